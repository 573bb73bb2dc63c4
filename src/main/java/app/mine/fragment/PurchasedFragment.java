/*
 * Shows the user's purchases as a paged list with pull-up loading, and opens resource, expert or
 * match detail screens from taps. initData resets page to 1 and asks for the first page; each
 * load-more request increments page and asks for the next. showBuyList reads page to decide
 * whether to replace or append, and whether to show an empty header or end loading. onViewCreated
 * binds the views, builds the adapter over purchases and wires every listener, while initView is
 * left empty. The binding comes from the second child of the root view.
 */
package app.mine.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.mine.MyBuyListRequestBean;
import com.callatra.qiudashitiyu.bean.mine.MyBuyListResultBean;
import com.callatra.qiudashitiyu.bean.mine.ScheduleBean;
import com.callatra.qiudashitiyu.common.helper.CustomLinearLayoutManager;
import com.callatra.qiudashitiyu.feature.expert.ui.ExpertDetailsActivity2;
import com.callatra.qiudashitiyu.feature.match.ui.BasketballDetailActivity;
import com.callatra.qiudashitiyu.feature.match.ui.FootballDetailActivity;
import com.callatra.qiudashitiyu.feature.recommend.ui.ResourceDetailsActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.adapter5.PurchasedAdapter;
import base.BaseFragment;
import base.EventMessage;
import app.binding.PurchasedBinding;
import app.lineup.formation.DividerItemDecoration;
import app.mine.BuyListPresenter;
import app.mine.BuyListView;
import app.util.ActivityNavigator;

import java.util.ArrayList;
import java.util.List;

public class PurchasedFragment extends BaseFragment<BuyListPresenter> implements BuyListView {

    PurchasedBinding binding;

    // 数据源
    private List<MyBuyListResultBean.MyBuyList> purchases = new ArrayList<>();
    private PurchasedAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_expert_purchased;
    }

    @Override
    protected void initData() {
        // page is reset before the request so the reply is handled as a first page: the list is
        // replaced and the headers are removed.
        page = 1;
        requestPurchases(1);
    }


    @Override
    protected void onFirstVisible() {

    }

    @Override
    protected void initView(View view) {

    }

    @Override
    public void onVisible() {
        super.onVisible();
    }

    @Override
    protected void onEventMessage(EventMessage msg) {
        super.onEventMessage(msg);

    }

    /**
     * Shared by initData, the load-more listener and showBuyList; it holds the last page that was
     * requested, not the last page that arrived.
     */
    private int page;

    @Override
    public void showBuyList(List buyList) {
        if (page == 1) {
            // This also removes the placeholder header added by showEmptyView, so that header is
            // visible only until the first page comes back.
            adapter.removeAllHeaderView();
        }
        if (buyList == null || buyList.size() == 0) {
            if (page == 1) {
                purchases.clear();
                adapter.notifyDataSetChanged();
                adapter.addHeaderView(View.inflate(requireContext(), R.layout.layout_purchase_empty, null));
            } else {
                // An empty later page means there is nothing more to fetch, so the footer switches
                // to its end state.
                adapter.loadMoreEnd();
            }
        } else {
            // 刷新购买的方案列表
            if (page == 1) {
                purchases.clear();
            }
            purchases.addAll(buyList);
            adapter.notifyDataSetChanged();
            // The check uses the total list size, not this page's size. For example, page 1 with
            // 10 items gives loadMoreComplete, page 2 with 3 items makes 13 and again gives
            // loadMoreComplete, so loading ends only when a later page comes back empty.
            if (purchases.size() < 10) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The root view must be a ViewGroup with at least two children, and the binding is taken
        // from the one at index 1.
        binding = PurchasedBinding.bind(((ViewGroup)view).getChildAt(1));
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(requireContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The divider is 0.5dp high and uses a colour from the base library's resources.
        DividerItemDecoration decor = new DividerItemDecoration.Builder(requireContext()).setDividerSizeRes(R.dimen.dp_0_5)
                .setColorRes(com.callatra.lib_base.R.color.color_f5f5f5).build();
        binding.recyclerView.addItemDecoration(decor);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new PurchasedAdapter(R.layout.item_recyclervew_purchased_2, purchases);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The detail screen gets only the resource_id of the tapped purchase.
                bundle.putInt("resource_id", purchases.get(position).getResource_id());
                ActivityNavigator.startActivityWithBundle(requireActivity(), ResourceDetailsActivity.class, bundle,
                        false);
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the name or the avatar opens the expert screen with that purchase's
                // expert_id and 0 as the third argument.
                if (view.getId() == R.id.textView_item_purchased_name || view.getId() == R.id.imageView_item_purchased_head) {
                    ExpertDetailsActivity2.start(requireActivity(), purchases.get(position).getExpert_id(), 0);
                }
                if(view.getId() == R.id.llyMatch){
                    List<ScheduleBean> scheduleBeanList = purchases.get(position).getSchedule();
                    // Only the first schedule entry is used. match_type 1 opens football details,
                    // 2 opens basketball details, and any other value or an empty schedule does
                    // nothing.
                    if (scheduleBeanList != null && scheduleBeanList.size() > 0){
                        int matchType = scheduleBeanList.get(0).getMatch_type();
                        if (matchType == 1){
                            Bundle bundle = new Bundle();
                            // match_num is passed as a String extra under "match_num", whatever
                            // its original type.
                            bundle.putString("match_num", "" + scheduleBeanList.get(0).getMatch_num());
                            ActivityNavigator.startActivityWithBundle(requireContext(), FootballDetailActivity.class, bundle, false);
                        }else if (matchType == 2){
                            Bundle bundle = new Bundle();
                            bundle.putString("match_num", "" + scheduleBeanList.get(0).getMatch_num());
                            ActivityNavigator.startActivityWithBundle(requireContext(), BasketballDetailActivity.class, bundle, false);
                        }

                    }

                }
            }
        });

        // 显示空数据视图
        showEmptyView(getContext(), adapter);

        // 添加上拉加载监听
        adapter.setEnableLoadMore(true);
        // Passing recyclerView ties the load-more trigger to that list's scrolling.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is advanced before the request, so showBuyList sees the new number when the
                // reply arrives.
                page++;
                // 加载更多
                requestPurchases(page);
            }
        }, binding.recyclerView);
    }

    /**
     * Adds a placeholder header that stays until showBuyList handles page 1 and removes all
     * headers.
     */
    private void showEmptyView(Context context, BaseQuickAdapter adapter) {

        adapter.addHeaderView(View.inflate(context, R.layout.layout_empty_team_point_record, null));

    }

    /**
     * 请求购买的方案列表
     */
    private void requestPurchases(int page) {
        MyBuyListRequestBean requestBean = new MyBuyListRequestBean();
        // Each request sends platform "1" and a page size of 10; that size matches the threshold
        // of 10 in showBuyList.
        requestBean.setPlatform("1");
        requestBean.setPage(page);
        requestBean.setPagesize(10);
        presenter.loadBuyList(requestBean);
    }

    @Override
    protected BuyListPresenter createPresenter() {
        return new BuyListPresenter(this);
    }

}
