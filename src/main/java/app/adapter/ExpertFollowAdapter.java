/*
 * Binds each ExpertBean row of an expert list with the name, identity text, total profit, avatar,
 * an on-sale badge, the follow button and a rank number. convert is called by the list library for
 * each row it shows and passes the row to bindExpert. Unlike the hit-rate list, the value column
 * holds profit_all and no label text is set.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.mine.ExpertBean;

import app.util.ImageLoader;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 专家列表
 *
 */
public class ExpertFollowAdapter extends BaseQuickAdapter<ExpertBean, BaseViewHolder> {
    public ExpertFollowAdapter( int layoutId, List data) {
        super(layoutId, data);
    }

    protected void bindExpert(BaseViewHolder helper, ExpertBean bean) {
        helper.setText(R.id.textView_expert_name, bean.getExpert_name())
                .setText(R.id.textView_expert_identity, bean.getIdentity_desc())
                .setText(R.id.textView_item_profit, bean.getProfit_all()+"");
        ImageView icon = helper.getView(R.id.imageView_expert_head);
        TextView tvFollow = helper.getView(R.id.imageView_expert_follow);
        TextView tvNum = helper.getView(R.id.textView_expert_rank);
        TextView tvBadge = helper.getView(R.id.tvBadge);
        ImageLoader.loadImage(mContext, bean.getHeadimgurl(), icon);
        // The badge is both shown and hidden on every bind, so a reused row never keeps another
        // expert's count. A count of 0 or less hides it.
        if (bean.getOnsale()>0){
            tvBadge.setVisibility(View.VISIBLE);
            tvBadge.setText(bean.getOnsale()+"");
        }else {
            tvBadge.setVisibility(View.GONE);
        }
        // 0 means not followed: the button is selected and reads "+ 关注". Any other value reads
        // "已关注".
        tvFollow.setSelected(bean.getIsFollowExpert() == 0);
        tvFollow.setText(bean.getIsFollowExpert() == 0 ? "+ 关注":"已关注");
        // Rank is the layout position plus 4; for example, position 1 shows "5".
        tvNum.setText(helper.getLayoutPosition()+4+"");

        // Taps on the follow view are delivered to the adapter's item-child click listener.
        helper.addOnClickListener(R.id.imageView_expert_follow);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpertBean item) {
        bindExpert(helper, item);
    }
}
