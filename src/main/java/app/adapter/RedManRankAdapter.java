/*
 * Binds ranked streak experts: streak text, name, identity, on-sale badge, head image, and a
 * follow button whose icon reflects the follow flag.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.recommend.RedManRankResultBean;

import java.util.List;

import app.util.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class RedManRankAdapter extends BaseQuickAdapter<RedManRankResultBean.RedManRankExpert, BaseViewHolder> {

    public RedManRankAdapter(int layoutResId, List<RedManRankResultBean.RedManRankExpert> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RedManRankResultBean.RedManRankExpert item) {
        bindRedManRank(helper, item);
    }

    protected void bindRedManRank(BaseViewHolder helper, RedManRankResultBean.RedManRankExpert item) {
        helper.setText(R.id.textView_item_redManRank_show, item.getShow_content())
                .setText(R.id.textView_expert_name, item.getExpert_name())
                .setText(R.id.tvBadge, item.getOn_sale() + "")
                .setVisible(R.id.tvBadge, item.getOn_sale() > 0) ;
        helper.setText(R.id.textView_expert_identity, item.getIdentity_desc());
        // The rank block of this layout is always hidden in this list.
        helper.getView(R.id.linearLayout_expert_rank).setVisibility(View.GONE);
        ImageView imageHead = helper.getView(R.id.imageView_expert_head);
        ImageView imageFollow = helper.getView(R.id.imageView_expert_follow);
        ImageLoader.loadHead(mContext, item.getHeadimgurl(), imageHead);
        // Only 1 counts as followed; any other value shows the follow icon.
        if (item.getIsFollowExpert() == 1) {
            // 已关注
            imageFollow.setImageResource(R.drawable.g_icon_followed);
        } else {
            // 未关注
            imageFollow.setImageResource(R.drawable.g_icon_follow);
        }
        // Follow taps are delivered through BRVAH's item-child click callback. This adapter does
        // not change the follow flag itself.
        helper.addOnClickListener(R.id.imageView_expert_follow);
    }

}
