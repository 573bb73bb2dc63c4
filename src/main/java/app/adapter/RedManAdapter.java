/*
 * Binds a row of winning-streak experts in the fixed item_red_man layout: name, bordered head
 * image, streak text and an on-sale badge. Experts with long streaks get a hot style.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.recommend.RedManResultBean;

import java.util.List;

import app.util.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class RedManAdapter extends BaseQuickAdapter<RedManResultBean.RedManResult, BaseViewHolder> {

    public RedManAdapter(List<RedManResultBean.RedManResult> data) {
        super(R.layout.item_red_man, data);
    }

    protected void bindRedMan(BaseViewHolder helper, RedManResultBean.RedManResult item) {
        helper.setText(R.id.tvName, item.getExpert_name());
        ImageView ivHead = helper.getView(R.id.ivHead);
        // The head image gets a white border of width 3, which is passed as is to ImageLoader.
        ImageLoader.loadImageWithBorder(mContext, item.getHeadimgurl(), 3,
                mContext.getResources().getColor(com.callatra.lib_base.R.color.white), ivHead);
        TextView tvRedNum = helper.getView(R.id.tvRedNum);
        tvRedNum.setText(item.getShow_content());
        View lyBg = helper.getView(R.id.lyBg);
        View ivFire = helper.getView(R.id.ivFire);
        // Streaks below 10 use the plain backgrounds and hide the fire icon. At 10 or more, both
        // backgrounds switch to the hot style and the icon shows.
        if (item.getRecent_red() < 10) {
            lyBg.setBackgroundResource(R.drawable.shape_corners_90_color_main_color);
            tvRedNum.setBackgroundResource(R.drawable.shape_corners_3_color_maincolor);
            ivFire.setVisibility(View.GONE);
        } else {
            lyBg.setBackgroundResource(R.drawable.bg_red_man_hot);
            tvRedNum.setBackgroundResource(R.drawable.bg_red_man_hot_tag);
            ivFire.setVisibility(View.VISIBLE);
        }
        // The badge text is always set. A count of 0 or less only makes the badge invisible, so it
        // keeps its space.
        helper.setText(R.id.tvBadge, item.getOn_sale() + "")
                .setVisible(R.id.tvBadge, item.getOn_sale() > 0);
    }

    @Override
    protected void convert(BaseViewHolder helper, RedManResultBean.RedManResult item) {
        bindRedMan(helper, item);
    }
}
