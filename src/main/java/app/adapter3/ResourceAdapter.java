/*
 * Fills one row of a resource list from a ResourceResult, using a layout id the caller picks.
 * bindResource works top to bottom: tagged title, view count, trimmed release time, price via
 * PriceFormatter, bet-status color and icon, hot/recommend/refund tags, the first linked match,
 * and the pay block. The match and pay blocks read the tab list config from the UserManager
 * singleton on each bind, so a config change shows on rows bound afterwards. Every tag, icon and
 * block visibility and the title color it controls are set on each path, so a recycled row does
 * not keep them from its previous item.
 */
package app.adapter3;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.bean.recommend.ResourceResult;
import com.callatra.qiudashitiyu.common.weight.MatchTagTextView;

import app.lineup.formation.MatchTagBinder;
import app.lineup.formation.PriceFormatter;
import app.util.ColorParser;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 资料列表Adapter
 */
public class ResourceAdapter extends BaseQuickAdapter<ResourceResult, BaseViewHolder> {

    /**
     * The caller's layout must contain every view id read in bindResource, since each one is
     * fetched and cast without a check.
     */
    public ResourceAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResourceResult item) {
        bindResource(helper, item);
    }

    protected void bindResource(BaseViewHolder helper, ResourceResult resource) {
        // Registers llyMatch so taps on it reach the adapter's item-child click listener set by
        // the hosting screen.
        helper.addOnClickListener(R.id.llyMatch);
        MatchTagTextView descriptionText = (MatchTagTextView) helper.getView(R.id.textView_item_ratedescription);

        // getSchedule() may be null here, as the null check further down also allows.
        // The first schedule's match and lottery types tag the title. A null or empty list
        // gives the plain title.
        if (resource.getSchedule() != null && !resource.getSchedule().isEmpty()) {
            MatchTagBinder.setMatchTag(descriptionText,
                    resource.getSchedule().get(0).getMatch_type(),
                    resource.getSchedule().get(0).getLottery_type(),
                    resource.getTitle());
        } else {
            descriptionText.setText(resource.getTitle());
        }

        // Concatenating with an empty string hands setText a String instead of the raw count.
        helper.setText(R.id.textView_item_ratelook, resource.getView_num() + "");

        String releaseTimeFriendly = resource.getRelease_time_friendly();
        // A dashed 19-character "yyyy-MM-dd HH:mm:ss" keeps characters 5 to 15 ("MM-dd HH:mm"), a
        // dashed 14-character "MM-dd HH:mm:ss" keeps the first 11, and anything else, including
        // text without a dash, is shown unchanged. contains is called directly, so the value must
        // not be null.
        if (releaseTimeFriendly.contains("-")) {
            if (releaseTimeFriendly.length() == 19) {//年月日,时分秒
                releaseTimeFriendly = resource.getRelease_time_friendly().substring(5, 16);

            } else if (releaseTimeFriendly.length() == 14) {//月日时分
                releaseTimeFriendly = resource.getRelease_time_friendly().substring(0, 11);
            }
        }
        helper.setText(R.id.textView_item_ratereleaseTime,
                releaseTimeFriendly + mContext.getResources().getString(R.string.release));

        TextView itemRateliaodouYuanjia = (TextView) helper.getView(R.id.textView_item_rateliaodou_yuanjia);
        TextView itemRateliaodouFinal = (TextView) helper.getView(R.id.textView_item_rateliaodou_final);
        // PriceFormatter receives the free flag, both price views and the full and discounted
        // prices, and fills the two views from them.
        PriceFormatter.setLiaodouPrice(mContext,
                resource.getIs_free(),
                itemRateliaodouYuanjia, itemRateliaodouFinal,
                resource.getPrice_int(), resource.getDiscount_price());

        ImageView collectScheduleState = (ImageView) helper.getView(R.id.imageView_item_collect_schedule);


        // Status 0 gives a black title with no icon. Settled statuses give a grey title plus
        // their icon. Values not listed here, including 4, are shown like status 0.
        switch (resource.getBet_status()) {//投注状态
            case 0://未确定
            default:
                helper.setTextColor(R.id.textView_item_ratedescription, mContext.getResources().getColor(com.callatra.lib_base.R.color.black));
                collectScheduleState.setVisibility(View.GONE);

                break;
            // Each branch sets both the title color and the icon visibility, so nothing from a
            // recycled row survives whichever status comes in.
            case 1://命中
                helper.setTextColor(R.id.textView_item_ratedescription, mContext.getResources().getColor(com.callatra.lib_base.R.color.color_999999));
                collectScheduleState.setImageResource(R.drawable.g_icon_mingzhong);
                collectScheduleState.setVisibility(View.VISIBLE);
                break;
            case 2://走水
                helper.setTextColor(R.id.textView_item_ratedescription, mContext.getResources().getColor(com.callatra.lib_base.R.color.color_999999));
                collectScheduleState.setImageResource(R.drawable.g_icon_zoushui);
                collectScheduleState.setVisibility(View.VISIBLE);
                break;
            case 3://未命中
                helper.setTextColor(R.id.textView_item_ratedescription, mContext.getResources().getColor(com.callatra.lib_base.R.color.color_999999));
                collectScheduleState.setImageResource(R.drawable.g_icon_weimingzhong);
                collectScheduleState.setVisibility(View.VISIBLE);
                break;
            case 5:
                helper.setTextColor(R.id.textView_item_ratedescription, mContext.getResources().getColor(com.callatra.lib_base.R.color.color_999999));
                collectScheduleState.setImageResource(R.drawable.g_icon_mingzhong_2_1);
                collectScheduleState.setVisibility(View.VISIBLE);
                break;
            case 6:
                helper.setTextColor(R.id.textView_item_ratedescription, mContext.getResources().getColor(com.callatra.lib_base.R.color.color_999999));
                collectScheduleState.setImageResource(R.drawable.g_icon_mingzhong_3_1);
                collectScheduleState.setVisibility(View.VISIBLE);
                break;
            case 7:
                helper.setTextColor(R.id.textView_item_ratedescription, mContext.getResources().getColor(com.callatra.lib_base.R.color.color_999999));
                collectScheduleState.setImageResource(R.drawable.g_icon_mingzhong_3_2);
                collectScheduleState.setVisibility(View.VISIBLE);
                break;
        }

        // Sort is tested from the top: above 3 shows only the recommend tag, 1 to 3 only the hot
        // tag, and 0 or below hides both; e.g. sort 4 gives recommend, sort 1 gives hot.
        if (resource.getSort() > 3) {//1-3为热门tag, >3为推荐tag
            helper.setVisible(R.id.textView_item_raterecommend, true);
            helper.getView(R.id.textView_item_ratehot).setVisibility(View.GONE);
        } else if (resource.getSort() > 0) {
            helper.setVisible(R.id.textView_item_ratehot, true);
            helper.getView(R.id.textView_item_raterecommend).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.textView_item_ratehot).setVisibility(View.GONE);
            helper.getView(R.id.textView_item_raterecommend).setVisibility(View.GONE);
        }

        View tuiKTagView = helper.getView(R.id.textView_item_ratetuikuan);

        // This runs after the sort tags, so type 2 hides both of them again and the refund tag
        // shows alone.
        if (resource.getResource_type() == 2) {//类型为2时显示退款tag
            tuiKTagView.setVisibility(View.VISIBLE);
            helper.getView(R.id.textView_item_ratehot).setVisibility(View.GONE);
            helper.getView(R.id.textView_item_raterecommend).setVisibility(View.GONE);
        } else {
            tuiKTagView.setVisibility(View.GONE);
        }

        RelativeLayout collectedLayout = (RelativeLayout) helper.getView(R.id.relativeLayout_item_collected_schedule);
        // The match block needs config display flag 1 and a non-empty schedule list; the null
        // check comes before size(), so a null list just hides the block.
        if (UserManager.getInstence().getTabListConfig().getDisplay() == 1 && resource.getSchedule() != null && resource.getSchedule().size() > 0) {
            collectedLayout.setVisibility(View.VISIBLE);
            ResourceResult.Schedule schedule = resource.getSchedule().get(0);
            // The league name is colored from the schedule's league color string, converted by
            // ColorParser.
            helper.setText(R.id.textView_item_collected_shcedule_name, schedule.getLeague_name())

                    .setTextColor(R.id.textView_item_collected_shcedule_name, ColorParser.parseColorSafe(schedule.getLeague_color()))
                    .setText(R.id.textView_item_collected_shcedule_time, schedule.getSchedule_date() + " " + schedule.getSchedule_hour());
            // Match type 1 puts the master team in the first slot; any other type puts the guest
            // team first.
            if (schedule.getMatch_type() == 1) {
                helper.setText(R.id.textView_item_collected_shcedule_team1, schedule.getMaster_team())
                        .setText(R.id.textView_item_collected_shcedule_team2, schedule.getGuest_team());

            } else {
                helper.setText(R.id.textView_item_collected_shcedule_team1, schedule.getGuest_team())
                        .setText(R.id.textView_item_collected_shcedule_team2, schedule.getMaster_team());
            }
            ImageView iconBall = (ImageView) helper.getView(R.id.iconBall);
            // The icon is set on both branches, so a recycled row that changes sport gets the
            // matching ball.
            if (schedule.getMatch_type() == 1) {//1- 足球，其他-篮球
                iconBall.setImageResource(R.drawable.g_icon_football);
            } else {
                iconBall.setImageResource(R.drawable.g_icon_basketball);
            }
        } else {
            collectedLayout.setVisibility(View.GONE);
        }

        //屏蔽购买支付通道
        RelativeLayout gouMaiPayLayout = (RelativeLayout) helper.getView(R.id.relativeLayout_hide_type_pay_resource);
        // Config show flag 1 reveals the pay block; any other value hides it, the same for every
        // row.
        if (UserManager.getInstence().getTabListConfig().getShow() == 1) {
            gouMaiPayLayout.setVisibility(View.VISIBLE);
        } else {
            gouMaiPayLayout.setVisibility(View.GONE);
        }

        helper.addOnClickListener(R.id.llyMatch);
    }

}
