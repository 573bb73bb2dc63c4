/*
 * Searches experts by name and lets the user follow or unfollow them from the results. A search
 * starts from the keyboard's search action or the action label. searchExpertByName answers through
 * showContinuedRed, which fills the experts list that backs the adapter and turns the label into a
 * cancel action. Tapping a row's child view goes through a login check, then an optional
 * confirmation, then followExpert. The local follow flag flips only when showExpertFollowed
 * reports back. That step also sends the matching auto-reply request and posts a refresh event for
 * other screens. Clearing the input through the watcher resets the list and the label.
 */
package com.callatra.qiudashitiyu.feature.expert.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.base.BaseActivity;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.bean.expert.ContinuedRedBean;
import com.callatra.qiudashitiyu.bean.mine.ExpertBean;
import com.callatra.qiudashitiyu.common.helper.CustomLinearLayoutManager;

import app.adapter3.ExpertFansAdapter;
import app.binding.SearchBinding;
import app.dialog.CommonDialog;
import app.dialog.OneKeyLoginHelper;
import app.expert.ExpertFollowPresenter;
import app.expert.ExpertFollowView;
import app.lineup.formation.ActionHelper;
import app.lineup.formation.DividerItemDecoration;
import app.util.KeyboardUtils2;
import app.util.ToastUtil;

import base.EventMessage;
import org.greenrobot.eventbus.EventBus;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class SearchExpertActivity extends BaseActivity<ExpertFollowPresenter> implements ExpertFollowView {

    SearchBinding binding;
    ExpertFansAdapter adapter;

    /**
     * Passed to ExpertFansAdapter to pick its row mode for search results.
     */
    private String sortType = "search";

    /**
     * Backs the adapter; showResults and clearResults change this same instance in place.
     */
    ArrayList<ExpertBean> experts = new ArrayList<>();

    @Override
    protected ExpertFollowPresenter createPresenter() {
        return new ExpertFollowPresenter(this);
    }

    @Override
    public void showExpertFollowed(int position) {
        toggleFollowState(position);
        postRefreshEvent();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_expert;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    public void hideLoading() {

    }


    private void onFollowClick(int position) {
        requestFollow(experts.get(position).getExpert_id());
    }

    private void requestFollow(int expert_id) {
        // Reads the current user's id and identity, so a logged-in user is needed; toggleFollow
        // checks login before any follow path.
        presenter.followExpertAutoReply(UserManager.getInstence().getUserInfo().getUser_id(),UserManager.getInstence().getUserInfo().getIdentity(), expert_id);
    }

    private void clearResults() {
        // Empties the list and restores the "搜索" label. It also shows the list view again in case
        // a zero-result search had hidden it.
        experts.clear();
        adapter.notifyDataSetChanged();
        binding.searchText.setText("搜索");
        binding.resultList.setVisibility(View.VISIBLE);
        binding.noDataLayout.setVisibility(View.GONE);
    }

    @Override
    public void showContinuedRed(ContinuedRedBean.DataDTO data) {
        showResults(data);
    }

    @Override
    protected void initEvent() {
        setupImmersionBar();
        bindViews();
        initList();
        // Focus and keyboard are requested only after bindViews, since both use
        // binding.searchInput.
        focusInput();
    }

    private void clearInput() {
        binding.searchInput.setText("");
    }

    private void enableLoadMore() {
        adapter.setEnableLoadMore(true);
    }

    private DividerItemDecoration createDivider() {
        return new DividerItemDecoration.Builder(this)
                .setDividerSizeRes(R.dimen.dp_0_5)
                .setColorRes(com.callatra.lib_base.R.color.color_e3e3e3)
                .setPaddingRes(R.dimen.dp_15)
                .build();
    }

    private CustomLinearLayoutManager createLayoutManager() {
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        return layoutManager;
    }

    private void focusInput() {
        KeyboardUtils2.showKeyboard(binding.searchInput, SearchExpertActivity.this);
        binding.searchInput.requestFocus();
    }

    private void requestUnfollow(int position) {
        // Both the follow and the unfollow paths from toggleFollow end here. The local flag is
        // left unchanged until showExpertFollowed comes back with the same position.
        presenter.followExpert(experts.get(position).getExpert_id(), position);
    }

    private void search() {
        // The keyboard is hidden before validation, so an empty query still closes it before the
        // toast.
        KeyboardUtils2.hideKeyboard(SearchExpertActivity.this);
        if (!isNotBlank(binding.searchInput.getText().toString())) {
            ToastUtil.showAppShortToast("请输入专家名称");
            return;
        }
        doSearch();
    }

    /**
     * Called after the presenter confirmed the change, so the flag is set to 1 here. The prompts
     * are then shown and the auto-reply follow request is sent for the same expert.
     */
    private void markFollowed(int position) {
        experts.get(position).setIsFollowExpert(1);
        showFollowExpertDialog();
        ActionHelper.promptExpertDaily(this);
        this.onFollowClick(position);

    }

    private void toggleFollow(int position) {
        // Without login the one-key login flow starts and no request is sent. A followed expert
        // (flag 1) needs confirmation first; any other value requests directly.
        if (!UserManager.getInstence().userIsLogin()) {
            showLogin();
            return;
        }
        if (experts.get(position).getIsFollowExpert() == 1)
            confirmUnfollow(position);
        else requestUnfollow(position);
    }

    private void onActionClick() {
        // When the label reads "取消" the tap only clears the input. The text watcher then calls
        // clearResults, which switches the label back to "搜索".
        if (binding.searchText.getText().equals("取消")) {
            clearInput();
            return;
        }
        if (!isNotBlank(binding.searchInput.getText().toString())) {
            ToastUtil.showAppShortToast("请输入专家名称");
            return;
        }
        doSearch();
    }

    private void onInputEmpty() {
        // Only a blank input (after trimming) resets the results; editing to other text keeps the
        // current list.
        if (binding.searchInput.getText().toString().trim().isEmpty())
            clearResults();
    }

    /**
     * The flag goes back to 0 before the cancel request, so the notifyItemChanged in
     * toggleFollowState draws the unfollowed state.
     */
    private void markUnfollowed(int position) {
        experts.get(position).setIsFollowExpert(0);
        ToastUtil.showCenterToast(this, getResources().getString(R.string.cancel_follow));
        requestFollowAction(position);
    }

    private void setupList() {
        setupRecycler();
        setupAdapter();
        setupListeners();
    }

    private void initList() {
        setupList();
    }

    /**
     * Whitespace-only text such as "   " counts as blank, as does null.
     */
    private boolean isNotBlank(String text) {
        return text != null && !text.trim().isEmpty();
    }

    private void onBackClick(View v) {
        KeyboardUtils2.hideKeyboard(SearchExpertActivity.this);
        finish();
    }

    private void onFollowItemClick(BaseQuickAdapter
                                           adapter, View view, int position) {
        toggleFollow(position);
    }

    private void onExpertItemClick(BaseQuickAdapter adapter, View view, int
            position) {
        openDetails(position);
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning true consumes the search action; any other action is left to the default
        // handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            search();
            return true;
        }
        return false;
    }

    private void onActionViewClick(View v) {
        onActionClick();
    }

    private void openDetails(int position) {
        ExpertDetailsActivity2.start(this, experts.get(position).getExpert_id(), 0);
    }

    private void postRefreshEvent() {
        // Code 10014 with no payload; receivers of this EventBus message are not in this class.
        EventBus.getDefault().post(new EventMessage(10014, null));
    }

    private void doSearch() {
        KeyboardUtils2.hideKeyboard(SearchExpertActivity.this);
        String keyword = binding.searchInput.getText().toString().trim();
        presenter.searchExpertByName(keyword);
    }

    private void requestFollowAction(int position) {
        requestFollowApi(experts.get(position).getExpert_id());
    }

    private void requestFollowApi(int expert_id) {
        presenter.cancelExpertAutoReply(UserManager.getInstence().getUserInfo().getUser_id(),UserManager.getInstence().getUserInfo().getIdentity(), expert_id);
    }

    private void setupAdapter() {
        adapter = new ExpertFansAdapter(experts,sortType);
        binding.resultList.setAdapter(adapter);
        // No load-more listener is registered here; showResults ends load-more after each search,
        // because all results arrive at once.
        enableLoadMore();
    }

    private void setupClicks() {
        binding.backIcon.setOnClickListener(this::onBackClick);
    }

    private void setFollowListener() {
        // Child-view clicks handle follow toggling; whole-row clicks set in setExpertListener open
        // the expert's details.
        adapter.setOnItemChildClickListener((adapter, view, position) -> onFollowItemClick(adapter,
                view, position));
    }

    private void setExpertListener() {
        adapter.setOnItemClickListener((adapter, view, position) -> onExpertItemClick(adapter,
                view, position));
    }

    private void setupRecycler() {
        CustomLinearLayoutManager layoutManager = createLayoutManager();
        DividerItemDecoration dividerItemDecoration = createDivider();
        binding.resultList.addItemDecoration(dividerItemDecoration);
        binding.resultList.setLayoutManager(layoutManager);
    }

    private void setupListeners() {
        setExpertListener();
        setFollowListener();
    }

    private void setEditorListener() {
        binding.searchInput.setOnEditorActionListener((v, actionId, event) ->
                onEditorAction(v, actionId, event));
    }

    private void setActionListener() {
        binding.searchText.setOnClickListener(this::onActionViewClick);
    }

    private void setupImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor("#ffffff")
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
        // The status bar is set to white with dark icons, and the base toolbar is hidden because
        // this layout has its own back icon and search bar.
        hideToolbar();
    }

    private void addTextWatcher() {
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence
                                                  charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence,
                                      int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit, including the setText("") from clearInput, which is how
                // cancelling resets the list.
                SearchExpertActivity.this.onInputEmpty();
            }
        });
    }

    private void bindViews() {
        binding = SearchBinding.bind(((FrameLayout) findViewById(R.id.frame_content)).getChildAt(0));
    }


    private void showLogin() {
        OneKeyLoginHelper.getInstance().init(this);
    }

    private void confirmUnfollow(int position) {
        // Only the confirm button sends the request; cancel just closes the dialog and leaves the
        // flag and the row unchanged.
        CommonDialog.getInstance().show(this, 2,
                getResources().getString(R.string.tip), getResources().getString(R.string.are_you_cancel_follow),
                getResources().getString(R.string.cancel),
                getResources().getString(R.string.confirm), new CommonDialog.CommonDialogListener() {
                    @Override
                    public void onConfirm() {
                        requestUnfollow(position);
                    }

                    @Override
                    public void cancel() {

                    }
                });
    }

    private void setEmptyVisible(boolean empty) {
        // Exactly one of the result list and the no-data layout is visible at a time.
        binding.resultList.setVisibility(empty ? View.GONE : View.VISIBLE);
        binding.noDataLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    private void toggleFollowState(int position) {
        // The current flag decides the direction: 1 switches to unfollowed, any other value to
        // followed. The row is redrawn afterwards so its button matches the new flag.
        if (experts.get(position).getIsFollowExpert() == 1)
            markUnfollowed(position);
        else
            markFollowed(position);
        adapter.notifyItemChanged(position);
    }

    private void showResults(ContinuedRedBean.DataDTO item) {
        // Emptiness is decided by the reported total, not by the size of the returned list. The
        // label then becomes "取消", so the next tap on it clears the input instead of searching
        // again.
        setEmptyVisible(item.getTotal() == 0);
        experts.clear();
        experts.addAll(item.getData());
        adapter.notifyDataSetChanged();
        adapter.loadMoreEnd();
        binding.searchText.setText("取消");
    }

    @Override
    protected void initData() {
        // These listeners use binding, so they depend on bindViews in initEvent having run before
        // initData.
        super.initData();
        setupClicks();
        setActionListener();
        setEditorListener();
        addTextWatcher();
    }

}
