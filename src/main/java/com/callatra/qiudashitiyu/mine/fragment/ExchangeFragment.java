/*
 * Shows the user's gold balance and a vertical list of exchange offers, and a tap on an offer's
 * use button asks ExchangePresenter to exchange it. initData requests the list, and the result
 * arrives in onExchangeListLoaded, which copies it into exchangeList, the same list the adapter
 * was built on. After a successful exchange, the list and user info are reloaded and an
 * EventMessage is posted. A balance change rewrites the balance text and posts a different code.
 */
package com.callatra.qiudashitiyu.mine.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alsator.sports.R;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.helper.CustomLinearLayoutManager;
import com.callatra.qiudashitiyu.mine.bean.GetGoldExchangeResultBean;

import dg.c_2;

import eb.VerticalSpaceDecoration;

import java.util.ArrayList;
import java.util.List;

import k4.b_2;

import nc.Logger;
import nc.ToastUtil;

import pa.BaseFragment;
import pa.EventMessage;

import sb.ExchangeAdapter;

import vb.ExchangePresenter;

import wb.ExchangeView;

/**
 * 兑换
 */
public class ExchangeFragment extends BaseFragment<ExchangePresenter> implements ExchangeView {

    @BindView(R.Ids.recyclerView_exchange)
    public RecyclerView recyclerView_exchange;
    @BindView(R.Ids.textView_exchange_jinbi)
    public TextView textView_exchange_jinbi;
    private ExchangeAdapter adapter;
    /**
     * The adapter holds this list by reference, so it is refilled in place rather than replaced;
     * assigning a new list would leave the adapter showing the old one.
     */
    private List<GetGoldExchangeResultBean.GoldExchangeResult> exchangeList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_exchange;
    }

    @Override
    protected void initView() {
        // The balance comes from the cached user info at creation; onGoldBalanceChanged repeats
        // the same read after the balance changes.
        textView_exchange_jinbi.setText("" + UserManager.getInstence().getUserInfo().getGold_balance());

        LinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(C2());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        VerticalSpaceDecoration verticalSpaceDecoration = new VerticalSpaceDecoration((int) d3().getDimension(R.dimen.dp_8));
        recyclerView_exchange.addItemDecoration(verticalSpaceDecoration);
        recyclerView_exchange.setLayoutManager(linearLayoutManager);
        adapter = new ExchangeAdapter(R.layout.item_recyclervew_exchange, exchangeList);
        recyclerView_exchange.setAdapter(adapter);

        // Child clicks are dispatched by view id, and only the use button acts: it exchanges the
        // offer at that position, using the offer's id.
        adapter.g0(new b_2.f_2() {
            @Override
            public void a(b_2 adapter, View view, int position) {
                switch (view.getId()) {
                    case R.Ids.button_item_exchange_shiyong: {// 使用
                        Logger.log("qu使用");
                        presenter.exchange(exchangeList.get(position).getId());
                    }
                    default:
                        break;
                }

            }
        });
    }

    @Override
    public void onExchangeListLoaded(List<GetGoldExchangeResultBean.GoldExchangeResult> list) {
        exchangeList.clear();
        // An empty result leaves the list cleared, so no offers are shown; a null list would throw
        // on size().
        if (list.size() > 0) {
            exchangeList.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initData() {
        presenter.loadExchangeList();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected ExchangePresenter createPresenter() {
        return new ExchangePresenter(this);
    }

    @Override
    public void onGoldBalanceChanged() {
        textView_exchange_jinbi.setText("" + UserManager.getInstence().getUserInfo().getGold_balance());
        // 10001 is also one of the codes MineFragment redraws its header and menu on.
        c_2.c().j(new EventMessage<>(10001, null));
    }

    @Override
    public void onExchangeSuccess() {
        ToastUtil.show(C2(), "兑换成功");
        presenter.loadExchangeList();
        presenter.reloadUserInfo();
        // The list and user info are both reloaded because the exchange can change the offers and
        // the balance.
        c_2.c().j(new EventMessage<>(10004, null));
    }
}
