package app.adapter4;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.match.LiveScore;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Basketball score table: one row per team with its points in each quarter, in overtime and in
 * total. Items are LiveScore.
 */
public class BasketballLiveScoreAdapter extends BaseQuickAdapter<LiveScore, BaseViewHolder> {
    public BasketballLiveScoreAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveScore item) {
        helper.setText(R.id.textView_item_livescore_team, item.getTeam_name());
        helper.setText(R.id.textView_item_livescore_first, item.getFirst());
        helper.setText(R.id.textView_item_livescore_second, item.getSecond());
        helper.setText(R.id.textView_item_livescore_third, item.getThird());
        helper.setText(R.id.textView_item_livescore_fourth, item.getFourth());
        helper.setText(R.id.textView_item_livescore_overtime, item.getOvertime());
        helper.setText(R.id.textView_item_livescore_total, item.getTotal());
    }
}
