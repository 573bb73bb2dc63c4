/*
 * Lists coupon packages that can be bought with gold coins. A package's exchange button is enabled
 * only when its price does not exceed the current user's gold balance. The balance is read from
 * the shared UserManager instance each time a row is bound, so a row reflects the balance as of
 * its last bind. convert forwards each row to bindGoldExchange.
 */
package app.adapter5;

import android.widget.Button;
import android.widget.TextView;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.bean.mine.GetGoldExchangeResultBean;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class GoldExchangeAdapter extends BaseQuickAdapter<GetGoldExchangeResultBean.GoldExchangeResult, BaseViewHolder> {

    public GoldExchangeAdapter(int layoutResId, List<GetGoldExchangeResultBean.GoldExchangeResult> data) {
        super(layoutResId, data);
    }

    protected void bindGoldExchange(BaseViewHolder viewHolder, GetGoldExchangeResultBean.GoldExchangeResult exchangeResult) {
        // The detail line is built as 满 full 减 reduce, so full 100 and reduce 10 give 满100减10.
        viewHolder.setText(R.id.textView_item_exchange_num, "" + exchangeResult.getReduce())
                .setText(R.id.textView_item_exchange_jinbiNum, "" + exchangeResult.getGold())
                .setText(R.id.textView_item_exchange_detail, "满" + exchangeResult.getFull() + "减" + exchangeResult.getReduce())
                .setText(R.id.textView_item_exchange_name, exchangeResult.getPackage_name());
        Button button = viewHolder.getView(R.id.button_item_exchange_shiyong);
        TextView jinbiNumTextView = (TextView) viewHolder.getView(R.id.textView_item_exchange_jinbiNum);
        // getUserInfo must return a non-null object here. Example: a price of 500 against a
        // balance of 300 disables the row. An equal balance of 500 keeps it enabled, because the
        // test is strictly greater-than.
        if (exchangeResult.getGold() > UserManager.getInstence().getUserInfo().getGold_balance()) {
            button.setEnabled(false);
            jinbiNumTextView.setEnabled(false);
            jinbiNumTextView.setTextColor(mContext.getResources().getColor(com.callatra.lib_base.R.color.color_999999));
            button.setTextColor(mContext.getResources().getColor(com.callatra.lib_base.R.color.color_999999));
        }else {
            button.setEnabled(true);
            jinbiNumTextView.setEnabled(true);
            jinbiNumTextView.setTextColor(mContext.getResources().getColor(com.callatra.lib_base.R.color.color_f1321d));
            button.setTextColor(mContext.getResources().getColor(com.callatra.lib_base.R.color.white));
            // Click registration happens only in the enabled branch. Item-child clicks on the
            // button therefore reach the caller only for packages the balance covers.
            viewHolder.addOnClickListener(R.id.button_item_exchange_shiyong);
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GetGoldExchangeResultBean.GoldExchangeResult o) {
        bindGoldExchange(baseViewHolder, o);
    }
}
