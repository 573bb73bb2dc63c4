/*
 * Stand-in for JPush Android (cn.jpush.android, not served by any registry): there is no push
 * server, so the token is registered on this device alone; the callback gets a TokenResult with
 * the device's registration id and return code 0, posted to the main thread like the real SDK's answer.
 */
package cn.jpush.android.ups;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class JPushUPSManager {

    public static void registerToken(Context context, String appKey, String appId, String appSecret,
                                     final UPSRegisterCallBack callBack) {
        if (callBack == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callBack.onResult(new TokenResult(cn.jpush.android.api.JPushInterface.getRegistrationID(context), 0));
            }
        });
    }
}
