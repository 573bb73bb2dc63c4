/*
 * Binds each league an expert is good at to one row. The row shows the league name, the match
 * count as text and the hit rate, using chained setText calls on the holder.
 */
package app.adapter;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.recommend.ExpertLeagueResultBean;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The leagues an expert is good at: name, matches tipped and hit rate, one row each.
 */
public class ExpertLeagueAdapter extends BaseQuickAdapter<ExpertLeagueResultBean.ExpertLeague, BaseViewHolder> {
    public ExpertLeagueAdapter(int layoutResId, List<ExpertLeagueResultBean.ExpertLeague> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpertLeagueResultBean.ExpertLeague item) {
        // String.valueOf makes the count into text; an int passed straight to setText would pick
        // the string-resource overload instead.
        helper.setText(R.id.textView_item_league_name, item.getLeague_name())
                .setText(R.id.textView_item_match_count, String.valueOf(item.getMatch_count()))
                .setText(R.id.textView_item_hit_rate, item.getHitRate());
    }
}
