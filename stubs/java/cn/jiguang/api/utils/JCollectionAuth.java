/*
 * Stand-in for JPush/JCore Android (cn.jiguang.api, not served by any registry): the user's consent
 * to JPush collecting device data. It is only remembered; nothing is collected here.
 */
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {

    private static boolean auth = true;

    public static void setAuth(Context context, boolean isAuth) {
        auth = isAuth;
    }
}
