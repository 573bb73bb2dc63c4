/*
 * Binds rows for other experts who have items on sale: name, identity, avatar, best record, red
 * streak, recent record and a followed marker. convert passes each ExpertResult to
 * bindOtherSaleExpert. That method sets the visibility of each optional block on every bind, so
 * recycled rows pick up the current item's state.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.recommend.OtherSaleExpertResultBean;

import java.util.List;

import app.util.ImageLoader;
import app.util.SystemInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class OtherSaleExpertAdapter extends BaseQuickAdapter<OtherSaleExpertResultBean.ExpertResult, BaseViewHolder> {

    public OtherSaleExpertAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    protected void bindOtherSaleExpert(BaseViewHolder baseViewHolder, OtherSaleExpertResultBean.ExpertResult expertResult) {
        baseViewHolder.setText(R.id.textView_expert_name, expertResult.getExpert_name())
                .setText(R.id.textView_expert_identity, expertResult.getIdentity_desc());

        ImageLoader.loadExpertHead(mContext, expertResult.getHeadimgurl(), (ImageView) baseViewHolder.getView(R.id.imageView_expert_head));



        String max_bet_record = expertResult.getMax_bet_record();
        // "--" hides the record block. Any other value is parsed as a double and truncated by the
        // int cast, so "8.9" shows 8. Null or non-numeric text makes parseDouble throw.
        if (!"--".equals(max_bet_record)) {
            baseViewHolder.setVisible(R.id.layout_mingzhong, true);
            baseViewHolder.setText(R.id.textView_item_hit, "" + (int) Double.parseDouble(max_bet_record))
                    .setTypeface(R.id.textView_item_hit, SystemInfo.getAppTypeface());
            baseViewHolder.setTypeface(R.id.textView_item_rate, SystemInfo.getAppTypeface());
        } else {
            //没有数据
            baseViewHolder.setVisible(R.id.layout_mingzhong, false);
        }

        TextView tv= baseViewHolder.getView(R.id.textView_expert_recentRed);

        // The test is strictly greater than 3, so a streak of 3 stays hidden and 4 shows "4连红".
        // ExpertResourceAdapter shows the label from 3.
        if (expertResult.getRecent_red()>3){
            baseViewHolder.setText(R.id.textView_expert_recentRed, expertResult.getRecent_red()+"连红");
            tv.setVisibility(View.VISIBLE);
        }else {
            tv.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(expertResult.getRecent_record())) {
            baseViewHolder.setVisible(R.id.textView_expert_hit, true);
            baseViewHolder.setText(R.id.textView_expert_hit, expertResult.getRecent_record());
        } else {
            baseViewHolder.getView(R.id.textView_expert_hit).setVisibility(View.GONE);
        }

        // Only a follow flag of exactly 1 shows the followed marker. 0 or any other value hides
        // it.
        if (expertResult.getIsFollowExpert() == 1) {
            baseViewHolder.setVisible(R.id.textView_expert_follow, true);
        } else {
            baseViewHolder.setVisible(R.id.textView_expert_follow, false);
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OtherSaleExpertResultBean.ExpertResult o) {
        bindOtherSaleExpert(baseViewHolder, o);

    }
}
