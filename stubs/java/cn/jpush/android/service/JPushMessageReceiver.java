/*
 * Stand-in for JPush Android (cn.jpush.android, not served by any registry): base receiver of JPush
 * messages. No push server sends anything here, so it receives nothing and does nothing.
 */
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
