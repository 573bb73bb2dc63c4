/*
 * Renders one coupon per row. The text shared by all coupons is written first, then the row is
 * styled by its status code: 0 gets the active look with a tappable use button, and 1 or 2 get a
 * grey look with a used or expired label. convert forwards each row to bindCoupon. bindCoupon
 * fetches the amount and button views once and passes them to whichever status helper applies. Two
 * small helpers turn colour and drawable resource ids into values through the adapter's context.
 */
package app.adapter5;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.mine.CouponBean;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import androidx.core.content.ContextCompat;

public class CouponAdapter extends BaseQuickAdapter<CouponBean.CouponBeanResult, BaseViewHolder> {
    public CouponAdapter(int layoutResId, List<CouponBean.CouponBeanResult> data) {
        super(layoutResId, data);
    }

    /**
     * Looks up a colour resource through the adapter's context. The binding helpers below use it
     * so each colour id is passed in one place.
     */
    private int resolveColor(int colorId) {
        return mContext.getResources().getColor(colorId);
    }

    private Drawable resolveDrawable(int drawableId) {
        return mContext.getResources().getDrawable(drawableId);
    }

    /**
     * Styles a usable coupon. The button reads 去使用 in the main colour, the left block gets the red
     * background, and the detail text gets a main-colour outline. The button is registered for
     * clicks, so the row's item-child listener fires for it. The usage view gets a right arrow at
     * its end and the amount view a coin icon at its start.
     */
    private void bindAvailableCoupon(BaseViewHolder holder, TextView usageView, TextView amountView) {
        holder.setText(R.id.button_item_coupon_shiyong, "去使用")
                .setTextColor(R.id.button_item_coupon_shiyong, resolveColor(com.callatra.lib_base.R.color.main_color))
                .setGone(R.id.button_item_coupon_shiyong, true)
                .addOnClickListener(R.id.button_item_coupon_shiyong)
                .setBackgroundRes(R.id.relativeLayout_item_coupon_left, R.drawable.g_bg_coupon_red)
                .setTextColor(R.id.textView_item_coupon_num, resolveColor(com.callatra.lib_base.R.color.main_color))
                .setTextColor(R.id.textView_item_coupon_detail, resolveColor(com.callatra.lib_base.R.color.main_color))
                .setBackgroundRes(R.id.textView_item_coupon_detail, R.drawable.shape_corners_3_stroke_main_color);
        usageView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.g_icon_arrow_right_main_red), null);
        amountView.setCompoundDrawablesWithIntrinsicBounds(resolveDrawable(R.drawable.g_icon_coin), null, null, null);
    }

    /**
     * status is expected to be 1 or 2. A value of 1 labels the button 已使用 and any other value 已失效.
     * Text turns grey or white and the background turns grey. Passing four nulls removes the usage
     * arrow, and the amount icon becomes the grey coin. No click listener is added here.
     */
    private void bindUsedCoupon(BaseViewHolder holder, TextView usageView, TextView amountView, int status) {
        String statusLabel = status == 1 ? "已使用" : "已失效";
        holder.setText(R.id.button_item_coupon_shiyong, statusLabel)
                .setTextColor(R.id.button_item_coupon_shiyong, resolveColor(com.callatra.lib_base.R.color.color_666666))
                .setBackgroundRes(R.id.relativeLayout_item_coupon_left, R.drawable.g_bg_coupon_grey)
                .setTextColor(R.id.textView_item_coupon_num, resolveColor(com.callatra.lib_base.R.color.white))
                .setTextColor(R.id.textView_item_coupon_detail, resolveColor(com.callatra.lib_base.R.color.white))
                .setBackgroundRes(R.id.textView_item_coupon_detail, R.drawable.shape_corners_3_stroke_white);
        usageView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        amountView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.drawable.g_icon_coin_grey), null, null, null);
    }

    protected void bindCoupon(BaseViewHolder viewHolder, CouponBean.CouponBeanResult couponInfo) {
        // The validity text is the start and end times joined by a single hyphen.
        viewHolder.setText(R.id.textView_item_coupon_num, couponInfo.getDiscount())
                .setText(R.id.textView_item_coupon_name, couponInfo.getPname())
                .setText(R.id.textView_item_coupon_time, couponInfo.getStart_time() + "-" + couponInfo.getEnd_time());
        TextView amountTextView = (TextView) viewHolder.getView(R.id.textView_item_coupon_num);
        TextView usageButton = (TextView) viewHolder.getView(R.id.button_item_coupon_shiyong);
        // Status values other than 0, 1 and 2 fall to default. Colours, icons and the button label
        // then stay as the view already had them.
        switch (couponInfo.getStatus()) {
            case 0:
                bindAvailableCoupon(viewHolder, usageButton, amountTextView);
                break;
            case 1:
            case 2:
                bindUsedCoupon(viewHolder, usageButton, amountTextView, couponInfo.getStatus());
                break;
            default:
                break;
        }
        // The detail text is written only for type 1. For other types this method leaves that
        // view's text as it is.
        if (couponInfo.getType() == 1) {
            viewHolder.setText(R.id.textView_item_coupon_detail, couponInfo.getType_text());
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CouponBean.CouponBeanResult o) {
        bindCoupon(baseViewHolder, o);
    }
}
