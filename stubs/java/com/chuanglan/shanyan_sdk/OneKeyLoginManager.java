/*
 * Stand-in for the Shanyan one-key login SDK (com.chuanglan.shanyan_sdk, vendor AAR, not served by
 * any registry). One-key login needs the carrier's gateway and a SIM, which this host does not
 * have, so this sign-in service answers like the SDK does on such a device: init and the number
 * prefetch fail, and openLoginAuth reports that the auth page cannot be opened (never 1000). The
 * app then falls back to its phone-code login screen. Callbacks are answered at once, on the
 * calling thread. Results are the SDK's JSON shape {"innerCode":..,"innerDesc":..}.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.widget.CheckBox;

import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class OneKeyLoginManager {

    /** Failure code of init, getPhoneInfo and openLoginAuth (success would be 1022 / 1022 / 1000). */
    public static final int CODE_FAILED = 1023;

    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    private Context context;
    private boolean debug;
    private ShanYanUIConfig portraitConfig;
    private ShanYanUIConfig landscapeConfig;
    private CheckBox privacyCheckBox;
    private OpenLoginAuthListener openLoginAuthListener;
    private OneKeyLoginListener oneKeyLoginListener;

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void init(Context context, String appId, InitListener listener) {
        this.context = context.getApplicationContext();
        if (listener != null) {
            listener.getInitStatus(CODE_FAILED, result("one-key login is not available on this device"));
        }
    }

    public void getPhoneInfo(GetPhoneInfoListener listener) {
        if (listener != null) {
            listener.getPhoneInfoStatus(CODE_FAILED, result("no carrier network for number prefetch"));
        }
    }

    public void setAuthThemeConfig(ShanYanUIConfig portraitConfig, ShanYanUIConfig landscapeConfig) {
        this.portraitConfig = portraitConfig;
        this.landscapeConfig = landscapeConfig;
    }

    /**
     * The auth page cannot be shown here: the open listener gets a failure code and the login
     * listener is kept but never called, as with the real SDK when the page fails to open.
     */
    public void openLoginAuth(boolean isFinish, OpenLoginAuthListener openLoginAuthListener,
                              OneKeyLoginListener oneKeyLoginListener) {
        this.openLoginAuthListener = openLoginAuthListener;
        this.oneKeyLoginListener = oneKeyLoginListener;
        if (openLoginAuthListener != null) {
            openLoginAuthListener.getOpenLoginAuthStatus(CODE_FAILED, result("the auth page cannot be opened"));
        }
    }

    /** The privacy check box of the auth page; the page never opens here, so it stays unchecked. */
    public CheckBox getPrivacyCheckBox() {
        if (privacyCheckBox == null && context != null) {
            privacyCheckBox = new CheckBox(context);
        }
        return privacyCheckBox;
    }

    public void finishAuthActivity() {
        // no auth page is ever open
    }

    public void removeAllListener() {
        openLoginAuthListener = null;
        oneKeyLoginListener = null;
    }

    private static String result(String desc) {
        try {
            return new JSONObject().put("innerCode", -1).put("innerDesc", desc).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
