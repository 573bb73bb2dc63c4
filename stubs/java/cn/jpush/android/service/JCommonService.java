/*
 * Stand-in for JPush Android (cn.jpush.android, not served by any registry): the service JPush
 * binds to keep its connection; with no push server there is nothing to bind.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
