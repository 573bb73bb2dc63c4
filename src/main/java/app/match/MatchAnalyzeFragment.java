/*
 * Builds a football or other match analysis screen with five sections: a two-row ranking table,
 * head-to-head results, each team's recent results, and each team's scheduled matches, each in a
 * RecyclerView with a header row. initView binds the views, creates every adapter over a list held
 * in a field, and wires four toggle filters. setMatchInfo stores team names and logos and calls
 * requestAnalyze, which turns the filter selections into two codes and asks the presenter for
 * data. The presenter replies through onAnalyzeResult, which refills those lists in place and
 * shows or hides each section. Tapping a scheduled match's follow icon calls followMatch, and
 * onFollowSuccess flips that row's follow flag, redraws the row and posts an EventBus message.
 */
package app.match;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.bean.match.MatchAnalyzeResult;
import com.callatra.qiudashitiyu.common.helper.CustomLinearLayoutManager;

import base.BaseFragment;
import base.EventMessage;

import app.util.TimeFormatter;
import app.util.DebugLog;
import app.util.ToastUtil;

import app.binding.AnalyseBinding;

import app.dialog.OneKeyLoginHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import app.adapter4.MatchResultAdapter;
import app.adapter4.RankAdapter;
import app.adapter4.ScheduleAdapter;

import app.match.mvp.MatchAnalyzePresenter;
import app.match.mvp.MatchAnalyzeView;

import app.lineup.formation.DividerItemDecoration;
import app.lineup.formation.ActionHelper;

import analytics.Analytics;

import org.greenrobot.eventbus.EventBus;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * As the MatchAnalyzeView, it gets analyze and follow replies from the presenter built in
 * createPresenter. The public view fields are set only in initView, so any code that reads them,
 * including requestAnalyze, needs initView to have run first.
 */
public class MatchAnalyzeFragment extends BaseFragment<MatchAnalyzePresenter> implements MatchAnalyzeView {
    public LinearLayout rankLayout;
    public RecyclerView rankRecycler;
    public LinearLayout meetingLayout;
    public LinearLayout recentLayout;
    private RankAdapter rankAdapter;
    public RecyclerView meetingRecycler;
    private MatchResultAdapter meetingAdapter;
    public TextView recentHomeFilter;
    public TextView recentAwayFilter;
    public RecyclerView hostRecentRecycler;
    public RecyclerView guestRecentRecycler;
    private MatchResultAdapter hostRecentAdapter;
    private MatchResultAdapter guestRecentAdapter;
    public TextView laterHomeFilter;
    public TextView laterAwayFilter;
    public LinearLayout laterLayout;
    public RecyclerView hostScheduleList;
    public RecyclerView guestScheduleList;
    private ScheduleAdapter hostScheduleAdapter;
    private ScheduleAdapter guestScheduleAdapter;
    public View emptyView;

    /**
     * Filter codes sent to the presenter: 0 means neither filter is selected, 1 only the home
     * filter, 2 only the away filter, 3 both. requestAnalyze rebuilds them from the views'
     * selected state on every call, so the views hold the real filter state.
     */
    int recentFilterState = 0;
    int laterFilterState = 0;

    /**
     * Set only by setMatchInfo and read when results are drawn, for header team names and for the
     * logos passed to the adapters.
     */
    private String hostName;
    private String guestName;
    private String hostLogo;
    private String guestLogo;

    private TextView hostRecentDes;      //最近数据2_1
    private TextView hostRecentTeamName;
    private TextView guestRecentDes;      //最近数据2_2
    private TextView guestRecentTeamName;
    /**
     * These header views come from header layouts that the setup methods inflate, not from the
     * binding. They stay null until those methods run, and setStatText writes into them.
     */
    private TextView hostMeetingDes;
    private TextView hostMeetingTeamName;
    private TextView hostScheduleTeamName;
    private TextView guestScheduleTeamName;

    /**
     * These lists are handed to the adapters at setup, and the show methods refill them with clear
     * and addAll. Each field must keep the same list instance, or its adapter would go on drawing
     * the old list.
     */
    private List rankData = new ArrayList<MatchAnalyzeResult.RankTeam>();
    private List meetingData = new ArrayList<MatchAnalyzeResult.Matches>();
    private List hostRecentData = new ArrayList<MatchAnalyzeResult.Matches>();
    private List guestRecentData = new ArrayList<MatchAnalyzeResult.Matches>();
    private List hostScheduleData = new ArrayList<MatchAnalyzeResult.Matches>();
    private List guestScheduleData = new ArrayList<MatchAnalyzeResult.Matches>();

    private String matchNum;
    /**
     * The value 1 picks one set of header labels, adapter flags and host-first ordering. Every
     * other value takes the else branches.
     */
    private int matchType;

    AnalyseBinding binding;

    /**
     * The bundle keys must match the ones read in initArguments.
     */
    public static MatchAnalyzeFragment newInstance(String matchNum, int matchType) {
        Bundle args = new Bundle();
        args.putString("match_num", matchNum);
        args.putInt("match_type", matchType);
        MatchAnalyzeFragment instance = new MatchAnalyzeFragment();
        instance.setArguments(args);
        return instance;
    }

    /**
     * Reads the four filter views and sends their codes along with matchNum and matchType from the
     * arguments. It touches the filter views, so it may only run after initView.
     */
    private void requestAnalyze() {

        // Worked case: away selected and home not selected gives recentFilterState 2; home alone
        // gives 1; both give 3.
        if (recentAwayFilter.isSelected() && recentHomeFilter.isSelected()) {
            recentFilterState = 3;
        } else if (recentAwayFilter.isSelected() && !recentHomeFilter.isSelected()) {
            recentFilterState = 2;
        } else if (!recentAwayFilter.isSelected() && recentHomeFilter.isSelected()) {
            recentFilterState = 1;
        } else {
            recentFilterState = 0;
        }
        if (laterAwayFilter.isSelected() && laterHomeFilter.isSelected()) {
            laterFilterState = 3;
        } else if (laterAwayFilter.isSelected() && !laterHomeFilter.isSelected()) {
            laterFilterState = 2;
        } else if (!laterAwayFilter.isSelected() && laterHomeFilter.isSelected()) {
            laterFilterState = 1;
        } else {
            laterFilterState = 0;
        }

        // The presenter takes the scheduled-match code before the recent-results code, which is
        // the reverse of the order computed above.
        presenter.analyzeMatch(matchNum, matchType, laterFilterState, recentFilterState);
    }

    @Override
    public void onAnalyzeResult(MatchAnalyzeResult result) {

        // On a null result only the empty view changes. Every section keeps whatever visibility
        // and rows it had before.
        if (result == null) {
            emptyView.setVisibility(View.VISIBLE);

        } else {
            emptyView.setVisibility(View.GONE);
            // Each section shows or hides itself from its own part of the result, so one missing
            // part does not hide the others.
            showRank(result);
            showMeeting(result);
            showRecent(result.getRecent());
            showLater(result.getLater());
        }

    }

    /**
     * Shows the head-to-head section when the result holds at least one meeting match, writes the
     * stat line into the header, and refills meetingData.
     */
    private void showMeeting(MatchAnalyzeResult result) {
        MatchAnalyzeResult.RecentResult meeting = result.getMeeting();
        if (meeting != null && meeting.getMatches() != null && meeting.getMatches().size() > 0) {
            meetingLayout.setVisibility(View.VISIBLE);
            // With matchType 1 the header and logo use the host team; for any other type they use
            // the guest team.
            if (matchType == 1) {
                setStatText(hostMeetingTeamName, hostMeetingDes, hostName, result.getMeeting().getStat());
                meetingAdapter.setTeamLogo(hostLogo);
            } else {
                setStatText(hostMeetingTeamName, hostMeetingDes, guestName, result.getMeeting().getStat());
                meetingAdapter.setTeamLogo(guestLogo);
            }

            meetingData.clear();
            meetingData.addAll(meeting.getMatches());
            meetingAdapter.notifyDataSetChanged();

        } else {
            // With no data, the section is hidden only while recentFilterState is 0. With any
            // recent filter selected, it stays visible with its rows cleared and an empty-content
            // view set on the adapter.
            if (recentFilterState == 0) {
                meetingLayout.setVisibility(View.GONE);

            } else {
                meetingLayout.setVisibility(View.VISIBLE);
                meetingData.clear();
                // A new empty view is inflated every time this branch runs.
                meetingAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.layout_content_empty,null));
                meetingAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Puts the team name in one view and a record line in the other. The line is the match count
     * followed by the win, draw and loss values, each after a fixed label, and the three values
     * are colored red, blue and green. The win, draw and loss getters are measured with length(),
     * so they are strings.
     */
    private void setStatText(TextView teamName, TextView statTextView, String name, MatchAnalyzeResult.Stat recentStat) {
        teamName.setText(name);

        StringBuffer beforeWin = new StringBuffer();
        beforeWin.append(" 共" + recentStat.getMatch_count() + "场 胜");
        StringBuffer beforeDraw = new StringBuffer();
        // Every prefix holds all the text before the next value, so its length is where that value
        // starts in the full text.
        beforeDraw.append(beforeWin + recentStat.getWin() + "平");
        StringBuffer beforeLoss = new StringBuffer();
        beforeLoss.append(beforeDraw + recentStat.getDraw() + "负");
        StringBuffer fullStat = new StringBuffer().append(beforeLoss + recentStat.getLoss());

        SpannableStringBuilder style = new SpannableStringBuilder(fullStat);
        ForegroundColorSpan redSpan = new ForegroundColorSpan(getActivity().getResources().getColor(com.callatra.lib_base.R.color.color_ed3030));
        ForegroundColorSpan blueSpan = new ForegroundColorSpan(getActivity().getResources().getColor(com.callatra.lib_base.R.color.color_3571f8));
        ForegroundColorSpan greenSpan = new ForegroundColorSpan(getActivity().getResources().getColor(com.callatra.lib_base.R.color.color_29983b));

        // Worked case: count 10, win 6, draw 2, loss 2. The win prefix has 7 characters, so red
        // covers 7 to 8. The draw prefix has 9, so blue covers 9 to 10. The loss prefix has 11, so
        // green covers 11 to 12 of the 12-character text.
        style.setSpan(redSpan, beforeWin.length(), beforeWin.length() + recentStat.getWin().length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(blueSpan, beforeDraw.length(), beforeDraw.length() + recentStat.getDraw().length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(greenSpan, beforeLoss.length(), beforeLoss.length() + recentStat.getLoss().length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        statTextView.setText(style);
    }

    /**
     * Shows the ranking table with two rows only when the rank part's host and guest values are
     * both JSON objects. In every other case the section is hidden.
     */
    private void showRank(MatchAnalyzeResult result) {
        MatchAnalyzeResult.Rank rank = result.getRank();
        if (rank != null) {
            // The Gson-to-org.json round trip is only a shape check. A host or guest value that
            // parses as a string, an array or a JSON null is not a JSONObject, so it fails the
            // test below.
            String rankJson = GsonUtils.toJson(rank);
            DebugLog.logDebug("sendAnalyzeData=" + rankJson);
            try {
                JSONObject jsonObject = new JSONObject(rankJson);
                String hostString = jsonObject.getString("host");
                Object hostValue = new JSONTokener(hostString).nextValue();
                String guestString = jsonObject.getString("guest");
                Object guestValue = new JSONTokener(guestString).nextValue();

                if (hostValue instanceof JSONObject && guestValue instanceof JSONObject) {
                    rankLayout.setVisibility(View.VISIBLE);
                    rankData.clear();

                    // Each value that passed the check is turned back into a RankTeam from its own
                    // JSON text.
                    MatchAnalyzeResult.RankTeam hostTeam = GsonUtils.fromJson(String.valueOf(hostValue), MatchAnalyzeResult.RankTeam.class);
                    MatchAnalyzeResult.RankTeam guestTeam = GsonUtils.fromJson(String.valueOf(guestValue), MatchAnalyzeResult.RankTeam.class);

                    // Row order follows matchType: host then guest for type 1, guest then host
                    // otherwise. This reverses the rows' order in the RankAdapter.
                    if (matchType == 1) {
                        rankData.add(hostTeam);
                        rankData.add(guestTeam);
                    } else {
                        rankData.add(guestTeam);
                        rankData.add(hostTeam);
                    }
                    rankAdapter.notifyDataSetChanged();
                } else {
                    rankLayout.setVisibility(View.GONE);
                }

            } catch (JSONException e) {
                // A missing host or guest key lands here and hides the rank section.
                e.printStackTrace();
                rankLayout.setVisibility(View.GONE);
            }
        } else {
            rankLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Fills the recent-results section, with one list for each team. The section is made visible
     * first and hidden again at the end if both lists turn out empty.
     */
    private void showRecent(MatchAnalyzeResult.MatchResult recentResult) {

        if (recentResult != null) {
            recentLayout.setVisibility(View.VISIBLE);
            MatchAnalyzeResult.RecentResult hostRecent;
            MatchAnalyzeResult.RecentResult guestRecent;

            // For matchType 1 the first list gets the result's host data. Otherwise it gets the
            // guest data. The first list is always labelled with hostName and hostLogo, and the
            // second with guestName and guestLogo.
            if (matchType == 1) {
                hostRecent = recentResult.getHost();
                guestRecent = recentResult.getGuest();
            } else {
                hostRecent = recentResult.getGuest();
                guestRecent = recentResult.getHost();
            }

            // A side with a null entry, null matches or zero matches has only its recycler hidden.
            // Its backing list and header text keep their previous contents.
            if (hostRecent != null && hostRecent.getMatches() != null && hostRecent.getMatches().size() > 0) {
                hostRecentRecycler.setVisibility(View.VISIBLE);
                setStatText(hostRecentTeamName, hostRecentDes, hostName, hostRecent.getStat());
                hostRecentData.clear();
                hostRecentData.addAll(hostRecent.getMatches());
                hostRecentAdapter.setTeamLogo(hostLogo);
                hostRecentAdapter.notifyDataSetChanged();

            } else {
                hostRecentRecycler.setVisibility(View.GONE);
            }

            if (guestRecent != null && guestRecent.getMatches() != null && guestRecent.getMatches().size() > 0) {
                guestRecentRecycler.setVisibility(View.VISIBLE);
                setStatText(guestRecentTeamName, guestRecentDes, guestName, guestRecent.getStat());
                guestRecentData.clear();
                guestRecentData.addAll(guestRecent.getMatches());
                guestRecentAdapter.setTeamLogo(guestLogo);
                guestRecentAdapter.notifyDataSetChanged();

            } else {
                guestRecentRecycler.setVisibility(View.GONE);
            }

            // This check reads the visibilities set just above, so it must stay after both
            // branches.
            if (hostRecentRecycler.getVisibility() == View.GONE && guestRecentRecycler.getVisibility() == View.GONE) {
                recentLayout.setVisibility(View.GONE);
            }
        } else {
            recentLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Fills the scheduled-matches section in the same way as showRecent: the lists are swapped
     * when matchType is not 1, each side is shown or hidden on its own, and the section is hidden
     * when both sides are empty.
     */
    private void showLater(MatchAnalyzeResult.Later laterResult) {
        if (laterResult != null) {
            laterLayout.setVisibility(View.VISIBLE);
            List<MatchAnalyzeResult.Matches> hostLater;
            List<MatchAnalyzeResult.Matches> guestLater;

            if (matchType == 1) {
                hostLater = laterResult.getHost();
                guestLater = laterResult.getGuest();
            } else {
                hostLater = laterResult.getGuest();
                guestLater = laterResult.getHost();
            }

            // When a side is empty its backing list is not cleared. onFollowSuccess checks
            // positions against these lists, so hidden stale rows still count toward their size.
            if (hostLater != null && hostLater.size() > 0) {
                hostScheduleList.setVisibility(View.VISIBLE);
                hostScheduleTeamName.setText(hostName);
                hostScheduleData.clear();
                hostScheduleData.addAll(hostLater);
                hostScheduleAdapter.notifyDataSetChanged();

            } else {
                hostScheduleList.setVisibility(View.GONE);
            }

            if (guestLater != null && guestLater.size() > 0) {
                guestScheduleList.setVisibility(View.VISIBLE);
                guestScheduleTeamName.setText(guestName);
                guestScheduleData.clear();
                guestScheduleData.addAll(guestLater);
                guestScheduleAdapter.notifyDataSetChanged();

            } else {
                guestScheduleList.setVisibility(View.GONE);
            }

            if (hostScheduleList.getVisibility() == View.GONE && guestScheduleList.getVisibility() == View.GONE) {
                laterLayout.setVisibility(View.GONE);
            }
        } else {
            laterLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Builds the head-to-head header and adapter. It also stores hostMeetingDes and
     * hostMeetingTeamName, so it must run before showMeeting.
     */
    private void setupMeetingList() {
        View headerLayout = LayoutInflater.from(getActivity()).inflate(R.layout.layout_analyze_match_result_head, null);
        TextView corner = (TextView) headerLayout.findViewById(R.id.textView_analyze_match_result_corner);
        TextView score = (TextView) headerLayout.findViewById(R.id.textView_analyze_match_result_score);
        hostMeetingDes = (TextView) headerLayout.findViewById(R.id.textView_analyze_match_result_des);
        hostMeetingTeamName = (TextView) headerLayout.findViewById(R.id.textView_analyze_match_result_teamName);
        TextView teamName1 = (TextView) headerLayout.findViewById(R.id.textView_analyze_match_result_team_1);
        TextView teamName2 = (TextView) headerLayout.findViewById(R.id.textView_analyze_match_result_team_2);

        // Type 1 labels the score column with the goal string and shows the corner column. Other
        // types use the score string and remove the corner column. Both branches set the same team
        // column labels.
        if (matchType == 1) {
            score.setText(getResources().getString(R.string.goal));
            teamName1.setText(getResources().getString(R.string.team_host));
            teamName2.setText(getResources().getString(R.string.team_guest));
        } else {
            score.setText(getResources().getString(R.string.score));
            teamName1.setText(getResources().getString(R.string.team_host));
            teamName2.setText(getResources().getString(R.string.team_guest));
            corner.setVisibility(View.GONE);
        }
        LinearLayoutManager layoutManager = new CustomLinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL); // 设置 recyclerview 布局方式为竖直
        DividerItemDecoration divider = new DividerItemDecoration.Builder(getActivity()).setDividerSizeRes(R.dimen.dp_0_5)
                .setPaddingStart(getResources().getDimension(R.dimen.dp_16)).setPaddingEnd(getResources().getDimension(R.dimen.dp_16)).setColorRes(com.callatra.lib_base.R.color.color_e3e8ee)
                .build();

        meetingRecycler.addItemDecoration(divider);
        meetingRecycler.setLayoutManager(layoutManager);
        // The flag passed to the adapter is simply whether matchType is 1.
        if (matchType == 1) {
            meetingAdapter = new MatchResultAdapter(R.layout.item_recyclerview_analyze_match_result, meetingData, true);
        } else {
            meetingAdapter = new MatchResultAdapter(R.layout.item_recyclerview_analyze_match_result, meetingData, false);
        }
        // Adding a header makes the adapter's row positions one higher than the data indexes.
        meetingAdapter.addHeaderView(headerLayout);
        meetingRecycler.setAdapter(meetingAdapter);

    }

    /**
     * Builds the ranking header and adapter. The three header column labels depend on matchType,
     * and the adapter also gets matchType for drawing its rows.
     */
    private void setupRankList() {
        View headerLayout = LayoutInflater.from(getActivity()).inflate(R.layout.layout_analyze_rank_head, null);
        TextView textView_head_wdl = (TextView) headerLayout.findViewById(R.id.textView_head_wdl);
        TextView textView_head_gfg = (TextView) headerLayout.findViewById(R.id.textView_head_gfg);
        TextView textView_head_score = (TextView) headerLayout.findViewById(R.id.textView_head_score);
        if (matchType == 1) {
            textView_head_wdl.setText(getResources().getString(R.string.wdl));
            textView_head_gfg.setText(getResources().getString(R.string.gfg));
            textView_head_score.setText(getResources().getString(R.string.score));
        } else {
            textView_head_wdl.setText(getResources().getString(R.string.wl));
            textView_head_gfg.setText(getResources().getString(R.string.gfg_2));
            textView_head_score.setText(getResources().getString(R.string.percent));
        }
        LinearLayoutManager layoutManager = new CustomLinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL); // 设置 recyclerview 布局方式为竖直
        DividerItemDecoration divider = new DividerItemDecoration.Builder(getActivity()).setDividerSizeRes(R.dimen.dp_0_5)
                .setPaddingStart(getResources().getDimension(R.dimen.dp_16)).setPaddingEnd(getResources().getDimension(R.dimen.dp_16)).setColorRes(com.callatra.lib_base.R.color.color_e3e8ee)
                .build();

        rankRecycler.addItemDecoration(divider);
        rankRecycler.setLayoutManager(layoutManager);

        rankAdapter = new RankAdapter(R.layout.item_recyclerview_analyze_rank, rankData, matchType);
        rankAdapter.addHeaderView(headerLayout);
        rankRecycler.setAdapter(rankAdapter);
    }

    /**
     * Same setup as the head-to-head list, but it stores the header views that showRecent writes
     * for the first team.
     */
    private void setupHostRecentList() {

        View headerLayout = LayoutInflater.from(getActivity()).inflate(R.layout.layout_analyze_match_result_head, null);
        TextView score = (TextView) headerLayout.findViewById(R.id.textView_analyze_match_result_score);
        TextView corner = (TextView) headerLayout.findViewById(R.id.textView_analyze_match_result_corner);
        hostRecentDes = (TextView) headerLayout.findViewById(R.id.textView_analyze_match_result_des);
        hostRecentTeamName = (TextView) headerLayout.findViewById(R.id.textView_analyze_match_result_teamName);
        TextView teamName1 = (TextView) headerLayout.findViewById(R.id.textView_analyze_match_result_team_1);
        TextView teamName2 = (TextView) headerLayout.findViewById(R.id.textView_analyze_match_result_team_2);

        if (matchType == 1) {
            score.setText(getResources().getString(R.string.goal));
            teamName1.setText(getResources().getString(R.string.team_host));
            teamName2.setText(getResources().getString(R.string.team_guest));
        } else {
            score.setText(getResources().getString(R.string.score));
            teamName1.setText(getResources().getString(R.string.team_host));
            teamName2.setText(getResources().getString(R.string.team_guest));
            corner.setVisibility(View.GONE);
        }

        LinearLayoutManager layoutManager = new CustomLinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL); // 设置 recyclerview 布局方式为竖直
        DividerItemDecoration divider = new DividerItemDecoration.Builder(getActivity()).setDividerSizeRes(R.dimen.dp_0_5)
                .setPaddingStart(getResources().getDimension(R.dimen.dp_16)).setPaddingEnd(getResources().getDimension(R.dimen.dp_16)).setColorRes(com.callatra.lib_base.R.color.color_e3e8ee)
                .build();

        hostRecentRecycler.addItemDecoration(divider);
        hostRecentRecycler.setLayoutManager(layoutManager);

        if (matchType == 1) {
            hostRecentAdapter = new MatchResultAdapter(R.layout.item_recyclerview_analyze_match_result, hostRecentData, true);
        } else {
            hostRecentAdapter = new MatchResultAdapter(R.layout.item_recyclerview_analyze_match_result, hostRecentData, false);
        }
        hostRecentAdapter.addHeaderView(headerLayout);
        hostRecentRecycler.setAdapter(hostRecentAdapter);
    }

    /**
     * Same as setupHostRecentList, for the second team's recent results and its own header views.
     */
    private void setupGuestRecentList() {

        View headerLayout = LayoutInflater.from(getActivity()).inflate(R.layout.layout_analyze_match_result_head, null);
        TextView corner = (TextView) headerLayout.findViewById(R.id.textView_analyze_match_result_corner);
        TextView score = (TextView) headerLayout.findViewById(R.id.textView_analyze_match_result_score);
        guestRecentDes = (TextView) headerLayout.findViewById(R.id.textView_analyze_match_result_des);
        guestRecentTeamName = (TextView) headerLayout.findViewById(R.id.textView_analyze_match_result_teamName);
        TextView teamName1 = (TextView) headerLayout.findViewById(R.id.textView_analyze_match_result_team_1);
        TextView teamName2 = (TextView) headerLayout.findViewById(R.id.textView_analyze_match_result_team_2);

        if (matchType == 1) {
            score.setText(getResources().getString(R.string.goal));
            teamName1.setText(getResources().getString(R.string.team_host));
            teamName2.setText(getResources().getString(R.string.team_guest));
        } else {
            score.setText(getResources().getString(R.string.score));
            teamName1.setText(getResources().getString(R.string.team_host));
            teamName2.setText(getResources().getString(R.string.team_guest));
            corner.setVisibility(View.GONE);
        }
        LinearLayoutManager layoutManager = new CustomLinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL); // 设置 recyclerview 布局方式为竖直
        DividerItemDecoration divider = new DividerItemDecoration.Builder(getActivity()).setDividerSizeRes(R.dimen.dp_0_5)
                .setPaddingStart(getResources().getDimension(R.dimen.dp_16)).setPaddingEnd(getResources().getDimension(R.dimen.dp_16)).setColorRes(com.callatra.lib_base.R.color.color_e3e8ee)
                .build();

        guestRecentRecycler.addItemDecoration(divider);
        guestRecentRecycler.setLayoutManager(layoutManager);

        if (matchType == 1) {
            guestRecentAdapter = new MatchResultAdapter(R.layout.item_recyclerview_analyze_match_result, guestRecentData, true);
        } else {
            guestRecentAdapter = new MatchResultAdapter(R.layout.item_recyclerview_analyze_match_result, guestRecentData, false);
        }
        guestRecentAdapter.addHeaderView(headerLayout);
        guestRecentRecycler.setAdapter(guestRecentAdapter);

    }

    /**
     * Builds the first schedule list. Its header's team-name view is kept for showLater, and its
     * follow-icon click starts a follow request tagged with request type 1.
     */
    private void setupHostSchedule() {
        View headerLayout = LayoutInflater.from(getActivity()).inflate(R.layout.layout_analyze_schedule_head, null);
        hostScheduleTeamName = (TextView) headerLayout.findViewById(R.id.textView_analyze_schedule_teamName);
        TextView teamName1 = (TextView) headerLayout.findViewById(R.id.textView_analyze_schedule_team_1);
        TextView teamName2 = (TextView) headerLayout.findViewById(R.id.textView_analyze_schedule_team_2);

        teamName1.setText(getResources().getString(R.string.team_host));
        teamName2.setText(getResources().getString(R.string.team_guest));
        LinearLayoutManager layoutManager = new CustomLinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL); // 设置 recyclerview 布局方式为竖直
        DividerItemDecoration divider = new DividerItemDecoration.Builder(getActivity()).setDividerSizeRes(R.dimen.dp_0_5)
                .setPaddingStart(getResources().getDimension(R.dimen.dp_16)).setPaddingEnd(getResources().getDimension(R.dimen.dp_16)).setColorRes(com.callatra.lib_base.R.color.color_e3e8ee)
                .build();

        hostScheduleList.addItemDecoration(divider);
        hostScheduleList.setLayoutManager(layoutManager);

        if (matchType == 1) {
            hostScheduleAdapter = new ScheduleAdapter(R.layout.item_recyclerview_analyze_schedule, hostScheduleData, true);
        } else {
            hostScheduleAdapter = new ScheduleAdapter(R.layout.item_recyclerview_analyze_schedule, hostScheduleData, false);
        }

        // A tap on the row itself only writes a debug log. Only the follow icon, handled below,
        // does anything.
        hostScheduleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DebugLog.logDebug("TESTITEMCLICK=" + position);
            }
        });


        hostScheduleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                DebugLog.logDebug("onItemChildClick=" + position);
                switch (view.getId()) {
                    case R.id.imageView_item_analyze_schedule_collected:
                        // A logged-out user gets the one-key login flow instead, and no request is
                        // sent.
                        if (UserManager.getInstence().userIsLogin()) {

                            // The size check skips taps whose position is past the end of the
                            // current data, for example after a refill.
                            if (hostScheduleData != null && hostScheduleData.size() > position) {

                                // The match time is parsed to milliseconds and formatted again to
                                // minute precision. Request type 1 and the position come back in
                                // onFollowSuccess, which uses them to find the row to update.
                                presenter.followMatch(matchType, ((MatchAnalyzeResult.Matches) hostScheduleData.get(position)).getMatch_id(),
                                        TimeFormatter.formatDateTimeMinute(TimeFormatter.parseDateTimeToMillis(((MatchAnalyzeResult.Matches) hostScheduleData.get(position)).getMatch_time()))
                                        , 1, position);
                            }

                        } else {
                            OneKeyLoginHelper.getInstance().init(getActivity());
                        }

                        break;
                    default:
                        break;

                }
            }
        });


        hostScheduleAdapter.addHeaderView(headerLayout);
        hostScheduleList.setAdapter(hostScheduleAdapter);
    }

    /**
     * Mirror of setupHostSchedule for the second list. The follow request here is tagged with
     * request type 2, and there is no row-click logger.
     */
    private void setupGuestSchedule() {
        View headerLayout = LayoutInflater.from(getActivity()).inflate(R.layout.layout_analyze_schedule_head, null);
        guestScheduleTeamName = (TextView) headerLayout.findViewById(R.id.textView_analyze_schedule_teamName);
        TextView teamName1 = (TextView) headerLayout.findViewById(R.id.textView_analyze_schedule_team_1);
        TextView teamName2 = (TextView) headerLayout.findViewById(R.id.textView_analyze_schedule_team_2);

        teamName1.setText(getResources().getString(R.string.team_host));
        teamName2.setText(getResources().getString(R.string.team_guest));
        LinearLayoutManager layoutManager = new CustomLinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL); // 设置 recyclerview 布局方式为竖直
        DividerItemDecoration divider = new DividerItemDecoration.Builder(getActivity()).setPaddingStart(getResources().getDimension(R.dimen.dp_16))
                .setPaddingEnd(getResources().getDimension(R.dimen.dp_16)).setColorRes(com.callatra.lib_base.R.color.color_e3e8ee).build();

        guestScheduleList.addItemDecoration(divider);
        guestScheduleList.setLayoutManager(layoutManager);

        if (matchType == 1) {
            guestScheduleAdapter = new ScheduleAdapter(R.layout.item_recyclerview_analyze_schedule, guestScheduleData, true);
        } else {
            guestScheduleAdapter = new ScheduleAdapter(R.layout.item_recyclerview_analyze_schedule, guestScheduleData, false);
        }
        guestScheduleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                switch (view.getId()) {
                    case R.id.imageView_item_analyze_schedule_collected:
                        if (UserManager.getInstence().userIsLogin()) {

                            if (guestScheduleData != null && guestScheduleData.size() > position) {
                                presenter.followMatch(matchType, ((MatchAnalyzeResult.Matches) guestScheduleData.get(position)).getMatch_id(),
                                        TimeFormatter.formatDateTimeMinute(TimeFormatter.parseDateTimeToMillis(((MatchAnalyzeResult.Matches) guestScheduleData.get(position)).getMatch_time()))
                                        , 2, position);
                            }

                        } else {
                            OneKeyLoginHelper.getInstance().init(getActivity());
                        }

                        break;
                    default:
                        break;

                }
            }
        });
        guestScheduleAdapter.addHeaderView(headerLayout);
        guestScheduleList.setAdapter(guestScheduleAdapter);
    }


    /**
     * Updates the tapped row locally instead of fetching again: a followed row (flag 1) becomes 0
     * with the cancel toast, and any other value becomes 1 with the follow toast and an analytics
     * event.
     */
    @Override
    public void onFollowSuccess(int requestType, int position) {

        // Only request type 1 goes to the first list. Every other value is handled as the second
        // list.
        if (requestType == 1) {
            // The list may be refilled between the tap and the reply, so the position is checked
            // against its current size first.
            if (position >= hostScheduleData.size()) {
                return;
            }
            if (((MatchAnalyzeResult.Matches) hostScheduleData.get(position)).getIs_attention() == 1) {
                ((MatchAnalyzeResult.Matches) hostScheduleData.get(position)).setIs_attention(0);
                ToastUtil.showCenterToast(getActivity(),context.getResources().getString(R.string.match_cancel_follow_success));
            } else {
                ((MatchAnalyzeResult.Matches) hostScheduleData.get(position)).setIs_attention(1);
                ToastUtil.showCenterToast(getActivity(), context.getResources().getString(R.string.match_follow_success));
                Analytics.onEvent(getActivity(), "subscribe_match", null);
            }
            // the adapter has one header row, so item positions are shifted by one
            hostScheduleAdapter.notifyItemChanged(position + 1);
        } else {
            // As with the first list, an out-of-range position returns early, so no event is
            // posted and no prompt is shown.
            if (position >= guestScheduleData.size()) {
                return;
            }
            if (((MatchAnalyzeResult.Matches) guestScheduleData.get(position)).getIs_attention() == 1) {
                ((MatchAnalyzeResult.Matches) guestScheduleData.get(position)).setIs_attention(0);
                ToastUtil.showCenterToast(getActivity(),context.getResources().getString(R.string.match_cancel_follow_success));
            } else {
                ((MatchAnalyzeResult.Matches) guestScheduleData.get(position)).setIs_attention(1);
                ToastUtil.showCenterToast(getActivity(), context.getResources().getString(R.string.match_follow_success));
                Analytics.onEvent(getActivity(), "subscribe_match", null);
            }
            guestScheduleAdapter.notifyItemChanged(position + 1);
        }
        // Posts code 10016 with no payload for other EventBus subscribers, then asks ActionHelper
        // to prompt about match notifications. Both happen only after a row was updated.
        EventBus.getDefault().post(new EventMessage(10016, null));
        ActionHelper.promptMatchNotify(getActivity());
    }

    /**
     * Entry point that starts loading. The names and logos are stored before the request, so the
     * first result is drawn with them. The caller must call this after initView, because
     * requestAnalyze reads the filter views.
     */
    public void setMatchInfo(String hostLogo, String hostName, String guestLogo, String guestName) {
        this.hostName = hostName;
        this.guestName = guestName;
        this.hostLogo = hostLogo;
        this.guestLogo = guestLogo;
        requestAnalyze();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_match_analyse;
    }

    protected void prepareData() {

    }

    /**
     * Reads the two keys written by newInstance. matchType becomes 0 if the key is missing, which
     * takes the non-type-1 branches.
     */
    @Override
    protected void initArguments() {
        matchNum = getArguments().getString("match_num");
        matchType = getArguments().getInt("match_type");
    }

    protected void prepareView() {

    }

    /**
     * Binds the views, clears the base class's lazyLoad flag, builds all six lists, and wires the
     * filters. The setup calls come before any request can be made, so every adapter and header
     * field already exists when a result arrives.
     */
    @Override
    protected void initView(View rootView) {
        binding = AnalyseBinding.bind(rootView);

        rankLayout = binding.integralRankLayout;
        rankRecycler = binding.integralRankList;
        meetingLayout = binding.historyLayout;
        recentLayout = binding.recentResultLayout;
        meetingRecycler = binding.historyBattleList;
        // Both filter pairs are bound to views in other sections: the recent filters to the
        // history layout's texts, and the later filters to the recent-result layout's texts.
        recentHomeFilter = binding.historyMatchText;
        recentAwayFilter = binding.historyHostGuestText;
        hostRecentRecycler = binding.recentResultTeam1List;
        guestRecentRecycler = binding.recentResultTeam2List;
        laterHomeFilter = binding.recentResultMatchText;
        laterAwayFilter = binding.recentResultHostGuestText;
        laterLayout = binding.scheduleLayout;
        hostScheduleList = binding.scheduleTeam1List;
        guestScheduleList = binding.scheduleTeam2List;
        emptyView = binding.emptyState.getRoot();

        lazyLoad = false;
        setupRankList();
        setupMeetingList();
        setupHostRecentList();
        setupGuestRecentList();
        setupHostSchedule();
        setupGuestSchedule();

        // Each filter click flips its view's selected state and then requests again. The selected
        // state is the only place the filter is kept, and requestAnalyze reads it back.
        recentHomeFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recentHomeFilter.isSelected()) {
                    recentHomeFilter.setSelected(false);
                } else {
                    recentHomeFilter.setSelected(true);
                }

                requestAnalyze();
            }
        });

        recentAwayFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recentAwayFilter.isSelected()) {
                    recentAwayFilter.setSelected(false);
                } else {
                    recentAwayFilter.setSelected(true);
                }

                requestAnalyze();
            }
        });

        laterAwayFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (laterAwayFilter.isSelected()) {
                    laterAwayFilter.setSelected(false);
                } else {
                    laterAwayFilter.setSelected(true);
                }

                requestAnalyze();
            }
        });

        laterHomeFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (laterHomeFilter.isSelected()) {
                    laterHomeFilter.setSelected(false);
                } else {
                    laterHomeFilter.setSelected(true);
                }

                requestAnalyze();
            }
        });


    }

    /**
     * The presenter gets this fragment as its view, and it calls back onAnalyzeResult and
     * onFollowSuccess.
     */
    @Override
    protected MatchAnalyzePresenter createPresenter() {
        return new MatchAnalyzePresenter(this);
    }


}
