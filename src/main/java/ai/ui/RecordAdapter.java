package ai.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.ai.RecordByMonthBean;

import java.util.List;

import v2.b_2;
import v2.d_2;

public class RecordAdapter extends b_2 {
    boolean showNextIcon = true;

    public RecordAdapter(List list) {
        super(R.layout.item_rv_beiyesi_record, list);
    }

    protected void convertItem(d_2 holder, RecordByMonthBean.DataDTO dataDTO) {
        holder.l(R.id.name, dataDTO.getMonth()).l(R.id.cctv, "" + dataDTO.getTotal()).l(R.id.red, "" + dataDTO.getRed()).l(R.id.balck, "" + dataDTO.getBlack()).l(R.id.race, "" + dataDTO.getRace());
        TextView textView = (TextView) holder.f(R.id.race);
        if (dataDTO.getRace() == 0) {
            textView.setTextColor(this.w.getResources().getColor(com.callatra.lib_base.R.color.black));
        } else if (dataDTO.getRace() > 0) {
            textView.setTextColor(this.w.getResources().getColor(com.callatra.lib_base.R.color.color_e6f1321d));
        } else {
            textView.setTextColor(this.w.getResources().getColor(com.callatra.lib_base.R.color.color_00963f));
        }
        ImageView imageView = (ImageView) holder.f(R.id.iv_next);
        if (!this.showNextIcon) {
            imageView.setVisibility(View.GONE);
        }
    }

    public void setShowNextIcon(boolean show) {
        this.showNextIcon = show;
    }

    @Override
    protected void p(d_2 holder, Object item) {
        convertItem(holder, (RecordByMonthBean.DataDTO) item);
    }
}
