/*
 * Binds paid resource cards from flat RedManResourceResult items, filling expert name and head,
 * title, badge, hit rate, sales, release time, streak, price, result icon, tags and the first
 * attached match. Price text depends on the free flag, on whether userIsLogin() returns true, and
 * on a first-order flag. Only the expert area is registered for item-child clicks.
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
import com.callatra.qiudashitiyu.bean.recommend.RedManResourceResultBean;

import java.util.List;

import app.util.DebugLog;
import app.util.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The caller supplies the layout id, and that layout must contain every view id bound below.
 */
public class ResourceAdapter2 extends BaseQuickAdapter<RedManResourceResultBean.ResourceResult, BaseViewHolder> {

    public ResourceAdapter2(int layoutResId, List<RedManResourceResultBean.ResourceResult> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RedManResourceResultBean.ResourceResult item) {
        bindResource(helper, item);
    }

    protected void bindResource(BaseViewHolder helper, RedManResourceResultBean.ResourceResult item) {
        // The final-price view is made invisible on every bind; price text goes to
        // textView_item_rateliaodou instead.
        helper.setText(R.id.textView_expert_name, item.getExpert_name()).setVisible(R.id.textView_item_rateliaodou_final, false);
        helper.setText(R.id.textView_item_ratedescription, item.getTitle())
                .setText(R.id.tvBadge, item.getOn_sale() + "")
                .setVisible(R.id.tvBadge, item.getOn_sale() > 0);
        // The hit-rate block shows only at 60 or more, so 72 shows it and 59 removes it. The value
        // is printed as received.
        helper.setText(R.id.textView_item_hit, item.getHit_rate() + "")
                .setGone(R.id.layout_mingzhong, item.getHit_rate() >= 60);
        // Sales count and release time are printed as received, each followed by its
        // string-resource suffix.
        helper.setText(R.id.textView_item_ratelook, item.getView_num() + mContext.getResources().getString(R.string.sold_num));
        helper.setText(R.id.textView_item_ratereleaseTime, item.getRelease_time() + mContext.getResources().getString(R.string.release));
        // The streak tag needs at least 3 wins; below that it is removed from layout.
        if (item.getRecent_red() < 3) {
            helper.setGone(R.id.textView_expert_recentRed, false);
        } else {
            helper.setGone(R.id.textView_expert_recentRed, true);
            helper.setText(R.id.textView_expert_recentRed, item.getRecent_red() + "连红");
        }
        // Null or empty recent record removes the view; otherwise its text is shown.
        if (!TextUtils.isEmpty(item.getRecent_record())) {
            helper.setGone(R.id.textView_expert_hit, true);
            helper.setText(R.id.textView_expert_hit, item.getRecent_record());
        } else {
            helper.getView(R.id.textView_expert_hit).setVisibility(View.GONE);
        }
        // One view holds the original price on every path, so each arm below sets its visibility
        // to undo what a recycled row left.
        TextView originPriceView = helper.getView(R.id.textView_item_rateliaodou_yuanjia);
        // Free items show the free label and a struck-through original price. That price is
        // removed when price_int is 0 and kept visible for any other value, such as 30.
        if (item.getIs_free() == 1) {
            // 免费显示
            helper.setText(R.id.textView_item_rateliaodou, mContext.getResources().getString(R.string.free));
            if (item.getPrice_int() == 0) {
                originPriceView.setText(item.getPrice() + mContext.getResources().getString(R.string.liaodou));
                originPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                originPriceView.setVisibility(View.GONE);
            } else {
                originPriceView.setText(item.getPrice() + mContext.getResources().getString(R.string.liaodou));
                originPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                originPriceView.setVisibility(View.VISIBLE);
            }
        } else {

            // For paid items, a logged-in user with is_first_order 1 sees price_int with the unit
            // and no original price. Everyone else sees the label plus the original price.
            if (UserManager.getInstence().userIsLogin()) {
                if (item.is_first_order == 1) {//首单价显示
                    helper.setText(R.id.textView_item_rateliaodou, item.getPrice_int() + mContext.getResources().getString(R.string.liaodou));
                    originPriceView.setVisibility(View.GONE);
                } else {
                    helper.setText(R.id.textView_item_rateliaodou, item.getLabel());
                    originPriceView.setText(item.getPrice() + mContext.getResources().getString(R.string.liaodou));
                    originPriceView.setVisibility(View.VISIBLE);
                }
            } else {
                helper.setText(R.id.textView_item_rateliaodou, item.getLabel());
                originPriceView.setText(item.getPrice() + mContext.getResources().getString(R.string.liaodou));
                originPriceView.setVisibility(View.VISIBLE);
            }
        }
        ImageLoader.loadHead(mContext, item.getHeadimgurl(), (ImageView) helper.getView(R.id.imageView_expert_head));

        ImageView imageCollectSchedule = helper.getView(R.id.imageView_item_collect_schedule);
        // Status 0 keeps the title black and shows no icon. Statuses 1, 2, 3, 5, 6 and 7 grey the
        // title and show an icon. Any other value is shown like status 0.
        switch (item.getBet_status()) {
            // Default shares the status-0 arm, so an unknown status also clears any grey color and
            // icon left by a recycled row.
            case 0:
            default:
                helper.setTextColor(R.id.textView_item_ratedescription, mContext.getResources().getColor(com.callatra.lib_base.R.color.black));
                imageCollectSchedule.setVisibility(View.GONE);
                break;
            case 1:// 命中
                helper.setTextColor(R.id.textView_item_ratedescription, mContext.getResources().getColor(com.callatra.lib_base.R.color.color_999999));
                imageCollectSchedule.setImageResource(R.drawable.g_icon_mingzhong);
                imageCollectSchedule.setVisibility(View.VISIBLE);
                break;
            // In this list, status 2 shows the same icon as status 3.
            case 2:// 走水
                helper.setTextColor(R.id.textView_item_ratedescription, mContext.getResources().getColor(com.callatra.lib_base.R.color.color_999999));
                imageCollectSchedule.setImageResource(R.drawable.g_icon_weimingzhong);
                imageCollectSchedule.setVisibility(View.VISIBLE);
                break;
            case 3:// 未命中
                helper.setTextColor(R.id.textView_item_ratedescription, mContext.getResources().getColor(com.callatra.lib_base.R.color.color_999999));
                imageCollectSchedule.setImageResource(R.drawable.g_icon_weimingzhong);
                imageCollectSchedule.setVisibility(View.VISIBLE);
                break;
            case 5:
                helper.setTextColor(R.id.textView_item_ratedescription, mContext.getResources().getColor(com.callatra.lib_base.R.color.color_999999));
                imageCollectSchedule.setImageResource(R.drawable.g_icon_mingzhong_2_1);
                imageCollectSchedule.setVisibility(View.VISIBLE);
                break;
            case 6:
                helper.setTextColor(R.id.textView_item_ratedescription, mContext.getResources().getColor(com.callatra.lib_base.R.color.color_999999));
                imageCollectSchedule.setImageResource(R.drawable.g_icon_mingzhong_3_1);
                imageCollectSchedule.setVisibility(View.VISIBLE);
                break;
            case 7:
                helper.setTextColor(R.id.textView_item_ratedescription, mContext.getResources().getColor(com.callatra.lib_base.R.color.color_999999));
                imageCollectSchedule.setImageResource(R.drawable.g_icon_mingzhong_3_2);
                imageCollectSchedule.setVisibility(View.VISIBLE);
                break;
        }

        // Sort above 3 shows the recommend tag, 1 to 3 the hot tag, and 0 or below neither. The
        // two tag arms also log the sort value.
        if (item.getSort() > 3) {
            DebugLog.logDebug("sort=" + item.getSort());
            helper.setVisible(R.id.textView_item_raterecommend, true);
            helper.getView(R.id.textView_item_ratehot).setVisibility(View.GONE);
        } else {
            if (item.getSort() > 0) {
                DebugLog.logDebug("sort=" + item.getSort());
                helper.setVisible(R.id.textView_item_ratehot, true);
                helper.getView(R.id.textView_item_raterecommend).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.textView_item_ratehot).setVisibility(View.GONE);
                helper.getView(R.id.textView_item_raterecommend).setVisibility(View.GONE);
            }
        }
        View textView_item_ratetuikuan = helper.getView(R.id.textView_item_ratetuikuan);
        // This check must run after the sort tags: type 2 shows the refund tag and hides both tags
        // even when sort turned one on.
        if (item.getResource_type() == 2) {
            textView_item_ratetuikuan.setVisibility(View.VISIBLE);
            helper.getView(R.id.textView_item_ratehot).setVisibility(View.GONE);
            helper.getView(R.id.textView_item_raterecommend).setVisibility(View.GONE);
        } else {
            textView_item_ratetuikuan.setVisibility(View.GONE);
        }

        RelativeLayout relativeLayout_item_collected_schedule = helper.getView(R.id.relativeLayout_item_collected_schedule);
        // Only the first schedule is shown, with no league color or ball icon. Match type 1 puts
        // the master team first; any other type puts the guest team first.
        if (item.getSchedule() != null && item.getSchedule().size() > 0) {
            relativeLayout_item_collected_schedule.setVisibility(View.VISIBLE);
            RedManResourceResultBean.Schedule schedule = item.getSchedule().get(0);
            helper.setText(R.id.textView_item_collected_shcedule_name, schedule.getLeague_name())
                    .setText(R.id.textView_item_collected_shcedule_time, schedule.getSchedule_date() + " " + schedule.getSchedule_hour());
            if (schedule.getMatch_type() == 1) {
                helper.setText(R.id.textView_item_collected_shcedule_team1, schedule.getMaster_team())
                        .setText(R.id.textView_item_collected_shcedule_team2, schedule.getGuest_team());
            } else {
                helper.setText(R.id.textView_item_collected_shcedule_team1, schedule.getGuest_team())
                        .setText(R.id.textView_item_collected_shcedule_team2, schedule.getMaster_team());
            }

        } else {
            relativeLayout_item_collected_schedule.setVisibility(View.GONE);
        }
        // Only the expert area is registered for BRVAH's item-child click callback.
        helper.addOnClickListener(R.id.layout_expert);
    }

}
