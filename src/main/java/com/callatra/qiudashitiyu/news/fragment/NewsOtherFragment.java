/*
 * Shows one news channel, chosen by the cid argument, as a paged list with pull-to-refresh and
 * load-more. readArguments takes cid from the Bundle built by newInstance, and initView wires the
 * list, item clicks, load-more and refresh. initData then asks the presenter for page 1. Results
 * come back through onNewsListLoaded into handleNewsList, which appends to newsList (the list the
 * adapter was built on) and tags each item with a display type. page holds the last page
 * requested: load-more advances it, refresh resets it to 1 and onError steps it back.
 */
package com.callatra.qiudashitiyu.news.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapters.NewsListAdapter;

import presenters.TouTiaoPresenter;

import butterknife.BindView;

import views.NewsListView;

import com.alsator.sports.R;
import com.callatra.qiudashitiyu.bean.BannerListResultBean;
import com.callatra.qiudashitiyu.helper.CustomLinearLayoutManager;
import com.callatra.qiudashitiyu.news.activity.NewsDetailsActivity;
import com.callatra.qiudashitiyu.news.bean.GetNewsListRequestBean;
import com.callatra.qiudashitiyu.news.bean.NewsListResultBean;
import com.callatra.qiudashitiyu.video.activity.VideoDetailsActivity;
import com.callatra.qiudashitiyu.video.bean.NewsVideoBean;

import decoration.DividerDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import k4.b_2;

import analytics.Analytics;
import util.IntentUtil;
import util.Logger;

import base.BaseFragment;

/**
 * 功能描述：资讯页面
 */
public class NewsOtherFragment extends BaseFragment<TouTiaoPresenter> implements NewsListView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Channel id sent with every request and used in the analytics page name. It is set only in
     * readArguments.
     */
    private int cid;
    /**
     * The same list instance is handed to NewsListAdapter, so it is cleared and appended in place
     * rather than replaced.
     */
    private List<NewsVideoBean> newsList = new ArrayList<>();

    @BindView(R.id.refreshLayout_newsOtherFragment)
    public SwipeRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView_news_other)
    public RecyclerView recyclerView_news_other;
    private NewsListAdapter adapter;
    /**
     * Page number of the latest request, starting at 1.
     */
    private int page = 1;
    /**
     * Use this factory so that readArguments finds the cid key; a plain constructor leaves the
     * fragment with no arguments.
     */
    public static NewsOtherFragment newInstance(int cid) {
        Bundle args = new Bundle();
        args.putInt("cid", cid);
        NewsOtherFragment fragment = new NewsOtherFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Page and cid are passed in rather than read from fields, so the caller decides which page
     * goes out. The answer arrives later through onNewsListLoaded or an error callback.
     */
    private void requestNews(int page, int cid) {
        Logger.d("onLoadMoreRequested=cid=" + cid);
        GetNewsListRequestBean request = new GetNewsListRequestBean();
        request.setPage(page);
        request.setCid(cid);
        presenter.getNewsList(request);
    }

    /**
     * The refresh spinner is stopped first for every outcome. Items are appended before their
     * types are set; this works because the list holds the same objects that the loop then
     * updates.
     */
    private void handleNewsList(NewsListResultBean newsListResultBean) {
        smartRefreshLayout.setRefreshing(false);
        if (newsListResultBean == null) {
            adapter.P();
        } else {
            if (newsListResultBean.getData().size() > 0) {
                newsList.addAll(newsListResultBean.getData());
                for (int x = 0; x < newsListResultBean.getData().size(); x++) {
                    NewsVideoBean resultBean = newsListResultBean.getData().get(x);
                    // The type depends on which id is set: nid alone marks an article and id alone
                    // marks a video. For an article whose first icon is non-empty, three or more
                    // icons give type 2 and fewer give type 1. For example, nid 12 and id 0 with
                    // icons [a, b, c] give 2, icons [a] give 1, and no icons give 0. Items with
                    // both ids zero or both non-zero keep whatever type they had.
                    if (resultBean.getNid() != 0 && resultBean.getId() == 0) {
                        //资讯
                        if (resultBean.getIcon() != null && resultBean.getIcon().size() != 0 && !TextUtils.isEmpty(resultBean.getIcon().get(0))) {
                            if (resultBean.getIcon() != null && resultBean.getIcon().size() >= 3) {
                                resultBean.setNews_type(2);
                            } else if (resultBean.getIcon() != null && resultBean.getIcon().size() < 3 && !TextUtils.isEmpty(resultBean.getIcon().get(0))) {
                                resultBean.setNews_type(1);
                            }
                        } else {
                            resultBean.setNews_type(0);
                        }
                    } else if (resultBean.getNid() == 0 && resultBean.getId() != 0) {
                        //视频
                        resultBean.setNews_type(3);
                    }
                }
                //刷新适配器
                adapter.notifyDataSetChanged();
                adapter.O();
            } else {
                adapter.P();
            }
        }

    }

    @Override
    protected void initView() {
        initFlag = false;
        LinearLayoutManager layoutManager = new CustomLinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        DividerDecoration dividerDecoration = new DividerDecoration.Builder(getActivity())
                .size(R.dimen.dp_0_5)
                .leftMargin(R.dimen.dp_15)
                .rightMargin(R.dimen.dp_15)
                .color(R.color.color_f5f5f5)
                .build();
        recyclerView_news_other.addItemDecoration(dividerDecoration);
        recyclerView_news_other.setLayoutManager(layoutManager);
        adapter = new NewsListAdapter(newsList);
        recyclerView_news_other.setAdapter(adapter);
        adapter.h0(new b_2.g_2() {
            @Override
            public void O0(b_2 adapter, View view, int position) {
                Logger.d("onItemClick=" + position);
                // Items whose item type is 3 open the video screen with the whole item. All other
                // items open the article screen by nid, along with their comment setting.
                Bundle bundle = new Bundle();
                if (newsList.get(position).getItemType() == 3) {
                    bundle.putSerializable("videoDetails", (Serializable) newsList.get(position));
                    IntentUtil.startActivity(getActivity(), VideoDetailsActivity.class, bundle, false);
                } else {
                    bundle.putInt("nid", newsList.get(position).getNid());
                    bundle.putInt("showComment", newsList.get(position).getShow_comment_model());
                    IntentUtil.startActivity(getActivity(), NewsDetailsActivity.class, bundle, false);
                }

            }
        });
        adapter.c0(true);
        adapter.j0(new b_2.i_2() {
            @Override
            public void a() {
                // The page advances before the request; onError steps it back, so the next
                // load-more asks for the failed page again.
                page++;
                Logger.d("onLoadMoreRequested=" + page);
                requestNews(page, cid);
            }
        }, recyclerView_news_other);
        //下拉刷新
        smartRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        // Clears the list and redraws it empty before asking for page 1 again, so the reloaded
        // page replaces the old items instead of extending them.
        newsList.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        requestNews(page, cid);
    }

    @Override
    protected void initData() {
        requestNews(page, cid);
    }

    @Override
    protected TouTiaoPresenter createPresenter() {
        return new TouTiaoPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_newsother;
    }

    @Override
    protected void readArguments() {
        // The key must match the one written in newInstance.
        cid = getArguments().getInt("cid");
    }

    @Override
    public void onBannersLoaded(List<BannerListResultBean.BannerResult> list) {

    }

    @Override
    public void onNewsListLoaded(NewsListResultBean newsListResultBean) {
        handleNewsList(newsListResultBean);
    }

    @Override
    public void onRequestFailed() {
        super.onRequestFailed();
        // Stops the refresh spinner so that a failed request does not leave it running.
        smartRefreshLayout.setRefreshing(false);
        adapter.R();
    }

    @Override
    public void onError(String errCode, String msg) {
        super.onError(errCode, msg);
        smartRefreshLayout.setRefreshing(false);
        // Steps a load-more page back so the next load-more asks for it again, and page 1 is never
        // lowered. For example, a failed request for page 3 leaves page at 2.
        if (page > 1) {
            page--;
        }
        adapter.R();
    }

    @Override
    public void onFragmentVisible() {
        super.onFragmentVisible();
        // The page name joins the class name and cid, so cid 5 gives NewsOtherFragment-5 and each
        // channel is timed separately. onFragmentInvisible closes the same name.
        Analytics.onPageStart(getClass().getSimpleName() + "-" + cid);
    }

    @Override
    public void onFragmentInvisible() {
        super.onFragmentInvisible();
        Analytics.onPageEnd(getClass().getSimpleName() + "-" + cid);
    }

}
