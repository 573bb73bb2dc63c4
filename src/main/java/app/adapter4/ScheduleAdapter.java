package app.adapter4;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.match.MatchAnalyzeResult;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Coming matches of a team in the analysis page: league and date, host, guest, days until the
 * match and the follow icon, a child click (imageView_item_analyze_schedule_collected) the
 * fragment handles.
 */
public class ScheduleAdapter extends BaseQuickAdapter<MatchAnalyzeResult.Matches, BaseViewHolder> {
    /** Same constructor as MatchResultAdapter; the rows are alike for both sports. */
    private boolean isFootball;

    public ScheduleAdapter(int layoutResId, List data, boolean isFootball) {
        super(layoutResId, data);
        this.isFootball = isFootball;
    }

    @Override
    protected void convert(BaseViewHolder helper, MatchAnalyzeResult.Matches item) {
        helper.setText(R.id.textView_item_analyze_schedule_league, item.getLeague_alias());
        helper.setText(R.id.textView_item_analyze_schedule_date, item.getDate());
        helper.setText(R.id.textView_item_analyze_schedule_team_1, item.getHost_team_alias());
        helper.setText(R.id.textView_item_analyze_schedule_team_2, item.getGuest_team_alias());
        helper.setText(R.id.textView_item_analyze_schedule_days, item.getDays() + "天");
        helper.setImageResource(R.id.imageView_item_analyze_schedule_collected,
                item.getIs_attention() == 1 ? R.drawable.g_icon_match_collected : R.drawable.g_icon_match_uncollected);
        helper.addOnClickListener(R.id.imageView_item_analyze_schedule_collected);
    }
}
