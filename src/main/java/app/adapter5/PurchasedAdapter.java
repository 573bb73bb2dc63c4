/*
 * Renders the user's purchased recommendations. Each row shows the expert's avatar and name, the
 * purchase time, the view count, the title, a shortened release time, the price, a result icon
 * chosen from the bet status, and the first attached match. bindPurchased writes the common fields
 * and hides the hot, recommend, refund, price-block and plain-price views. It then delegates to
 * bindBetStatus and bindScheduleInfo. Clicks on the avatar, the name and the match area are
 * registered for the caller's item-child listener.
 */
package app.adapter5;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.mine.MyBuyListResultBean;
import com.callatra.qiudashitiyu.bean.mine.ScheduleBean;

import app.util.ImageLoader;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 已购买列表适配器
 */
public class PurchasedAdapter extends BaseQuickAdapter<MyBuyListResultBean.MyBuyList, BaseViewHolder> {

    public PurchasedAdapter(int layoutResId, List<MyBuyListResultBean.MyBuyList> data) {
        super(layoutResId, data);
    }

    /**
     * Only values containing a hyphen are shortened. A 19-character value keeps its first 16
     * characters and a 14-character value its first 11, so both lose their last three. Any other
     * length, or text without a hyphen, comes back unchanged. A null value throws at contains.
     */
    private String trimReleaseTime(String releaseTime) {
        if (releaseTime.contains("-")) {
            if (releaseTime.length() == 19) {
                return releaseTime.substring(0, 16);
            } else if (releaseTime.length() == 14) {
                return releaseTime.substring(0, 11);
            }
        }
        return releaseTime;
    }

    private int resolveColor(int colorId) {
        return mContext.getResources().getColor(colorId);
    }

    /**
     * Maps the status code to a result icon. Codes 1, 2, 3, 5, 6 and 7 each have their own
     * drawable, shown through setStatusIcon.
     */
    private void bindBetStatus(BaseViewHolder holder, int status) {
        ImageView icon = holder.getView(R.id.imageView_item_collect_schedule);
        // Only status 0 resets the description colour. Status 0, 4 and unlisted values hide the
        // icon.
        switch (status) {
            case 0:
                holder.setTextColor(R.id.textView_item_ratedescription, resolveColor(com.callatra.lib_base.R.color.black));
                icon.setVisibility(View.GONE);
                break;
            case 1:
                setStatusIcon(icon, R.drawable.g_icon_mingzhong);
                break;
            case 2:
                setStatusIcon(icon, R.drawable.g_icon_zoushui);
                break;
            case 3:
                setStatusIcon(icon, R.drawable.g_icon_weimingzhong);
                break;
            case 5:
                setStatusIcon(icon, R.drawable.g_icon_mingzhong_2_1);
                break;
            case 6:
                setStatusIcon(icon, R.drawable.g_icon_mingzhong_3_1);
                break;
            case 7:
                setStatusIcon(icon, R.drawable.g_icon_mingzhong_3_2);
                break;
            default:
                icon.setVisibility(View.GONE);
                break;
        }
    }

    private void bindScheduleInfo(BaseViewHolder holder, List<ScheduleBean> schedules) {
        RelativeLayout scheduleContainer = holder.getView(R.id.relativeLayout_item_collected_schedule);
        // A null or empty list hides the whole match block and returns early, so a reused row
        // shows no old match. Otherwise only the first schedule in the list is displayed.
        if (schedules == null || schedules.isEmpty()) {
            scheduleContainer.setVisibility(View.GONE);
            return;
        }
        scheduleContainer.setVisibility(View.VISIBLE);
        ScheduleBean schedule = schedules.get(0);
        holder.setText(R.id.textView_item_collected_shcedule_name, schedule.getLeague_name())
                .setText(R.id.textView_item_collected_shcedule_time, schedule.getSchedule_date() + " " + schedule.getSchedule_hour());
        // match_type 1 puts the host team in the first slot and uses the football icon. Every
        // other value puts the guest team first and uses the basketball icon.
        if (schedule.getMatch_type() == 1) {
            holder.setText(R.id.textView_item_collected_shcedule_team1, schedule.getHost_team())
                    .setText(R.id.textView_item_collected_shcedule_team2, schedule.getGuest_team());
        } else {
            holder.setText(R.id.textView_item_collected_shcedule_team1, schedule.getGuest_team())
                    .setText(R.id.textView_item_collected_shcedule_team2, schedule.getHost_team());
        }
        ImageView iconBall = holder.getView(R.id.iconBall);
        if (schedule.getMatch_type() == 1) {
            iconBall.setImageResource(R.drawable.g_icon_football);
        } else {
            iconBall.setImageResource(R.drawable.g_icon_basketball);
        }
    }

    /**
     * Visibility is set back to VISIBLE each time, because status 0 or an unlisted status hides
     * this same view in a reused row.
     */
    private void setStatusIcon(ImageView icon, int resId) {
        icon.setImageResource(resId);
        icon.setVisibility(View.VISIBLE);
    }

    protected void bindPurchased(BaseViewHolder holder, MyBuyListResultBean.MyBuyList purchased) {
        ImageView imageView = holder.getView(R.id.imageView_item_purchased_head);
        ImageLoader.loadHead(mContext, purchased.getHeadimgurl(), imageView);
        holder.setText(R.id.textView_item_purchased_name, purchased.getExpert_name())
                .setText(R.id.textView_item_purchased_buyTime, purchased.getBuy_time())
                .setText(R.id.textView_item_ratelook, "" + purchased.getView_num())
                .setText(R.id.textView_item_ratedescription, purchased.getTitle())
                .setText(R.id.tvBadge, "" + purchased.getOn_sale())
                .setGone(R.id.tvBadge, purchased.getOn_sale() > 0);
        String releaseTime = trimReleaseTime(purchased.getRelease_time_friendly());
        holder.setText(R.id.textView_item_ratereleaseTime, releaseTime + mContext.getString(R.string.release))
                .setText(R.id.textView_item_rateliaodou_final, purchased.getPrice_int() + mContext.getString(R.string.liaodou));
        // setGone with false hides each of these views, so no purchased row shows the hot or
        // recommend tags, the refund tag or either price view.
        holder.setGone(R.id.textView_item_ratehot, false)
                .setGone(R.id.textView_item_raterecommend, false)
                .setGone(R.id.textView_item_ratetuikuan, false)
                .setGone(R.id.ll_price, false)
                .setGone(R.id.textView_item_rateliaodou, false);
        bindBetStatus(holder, purchased.getBet_status());
        holder.getView(R.id.textView_item_ratetuikuan).setVisibility(View.GONE);
        bindScheduleInfo(holder, purchased.getSchedule());
        // These three registrations let the caller open the expert from the avatar or the name,
        // and the match from the match area.
        holder.addOnClickListener(R.id.imageView_item_purchased_head)
                .addOnClickListener(R.id.textView_item_purchased_name)
                .addOnClickListener(R.id.llyMatch);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MyBuyListResultBean.MyBuyList o) {
        bindPurchased(baseViewHolder, o);
    }
}
