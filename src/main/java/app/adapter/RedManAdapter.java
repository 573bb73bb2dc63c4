package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.recommend.RedManResultBean;

import java.util.List;

import app.util.ImageLoader;
import v2.b_2;
import v2.d_2;

/**
 * Binds one RedManResult per row and always uses the item_red_man layout.
 */
public class RedManAdapter extends b_2 {

    public RedManAdapter(List<RedManResultBean.RedManResult> data) {
        super(R.layout.item_red_man, data);
    }

    protected void bindRedMan(d_2 helper, RedManResultBean.RedManResult item) {
        helper.l(R.id.tvName, item.getExpert_name());
        ImageView ivHead = helper.f(R.id.ivHead);
        ImageLoader.loadImageWithBorder(w, item.getHeadimgurl(), 3,
                w.getResources().getColor(com.callatra.lib_base.R.color.white), ivHead);
        TextView tvRedNum = helper.f(R.id.tvRedNum);
        tvRedNum.setText(item.getShow_content());
        View lyBg = helper.f(R.id.lyBg);
        View ivFire = helper.f(R.id.ivFire);
        // Fewer than 10 recent reds uses the plain style. 10 or more switches to the hot
        // background and tag and shows the fire icon, so 9 is plain and 10 is hot.
        if (item.getRecent_red() < 10) {
            lyBg.setBackgroundResource(R.drawable.shape_corners_90_color_main_color);
            tvRedNum.setBackgroundResource(R.drawable.shape_corners_3_color_maincolor);
            ivFire.setVisibility(View.GONE);
        } else {
            lyBg.setBackgroundResource(R.drawable.bg_red_man_hot);
            tvRedNum.setBackgroundResource(R.drawable.bg_red_man_hot_tag);
            ivFire.setVisibility(View.VISIBLE);
        }
        // The badge text is the on-sale count, and the second call gets whether that count is
        // above zero.
        helper.l(R.id.tvBadge, item.getOn_sale() + "")
                .p(R.id.tvBadge, item.getOn_sale() > 0);
    }

    @Override
    protected void p(d_2 helper, Object item) {
        bindRedMan(helper, (RedManResultBean.RedManResult) item);
    }
}
