package app.adapter;

import com.callatra.qiudashitiyu.R;

import java.util.List;

public class BetStatusAdapter extends v2.b_2 {


    public BetStatusAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }


    protected void convertBetStatus(v2.d_2 helper, Integer betStatus) {
        // Passes false only for the row at binding position 0; every later row passes true.
        helper.i(R.id.ivNext, helper.getBindingAdapterPosition() != 0);

        // A null status becomes 0 and falls to the "-" case. Without this, unboxing null in the
        // switch would throw NullPointerException.
        if (betStatus == null) {
            betStatus = 0;
        }

        // Only 1 and 3 have their own label and circle. 0, 2 and every other value show "-".
        switch (betStatus) {



            case 1: {
                helper.l(R.id.textView_item_bet_status, "红");
                helper.h(R.id.textView_item_bet_status, R.drawable.circle_main_red);
                break;
            }

            case 3: {
                helper.l(R.id.textView_item_bet_status, "黑");
                helper.h(R.id.textView_item_bet_status, R.drawable.circle_666);
                break;
            }
            default: {
                helper.l(R.id.textView_item_bet_status, "-");
                helper.h(R.id.textView_item_bet_status, R.drawable.circle_666);
                break;
            }

        }

    }

    @Override
    protected void p(v2.d_2 helper, Object item) {
        convertBetStatus(helper, (Integer) item);
    }

}
