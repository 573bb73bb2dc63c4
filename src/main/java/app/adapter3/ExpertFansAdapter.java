/*
 * Fills one row of an expert list from an ExpertBean: name, description, avatar, on-sale count and
 * badge, follow state, and one statistic picked by the sortType string given at construction. Each
 * call to convert passes straight to bindExpert. sortType is set only in the constructor, so every
 * row of one adapter takes the same branch of its switch. Taps on the follow buttons and the
 * on-sale text are only registered here and are handled through the adapter's child-click
 * listener.
 */
package app.adapter3;

import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.mine.ExpertBean;

import app.util.ImageLoader;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ExpertFansAdapter extends BaseQuickAdapter<ExpertBean, BaseViewHolder> {

    /**
     * Expected to be "red", "fans", "week_fans" or "search"; any other value hides the fans label
     * and skips the statistic switch.
     */
    private String sortType;

    public ExpertFansAdapter(List data, String sortType) {
        super(R.layout.item_rv_continued_popular, data);
        this.sortType = sortType;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpertBean item) {
        bindExpert(helper, item);
    }

    protected void bindExpert(BaseViewHolder helper, ExpertBean expert) {
        TextView index = (TextView) helper.getView(R.id.index);
        ImageView redIm = (ImageView) helper.getView(R.id.redIm);
        TextView onSaleText = (TextView) helper.getView(R.id.newfa);
        helper.getView(R.id.follow_no);
        TextView tvYesFollow = (TextView) helper.getView(R.id.yesFollow);
        TextView redCount = (TextView) helper.getView(R.id.redCount);
        TextView newaddfans = (TextView) helper.getView(R.id.newaddfans);

        TextView tvBadge = (TextView) helper.getView(R.id.tvBadge);

        onSaleText.setText("他有" + expert.getOnsale() + "篇在售方案");
        // The shown rank is the layout position plus four, so the first row (position 0) reads "4"
        // and the tenth (position 9) reads "13".
        index.setText("" + (helper.getLayoutPosition() + 4));
        helper.setText(R.id.tv_name, expert.getExpert_name())
                .setText(R.id.tvDesc, expert.getIdentity_desc());
        ImageView head = (ImageView) helper.getView(R.id.head);
        ImageLoader.loadImage(mContext, expert.getHeadimgurl(), head);

        // A positive on-sale count shows the badge with that number; zero or less hides it, so a
        // recycled row never keeps an old badge.
        if (expert.getOnsale() > 0) {
            tvBadge.setVisibility(View.VISIBLE);
            tvBadge.setText(expert.getOnsale() + "");
        } else {
            tvBadge.setVisibility(View.GONE);
        }

        //是否关注
        tvYesFollow.setSelected(expert.getIsFollowExpert() == 0);
        // A value of 0 marks the expert as not followed: the button is selected and reads "+ 关注";
        // any other value reads "已关注".
        tvYesFollow.setText(expert.getIsFollowExpert() == 0 ? "+ 关注" : "已关注");

        if ("week_fans".equals(sortType)) {//周新增粉丝
            newaddfans.setText("新增粉丝数");
        }
        if ("fans".equals(sortType)) {//总粉丝数
            newaddfans.setText("粉丝数");
        }

        //周新增粉丝， 总粉丝
        newaddfans.setVisibility(("week_fans".equals(sortType) || "fans".equals(sortType)) ? View.VISIBLE : View.GONE);

        // These ids are reported to the adapter's item-child click listener, which the hosting
        // screen sets to react to follow and on-sale taps.
        helper.addOnClickListener(R.id.follow_no);
        helper.addOnClickListener(R.id.yesFollow);
        helper.addOnClickListener(R.id.newfa);

        // A switch on a String calls its hashCode, so sortType must not be null here. The "search"
        // case hides the rank and the icon; no case shows them again, which works because all rows
        // share one sortType.
        switch (sortType) {

            case "red":
                redCount.setText(expert.getRecent_red());
                break;

            //总粉丝数
            case "fans":
                redCount.setText(expert.getFans());
                break;
            //周增加粉丝数
            case "week_fans":
                redCount.setText(expert.getWeek_fans());
                redCount.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 24.0F, mContext.getResources().getDisplayMetrics()));
                break;

            //搜索
            case "search":
                redCount.setText(expert.getRecent_red());
                redIm.setVisibility(View.GONE);
                index.setVisibility(View.GONE);
                break;
        }

    }

}
