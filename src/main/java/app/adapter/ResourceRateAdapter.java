/*
 * Fills each row of a resource list from a ResourceResult. The title is tagged through
 * MatchTagBinder with the first schedule's match and lottery type. A row also shows expert info,
 * the view or sold count, a shortened release time, the best hit record, red-streak texts, price
 * through PriceFormatter, the avatar, a bet-status icon, hot, recommend and refund tags, and the
 * first schedule. Besides item data, the tab list config in the UserManager singleton, read on
 * every bind, decides whether the schedule block, the expert identity row and the pay layout show.
 * convert passes each row to bindResource.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.bean.recommend.ResourceResult;
import com.callatra.qiudashitiyu.common.weight.MatchTagTextView;

import app.lineup.formation.MatchTagBinder;
import app.lineup.formation.PriceFormatter;
import app.util.DebugLog;
import app.util.ImageLoader;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 资料列表适配器（连红）
 *
 */
public class ResourceRateAdapter extends BaseQuickAdapter<ResourceResult, BaseViewHolder> {


    public ResourceRateAdapter(int layoutId, List data) {
        super(layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResourceResult item) {

        bindResource(helper, item);
    }

    /**
     * The expert and release time are used without null checks, so each item must carry both. The
     * title view must be a MatchTagTextView.
     */
    protected void bindResource(BaseViewHolder helper, ResourceResult item) {
        MatchTagTextView tv = helper.getView(R.id.textView_item_ratedescription);
        // Without any schedule the title is shown as plain text with no match tag.
        if (item.getSchedule() != null && !item.getSchedule().isEmpty()) {
            MatchTagBinder.setMatchTag(tv, item.getSchedule().get(0).getMatch_type(),item.getSchedule().get(0).getLottery_type(), item.getTitle());
        } else {
            tv.setText(item.getTitle());
        }
        helper.setText(R.id.textView_expert_name, item.getExpert().getExpert_name()).setText(R.id.textView_expert_identity, item.getExpert().getIdentity_desc());

        // Free items count views and paid items count sales, with the same suffix.
        if (item.getIs_free() == 1) {
            helper.setText(R.id.textView_item_ratelook, item.getView_num() + mContext.getResources().getString(R.string.sold_num));
        } else {
            helper.setText(R.id.textView_item_ratelook, item.getSold_num() + mContext.getResources().getString(R.string.sold_num));
        }
        String releaseTime = item.getRelease_time_friendly();
        // The same trimming rule applies: text with a dash keeps indices 5 to 15 at length 19, or
        // the first 11 characters at length 14.
        if (releaseTime.contains("-")) {
            if (releaseTime.length() == 19){
                releaseTime = item.getRelease_time_friendly().substring(5, 16);
            }else if (releaseTime.length() == 14) {
                releaseTime = item.getRelease_time_friendly().substring(0, 11);//日期时间显示
            }
        }
        helper.setText(R.id.textView_item_ratereleaseTime, releaseTime + mContext.getResources().getString(R.string.release));
        //命中记录
        String max_record = item.getExpert().getMax_bet_record();
        // "--" hides the record block. Any other value is parsed as a double and truncated, so
        // "12.8" shows "12". A non-numeric value throws NumberFormatException.
        if (!"--".equals(max_record)) {
            helper.setText(R.id.textView_item_hit, (int) Double.parseDouble(max_record) + "");
            helper.setVisible(R.id.layout_mingzhong, true);
        } else {
            helper.setVisible(R.id.layout_mingzhong, false);
        }

        //最近命中
        if (item.getExpert().getRecent_red() == 0) {
            // A recent streak of 0 falls back to the best streak, as in "最高5连红".
            helper.setText(R.id.textView_expert_recentRed, "最高" + item.getExpert().getMax_red_num() + "连红");
        } else {
            helper.setText(R.id.textView_expert_recentRed, item.getExpert().getRecent_red() + "连红");
        }
        helper.setVisible(R.id.textView_expert_recentRed, true);
        // The recent record is hidden with GONE when empty, so it leaves no gap.
        if (!TextUtils.isEmpty(item.getExpert().getRecent_record())) {
            helper.setVisible(R.id.textView_expert_hit, true);
            helper.setText(R.id.textView_expert_hit, item.getExpert().getRecent_record());
        } else {
            helper.getView(R.id.textView_expert_hit).setVisibility(View.GONE);
        }
        // 价格
        PriceFormatter.setLiaodouPrice(mContext, item.getIs_free(), helper.getView(R.id.textView_item_rateliaodou_yuanjia),
                helper.getView(R.id.textView_item_rateliaodou_final), item.getPrice_int(), item.getDiscount_price());

        ImageLoader.loadImage(mContext, item.getExpert().getHeadimgurl(), helper.getView(R.id.imageView_expert_head));

        //状态
        ImageView imageStatus = helper.getView(R.id.imageView_item_collect_schedule);
        // Status 0 keeps the title black with no icon. Statuses 1 to 3 and 5 to 7 grey the title
        // and each show their own icon. Any other value, such as 4, is shown like status 0.
        switch (item.getBet_status()) {
            case 0:
            default:
                helper.setTextColor(R.id.textView_item_ratedescription, mContext.getResources().getColor(com.callatra.lib_base.R.color.black));
                imageStatus.setVisibility(View.GONE);
                break;
            case 1:
                helper.setTextColor(R.id.textView_item_ratedescription, mContext.getResources().getColor(com.callatra.lib_base.R.color.color_999999));
                imageStatus.setImageResource(R.drawable.g_icon_mingzhong);
                imageStatus.setVisibility(View.VISIBLE);
                break;
            case 2:
                helper.setTextColor(R.id.textView_item_ratedescription, mContext.getResources().getColor(com.callatra.lib_base.R.color.color_999999));
                imageStatus.setImageResource(R.drawable.g_icon_zoushui);
                imageStatus.setVisibility(View.VISIBLE);
                break;
            case 3:
                helper.setTextColor(R.id.textView_item_ratedescription, mContext.getResources().getColor(com.callatra.lib_base.R.color.color_999999));
                imageStatus.setImageResource(R.drawable.g_icon_weimingzhong);
                imageStatus.setVisibility(View.VISIBLE);
                break;
            case 5:
                helper.setTextColor(R.id.textView_item_ratedescription, mContext.getResources().getColor(com.callatra.lib_base.R.color.color_999999));
                imageStatus.setImageResource(R.drawable.g_icon_mingzhong_2_1);
                imageStatus.setVisibility(View.VISIBLE);
                break;
            case 6:
                helper.setTextColor(R.id.textView_item_ratedescription, mContext.getResources().getColor(com.callatra.lib_base.R.color.color_999999));
                imageStatus.setImageResource(R.drawable.g_icon_mingzhong_3_1);
                imageStatus.setVisibility(View.VISIBLE);
                break;
            case 7:
                helper.setTextColor(R.id.textView_item_ratedescription, mContext.getResources().getColor(com.callatra.lib_base.R.color.color_999999));
                imageStatus.setImageResource(R.drawable.g_icon_mingzhong_3_2);
                imageStatus.setVisibility(View.VISIBLE);
                break;
        }

        //sort > 0：热门   sort > 3:推荐
        if (item.getSort() > 3) {
            // The sort tags are exclusive: above 3 shows recommend only, 1 to 3 shows hot only,
            // and 0 or below shows neither.
            DebugLog.logDebug("sort=" + item.getSort());
            helper.setVisible(R.id.textView_item_raterecommend, true);
            helper.getView(R.id.textView_item_ratehot).setVisibility(View.GONE);
        } else if (item.getSort() > 0) {
            DebugLog.logDebug("sort=" + item.getSort());
            helper.setVisible(R.id.textView_item_ratehot, true);
            helper.getView(R.id.textView_item_raterecommend).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.textView_item_ratehot).setVisibility(View.GONE);
            helper.getView(R.id.textView_item_raterecommend).setVisibility(View.GONE);
        }

        //支持退款标识
        View supportTuikuan = helper.getView(R.id.textView_item_ratetuikuan);
        // Resource type 2 shows the refund tag and hides both sort tags. This must run after the
        // sort block to take effect.
        if (item.getResource_type() == 2) {
            supportTuikuan.setVisibility(View.VISIBLE);
            helper.getView(R.id.textView_item_ratehot).setVisibility(View.GONE);
            helper.getView(R.id.textView_item_raterecommend).setVisibility(View.GONE);
        } else {
            supportTuikuan.setVisibility(View.GONE);
        }

        //分析中的赛程
        RelativeLayout layoutSchedule = helper.getView(R.id.relativeLayout_item_collected_schedule);
        // The schedule block needs the config's display value to be 1 and a non-empty schedule;
        // only the first entry is used.
        if (UserManager.getInstence().getTabListConfig().getDisplay() == 1 && item.getSchedule() != null && item.getSchedule().size() > 0) {
            layoutSchedule.setVisibility(View.VISIBLE);
            ResourceResult.Schedule schedule = item.getSchedule().get(0);
            helper.setText(R.id.textView_item_collected_shcedule_name, schedule.getLeague_name())
                    .setText(R.id.textView_item_collected_shcedule_time, schedule.getSchedule_date() + " " + schedule.getSchedule_hour());
            // Match type 1 lists the master team first. Other types list the guest team first,
            // here with no guest prefix.
            if (schedule.getMatch_type()==1){
                helper.setText(R.id.textView_item_collected_shcedule_team1, schedule.getMaster_team())
                        .setText(R.id.textView_item_collected_shcedule_team2, schedule.getGuest_team());
            }else {
                helper.setText(R.id.textView_item_collected_shcedule_team1, schedule.getGuest_team())
                        .setText(R.id.textView_item_collected_shcedule_team2, schedule.getMaster_team());
            }
            // Match type 1 gets the football icon, and every other type gets the basketball icon.
            ImageView imageView = helper.getView(R.id.iconBall);
            if (schedule.getMatch_type() == 1) {
                imageView.setImageResource(R.drawable.g_icon_football);
            } else {
                imageView.setImageResource(R.drawable.g_icon_basketball);
            }
        } else {
            layoutSchedule.setVisibility(View.GONE);
        }
        //点击事件
        helper.addOnClickListener(R.id.layout_expert);
        // Taps on the follow text and the match area also go to the item-child click listener.
        helper.addOnClickListener(R.id.textView_follow);
        helper.addOnClickListener(R.id.llyMatch);
        //隐藏支付模式
        RelativeLayout layout = helper.getView(R.id.relativeLayout_hide_type_pay_resource);
        LinearLayout llExpert = helper.getView(R.id.linearLayout_hide_type_match_expert_identity);
        // A show value of 1 reveals the pay layout. A display value of 1 reveals the expert
        // identity row; it is the same flag that gates the schedule block.
        if (UserManager.getInstence().getTabListConfig().getShow() == 1) {
            layout.setVisibility(View.VISIBLE);
        }else {
            layout.setVisibility(View.GONE);
        }
        if (UserManager.getInstence().getTabListConfig().getDisplay() == 1){
            llExpert.setVisibility(View.VISIBLE);
        }else {
            llExpert.setVisibility(View.GONE);
        }
    }

}
