package app.adapter4;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.match.MatchAnalyzeResult;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * League table rows of the two teams in the analysis page, under the header set up by the
 * fragment: football shows won/drawn/lost, goals for/against and points; basketball shows
 * won/lost, points for/against and the win rate in the last column.
 */
public class RankAdapter extends BaseQuickAdapter<MatchAnalyzeResult.RankTeam, BaseViewHolder> {
    private int matchType;

    public RankAdapter(int layoutResId, List data, int matchType) {
        super(layoutResId, data);
        this.matchType = matchType;
    }

    @Override
    protected void convert(BaseViewHolder helper, MatchAnalyzeResult.RankTeam item) {
        helper.setText(R.id.textView_item_analyze_rank_name, item.getName());
        helper.setText(R.id.textView_item_analyze_rank_matchs, item.getMatchs());
        helper.setText(R.id.textView_item_analyze_rank_wdl, item.getWdl());
        helper.setText(R.id.textView_item_analyze_rank_gfg, item.getGfg());
        helper.setText(R.id.textView_item_analyze_rank_score, matchType == 1 ? item.getTotal_score() : item.getWin_rate());
        helper.setText(R.id.textView_item_analyze_rank_rank, item.getRank());
    }
}
