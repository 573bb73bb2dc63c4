/*
 * Shows the user's team cards as a four-column grid, with a label counting how many cards are
 * held. initView binds the layout, styles the status bar and toolbar, and attaches TeamCardAdapter
 * to the shared cards list. initData asks the presenter for the list. The presenter answers
 * through showCardList, which refills that same list in place and updates the count label.
 */
package com.callatra.qiudashitiyu.worldcup.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alsator.sports.R;
import com.gyf.immersionbar.ImmersionBar;
import com.callatra.qiudashitiyu.base.BaseActivity;
import com.callatra.qiudashitiyu.common.weight.badgeview.BadgeViewPro;
import com.callatra.qiudashitiyu.worldcup.bean.MyCardListResultBean;
import com.callatra.qiudashitiyu.worldcup.bean.MyCardListResultBean.Data;

import java.util.ArrayList;
import java.util.List;

import app.binding.ActivityMyTeamCardBinding;

import app.worldcup.MyTeamCardPresenter;

import app.util.ImageLoader;

import app.worldcup.MyTeamCardView;

public class MyTeamCardActivity extends BaseActivity<MyTeamCardPresenter> implements MyTeamCardView {

    TeamCardAdapter adapter;
    ActivityMyTeamCardBinding binding;
    /**
     * This is the same list instance the adapter receives in initView. showCardList must therefore
     * change it in place rather than replace it, or the grid would keep showing the old list.
     */
    private List<Data> cards = new ArrayList<>();

    @Override
    protected MyTeamCardPresenter createPresenter() {
        return new MyTeamCardPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_team_card;
    }

    @Override
    protected void initData() {
        presenter.loadCardList();
    }

    protected void initTitle() {
        mainTitle.setText("我的球队卡");
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void initView() {
        initTitle();
        // Binds to the first child of frame_content, so that container must already hold this
        // screen's inflated layout when initView runs.
        binding = ActivityMyTeamCardBinding.bind(
                ((FrameLayout) findViewById(R.id.frame_content)).getChildAt(0));

        ImmersionBar.with(this)
                .statusBarColor(R.color.color_world_cup_theme)
                .statusBarDarkFont(false)
                .fitsSystemWindows(true)
                .init();
        toolbar.setBackgroundColor(getResources().getColor(R.color.color_world_cup_theme));

        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new TeamCardAdapter(cards);
        binding.recyclerView.setAdapter(adapter);
        // Load-more is off; showCardList always replaces the whole list from a single response.
        adapter.setEnableLoadMore(false);
    }

    @Override
    public void showCardList(MyCardListResultBean bean) {
        cards.clear();
        cards.addAll(bean.getData());
        adapter.notifyDataSetChanged();
        // Counts the entries whose my_card is above zero. With 20 such entries the label reads
        // "(20/32)". The denominator is fixed at 32 and does not follow the list size.
        int count=0;
        for (Data data : cards) {
            if (data.getMy_card() > 0){
                count += 1;
            }
        }
        binding.cardCount.setText("("+count+"/32)");
    }

    @Override
    public void showEmpty() {

    }

    static public class TeamCardAdapter extends BaseQuickAdapter<Data, BaseViewHolder> {

        public TeamCardAdapter(List<Data> items) {
            super(R.layout.item_rv_team_card_1, items);
        }

        @Override
        protected void convert(BaseViewHolder holder, Data item) {
            ImageView cardImage = holder.getView(R.id.iv_card);
            BadgeViewPro badgeView = holder.getView(R.id.bvp_count);
            // A my_card of 0 hides the badge with INVISIBLE, which keeps its layout space, and
            // loads the unchecked image. Any other value, negative included, shows that number on
            // the badge and loads the normal image. showCardList, by contrast, counts only values
            // above zero.
            if (item.getMy_card() == 0){
                badgeView.setVisibility(View.INVISIBLE);
                ImageLoader.loadImage(mContext,item.getUncheck_img(),cardImage);
            }else {
                badgeView.setVisibility(View.VISIBLE);
                badgeView.setText(""+item.getMy_card());
                ImageLoader.loadImage(mContext,item.getImg(),cardImage);
            }
        }
    }

}
