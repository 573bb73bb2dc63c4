/*
 * Binds rows of a live-stream list. Each row shows a status tag, a cover image, the host nickname,
 * a heat count and a title. The status tag's text, icon visibility and background color follow the
 * live status, and the cover's placeholder depends on the match type. The constructor fixes the
 * row layout to item_rv_hot_living, so callers pass only the data list. convert hands each row to
 * bindLiving.
 */
package app.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.live.bean.VideoLivingListResultBean;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HotLivingAdapter extends BaseQuickAdapter<VideoLivingListResultBean.Data, BaseViewHolder> {

    public HotLivingAdapter( List data) {
        super(R.layout.item_rv_hot_living, data);
    }

    protected void bindLiving(BaseViewHolder helper, VideoLivingListResultBean.Data bean) {
        TextView tvStatus = helper.getView(R.id.tv_living_status);
        LinearLayout llStatus = helper.getView(R.id.ll_living_status);
        ImageView ivStatus = helper.getView(R.id.iv_living_status);
        ImageView ivCover = helper.getView(R.id.iv_cover);
        TextView tvName = helper.getView(R.id.tv_user_name);
        TextView tvHot = helper.getView(R.id.tv_hot_count);
        TextView tvTitle = helper.getView(R.id.tv_title);
        // Only statuses 0, 1 and 2 are handled. For any other value the tag's text, icon and color
        // are not touched, so the reused view keeps what it showed last.
        if (bean.getLive_status()==0){
            tvStatus.setText("直播预告");
            // Status 0 hides the status icon and uses its own background color. Statuses 1 and 2
            // show the icon on one shared color and differ only in text.
            ivStatus.setVisibility(View.GONE);
            llStatus.setBackgroundColor(Color.parseColor("#51A7FF"));
        }else if (bean.getLive_status()==1){
            tvStatus.setText("直播中");
            ivStatus.setVisibility(View.VISIBLE);
            llStatus.setBackgroundColor(Color.parseColor("#F24F2F"));
        }else if (bean.getLive_status()==2){
            tvStatus.setText("已结束");
            ivStatus.setVisibility(View.VISIBLE);
            llStatus.setBackgroundColor(Color.parseColor("#F24F2F"));
        }
        // Match types 1 and 2 each use their own drawable as both placeholder and error image, and
        // dontAnimate skips Glide's transition. For any other match type no image request is made
        // for the cover.
        if (bean.getMatch_type()==1) {
            RequestOptions options = new RequestOptions().placeholder(R.drawable.g_bg_football_live).error(R.drawable.g_bg_football_live).dontAnimate();
            Glide.with(mContext).load(bean.getImage()).apply(options).into(ivCover);
        }else if (bean.getMatch_type()==2){
            RequestOptions options = new RequestOptions().placeholder(R.drawable.g_bg_basketball_live).error(R.drawable.g_bg_basketball_live).dontAnimate();
            Glide.with(mContext).load(bean.getImage()).apply(options).into(ivCover);
        }
        tvName.setText(bean.getNickname());
        // Heat is an int, so it is turned into text by concatenating an empty string.
        tvHot.setText(bean.getHeat()+"");
        tvTitle.setText(bean.getTitle());
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoLivingListResultBean.Data item) {
        bindLiving(helper, item);
    }
}
