/*
 * Binds the purchase options of a recharge list. Each row shows the money amount, the total coins
 * (base plus gift) and an optional tag, and its highlight depends on selectedPosition. With no
 * selection, the enable flag picks between the highlighted and the plain style. Once
 * setSelectedPosition is called, only the matching row is highlighted and the whole list is
 * redrawn.
 */
package app.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.recommend.BuyConfigResultBean;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 充值item
 *
 */
public class RechargeAdapter extends BaseQuickAdapter<BuyConfigResultBean.BuyConfig, BaseViewHolder> {

    /**
     * -1 means nothing is chosen yet; any other value is compared with each holder's adapter
     * position.
     */
    private int selectedPosition = -1;

    @Override
    protected void convert(BaseViewHolder helper, BuyConfigResultBean.BuyConfig item) {
        bindBuyConfig(helper, item);
    }

    public RechargeAdapter(int layoutResId, List<BuyConfigResultBean.BuyConfig> data) {
        super(layoutResId, data);
    }

    protected void bindBuyConfig(BaseViewHolder helper, BuyConfigResultBean.BuyConfig item) {
        LinearLayout mLinearLayout = helper.getView(R.id.linearLayout_item_recharge);
        TextView mRechargeNumber = helper.getView(R.id.textView_recharge_price);
        TextView mRechargeDouNum = helper.getView(R.id.textView_recharge_liaodou);
        TextView mRechargeText = helper.getView(R.id.textView_recharge_tag);
        TextView mRechargeDou = helper.getView(R.id.tvCoin);
        mRechargeNumber.setText("￥" + item.getMoney());
        // The coin count is base plus gift, so vc 60 and gift_vc 6 show 66.
        mRechargeDouNum.setText("" + (item.getVc() + item.getGift_vc()));
        // Null or empty tags remove the tag view from layout.
        if (TextUtils.isEmpty(item.getTags())) {
            mRechargeText.setVisibility(View.GONE);
        } else {
            mRechargeText.setVisibility(View.VISIBLE);
            mRechargeText.setText(item.getTags());
        }
        // Before any selection, enable 1 gets the red highlighted style and every other value gets
        // the grey style.
        if (selectedPosition == -1) {
            if (item.getEnable() == 1) {
                mLinearLayout.setBackgroundResource(R.drawable.shape_corners_10_color_1afe4426);
                mRechargeNumber.setTextColor(mContext.getResources().getColor(com.callatra.lib_base.R.color.main_red));
                mRechargeDouNum.setTextColor(mContext.getResources().getColor(com.callatra.lib_base.R.color.main_red));
                mRechargeDou.setTextColor(mContext.getResources().getColor(com.callatra.lib_base.R.color.main_red));
            } else {
                mLinearLayout.setBackgroundResource(R.drawable.shape_corners_10_color_f4f4f4);
                mRechargeNumber.setTextColor(Color.parseColor("#323233"));
                mRechargeDouNum.setTextColor(mContext.getResources().getColor(com.callatra.lib_base.R.color.color_666666));
                mRechargeDou.setTextColor(Color.parseColor("#333333"));
            }
        } else {
            // After a selection, the enable flag no longer matters: only the chosen row is red and
            // all others are grey.
            if (selectedPosition == helper.getAdapterPosition()) {
                mLinearLayout.setBackgroundResource(R.drawable.shape_corners_10_color_1afe4426);
                mRechargeNumber.setTextColor(mContext.getResources().getColor(com.callatra.lib_base.R.color.main_red));
                mRechargeDouNum.setTextColor(mContext.getResources().getColor(com.callatra.lib_base.R.color.main_red));
                mRechargeDou.setTextColor(mContext.getResources().getColor(com.callatra.lib_base.R.color.main_red));
            } else {
                mLinearLayout.setBackgroundResource(R.drawable.shape_corners_10_color_f4f4f4);
                mRechargeNumber.setTextColor(Color.parseColor("#323233"));
                mRechargeDouNum.setTextColor(mContext.getResources().getColor(com.callatra.lib_base.R.color.color_666666));
                mRechargeDou.setTextColor(Color.parseColor("#333333"));
            }
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Redraws every row because both the old and the new selected row must change style. Passing
     * -1 brings back the enable-based styling.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
