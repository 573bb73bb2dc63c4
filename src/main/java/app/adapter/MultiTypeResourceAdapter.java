/*
 * Binds a mixed recommendation list in a RecyclerView. Rows of view type 1 hold a horizontal strip
 * of expert cards, and every other row is a paid resource card showing the expert, title, price,
 * result icon, tags and the first attached match. Both constructors register the same two layouts.
 * BRVAH calls convert for each row, which hands off to bindResource, and that method picks the
 * branch by view type. The type-1 branch builds a fresh inner ValorousExpertAdapter on each bind
 * and stores it in a field that refreshValorousItem later uses. It also forwards taps inside the
 * strip to the optional ItemEventListener, together with the outer row position.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.recommend.ResourceResult;
import com.callatra.qiudashitiyu.common.helper.CustomLinearLayoutManager;
import com.callatra.qiudashitiyu.common.weight.MatchTagTextView;

import java.util.List;

import app.lineup.formation.HorizontalSpaceDecoration;
import app.lineup.formation.MatchTagBinder;
import app.lineup.formation.PriceFormatter;
import app.util.ColorParser;
import app.util.ImageLoader;
import app.util.SystemInfo;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Type 0 uses the resource-card layout and type 1 the expert-strip layout. The type of each row
 * comes from the ResourceResult itself, through BRVAH's multi-item mechanism.
 */
public class MultiTypeResourceAdapter extends BaseMultiItemQuickAdapter<ResourceResult, BaseViewHolder> {

    /**
     * Callback for taps inside a type-1 strip. The first argument is the card's index in the inner
     * list, and the second is the strip row's layout position in this adapter.
     */
    public interface ItemEventListener {
        void onItemClick(int childPosition, int parentPosition);

        void onItemLongClick(int childPosition, int parentPosition);
    }

    /**
     * Null when the one-argument constructor is used; the inner click handlers check for null and
     * then drop the tap.
     */
    private ItemEventListener itemListener;
    /**
     * Holds the inner adapter from the most recent bind of a type-1 row and is replaced on every
     * such bind. It stays null until one happens.
     */
    ValorousExpertAdapter valorousAdapter;

    /**
     * Builds the adapter with no listener, so taps inside a type-1 strip are ignored.
     */
    public MultiTypeResourceAdapter(List<ResourceResult> data) {
        super(data);
        // These keys must match the types the items report; bindResource treats only 1 as a strip.
        addItemType(0, R.layout.item_recyclervew_recommend_resource);
        addItemType(1, R.layout.layout_valorous_expert);
    }

    @Override
    protected void convert(BaseViewHolder holder, ResourceResult result) {
        bindResource(holder, result);
    }

    /**
     * Any view type other than 1 takes the resource-card branch. Each view is written in both arms
     * of each check because recycled holders would otherwise keep the previous row's text, color
     * or visibility.
     */
    protected void bindResource(BaseViewHolder holder, ResourceResult item) {
        if (holder.getItemViewType() != 1) {
            MatchTagTextView description = holder.getView(R.id.textView_item_ratedescription);
            // getSchedule() may be null here, as the null check further down also allows. The
            // first schedule's match type and lottery type go into the title tag.
            if (item.getSchedule() != null && !item.getSchedule().isEmpty()) {
                MatchTagBinder.setMatchTag(description,
                        item.getSchedule().get(0).getMatch_type(),
                        item.getSchedule().get(0).getLottery_type(),
                        item.getTitle());
            } else {
                description.setText(item.getTitle());
            }

            // This branch reads getExpert() repeatedly without a check, so every type-0 item is
            // expected to carry an expert.
            holder.setText(R.id.textView_expert_name, item.getExpert().getExpert_name())
                    .setText(R.id.textView_expert_identity, item.getExpert().getIdentity_desc());
            TextView badge = holder.getView(R.id.tvBadge);
            // The badge shows the expert's on-sale count, so 4 shows "4". Zero or a negative count
            // removes the badge from layout.
            if (item.getExpert().getOnsale() > 0) {
                badge.setVisibility(View.VISIBLE);
                badge.setText(item.getExpert().getOnsale() + "");
            } else {
                badge.setVisibility(View.GONE);
            }
            holder.setText(R.id.textView_item_ratelook, item.getView_num() + "");
            //发布时间
            //如果发布时间显示 时分秒 yyyy-MM-dd HH:mm:ss
            String releaseTime = item.getRelease_time_friendly();
            // Only strings containing a dash are trimmed. A 19-character yyyy-MM-dd HH:mm:ss value
            // keeps characters 5 to 15, which gives MM-dd HH:mm. A 14-character value keeps its
            // first 11 characters. Any other length, or text without a dash, is shown as received
            // before the release suffix.
            if (releaseTime.contains("-")) {
                if (releaseTime.length() == 19) {
                    releaseTime = item.getRelease_time_friendly().substring(5, 16);
                } else if (releaseTime.length() == 14) {
                    releaseTime = item.getRelease_time_friendly().substring(0, 11);
                }

            }
            holder.setText(R.id.textView_item_ratereleaseTime, releaseTime + mContext.getResources().getString(R.string.release));
            //命中率
            String hitRate = item.getExpert().getMax_bet_record();
            // A "--" record hides the hit-rate block. Any other value is parsed as a double and
            // truncated, so "85.7" shows 85, and the number and its rate label both get the app
            // typeface.
            if (!"--".equals(hitRate)) {
                holder.setVisible(R.id.layout_mingzhong, true);
                holder.setText(R.id.textView_item_hit, "" + (int) (Double.parseDouble(hitRate))).setTypeface(R.id.textView_item_hit, SystemInfo.getAppTypeface());
                holder.setTypeface(R.id.textView_item_rate, SystemInfo.getAppTypeface());
            } else {
                holder.setVisible(R.id.layout_mingzhong, false);
            }

            // The streak tag appears only at 3 or more consecutive wins and shows the count with a
            // fixed suffix. setGone with false removes it from layout.
            if (item.getExpert().getRecent_red() < 3) {
                holder.setGone(R.id.textView_expert_recentRed, false);
            } else {
                holder.setGone(R.id.textView_expert_recentRed, true);
                holder.setText(R.id.textView_expert_recentRed, item.getExpert().getRecent_red() + "连红");
            }
            // A non-empty recent record is shown; null or empty removes the view from layout.
            if (!TextUtils.isEmpty(item.getExpert().getRecent_record())) {
                holder.setVisible(R.id.textView_expert_hit, true);
                holder.setText(R.id.textView_expert_hit, item.getExpert().getRecent_record());
            } else {
                holder.getView(R.id.textView_expert_hit).setVisibility(View.GONE);
            }

            // Only a flag of 1 shows the follow tag. setVisible(false) makes it invisible but
            // leaves its space in the layout.
            if (item.getExpert().getIs_follow_expert() == 1) {
                holder.setVisible(R.id.textView_expert_follow, true);
            } else {
                holder.setVisible(R.id.textView_expert_follow, false);
            }

            //付费价格设置
            TextView tvOriginalPrice = holder.getView(R.id.textView_item_rateliaodou_yuanjia);
            TextView tvDiscountPrice = holder.getView(R.id.textView_item_rateliaodou_final);
            // Price display is delegated: the helper gets the free flag, the integer price and the
            // discount price along with both price views.
            PriceFormatter.setLiaodouPrice(mContext, item.getIs_free(),
                    tvOriginalPrice,
                    tvDiscountPrice,
                    item.getPrice_int(),
                    item.getDiscount_price()
            );
            ImageLoader.loadHead(mContext, item.getExpert().getHeadimgurl(), (ImageView) holder.getView(R.id.imageView_expert_head));

            ImageView imageCollectSchedule = holder.getView(R.id.imageView_item_collect_schedule);
            // Status 0 keeps the title black and shows no icon. Statuses 1, 2, 3, 5, 6 and 7 grey
            // the title and show an icon, with status 2 using the zoushui icon. Any other value
            // is shown like status 0.
            switch (item.getBet_status()) {
                // Default shares the status-0 arm, so an unknown status also clears any grey color
                // and icon left by a recycled row.
                case 0:
                default:
                    holder.setTextColor(R.id.textView_item_ratedescription, mContext.getResources().getColor(com.callatra.lib_base.R.color.black));
                    imageCollectSchedule.setVisibility(View.GONE);
                    break;
                case 1:// 命中
                    holder.setTextColor(R.id.textView_item_ratedescription, mContext.getResources().getColor(com.callatra.lib_base.R.color.color_999999));
                    imageCollectSchedule.setImageResource(R.drawable.g_icon_mingzhong);
                    imageCollectSchedule.setVisibility(View.VISIBLE);
                    break;
                case 2:// 走水
                    holder.setTextColor(R.id.textView_item_ratedescription, mContext.getResources().getColor(com.callatra.lib_base.R.color.color_999999));
                    imageCollectSchedule.setImageResource(R.drawable.g_icon_zoushui);
                    imageCollectSchedule.setVisibility(View.VISIBLE);
                    break;
                case 3:// 未命中
                    holder.setTextColor(R.id.textView_item_ratedescription, mContext.getResources().getColor(com.callatra.lib_base.R.color.color_999999));
                    imageCollectSchedule.setImageResource(R.drawable.g_icon_weimingzhong);
                    imageCollectSchedule.setVisibility(View.VISIBLE);
                    break;
                case 5:
                    holder.setTextColor(R.id.textView_item_ratedescription, mContext.getResources().getColor(com.callatra.lib_base.R.color.color_999999));
                    imageCollectSchedule.setImageResource(R.drawable.g_icon_mingzhong_2_1);
                    imageCollectSchedule.setVisibility(View.VISIBLE);
                    break;
                case 6:
                    holder.setTextColor(R.id.textView_item_ratedescription, mContext.getResources().getColor(com.callatra.lib_base.R.color.color_999999));
                    imageCollectSchedule.setImageResource(R.drawable.g_icon_mingzhong_3_1);
                    imageCollectSchedule.setVisibility(View.VISIBLE);
                    break;
                case 7:
                    holder.setTextColor(R.id.textView_item_ratedescription, mContext.getResources().getColor(com.callatra.lib_base.R.color.color_999999));
                    imageCollectSchedule.setImageResource(R.drawable.g_icon_mingzhong_3_2);
                    imageCollectSchedule.setVisibility(View.VISIBLE);
                    break;
            }


            // Sort above 3 shows the recommend tag, 1 to 3 the hot tag, and 0 or below neither.
            // For example, sort 2 shows the hot tag only.
            if (item.getSort() > 3) {
                holder.setVisible(R.id.textView_item_raterecommend, true);
                holder.getView(R.id.textView_item_ratehot).setVisibility(View.GONE);
            } else {
                if (item.getSort() > 0) {
                    holder.setVisible(R.id.textView_item_ratehot, true);
                    holder.getView(R.id.textView_item_raterecommend).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.textView_item_ratehot).setVisibility(View.GONE);
                    holder.getView(R.id.textView_item_raterecommend).setVisibility(View.GONE);
                }
            }


            View textView_item_ratetuikuan = holder.getView(R.id.textView_item_ratetuikuan);
            // This check runs after the sort tags on purpose: resource type 2 shows the refund tag
            // and hides hot and recommend even when sort turned one on.
            if (item.getResource_type() == 2) {
                textView_item_ratetuikuan.setVisibility(View.VISIBLE);
                holder.getView(R.id.textView_item_ratehot).setVisibility(View.GONE);
                holder.getView(R.id.textView_item_raterecommend).setVisibility(View.GONE);
            } else {
                textView_item_ratetuikuan.setVisibility(View.GONE);
            }

            RelativeLayout relativeLayout_item_collected_schedule =
                    holder.getView(R.id.relativeLayout_item_collected_schedule);
            // Only the first schedule is shown. Match type 1 lists host then guest with the
            // football icon; any other type lists guest then host with the basketball icon.
            if (item.getSchedule() != null && item.getSchedule().size() > 0) {
                relativeLayout_item_collected_schedule.setVisibility(View.VISIBLE);
                ResourceResult.Schedule schedule = item.getSchedule().get(0);
                holder.setText(R.id.textView_item_collected_shcedule_name, schedule.getLeague_name())
                        .setTextColor(R.id.textView_item_collected_shcedule_name, ColorParser.parseColorSafe(schedule.getLeague_color()))
                        .setText(R.id.textView_item_collected_shcedule_time, schedule.getSchedule_date()
                                + " "
                                + schedule.getSchedule_hour());
                if (schedule.getMatch_type() == 1) {
                    holder.setText(R.id.textView_item_collected_shcedule_team1,
                            schedule.getHost_team()).setText(R.id.textView_item_collected_shcedule_team2,
                            schedule.getGuest_team());
                } else {
                    holder.setText(R.id.textView_item_collected_shcedule_team1,
                            schedule.getGuest_team()).setText(R.id.textView_item_collected_shcedule_team2,
                            schedule.getHost_team());
                }
                ImageView iconBall = holder.getView(R.id.iconBall);

                if (schedule.getMatch_type() == 1) {
                    iconBall.setImageResource(R.drawable.g_icon_football);
                } else {
                    iconBall.setImageResource(R.drawable.g_icon_basketball);
                }

            } else {
                relativeLayout_item_collected_schedule.setVisibility(View.GONE);
            }
            // Registers both views for BRVAH's item-child click callback, so the host's
            // OnItemChildClickListener receives taps on the expert area and on the match area.
            holder.addOnClickListener(R.id.layout_expert);
            holder.addOnClickListener(R.id.llyMatch);//  点击事件
        } else {
            RecyclerView recyclerView = holder.getView(R.id.recyclerView_valorous);
            // Each bind makes a new layout manager and inner adapter for the strip. The 15dp
            // decoration is added only when the list has none, so rebinding a recycled holder does
            // not stack gaps.
            LinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new HorizontalSpaceDecoration((int) mContext.getResources().getDimension(R.dimen.dp_15)));
            }
            recyclerView.setLayoutManager(linearLayoutManager);
            // Overwrites the field, so refreshValorousItem acts on the strip bound last.
            valorousAdapter = new ValorousExpertAdapter(R.layout.item_recyclerview_expert_2, item.getValorousExpertResults());
            recyclerView.setAdapter(valorousAdapter);
            // Taps on child views inside a card go to onItemClick. The row position is read at tap
            // time, so it follows the row if it has moved since binding.
            valorousAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (itemListener != null)
                        itemListener.onItemClick(position, holder.getLayoutPosition());
                }
            });
            // A tap on a whole card is reported through onItemLongClick, not onItemClick.
            valorousAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (itemListener != null) {
                        itemListener.onItemLongClick(position, holder.getLayoutPosition());
                    }
                }
            });
        }
    }

    /**
     * Redraws one card in the strip held by valorousAdapter. The position is the card's inner
     * index, and a type-1 row must have been bound first or the field is still null.
     */
    public void refreshValorousItem(int position) {
        valorousAdapter.notifyItemChanged(position);
    }

    /**
     * Registers the same layouts as the other constructor and also keeps the listener that
     * receives strip taps.
     */
    public MultiTypeResourceAdapter(List<ResourceResult> data, ItemEventListener itemListener) {
        super(data);
        this.itemListener = itemListener;
        addItemType(0, R.layout.item_recyclervew_recommend_resource);
        addItemType(1, R.layout.layout_valorous_expert);
    }
}
