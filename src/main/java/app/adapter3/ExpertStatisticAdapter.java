/*
 * Fills one row of an expert's resource statistics list from a DataDTO item. convert hands each
 * item to bindExpertStatistic, which runs six binders in a fixed order: title with sold count and
 * release time, price, bet status, hot/recommend/refund tags, the first linked match, and the pay
 * block. Each binder sets both the shown and the hidden state of the views it controls, so a
 * recycled row does not keep the visibility of its previous item. The match block and the pay
 * block also depend on the tab list config held by the UserManager singleton, read again on every
 * bind.
 */
package app.adapter3;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.bean.expert.ExpertTotalListBean;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 专家统计列表
 */
public class ExpertStatisticAdapter extends BaseQuickAdapter<ExpertTotalListBean.DataDTO, BaseViewHolder> {

    /**
     * The row layout is fixed; only the data list comes from the caller.
     */
    public ExpertStatisticAdapter(List data) {
        super(R.layout.item_rv_expert_month_statistic, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpertTotalListBean.DataDTO item) {
        bindExpertStatistic(helper, item);
    }

    /**
     * Within bindTags the refund rule must follow the hot and recommend flags because it overrides
     * them; the other binders touch separate views or separate properties of a view.
     */
    protected void bindExpertStatistic(BaseViewHolder helper, ExpertTotalListBean.DataDTO resource) {
        bindTitle(helper, resource);
        bindPrice(helper, resource);
        bindBetStatus(helper, resource);
        bindTags(helper, resource);
        bindScheduleVisibility(helper, resource);
        bindPayVisibility(helper);
    }

    private void bindTitle(BaseViewHolder helper, ExpertTotalListBean.DataDTO resource) {
        helper.setText(R.id.textView_item_ratedescription, "【含分析过程】" + resource.getTitle());
        bindSoldCount(helper, resource);
        bindReleaseTime(helper, resource);
    }

    private void bindSoldCount(BaseViewHolder helper, ExpertTotalListBean.DataDTO resource) {
        // is_free 1 shows the view count and any other value the sold count; both get the same
        // sold_num suffix, e.g. a paid item with 12 sold reads "12" followed by that string.
        String soldText = resource.getIs_free() == 1
                ? resource.getView_num() + mContext.getString(R.string.sold_num)
                : resource.getSold_num() + mContext.getString(R.string.sold_num);
        helper.setText(R.id.textView_item_ratelook, soldText);
    }

    private void bindReleaseTime(BaseViewHolder helper, ExpertTotalListBean.DataDTO resource) {
        String releaseTime = formatReleaseTime(resource.getRelease_time_friendly());
        helper.setText(R.id.textView_item_ratereleaseTime,
                releaseTime + mContext.getString(R.string.release));
    }

    /**
     * Trims a dashed timestamp for display and expects a non-null string. A 19-character value
     * such as "yyyy-MM-dd HH:mm:ss" keeps characters 5 to 15, giving "MM-dd HH:mm"; a 14-character
     * "MM-dd HH:mm:ss" keeps the first 11, also "MM-dd HH:mm". Strings without a dash and any
     * other length come back unchanged.
     */
    private String formatReleaseTime(String releaseTimeFriendly) {
        if (!releaseTimeFriendly.contains("-")) {
            return releaseTimeFriendly;
        }
        if (releaseTimeFriendly.length() == 19) {
            // 年月日,时分秒
            return releaseTimeFriendly.substring(5, 16);
        }
        if (releaseTimeFriendly.length() == 14) {
            // 月日时分
            return releaseTimeFriendly.substring(0, 11);
        }
        return releaseTimeFriendly;
    }

    private void bindPrice(BaseViewHolder helper, ExpertTotalListBean.DataDTO resource) {
        // Free items show the free string; others show the integer price followed by "料币", e.g. 38
        // gives "38料币".
        if (resource.getIs_free() == 1) {
            helper.setText(R.id.textView_item_rateliaodou, mContext.getString(R.string.free));
        } else {
            helper.setText(R.id.textView_item_rateliaodou, resource.getPrice_int() + "料币");
        }
    }

    private void bindBetStatus(BaseViewHolder helper, ExpertTotalListBean.DataDTO resource) {
        ImageView collectScheduleState = (ImageView) helper.getView(R.id.imageView_item_collect_schedule);

        // 默认灰色文字
        int textColor = mContext.getResources().getColor(com.callatra.lib_base.R.color.color_999999);

        // Grey stays for every status except 0, which turns the title black. Statuses 1, 2, 3, 5,
        // 6 and 7 each set their own icon and show it; 0 and any unlisted value hide the icon, so
        // status 4 gives a grey title with no icon.
        switch (resource.getBet_status()) {
            case 0: // 未确定
                textColor = mContext.getResources().getColor(com.callatra.lib_base.R.color.black);
                collectScheduleState.setVisibility(View.GONE);
                break;
            case 1: // 命中
                collectScheduleState.setImageResource(R.drawable.g_icon_mingzhong);
                collectScheduleState.setVisibility(View.VISIBLE);
                break;
            case 2: // 走水
                collectScheduleState.setImageResource(R.drawable.g_icon_zoushui);
                collectScheduleState.setVisibility(View.VISIBLE);
                break;
            case 3: // 未命中
                collectScheduleState.setImageResource(R.drawable.g_icon_weimingzhong);
                collectScheduleState.setVisibility(View.VISIBLE);
                break;
            case 5:
                collectScheduleState.setImageResource(R.drawable.g_icon_mingzhong_2_1);
                collectScheduleState.setVisibility(View.VISIBLE);
                break;
            case 6:
                collectScheduleState.setImageResource(R.drawable.g_icon_mingzhong_3_1);
                collectScheduleState.setVisibility(View.VISIBLE);
                break;
            case 7:
                collectScheduleState.setImageResource(R.drawable.g_icon_mingzhong_3_2);
                collectScheduleState.setVisibility(View.VISIBLE);
                break;
            default:
                // 其他未处理状态，保持默认
                collectScheduleState.setVisibility(View.GONE);
                break;
        }

        // Applied after the switch so every row, recycled ones included, gets a color.
        helper.setTextColor(R.id.textView_item_ratedescription, textColor);
    }

    private void bindTags(BaseViewHolder helper, ExpertTotalListBean.DataDTO resource) {
        // 根据sort值控制热门和推荐标签显示
        boolean isHot = resource.getSort() > 0 && resource.getSort() <= 3;
        // Sort 1 to 3 marks a hot item, above 3 a recommended one, and 0 or below neither; e.g.
        // sort 3 shows only the hot tag, sort 4 only the recommend tag.
        boolean isRecommend = resource.getSort() > 3;
        
        // 设置标签可见性
        helper.setVisible(R.id.textView_item_ratehot, isHot);
        helper.setVisible(R.id.textView_item_raterecommend, isRecommend);
        
        // 退款标签处理
        if (resource.getResource_type() == 2) {
            // Resource type 2 shows the refund tag and hides both other tags, overriding the sort
            // result above, so this block must stay after the setVisible calls.
            helper.getView(R.id.textView_item_ratetuikuan).setVisibility(View.VISIBLE);
            helper.getView(R.id.textView_item_ratehot).setVisibility(View.GONE);
            helper.getView(R.id.textView_item_raterecommend).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.textView_item_ratetuikuan).setVisibility(View.GONE);
        }
    }

    private void bindScheduleVisibility(BaseViewHolder helper, ExpertTotalListBean.DataDTO resource) {
        RelativeLayout collectedLayout = (RelativeLayout) helper.getView(R.id.relativeLayout_item_collected_schedule);
        // The block is filled only when it is shown; when hidden, its texts are left as they were.
        if (shouldShowSchedule(resource)) {
            collectedLayout.setVisibility(View.VISIBLE);
            bindSchedule(helper, resource);
        } else {
            collectedLayout.setVisibility(View.GONE);
        }
    }

    private boolean shouldShowSchedule(ExpertTotalListBean.DataDTO resource) {
        // Needs display flag 1 in the global config and a non-null, non-empty schedule list; the
        // null test comes first so size() is never called on null.
        return UserManager.getInstence().getTabListConfig().getDisplay() == 1
                && resource.getSchedule() != null
                && resource.getSchedule().size() > 0;
    }

    private void bindSchedule(BaseViewHolder helper, ExpertTotalListBean.DataDTO resource) {
        // Only the first schedule is shown; shouldShowSchedule has already ensured the list holds
        // at least one.
        ExpertTotalListBean.DataDTO.ScheduleDTO schedule = resource.getSchedule().get(0);

        helper.setText(R.id.textView_item_collected_shcedule_name, schedule.getLeague_name())
                .setText(R.id.textView_item_collected_shcedule_time,
                        schedule.getSchedule_date() + " " + schedule.getSchedule_hour());

        // Match type 1 lists the master team first; any other type lists the guest team first.
        if (schedule.getMatch_type() == 1) {
            helper.setText(R.id.textView_item_collected_shcedule_team1, schedule.getMaster_team())
                    .setText(R.id.textView_item_collected_shcedule_team2, schedule.getGuest_team());
        } else {
            helper.setText(R.id.textView_item_collected_shcedule_team1, schedule.getGuest_team())
                    .setText(R.id.textView_item_collected_shcedule_team2, schedule.getMaster_team());
        }
    }

    private void bindPayVisibility(BaseViewHolder helper) {
        RelativeLayout gouMaiPayLayout = (RelativeLayout) helper.getView(R.id.relativeLayout_hide_type_pay_resource);
        // Show flag 1 in the global config reveals the pay block; any other value hides it.
        gouMaiPayLayout.setVisibility(
                UserManager.getInstence().getTabListConfig().getShow() == 1 ? View.VISIBLE : View.GONE
        );
    }
}
