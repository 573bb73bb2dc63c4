/*
 * Stand-in for JPush Android (cn.jpush.android, not served by any registry): callback of
 * JPushUPSManager.registerToken.
 */
package cn.jpush.android.ups;

public interface UPSRegisterCallBack {
    void onResult(TokenResult result);
}
