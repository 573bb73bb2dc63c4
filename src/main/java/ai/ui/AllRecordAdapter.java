package ai.ui;

import android.widget.TextView;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.ai.AiAllRecordBean;

import java.util.List;

import v2.b_2;
import v2.d_2;

/**
 * One row per league with its total, red, black and race counts.
 */
public class AllRecordAdapter extends b_2 {

    public AllRecordAdapter(List<AiAllRecordBean.DataDTO> data) {
        super(R.layout.item_rv_beiyesi_record, data);

    }

    protected void bindItem(d_2 helper, AiAllRecordBean.DataDTO item) {
        helper
                .l(R.id.name,item.getLeagueName())
                .l(R.id.cctv,""+item.getTotal())
                .l(R.id.red,""+item.getRed())
                .l(R.id.balck,""+item.getBlack())
                .l(R.id.race,""+item.getRace())

        ;

        TextView race = (TextView) helper.f(R.id.race);

        // Race colour: zero is black, positive is color_e6f1321d, negative is color_00963f. For
        // example, race -2 shows "-2" in color_00963f.
        if(item.getRace()==0){
            race.setTextColor(w.getResources().getColor(com.callatra.lib_base.R.color.black));
        }else {
            race.setTextColor(item.getRace()>0 ? w.getResources().getColor(com.callatra.lib_base.R.color.color_e6f1321d) : w.getResources().getColor(com.callatra.lib_base.R.color.color_00963f));
        }
    }

    @Override
    protected void p(d_2 helper, Object item) {
        // The cast assumes the list holds only AiAllRecordBean.DataDTO.
        bindItem(helper, (AiAllRecordBean.DataDTO) item);
    }
}
