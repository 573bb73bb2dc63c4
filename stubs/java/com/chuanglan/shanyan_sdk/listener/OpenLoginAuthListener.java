/*
 * Stand-in for the Shanyan one-key login SDK (com.chuanglan.shanyan_sdk, vendor AAR, not served by
 * any registry): callback of the openLoginAuth() result: whether the auth page opened (1000 = opened).
 */
package com.chuanglan.shanyan_sdk.listener;

public interface OpenLoginAuthListener {
    void getOpenLoginAuthStatus(int code, String result);
}
