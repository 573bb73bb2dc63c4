/*
 * Lets the user search experts by name, list the matches and follow or unfollow them. Queries from
 * the edit box go to SearchExpertPresenter.searchExpert, and results come back through
 * showExperts, which refills the experts list behind the adapter. Row taps open an expert's
 * details; follow taps go through presenter.toggleFollow, and onFollowChanged updates the row
 * afterwards. The search button's text doubles as state: "搜索" before results and "取消" once they
 * are shown, when a tap clears the box instead. initViews binds the layout before
 * initRecyclerView, which reads binding.
 */
package com.callatra.qiudashitiyu.expert.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alsator.sports.R;
import com.gyf.immersionbar.ImmersionBar;
import com.callatra.qiudashitiyu.base.BaseActivity;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.expert.bean.ContinuedRedBean;
import com.callatra.qiudashitiyu.helper.CustomLinearLayoutManager;
import com.callatra.qiudashitiyu.mine.bean.ExpertBean;
import com.callatra.qiudashitiyu.recommend.activity.ExpertDetailsActivity2;

import eb.DividerDecoration;
import eb.FeedbackHelper;

import java.util.ArrayList;

import k4.b_2;

import nc.KeyboardUtil;
import nc.ToastUtil;

import pa.EventMessage;

import ua.ActivitySearchExpertBinding;

import va.ConfirmDialog;
import va.LoginHelper;

import xa.ExpertSearchAdapter;

import za.SearchExpertPresenter;

import ab.SearchExpertView;

/**
 * 搜索专家
 */

public class SearchExpertActivity extends BaseActivity<SearchExpertPresenter> implements SearchExpertView {
    ActivitySearchExpertBinding binding;
    ExpertSearchAdapter adapter;
    /**
     * Passed to the adapter as its mode; nothing on this screen changes it from "search".
     */
    private String searchMode = "search";
    /**
     * Rows shown by the adapter, indexed by position in every row callback. It is only cleared,
     * refilled or edited in place, and each change is followed by a notify call.
     */
    ArrayList<ExpertBean> experts = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_expert;
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void initToolbar() {

    }

    @Override
    protected void initViews() {

        ImmersionBar.p0(this)
                .g0("#ffffff")
                .i0(true)
                .j(true)
                .E();

        hideTitleBar();
        // Binds to the first child of frame_content rather than the whole window; initRecyclerView
        // and the keyboard calls below read binding, so this must run before them.
        binding = ActivitySearchExpertBinding.bind(((FrameLayout)
                findViewById(R.id.frame_content)).getChildAt(0));
        initRecyclerView();
        KeyboardUtil.showKeyboard(binding.searchEdit, this);
        binding.searchEdit.requestFocus();
    }

    @Override
    protected SearchExpertPresenter createPresenter() {
        return new SearchExpertPresenter(this);
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new CustomLinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        DividerDecoration decoration = new DividerDecoration.Builder(this).height(R.dimen.dp_0_5).color(R.color.color_e3e3e3).margin(R.dimen.dp_15).build();

        binding.recyclerView.addItemDecoration(decoration);
        binding.recyclerView.setLayoutManager(manager);

        adapter = new ExpertSearchAdapter(experts, searchMode);
        binding.recyclerView.setAdapter(adapter);
        adapter.c0(true);
        adapter.h0(new b_2.g_2() {
            @Override
            public void O0(b_2 adapter, View view, int position) {

                // Position indexes experts directly, e.g. tapping the third row opens details for
                // experts.get(2).
                ExpertDetailsActivity2.start(SearchExpertActivity.this, experts.get(position).getExpert_id(), 0);
            }
        });
        adapter.g0(new b_2.f_2() {
            @Override
            public void a(b_2 adapter, View view, int position) {
                // Following needs a logged-in user, so a guest is sent to login and nothing is
                // toggled.
                if (!UserManager.getInstence().userIsLogin()) {
                    LoginHelper.getInstance().startLogin(SearchExpertActivity.this);
                    return;
                }
                // Flag 1 means already followed: unfollowing asks for confirmation and calls
                // toggleFollow only on confirm, while any other flag goes straight to the
                // presenter.
                if (experts.get(position).getIsFollowExpert() == 1) {
                    ConfirmDialog dialog = ConfirmDialog.getInstance();
                    dialog.show(SearchExpertActivity.this, 2, getResources().getString(R.string.tip), getResources().getString(R.string.are_you_cancel_follow), getResources().getString(R.string.cancel), getResources().getString(R.string.confirm), new ConfirmDialog.ConfirmDialogListener() {
                        @Override
                        public void onConfirm() {
                            presenter.toggleFollow(experts.get(position).getExpert_id(), position);
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                } else {
                    presenter.toggleFollow(experts.get(position).getExpert_id(), position);
                }

            }
        });
    }

    @Override
    protected void setListeners() {
        super.setListeners();
        binding.backView.setOnClickListener(this::onBackClicked);
        binding.searchButton.setOnClickListener(this::onSearchClicked);
        binding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. Returning true consumes it even
                // when the query is empty, and false leaves other actions to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtil.hideKeyboard(SearchExpertActivity.this);
                    if (binding.searchEdit.getText().toString().trim().isEmpty()) {
                        ToastUtil.show("请输入专家名称");
                        return true;
                    }
                    presenter.searchExpert(binding.searchEdit.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit but acts only when the trimmed text becomes empty, e.g. after
                // the cancel tap clears it or the user deletes the query. Results are dropped, the
                // label returns to 搜索, and the list replaces the empty view.
                if (binding.searchEdit.getText().toString().trim().equals("")) {
                    experts.clear();
                    adapter.notifyDataSetChanged();
                    binding.searchButton.setText("搜索");
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.emptyView.setVisibility(View.GONE);
                }
            }
        });

    }


    @Override
    public void showExperts(ContinuedRedBean.DataDTO dto) {
        // Emptiness follows the response's total count, not the size of getData(), so a total of 0
        // shows the empty view.
        toggleResultVisibility(dto.getTotal() == 0);
        experts.clear();
        experts.addAll(dto.getData());
        adapter.notifyDataSetChanged();
        adapter.P();
        // Puts the button in cancel mode, so the next tap in onSearchClicked clears the query
        // instead of searching again.
        binding.searchButton.setText("取消");
    }


    @Override
    public void hideRefreshing() {

    }


    private void onBackClicked(View view) {
        KeyboardUtil.hideKeyboard(this);
        finish();
    }

    private void onSearchClicked(View view) {
        // In cancel mode the tap only clears the box, and the resulting afterTextChanged call
        // restores the list state and the 搜索 label.
        if (binding.searchButton.getText().equals("取消")) {
            binding.searchEdit.setText("");
            return;
        }
        // Whitespace-only input counts as empty: "  " trims to "" and shows the toast without
        // sending a request.
        if (binding.searchEdit.getText().toString().trim().isEmpty()) {
            ToastUtil.show("请输入专家名称");
            return;
        }
        KeyboardUtil.hideKeyboard(this);
        presenter.searchExpert(binding.searchEdit.getText().toString().trim());
    }

    private void toggleResultVisibility(boolean isEmpty) {
        // Keeps exactly one of the list and the empty view visible.
        binding.recyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        binding.emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFollowChanged(int position) {

        // Flips the cached flag between 1 and 0 before sending the matching unfollow or follow
        // request. It then redraws only that row and posts an EventMessage with code 10014 and no
        // payload through dg.c_2.
        if (experts.get(position).getIsFollowExpert() == 1) {
            experts.get(position).setIsFollowExpert(0);
            ToastUtil.show(this, getResources().getString(R.string.cancel_follow));
            cancelFollowExpert(experts.get(position).getExpert_id());
        } else {
            experts.get(position).setIsFollowExpert(1);
            ToastUtil.show(this, getResources().getString(R.string.follow_success));
            FeedbackHelper.notifyFollowed(this);
            followExpert(experts.get(position).getExpert_id());
        }
        adapter.notifyItemChanged(position);
        dg.c_2.c().j(new EventMessage<>(10014, null));
    }


    private void cancelFollowExpert(int expertId) {
        // Both follow requests send the current user's id and identity from UserManager along with
        // the expert id.
        presenter.cancelFollowExpert(UserManager.getInstence().getUserInfo().getUser_id(), UserManager.getInstence().getUserInfo().getIdentity(), expertId);
    }

    private void followExpert(int expertId) {
        presenter.followExpert(UserManager.getInstence().getUserInfo().getUser_id(), UserManager.getInstence().getUserInfo().getIdentity(), expertId);
    }
}
