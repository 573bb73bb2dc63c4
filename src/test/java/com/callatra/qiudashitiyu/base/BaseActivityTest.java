/*
 * Calls showError on a started AboutUsActivity twice: first with code "500", expecting no toast,
 * then with "-1", expecting its message as the latest toast.
 */
package com.callatra.qiudashitiyu.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.callatra.qiudashitiyu.feature.mine.ui.AboutUsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The screens' base answers a network failure (errno "-1") with a toast and stays quiet on other codes. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    @Test
    public void showErrorToastsOnlyANetworkFailure() {
        BaseActivity<?> screen = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // Clears any toasts from setup, so the null check sees only what showError did.
        ShadowToast.reset();

        screen.showError("服务器异常", "500");
        // The main looper is drained before each check so that anything showError posted has run.
        ShadowLooper.idleMainLooper();
        assertNull(ShadowToast.getLatestToast());

        screen.showError("网络异常", "-1");
        ShadowLooper.idleMainLooper();
        assertEquals("网络异常", ShadowToast.getTextOfLatestToast());
    }
}
