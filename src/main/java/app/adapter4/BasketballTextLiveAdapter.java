package app.adapter4;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.match.Phrases;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Basketball text live: per row the period and clock, the team, the commentary and the score
 * after it. Items are Phrases.
 */
public class BasketballTextLiveAdapter extends BaseQuickAdapter<Phrases, BaseViewHolder> {
    public BasketballTextLiveAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Phrases item) {
        helper.setText(R.id.textView_item_basketball_textlive_period, item.getPeriod());
        helper.setText(R.id.textView_item_basketball_textlive_time, item.getTime());
        helper.setText(R.id.textView_item_basketball_textlive_team, item.getTeam());
        helper.setText(R.id.textView_item_basketball_textlive_content, item.getCn_text());
        helper.setText(R.id.textView_item_basketball_textlive_score, item.getScore());
    }
}
