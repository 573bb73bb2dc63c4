/*
 * Fills an item_rv_beiyesi_record row for each league record with its name and four counts, then
 * colours the race figure by its sign. convert passes every row to bindItem.
 */
package ai.ui;

import android.widget.TextView;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.ai.AiAllRecordBean;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AllRecordAdapter extends BaseQuickAdapter<AiAllRecordBean.DataDTO, BaseViewHolder> {

    public AllRecordAdapter(List<AiAllRecordBean.DataDTO> data) {
        super(R.layout.item_rv_beiyesi_record, data);

    }

    protected void bindItem(BaseViewHolder helper, AiAllRecordBean.DataDTO item) {
        // Each count is prefixed with an empty string so setText receives text and shows the
        // digits.
        helper
                .setText(R.id.name,item.getLeagueName())
                .setText(R.id.cctv,""+item.getTotal())
                .setText(R.id.red,""+item.getRed())
                .setText(R.id.balck,""+item.getBlack())
                .setText(R.id.race,""+item.getRace())

        ;

        TextView race = helper.getView(R.id.race);

        // Every branch sets a colour, so a reused row never keeps the colour of an earlier item.
        // For example, race 0 gives black, race 3 gives color_e6f1321d and race -2 gives
        // color_00963f.
        if(item.getRace()==0){
            race.setTextColor(mContext.getResources().getColor(com.callatra.lib_base.R.color.black));
        }else {
            race.setTextColor(item.getRace()>0 ? mContext.getResources().getColor(com.callatra.lib_base.R.color.color_e6f1321d) : mContext.getResources().getColor(com.callatra.lib_base.R.color.color_00963f));
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, AiAllRecordBean.DataDTO item) {
        bindItem(helper, item);
    }
}
