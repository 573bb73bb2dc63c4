/*
 * Binds past matches in the analysis page, one row each, with league, date, teams, score, corners
 * and a coloured result. The same team logo is drawn on every row. The sport flag is fixed at
 * construction and only decides whether the corner column is shown. resultColor maps the result
 * text to a colour resource, with a fixed grey when nothing matches.
 */
package app.adapter4;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.match.MatchAnalyzeResult;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.util.ImageLoader;

/**
 * Past matches in the analysis page (head-to-head and recent results): league and date, host,
 * full score with the half-time score, guest, corners (football only) and the result, coloured
 * like the stat line above (win red, draw blue, loss green). The logo of the team the list is
 * about stands at the start of each row.
 */
public class MatchResultAdapter extends BaseQuickAdapter<MatchAnalyzeResult.Matches, BaseViewHolder> {
    /**
     * Set once in the constructor; it controls the corner column's visibility in each row.
     */
    private boolean isFootball;
    /**
     * Null until setTeamLogo is called; it is shared by all rows rather than read from each item.
     */
    private String teamLogo;

    public MatchResultAdapter(int layoutResId, List data, boolean isFootball) {
        super(layoutResId, data);
        this.isFootball = isFootball;
    }

    /**
     * Rows already on screen keep the old logo until they are bound again.
     */
    public void setTeamLogo(String teamLogo) {
        this.teamLogo = teamLogo;
    }

    @Override
    protected void convert(BaseViewHolder helper, MatchAnalyzeResult.Matches item) {
        // Every row uses this one teamLogo, not a logo from the item.
        ImageLoader.loadTeamHead(mContext, teamLogo, (ImageView) helper.getView(R.id.imageView_item_analyze_match_result_logo));
        helper.setText(R.id.textView_item_analyze_match_result_league, item.getLeague_alias());
        helper.setText(R.id.textView_item_analyze_match_result_date, item.getDate());
        helper.setText(R.id.textView_item_analyze_match_result_team_1, item.getHost_team_alias());
        helper.setText(R.id.textView_item_analyze_match_result_team_2, item.getGuest_team_alias());
        // Full score first, for example 2-1. With half scores 1 and 0 it becomes 2-1(1-0). If
        // either half value is empty, the bracket is left out.
        String score = item.getHost_score_all() + "-" + item.getGuest_score_all();
        if (!TextUtils.isEmpty(item.getHost_half()) && !TextUtils.isEmpty(item.getGuest_half())) {
            score = score + "(" + item.getHost_half() + "-" + item.getGuest_half() + ")";
        }
        helper.setText(R.id.textView_item_analyze_match_result_score, score);
        helper.setText(R.id.textView_item_analyze_match_result_corner, item.getCorner());
        // setGone's flag means visible: true shows the corner text, and false removes it from the
        // layout.
        helper.setGone(R.id.textView_item_analyze_match_result_corner, isFootball);
        helper.setText(R.id.textView_item_analyze_match_result_result, item.getResult());
        // The text and its colour both come from the same result string, so they always agree.
        helper.setTextColor(R.id.textView_item_analyze_match_result_result, resultColor(item.getResult()));
    }

    /**
     * Each colour accepts two result words. Equals is called on the constant, so a null result
     * does not throw and falls through to the default.
     */
    private int resultColor(String result) {
        if ("胜".equals(result) || "赢".equals(result)) {
            return mContext.getResources().getColor(com.callatra.lib_base.R.color.color_ed3030);
        } else if ("平".equals(result) || "走".equals(result)) {
            return mContext.getResources().getColor(com.callatra.lib_base.R.color.color_3571f8);
        } else if ("负".equals(result) || "输".equals(result)) {
            return mContext.getResources().getColor(com.callatra.lib_base.R.color.color_29983b);
        }
        // Any result outside the six words, including null or empty, gets this fixed grey.
        return Color.parseColor("#333333");
    }
}
