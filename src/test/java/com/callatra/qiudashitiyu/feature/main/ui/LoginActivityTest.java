/*
 * Runs the phone login screen against the test backend. One test asks for a code, enters it and
 * logs in, then checks the stored user and that the saved token goes out with the user info
 * request. The others cover a failed code request after the phone is cleared, and a login the
 * server rejects. setUp stores a tab config with show_phone set and ticks the agreement box before
 * each test, and tearDown finishes the screen.
 */
package com.callatra.qiudashitiyu.feature.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.EditText;
import com.blankj.utilcode.util.SPUtils;
import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.UserManager;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import support.TestBackend;

/** Job 15: phone and code log the user in (token kept and sent); a code never asked for gets the server's message. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * One login screen per test, built in setUp and finished in tearDown.
     */
    private LoginActivity activity;

    @Before
    public void setUp() {
        TestBackend.start();
        // Stored before the activity is built, so the screen can read it while it sets itself up.
        SPUtils.getInstance("sp_other_info").put("tab_list", "{\"show_phone\":1}");
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((CheckBox) activity.findViewById(R.id.checkbox_agreement)).setChecked(true);
    }

    @After
    public void tearDown() {
        // the loading dialog factory hands a live screen's dialog on to the next screen
        activity.finish();
    }

    /**
     * Types into an EditText of the current login screen, found by id.
     */
    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void phoneAndCodeLogInAndTheTokenIsSent() {
        type(R.id.edit_login_inputPhone, "13800138001");
        activity.findViewById(R.id.button_getVerificationCode).performClick();
        // Login is tried only after the code request has reached the backend.
        TestBackend.await(() -> !TestBackend.requests("app/login/sendMessage").isEmpty());
        type(R.id.edit_login_inputVerificationCode, "1234");
        activity.findViewById(R.id.button_register_login).performClick();
        // The login screen finishing marks the end of the login flow.
        TestBackend.await(activity::isFinishing);

        assertTrue(UserManager.getInstence().userIsLogin());
        assertEquals("Fan 1001", UserManager.getInstence().getUserInfo().getNick_name());
        // The token saved under head_token must equal the token of the first userInfo request,
        // which ties what is stored to what is sent.
        String token = SPUtils.getInstance("sp_user_info").getString("head_token");
        assertEquals(token, TestBackend.requests("app/user/userInfo").get(0).get("token"));
    }

    @Test
    public void aFailedCodeRequestKeepsTheCodeButtonOffForAClearedPhone() {
        type(R.id.edit_login_inputPhone, "13800138001");
        activity.findViewById(R.id.button_getVerificationCode).performClick();
        // The phone is cleared before the error arrives; calling showError directly plays the
        // failed send, and the button must stay off for an empty number instead of being switched
        // back on.
        type(R.id.edit_login_inputPhone, "");
        activity.showError("发送失败");

        assertFalse(activity.findViewById(R.id.button_getVerificationCode).isEnabled());
    }

    @Test
    public void aCodeNobodyAskedForIsRefusedWithTheServersMessage() {
        type(R.id.edit_login_inputPhone, "13900139000");
        type(R.id.edit_login_inputVerificationCode, "1234");
        activity.findViewById(R.id.button_register_login).performClick();
        // The toast appears once the rejected login's response comes back, so its presence ends
        // the wait.
        TestBackend.await(() -> ShadowToast.getTextOfLatestToast() != null);

        // The server's message follows the 登录失败: prefix, and the screen stays open for another
        // try.
        assertEquals("登录失败:wrong phone or code", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
