package base;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.callatra.qiudashitiyu.common.weight.progress.LoadingDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

import app.lineup.formation.LoadingDialogFactory;
import app.util.ToastUtil;

/**
 * Base for pages: inflates getLayoutId() into rootView, creates the presenter, runs the init hooks
 * (initArguments, initView, initListener), and loads data with initData either right away
 * (lazyLoad set to false in initView) or the first time the page becomes visible to the user.
 * Visibility follows resume/pause, hide/show and the ViewPager's user-visible hint; onVisible and
 * onInvisible are called on every change. EventBus messages are handed to onEventMessage.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements BaseView {

    protected P presenter;
    protected View rootView;
    protected Context context;
    protected LoadingDialog progressDialog;

    /** When true (default) initData waits for the first time the page is visible. */
    protected boolean lazyLoad = true;
    /** Whether the current view has been visible once (onFirstVisible has run). */
    protected boolean loaded = false;

    private boolean visibleToUser = false;

    protected abstract int getLayoutId();

    protected abstract P createPresenter();

    /** Reads getArguments(); called before the views are set up. */
    protected void initArguments() {
    }

    protected void initView(View view) {
    }

    protected void initListener() {
    }

    /** Loads the page's data (see lazyLoad). */
    protected void initData() {
    }

    /** The first time the current view becomes visible, before initData when lazyLoad is set. */
    protected void onFirstVisible() {
    }

    public void onVisible() {
    }

    public void onInvisible() {
    }

    protected void onEventMessage(EventMessage message) {
    }

    /** The view's completion callback (request finished); pages override it as needed. */
    public void onComplete() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loaded = false;
        visibleToUser = false;
        initArguments();
        initView(view);
        initListener();
        if (!lazyLoad) {
            initData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisibility();
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisibility();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisibility();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateVisibility();
    }

    /** Whether the page is on screen: resumed, not hidden, current in its pager, parent shown too. */
    protected boolean isVisibleToUser() {
        Fragment parent = getParentFragment();
        if (parent instanceof BaseFragment && !((BaseFragment) parent).isVisibleToUser()) {
            return false;
        }
        return rootView != null && isResumed() && !isHidden() && getUserVisibleHint()
                && (parent == null || (parent.isResumed() && !parent.isHidden() && parent.getUserVisibleHint()));
    }

    private void updateVisibility() {
        boolean visible = isVisibleToUser();
        if (visible == visibleToUser) {
            return;
        }
        visibleToUser = visible;
        if (visible) {
            if (!loaded) {
                loaded = true;
                onFirstVisible();
                if (lazyLoad) {
                    initData();
                }
            }
            onVisible();
        } else {
            onInvisible();
        }
        // Child pages follow their parent's visibility.
        if (isAdded()) {
            List<Fragment> children = getChildFragmentManager().getFragments();
            for (Fragment child : children) {
                if (child instanceof BaseFragment) {
                    ((BaseFragment) child).updateVisibility();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage message) {
        onEventMessage(message);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hideProgress();
        visibleToUser = false;
        loaded = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void showProgress(String msg) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = LoadingDialogFactory.getInstance().getProgressDialog(getActivity());
        }
        if (!progressDialog.isShowing()) {
            progressDialog.setStyle(LoadingDialog.Style.SPIN_INDETERMINATE)
                    .setLabel(TextUtils.isEmpty(msg) ? getString(com.callatra.lib_base.R.string.progress_loading) : msg)
                    .setCancellable(true)
                    .setDimAmount(0.0f)
                    .show();
        }
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showError(String title, String errno) {
        // As in BaseActivity: only errno "-1" (no network) is shown here.
        if ("-1".equals(errno)) {
            ToastUtil.showShortToast(context, "网络异常");
        }
    }
}
