/*
 * Shows the user's message centre as a paged list with swipe-to-refresh and load-more, fetching 15
 * messages per page through the presenter. pageIndex is the shared state. loadData and onRefresh
 * reset it to 1, the load-more callback increments it, and onMessagesLoaded uses it to choose
 * between replacing and appending. Tapping a message's container parses its after_open value as a
 * JSON route and opens the matching expert, resource, news or match detail screen.
 */
package com.callatra.qiudashitiyu.mine.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alsator.sports.R;
import com.callatra.qiudashitiyu.base.BaseActivity;
import com.callatra.qiudashitiyu.base.BaseApplication;
import com.callatra.qiudashitiyu.helper.CustomLinearLayoutManager;
import com.callatra.qiudashitiyu.match.activity.BasketballDetailActivity;
import com.callatra.qiudashitiyu.match.activity.FootballDetailActivity;
import com.callatra.qiudashitiyu.mine.bean.MessageCenterResultBean;
import com.callatra.qiudashitiyu.news.activity.NewsDetailsActivity;
import com.callatra.qiudashitiyu.recommend.activity.ExpertDetailsActivity2;
import com.callatra.qiudashitiyu.recommend.activity.ResourceDetailsActivity;

import eb.VerticalSpaceDecoration;

import java.util.ArrayList;
import java.util.List;

import k4.b_2;

import nc.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import sb.MessageAdapter;

import vb.MessageCentrePresenter;

import wb.MessageCentreView;

public class MessageCentreActivity extends BaseActivity<MessageCentrePresenter> implements MessageCentreView, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.refreshLayout_messageCenter)
    public SwipeRefreshLayout refreshLayout_messageCenter;
    @BindView(R.id.recyclerView_messageCenter)
    public RecyclerView recyclerView_messageCenter;
    private MessageAdapter adapter;
    /**
     * Shared by reference with the adapter, so it is mutated in place and followed by
     * notifyDataSetChanged.
     */
    private List<MessageCenterResultBean.Message> messages = new ArrayList<>();
    /**
     * Starts at 0 until loadData sets it to 1. Every response is read against its current value.
     */
    private int pageIndex;

    @Override
    public void onNoData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_messagecentre;
    }

    @Override
    protected void initViews() {
        LinearLayoutManager layoutManager = new CustomLinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        VerticalSpaceDecoration decoration = new VerticalSpaceDecoration((int) getResources().getDimension(R.dimen.dp_20));
        recyclerView_messageCenter.addItemDecoration(decoration);
        recyclerView_messageCenter.setLayoutManager(layoutManager);
        adapter = new MessageAdapter(R.layout.item_recyclerview_messagecenter, messages);
        recyclerView_messageCenter.setAdapter(adapter);
        // Only taps on the item container view route anywhere. Clicks on any other child id fall
        // through and do nothing.
        adapter.g0(new b_2.f_2() {
            @Override
            public void a(b_2 adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.linearLayout_item_messageCenter:
                        handleMessageRoute(messages.get(position).getAfter_open());
                        break;
                    default:
                        break;
                }
            }
        });
        adapter.j0(new b_2.i_2() {
            @Override
            public void a() {
                // Increments before loading, so after page 1 the next request is getMessageList(2,
                // 15).
                pageIndex = pageIndex + 1;
                Logger.log("onLoadMoreRequested=" + pageIndex);
                loadMessages();
            }
        }, recyclerView_messageCenter);

        refreshLayout_messageCenter.setOnRefreshListener(this);

    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the response clear the old list instead of appending to it.
        pageIndex = 1;
        loadMessages();
    }

    @Override
    protected void loadData() {
        pageIndex = 1;
        loadMessages();
    }

    @Override
    public void onMessagesLoaded(MessageCenterResultBean messageCenterList) {
        // Stops the refresh indicator on every response, including load-more pages and empty
        // results.
        refreshLayout_messageCenter.setRefreshing(false);
        // A null response, null data and an empty page are handled alike. Page 1 clears messages
        // and gets the empty-state layout, and later pages take the other adapter call.
        if (messageCenterList == null || messageCenterList.getData() == null || messageCenterList.getData().size() == 0) {
            if (pageIndex == 1) {
                messages.clear();
                // The empty-state layout is inflated without a parent and handed to the adapter
                // through b0.
                @SuppressLint("InflateParams") View view = LayoutInflater.from(MessageCentreActivity.this).inflate(R.layout.layout_messagecenter_empty, null);
                adapter.b0(view);
                adapter.notifyDataSetChanged();
            } else {
                adapter.P();
            }
            return;
        }
        // A page 1 of 15 messages leaves 15 entries, and a following page of 7 brings the total to
        // 22.
        if (pageIndex == 1) {
            messages.clear();
        }
        messages.addAll(messageCenterList.getData());
        adapter.notifyDataSetChanged();
        // O is called only after a non-empty page has been added.
        adapter.O();
    }

    /**
     * The literal "go_app" does nothing. Any other value is parsed as JSON whose "route" picks the
     * target and whose "data" object carries the ids. A route is first mapped to a code from 0 to
     * 3, and an unknown route stays at -1, so no intent is built and nothing opens. A
     * JSONException from parsing or from a missing key is caught and printed.
     */
    private void handleMessageRoute(String after_open) {
        if (!"go_app".equals(after_open)) {
            try {
                // For example, {"route":"EventDetail","data":{"schid":"123","ballType":2}} opens
                // the basketball detail screen with match_num "123".
                JSONObject afterOpenJson = new JSONObject(after_open);
                String route = afterOpenJson.getString("route");
                Intent intent = null;
                JSONObject data = null;
                int routeCode = -1;
                switch (route) {
                    case "ExpertDetail":
                        routeCode = 0;
                        break;
                    case "Content":
                        routeCode = 1;
                        break;
                    case "InformatDetail":
                        routeCode = 2;
                        break;
                    case "EventDetail":
                        routeCode = 3;
                        break;
                    default:
                        break;
                }
                Bundle bundle = null;
                switch (routeCode) {
                    //专家详情
                    case 0:
                        data = afterOpenJson.getJSONObject("data");
                        String eid = data.getString("eid");
                        // The application context only names the target class. The launch itself
                        // goes through this activity's startActivity.
                        intent = new Intent(BaseApplication.getContext(), ExpertDetailsActivity2.class);
                        // The id arrives as a string and is parsed to an int. The "pageIndex"
                        // extra is a fixed 0 and is unrelated to this screen's pageIndex field.
                        intent.putExtra("expert_id", Integer.parseInt(eid));
                        intent.putExtra("pageIndex", 0);

                        break;
                    //资料详情
                    case 1:
                        data = afterOpenJson.getJSONObject("data");
                        String rid = data.getString("rid");
                        intent = new Intent(BaseApplication.getContext(), ResourceDetailsActivity.class);
                        bundle = new Bundle();
                        bundle.putInt("resource_id", Integer.parseInt(rid));
                        intent.putExtras(bundle);

                        break;
                    //资讯详情
                    case 2:
                        data = afterOpenJson.getJSONObject("data");
                        String nid = data.getString("nid");
                        intent = new Intent(BaseApplication.getContext(), NewsDetailsActivity.class);
                        bundle = new Bundle();
                        bundle.putInt("nid", Integer.parseInt(nid));
                        intent.putExtras(bundle);

                        break;
                    //赛事详情
                    case 3:
                        data = afterOpenJson.getJSONObject("data");

                        String schid = data.getString("schid");
                        // ballType 1 opens football details and 2 opens basketball details. Any
                        // other value leaves intent null, so the bundle is dropped and nothing
                        // starts.
                        int ballType = data.getInt("ballType");
                        if (ballType == 1) {
                            intent = new Intent(BaseApplication.getContext(), FootballDetailActivity.class);
                        } else if (ballType == 2) {
                            intent = new Intent(BaseApplication.getContext(), BasketballDetailActivity.class);
                        }
                        bundle = new Bundle();
                        // schid stays a string here, while the other routes pass their ids as
                        // ints.
                        bundle.putString("match_num", schid);
                        if (intent != null) {
                            intent.putExtras(bundle);
                        }

                        break;
                    default:
                        break;
                }
                if (intent != null) {
                    startActivity(intent);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void loadMessages() {
        // The page size is fixed at 15, and the page number comes from whichever caller last set
        // pageIndex.
        presenter.getMessageList(pageIndex, 15);
    }

    @Override
    protected void initTitle() {
        titleView.setText(getResources().getString(R.string.message_centre));
    }

    @Override
    protected MessageCentrePresenter createPresenter() {
        return new MessageCentrePresenter(this);
    }
}
