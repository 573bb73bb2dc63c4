/*
 * Shows a list of items the user can compose into coupons, plus an explanatory text, both fetched
 * through ComposePresenter, which answers through the ComposeView methods here. initView binds the
 * layout and attaches a vertical RecyclerView to an adapter built over the composeList field.
 * Every list update changes that list in place and then notifies the adapter. Tapping an item's
 * compose button asks the presenter to compose by that item's id. On success a toast is shown and
 * the list is reloaded; an event with code 10004 also triggers a reload.
 */
package app.mine.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.mine.ComposeTextResultBean;
import com.callatra.qiudashitiyu.bean.mine.GetComposeListResultBean;
import com.callatra.qiudashitiyu.common.helper.CustomLinearLayoutManager;

import base.EventMessage;
import base.BaseFragment;

import app.lineup.formation.SpacingItemDecoration;
import app.util.ToastUtil;
import app.util.DebugLog;
import app.binding.ComposeBinding;
import app.adapter5.ComposeListAdapter;
import app.mine.ComposePresenter;
import app.mine.ComposeView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class ComposeFragment extends BaseFragment<ComposePresenter> implements ComposeView {


    private ComposeBinding binding;

    private ComposeListAdapter adapter;
    /**
     * Passed to the adapter at construction; showComposeList refills it in place rather than
     * reassigning the field.
     */
    private List<GetComposeListResultBean.ComposeResult> composeList = new ArrayList<>();



    @Override
    protected void onEventMessage(EventMessage message) {
        super.onEventMessage(message);
        switch (message.getCode()) {
            case 10004:
                // Reloads only the list; the explanatory text is fetched once, in initData.
                presenter.loadComposeList();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_compose;
    }

    @Override
    protected void initData() {
        presenter.loadComposeList();
        presenter.loadComposeText();
    }

    @Override
    protected ComposePresenter createPresenter() {
        return new ComposePresenter(this);
    }

    @Override
    protected void initView(View view) {
        // binding and adapter are created here and used by showComposeList and showComposeText, so
        // those results need initView to have run first.
        binding = ComposeBinding.bind(rootView);
        LinearLayoutManager layoutManager = new CustomLinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.composeRecycler.setLayoutManager(layoutManager);
        // Adds a gap between rows, converted from the dp_7 dimension to whole pixels.
        binding.composeRecycler.addItemDecoration(new SpacingItemDecoration((int) getResources().getDimension(R.dimen.dp_7)));
        adapter = new ComposeListAdapter(R.layout.item_recyclervew_compose, composeList);
        binding.composeRecycler.setAdapter(adapter);
        // Child clicks are routed to onComposeClick, which handles only the compose button's id.
        adapter.setOnItemChildClickListener((adapter, childView, position) -> onComposeClick(adapter, childView, position));
    }

    @Override
    protected void initListener() {

    }

    private void onComposeClick(BaseQuickAdapter adapter, View view, int position) {
        // Clicks on any other child view of the row are ignored.
        if (view.getId() == R.id.button_item_compose_compose) {
            DebugLog.logDebug("");
            // Uses the id of the composeList entry at the clicked position.
            presenter.composeCoupon(composeList.get(position).getId());
        }
    }

    @Override
    public void showComposeList(List dataList) {
        composeList.clear();
        // Null or empty results leave the list cleared, so no stale rows remain after a reload
        // that returns nothing.
        if (null != dataList && !dataList.isEmpty()) {
            composeList.addAll(dataList);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showComposeText(ComposeTextResultBean bean) {
        binding.composeTextContent.setText(bean.getCompose_text());
    }

    @Override
    public void onComposeSuccess() {
        ToastUtil.showCenterToast(getActivity(), "合成优惠券成功");
        // 刷新列表
        presenter.loadComposeList();
    }
}
