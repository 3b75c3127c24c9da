package com.welbelia.utils;

import android.Manifest;
import android.content.Context;
import android.os.Build;

import com.tbruyelle.rxpermissions.RxPermissions;

import rx.Observable;

/**
 * Asks for what a Bluetooth (BLE) scan and connection needs: the nearby-devices permissions from
 * Android 12, location before that.
 */
public class RxBlueToothPermissionsUtils {
    private final Context mContext;

    private RxBlueToothPermissionsUtils(Context context) {
        mContext = context;
    }

    public static RxBlueToothPermissionsUtils getInstance(Context context) {
        return new RxBlueToothPermissionsUtils(context);
    }

    /**
     * Emits true when every permission is granted, false when any is refused.
     */
    public Observable<Boolean> applyBlueToothPermissions() {
        String[] permissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissions = new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.ACCESS_FINE_LOCATION};
        } else {
            permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        }
        return RxPermissions.getInstance(mContext).request(permissions);
    }
}
