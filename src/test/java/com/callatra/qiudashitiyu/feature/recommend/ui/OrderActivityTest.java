/*
 * Drives the order screen for tip 5002 against the stub backend, with a logged-in user whose coin
 * balance each test sets. order() launches OrderActivity with a price of 58 and a coupon whose
 * discount is 20. The first test confirms the order and checks the vcOrder request and the status
 * check that follows. The second test gives a balance of 10 and checks the insufficient-balance
 * strip and the top-up config request. last() reads the parameters of the newest request on a
 * route from the backend's record.
 */
package com.callatra.qiudashitiyu.feature.recommend.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.UserInfo;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.bean.mine.CouponBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import support.TestBackend;
import support.TestLogin;

/** Job 56: a tip bought with coins and a coupon makes an order that stays unpaid; a short balance offers a top-up. */
@RunWith(RobolectricTestRunner.class)
public class OrderActivityTest {

    /**
     * The steps run in a fixed order: the backend, then login, then the balance saved through
     * updateUserInfo, and only then the activity. setup() creates the screen at once, and the
     * short-balance test checks the strip right after it.
     */
    private static OrderActivity order(int balance) {
        TestBackend.start();
        TestLogin.logIn();
        UserInfo user = UserManager.getInstence().getUserInfo();
        user.setVc_balance(balance);
        UserManager.getInstence().updateUserInfo(user);
        CouponBean.CouponBeanResult coupon = new CouponBean.CouponBeanResult();
        coupon.setId(41);
        // The discount travels as a string; taken from the price of 58 it gives the total of 38
        // that the first test expects.
        coupon.setDiscount("20");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class).putExtra("resource_id", 5002)
                .putExtra("resource_title", "Paid pick").putExtra("resource_price", 58).putExtra("resource_discount", coupon);
        return Robolectric.buildActivity(OrderActivity.class, intent).setup().get();
    }

    @Test
    public void coinsAndACouponMakeAnOrderThatStaysUnpaid() {
        OrderActivity screen = order(120);
        // The total is 58 less the coupon's 20, which is 38, followed by the currency text from
        // resources.
        assertEquals("38" + screen.getString(R.string.liaodou), ((TextView) screen.findViewById(R.id.textView_total_price)).getText().toString());
        screen.findViewById(R.id.textView_confirm_order).performClick();

        // Waits for a status check that carries the stubbed order number, which comes only after
        // the purchase request, so vcOrder is recorded by then.
        TestBackend.await(() -> "T202612175002".equals(last("app/order/checkOrderStatus").get("order_num")));
        Map<?, ?> sent = last("index.php?p=user&c=pay&do=vcOrder");
        assertEquals("5002", sent.get("order_param"));
        assertEquals("41", sent.get("coupon_id"));
    }

    @Test
    public void aShortBalanceOffersATopUp() {
        OrderActivity screen = order(10);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.linearLayout_balance_insufficient).getVisibility());
        // A balance of 10 against a total of 38 leaves 28 short, and that is the min_vc sent when
        // the top-up config is asked for.
        TestBackend.await(() -> "28".equals(last("index.php?p=user&c=vc&do=getBuyConfig").get("min_vc")));
    }

    /**
     * Returns an empty map while the route has no request yet, so an await can poll before
     * anything is sent without an index error.
     */
    private static Map<?, ?> last(String route) {
        int n = TestBackend.requests(route).size();
        return n == 0 ? Map.of() : (Map<?, ?>) TestBackend.requests(route).get(n - 1).get("params");
    }
}
