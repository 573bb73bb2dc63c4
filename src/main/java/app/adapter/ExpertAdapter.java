/*
 * Binds expert list rows: the base adapter calls convert for each ExpertBean, and convert
 * delegates to bindExpert. bindExpert fills the name, identity and hit rate, loads the avatar, and
 * sets the follow button's text and selected state from the follow flag. The follow view is
 * registered as a child click target, so taps on it reach the item-child click listener that the
 * owning screen sets on this adapter.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.mine.ExpertBean;

import java.util.List;

import app.util.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ExpertAdapter extends BaseQuickAdapter<ExpertBean, BaseViewHolder> {


    public ExpertAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    protected void bindExpert(BaseViewHolder baseViewHolder, ExpertBean dataDTO) {

        baseViewHolder.setText(R.id.textView_expert_name, dataDTO.getExpert_name())
                .setText(R.id.textView_expert_identity, dataDTO.getIdentity_desc())
                .setText(R.id.textView_item_profit, dataDTO.getHitRate() + "")
                .setText(R.id.tvLabel, "命中率")
                .setChecked(R.id.imageView_expert_follow, false);

        ImageView avatar=baseViewHolder.getView(R.id.imageView_expert_head);
        TextView isFollow=baseViewHolder.getView(R.id.imageView_expert_follow);
        TextView rank=baseViewHolder.getView(R.id.textView_expert_rank);
        TextView tvBadge=baseViewHolder.getView(R.id.tvBadge);


        ImageLoader.loadExpertHead(mContext, dataDTO.getHeadimgurl(), avatar);
        tvBadge.setVisibility(View.GONE);

        // A follow flag of exactly 0 means not followed: the button is selected and reads "+ 关注".
        // Any other value leaves it unselected and shows "已关注".
        isFollow.setSelected(dataDTO.getIsFollowExpert()==0);
        isFollow.setText(dataDTO.getIsFollowExpert()==0?"+ 关注":"已关注");
        // The rank text is the layout position plus 4, so row 0 reads "4". The view is then set to
        // GONE.
        rank.setText(baseViewHolder.getLayoutPosition()+4+"");
        rank.setVisibility(View.GONE);

        baseViewHolder.addOnClickListener(R.id.imageView_expert_follow);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ExpertBean o) {
        bindExpert(baseViewHolder, o);
    }
}
