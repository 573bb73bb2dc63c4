/*
 * Shows the live rooms in a swipe-to-refresh list. initData, a pull to refresh and three event
 * codes all call loadLives. The presenter answers with onLivesLoaded, which swaps the contents of
 * lives, the one list the adapter was built on, or with hideLoading. A fourth event code changes
 * one room's heat in place without a reload.
 */
package app.recommend.ui;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.live.activity.VideoLivingActivity;
import com.callatra.qiudashitiyu.live.bean.LiveHeatBean;
import com.callatra.qiudashitiyu.live.bean.VideoLivingListResultBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

import base.BaseFragment;
import base.EventMessage;

import app.adapter.HotLivingAdapter;
import app.binding.SwipeRecyclerBinding;
import app.recommend.presenter.VideoLivingListPresenter;
import app.recommend.view.VideoLivingListView;
import app.util.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The recommend tab's "live" page (tab key 3): the live rooms, each opening VideoLivingActivity.
 * The list reloads when a room starts, closes or blacklists (10029, 10030, 10032) and updates a
 * room's heat on 10031, like the hot-live strip on DiscoverFragment.
 */
public class VideoLivingFragment extends BaseFragment<VideoLivingListPresenter> implements VideoLivingListView,
        SwipeRefreshLayout.OnRefreshListener {

    private SwipeRecyclerBinding binding;
    /**
     * Shared by reference with liveAdapter, so it is only ever cleared and refilled, never
     * replaced; assigning a new list would leave the adapter showing the old one.
     */
    private List lives = new ArrayList<>();
    private HotLivingAdapter liveAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_living;
    }

    @Override
    protected VideoLivingListPresenter createPresenter() {
        return new VideoLivingListPresenter(this);
    }

    @Override
    protected void initView(View view) {
        binding = SwipeRecyclerBinding.bind(rootView);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        liveAdapter = new HotLivingAdapter(lives);
        binding.recyclerView.setAdapter(liveAdapter);
        liveAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A room with is_black == 1 only shows a toast and is not opened.
                if (((VideoLivingListResultBean.Data) lives.get(position)).is_black() == 1) {
                    ToastUtil.showAppShortToast("您已被加入黑名单,无法查看当前直播");
                    return;
                }
                Intent intent = new Intent(getActivity(), VideoLivingActivity.class);
                // The row's bean is passed whole as a Serializable extra under IntentBean, so the
                // cast fails at runtime unless VideoLivingListResultBean.Data is Serializable.
                intent.putExtra("IntentBean", (Serializable) lives.get(position));
                getActivity().startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        presenter.loadLives();
    }

    @Override
    public void onRefresh() {
        initData();
    }

    @Override
    public void onLivesLoaded(List list) {
        // Stops the refresh spinner first. A null list empties the page rather than keeping the
        // old rooms.
        binding.refreshLayout.setRefreshing(false);
        lives.clear();
        if (list != null) {
            lives.addAll(list);
        }
        liveAdapter.notifyDataSetChanged();
    }

    @Override
    public void hideLoading() {
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    protected void onEventMessage(EventMessage message) {
        super.onEventMessage(message);
        int code = message.getCode();
        if (code == 10029 || code == 10030 || code == 10032) {
            presenter.loadLives();
        } else if (code == 10031) { // 更新热度
            LiveHeatBean bean = (LiveHeatBean) message.getData();
            for (Object item : lives) {
                VideoLivingListResultBean.Data data = (VideoLivingListResultBean.Data) item;
                // Matches the event's room_id against each room id, copies the new heat and
                // redraws. break stops at the first match, and an unknown room changes nothing.
                if (data.getId() == bean.getData().getRoom_id()) {
                    data.setHeat(bean.getData().getHeat());
                    liveAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }
}
