/*
 * Runtime permission helpers built on ContextCompat and ActivityCompat. checkPermission collects
 * the denied entries with the varargs findDeniedPermissions and hands them to
 * requestPermissionsOrToast. That method shows a toast when shouldShowPermissions reports that a
 * rationale is due for any of them, and otherwise asks the system for them. The grant result comes
 * back through the Activity's permission callback with the given request code.
 */
package com.velnevia.lib.base.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtil {
	
	public static final String[] permissions = {
            "android.permission.ACCESS_COARSE_LOCATION", // 地理位置
            "android.permission.WRITE_EXTERNAL_STORAGE", // 读写存储卡
    };

    public static List<String> findDeniedPermissions(Activity activity, String... permissions) {
        List<String> denyPermissions = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denyPermissions.add(permission);
            }
        }
        return denyPermissions;
    }

    /**
     * Returns true when this single permission is already granted.
     */
    public static boolean findDeniedPermissions(Activity activity, String permission) {
            return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestPermissionsOrToast(Activity activity, String[] permissions, int requestCode) {
        if (shouldShowPermissions(activity, permissions)) {
            Toast.makeText(activity, "need some permission", Toast.LENGTH_LONG).show();
        } else {
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        }
    }

    /**
     * Returns how many permissions were denied and then requested, or 0 when all are granted.
     * Example: asking for location and storage with only storage denied requests storage alone and
     * returns 1.
     */
    public static int checkPermission(Activity activity, String[] permissions, int callbackRequestCode) {
        List<String> denyPermission = findDeniedPermissions(activity, permissions);
        if (denyPermission != null && denyPermission.size() > 0) {
            PermissionUtil.requestPermissionsOrToast(activity, denyPermission.toArray(new String[0]), callbackRequestCode);
            return denyPermission.size();
        }
        return 0;
    }

    /**
     * Returns true at the first permission whose rationale flag is set; an empty array gives
     * false.
     */
    public static boolean shouldShowPermissions(Activity activity, String... permissions) {
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }
}
