package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.recommend.AllExpertResult;

import app.util.ImageLoader;
import app.util.SystemInfo;

import java.util.List;

/**
 * Sectioned expert list. m0 binds section headers with result.header, and p binds detail rows.
 */
public class AllExpertAdapter extends v2.c_2 {


    public AllExpertAdapter(int layoutResId, int sectionHeadResId, List data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void m0(v2.d_2 helper, x2.b_2 item) {
        convertAllExpertHeader(helper, (AllExpertResult) item);
    }

    protected void convertAllExpertDetail(v2.d_2 helper, AllExpertResult result) {
        AllExpertResult.AllExpert expert = result.t;
        helper.f(R.id.linearLayout_expert_rank)
                .setVisibility(View.GONE);

        helper.l(R.id.textView_expert_name, expert.getExpert_name())
                .l(R.id.textView_expert_identity, expert.getIdentity_desc());

        /**利润率**/
        int profitAll = expert.getProfit_all();
        // A profit below 100 shows the crossbar string and hides textView_item_rate_profit. For
        // example, 99 shows the crossbar and 100 shows "100".
        if (profitAll < 100) {
            helper.p(R.id.textView_item_rate_profit,false);
            helper.l(R.id.textView_item_profit, w.getResources().getString(R.string.crossbar))
                    .n(R.id.textView_item_profit, SystemInfo.getAppTypeface());
        } else {
            helper.p(R.id.textView_item_rate_profit,true);
            helper.l(R.id.textView_item_profit, profitAll + "")
                    .n(R.id.textView_item_profit, SystemInfo.getAppTypeface());
            helper.n(R.id.textView_item_rate_profit, SystemInfo.getAppTypeface());
        }

        /**吻合度**/
        int maxBetRecord = expert.getMax_bet_record();
        // Same pattern with a threshold of 60: 59 shows the crossbar and 60 shows "60".
        if (maxBetRecord < 60) {
            helper.p(R.id.textView_item_rate_fit,false);
            helper.l(R.id.textView_item_fit, w.getResources().getString(R.string.crossbar))
                    .n(R.id.textView_item_fit, SystemInfo.getAppTypeface());
        } else {
            helper.p(R.id.textView_item_rate_fit,true);
            helper.l(R.id.textView_item_fit, maxBetRecord + "")
                    .n(R.id.textView_item_fit, SystemInfo.getAppTypeface());
            helper.n(R.id.textView_item_rate_fit, SystemInfo.getAppTypeface());
        }

        /**连中**/
        int red = expert.getRecent_red();
        // A streak below 3 shows the crossbar. No rate view is toggled for this value.
        if (red < 3) {
            helper.l(R.id.textView_item_recentRed, w.getResources().getString(R.string.crossbar))
                    .n(R.id.textView_item_recentRed, SystemInfo.getAppTypeface());
        } else {
            helper.l(R.id.textView_item_recentRed, red + "")
                    .n(R.id.textView_item_recentRed, SystemInfo.getAppTypeface());
        }

        ImageView mIvHead = helper.f(R.id.imageView_expert_head);
        ImageView mIvFollow = helper.f(R.id.imageView_expert_follow);

        ImageLoader.loadImage(w, expert.getHeadimgurl(), mIvHead);

        // Only a value of exactly 1 counts as followed.
        if (expert.getIsFollowExpert() == 1) {
            mIvFollow.setImageResource(R.drawable.g_icon_followed);
        } else {
            mIvFollow.setImageResource(R.drawable.g_icon_follow);
        }

        helper.d(R.id.imageView_expert_follow);

        TextView tvBadge = helper.f(R.id.tvBadge);

        // The badge shows only for positive on-sale counts. Hiding it otherwise keeps a recycled
        // row from showing an old count.
        if (expert.getOn_sale() > 0) {
            tvBadge.setText(expert.getOn_sale() + "");
            tvBadge.setVisibility(View.VISIBLE);
        } else {
            tvBadge.setVisibility(View.GONE);
        }
    }

    protected void convertAllExpertHeader(v2.d_2 helper, AllExpertResult result) {
        /**赛事头部**/
        helper.l(R.id.textView_item_expert_head, result.header);
    }

    @Override
    protected void p(v2.d_2 helper, Object item) {
        // Detail items must be AllExpertResult as well, or the cast throws.
        convertAllExpertDetail(helper, (AllExpertResult) item);
    }
}
