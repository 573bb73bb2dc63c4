/*
 * Draws league entries with exactly one highlighted row. selectedPosition starts at 0 and changes
 * only through setSelectedPosition. Each bind compares the holder's adapter position with it. The
 * matching row shows the indicator view, marks its container and name selected, and uses bold
 * text. Every other row gets the opposite settings, so a recycled row does not keep an old
 * highlight.
 */
package app.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.recommend.LeagueResultBean;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class LeagueAdapter extends BaseQuickAdapter<LeagueResultBean.League, BaseViewHolder> {
    /**
     * Index of the highlighted row. The first row is highlighted before any call to
     * setSelectedPosition.
     */
    private int selectedPosition = 0;
    public LeagueAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    protected void bindLeague(BaseViewHolder baseViewHolder, LeagueResultBean.League league) {
         TextView tv = baseViewHolder.getView(R.id.textView_item_league_name);
        baseViewHolder.setText(R.id.textView_item_league_name, league.getLeague_short_name());
        if (baseViewHolder.getAdapterPosition() == selectedPosition) {
            baseViewHolder.getView(R.id.view_item_league).setVisibility(View.VISIBLE);
            baseViewHolder.getView(R.id.relativeLayout_item_league).setSelected(true);
            baseViewHolder.getView(R.id.textView_item_league_name).setSelected(true);
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            baseViewHolder.getView(R.id.view_item_league).setVisibility(View.INVISIBLE);
            baseViewHolder.getView(R.id.relativeLayout_item_league).setSelected(false);
            baseViewHolder.getView(R.id.textView_item_league_name).setSelected(false);
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }
    /**
     * 设置选中的位置
     */
    public void setSelectedPosition(int positon) {
        // Indexes outside 0 to getItemCount()-1, such as -1, are ignored and leave the current
        // highlight in place. A valid index triggers a full rebind, so the old and the new row
        // both redraw.
        if (positon < getItemCount() && positon >= 0) {
            selectedPosition = positon;
            notifyDataSetChanged();
        }

    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, LeagueResultBean.League o) {
        bindLeague(baseViewHolder, o);

    }
}
