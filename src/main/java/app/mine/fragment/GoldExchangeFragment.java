/*
 * Shows the user's gold balance and a list of gold exchange offers, and turns a tap on an offer's
 * use button into an exchange request through the presenter. initView binds the layout, writes the
 * balance from UserManager and builds the adapter over the shared exchanges list. initData asks
 * the presenter for offers, which come back through showGoldExchange. After a successful exchange
 * the offers and the user info are both reloaded, and onUserInfoUpdated redraws the balance. Event
 * codes 10004 and 10001 are posted on EventBus for other listeners.
 */
package app.mine.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.bean.mine.GetGoldExchangeResultBean;
import com.callatra.qiudashitiyu.common.helper.CustomLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.adapter5.GoldExchangeAdapter;
import base.BaseFragment;
import base.EventMessage;
import app.binding.ExchangeBinding;
import app.lineup.formation.SpacingItemDecoration;
import app.mine.GoldExchangePresenter;
import app.mine.GoldExchangeView;
import org.greenrobot.eventbus.EventBus;
import app.util.DebugLog;
import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class GoldExchangeFragment extends BaseFragment<GoldExchangePresenter> implements GoldExchangeView {

    private ExchangeBinding binding;

    // 数据源
    private List<GetGoldExchangeResultBean.GoldExchangeResult> exchanges = new ArrayList<>();
    /**
     * Built in initView over the exchanges list itself, so showGoldExchange edits that list and
     * then notifies this adapter; it must exist before any result arrives.
     */
    private GoldExchangeAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_exchange;
    }

    @Override
    protected void initData() {
        presenter.loadGoldExchange();
    }

    @Override
    protected void onFirstVisible() {
    }

    @Override
    protected void initView(View parent) {
        binding = ExchangeBinding.bind(rootView);
        // The "" + concatenation turns the balance into a String whatever its type, so setText
        // shows it as text rather than treating a number as a resource id.
        binding.jinbiText.setText( "" + UserManager.getInstence().getUserInfo().getGold_balance());

        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.exchangeList.setLayoutManager(layoutManager);
        // getDimension returns pixels as a float and the cast truncates, e.g. 8dp at density 2.75
        // gives 22.0 and then 22.
        int dividerSize = (int) getResources().getDimension(R.dimen.dp_8);
        binding.exchangeList.addItemDecoration(new SpacingItemDecoration(dividerSize));
        adapter = new GoldExchangeAdapter(R.layout.item_recyclervew_exchange, exchanges);
        binding.exchangeList.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter, view, position) -> onExchangeClick(adapter, view, position));
    }

    /**
     * Only the use button reacts; position indexes exchanges directly, which matches the rows
     * because no header view is added in this fragment.
     */
    private void onExchangeClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.button_item_exchange_shiyong) {
            DebugLog.logDebug("qu使用");
            presenter.exchangeGold(exchanges.get(position).getId());
        }
    }

    /**
     * 展示兑换列表
     */
    @Override
    public void showGoldExchange(List data) {
        // Clearing first replaces the old offers instead of appending; a null or empty result
        // leaves the list empty.
        exchanges.clear();
        if (data != null && !data.isEmpty()) {
            exchanges.addAll(data);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onExchangeSuccess() {
        ToastUtil.showCenterToast(getActivity(), "兑换成功");
        // The balance text is not touched here; it changes only once loadUserInfo leads to
        // onUserInfoUpdated.
        presenter.loadGoldExchange();
        presenter.loadUserInfo();
        // 发送事件通知
        EventBus.getDefault().post(new EventMessage(10004, null));
    }

    @Override
    public void onUserInfoUpdated() {
        binding.jinbiText.setText( "" + UserManager.getInstence().getUserInfo().getGold_balance());
        EventBus.getDefault().post(new EventMessage(10001, null));
    }

    @Override
     protected GoldExchangePresenter createPresenter() {
        return new GoldExchangePresenter(this);
    }
}
