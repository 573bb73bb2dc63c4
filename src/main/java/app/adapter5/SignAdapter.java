/*
 * Fills each sign-in day cell. It shows the day label from the sign_day format string and a reward
 * of "+" and the amount. Once the day is signed, the signed string replaces the reward, and the
 * item view is marked selected.
 */
package app.adapter5;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.mine.SignListResultBean;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The seven sign-in days: the day, its reward, and whether it is signed.
 */
public class SignAdapter extends BaseQuickAdapter<SignListResultBean.SignListResult, BaseViewHolder> {
    public SignAdapter(int layoutResId, List<SignListResultBean.SignListResult> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignListResultBean.SignListResult item) {
        helper.setText(R.id.textView_item_sign_day, mContext.getString(R.string.sign_day, item.getDay()))
                .setText(R.id.textView_item_sign_reward, item.isIs_sign() ? mContext.getString(R.string.signed) : "+" + item.getReward());
        // The whole item view's selected state follows is_sign, so the layout can style signed
        // days apart from the others.
        helper.itemView.setSelected(item.isIs_sign());
    }
}
