/*
 * Stand-in for JPush Android (cn.jpush.android, not served by any registry): there is no push
 * server, so registering a token always fails; the callback gets a TokenResult with an empty token
 * and a non-zero return code, posted to the main thread like the real SDK's answer.
 */
package cn.jpush.android.ups;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class JPushUPSManager {

    /** Return code given when no push service can be reached. */
    public static final int CODE_NO_SERVICE = -1;

    public static void registerToken(Context context, String appKey, String appId, String appSecret,
                                     final UPSRegisterCallBack callBack) {
        if (callBack == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callBack.onResult(new TokenResult("", CODE_NO_SERVICE));
            }
        });
    }
}
