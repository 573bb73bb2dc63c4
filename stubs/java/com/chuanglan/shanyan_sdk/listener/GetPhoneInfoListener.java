/*
 * Stand-in for the Shanyan one-key login SDK (com.chuanglan.shanyan_sdk, vendor AAR, not served by
 * any registry): callback of the getPhoneInfo() (number prefetch) result (1022 = number ready).
 */
package com.chuanglan.shanyan_sdk.listener;

public interface GetPhoneInfoListener {
    void getPhoneInfoStatus(int code, String result);
}
