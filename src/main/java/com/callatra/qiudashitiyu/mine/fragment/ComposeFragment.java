/*
 * Lists compose entries above a text block and lets a row's button request a compose for that
 * entry's id. initData asks the presenter for both the list and the text, and the ComposeView
 * methods showComposeList and showComposeText then fill the views. After onComposeSuccess, or an
 * event with code 10004, the list is fetched again.
 */
package com.callatra.qiudashitiyu.mine.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alsator.sports.R;
import com.callatra.qiudashitiyu.helper.CustomLinearLayoutManager;
import com.callatra.qiudashitiyu.mine.bean.ComposeTextResultBean;
import com.callatra.qiudashitiyu.mine.bean.GetComposeListResultBean;

import widget.VerticalSpaceDecoration;

import java.util.ArrayList;
import java.util.List;

import k4.b_2;

import util.Logger;
import util.ToastUtil;

import base.BaseFragment;
import base.EventMessage;

import adapter.ComposeAdapter;

import presenter.ComposePresenter;

import view.ComposeView;

/**
 * 合成Fragment
 */
public class ComposeFragment extends BaseFragment<ComposePresenter> implements ComposeView {


    @BindView(R.id.recyclerView_compose)
    public RecyclerView recyclerView_compose;
    @BindView(R.id.textView_compose_textContent)
    public TextView textView_compose_textContent;

    private ComposeAdapter adapter;
    /**
     * Created once and handed to the ComposeAdapter constructor. showComposeList clears and
     * refills this same object instead of assigning a new list, and the click callback reads it by
     * position.
     */
    private List<GetComposeListResultBean.ComposeResult> composeResults = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_compose;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initViews() {
        LinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(C2());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        VerticalSpaceDecoration space = new VerticalSpaceDecoration((int) getResources().getDimension(R.dimen.dp_7));
        recyclerView_compose.addItemDecoration(space);
        recyclerView_compose.setLayoutManager(linearLayoutManager);
        adapter = new ComposeAdapter(R.layout.item_recyclervew_compose, composeResults);
        recyclerView_compose.setAdapter(adapter);

        // Only taps whose view id is button_item_compose_compose act. The row's position picks the
        // entry, e.g. position 2 sends composeResults.get(2).getId() to presenter.compose.
        adapter.g0(new b_2.f_2() {
            @Override
            public void a(b_2 adapter, View view, int position) {
                if (view.getId() == R.id.button_item_compose_compose) {
                    Logger.log("去合成");
                    presenter.compose(composeResults.get(position).getId());
                }
            }
        });
    }

    @Override
    protected void onEventMessage(EventMessage eventMessage) {
        super.onEventMessage(eventMessage);
        // super.onEventMessage runs for every event; only code 10004 adds a refetch of the list.
        if (eventMessage.getCode() == 10004) {
            presenter.getComposeList();
        }
    }

    @Override
    public void onComposeSuccess() {
        ToastUtil.show(C2(), "合成优惠券成功");
        // Refetching after a successful compose rebuilds the rows from a fresh getComposeList
        // result.
        presenter.getComposeList();// 更新数据
    }

    @Override
    public void showComposeList(List<GetComposeListResultBean.ComposeResult> lists) {
        composeResults.clear();
        // lists must be non-null, since size() is called on it right after the clear. An empty
        // list leaves the rows empty after the notify.
        if (lists.size() > 0) {
            composeResults.addAll(lists);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initData() {
        presenter.getComposeList();
        presenter.getComposeText();
    }

    @Override
    public void showComposeText(ComposeTextResultBean result) {
        // result must be non-null; its compose text replaces whatever the TextView showed before.
        textView_compose_textContent.setText(result.getCompose_text());
    }

    @Override
    protected ComposePresenter createPresenter() {
        return new ComposePresenter(this);
    }

}
