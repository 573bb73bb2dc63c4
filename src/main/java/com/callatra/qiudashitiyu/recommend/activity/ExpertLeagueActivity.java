/*
 * Shows the leagues an expert is strong in as a vertical list with dividers: initView binds the
 * views, reads the expert id and name from the intent extras, sets the title and wires an adapter
 * over a list the activity owns. initData asks the presenter to load leagues for that id, and the
 * presenter's callback showExpertLeagues refills the same list and refreshes the adapter.
 */
package com.callatra.qiudashitiyu.recommend.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alsator.sports.R;
import com.callatra.qiudashitiyu.base.BaseActivity;
import com.callatra.qiudashitiyu.bean.recommend.ExpertLeagueResultBean;

import app.lineup.formation.DividerItemDecoration;

import app.adapter.ExpertLeagueAdapter;

import app.recommend.presenter.ExpertLeaguePresenter;

import app.recommend.view.ExpertLeagueView;

import java.util.ArrayList;
import java.util.List;

public class ExpertLeagueActivity extends BaseActivity<ExpertLeaguePresenter> implements ExpertLeagueView {
    @BindView(R.id.recyclerView_expert_league)
    public RecyclerView recyclerView_expert_league;

    /**
     * The adapter is built over this list object, so updates change its contents in place and the
     * field is never reassigned.
     */
    private List<ExpertLeagueResultBean.ExpertLeague> expertLeagues = new ArrayList<>();
    private ExpertLeagueAdapter adapter;
    private int expertId;
    private String expertName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_expert_league;
    }

    @Override
    protected ExpertLeaguePresenter createPresenter() {
        return new ExpertLeaguePresenter(this);
    }

    protected void initIntentData() {
        Bundle bundle = getIntent().getExtras();
        expertId = bundle.getInt("expert_id");
        expertName = bundle.getString("expert_name");
        // The title is the expert name with the specialty-league string appended to it.
        mainTitle.setText(expertName+getResources().getString(R.string.specialtyLeague));
    }

    @Override
    protected void initView() {
        // Binding must come first, because the lines below use recyclerView_expert_league.
        ButterKnife.bind(this);
        initIntentData();
        LinearLayoutManager manager = new LinearLayoutManager(ExpertLeagueActivity.this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        RecyclerView.ItemDecoration decoration = new DividerItemDecoration.Builder(ExpertLeagueActivity.this).setColorRes(
                R.color.color_e3e3e3).build();
        recyclerView_expert_league.addItemDecoration(decoration);
        recyclerView_expert_league.setLayoutManager(manager);
        adapter = new ExpertLeagueAdapter(R.layout.item_expert_league, expertLeagues);
        recyclerView_expert_league.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void initData() {
        presenter.loadExpertLeague(expertId);
    }

    @Override
    public void showExpertLeagues(List<ExpertLeagueResultBean.ExpertLeague> expertLeagues) {
        // Clearing before adding replaces the old rows instead of appending to them; a null or
        // empty result leaves zero rows, so three shown leagues followed by a null reply show
        // none.
        this.expertLeagues.clear();
        if (expertLeagues != null && expertLeagues.size() > 0) {
            this.expertLeagues.addAll(expertLeagues);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void hideProgress() {
        
    }

    /** The request's end closes the dialog it opened, which hideProgress above leaves open. */
    @Override
    public void hideLoading() {
        // Calling through super skips the empty override above and reaches the parent's
        // hideProgress.
        super.hideProgress();
    }
}
