/*
 * Shows each league as its name on a tinted pill. The item's color string sets the text color and,
 * at low alpha, the fill of the name view's background.
 */
package app.adapter;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.recommend.ExpertLeagueRecordBean;

import app.util.ColorParser;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class LeagueRecordAdapter extends BaseQuickAdapter<ExpertLeagueRecordBean.DataDTO, BaseViewHolder> {


    public LeagueRecordAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }


    protected void convertLeagueRecord(BaseViewHolder helper, ExpertLeagueRecordBean.DataDTO item) {
        String color = item.getColor();

        helper.setText(R.id.tvName, item.getLeague_name()).setTextColor(R.id.tvName, ColorParser.parseColorSafe(color));

        // The background must be a GradientDrawable, or the cast below throws ClassCastException.
        Drawable background = helper.getView(R.id.tvName).getBackground();

        // mutate() gives this view its own drawable state, so recoloring one row does not recolor
        // other views that share the same background resource.
        GradientDrawable drawable = (GradientDrawable) background.mutate();

        drawable.setColor(ColorParser.parseColorSafe(color));

        // Alpha 0x19 is 25 of 255, which leaves a faint fill behind text of the same color.
        drawable.setAlpha(0x19);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpertLeagueRecordBean.DataDTO item) {
        convertLeagueRecord(helper, item);
    }
}
