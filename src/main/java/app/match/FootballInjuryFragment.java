/*
 * Shows a match's injury report: bindInjury either switches the whole page to the empty layout or
 * fills the analysis text and then the per-team injury area. The empty check runs first, so
 * renderInjury and the helpers below it only ever receive a non-null result. Team index 0 fills
 * the home layout and index 1 fills the away layout. The no-injury image and the two team layouts
 * are toggled as a pair, so after either toggle only one side shows.
 */
package app.match;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.match.InjuryResult;

import base.BaseFragment;
import base.BasePresenter;

import app.binding.FootballInjuryBinding;
import app.lineup.formation.InjuryTeamHelper;

/**
 * 足球赛事_情报Fragment
 */
public class FootballInjuryFragment extends BaseFragment {

    /**
     * Set in initView from rootView; the public view fields below are copied from it, so none of
     * them exists before initView runs.
     */
    FootballInjuryBinding binding;
    // 数据布局
    public LinearLayout contentLayout;

    // 赛事情报为空时的布局
    public RelativeLayout emptyLayout;

    // 赛事情报分析
    public TextView analysisText;

    // 主队伤情布局
    public LinearLayout homeTeamLayout;

    // 客队伤情布局
    public LinearLayout awayTeamLayout;

    // 赛事中没有伤情的提示
    public ImageView emptyImage;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_football_information;
    }

    @Override
    protected void initView(View view) {
        binding = FootballInjuryBinding.bind(rootView);
        contentLayout = binding.dataLayout;
        emptyLayout = binding.informationEmpty.getRoot();
        analysisText = binding.injuryAnalysis;
        homeTeamLayout = binding.hostTeam.getRoot();
        awayTeamLayout = binding.guestTeam.getRoot();
        emptyImage = binding.injuryEmptyImage;

        lazyLoad = false;
    }


    /**
     * Any non-null result that has analysis text reaches rendering, even when no team has an
     * injury.
     */
    public void bindInjury(InjuryResult result) {

        if (isEmptyInjury(result)) {
            showEmptyState();
            return;
        }

        setAnalysisText(result);
        renderInjury(result);
    }

    private void renderInjury(InjuryResult result) {

        // A null team list or one without both teams shows the no-injury image, and the analysis text stays
        // visible.
        if (result.getTeamList() == null || result.getTeamList().size() < 2) {
            showEmptyInjury();
            return;
        }

        if (allTeamsHaveNoInjury(result)) {
            showEmptyInjury();
        } else {
            showTeamInjuries(result);
        }
    }

    /**
     * Reads the injury lists at index 0 and 1, so it may only run after renderInjury has checked
     * that there are at least two teams.
     */
    private boolean allTeamsHaveNoInjury(InjuryResult result) {
        return result.getTeamList().get(0).getInjury().size() == 0
                && result.getTeamList().get(1).getInjury().size() == 0;
    }

    /**
     * && binds tighter than ||, so this means: a null result, or a blank analysis together with a
     * non-null team list whose first team (and second, if present) has no injuries. Blank analysis
     * with a null team list is not empty and renders "暂无数据" with the no-injury image.
     */
    private boolean isEmptyInjury(InjuryResult result) {
        return result == null
                || TextUtils.isEmpty(result.getInjury_analysis())
                && result.getTeamList() != null
                && (result.getTeamList().size() == 0
                || result.getTeamList().get(0).getInjury().size() == 0
                && (result.getTeamList().size() < 2 || result.getTeamList().get(1).getInjury().size() == 0));
    }

    public void showEmptyState() {
        emptyLayout.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.GONE);
    }

    /**
     * A blank analysis can only get here when the team list stopped the result from counting as
     * empty, and it then shows the fixed fallback text.
     */
    private void setAnalysisText(InjuryResult result) {
        analysisText.setText(
                TextUtils.isEmpty(result.getInjury_analysis())
                        ? "暂无数据"
                        : result.getInjury_analysis()
        );
    }

    /**
     * Index 0 is taken as the home team and index 1 as the away team.
     */
    private void showTeamInjuries(InjuryResult result) {
        emptyImage.setVisibility(View.GONE);
        homeTeamLayout.setVisibility(View.VISIBLE);
        awayTeamLayout.setVisibility(View.VISIBLE);

        InjuryTeamHelper.fillTeamInjuries(context, homeTeamLayout, result.getTeamList().get(0));
        InjuryTeamHelper.fillTeamInjuries(context, awayTeamLayout, result.getTeamList().get(1));
    }

    private void showEmptyInjury() {
        emptyImage.setVisibility(View.VISIBLE);
        homeTeamLayout.setVisibility(View.GONE);
        awayTeamLayout.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }

    protected void release() {
    }

}
