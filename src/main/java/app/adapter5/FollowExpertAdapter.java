/*
 * Lists the experts the user follows in one fixed row layout. Each row shows the avatar, name,
 * identity text, profit, a rank number and an on-sale badge. convert passes each row to
 * bindFollowExpert.
 */
package app.adapter5;

import android.widget.ImageView;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.recommend.FollowExpertResultBean;

import app.util.ImageLoader;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 关注的专家
 */

public class FollowExpertAdapter extends BaseQuickAdapter<FollowExpertResultBean.FollowExpert, BaseViewHolder> {


    /**
     * 构造一个adapter
     */
    public FollowExpertAdapter(List<FollowExpertResultBean.FollowExpert> data) {
        super(R.layout.item_follow_expert_simple, data);
    }

    /**
     * 绑定数据
     */
    protected void bindFollowExpert(BaseViewHolder helper, FollowExpertResultBean.FollowExpert followExpert) {
        ImageView headImgView = helper.getView(R.id.ivHead);
        ImageLoader.loadHead(mContext, followExpert.getHeadimgurl(), headImgView);
        // Numeric fields become text by joining them to "". The badge shows the on-sale count.
        // setGone shows the view on true and hides it on false, so the badge is visible only when
        // the count is above zero.
        helper.setText(R.id.tvName, followExpert.getExpert_name())
                .setText(R.id.tvIdentify, followExpert.getIdentity_desc())
                .setText(R.id.tvProfit, "" + followExpert.getProfit_all())
                .setText(R.id.tvRank, "" + followExpert.getMax_red_num())
                .setText(R.id.tvBadge, "" + followExpert.getOnsale())
                .setGone(R.id.tvBadge, followExpert.getOnsale() > 0);
    }
    @Override
    protected void convert(BaseViewHolder helper, FollowExpertResultBean.FollowExpert item) {
        bindFollowExpert(helper, item);
    }
}
