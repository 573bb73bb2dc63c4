/*
 * Stand-in for RxPermissions 0.10.x (com.tbruyelle.rxpermissions2, not served by any registry):
 * request(String...) emits one Boolean, true when the app holds every permission asked for (as
 * ContextCompat.checkSelfPermission reports it; under Robolectric the shadow application grants
 * them). No system prompt is shown: a permission not already held counts as refused.
 */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;

public class RxPermissions {

    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.fromCallable(() -> {
            for (String permission : permissions) {
                if (!isGranted(permission)) {
                    return false;
                }
            }
            return true;
        });
    }
}
