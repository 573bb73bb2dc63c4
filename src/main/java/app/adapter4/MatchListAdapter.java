/*
 * Binds a sectioned match list in which each row is drawn either as a football or as a basketball
 * match, chosen by the match type. Each sport has a chain of small binders (league, time, type,
 * resources, teams, pace, score, favourite), and each binder reads the match bean plus global
 * display settings from UserManager's tab-list, football and basketball configs. Most binders set
 * visibility in every branch, because holders are recycled between rows. Live rows start a
 * twinkling pace indicator that is stopped again when the same holder later shows a match that is
 * not live.
 */
package app.adapter4;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.bean.match.NewMatch;
import com.callatra.qiudashitiyu.bean.match.NewMatchListSection;
import com.callatra.qiudashitiyu.common.weight.TwinkleTextView;

import java.util.List;

import app.config.AppConfig;
import app.util.ColorParser;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.SectionEntity;

public class MatchListAdapter extends BaseSectionQuickAdapter<NewMatchListSection, BaseViewHolder> {

    public MatchListAdapter(int layoutResId, int sectionHeadResId, List<NewMatchListSection> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, NewMatchListSection item) {
        bindMatchHeader(helper, item);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewMatchListSection item) {
        bindMatch(helper, item);
    }

    /**
     * Only match_type 1 takes the football layout; every other value, including unknown ones, is
     * drawn as basketball.
     */
    protected void bindMatch(BaseViewHolder helper, NewMatchListSection item) {
        NewMatch match = item.t;
        if (match.getMatch_type() == 1) {
            bindFootballMatch(helper, match);
        } else {
            bindBasketballMatch(helper, match);
        }
    }


    protected void bindMatchHeader(BaseViewHolder helper, NewMatchListSection item) {
        helper.setText(R.id.textView_item_matchlist_head, item.header);
    }


    /**
     * 绑定足球比赛条目
     *
     * @param helper      holder
     * @param item        数据
     */
    private void bindFootballMatch(BaseViewHolder helper, NewMatch item) {
        // Each step writes only its own views, so their order does not change the result.
        bindFootballLeague(helper, item);
        bindFootballTime(helper, item);
        bindFootballType(helper, item);
        bindFootballPace(helper, item);
        bindFootballResource(helper, item);
        bindFootballTeams(helper, item);
        bindFootballScore(helper, item);
        bindFootballOtherInfo(helper, item);
        bindFootballCollected(helper, item);
    }

    /**
     * 绑定是否收藏
     *
     * @param helper holder
     * @param item   数据
     */
    private void bindFootballCollected(BaseViewHolder helper, NewMatch item) {
        // Icon reflects is_attention == 1; the click is forwarded to the child-click listener, and
        // the icon only changes after the bean is updated and the row is rebound.
        int imgId = item.getIs_attention() == 1 ?
                R.drawable.g_icon_match_collected : R.drawable.g_icon_match_uncollected;
        helper.setImageDrawable(R.id.imageView_item_football_collected, mContext.getResources().getDrawable(imgId));
        helper.addOnClickListener(R.id.imageView_item_football_collected);
    }

    /**
     * 绑定其它信息
     *
     * @param helper holder
     * @param item   数据
     */
    private void bindFootballOtherInfo(BaseViewHolder helper, NewMatch item) {
        // Builds the extra-info line back to front: penalties are appended first, then the
        // overtime text and the neutral-venue text are each inserted at the front. With all three
        // present the result reads like "中立场：X，90分钟[1-1]，加时[2-2]，点球[4-3]".
        StringBuilder info = new StringBuilder();
        if (!TextUtils.isEmpty(item.getHost_penalty()) && !TextUtils.isEmpty(item.getGuest_penalty())) {
            info.append("点球[");
            info.append(item.getHost_penalty());
            info.append("-");
            info.append(item.getGuest_penalty());
            info.append("]");
        }
        // Overtime text appears only when both overtime scores are non-empty; it reuses the
        // 90-minute scores for the first bracket.
        if (!TextUtils.isEmpty(item.getHost_overtime()) && !TextUtils.isEmpty(item.getGuest_overtime())) {
            String overtimeText = "90分钟[" + item.getHost_score_90() + "-" + item.getGuest_score_90()
                    + "]，加时[" + item.getHost_overtime() + "-" + item.getGuest_overtime() + "]";
            if (info.length() > 0) {
                info.insert(0, overtimeText + "，");
            } else {
                info.append(overtimeText);
            }
        }
        if (item.getNeutral() == 1 && !TextUtils.isEmpty(item.getStadium_name())) {
            String neutralText = "中立场：" + item.getStadium_name();
            if (info.length() > 0) {
                info.insert(0, neutralText + "，");
            } else {
                info.append(neutralText);
            }
        }
        TextView tvOtherInfo = helper.getView(R.id.textView_item_football_other_info);
        // With no parts the view is removed entirely (GONE), so rows without extra info take no
        // space.
        if (info.length() > 0) {
            tvOtherInfo.setText(info.toString());
            tvOtherInfo.setVisibility(View.VISIBLE);
        } else {
            tvOtherInfo.setVisibility(View.GONE);
        }
    }

    /**
     * 绑定比分
     *
     * @param helper holder
     * @param item   数据
     */
    private void bindFootballScore(BaseViewHolder helper, NewMatch item) {
        LinearLayout layout_half_corner =
                helper.getView(R.id.linearLayout_item_football_half_corner);
        TextView tvScore = helper.getView(R.id.textView_item_football_score);
        TextView tvTeam1Red = helper.getView(R.id.textView_item_football_team_1_red);
        TextView tvTeam2Red = helper.getView(R.id.textView_item_football_team_2_red);
        TextView tvTeam1Yellow = helper.getView(R.id.textView_item_football_team_1_yellow);
        TextView tvTeam2Yellow = helper.getView(R.id.textView_item_football_team_2_yellow);
        // Card views start hidden on every bind so a recycled row never shows another match's
        // cards; only the detail path with show_card == 1 can reveal them.
        tvTeam1Red.setVisibility(View.GONE);
        tvTeam2Red.setVisibility(View.GONE);
        tvTeam1Yellow.setVisibility(View.GONE);
        tvTeam2Yellow.setVisibility(View.GONE);
        // Result codes 0, 6, 13, 15 and 17 always show the "VS" placeholder instead of a score.
        switch (item.getResult()) {
            case 0:
            case 6:
            case 13:
            case 15:
            case 17:
                setNotStarted(tvScore, layout_half_corner);
                break;
            default:
                // For all other codes the score is still replaced by "VS" when the tab display
                // flag is 0 and the configured app channel equals the literal below; otherwise the
                // full score is drawn.
                if (UserManager.getInstence().getTabListConfig().getDisplay() == 0
                        && "oppo".equals(AppConfig.umengChannel)) {
                    setNotStarted(tvScore, layout_half_corner);
                } else {
                    bindFootballScoreDetail(helper, item, tvScore,
                            layout_half_corner, tvTeam1Red, tvTeam2Red, tvTeam1Yellow, tvTeam2Yellow);
                }
                break;
        }
    }

    /**
     * Grey "VS" and the half/corner row hidden; also resets the red score colour a recycled row
     * might carry.
     */
    private void setNotStarted(TextView tvScore, LinearLayout layout) {
        tvScore.setText("VS");
        tvScore.setTextColor(Color.parseColor("#D0D0D0"));
        layout.setVisibility(View.GONE);
    }

    private void bindFootballScoreDetail(BaseViewHolder helper, NewMatch item, TextView tvScore,
                                         LinearLayout layout_half_corner, TextView tvTeam1Red,
                                         TextView tvTeam2Red, TextView tvTeam1Yellow,
                                         TextView tvTeam2Yellow) {
        // The main score uses the 90-minute scores, so overtime and penalties appear only in the
        // extra-info line.
        tvScore.setText(item.getHost_score_90() + " - " + item.getGuest_score_90());
        tvScore.setTextColor(mContext.getResources().getColor(com.callatra.lib_base.R.color.main_red));
        layout_half_corner.setVisibility(View.VISIBLE);
        TextView tvHalf = helper.getView(R.id.textView_item_football_half);
        TextView tvCorner = helper.getView(R.id.textView_item_football_corner);
        // Empty half-time or corner values fall back to "--", e.g. "半:--".
        tvHalf.setText(TextUtils.isEmpty(item.getHalf()) ? "半:--" : "半:" + item.getHalf());
        tvCorner.setText(TextUtils.isEmpty(item.getCorner()) ? "角:--" : "角:" + item.getCorner());

        if (UserManager.getInstence().getFootballConfigInfo().getShow_card() == 1) {
            setOptionalText(tvTeam1Red, item.getHost_red());
            setOptionalText(tvTeam1Yellow, item.getHost_yellow());
            setOptionalText(tvTeam2Red, item.getGuest_red());
            setOptionalText(tvTeam2Yellow, item.getGuest_yellow());
        }
    }

    /**
     * Hides the view for an empty value or for "0", so a team with "0" red cards shows no badge
     * while "2" shows "2".
     */
    private void setOptionalText(TextView tv, String text) {
        if (TextUtils.isEmpty(text) || "0".equals(text)) {
            tv.setVisibility(View.GONE);
        } else {
            tv.setVisibility(View.VISIBLE);
            tv.setText(text);
        }
    }

    /**
     * 绑定队伍
     *
     * @param helper holder
     * @param item   数据
     */
    private void bindFootballTeams(BaseViewHolder helper, NewMatch item) {
        helper.setText(R.id.textView_item_football_team_1_name, item.getHost_team_name());
        helper.setText(R.id.textView_item_football_team_2_name, item.getGuest_team_name());
        TextView tvRank1 = helper.getView(R.id.textView_item_football_team_1_leagueRank);
        TextView tvRank2 = helper.getView(R.id.textView_item_football_team_2_leagueRank);
        // Rankings appear only when the football config's show_ranking is 1; otherwise both labels
        // are removed.
        if (UserManager.getInstence().getFootballConfigInfo().getShow_ranking() == 1) {
            setRankText(tvRank1, item.getHost_team_rank());
            setRankText(tvRank2, item.getGuest_team_rank());
        } else {
            tvRank1.setVisibility(View.GONE);
            tvRank2.setVisibility(View.GONE);
        }
    }


    /**
     * 绑定比赛资源
     *
     * @param helper holder
     * @param item   数据
     */
    private void bindFootballResource(BaseViewHolder helper, NewMatch item) {
        TextView tvFightState = helper.getView(R.id.textView_item_football_resource);
        View lly_item_football_resource = helper.getView(R.id.lly_item_football_resource);
        TextView tvInformation = helper.getView(R.id.textView_item_football_information);
        TextView tvLineup = helper.getView(R.id.textView_item_football_lineup);
        // All resource badges require the tab display flag to be 1, regardless of the match's own
        // data.
        boolean show = UserManager.getInstence().getTabListConfig().getDisplay() == 1;
        tvLineup.setVisibility(show && (item.getHas_lineup() == 1) ? View.VISIBLE : View.GONE);
        // Lineup uses GONE but the information and resource views use INVISIBLE, so those two keep
        // their space and the row layout does not shift.
        tvInformation.setVisibility(show && (item.getIs_injury() == 1) ? View.VISIBLE : View.INVISIBLE);
        if (show && (item.getCases() > 0)) {
            lly_item_football_resource.setVisibility(View.VISIBLE);
            tvFightState.setText(String.valueOf(item.getCases()));
        } else {
            lly_item_football_resource.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * A positive guest_score_add highlights the first score view, which in basketball rows holds
     * the guest total; otherwise a positive host_score_add highlights the second. Only one view is
     * highlighted per bind, and the highlight is removed 2000 ms later through postDelayed on that
     * view.
     */
    private void setScoreFlash(BaseViewHolder helper, NewMatch item, TextView tvTeam1Score,
                               TextView tvTeam2Score) {
        if (item.getGuest_score_add() > 0) {
            tvTeam1Score.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corners_3_color_26f1321d));
            tvTeam1Score.postDelayed(() -> clearBackground(tvTeam1Score), 2 * 1000);
        } else if (item.getHost_score_add() > 0) {
            tvTeam2Score.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corners_3_color_26f1321d));
            tvTeam2Score.postDelayed(() -> clearBackgroundLater(tvTeam2Score), 2 * 1000);
        }
    }

    private static void clearBackground(TextView tvScore) {
        tvScore.setBackground(null);
    }

    private static void clearBackgroundLater(TextView tvScore) {
        tvScore.setBackground(null);
    }

    /**
     * 绑定进度
     *
     * @param helper holder
     * @param item   数据
     */
    private void bindFootballPace(BaseViewHolder helper, NewMatch item) {
        TextView tvTime = helper.getView(R.id.textView_item_football_pace);
        TwinkleTextView twinkleTextView = helper.getView(R.id.twinkleTextView_item_football_pace);
        boolean needTwinkle;
        // Picks the pace text, colour and whether the live indicator twinkles from the result
        // code; unlisted codes fall to the grey default.
        switch (item.getResult()) {
            case 1:
            case 3:
                // An empty or "0" running time shows only the status and no twinkle; otherwise the
                // running time is appended, e.g. status plus "35".
                if (TextUtils.isEmpty(item.getTime_running()) || "0".equals(item.getTime_running())) {
                    tvTime.setText(item.getStatus());
                    needTwinkle = false;
                } else {
                    tvTime.setText(item.getStatus() + item.getTime_running());
                    needTwinkle = true;// 闪烁
                }
                tvTime.setTextColor(mContext.getResources().getColor(com.callatra.lib_base.R.color.color_f1321d));
                break;
            case 7:
            case 8:
            case 9:
                // Codes 7, 8 and 9 always twinkle and prefix "加时", even when the running time is
                // empty.
                tvTime.setText("加时" + item.getTime_running());
                tvTime.setTextColor(mContext.getResources().getColor(com.callatra.lib_base.R.color.color_f1321d));
                needTwinkle = true;// 闪烁
                break;
            case 2:
            case 11:
            case 16:
            case 30:
                tvTime.setText(item.getStatus());
                tvTime.setTextColor(mContext.getResources().getColor(com.callatra.lib_base.R.color.color_f1321d));
                needTwinkle = false;// 不闪烁
                break;
            case 0:
            case 17:
                tvTime.setText(item.getStatus());
                tvTime.setTextColor(Color.parseColor("#2F5DDD"));
                needTwinkle = false;
                break;
            default:
                tvTime.setText(item.getStatus());
                tvTime.setTextColor(Color.parseColor("#505F79"));
                needTwinkle = false;
                break;
        }
        // start is called only when not already running, so rebinding a live row does not restart
        // the animation; non-live rows stop it and hide it.
        if (needTwinkle) {//闪烁
            twinkleTextView.setVisibility(View.VISIBLE);
            twinkleTextView.setDelayMillis(1000);
            if (!twinkleTextView.isRunning()) {
                twinkleTextView.start();
            }
        } else {
            twinkleTextView.stop();
            twinkleTextView.setVisibility(View.GONE);
        }
    }

    /**
     * 绑定赛事类型
     *
     * @param helper holder
     * @param item   数据
     */
    private void bindFootballType(BaseViewHolder helper, NewMatch item) {
        TextView tvType = helper.getView(R.id.textView_item_football_type);
        // Football shows the lottery number when either is_jc or is_bd is 1, whereas basketball
        // checks only is_jc.
        if (item.getIs_jc() == 1 || item.getIs_bd() == 1) {
            tvType.setVisibility(View.VISIBLE);
            tvType.setText(item.getLottery_num());
        } else {
            tvType.setVisibility(View.GONE);
        }
    }

    /**
     * 绑定比赛时间
     *
     * @param helper holder
     * @param item   数据
     */
    private void bindFootballTime(BaseViewHolder helper, NewMatch item) {
        helper.setText(R.id.textView_item_football_time, item.getSchedule_hour());
    }

    /**
     * 绑定联赛名称及颜色
     *
     * @param helper holder
     * @param item   数据
     */
    private void bindFootballLeague(BaseViewHolder helper, NewMatch item) {
        TextView tvLeague = helper.getView(R.id.textView_item_football_league);
        tvLeague.setText(item.getLeague_short_name());
        // An empty league colour falls back to the color_999999 resource; a non-empty one goes
        // through ColorParser.parseColorSafe.
        int color999999 = mContext.getResources().getColor(com.callatra.lib_base.R.color.color_999999);
        tvLeague.setTextColor(!TextUtils.isEmpty(item.getLeague_color()) ?
                ColorParser.parseColorSafe(item.getLeague_color()) : color999999);
    }


    // ========================================================================

    /**
     * 绑定篮球比赛条目
     *
     * @param helper      holder
     * @param item        数据
     */
    private void bindBasketballMatch(BaseViewHolder helper, NewMatch item) {
        // Basketball puts the guest team in the first row and the host in the second, and the
        // name, rank, total and section binders all follow that order.
        bindBasketballLeague(helper, item);
        bindBasketballTime(helper, item);
        bindBasketballType(helper, item);

        bindBasketballResource(helper, item);
        bindBasketballTeams(helper, item);
        bindBasketballPace(helper, item);
        bindBasketballScores(helper, item);
        bindBasketballCollected(helper, item);
    }

    /**
     * 绑定是否收藏
     *
     * @param helper holder
     * @param item   数据
     */
    private void bindBasketballCollected(BaseViewHolder helper, NewMatch item) {
        int imgId = item.getIs_attention() == 1 ?
                R.drawable.g_icon_match_collected : R.drawable.g_icon_match_uncollected;
        helper.setImageDrawable(R.id.imageView_item_basketball_collected, mContext.getResources().getDrawable(imgId));
        helper.addOnClickListener(R.id.imageView_item_basketball_collected);
    }

    /**
     * 绑定分数
     *
     * @param helper holder
     * @param item   数据
     */
    private void bindBasketballScores(BaseViewHolder helper, NewMatch item) {
        TextView tvTeam1Score = helper.getView(R.id.textView_item_basketball_team_1_totalScore);
        TextView tvTeam2Score = helper.getView(R.id.textView_item_basketball_team_2_totalScore);
        // Result 0 blanks both totals; any other code shows guest in row one and host in row two.
        if (item.getResult() != 0) {
            tvTeam1Score.setText(item.getGuest_score_all());
            tvTeam2Score.setText(item.getHost_score_all());
        } else {
            tvTeam1Score.setText("");
            tvTeam2Score.setText("");
        }
        // The highlight runs on every bind, so it repeats whenever the row is rebound while a
        // score_add value is still positive.
        setScoreFlash(helper, item, tvTeam1Score, tvTeam2Score);
        // Row one gets the section list from getBscore and row two gets the list from getAscore.
        bindSectionScores(helper, item, R.id.textView_item_basketball_team_1_section_1_score,
                R.id.textView_item_basketball_team_1_section_2_score, R.id.textView_item_basketball_team_1_section_3_score,
                R.id.textView_item_basketball_team_1_section_4_score, R.id.textView_item_basketball_team_1_overtime_score,
                item.getBscore());
        bindSectionScores(helper, item, R.id.textView_item_basketball_team_2_section_1_score,
                R.id.textView_item_basketball_team_2_section_2_score, R.id.textView_item_basketball_team_2_section_3_score,
                R.id.textView_item_basketball_team_2_section_4_score, R.id.textView_item_basketball_team_2_overtime_score,
                item.getAscore());
    }

    /**
     * Requires at least four entries in scores, which are read by fixed index. The overtime cell
     * is reset to "-" first and filled only when there are exactly five entries, so a list of
     * four, or of six or more, leaves it as "-".
     */
    private void bindSectionScores(BaseViewHolder helper, NewMatch item, int section1, int section2,
                                   int section3, int section4, int overtime, List<String> scores) {
        helper.setText(section1, valueOrDash(scores.get(0)));
        helper.setText(section2, valueOrDash(scores.get(1)));
        helper.setText(section3, valueOrDash(scores.get(2)));
        helper.setText(section4, valueOrDash(scores.get(3)));
        TextView tvOvertime = helper.getView(overtime);
        tvOvertime.setText("-");
        if (scores.size() == 5) {
            tvOvertime.setText(valueOrDash(scores.get(4)));
        }
    }

    /**
     * Maps null or empty to "-", e.g. "" becomes "-" and "28" stays "28".
     */
    private String valueOrDash(String score) {
        return StringUtils.isEmpty(score) ? "-" : score;
    }

    /**
     * 绑定队伍
     *
     * @param helper holder
     * @param item   数据
     */
    private void bindBasketballTeams(BaseViewHolder helper, NewMatch item) {
        helper.setText(R.id.textView_item_basketball_team_1_name, item.getGuest_team_name());
        helper.setText(R.id.textView_item_basketball_team_2_name, item.getHost_team_name());
        TextView tvRank1 = helper.getView(R.id.textView_item_basketball_team_1_leagueRank);
        TextView tvRank2 = helper.getView(R.id.textView_item_basketball_team_2_leagueRank);
        if (UserManager.getInstence().getBasketballConfigInfo().getShow_ranking() == 1) {
            setRankText(tvRank1, item.getGuest_team_rank());
            setRankText(tvRank2, item.getHost_team_rank());
        } else {
            tvRank1.setVisibility(View.GONE);
            tvRank2.setVisibility(View.GONE);
        }
    }

    /**
     * Wraps a non-empty rank in brackets, e.g. "3" becomes "[3]"; an empty rank hides the label.
     */
    private void setRankText(TextView tvRank, String rank) {
        if (TextUtils.isEmpty(rank)) {
            tvRank.setVisibility(View.GONE);
        } else {
            tvRank.setVisibility(View.VISIBLE);
            tvRank.setText("[" + rank + "]");
        }
    }



    /**
     * 绑定比赛资源
     *
     * @param helper holder
     * @param item   数据
     */
    private void bindBasketballResource(BaseViewHolder helper, NewMatch item) {
        TextView tvFightState = helper.getView(R.id.textView_item_basketball_resource);
        // Shows "态度" followed by the count only when the display flag is 1 and cases is positive;
        // INVISIBLE keeps the layout space.
        if (UserManager.getInstence().getTabListConfig().getDisplay() == 1 && item.getCases() > 0) {
            tvFightState.setVisibility(View.VISIBLE);
            tvFightState.setText("态度" + item.getCases());
        } else {
            tvFightState.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 绑定进度
     *
     * @param helper holder
     * @param item   数据
     */
    private void bindBasketballPace(BaseViewHolder helper, NewMatch item) {
        TextView tvTime = helper.getView(R.id.textView_item_basketball_pace);
        TwinkleTextView twinkleTextView = helper.getView(R.id.twinkleTextView_item_basketball_pace);
        // The initial true is overwritten in every branch, so the switch alone decides twinkling.
        boolean needTwinkle = true;
        // The running-time check covers only codes 1, 3, 5 and 7; codes 17, 30, 2, 4, 6 and 8 show
        // status in red without twinkle, and 0 uses the color_3471ce resource.
        switch (item.getResult()) {
            case 17:
            case 30:
                tvTime.setText(item.getStatus());
                tvTime.setTextColor(mContext.getResources().getColor(com.callatra.lib_base.R.color.color_f1321d));
                needTwinkle = false;
                break;
            case 2:
            case 4:
            case 6:
            case 8:
                tvTime.setText(item.getStatus());
                tvTime.setTextColor(mContext.getResources().getColor(com.callatra.lib_base.R.color.color_f1321d));
                needTwinkle = false;// 不闪烁
                break;
            case 1:
            case 3:
            case 5:
            case 7:
                if (TextUtils.isEmpty(item.getTime_running()) || "0".equals(item.getTime_running())) {
                    tvTime.setText(item.getStatus());
                    needTwinkle = false;
                } else {
                    tvTime.setText(item.getStatus() + item.getTime_running());
                    needTwinkle = true;// 闪烁
                }
                tvTime.setTextColor(mContext.getResources().getColor(com.callatra.lib_base.R.color.color_f1321d));
                break;
            case 0:
                tvTime.setText(item.getStatus());
                tvTime.setTextColor(mContext.getResources().getColor(com.callatra.lib_base.R.color.color_3471ce));
                needTwinkle = false;
                break;
            default:
                tvTime.setText(item.getStatus());
                tvTime.setTextColor(mContext.getResources().getColor(com.callatra.lib_base.R.color.color_999999));
                needTwinkle = false;
                break;
        }
        if (needTwinkle) {//闪烁
            twinkleTextView.setVisibility(View.VISIBLE);
            twinkleTextView.setDelayMillis(1000);
            if (!twinkleTextView.isRunning()) {
                twinkleTextView.start();
            }
        } else {
            twinkleTextView.stop();
            twinkleTextView.setVisibility(View.GONE);
        }
    }

    /**
     * 绑定赛事类型
     *
     * @param helper holder
     * @param item   数据
     */
    private void bindBasketballType(BaseViewHolder helper, NewMatch item) {
        TextView tvType = helper.getView(R.id.textView_item_basketball_type);
        if (item.getIs_jc() == 1) {
            tvType.setVisibility(View.VISIBLE);
            tvType.setText(item.getLottery_num());
        } else {
            tvType.setVisibility(View.GONE);
        }
    }

    /**
     * 绑定比赛时间
     *
     * @param helper holder
     * @param item   数据
     */
    private void bindBasketballTime(BaseViewHolder helper, NewMatch item) {
        helper.setText(R.id.textView_item_basketball_time, item.getSchedule_hour());
    }

    /**
     * 绑定联赛名称及颜色
     *
     * @param helper holder
     * @param item   数据
     */
    private void bindBasketballLeague(BaseViewHolder helper, NewMatch item) {
        TextView tvLeague = helper.getView(R.id.textView_item_basketball_league);
        tvLeague.setText(item.getLeague_short_name());
        int color999999 = mContext.getResources().getColor(com.callatra.lib_base.R.color.color_999999);
        tvLeague.setTextColor(!TextUtils.isEmpty(item.getLeague_color()) ?
                ColorParser.parseColorSafe(item.getLeague_color()) : color999999);
    }

}
