/*
 * Shows a match's injury report. The fragment has no presenter and loads nothing itself; its owner
 * passes an InjuryResult to showInjury after the layout is bound. showInjury picks one of three
 * states: the whole empty layout, the data layout with an empty-injury image, or the data layout
 * with host and guest injury lists filled by InjuryHelper from the first and second team entries.
 * In both data states the analysis text view gets either the analysis or a placeholder.
 */
package com.callatra.qiudashitiyu.match.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alsator.sports.R;
import com.callatra.qiudashitiyu.match.bean.InjuryResult;

import matchview.InjuryHelper;

import base.BaseFragment;
import base.BasePresenter;

/**
 * 伤停情报
 */

public class FootballInformationFragment extends BaseFragment {

    @BindView(R.id.linearLayout_football_information_data)
    public LinearLayout linearLayout_football_information_data;
    @BindView(R.id.layout_football_information_empty)
    public RelativeLayout layout_football_information_empty;
    @BindView(R.id.textView_football_information_injury_analysis)
    public TextView textView_football_information_injury_analysis;
    @BindView(R.id.layout_football_injury_hostTeam)
    public LinearLayout layout_football_injury_hostTeam;
    @BindView(R.id.layout_football_injury_guestTeam)
    public LinearLayout layout_football_injury_guestTeam;
    @BindView(R.id.imageView_football_injury_empty)
    public ImageView imageView_football_injury_empty;


    @Override
    protected void initViews() {
        // Clears the inherited isLoaded flag each time the views are created.
        isLoaded = false;
    }

    @Override
    protected BasePresenter createPresenter() {
        // There is no presenter; content reaches this fragment through showInjury.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_football_information;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void readArguments() {

    }

    /**
     * The data state is chosen when the result is non-null and has analysis text, a null team
     * list, or a non-empty injury list in the first or second team entry. Anything else shows the
     * empty layout. Each team entry's injury list is assumed non-null, since its size is read
     * directly.
     */
    public void showInjury(InjuryResult injuryResult) {
        if (injuryResult != null && (!TextUtils.isEmpty(injuryResult.getInjury_analysis()) || injuryResult.getTeamList() == null
                || (injuryResult.getTeamList().size() > 0 && injuryResult.getTeamList().get(0).getInjury().size() != 0)
                || (injuryResult.getTeamList().size() > 1 && injuryResult.getTeamList().get(1).getInjury().size() != 0))) {
            if (TextUtils.isEmpty(injuryResult.getInjury_analysis())) {
                textView_football_information_injury_analysis.setText("暂无数据");
            } else {
                textView_football_information_injury_analysis.setText(injuryResult.getInjury_analysis());
            }
            // Lists are filled only when there are at least two team entries. Example: no analysis
            // and one team with three injuries shows the placeholder text, and the empty image
            // replaces the lists.
            if (injuryResult.getTeamList() != null && injuryResult.getTeamList().size() > 1) {
                if (injuryResult.getTeamList().get(0).getInjury().size() == 0 && injuryResult.getTeamList().get(1).getInjury().size() == 0) {
                    imageView_football_injury_empty.setVisibility(View.VISIBLE);
                    layout_football_injury_hostTeam.setVisibility(View.GONE);
                    layout_football_injury_guestTeam.setVisibility(View.GONE);
                } else {
                    imageView_football_injury_empty.setVisibility(View.GONE);
                    layout_football_injury_hostTeam.setVisibility(View.VISIBLE);
                    layout_football_injury_guestTeam.setVisibility(View.VISIBLE);
                    // If only one side has injuries, for example host 2 and guest 0, both layouts
                    // are still shown, and the guest one is filled from an empty list.
                    InjuryHelper.fillInjury(context, layout_football_injury_hostTeam, injuryResult.getTeamList().get(0));
                    InjuryHelper.fillInjury(context, layout_football_injury_guestTeam, injuryResult.getTeamList().get(1));
                }
            } else {
                imageView_football_injury_empty.setVisibility(View.VISIBLE);
                layout_football_injury_hostTeam.setVisibility(View.GONE);
                layout_football_injury_guestTeam.setVisibility(View.GONE);
            }
        } else {
            layout_football_information_empty.setVisibility(View.VISIBLE);
            linearLayout_football_information_data.setVisibility(View.GONE);
        }
    }
}
