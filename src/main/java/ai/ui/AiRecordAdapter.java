/*
 * Binds each league record to one item_ai_record row and shows only its league name in tv_title;
 * BaseQuickAdapter calls convert for every row it binds, and convert hands the work to bindItem.
 */
package ai.ui;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.ai.AiAllRecordBean;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AiRecordAdapter extends BaseQuickAdapter<AiAllRecordBean.DataDTO, BaseViewHolder> {

    public AiRecordAdapter(List<AiAllRecordBean.DataDTO> data) {
        super(R.layout.item_ai_record, data);
    }

    protected void bindItem(BaseViewHolder helper, AiAllRecordBean.DataDTO item) {
        helper.setText(R.id.tv_title,item.getLeagueName());
    }

    @Override
    protected void convert(BaseViewHolder helper, AiAllRecordBean.DataDTO item) {
        bindItem(helper, item);
    }
}
