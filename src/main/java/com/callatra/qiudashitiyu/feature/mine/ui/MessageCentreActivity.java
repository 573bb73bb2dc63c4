/*
 * Shows the user's messages as a paged list with pull-to-refresh, and opens the screen that a
 * tapped message points to. requestMessages asks the presenter for page pageIndex with 15 items.
 * onMessagesLoaded replaces the list when pageIndex is 1 and appends to it otherwise. The
 * adapter's load-more callback raises pageIndex before asking again, and a refresh sets it back to
 * 1. A tap parses the message's after_open text as JSON: its "route" picks the target activity and
 * its "data" object supplies the id passed as an extra.
 */
package com.callatra.qiudashitiyu.feature.mine.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.base.BaseActivity;
import com.callatra.qiudashitiyu.base.BaseApplication;
import com.callatra.qiudashitiyu.bean.mine.MessageCenterResultBean;
import com.callatra.qiudashitiyu.common.helper.CustomLinearLayoutManager;
import com.callatra.qiudashitiyu.feature.expert.ui.ExpertDetailsActivity2;
import com.callatra.qiudashitiyu.feature.match.ui.BasketballDetailActivity;
import com.callatra.qiudashitiyu.feature.match.ui.FootballDetailActivity;
import com.callatra.qiudashitiyu.feature.news.ui.NewsDetailsActivity;
import com.callatra.qiudashitiyu.feature.recommend.ui.ResourceDetailsActivity;

import app.adapter5.MessageCenterAdapter;
import app.binding.MessageCenterBinding;
import app.lineup.formation.SpacingItemDecoration;
import app.mine.MessageCenterPresenter;
import app.mine.MessageCenterView;
import app.util.DebugLog;
import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 消息中心
 */
public class MessageCentreActivity extends BaseActivity<MessageCenterPresenter> implements MessageCenterView, SwipeRefreshLayout.OnRefreshListener {

    private MessageCenterBinding binding;

    /**
     * Page number sent with each request, starting at 1. A result for page 1 replaces the list; a
     * result for any later page is appended to it.
     */
    private int pageIndex;
    private MessageCenterAdapter adapter;
    /**
     * The adapter is built on this list, so it is cleared and refilled in place and never
     * reassigned.
     */
    private List<MessageCenterResultBean.Message> messages = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_messagecentre;
    }

    @Override
    protected void initView() {
        pageIndex = 1;
        requestMessages();
    }

    @Override
    protected void initListener() {
        mainTitle.setText(getResources().getString(R.string.message_centre));
    }

    @Override
    protected void initEvent() {
        binding = MessageCenterBinding.bind(contentView);

        LinearLayoutManager messageLayoutManager = new CustomLinearLayoutManager(this);
        messageLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // getDimension returns pixels as a float, so the dp_20 spacing is cast to int for the
        // decoration.
        SpacingItemDecoration itemDecoration = new SpacingItemDecoration((int) getResources().getDimension(R.dimen.dp_20));
        binding.messageRecyclerView.addItemDecoration(itemDecoration);
        binding.messageRecyclerView.setLayoutManager(messageLayoutManager);
        adapter = new MessageCenterAdapter(R.layout.item_recyclerview_messagecenter, messages);
        binding.messageRecyclerView.setAdapter(adapter);
        // Child clicks reach onMessageItemClick, which handles only the item's outer linear layout
        // id.
        adapter.setOnItemChildClickListener(this::onMessageItemClick);
        // The adapter calls loadMore when the list is scrolled to its end, and stops after
        // loadMoreEnd.
        adapter.setOnLoadMoreListener(this::loadMore, binding.messageRecyclerView);
        binding.refreshLayout.setOnRefreshListener(this);
    }

    private void onMessageItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.linearLayout_item_messageCenter://点击跳转
                // position indexes the same messages list the adapter shows.
                handleAfterOpen(messages.get(position).getAfter_open());
                break;
        }
    }

    /**
     * The literal "go_app" counts as expired. Any other text must be JSON such as
     * {"route":"Content","data":{"rid":"42"}}, which opens ResourceDetailsActivity with
     * resource_id 42. An unknown route leaves intent null and shows the expired toast. Malformed
     * JSON, or a missing "route" or "data" key, throws JSONException; it is only printed, and no
     * toast appears.
     */
    private void handleAfterOpen(String afterOpen) {
        if ("go_app".equals(afterOpen)) {
            ToastUtil.showCenterToast(MessageCentreActivity.this, "消息已过期");
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(afterOpen);
            String route = jsonObject.getString("route");
            Intent intent = null;
            switch (route) {
                case "ExpertDetail":
                    String eid = jsonObject.getJSONObject("data").getString("eid");//专家Id
                    intent = new Intent(BaseApplication.getContext(), ExpertDetailsActivity2.class);
                    // The expert id comes as text and is sent as an int. The activity is also told
                    // to open at page 0.
                    intent.putExtra("expert_id", Integer.parseInt(eid));
                    intent.putExtra("pageIndex", 0);
                    break;
                case "Content":
                    String rid = jsonObject.getJSONObject("data").getString("rid");//资源Id
                    intent = new Intent(BaseApplication.getContext(), ResourceDetailsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("resource_id", Integer.parseInt(rid));
                    intent.putExtras(bundle);
                    break;
                case "InformatDetail":
                    String nid = jsonObject.getJSONObject("data").getString("nid");//资讯Id
                    intent = new Intent(BaseApplication.getContext(), NewsDetailsActivity.class);
                    Bundle newsBundle = new Bundle();
                    newsBundle.putInt("nid", Integer.parseInt(nid));
                    intent.putExtras(newsBundle);
                    break;
                case "EventDetail":
                    JSONObject data = jsonObject.getJSONObject("data");
                    // Unlike the other routes, the match id stays a String under "match_num".
                    String schid = data.getString("schid");//赛事ID 赛事: 1 足球、2 篮球
                    int ballType = data.getInt("ballType");
                    if (ballType == 1) {// 1 足球
                        intent = new Intent(BaseApplication.getContext(), FootballDetailActivity.class);
                    } else if (ballType == 2) {// 2 篮球
                        intent = new Intent(BaseApplication.getContext(), BasketballDetailActivity.class);
                    }
                    Bundle matchBundle = new Bundle();
                    matchBundle.putString("match_num", schid);
                    // A ballType other than 1 or 2 leaves intent null. That falls through to the
                    // expired toast below.
                    if (intent != null) {
                        intent.putExtras(matchBundle);
                    }
                    break;
            }
            if (intent != null) {
                startActivity(intent);
            } else {
                ToastUtil.showCenterToast(MessageCentreActivity.this, "消息已过期");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    protected MessageCenterPresenter createPresenter() {
        return new MessageCenterPresenter(this);
    }

    private void requestMessages() {
        // Page size is fixed at 15 items per request.
        presenter.loadMessages(pageIndex, 15);
    }

    @Override
    public void onMessagesLoaded(MessageCenterResultBean bean) {
        // The spinner is stopped before any branch, so it ends on both empty and filled results.
        binding.refreshLayout.setRefreshing(false);
        if (bean == null || bean.getData() == null || bean.getData().size() == 0) {
            // An empty first page (from a refresh or the first load) clears old rows and shows the
            // empty layout.
            if (pageIndex == 1) {  //第一页没有数据，展示空页面
                messages.clear();
                View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_messagecenter_empty, null);
                adapter.setEmptyView(emptyView);
                adapter.notifyDataSetChanged();
            } else {
                // If page 3 comes back empty, the footer shows no more items. pageIndex stays at
                // 3.
                adapter.loadMoreEnd();//不是第一页且返回的数据为空，说明数据加载完了，展示没有更多
            }
            return;
        }

        if (pageIndex == 1) {
            messages.clear();//第一页先清除原有的数据
        }
        messages.addAll(bean.getData());
        adapter.notifyDataSetChanged();
        // Marks this page done so the adapter can ask for the next one.
        adapter.loadMoreComplete();//本页加载完成
    }

    private void loadMore() {
        // The page is raised before the request. After page 1, scrolling to the end asks for page
        // 2 with 15 items.
        pageIndex++;
        DebugLog.logDebug(("onLoadMoreRequested=" + pageIndex));
        requestMessages();
    }

    @Override
    public void onRefresh() {
        // Back to page 1, so the next result replaces the whole list instead of appending.
        pageIndex = 1;
        requestMessages();
    }

    @Override
    public void hideLoading() {

    }
}
