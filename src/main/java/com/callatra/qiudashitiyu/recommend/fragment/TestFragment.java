/*
 * Shows a paged vertical list of news and video items fetched through TouTiaoPresenter and opens
 * the matching detail screen on tap. initData requests the first page. The adapter's load-more
 * callback requests page + 1 and records it in pendingPage. The presenter answers through
 * showNewsList, and handleNewsList appends the items, commits pendingPage to page, sets each new
 * item's news_type and reports success or failure to the adapter. onRequestDone and onRequestError
 * both end the adapter's refresh state. newsList is the instance the adapter displays, so it is
 * only appended to in place.
 */
package com.callatra.qiudashitiyu.recommend.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import newspresenter.TouTiaoPresenter;

import butterknife.BindView;

import com.alsator.sports.R;
import com.callatra.qiudashitiyu.bean.BannerListResultBean;
import com.callatra.qiudashitiyu.helper.CustomLinearLayoutManager;
import com.callatra.qiudashitiyu.news.activity.NewsDetailsActivity;
import com.callatra.qiudashitiyu.news.bean.GetNewsListRequestBean;
import com.callatra.qiudashitiyu.news.bean.NewsListResultBean;
import com.callatra.qiudashitiyu.video.activity.VideoDetailsActivity;
import com.callatra.qiudashitiyu.video.bean.NewsVideoBean;

import decoration.DividerDecoration;

import newslist.NewsListAdapter;

import newsview.NewsListView;

import java.util.ArrayList;
import java.util.List;

import quickadapter.BaseQuickAdapter;

import util.IntentUtil;
import util.Logger;

import base.BaseFragment;

public class TestFragment extends BaseFragment<TouTiaoPresenter> implements NewsListView {
    @BindView(R.id.recyclerView_discoverFragment_resource)
    public RecyclerView recyclerView_discoverFragment_resource;

    private List<NewsVideoBean> newsList = new ArrayList<>();
    private NewsListAdapter newsAdapter;

    private int categoryId;
    /**
     * Paging starts at 1, and each successful load-more raises it by one.
     */
    private int page = 1;
    /**
     * Page of the request in flight; it becomes page once that request returns items.
     */
    private int pendingPage = 1;

    @Override
    protected TouTiaoPresenter createPresenter() {
        return new TouTiaoPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_resource;
    }

    @Override
    protected void initView() {
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(getActivityContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        DividerDecoration newItemDecoration = new DividerDecoration.Builder(getActivityContext()).size(R.dimen.dp_0_5).color(R.color.color_f5f5f5).build();
        recyclerView_discoverFragment_resource.addItemDecoration(newItemDecoration);
        recyclerView_discoverFragment_resource.setLayoutManager(linearLayoutManager);
        newsAdapter = new NewsListAdapter(newsList);
        recyclerView_discoverFragment_resource.setAdapter(newsAdapter);
        newsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Logger.log("onItemClick=" + (position));
                Bundle bundle = new Bundle();
                // Items of type 3 send the whole bean to VideoDetailsActivity; any other type
                // passes only nid and show_comment_model to NewsDetailsActivity.
                if (newsList.get(position).getItemType() == 3) {
                    bundle.putSerializable("videoDetails", newsList.get(position));
                    IntentUtil.startActivity(getActivityContext(), VideoDetailsActivity.class, bundle, false);
                } else {
                    bundle.putInt("nid", newsList.get(position).getNid());
                    bundle.putInt("showComment",newsList.get(position).getShow_comment_model());
                    IntentUtil.startActivity(getActivityContext(), NewsDetailsActivity.class, bundle, false);
                }
            }
        });
        // Enables load-more on the adapter and attaches the callback for this RecyclerView; the
        // next page is requested from onLoadMore below.
        newsAdapter.setLoadMoreEnabled(true);
        newsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The next page is requested; page is raised only when it loads.
                pendingPage = page + 1;
                Logger.log("onLoadMoreRequested=" + pendingPage);
                requestNewsList(pendingPage, categoryId);
            }
        }, recyclerView_discoverFragment_resource);
    }

    @Override
    protected void initData() {
        // page is 1 here, and pendingPage is also 1, so a successful first load keeps page at 1.
        requestNewsList(page, categoryId);
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onRequestDone() {
        super.onRequestDone();
        // The refresh state is ended whatever the result; onRequestError does the same for failed
        // requests.
        newsAdapter.finishRefresh();
    }

    @Override
    public void onRequestError(String url, String msg) {
        super.onRequestError(url, msg);
        newsAdapter.finishRefresh();
    }

    @Override
    public void showNewsList(NewsListResultBean newsList) {
        handleNewsList(newsList);
    }

    /**
     * The page parameter shadows the field. Only the page number is set on the request bean;
     * categoryId appears only in the log line.
     */
    private void requestNewsList(int page, int categoryId) {
        Logger.log("onLoadMoreRequested=" + "cid=" + categoryId);
        GetNewsListRequestBean newsListRequest = new GetNewsListRequestBean();
        newsListRequest.setPage(page);
        presenter.fetchNewsList(newsListRequest);
    }

    private void handleNewsList(NewsListResultBean newsListResult) {
        // A null result counts as a failed load-more, and page stays at its last committed value.
        if (newsListResult == null) {
            newsAdapter.loadMoreFail();
        } else if (newsListResult.getData().size() > 0) {
            newsList.addAll(newsListResult.getData());
            // Commits the page only on success: with page 1, onLoadMore sets pendingPage to 2 and
            // this sets page to 2; if that request fails, page stays 1 and the next load-more asks
            // for 2 again.
            page = pendingPage;
            // The loop walks only the newly returned items, but addAll stored the same objects in
            // newsList, so setting news_type here changes the displayed items.
            for (int i = 0; i < newsListResult.getData().size(); i++) {
                NewsVideoBean newsVideoBean = newsListResult.getData().get(i);
                // nid 0 with a non-zero id is marked 3. Items where both are zero or both are
                // non-zero keep whatever news_type they arrived with.
                if (newsVideoBean.getNid() == 0 && newsVideoBean.getId() != 0) {//视频
                    newsVideoBean.setNews_type(3);
                } else if (newsVideoBean.getNid() != 0 && newsVideoBean.getId() == 0) {//新闻
                    // A news item with no icons, or with an empty first icon, is marked 0.
                    if (newsVideoBean.getIcon() == null || newsVideoBean.getIcon().size() == 0 || TextUtils.isEmpty(newsVideoBean.getIcon().get(0))) {
                        newsVideoBean.setNews_type(0);
                    } else {
                        // Three or more icons give type 2, and one or two icons with a non-empty
                        // first give type 1; for example, 2 icons give 1 and 3 give 2.
                        if (newsVideoBean.getIcon() != null && newsVideoBean.getIcon().size() >= 3) {
                            newsVideoBean.setNews_type(2);
                        } else if (newsVideoBean.getIcon() != null && newsVideoBean.getIcon().size() < 3 && !TextUtils.isEmpty(newsVideoBean.getIcon().get(0))) {
                            newsVideoBean.setNews_type(1);
                        }
                    }
                }
            }
            newsAdapter.notifyDataSetChanged();
            // loadMoreComplete follows the data refresh so the adapter can accept the next
            // load-more.
            newsAdapter.loadMoreComplete();
        } else {
            // An empty page is reported as a load-more failure, and page is left unchanged.
            newsAdapter.loadMoreFail();
        }
    }

    @Override
    public void showBanner(List<BannerListResultBean.BannerResult> banners) {
    }
}
