/*
 * Binds one row of a league expert ranking list to a LeagueExpertRank item. The base adapter calls
 * convert for each visible row, and convert hands the work to convertItem. The rank cell shows a
 * medal image for ranks 1 to 3 and the plain number for any other rank. The follow button is shown
 * or hidden depending on the flag given to the constructor. Because row views are recycled, each
 * branch resets what the other branch may have left on the same view.
 */
package app.adapter2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.special.LeagueExpertRankResultBean;

import app.util.DebugLog;
import app.util.ImageLoader;
import app.util.SystemInfo;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class LeagueExpertRankAdapter extends BaseQuickAdapter<LeagueExpertRankResultBean.LeagueExpertRank, BaseViewHolder> {

    //是否显示关注按钮
    private boolean showFollow;

    /**
     * The follow flag is fixed for the adapter's whole lifetime, so every row either has the
     * follow button or none does.
     */
    public LeagueExpertRankAdapter(int layoutResId, List<LeagueExpertRankResultBean.LeagueExpertRank> data, boolean showFollow) {
        super(layoutResId, data);
        this.showFollow = showFollow;
    }

    /**
     * Fills every view in the row from the item: rank cell, follow button, avatar, name, match
     * count and hit rate.
     */
    protected void convertItem(BaseViewHolder helper, LeagueExpertRankResultBean.LeagueExpertRank item) {
        TextView textView_rate = (TextView) helper.getView(R.id.textView_item_league_expert_rank);
        // The rank shown comes from the item's own rank value, not from the row's position in the
        // list, so the order of the data does not change the number displayed.
        int position = item.getRank();
        DebugLog.logDebug("LeagueExpertRankAdapter.position=" + position + item.getExpert_name());
        if (position == 1){
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.g_icon_league_expert_rank_1);
            // setCompoundDrawables draws using the drawable's current bounds, so they are set to
            // its minimum size first; without this the medal could end up with empty bounds and
            // not appear.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView_rate.setCompoundDrawables(drawable, null, null, null);
            // Clears any number left on a recycled row, so only the medal is shown.
            textView_rate.setText("");
        }else if (position == 2){
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.g_icon_league_expert_rank_2);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView_rate.setCompoundDrawables(drawable, null, null, null);
            textView_rate.setText("");
        }else if (position == 3){
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.g_icon_league_expert_rank_3);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView_rate.setCompoundDrawables(drawable, null, null, null);
            textView_rate.setText("");
        }else {
            // Example: rank 7 shows the text "7". The next line removes any medal left on a
            // recycled row that last showed rank 1 to 3.
            textView_rate.setText(position + "");
            textView_rate.setCompoundDrawables(null, null, null, null);
        }
        ImageView imageView_follow = (ImageView) helper.getView(R.id.imageView_item_league_expert_follow);
        if (showFollow) {
            // Registers the follow icon for the adapter's child-click callback, so taps are
            // handled outside this class.
            helper.addOnClickListener(R.id.imageView_item_league_expert_follow);
            imageView_follow.setVisibility(View.VISIBLE);
            // Only the value 1 counts as already followed; any other value shows the plain follow
            // icon.
            if (item.getIsFollowExpert() == 1){
                imageView_follow.setImageResource(R.drawable.g_icon_followed);
            } else {
                imageView_follow.setImageResource(R.drawable.g_icon_follow);
            }
        } else {
            // GONE rather than INVISIBLE, so the hidden button takes no space in the row.
            imageView_follow.setVisibility(View.GONE);
        }
        ImageView imageView_head = (ImageView) helper.getView(R.id.imageView_item_league_expert_rank_head);
        ImageLoader.loadImage(mContext, item.getHeadimgurl(), imageView_head);
        // Example: a league count of 12 is shown as "12场".
        helper.setText(R.id.textView_item_league_expert_rank_name, item.getExpert_name())
                .setText(R.id.textView_item_league_expert_rank_count, item.getLeague_count() + "场")
                .setText(R.id.textView_item_hit, item.getHitRate());
        // Applies the app-wide typeface to the two views with these ids. SystemInfo is asked
        // separately for each view.
        helper.setTypeface(R.id.textView_item_hit, SystemInfo.getAppTypeface()).setTypeface(R.id.textView_item_rate, SystemInfo.getAppTypeface());
    }

    @Override
    protected void convert(BaseViewHolder helper, LeagueExpertRankResultBean.LeagueExpertRank item) {
        convertItem(helper, item);
    }

}
