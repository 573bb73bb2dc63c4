/*
 * Binds a ranked expert list: recent red text, name, identity, avatar, follow icon, rank indicator
 * and on-sale badge. The rank comes from the holder's layout position, so the list order is the
 * ranking. The follow icon is registered as a child click target, so taps go to the item-child
 * click listener set by the owning screen. This adapter only redraws the icon from the follow flag
 * on each bind.
 */
package app.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.mine.ExpertBean;

import java.util.List;

import app.util.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class RankedExpertAdapter extends BaseQuickAdapter<ExpertBean, BaseViewHolder> {
    public RankedExpertAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    protected void bindRankedExpert(BaseViewHolder baseViewHolder, ExpertBean dataDTO) {
        baseViewHolder.setText(R.id.textView_item_recentRed_expert_recentRed,dataDTO.getRecent_red())
                .setText(R.id.textView_expert_name, dataDTO.getExpert_name())
                .setText(R.id.textView_expert_identity, dataDTO.getIdentity_desc());


        ImageView avatar=baseViewHolder.getView(R.id.imageView_expert_head);
        ImageView isFollow=baseViewHolder.getView(R.id.imageView_expert_follow);
        TextView rank=baseViewHolder.getView(R.id.textView_expert_rank);


        ImageLoader.loadExpertHead(mContext, dataDTO.getHeadimgurl(), avatar);

        // A flag of exactly 1 shows g_icon_followed. Any other value shows g_icon_follow.
        if (dataDTO.getIsFollowExpert()==1){
            isFollow.setImageResource(R.drawable.g_icon_followed);
        }else {
            isFollow.setImageResource(R.drawable.g_icon_follow);

        }

        // Positions 0, 1 and 2 get the drawables g_icon_rank_1 to g_icon_rank_3 with empty text.
        // Every later position shows its position plus one, so position 3 reads "4".
        switch (baseViewHolder.getLayoutPosition()) {
            case 0: {
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.g_icon_rank_1);
                // setCompoundDrawables draws nothing without bounds, so the drawable is first
                // sized to its minimum width and height.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                rank.setCompoundDrawables(drawable, null, null, null);
                rank.setText("");
                break;
            }
            case 1: {
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.g_icon_rank_2);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                rank.setCompoundDrawables(drawable, null, null, null);
                rank.setText("");
                break;
            }
            case 2: {
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.g_icon_rank_3);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                rank.setCompoundDrawables(drawable, null, null, null);
                rank.setText("");
                break;
            }

            default: {
                rank.setText(baseViewHolder.getLayoutPosition()+1+"");
                // Clearing the drawable matters for a recycled holder that last showed a top-three
                // icon.
                rank.setCompoundDrawables(null, null, null, null);
                break;
            }
        }

        baseViewHolder.addOnClickListener(R.id.imageView_expert_follow);

        TextView tvBadge=baseViewHolder.getView(R.id.tvBadge);
        // A zero or negative on-sale count hides the badge. The text is set only when the badge is
        // shown.
        if (dataDTO.getOnsale()>0){
            tvBadge.setText(dataDTO.getOnsale()+"");
            tvBadge.setVisibility(View.VISIBLE);
        }else {
            tvBadge.setVisibility(View.GONE);
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ExpertBean o) {
        bindRankedExpert(baseViewHolder, o);

    }
}
