package ai.ui;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.ai.AiAllRecordBean;

import java.util.List;

import v2.b_2;
import v2.d_2;

/**
 * Shows only the league name of each AiAllRecordBean.DataDTO, using item_ai_record.
 */
public class AiRecordAdapter extends b_2 {

    public AiRecordAdapter(List<AiAllRecordBean.DataDTO> data) {
        super(R.layout.item_ai_record, data);
    }

    protected void bindItem(d_2 helper, AiAllRecordBean.DataDTO item) {
        helper.l(R.id.tv_title,item.getLeagueName());
    }

    /**
     * The cast assumes the list holds only AiAllRecordBean.DataDTO.
     */
    @Override
    protected void p(d_2 helper, Object item) {
        bindItem(helper, (AiAllRecordBean.DataDTO) item);
    }
}
