/*
 * Shows a popup of recommended plans above an anchor view. Tapping a plan opens its details screen
 * with the plan's resource id and the living room id. show inflates the layout, configures and
 * measures the PopupWindow, binds the list through PlansAdapter with an empty view for no data,
 * then places the popup. PlansAdapter fills each row from the plan and its expert: name, title,
 * hit rate, red streak, recent record, avatar and a status marker. dismiss closes the most recent
 * popup and is also wired to the close icon.
 */
package app.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.recommend.ResourceResult;
import com.callatra.qiudashitiyu.common.helper.CustomLinearLayoutManager;
import com.callatra.qiudashitiyu.feature.recommend.ui.ResourceDetailsActivity;
import com.callatra.qiudashitiyu.live.bean.LivingRoomPlansResultBean;

import app.util.ActivityNavigator;
import app.util.ImageLoader;
import app.util.SystemInfo;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * @Describe 底部推荐计划。
 */
public class PlansPopupWindow {
    private PopupWindow popupWindow;
    private View contentView = null;
    private int height;
    private int width;

    /** 显示推荐计划 */
    public void show(Context context, View decorView, LivingRoomPlansResultBean.DataBean data, int livingRoomId){
        // Rebuilt on every call, and the popupWindow field is replaced too, so dismiss closes only
        // the latest popup.
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_popupwindow_bottom_plans, null);

        //关闭。
        contentView.findViewById(R.id.iv_close).setOnClickListener(v -> {
            onCloseClick(v);
        });


        popupWindow = new PopupWindow(contentView);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.bottom_left_in_top_right_out);

        // Measured before the adapter is attached, so height comes from the layout as inflated.
        // That value sets the vertical offset used below.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        height = contentView.getMeasuredHeight();
        width = contentView.getMeasuredWidth();

        RecyclerView recyclerView = contentView.findViewById(R.id.rv_palns);

        LinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // data.list feeds the adapter and is also indexed by the tapped position in the click
        // handler, so both must refer to the same list.
        BaseQuickAdapter adapter = new PlansAdapter(data.list);
        // BaseQuickAdapter shows this view in place of rows when the list is empty.
        setEmptyView(context, adapter);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("resource_id", data.list.get(position).getResource_id());
            bundle.putInt("living_room_id", livingRoomId);
            ActivityNavigator.startActivityWithBundle(context, ResourceDetailsActivity.class, bundle, false);
        });

        if (!popupWindow.isShowing()) {
            int[] location = new int[2];
            decorView.getLocationOnScreen(location);
            // Aligns the popup's left edge with the anchor and puts its top height + 20 pixels
            // above the anchor's top. For example, an anchor at y 1500 and a height of 600 give y
            // = 880.
            popupWindow.showAtLocation(decorView, Gravity.NO_GRAVITY,   location[0], location[1] - height - 20);
        }
    }

    private void setEmptyView(Context context, BaseQuickAdapter adapter) {
        View emptyView = View.inflate(context, R.layout.layout_empty_push_plans, null);
        adapter.setEmptyView(emptyView);
    }

    public class PlansAdapter extends BaseQuickAdapter<ResourceResult, BaseViewHolder> {

        public PlansAdapter(List data) {
            super(R.layout.item_recyclervew_recommend_plan, data);
        }

        protected void convertItem(BaseViewHolder helper, ResourceResult item) {
            helper.setText(R.id.textView_expert_name,item.getExpert().getExpert_name())
                    .setText(R.id.textView_item_ratedescription,item.getTitle());
            String max = item.getExpert().getMax_bet_record();
            // Any value other than "--" is parsed as a double and truncated for display, so "66.7"
            // shows as 66. A non-numeric string throws NumberFormatException.
            if (!"--".equals(max)) {// 没有命中率的不显示这个控件
                helper.setVisible(R.id.layout_mingzhong, true);
                helper.setText(R.id.textView_item_hit, "" + (int) Double.parseDouble(max))
                        .setTypeface(R.id.textView_item_hit, SystemInfo.getAppTypeface());
                helper.setTypeface( R.id.textView_item_rate, SystemInfo.getAppTypeface());
            } else {
                helper.setVisible(R.id.layout_mingzhong, false);
            }

            // For example, a recent streak of 0 with a maximum of 5 shows 最高5连红, while a recent
            // streak of 3 shows 3连红.
            if (item.getExpert().getRecent_red() == 0) {// 连红数据，最近连红优先，最大连红其次。
                helper.setText(R.id.textView_expert_recentRed, "最高" + item.getExpert().getMax_red_num() + "连红");
            } else {
                helper.setText(R.id.textView_expert_recentRed, item.getExpert().getRecent_red() + "连红");
            }
            helper.setVisible(R.id.textView_expert_recentRed, true);//显示连红

            // null and empty both count as missing, and either one hides the record view.
            if (!TextUtils.isEmpty(item.getExpert().getRecent_record())) {
                helper.setVisible(R.id.textView_expert_hit, true);
                helper.setText(R.id.textView_expert_hit, item.getExpert().getRecent_record());
            } else {
                helper.getView(R.id.textView_expert_hit).setVisibility(View.GONE);
            }

            ImageLoader.loadImage(mContext, item.getExpert().getHeadimgurl(), (ImageView) helper.getView(R.id.imageView_expert_head));

            // Reset to GONE first because row holders are reused. Without the reset, a marker from
            // an earlier row could stay visible.
            TextView tv_hit = (TextView) helper.getView(R.id.tv_mingzhong);
            tv_hit.setVisibility(View.GONE);
            // Only bet status 1 shows the marker; every other value leaves it hidden.
            if (item.getBet_status() == 1) {
                tv_hit.setText("红");
                tv_hit.setVisibility(View.VISIBLE);
            }
        }

        @Override
        protected void convert(BaseViewHolder helper, ResourceResult item) {
            convertItem(helper, item);
        }
    }


    private void onCloseClick(View v) {
        dismiss();
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }



}
