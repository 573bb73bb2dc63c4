/*
 * Shows coupon rows as a radio-style list where at most one row is selected. convert hands each
 * row to bindCoupon, which fills amount, name, validity range and detail text, and picks the
 * selected or unselected radio icon by comparing the row's adapter position with selectedPosition.
 * Callers change the choice through setSelectedPosition, which redraws the list so the icons
 * follow.
 */
package app.adapter;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.mine.CouponBean;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CouponAdapter extends BaseQuickAdapter<CouponBean.CouponBeanResult, BaseViewHolder> {
    // 选中的项
    private int selectedPosition = -1;

    public CouponAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean.CouponBeanResult item) {
        bindCoupon(helper, item);

    }

    protected void bindCoupon(BaseViewHolder helper, CouponBean.CouponBeanResult item) {
        // The amount text is the discount followed by a unit string resource, and the validity
        // text joins start and end time with "-".
        helper.setText(R.id.textView_item_coupon_num, item.getDiscount() + mContext.getResources().getString(R.string.liaodou))
                .setText(R.id.textView_item_coupon_name, item.getPname())
                .setText(R.id.textView_item_coupon_time, item.getStart_time() + "-" + item.getEnd_time())
                .setImageResource(R.id.radioButton_item_coupon_select, selectedPosition == helper.getAdapterPosition()
                        ? R.drawable.g_icon_radiobutton_select_big : R.drawable.g_icon_radiobutton_unselect_big);
        // 类型为 1 时显示类型说明，否则显示无门槛
        if (item.getType() == 1) {
            helper.setText(R.id.textView_item_coupon_detail, item.getType_text());
        } else {
            helper.setText(R.id.textView_item_coupon_detail, mContext.getResources().getString(R.string.no_threshold_coupons));
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full refresh is used so the previously selected row also rebinds and drops back to the
        // unselected icon.
        notifyDataSetChanged();
    }
}
