/*
 * Provides a common base for screens: it wraps each subclass layout in a shared frame with a title
 * bar, creates a presenter and runs setup hooks in a fixed order. onCreate locks portrait,
 * inflates the subclass layout, binds the title views, then calls createPresenter, initListener
 * and initEvent, registers with EventBus if enabled, and finally calls initView and initData.
 * onDestroy undoes the presenter and bus setup. The class also hides the keyboard on touches
 * outside the focused EditText, manages one reusable loading dialog, reports page start and end to
 * analytics, and sends back navigation to the main screen after a push launch.
 */
package com.callatra.qiudashitiyu.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.common.weight.progress.LoadingDialog;
import com.callatra.qiudashitiyu.feature.main.ui.NewMainActivity;

import base.BasePresenter;
import base.BaseView;
import base.EventMessage;

import app.lineup.formation.LoadingDialogFactory;
import app.util.ToastUtil;
import app.dialog.SafeDialog;

import setup.ActivitySetup;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import analytics.Analytics;

public abstract class BaseActivity<P extends BasePresenter> extends FragmentActivity implements BaseView {
    /**
     * Both register and unregister are gated on this flag, so a subclass must change it before
     * onCreate runs and leave it unchanged afterwards.
     */
    protected boolean eventBusEnabled = true;
    /**
     * Set first in onDestroy so that showProgress no longer creates or shows a dialog on a
     * finishing screen.
     */
    protected boolean destroyed = false;
    /**
     * Gates the Analytics page start in onResume and the page end in onPause; the two always pair
     * up.
     */
    protected boolean pageStatEnabled = true;

    /**
     * 顶部标题栏相关视图
     */
    public Toolbar toolbar;
    public TextView mainTitle, leftTitle, rightTitle;
    public ImageView rightImage;
    protected View contentView;

    /**
     * Null when createPresenter returns null, which is why onDestroy checks it before detachView.
     */
    public P presenter;

    /**
     * Created lazily by showProgress and reused for every later call on this screen.
     */
    public LoadingDialog progressDialog;

    /**
     * Read from the "jgpush" extra at the end of onCreate and defaults to 0 when the extra is
     * absent.
     */
    int pushFlag;   //判断是否是来自点击推送消息进入应用,1为

    /**
     * 设置布局
     */
    protected abstract int getLayoutId();

    /**
     * 初始化控件
     */
    protected abstract void initView();

    /**
     * 绑定控件
     */
    protected abstract void initListener();

    /**
     * 初始化事件
     */
    protected abstract void initEvent();

    /**
     * 创建 Presenter 对象，Presenter 没有，建议在里面返回 null
     *
     * @return BasePresenter
     */
    protected abstract P createPresenter();

    @Override
    public void showError(String title, String errno) {
        // Only errno "-1" shows a toast; other codes and the title are ignored here.
        if ("-1".equals(errno)) {
            ToastUtil.showShortToast(this, "网络异常");
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On ACTION_DOWN the keyboard check runs first, then the touch goes through normal
        // dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // The check returns false for a null or non-EditText view, so v is non-null when its
            // window token is used.
            if (isTouchOutsideEditText(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // Other actions go straight to the window, falling back to onTouchEvent when no view
        // consumes them.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Empty default; subclasses override it to receive messages forwarded by onMessageEvent.
     */
    protected void onMessage(EventMessage message) {
    }

    /**
     * Empty default, called last in onCreate after initView, so views are already bound.
     */
    protected void initData() {

    }

    @Override
    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showProgress(String msg) {
        if (destroyed) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = LoadingDialogFactory.getInstance().getProgressDialog(this);
        }
        // If the dialog is already showing, it is left as is and the new msg is ignored.
        if (!progressDialog.isShowing()) {
            // A null or empty msg falls back to the progress_loading string; the dialog can be
            // cancelled and does not dim the screen.
            progressDialog.setStyle(LoadingDialog.Style.SPIN_INDETERMINATE)
                    .setLabel(TextUtils.isEmpty(msg) ? getString(com.callatra.lib_base.R.string.progress_loading) : msg)
                    .setCancellable(true)
                    .setDimAmount(0.0f)
                    .show();
        }
    }

    @Override
    public void onBackPressed() {
        // A push launch with no main screen on the stack starts the main screen and finishes this
        // one, so back does not leave the app.
        if (pushFlag == 1 && !ActivityUtils.isActivityExistsInStack(NewMainActivity.class)) {
            ActivityUtils.startActivity(new Intent(this, NewMainActivity.class));
            BaseActivity.this.finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the window is portrait from the start.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        ActivitySetup.getInstance().apply(this);
        //加载基本布局
        setContentView(R.layout.activity_base);
        FrameLayout root = findViewById(R.id.frame_content);

        // Passing root attaches the subclass layout as a child of frame_content; contentView below
        // relies on it being child 0.
        LayoutInflater.from(this).inflate(getLayoutId(), root);

        // 初始化界面控件
        toolbar = findViewById(R.id.layout_toolbar);
        mainTitle = findViewById(R.id.txt_main_title);
        leftTitle = findViewById(R.id.txt_left_title);
        rightTitle = findViewById(R.id.txt_right_title);
        rightImage = findViewById(R.id.imageView_right_title);
        // The left title works as a back button and takes the same path as the system back key.
        leftTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Must run after toolbar is bound, since it adds a status-bar-height top margin to it.
        initImmersionBar();
        contentView = ((FrameLayout) findViewById(R.id.frame_content)).getChildAt(0);
        // The presenter exists before the init hooks run, so they can use it.
        this.presenter = createPresenter();
        initListener();
        initEvent();
        if (eventBusEnabled) {
            EventBus.getDefault().register(this);
        }
        initView();
        initData();

        Intent intent = getIntent();
        // Read after initView and initData, so those hooks still see pushFlag as 0.
        pushFlag = intent.getIntExtra("jgpush", 0);
    }

    @Override
    protected void onDestroy() {
        // Set before hideProgress so no dialog can be shown again during teardown.
        destroyed = true;
        hideProgress();
        super.onDestroy();
        if (this.presenter != null) {
            this.presenter.detachView();
        }
        if (eventBusEnabled) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Delivered on the main thread, so onMessage overrides may touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage message) {
        onMessage(message);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (pageStatEnabled) {
            Analytics.onPageEnd(getClass().getSimpleName());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (pageStatEnabled) {
            Analytics.onPageStart(getClass().getSimpleName());
        }
    }

    protected void initImmersionBar() {
        // Content is drawn under the status bar with light font; the toolbar margin keeps the
        // title clear of it.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .fitsSystemWindows(false)
                .init();
        BarUtils.addMarginTopEqualStatusBarHeight(toolbar);
    }

    /*设置隐藏topBar*/
    public void hideToolbar() {
        if (toolbar != null)
            toolbar.setVisibility(View.GONE);
    }

    /**
     * 判断点击位置是否在当前获得焦点的EditText之外
     */
    public boolean isTouchOutsideEditText(View v, MotionEvent event) {
        // Bounds are strict, so a touch on the edge counts as outside; for an EditText at
        // (100,200) of size 300x50, a touch at (50,220) is outside and returns true.
        if (v != null && (v instanceof EditText)) {
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            int left = location[0],
                    top = location[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    /**
     * The first follow shows the tip dialog and saves the flag; every later follow only shows a
     * toast.
     */
    protected void showFollowExpertDialog() {
        if (UserManager.getInstence().isShowFollowExpertDialog()) {
            ToastUtil.showShortToast(BaseActivity.this, getResources().getString(R.string.follow_success));
        } else {
            UserManager.getInstence().setFollowExpertDialogState(true);
            new SafeDialog.DialogBuilder(this)
                    .createTipDialog("关注成功", "该专家精彩方案，将第一时间通知您。新方案推送开关可在我的-设置调整", () -> {
                    })
                    .show();
        }
    }

    /**
     * Same once-only pattern as showFollowExpertDialog, using the separate match flag.
     */
    protected void showFollowMatchDialog() {
        if (UserManager.getInstence().isShowFollowMatchDialog()) {
            ToastUtil.showShortToast(BaseActivity.this, getResources().getString(R.string.follow_success));
        } else {
            UserManager.getInstence().setFollowMatchDialogState(true);
            new SafeDialog.DialogBuilder(this)
                    .createTipDialog("关注成功", "您已订阅本场比赛实时动态，场上消息绝不错过。您也可通过比分推送开关调整自定义事件", () -> {
                    })
                    .show();
        }
    }
}
