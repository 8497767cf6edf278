// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2, not served by Maven Central): answers from the
// permission state the platform holds (under Robolectric, what ShadowApplication granted).
package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.Callable;

import io.reactivex.Observable;

public class RxPermissions {
    private final Context context;

    public RxPermissions(@NonNull FragmentActivity activity) {
        context = activity;
    }

    public RxPermissions(@NonNull Fragment fragment) {
        context = fragment.getContext();
    }

    public boolean isGranted(String permission) {
        return context != null && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Emits true once when every permission is granted, else false. */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                for (String p : permissions) {
                    if (!isGranted(p)) return false;
                }
                return true;
            }
        });
    }
}
