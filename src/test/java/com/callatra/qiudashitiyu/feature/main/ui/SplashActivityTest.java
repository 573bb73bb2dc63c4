/*
 * Tests the splash screen. With no privacy consent, only the consent dialog shows and no
 * configuration is requested until it is confirmed. With consent stored, the start configuration
 * lands in UserManager, and the open-screen ad counts down and starts the main screen once,
 * whether the countdown runs out or is skipped. Tapping the ad puts a skipDetail flag on the main
 * screen's intent, and the main screen then opens the expert detail for 101. runUntil moves the
 * main looper's clock forward so the splash's timers fire.
 */
package com.callatra.qiudashitiyu.feature.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.blankj.utilcode.util.SPUtils;
import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.feature.expert.ui.ExpertDetailsActivity2;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import support.TestBackend;

/** Jobs 1, 2, 3 and 5: privacy consent, the start configuration, the open-screen ad and its deep link. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() {
        TestBackend.start();
    }

    /** Runs the splash's timers (the clock moves on) until the condition holds. */
    private static void runUntil(BooleanSupplier condition) {
        // At most 200 rounds of 100 ms looper time, or 20 s of simulated time, each with a 20 ms
        // real sleep so responses from other threads can land; the final assert fails the test if
        // the condition never held.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The interruption is rethrown unchecked, so runUntil can take lambdas and be
                // called without throws clauses.
                throw new IllegalStateException(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }

    private SplashActivity agreedSplash() {
        // Consent is stored before the splash is built, so it skips the consent dialog and starts
        // loading at once.
        SPUtils.getInstance("sp_other_info").put("privacy_policy", true);
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    @Test
    public void job1_nothingLoadsUntilThePrivacyPolicyIsAgreed() {
        SPUtils.getInstance("sp_other_info").put("privacy_policy", false);
        // Counting showList requests first lets the test show that the dialog alone sends none.
        int asked = TestBackend.requests("app/config/showList").size();
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Runs the main-looper tasks that are due without moving the clock, so the consent dialog
        // gets shown.
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(asked, TestBackend.requests("app/config/showList").size());

        dialog.findViewById(R.id.textView_service_privacy_confirm).performClick();

        // Confirming stores consent at once; the config request is then awaited, since it arrives
        // asynchronously.
        assertTrue(SPUtils.getInstance("sp_other_info").getBoolean("privacy_policy"));
        TestBackend.await(() -> TestBackend.requests("app/config/showList").size() > asked);
    }

    @Test
    public void job2_theStartConfigurationIsKept() {
        agreedSplash();
        // Waits for the news tab config and its data; the checks below assume the other parts of
        // the start configuration are stored by then.
        runUntil(() -> UserManager.getInstence().getNewsTabListConfig() != null
                && UserManager.getInstence().getNewsTabListConfig().getData() != null);

        assertEquals("Recommend", UserManager.getInstence().getTabListConfig().getTablist().get(0));
        // The tab list and the flags checked here come from the backend's start data.
        assertEquals(7, UserManager.getInstence().getTabListConfig().getTablist1().size());
        assertTrue(UserManager.getInstence().isCanPay());
        assertTrue(UserManager.getInstence().isDisplay());
        assertFalse(UserManager.getInstence().getLeagueTabListConfig().getData().isEmpty());
    }

    @Test
    public void job3_theOpenScreenShowsItsImageCountsDownAndMovesOn() {
        SplashActivity splash = agreedSplash();
        View time = splash.findViewById(R.id.linearLayout_time);
        // Waits for the countdown row before reading the stored image path and the countdown text.
        runUntil(() -> time.getVisibility() == View.VISIBLE);

        // The image URL is kept in the default SPUtils file, not in sp_other_info.
        assertTrue(SPUtils.getInstance().getString("SP_SPLASH_IMG").endsWith("/static/open_screen.png"));
        assertFalse(((TextView) splash.findViewById(R.id.textView_ad_time)).getText().toString().isEmpty());
        // runUntil's simulated clock drives the countdown until the splash finishes on its own and
        // starts the main screen.
        runUntil(splash::isFinishing);
        assertEquals(NewMainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void job3_skippingTheOpenScreenOpensTheMainScreenOnce() {
        SplashActivity splash = agreedSplash();
        View time = splash.findViewById(R.id.linearLayout_time);
        runUntil(() -> time.getVisibility() == View.VISIBLE);
        // Skipping starts the main screen at once, without waiting for the countdown.
        time.performClick();
        assertEquals(NewMainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        // Three more seconds of clock would let a pending countdown fire; since no second start is
        // recorded, the skip leaves only one main screen started.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void job5_tappingTheOpenScreenOpensItsDetail() {
        SplashActivity splash = agreedSplash();
        runUntil(() -> splash.findViewById(R.id.linearLayout_time).getVisibility() == View.VISIBLE);
        // Tapping the ad goes through the main screen rather than straight to the detail, with
        // skipDetail set on the main screen's intent.
        splash.findViewById(R.id.imageView_ad).performClick();
        Intent main = shadowOf(splash).getNextStartedActivity();
        assertTrue(main.getBooleanExtra("skipDetail", false));

        // Building the main screen from that intent is what starts the expert detail screen for
        // 101.
        NewMainActivity activity = Robolectric.buildActivity(NewMainActivity.class, main).setup().get();

        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExpertDetailsActivity2.class.getName(), detail.getComponent().getClassName());
        assertEquals(101, detail.getIntExtra("expert_id", 0));
        // Finished by hand, as this class has no tearDown.
        activity.finish();
    }
}
