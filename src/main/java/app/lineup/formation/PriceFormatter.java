/*
 * Sets up an original-price TextView and a current-price TextView, each with the R.string.liaodou
 * suffix, and strikes through the original.
 */
package app.lineup.formation;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.callatra.qiudashitiyu.R;

public abstract class PriceFormatter {

    public static void setLiaodouPrice(Context context, int matchType, TextView textView_old_price,
                                       TextView textView_curr_price, int price, int price_discount) {
        // The original price starts hidden and is shown only when there is something to compare.
        // For matchType 1 the current price reads 免费, and the original appears if price is above
        // 0. Otherwise, price 100 with discount 30 shows a struck-through 100 and a current 70,
        // while a discount of 0 keeps the original hidden.
        textView_old_price.setVisibility(View.GONE);
        textView_curr_price.setVisibility(View.VISIBLE);
        textView_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        textView_old_price.setText(price+context.getResources().getString(R.string.liaodou));
        textView_curr_price.setText( (price - price_discount)+context.getResources().getString(R.string.liaodou));

        if(matchType==1){
            textView_curr_price.setText("免费");
            if(price>0){
                textView_old_price.setVisibility(View.VISIBLE);
            }
        }else{
            if(price_discount>0){
                textView_old_price.setVisibility(View.VISIBLE);
            }
        }
    }
}
