/*
 * Stand-in for the Shanyan one-key login SDK (com.chuanglan.shanyan_sdk, vendor AAR, not served by
 * any registry): callback of the init() result (1022 = ready).
 */
package com.chuanglan.shanyan_sdk.listener;

public interface InitListener {
    void getInitStatus(int code, String result);
}
