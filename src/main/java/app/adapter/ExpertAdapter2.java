/*
 * Shows expert rows in two layouts chosen by each bean's item type: 0 uses the recent-record
 * layout and 1 the high-profit layout. convert hands every row to bindExpert, which fills the
 * name, identity and avatar views that both layouts share, then sets the one figure specific to
 * the row's type.
 */
package app.adapter;

import android.widget.ImageView;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.mine.ExpertBean;

import java.util.List;

import app.util.ImageLoader;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ExpertAdapter2 extends BaseMultiItemQuickAdapter<ExpertBean, BaseViewHolder> {
    public ExpertAdapter2(List data) {
        super(data);
        // The view type keys here must equal the item types the beans report, or a row has no
        // registered layout.
        addItemType(0, R.layout.item_recyclerview_other_recent_red_expert);
        addItemType(1, R.layout.item_recyclerview_other_high_profit_expert);

    }


    @Override
    protected void convert(BaseViewHolder helper, ExpertBean item) {
        bindExpert(helper, item);
    }

    protected void bindExpert(BaseViewHolder helper, ExpertBean item) {
        ImageView imageView = (ImageView) helper.getView(R.id.imageView_expert_head);
        helper.setText(R.id.textView_expert_name, item.getExpert_name()).setText(R.id.textView_expert_identity, item.getIdentity_desc());
        ImageLoader.loadImage(mContext, item.getHeadimgurl() ,imageView);
        switch (helper.getItemViewType()) {
            case 0://最新战绩
                // Concatenating with "" builds a String, so the text overload of setText is used
                // whatever type the count has.
                helper.setText(R.id.textView_item_recentRed_expert_recentRed, "" + item.getRecent_red());
                break;
            case 1:
                // A profit of 35, for example, shows as "35%回报率".
                helper.setText(R.id.textView_item_profit, item.getProfit_all() + "%回报率");
                break;
            // Other view types keep only the shared name, identity and avatar.
            default:
                break;

        }
    }
}
