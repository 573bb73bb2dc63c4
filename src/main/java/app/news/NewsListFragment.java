/*
 * Shows one news category as a paged list: the category id comes from the fragment arguments,
 * initData asks the presenter for page 1, and the presenter's answers arrive through showNewsList,
 * showError and hideLoading. showNews appends each returned page to newsList, which also backs the
 * adapter, and gives every item a display type before redrawing. Scrolling to the end raises page
 * and requests the next one, a failed request lowers page again, and pull-to-refresh empties the
 * list and starts over at page 1. Taps open the video or article details screen, depending on the
 * item type.
 */
package app.news;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.NewsOtherBinding;
import app.lineup.formation.DividerItemDecoration;
import app.util.ActivityNavigator;
import app.util.DebugLog;

import mvp.NewsListPresenter;
import mvp.NewsListView;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.news.GetNewsListRequestBean;
import com.callatra.qiudashitiyu.bean.news.NewsListResultBean;
import com.callatra.qiudashitiyu.bean.video.NewsVideoBean;
import com.callatra.qiudashitiyu.common.helper.CustomLinearLayoutManager;
import com.callatra.qiudashitiyu.feature.news.ui.NewsDetailsActivity;
import com.callatra.qiudashitiyu.feature.video.ui.VideoDetailsActivity;

import base.BaseFragment;

import newsadapter.NewsVideoAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import analytics.Analytics;

import java.util.ArrayList;
import java.util.List;

public class NewsListFragment extends BaseFragment<NewsListPresenter> implements NewsListView, SwipeRefreshLayout.OnRefreshListener {

    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    private List<NewsVideoBean> newsList = new ArrayList<>();
    private NewsVideoAdapter adapter;
    /**
     * One-based number of the last page requested. Load-more raises it, a failed later page lowers
     * it, and a refresh sets it back to 1.
     */
    private int page = 1;
    private int cid;   //新闻分类ID
    NewsOtherBinding binding;

    /**
     * Stores cid under the "cid" key, which initArguments reads back. If the key is missing there,
     * Bundle.getInt returns 0.
     */
    public static NewsListFragment newInstance(int cid) {
        Bundle args = new Bundle();
        args.putInt("cid", cid);
        NewsListFragment fragment = new NewsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The page number and the category id go into the request.
     */
    private void loadNews(int page, int cid) {
        // The answer comes back through showNewsList on success or showError on failure.
        DebugLog.logDebug("onLoadMoreRequested=cid=" + cid);
        GetNewsListRequestBean bean = new GetNewsListRequestBean();
        bean.setPage(page);
        bean.setCid(cid);
        presenter.getNewsList(bean);
    }

    /**
     * A null result or an empty data list calls loadMoreEnd, which stops further load-more
     * requests. Otherwise the items are added and the adapter is notified once, after the loop
     * below has set a type on every item.
     */
    private void showNews(NewsListResultBean result) {
        refreshLayout.setRefreshing(false);
        if (result == null) {
            adapter.loadMoreEnd();
        } else {
            if (result.getData().size() > 0) {
                newsList.addAll(result.getData());
                for (int i = 0; i < result.getData().size(); i++) {
//新闻类型: 0为无图 1为单图 2为三张及以上图片 3为视频
                    if ((result.getData().get(i).getNid() == 0) && (result.getData().get(i).getId() != 0)) {
                        result.getData().get(i).setNews_type(3);

                    } else if ((result.getData().get(i).getNid() != 0) && (result.getData().get(i).getId() == 0)) {
                        // A blank first icon sends even a list of three or more icons to type 0,
                        // because this test runs before the count test.
                        if ((result.getData().get(i).getIcon() == null || result.getData().get(i).getIcon().size() == 0 || TextUtils.isEmpty(result.getData().get(i).getIcon().get(0)))) {
                            result.getData().get(i).setNews_type(0);
                        } else {
                            if ((result.getData().get(i).getIcon() != null && result.getData().get(i).getIcon().size() >= 3)) {
                                result.getData().get(i).setNews_type(2);
                            } else if ((result.getData().get(i).getIcon() != null && result.getData().get(i).getIcon().size() < 3 && !TextUtils.isEmpty(result.getData().get(i).getIcon().get(0)))) {
                                result.getData().get(i).setNews_type(1);
                            }
                        }

                    }

                }
                adapter.notifyDataSetChanged();
                adapter.loadMoreComplete();
            } else {
                adapter.loadMoreEnd();

            }
        }
    }


    private void initRecyclerView() {
        LinearLayoutManager llm = new CustomLinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        DividerItemDecoration itemDecoration = new DividerItemDecoration.Builder(getActivity())
                .setDividerSizeRes(R.dimen.dp_0_5)
                .setPaddingStartRes(R.dimen.dp_15)
                .setPaddingEndRes(R.dimen.dp_15)
                .setColorRes(com.callatra.lib_base.R.color.color_f5f5f5).build();
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(llm);
        adapter = new NewsVideoAdapter(newsList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DebugLog.logDebug("onItemClick=" + position);
                Bundle bundle = new Bundle();
                // Type 3 passes the whole serialized bean to the video screen. Every other type
                // passes only the nid and the comment-display flag to the article screen.
                if (newsList.get(position).getItemType() == 3) {
                    bundle.putSerializable("videoDetails", newsList.get(position));
                    ActivityNavigator.startActivityWithBundle(getActivity(), VideoDetailsActivity.class, bundle, false);
                } else {
                    bundle.putInt("nid", newsList.get(position).getNid());
                    bundle.putInt("showComment", newsList.get(position).getShow_comment_model());
                    ActivityNavigator.startActivityWithBundle(getActivity(), NewsDetailsActivity.class, bundle, false);
                }
            }
        });

        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is raised before the request, so showError has to lower it again when that
                // page fails.
                page++;
                DebugLog.logDebug("onLoadMoreRequested=" + page);
                loadNews(page, cid);
            }
        }, recyclerView);
    }

    @Override
    public void showNewsList(NewsListResultBean result) {
        showNews(result);

    }

    @Override
    public void showError(String error, String code) {
        super.showError(error, code);
        refreshLayout.setRefreshing(false);
        // Going back one step makes the next load-more ask for the same page again. For example,
        // if page 3 fails, page becomes 2, and the next scroll raises it back to 3. Page 1 is
        // never lowered.
        if (page > 1) {
            page--;
        }
        // Leaves the adapter's footer in its failed state, so the user can trigger the load again.
        adapter.loadMoreFail();
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // The page name includes the category, for example "NewsListFragment-7" for cid 7, so each
        // category is tracked separately. onInvisible ends the page with the same name.
        Analytics.onPageStart(getClass().getSimpleName() + "-" + cid);
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        Analytics.onPageEnd(getClass().getSimpleName() + "-" + cid);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_newsother;
    }

    @Override
    protected void initData() {
        loadNews(page, cid);
    }

    @Override
    protected void initArguments() {
        // This must run before initData, because every request carries cid.
        cid = getArguments().getInt("cid");
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView(View rootView) {
        // this.rootView is bound here, not the rootView parameter.
        binding = NewsOtherBinding.bind(this.rootView);
        refreshLayout = binding.swipeRefreshLayout;
        recyclerView = binding.recyclerView;

        // BaseFragment registers every page with EventBus itself; this page handles no messages.
        initRecyclerView();
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        // The list is cleared and the adapter notified before the new request, so no old rows stay
        // visible. The fresh page 1 is then appended to the empty list.
        newsList.clear();
        adapter.notifyDataSetChanged();
        this.page = 1;
        loadNews(1, cid);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Called at the end of every request: a failed page is marked in showError alone.
        refreshLayout.setRefreshing(false);
    }

    @Override
    protected NewsListPresenter createPresenter() {
        return new NewsListPresenter(this);
    }


}
