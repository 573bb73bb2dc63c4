/*
 * Binds resource rows that show the selling expert next to the resource's view count and price.
 * convert hands each ResourceResult to bindExpertResource, which reads the nested expert for name,
 * avatar, best record, red streak, recent record and on-sale count. It then passes the free flag,
 * integer price and discount price to PriceFormatter, which fills the original-price and
 * final-price views. Each optional block has its visibility set on both branches, so a recycled
 * row does not keep the previous item's visibility.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.recommend.ResourceResult;

import java.util.List;

import app.lineup.formation.PriceFormatter;
import app.util.ImageLoader;
import app.util.SystemInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ExpertResourceAdapter extends BaseQuickAdapter<ResourceResult, BaseViewHolder> {

    public ExpertResourceAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }


    protected void bindExpertResource(BaseViewHolder baseViewHolder, ResourceResult resourceResult) {
        ResourceResult.Expert expertResult = resourceResult.getExpert();

        baseViewHolder.setText(R.id.textView_expert_name, expertResult.getExpert_name());
        ImageLoader.loadExpertHead(mContext, expertResult.getHeadimgurl(), (ImageView) baseViewHolder.getView(R.id.imageView_expert_head));

        String max_bet_record = expertResult.getMax_bet_record();
        // The literal "--" marks a missing record and hides the block. Any other value is parsed
        // as a double and cast to int, which truncates toward zero, so "12.7" shows 12. Null or
        // non-numeric text makes parseDouble throw.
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

        // The streak label shows from 3 upward. For example, 3 shows "3连红", while 2 hides the
        // label.
        if (expertResult.getRecent_red()>=3){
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


        baseViewHolder.setText(R.id.textView_item_ratelook, "" + resourceResult.getView_num());
        TextView textViewYuanjia = baseViewHolder.getView(R.id.textView_item_rateliaodou_yuanjia);
        TextView textViewRealityPrice = baseViewHolder.getView(R.id.textView_item_rateliaodou_final);
        PriceFormatter.setLiaodouPrice(mContext, resourceResult.getIs_free(), textViewYuanjia, textViewRealityPrice, resourceResult.getPrice_int(), resourceResult.getDiscount_price());

        //在售数量，大于0时显示
        baseViewHolder.setText(R.id.tvBadge,expertResult.getOnsale()+"");
        baseViewHolder.setVisible(R.id.tvBadge,expertResult.getOnsale()>0);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ResourceResult o) {
        bindExpertResource(baseViewHolder, o);

    }
}
