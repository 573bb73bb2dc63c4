/*
 * Turns monthly record entries into list rows showing month, total, red, black and race counts.
 * The race value is coloured by its sign: black for zero and one of two named colours for positive
 * or negative values. A flag can hide the row's next arrow, and convert simply delegates to
 * convertItem.
 */
package ai.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.ai.RecordByMonthBean;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class RecordAdapter extends BaseQuickAdapter<RecordByMonthBean.DataDTO, BaseViewHolder> {
    /**
     * Defaults to true. Set it before rows are bound, because convertItem only ever hides the icon
     * and never makes it visible again.
     */
    boolean showNextIcon = true;

    public RecordAdapter(List list) {
        super(R.layout.item_rv_beiyesi_record, list);
    }

    protected void convertItem(BaseViewHolder holder, RecordByMonthBean.DataDTO dataDTO) {
        // Numbers are turned into text by joining them onto an empty string, so a zero value
        // appears as "0".
        holder.setText(R.id.name, dataDTO.getMonth()).setText(R.id.cctv, "" + dataDTO.getTotal()).setText(R.id.red, "" + dataDTO.getRed()).setText(R.id.balck, "" + dataDTO.getBlack()).setText(R.id.race, "" + dataDTO.getRace());
        TextView raceView = holder.getView(R.id.race);
        // For example, race -3 falls to the last branch and gets color_00963f, race 4 gets
        // color_e6f1321d, and race 0 gets black.
        if (dataDTO.getRace() == 0) {
            raceView.setTextColor(this.mContext.getResources().getColor(com.callatra.lib_base.R.color.black));
        } else if (dataDTO.getRace() > 0) {
            raceView.setTextColor(this.mContext.getResources().getColor(com.callatra.lib_base.R.color.color_e6f1321d));
        } else {
            raceView.setTextColor(this.mContext.getResources().getColor(com.callatra.lib_base.R.color.color_00963f));
        }
        ImageView nextIcon = holder.getView(R.id.iv_next);
        if (!this.showNextIcon) {
            nextIcon.setVisibility(View.GONE);
        }
    }

    public void setShowNextIcon(boolean show) {
        this.showNextIcon = show;
    }

    @Override
    protected void convert(BaseViewHolder holder, RecordByMonthBean.DataDTO item) {
        convertItem(holder, item);
    }
}
