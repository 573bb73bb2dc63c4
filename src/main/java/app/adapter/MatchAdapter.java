/*
 * Renders the match cards of a resource detail page. Each row reads schedule fields from its
 * adapter item, and team names, logos, scores, tag and odds from the matches list at the same
 * layout position, so setMatches must supply a list aligned with the rows before they bind.
 * bindMatch fills the header, orders the teams by match type, and shows scores only for listed
 * result codes. It then adds one odds block per odds entry. Type 1 blocks are filled inline with
 * three columns; other types go through setOddsLabels, which uses showResultIcon and
 * highlightRecommend to mark the outcome and the recommended columns.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.recommend.ResourceDetailsResultBean;
import com.callatra.qiudashitiyu.common.weight.MatchTagTextView;

import java.util.List;

import app.lineup.formation.MatchTagBinder;
import app.util.ColorParser;
import app.util.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MatchAdapter extends BaseQuickAdapter<ResourceDetailsResultBean.Schedule, BaseViewHolder> {

    /**
     * Parallel list of Match_info entries indexed by layout position; it must hold at least as
     * many entries as the adapter has rows.
     */
    private List matches;
    /**
     * When 1, two-column odds pick their labels from the odds play method; any other value picks
     * them from the odds d field.
     */
    private int oddsMode;

    public MatchAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    /**
     * Nothing is refreshed here, so new values only show when rows next bind.
     */
    public void setMatches(List list, int mode) {
        this.matches = list;
        oddsMode = mode;
    }

    @Override
    protected void convert(BaseViewHolder helper, ResourceDetailsResultBean.Schedule item) {
        bindMatch(helper, item);
    }

    protected void bindMatch(BaseViewHolder helper, ResourceDetailsResultBean.Schedule item) {
        MatchTagBinder.setMatchTag((MatchTagTextView) helper.getView(R.id.tvTag),
                item.getMatch_type(),
                item.getLottery_type(),
                "");
        TextView leagueNameView = (TextView) helper.getView(R.id.textView_resourceDetails_match_league_name);
        leagueNameView.setText(item.getLeague_name());
        // The league name is tinted with the color string carried by the schedule item.
        leagueNameView.setTextColor(ColorParser.parseColorSafe(item.getLeague_color()));
        helper.setText(R.id.textView_resourceDetails_match_time, item.getDate());
        // The layout position is the index into matches, which is what ties this row to its
        // Match_info.
        int layoutPosition = helper.getLayoutPosition();
        ResourceDetailsResultBean.Match_info match_info = (ResourceDetailsResultBean.Match_info) matches.get(layoutPosition);
        // TextUtils.isEmpty treats null as empty; the label is cleared in that case so a recycled
        // view keeps no tag from an earlier row.
        if (!TextUtils.isEmpty(((ResourceDetailsResultBean.Match_info) matches.get(layoutPosition)).getLottery_tag())) {
            String tag = ((ResourceDetailsResultBean.Match_info) matches.get(layoutPosition)).getLottery_tag();
            helper.setText(R.id.textView_resourceDetails_match_lable, tag);
        } else {
            helper.setText(R.id.textView_resourceDetails_match_lable, "");
        }
        ImageView team1Logo = (ImageView) helper.getView(R.id.imageView_resourceDetails_match_team_1_logo);
        ImageView team2Logo = (ImageView) helper.getView(R.id.imageView_resourceDetails_match_team_2_logo);
        // These defaults are reset on every bind so a recycled holder shows "VS" and no half score
        // unless a finished result code below replaces them.
        helper.setText(R.id.textView_resourceDetails_score, "VS");
        helper.setText(R.id.textView_resourceDetails_half_score, "");
        helper.setVisible(R.id.textView_resourceDetails_half_score, false);
        // Type 1 puts the host team on the left. Other types put the guest on the left with a
        // prefix string and the host on the right, and swap the logos to match.
        switch (item.getMatch_type()) {
            case 1:
                helper.setText(R.id.textView_resourceDetails_match_team_1, match_info.getHost_team_name())
                        .setText(R.id.textView_resourceDetails_match_team_2, match_info.getGuest_team_name());
                ImageLoader.loadTeamHead(mContext, match_info.getHost_team_logo(), team1Logo);
                ImageLoader.loadTeamHead(mContext, match_info.getGuest_team_logo(), team2Logo);
                // Only these result codes show the full and half score. For example, code 5 on a
                // type 1 match stays "VS", while the other branch shows scores for 5, 6 and 17 but
                // not for 14 or 16.
                switch (item.getResult()) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                    case 14:
                    case 16:
                        helper.setText(R.id.textView_resourceDetails_score, match_info.getScore_all());
                        // The half-time score is wrapped in full-width parentheses.
                        helper.setText(R.id.textView_resourceDetails_half_score, "（" + match_info.getHalf() + "）");
                        helper.setVisible(R.id.textView_resourceDetails_half_score, true);
                        break;
                    default:
                        break;
                }
                break;
            default:
                helper.setText(R.id.textView_resourceDetails_match_team_1, mContext.getResources().getString(R.string.guest) + match_info.getGuest_team_name()).setText(R.id.textView_resourceDetails_match_team_2, match_info.getHost_team_name());
                ImageLoader.loadTeamHead(mContext, match_info.getHost_team_logo(), team2Logo);
                ImageLoader.loadTeamHead(mContext, match_info.getGuest_team_logo(), team1Logo);

                switch (item.getResult()) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                    case 17:
                        helper.setText(R.id.textView_resourceDetails_score, match_info.getScore_all());
                        helper.setText(R.id.textView_resourceDetails_half_score, "（" + match_info.getHalf() + "）");
                        helper.setVisible(R.id.textView_resourceDetails_half_score, true);
                        break;
                    default:
                        break;
                }
                break;
        }

        // No odds list, or an empty one, hides the whole odds container.
        if (match_info.getOdds() == null || match_info.getOdds().size() <= 0) {//无赔率
            LinearLayout linearLayoutOdds = helper.getView(R.id.linearLayout_resource_details_match);
            linearLayoutOdds.setVisibility(View.GONE);
        } else {
            LinearLayout linearLayoutOdds = helper.getView(R.id.linearLayout_resource_details_match);
            linearLayoutOdds.setVisibility(View.VISIBLE);
            // Blocks left over from a recycled view are removed before this match's blocks are
            // added.
            linearLayoutOdds.removeAllViews();
            for (int i = 0; i < match_info.getOdds().size(); i++) {
                ResourceDetailsResultBean.Odds odds = match_info.getOdds().get(i);
                View inflate = View.inflate(mContext, R.layout.layout_resource_details_match, null);
                // Each block takes the full width, with its height and top margin read from
                // dimension resources.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) mContext.getResources().getDimension(R.dimen.dp_45));
                layoutParams.setMargins(0, (int) mContext.getResources().getDimension(R.dimen.dp_10), 0, 0);
                inflate.setLayoutParams(layoutParams);
                linearLayoutOdds.addView(inflate);

                TextView title1 = inflate.findViewById(R.id.textView_resource_details_match_title_1);
                TextView value1 = inflate.findViewById(R.id.textView_resource_details_match_value_1);
                FrameLayout frameLayoutOdds = inflate.findViewById(R.id.frameLayout_resource_details_content);

                // The content holds three columns, each with a title, a value, a mark image and a
                // result icon; the middle column sits inside linearLayout2.
                View inflate2 = View.inflate(mContext, R.layout.layout_resource_details_match_content_3, null);
                frameLayoutOdds.addView(inflate2);
                RelativeLayout relativeLayout1 = inflate2.findViewById(R.id.relativeLayout_match_content_1);
                TextView title2 = inflate2.findViewById(R.id.textView_match_content_title_1);
                TextView value2 = inflate2.findViewById(R.id.textView_match_content_value_1);
                ImageView imageView1 = inflate2.findViewById(R.id.imageView_match_content_zhutui_1);
                ImageView imageView2 = inflate2.findViewById(R.id.imageView_match_content_right_1);
                LinearLayout linearLayout2 = inflate2.findViewById(R.id.linearLayout_match_content_2);
                RelativeLayout relativeLayout2 = inflate2.findViewById(R.id.relativeLayout_match_content_2);
                TextView title3 = inflate2.findViewById(R.id.textView_match_content_title_2);
                TextView value3 = inflate2.findViewById(R.id.textView_match_content_value_2);
                ImageView imageView3 = inflate2.findViewById(R.id.imageView_match_content_zhutui_2);
                ImageView imageView4 = inflate2.findViewById(R.id.imageView_match_content_right_2);
                RelativeLayout relativeLayout3 = inflate2.findViewById(R.id.relativeLayout_match_content_3);
                TextView title4 = inflate2.findViewById(R.id.textView_match_content_title_3);
                TextView value4 = inflate2.findViewById(R.id.textView_match_content_value_3);
                ImageView imageView5 = inflate2.findViewById(R.id.imageView_match_content_zhutui_3);
                ImageView imageView6 = inflate2.findViewById(R.id.imageView_match_content_right_3);

                // Type 1 uses three columns: w, d and l values under home-win, draw and away-win
                // titles. The draw column is hidden when d is empty, null or "-".
                if (item.getMatch_type() == 1) {
                    if (TextUtils.isEmpty(odds.getD()) || "-".equals(odds.getD())) {
                        linearLayout2.setVisibility(View.GONE);
                    } else {
                        title3.setText("平");
                        value3.setText(odds.getD());
                    }
                    title2.setText("主胜");
                    title4.setText("客胜");
                    title1.setText("主队");
                    value1.setText(odds.getH());
                    value2.setText(odds.getW());
                    value4.setText(odds.getL());
                    // Codes 1 and 4 show the result icon on column one, 2 on column two, and 3 and
                    // 5 on column three; any other code shows none.
                    switch (item.getLottery_result()) {
                        case 1:
                            imageView2.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            imageView4.setVisibility(View.VISIBLE);
                            break;
                        case 3:
                            imageView6.setVisibility(View.VISIBLE);
                            break;
                        case 4:
                            imageView2.setVisibility(View.VISIBLE);
                            break;
                        case 5:
                            imageView6.setVisibility(View.VISIBLE);
                            break;
                    }
                    // The result icon above is set on every block, but recommendation highlighting
                    // only applies to the block whose lottery id matches the schedule's; the
                    // skipped block stays in the list.
                    if (item.getLottery_id() != odds.getLottery_id()) {
                        continue;
                    }
                    String recommend = item.getRecommend();
                    if (!TextUtils.isEmpty(recommend)) {
                        // recommend is a comma-separated list of w, d and l codes. For "w,d",
                        // columns one and two get highlighted backgrounds and only column one
                        // shows its mark, because the mark appears only for the first option when
                        // there is more than one. A lone "d" highlights column two without a mark.
                        String[] options = recommend.split(",");
                        for (int j = 0; j < options.length; j++) {
                            switch (options[j]) {
                                case "w":
                                    if (j == 0 && options.length > 1) {
                                        imageView1.setVisibility(View.VISIBLE);
                                    }
                                    // The outer columns use left- or right-rounded shapes and the
                                    // middle column a plain one, so each highlight fits its place
                                    // in the row.
                                    relativeLayout1.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corners_left_3_color_d9e4f2_stroke_7287a1));
                                    break;
                                case "d":
                                    if (j == 0 && options.length > 1) {
                                        imageView3.setVisibility(View.VISIBLE);
                                    }
                                    relativeLayout2.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corners_color_d9e4f2_stroke_7287a1));
                                    break;
                                case "l":
                                    if (j == 0 && options.length > 1) {
                                        imageView5.setVisibility(View.VISIBLE);
                                    }
                                    relativeLayout3.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corners_right_3_color_d9e4f2_stroke_7287a1));
                                    break;
                            }
                        }

                    }
                } else {
                    // Non-type-1 blocks always have two columns, so the middle column is hidden
                    // and its recommendation code is never used.
                    linearLayout2.setVisibility(View.GONE);
                    if (oddsMode == 1) {
                        setOddsLabels(odds.getPlay_method(), item, odds,
                                imageView5, relativeLayout3, imageView1, relativeLayout1,
                                imageView2, imageView6, title1, title2, title4, value2, value4);
                    } else {
                        // A null d becomes "" because a switch on a null String throws; "" falls
                        // to the default home/away labels.
                        setOddsLabels(odds.getD() == null ? "" : odds.getD(), item, odds,
                                imageView5, relativeLayout3, imageView1, relativeLayout1,
                                imageView2, imageView6, title1, title2, title4, value2, value4);
                    }
                    // Column one's value is the h field in both branches.
                    value1.setText(odds.getH());
                }
            }
        }

        // Registers the "more" view so the adapter's child-click listener receives its taps.
        helper.addOnClickListener(R.id.textView_resource_details_more);
    }

    /**
     * match_type 不为 1 时的赔率：玩法 "3" 显示大小分，其余显示主客胜，并标出赛果与推荐项
     */
    private void setOddsLabels(String play_method, ResourceDetailsResultBean.Schedule schedule, ResourceDetailsResultBean.Odds odds,
                               ImageView thirdMark, RelativeLayout thirdColumn, ImageView firstMark, RelativeLayout firstColumn,
                               ImageView firstResultIcon, ImageView thirdResultIcon,
                               TextView title1, TextView title2, TextView title3, TextView value2, TextView value3) {
        // "3" puts big-points w in column one and small-points l in column three. Every other
        // value puts away-win l in column one and home-win w in column three. The icon and
        // highlight helpers get their views swapped to match. Either way, column one keeps the
        // left-rounded highlight and column three the right-rounded one.
        switch (play_method) {
            case "3":
                title1.setText("大小分");
                title2.setText("大分");
                title3.setText("小分");
                value2.setText(odds.getW());
                value3.setText(odds.getL());

                showResultIcon(schedule, firstResultIcon, thirdResultIcon);
                highlightRecommend(schedule, odds, thirdMark, thirdColumn, firstMark, firstColumn, true);
                break;
            default:
                title1.setText("主队");
                title2.setText("客胜");
                title3.setText("主胜");
                value2.setText(odds.getL());
                value3.setText(odds.getW());

                showResultIcon(schedule, thirdResultIcon, firstResultIcon);
                highlightRecommend(schedule, odds, firstMark, firstColumn, thirdMark, thirdColumn, false);
                break;
        }
    }


    private void highlightRecommend(ResourceDetailsResultBean.Schedule schedule, ResourceDetailsResultBean.Odds odds,
                                    ImageView lossMark, RelativeLayout lossColumn,
                                    ImageView winMark,
                                    RelativeLayout winColumn, boolean isSingleDouble) {
        // Blocks for another lottery get no highlighting, and neither do schedules without a
        // recommendation.
        if (schedule.getLottery_id() != odds.getLottery_id()) {
            return;
        }

        String recommend = schedule.getRecommend();
        if (TextUtils.isEmpty(recommend)) {
            return;
        }

        // Only "l" and "w" are handled, so a "d" code in a two-column block changes nothing. For
        // example, with isSingleDouble true, "l,w" gives column three a right-rounded highlight
        // and a mark, and column one a left-rounded highlight with no mark.
        String[] options = recommend.split(",");
        for (int i = 0; i < options.length; i++) {
            switch (options[i]) {
                case "l":
                    if (i == 0 && options.length > 1) {
                        lossMark.setVisibility(View.VISIBLE);
                    }
                    // isSingleDouble tells which physical column holds l: column three for the
                    // big/small layout, column one otherwise. The shape is chosen so the rounded
                    // side matches that column's edge.
                    if (isSingleDouble) {
                        lossColumn.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corners_right_3_color_d9e4f2_stroke_7287a1));
                    } else {
                        lossColumn.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corners_left_3_color_d9e4f2_stroke_7287a1));
                    }
                    break;
                case "w":
                    if (i == 0 && options.length > 1) {
                        winMark.setVisibility(View.VISIBLE);
                    }
                    if (isSingleDouble) {
                        winColumn.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corners_left_3_color_d9e4f2_stroke_7287a1));
                    } else {
                        winColumn.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corners_right_3_color_d9e4f2_stroke_7287a1));
                    }
                    break;
            }
        }
    }

    /**
     * 按赛果显示对应一侧的标记
     */
    private void showResultIcon(ResourceDetailsResultBean.Schedule schedule, ImageView winIcon, ImageView lossIcon) {
        // Codes 1 and 4 mark the win side and 3 and 5 the loss side. Code 2 and any other value
        // mark nothing, since these blocks have no middle column.
        switch (schedule.getLottery_result()) {
            case 1:
                winIcon.setVisibility(View.VISIBLE);
                break;
            case 3:
                lossIcon.setVisibility(View.VISIBLE);
                break;
            case 4:
                winIcon.setVisibility(View.VISIBLE);
                break;
            case 5:
                lossIcon.setVisibility(View.VISIBLE);
                break;
        }
    }
}
