/*
 * Checks the main screen after a real splash run has stored the start configuration in
 * UserManager. Tests read or edit that configuration before opening the screen. They cover the tab
 * count following the config's tab list, unknown tab keys being skipped, a missing list closing
 * the screen, the back key needing two presses, event 10006 selecting the discover tab, coupons
 * being shown and claimed, the device report, push registration, and event 10001 after login
 * refreshing follows and configs. tearDown finishes whichever main screen the test kept.
 */
package com.callatra.qiudashitiyu.feature.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.callatra.qiudashitiyu.feature.mine.ui.CouponActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.dialog.OnlinePackageCouponDialog;
import com.blankj.utilcode.util.SPUtils;
import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.TabListResultBean;
import com.callatra.qiudashitiyu.bean.UserManager;
import base.EventMessage;
import cn.jpush.android.api.JPushInterface;
import com.google.android.material.tabs.TabLayout;
import java.util.concurrent.TimeUnit;
import java.util.List;
import java.util.Map;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import support.TestBackend;
import support.TestLogin;

/** Jobs 4, 6, 7, 8 and 12: the main screen's tabs, coupons, device report, push registration, the refresh after login. */
@RunWith(RobolectricTestRunner.class)
public class NewMainActivityTest {
    /**
     * Set by open, or directly by a test, so that tearDown can finish it.
     */
    private NewMainActivity activity;

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        SPUtils.getInstance("sp_other_info").put("privacy_policy", true);
        // the start configuration, kept by the splash as on every start
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Pumps the main looper up to 100 times, moving the clock 100 ms each time, with a short
        // real sleep so work off the main thread can progress; if the splash still has not
        // finished, the assert fails setUp.
        for (int i = 0; i < 100 && !splash.isFinishing(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertTrue(splash.isFinishing());
    }

    @After
    public void tearDown() {
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Builds and resumes the main screen and keeps it for tearDown.
     */
    private NewMainActivity open() {
        activity = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        return activity;
    }

    private static String param(String route, String key) {
        // String.valueOf turns a missing key into the text null instead of throwing, so a missing
        // parameter fails as a mismatch.
        return String.valueOf(((Map<?, ?>) TestBackend.requests(route).get(TestBackend.requests(route).size() - 1).get("params")).get(key));
    }

    @Test
    public void job4_theTabsFollowTheConfigurationAndBackTwiceLeaves() {
        open();
        TabLayout tabs = activity.findViewById(R.id.tabLayout_mainActivity);
        // The screen should have one tab per key in the configuration the splash stored.
        assertEquals(UserManager.getInstence().getTabListConfig().getTablist().size(), tabs.getTabCount());

        // Back is sent straight to onKeyDown with a null event; the first press only shows the
        // toast, and the second finishes the screen.
        activity.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, null);
        assertEquals("再按一次退出~", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void job4_aTabKeyThisVersionHasNoPageForIsLeftOut() {
        // The configuration's own list is edited in place before the screen is built, so the extra
        // key reaches the screen.
        List<String> keys = UserManager.getInstence().getTabListConfig().getTablist();
        int known = keys.size();
        // A key with no page, put first, must be dropped without shifting the rest: the tab count
        // stays the same and the last tab still has its custom view.
        keys.add(0, "Shop");
        open();
        TabLayout tabs = activity.findViewById(R.id.tabLayout_mainActivity);
        assertEquals(known, tabs.getTabCount());
        assertNotNull(tabs.getTabAt(known - 1).getCustomView());
    }

    @Test
    public void job4_withoutTabsTheMainScreenClosesWithItsMessage() {
        // A null tab list makes the screen finish at once with its error toast.
        UserManager.getInstence().getTabListConfig().setTablist(null);
        open();
        assertTrue(activity.isFinishing());
        assertEquals("数据有误，请重新进入", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void job4_aCouponsUseOpensTheDiscoverTabWhereverItStands() {
        List<TabListResultBean.RecommendTopTab> top = UserManager.getInstence().getTabListConfig().getTablist1();
        // Moves the first recommend tab to index 2, so the test shows that event 10006 finds that
        // tab wherever it stands, not at a fixed position.
        top.add(2, top.remove(0));
        open();
        TabLayout recommendTabs = activity.findViewById(R.id.tabLayout_recommentFragment);
        // Another tab is selected first, so the event has to change the selection.
        recommendTabs.getTabAt(0).select();

        EventBus.getDefault().post(new EventMessage(10006, null));
        assertEquals(2, recommendTabs.getSelectedTabPosition());
    }

    @Test
    public void job4_aCouponsUseOpensTheDiscoverTabAfterTheScreenIsRebuilt() {
        // recreate destroys and rebuilds the activity; the check shows that the rebuilt screen
        // still reacts to event 10006, here with the tab in its default place at 0.
        activity = Robolectric.buildActivity(NewMainActivity.class).setup().recreate().get();
        TabLayout recommendTabs = activity.findViewById(R.id.tabLayout_recommentFragment);
        recommendTabs.getTabAt(1).select();

        EventBus.getDefault().post(new EventMessage(10006, null));
        assertEquals(0, recommendTabs.getSelectedTabPosition());
    }

    @Test
    public void job6_aLoggedInUsersCouponsAreShownAndClaimed() {
        TestLogin.logIn();
        open();
        // The dialog is reached through a static accessor; waiting until it is showing means the
        // coupon package has come back for the logged-in user.
        TestBackend.await(() -> OnlinePackageCouponDialog.getDialog() != null && OnlinePackageCouponDialog.getDialog().isShowing());
        Dialog coupon = OnlinePackageCouponDialog.getDialog();

        coupon.findViewById(R.id.imageView_onlinePackage_dialog).performClick();

        TestBackend.await(() -> !TestBackend.requests("app/coupon/receiveCoupon").isEmpty());
        // The claimed package id is the one the backend offered.
        assertEquals("301", param("app/coupon/receiveCoupon", "package_id"));
        TestBackend.await(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        // package 301's 3-coin coupon comes first among the unused ones
        CouponActivity coupons = Robolectric.buildActivity(CouponActivity.class).setup().get();
        RecyclerView unused = coupons.findViewById(R.id.recyclerView_coupon);
        TestBackend.await(() -> ((BaseQuickAdapter<?, ?>) unused.getAdapter()).getData().size() == 6);
        // An exact 1080x1920 measure and layout bind the first rows, so findViewByPosition(0)
        // returns a view.
        unused.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        unused.layout(0, 0, 1080, 1920);
        assertEquals("3", ((TextView) unused.getLayoutManager().findViewByPosition(0).findViewById(R.id.textView_item_coupon_num)).getText().toString());
    }

    @Test
    public void job7_theDeviceIsReportedAndTheAutographKept() {
        open();
        // Both device requests and the stored autograph_v value are awaited; reading autograph_d
        // after that relies on both values being saved by the time v appears.
        TestBackend.await(() -> !TestBackend.requests("app/user/updateDevice").isEmpty()
                && !TestBackend.requests("app/deviceInfo").isEmpty()
                && "v1".equals(SPUtils.getInstance("sp_other_info").getString("autograph_v")));
        assertEquals("d1", SPUtils.getInstance("sp_other_info").getString("autograph_d"));
    }

    @Test
    public void job8_aLoggedInUsersPushRegistrationIsSent() {
        TestLogin.logIn();
        // Counting first allows for setJGInfo sends made during login, so the wait needs a new
        // send from the screen.
        int sent = TestBackend.requests("app/user/setJGInfo").size();
        open();
        TestBackend.await(() -> TestBackend.requests("app/user/setJGInfo").size() > sent);
        // The registration ID sent is the JPush one for this context, and user_id is the test
        // login's user.
        assertEquals(JPushInterface.getRegistrationID(activity), param("app/user/setJGInfo", "registrationID"));
        assertEquals("1001", param("app/user/setJGInfo", "user_id"));
    }

    @Test
    public void job12_loginRefreshesFollowsTipConfigAndPushConfig() {
        open();
        // Login happens after the screen exists, and the request count is taken after that, so
        // only the 10001 event below can account for a new pushConfigInfo request.
        TestLogin.logIn();
        int asked = TestBackend.requests("app/user/pushConfigInfo").size();

        EventBus.getDefault().post(new EventMessage(10001, null));

        TestBackend.await(() -> TestBackend.requests("app/user/pushConfigInfo").size() > asked
                && UserManager.getInstence().getUserPushConfigInfo() != null);
        // At least two config reads match the separate football and basketball configs checked
        // next; the at-least comparisons allow for requests that screen creation may already have
        // made.
        TestBackend.await(() -> TestBackend.requests("app/match/getMatchConfigInfo").size() >= 2);
        assertNotNull(UserManager.getInstence().getFootballConfigInfo());
        assertNotNull(UserManager.getInstence().getBasketballConfigInfo());
        assertTrue(TestBackend.requests("app/match/getAttentionList").size() >= 2);
    }
}
