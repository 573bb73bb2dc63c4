package com.callatra.qiudashitiyu.feature.recommend.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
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

/** Job 56: a tip bought with coins and a coupon makes an order that stays unpaid; a short balance offers a top-up. */
@RunWith(RobolectricTestRunner.class)
public class OrderActivityTest {

    private static OrderActivity order(int balance) {
        TestBackend.start();
        SPUtils.getInstance("sp_user_info").put("head_token", "token-1001");
        UserInfo user = new UserInfo();
        user.setUser_id(1001);
        user.setVc_balance(balance);
        UserManager.getInstence().updateUserInfo(user);
        CouponBean.CouponBeanResult coupon = new CouponBean.CouponBeanResult();
        coupon.setId(41);
        coupon.setDiscount("20");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class).putExtra("resource_id", 5002)
                .putExtra("resource_title", "Paid pick").putExtra("resource_price", 58).putExtra("resource_discount", coupon);
        return Robolectric.buildActivity(OrderActivity.class, intent).setup().get();
    }

    @Test
    public void coinsAndACouponMakeAnOrderThatStaysUnpaid() {
        OrderActivity screen = order(120);
        assertEquals("38" + screen.getString(R.string.liaodou), ((TextView) screen.findViewById(R.id.textView_total_price)).getText().toString());
        screen.findViewById(R.id.textView_confirm_order).performClick();

        TestBackend.await(() -> !TestBackend.requests("app/order/checkOrderStatus").isEmpty());
        Map<?, ?> sent = (Map<?, ?>) TestBackend.requests("index.php?p=user&c=pay&do=vcOrder").get(0).get("params");
        assertEquals("5002", sent.get("order_param"));
        assertEquals("41", sent.get("coupon_id"));
        assertEquals("T202612175002", ((Map<?, ?>) TestBackend.requests("app/order/checkOrderStatus").get(0).get("params")).get("order_num"));
    }

    @Test
    public void aShortBalanceOffersATopUp() {
        OrderActivity screen = order(10);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.linearLayout_balance_insufficient).getVisibility());
        TestBackend.await(() -> !TestBackend.requests("index.php?p=user&c=vc&do=getBuyConfig").isEmpty());
        assertEquals("28", ((Map<?, ?>) TestBackend.requests("index.php?p=user&c=vc&do=getBuyConfig").get(0).get("params")).get("min_vc"));
    }
}
