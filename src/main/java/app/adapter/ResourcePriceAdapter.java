/*
 * Fills each row of a resource list from a ResourceResult and the expert it carries. A row shows
 * the title, expert name and identity, view or sold count, a shortened release time, and profit in
 * the app typeface. It also shows red-streak and recent-record texts, a follow marker, a price
 * block, the avatar, a bet-status icon, hot, recommend and refund tags, and the first attached
 * schedule. convert passes each row to bindResource. The price block also reads the login state
 * from the UserManager singleton, so one item can show different prices to logged-in and
 * logged-out users.
 */
package app.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.bean.recommend.ResourceResult;

import app.util.DebugLog;
import app.util.ImageLoader;
import app.util.SystemInfo;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 资料列表适配器
 *
 */
public class ResourcePriceAdapter extends BaseQuickAdapter<ResourceResult, BaseViewHolder> {


    public ResourcePriceAdapter(int layoutId, List data) {
        super(layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResourceResult item) {

        bindResource(helper, item);
    }

    /**
     * getExpert() and getRelease_time_friendly() are used without null checks, so every item must
     * carry both.
     */
    protected void bindResource(BaseViewHolder helper, ResourceResult item) {
        helper.setText(R.id.textView_expert_name, item.getExpert().getExpert_name())
                .setText(R.id.textView_expert_identity, item.getExpert().getIdentity_desc())
                .setText(R.id.textView_item_ratedescription, item.getTitle());
        // Free items show their view count and paid items their sold count, both followed by the
        // same sold_num suffix.
        if (item.getIs_free() == 1) {
            helper.setText(R.id.textView_item_ratelook, item.getView_num() + mContext.getResources().getString(R.string.sold_num));
        }else {
            helper.setText(R.id.textView_item_ratelook, item.getSold_num() + mContext.getResources().getString(R.string.sold_num));
        }
        String releaseTime = item.getRelease_time_friendly();
        // Only text containing a dash is cut. At 19 characters it keeps indices 5 to 15, and at 14
        // characters it keeps the first 11. Any other length, or text without a dash, is shown
        // whole.
        if (releaseTime.contains("-")){
            if (releaseTime.length() == 19) {
                releaseTime = item.getRelease_time_friendly().substring(5, 16);
            } else if (releaseTime.length() == 14) {
                releaseTime = item.getRelease_time_friendly().substring(0, 11);
            }
        }
        helper.setText(R.id.textView_item_ratereleaseTime, releaseTime + mContext.getResources().getString(R.string.release));
        // Profit and the rate view both get SystemInfo's typeface; the rate view's text is not set
        // in this method.
        helper.setText(R.id.textView_item_profit, item.getExpert().getProfit_all() + "")
        .setTypeface(R.id.textView_item_profit, SystemInfo.getAppTypeface());
        helper.setTypeface(R.id.textView_item_rate, SystemInfo.getAppTypeface());//命中率
        //最近命中
        if (item.getExpert().getRecent_red() ==0){
            // A recent streak of 0 falls back to the best streak: a max of 5 reads "最高5连红". A
            // recent streak of 3 reads "3连红".
            helper.setText(R.id.textView_expert_recentRed,"最高"+item.getExpert().getMax_red_num()+"连红");
        }else {
            helper.setText(R.id.textView_expert_recentRed,item.getExpert().getRecent_red()+"连红");
        }
        helper.setVisible(R.id.textView_expert_recentRed, true);
        // BaseViewHolder.setVisible(false) makes a view INVISIBLE. So a view is hidden through
        // setVisibility(GONE) wherever it should give up its space.
        if (!TextUtils.isEmpty(item.getExpert().getRecent_record())) {
            helper.setVisible(R.id.textView_expert_hit, true);
            helper.setText(R.id.textView_expert_hit, item.getExpert().getRecent_record());
        } else {
            helper.getView(R.id.textView_expert_hit).setVisibility(View.GONE);
        }
        // The follow marker appears only when is_follow_expert is exactly 1.
        if (item.getExpert().getIs_follow_expert() == 1) {
            helper.setVisible(R.id.textView_expert_follow, true);
        } else {
            helper.getView(R.id.textView_expert_follow).setVisibility(View.GONE);
        }

        TextView tvOldPrice = helper.getView(R.id.textView_item_rateliaodou_yuanjia);
        TextView tvNewPrice = helper.getView(R.id.textView_item_rateliaodou_final);
        // Both price views start hidden and the original price's paint flags are reset. A recycled
        // row may have left them visible or struck through, and each branch below shows only what
        // it needs.
        tvOldPrice.setVisibility(View.GONE);
        tvOldPrice.getPaint().setFlags(0);
        tvNewPrice.setVisibility(View.GONE);
        // 价格
        if (item.getIs_free()==1) {
            // Free items show the free string as the main price. The original price appears struck
            // through only when it is not 0: 30 shows "30" plus the currency suffix struck out,
            // while 0 stays hidden.
            helper.setText(R.id.textView_item_rateliaodou, mContext.getResources().getString(R.string.free));
            if (item.getPrice_int()==0) {
                tvOldPrice.setText(item.getPrice_int() + mContext.getResources().getString(R.string.liaodou));
                tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                tvOldPrice.setVisibility(View.GONE);
            }else {
                tvOldPrice.setText(item.getPrice_int() + mContext.getResources().getString(R.string.liaodou));
                tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                tvOldPrice.setVisibility(View.VISIBLE);
            }
        }else {
            //付费：已登录：首单、非首单
            if (UserManager.getInstence().userIsLogin()) {
                // A logged-in first-order buyer sees the plain price in the main label and no
                // original price. Other logged-in users see the item label (empty for resource
                // type 2) and the original price, with no strike, since the flags were cleared
                // above.
                if (item.is_first_order == 1) {
                    helper.setText(R.id.textView_item_rateliaodou, item.getPrice_int() + mContext.getResources().getString(R.string.liaodou));
                    tvOldPrice.setVisibility(View.GONE);
                } else {
                    if (item.getResource_type() == 2) {
                        helper.setText(R.id.textView_item_rateliaodou, "");
                    } else {
                        helper.setText(R.id.textView_item_rateliaodou, item.getLabel());
                    }
                    tvOldPrice.setText(item.getPrice_int() + mContext.getResources().getString(R.string.liaodou));
                    tvOldPrice.setVisibility(View.VISIBLE);
                }
            } else {
                // A logged-out user sees the same label rule, the original price struck through,
                // and a reduced price below it.
                if (item.getResource_type() == 2) {
                    helper.setText(R.id.textView_item_rateliaodou, "");
                } else {
                    helper.setText(R.id.textView_item_rateliaodou, item.getLabel());
                }
                tvOldPrice.setText(item.getPrice_int() + mContext.getResources().getString(R.string.liaodou));
                tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                tvOldPrice.setVisibility(View.VISIBLE);
                // At 88 or more the reduced price is 60 lower, at 58 to 87 it is 20 lower, and
                // below 58 it is unchanged. So 100 shows 40, 60 shows 40 and 30 shows 30.
                if (item.getPrice_int() >= 88) {
                    tvNewPrice.setText(item.getPrice_int() - 60 + mContext.getResources().getString(R.string.liaodou));
                } else if (item.getPrice_int() >= 58) {
                    tvNewPrice.setText(item.getPrice_int() - 20 + mContext.getResources().getString(R.string.liaodou));
                } else {
                    tvNewPrice.setText(item.getPrice_int() + mContext.getResources().getString(R.string.liaodou));
                }
                tvNewPrice.setVisibility(View.VISIBLE);
            }
        }

        ImageLoader.loadImage(mContext, item.getExpert().getHeadimgurl(), helper.getView(R.id.imageView_expert_head));

        //状态
        ImageView imageStatus=  helper.getView(R.id.imageView_item_collect_schedule);
        // Status 0 keeps the title black with no icon. Statuses 1 to 3 and 5 to 7 grey it and show
        // their icon. Other values are shown like status 0.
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
        if (item.getSort()>3) {
            // The tags are exclusive. A sort above 3 shows only the recommend tag, 1 to 3 shows
            // only the hot tag, and 0 or below shows neither; so sort 5 is recommend and sort 2 is
            // hot.
            DebugLog.logDebug("sort=" + item.getSort());
            helper.setVisible(R.id.textView_item_raterecommend, true);
            helper.getView(R.id.textView_item_ratehot).setVisibility(View.GONE);
        }else if (item.getSort()>0) {
            DebugLog.logDebug("sort=" + item.getSort());
            helper.setVisible(R.id.textView_item_ratehot, true);
            helper.getView(R.id.textView_item_raterecommend).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.textView_item_ratehot).setVisibility(View.GONE);
            helper.getView(R.id.textView_item_raterecommend).setVisibility(View.GONE);
        }

        //支持退款标识
        View supportTuikuan = helper.getView(R.id.textView_item_ratetuikuan);
        // Resource type 2 shows the refund tag and hides both sort tags, which overrides the block
        // above. The order of the two blocks therefore matters.
        if (item.getResource_type() == 2) {
            supportTuikuan.setVisibility(View.VISIBLE);
            helper.getView(R.id.textView_item_ratehot).setVisibility(View.GONE);
            helper.getView(R.id.textView_item_raterecommend).setVisibility(View.GONE);
        } else {
            supportTuikuan.setVisibility(View.GONE);
        }

        //分析中的赛程
        RelativeLayout layout = helper.getView(R.id.relativeLayout_item_collected_schedule);
        // Only the first schedule entry is shown. A null or empty list hides the whole block.
        if (item.getSchedule() != null && item.getSchedule().size() > 0) {
            layout.setVisibility(View.VISIBLE);
            ResourceResult.Schedule schedule = item.getSchedule().get(0);
            helper.setText(R.id.textView_item_collected_shcedule_name, schedule.getLeague_name())
                    .setText(R.id.textView_item_collected_shcedule_time, schedule.getSchedule_date() + " " + schedule.getSchedule_hour());
            // Match type 1 puts the master team first. Any other type puts the guest team first,
            // prefixed with the guest string, and the master team second.
            if (schedule.getMatch_type()==1){
                helper.setText(R.id.textView_item_collected_shcedule_team1, schedule.getMaster_team())
                        .setText(R.id.textView_item_collected_shcedule_team2, schedule.getGuest_team());
            }else {
                helper.setText(R.id.textView_item_collected_shcedule_team1, mContext.getResources().getString(R.string.guest) + schedule.getGuest_team())
                        .setText(R.id.textView_item_collected_shcedule_team2, schedule.getMaster_team());
            }
        }else {
            layout.setVisibility(View.GONE);
        }
        // Taps on the expert area reach the adapter's item-child click listener.
        helper.addOnClickListener(R.id.layout_expert);

    }

}
