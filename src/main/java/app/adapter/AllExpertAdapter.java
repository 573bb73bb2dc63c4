/*
 * Binds a two-kind expert list: BaseSectionQuickAdapter sends header entries to convertHead and
 * ordinary entries to convert, and each forwards to one binder. Header rows only get result.header
 * as their title. Detail rows read the wrapped AllExpert from result.t and fill the name,
 * identity, three statistics, avatar, follow icon and an on-sale badge. A statistic below its
 * threshold shows the crossbar string instead of a number, and taps on the follow icon are
 * reported through the adapter's child-click listener rather than handled here.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.recommend.AllExpertResult;

import app.util.ImageLoader;
import app.util.SystemInfo;

import java.util.List;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * Sectioned expert list. convertHead binds section headers with result.header, and convert binds
 * detail rows.
 */
public class AllExpertAdapter extends BaseSectionQuickAdapter<AllExpertResult, BaseViewHolder> {


    /**
     * layoutResId inflates detail rows and sectionHeadResId inflates header rows; data holds
     * entries of both kinds.
     */
    public AllExpertAdapter(int layoutResId, int sectionHeadResId, List data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, AllExpertResult item) {
        convertAllExpertHeader(helper, item);
    }

    protected void convertAllExpertDetail(BaseViewHolder helper, AllExpertResult result) {
        AllExpertResult.AllExpert expert = result.t;
        // The rank block is hidden on every detail row.
        helper.getView(R.id.linearLayout_expert_rank)
                .setVisibility(View.GONE);

        helper.setText(R.id.textView_expert_name, expert.getExpert_name())
                .setText(R.id.textView_expert_identity, expert.getIdentity_desc());

        /**利润率**/
        int profitAll = expert.getProfit_all();
        // Values under 100 count as no figure: 85 shows the crossbar and hides the rate suffix,
        // while 120 shows "120" with the suffix visible. Both branches set visibility explicitly
        // because a recycled row keeps the state left by its previous item.
        if (profitAll < 100) {
            helper.setVisible(R.id.textView_item_rate_profit,false);
            helper.setText(R.id.textView_item_profit, mContext.getResources().getString(R.string.crossbar))
                    .setTypeface(R.id.textView_item_profit, SystemInfo.getAppTypeface());
        } else {
            helper.setVisible(R.id.textView_item_rate_profit,true);
            helper.setText(R.id.textView_item_profit, profitAll + "")
                    .setTypeface(R.id.textView_item_profit, SystemInfo.getAppTypeface());
            helper.setTypeface(R.id.textView_item_rate_profit, SystemInfo.getAppTypeface());
        }

        /**吻合度**/
        int maxBetRecord = expert.getMax_bet_record();
        // Same scheme with a threshold of 60: 59 shows the crossbar and 60 shows "60".
        if (maxBetRecord < 60) {
            helper.setVisible(R.id.textView_item_rate_fit,false);
            helper.setText(R.id.textView_item_fit, mContext.getResources().getString(R.string.crossbar))
                    .setTypeface(R.id.textView_item_fit, SystemInfo.getAppTypeface());
        } else {
            helper.setVisible(R.id.textView_item_rate_fit,true);
            helper.setText(R.id.textView_item_fit, maxBetRecord + "")
                    .setTypeface(R.id.textView_item_fit, SystemInfo.getAppTypeface());
            helper.setTypeface(R.id.textView_item_rate_fit, SystemInfo.getAppTypeface());
        }

        /**连中**/
        int red = expert.getRecent_red();
        // Streaks under 3 show the crossbar; unlike the two figures above, there is no suffix view
        // to toggle.
        if (red < 3) {
            helper.setText(R.id.textView_item_recentRed, mContext.getResources().getString(R.string.crossbar))
                    .setTypeface(R.id.textView_item_recentRed, SystemInfo.getAppTypeface());
        } else {
            helper.setText(R.id.textView_item_recentRed, red + "")
                    .setTypeface(R.id.textView_item_recentRed, SystemInfo.getAppTypeface());
        }

        ImageView headImage = helper.getView(R.id.imageView_expert_head);
        ImageView followIcon = helper.getView(R.id.imageView_expert_follow);

        ImageLoader.loadImage(mContext, expert.getHeadimgurl(), headImage);

        // Only the value 1 counts as followed; any other value shows the plain follow icon.
        if (expert.getIsFollowExpert() == 1) {
            followIcon.setImageResource(R.drawable.g_icon_followed);
        } else {
            followIcon.setImageResource(R.drawable.g_icon_follow);
        }

        // Registers the icon for child clicks, so the owner's OnItemChildClickListener decides
        // what a tap does.
        helper.addOnClickListener(R.id.imageView_expert_follow);

        TextView tvBadge = helper.getView(R.id.tvBadge);

        // The badge shows a positive on-sale count, so 2 shows "2"; zero or a negative count hides
        // it entirely.
        if (expert.getOn_sale() > 0) {
            tvBadge.setText(expert.getOn_sale() + "");
            tvBadge.setVisibility(View.VISIBLE);
        } else {
            tvBadge.setVisibility(View.GONE);
        }
    }

    protected void convertAllExpertHeader(BaseViewHolder helper, AllExpertResult result) {
        /**赛事头部**/
        helper.setText(R.id.textView_item_expert_head, result.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllExpertResult item) {
        convertAllExpertDetail(helper, item);
    }
}
