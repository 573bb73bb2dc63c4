package app.adapter;

import android.view.View;
import android.widget.ImageView;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.recommend.RedManRankResultBean;

import java.util.List;

import app.util.ImageLoader;
import v2.b_2;
import v2.d_2;

public class RedManRankAdapter extends b_2 {

    public RedManRankAdapter(int layoutResId, List<RedManRankResultBean.RedManRankExpert> data) {
        super(layoutResId, data);
    }

    @Override
    protected void p(d_2 helper, Object item) {
        // Every element in data must be a RedManRankExpert, or this cast throws
        // ClassCastException.
        bindRedManRank(helper, (RedManRankResultBean.RedManRankExpert) item);
    }

    protected void bindRedManRank(d_2 helper, RedManRankResultBean.RedManRankExpert item) {
        helper.l(R.id.textView_item_redManRank_show, item.getShow_content())
                .l(R.id.textView_expert_name, item.getExpert_name())
                .l(R.id.tvBadge, item.getOn_sale() + "")
                .p(R.id.tvBadge, item.getOn_sale() > 0) ;
        helper.l(R.id.textView_expert_identity, item.getIdentity_desc());
        // The rank block is hidden on every row, whatever the item holds.
        helper.f(R.id.linearLayout_expert_rank).setVisibility(View.GONE);
        ImageView imageHead = helper.f(R.id.imageView_expert_head);
        ImageView imageFollow = helper.f(R.id.imageView_expert_follow);
        ImageLoader.loadHead(w, item.getHeadimgurl(), imageHead);
        // Only 1 counts as followed; any other value shows the follow icon.
        if (item.getIsFollowExpert() == 1) {
            // 已关注
            imageFollow.setImageResource(R.drawable.g_icon_followed);
        } else {
            // 未关注
            imageFollow.setImageResource(R.drawable.g_icon_follow);
        }
        helper.d(R.id.imageView_expert_follow);
    }

}
