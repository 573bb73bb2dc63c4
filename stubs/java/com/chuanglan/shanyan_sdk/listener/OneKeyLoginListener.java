/*
 * Stand-in for the Shanyan one-key login SDK (com.chuanglan.shanyan_sdk, vendor AAR, not served by
 * any registry): callback of the result of the user's action on the auth page (1000 = token in the JSON result, 1011 = cancelled).
 */
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}
