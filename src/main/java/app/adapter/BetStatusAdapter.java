/*
 * Shows one bet result per row as a coloured circle holding a one-character label, chosen from an
 * Integer status code.
 */
package app.adapter;

import com.callatra.qiudashitiyu.R;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class BetStatusAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {


    public BetStatusAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }


    protected void convertBetStatus(BaseViewHolder helper, Integer betStatus) {
        // ivNext's visibility depends on whether this is the adapter's first row, so the first
        // circle is treated differently from the rest.
        helper.setGone(R.id.ivNext, helper.getBindingAdapterPosition() != 0);

        // A null status is treated as 0, so it falls through to the default dash.
        if (betStatus == null) {
            betStatus = 0;
        }

        switch (betStatus) {



            case 1: {
                helper.setText(R.id.textView_item_bet_status, "红");
                helper.setBackgroundRes(R.id.textView_item_bet_status, R.drawable.circle_main_red);
                break;
            }

            case 3: {
                helper.setText(R.id.textView_item_bet_status, "黑");
                helper.setBackgroundRes(R.id.textView_item_bet_status, R.drawable.circle_666);
                break;
            }
            // Any code other than 1 or 3, for example 0 or 2, shows "-" on the same grey circle
            // used for 3.
            default: {
                helper.setText(R.id.textView_item_bet_status, "-");
                helper.setBackgroundRes(R.id.textView_item_bet_status, R.drawable.circle_666);
                break;
            }

        }

    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        convertBetStatus(helper, item);
    }

}
