/*
 * Tests account flows on screens built with Robolectric against the test backend: WeChat login and
 * binding with no WeChat present, binding a phone through an SMS code, the privacy page URL,
 * logging out and deleting the account. Each test opens its screen through open, which records it
 * so tearDown can finish it. param reads what the backend recorded for a route's latest request.
 * setUp stores privacy consent and runs the splash once, so the app's start work has happened
 * before each test.
 */
package com.callatra.qiudashitiyu.feature.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.config.ServerConfig;
import com.blankj.utilcode.util.SPUtils;
import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.feature.mine.ui.AccountAndSecurityActivity;
import com.callatra.qiudashitiyu.feature.mine.ui.SettingActivity;
import com.callatra.qiudashitiyu.feature.mine.ui.WebViewActivity;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import support.TestBackend;
import support.TestLogin;

/** Jobs 16-21: WeChat login and bind under the host, binding a phone, the agreement pages, logging out, deleting the account. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Holds only the last screen opened through open, so tearDown finishes that one and leaves any
     * earlier screen from the same test open.
     */
    private Activity activity;

    @Before
    public void setUp() {
        TestBackend.start();
        // the splash registers the app with WeChat
        SPUtils.getInstance("sp_other_info").put("privacy_policy", true);
        // The splash is finished right after setup; only the work done while it is created is
        // needed here.
        Robolectric.buildActivity(SplashActivity.class).setup().get().finish();
    }

    @After
    public void tearDown() {
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Takes the activity through create, start and resume, and remembers it for tearDown; a null
     * intent lets Robolectric use a default intent for the class.
     */
    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        T screen = Robolectric.buildActivity(cls, intent).setup().get();
        activity = screen;
        return screen;
    }

    /**
     * Returns the params of the route's most recent request. It throws if the route was never
     * called, so callers wait for a request first.
     */
    private static Object param(String route, String key) {
        return ((Map<?, ?>) TestBackend.requests(route).get(TestBackend.requests(route).size() - 1).get("params")).get(key);
    }

    private static void confirmDialog() {
        ShadowDialog.getLatestDialog().findViewById(R.id.button_type2_confirm).performClick();
    }

    @Test
    public void job16_weChatLoginGetsTheHostsAnswer() {
        LoginActivity login = open(LoginActivity.class, null);
        ((CheckBox) login.findViewById(R.id.checkbox_agreement)).setChecked(true);

        login.findViewById(R.id.imageView_otherLoginMethods_wechat).performClick();

        // With no WeChat app present, the tap only shows the no_wx toast and the login screen
        // stays open.
        assertEquals(login.getString(R.string.no_wx), ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
    }

    @Test
    public void job17_bindingAPhoneLogsTheUserIn() {
        // The rowData extra carries the WeChat profile JSON, which the bind request must pass on
        // unchanged.
        BindPhoneActivity bind = open(BindPhoneActivity.class,
                new Intent().putExtra("rowData", "{\"openid\":\"wx-fan-1002\"}"));
        ((EditText) bind.findViewById(R.id.edit_bindPhone_inputPhone)).setText("13800138002");
        bind.findViewById(R.id.button_bindPhone_getVerificationCode).performClick();
        // Waits for a sendMessage request for this exact number; the isEmpty check keeps param
        // from throwing before the first request is recorded.
        TestBackend.await(() -> "13800138002".equals(TestBackend.requests("app/login/sendMessage").isEmpty() ? null
                : String.valueOf(param("app/login/sendMessage", "mobile"))));
        ((EditText) bind.findViewById(R.id.edit_bindPhone_inputVerificationCode)).setText("5678");

        bind.findViewById(R.id.button_bindPhone).performClick();

        // The bind screen finishing is the sign that binding and login have completed.
        TestBackend.await(bind::isFinishing);
        assertTrue(UserManager.getInstence().userIsLogin());
        assertEquals("{\"openid\":\"wx-fan-1002\"}", param("app/login/bind", "rowData"));
    }

    @Test
    public void job18_theAgreementPagesComeFromTheServer() {
        TestLogin.logIn();
        SettingActivity setting = open(SettingActivity.class, null);

        setting.findViewById(R.id.relativeLayout_mine_privacy_policy).performClick();

        // The tap only records the web page screen's intent, so the test builds that screen from
        // it.
        Intent page = shadowOf(setting).getNextStartedActivity();
        WebViewActivity web = open(WebViewActivity.class, page);
        // The WebView is added at runtime as the first child of the container, so it is fetched by
        // position rather than by id.
        WebView view = (WebView) ((LinearLayout) web.findViewById(R.id.linearLayout_webView)).getChildAt(0);
        // The privacy page is loaded from the server's static path, built with ServerConfig.url.
        assertEquals(ServerConfig.url("static/privacy.html"), shadowOf(view).getLastLoadedUrl());
        assertEquals(web.getString(R.string.privacy_policy), ((TextView) web.findViewById(R.id.txt_main_title)).getText().toString());
    }

    @Test
    public void job19_loggingOutClearsTheUserAndClosesSettings() {
        TestLogin.logIn();
        SettingActivity setting = open(SettingActivity.class, null);
        // Counting first lets the check below require exactly one new setJGInfo request, whatever
        // login or screen setup already sent.
        int sent = TestBackend.requests("app/user/setJGInfo").size();

        setting.findViewById(R.id.button_exitAccount).performClick();
        // Logout asks for confirmation; nothing is sent until the dialog's confirm button is
        // clicked.
        confirmDialog();

        TestBackend.await(setting::isFinishing);
        assertFalse(UserManager.getInstence().userIsLogin());
        assertEquals(sent + 1, TestBackend.requests("app/user/setJGInfo").size());
        assertEquals("", param("app/user/setJGInfo", "registrationID"));
    }

    @Test
    public void job20_deletingTheAccountCancelsItAndLogsOut() {
        TestLogin.logIn();
        AccountAndSecurityActivity account = open(AccountAndSecurityActivity.class, null);
        // The phone shown is the number the test login sets up.
        assertEquals("13800138000", ((TextView) account.findViewById(R.id.tvPhone)).getText().toString());
        // As with logout, the baseline count makes the check below demand exactly one new
        // cancelAccount request.
        int sent = TestBackend.requests("app/user/cancelAccount").size();

        account.findViewById(R.id.lyRemoveAccount).performClick();
        // The confirm click is what leads to the cancelAccount request and to the screen closing.
        confirmDialog();

        TestBackend.await(account::isFinishing);
        assertEquals(sent + 1, TestBackend.requests("app/user/cancelAccount").size());
        assertFalse(UserManager.getInstence().userIsLogin());
    }

    @Test
    public void job21_bindingWeChatStaysUnboundWithoutWeChat() {
        TestLogin.logIn();
        AccountAndSecurityActivity account = open(AccountAndSecurityActivity.class, null);
        TextView wechat = account.findViewById(R.id.tvWechatBind);

        // Without WeChat the tap changes nothing visible and sends no wxLogin request, so the row
        // can still be tapped again.
        wechat.performClick();

        assertEquals("Bind", wechat.getText().toString());
        assertTrue(wechat.isClickable());
        assertTrue(TestBackend.requests("app/login/wxLogin").isEmpty());
    }
}
