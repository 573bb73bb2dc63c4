/*
 * Binds each coupon-merge row. It fills in the merge rule and the counts, then enables or disables
 * the merge button by comparing the coupons the user holds with the number the row requires.
 * BaseQuickAdapter calls convert for every row it draws, and convert hands straight to
 * bindComposeResult, so that method is the one place to change what a row shows.
 */
package app.adapter5;

import android.widget.Button;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.mine.GetComposeListResultBean;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ComposeListAdapter extends BaseQuickAdapter<GetComposeListResultBean.ComposeResult, BaseViewHolder> {

    public ComposeListAdapter(int layoutResId, List<GetComposeListResultBean.ComposeResult> data) {
        super(layoutResId, data);
    }

    protected void bindComposeResult(BaseViewHolder viewHolder, GetComposeListResultBean.ComposeResult composeResult) {
        // The labels are built by string concatenation, so a row with full 100 and reduce 10 shows
        // 满100减10. The leading "" turns the numeric getters into text for setText.
        viewHolder.setText(R.id.textView_item_compose_liaodou_value, "" + composeResult.getReduce())
                .setText(R.id.textView_item_compose_num, "" + composeResult.getUser_coupon_count())
                .setText(R.id.textView_item_compose_detail, "满" + composeResult.getTarget_full() + "减" + composeResult.getTarget_reduce())
                .setText(R.id.textView_item_compose_use, "" + composeResult.getCount())
                .setText(R.id.textView_item_compose_name, "满" + composeResult.getFull() + "减" + composeResult.getReduce());
        Button button = viewHolder.getView(R.id.button_item_compose_compose);
        // Example: a row that needs 3 coupons, for a user who holds 2, gets the grey, disabled
        // button. Holding 3 or more enables it, because the test is strictly less-than.
        if (composeResult.getUser_coupon_count() < composeResult.getCount()) {
            viewHolder.setTextColor(R.id.textView_item_compose_num, mContext.getResources().getColor(com.callatra.lib_base.R.color.color_999999));
            button.setTextColor(mContext.getResources().getColor(com.callatra.lib_base.R.color.color_999999));
            button.setEnabled(false);

        } else {
            viewHolder.setTextColor(R.id.textView_item_compose_num, mContext.getResources().getColor(com.callatra.lib_base.R.color.color_f1321d));
            button.setEnabled(true);
            button.setTextColor(mContext.getResources().getColor(com.callatra.lib_base.R.color.white));
            // The click is registered only in the enabled branch. The caller's item-child listener
            // therefore hears the merge button only on rows where the user holds enough coupons.
            viewHolder.addOnClickListener(R.id.button_item_compose_compose);
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GetComposeListResultBean.ComposeResult o) {
        bindComposeResult(baseViewHolder, o);
    }
}
