package app.adapter4;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.match.LiveScore;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Basketball score by period: one row per period (quarter or overtime) with the host's and the
 * guest's points in it. Items are LiveScore; the fragment lays the list out reversed, so the
 * latest period stands on top.
 */
public class BasketballLiveScoreAdapter extends BaseQuickAdapter<LiveScore, BaseViewHolder> {
    public BasketballLiveScoreAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveScore item) {
        helper.setText(R.id.textView_item_livescore_period, item.getPeriod());
        helper.setText(R.id.textView_item_livescore_host, item.getHost_score());
        helper.setText(R.id.textView_item_livescore_guest, item.getGuest_score());
    }
}
