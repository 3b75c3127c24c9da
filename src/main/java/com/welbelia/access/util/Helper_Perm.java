/*
 * Holds request codes for runtime permission prompts and checks the results: ifNotGranted asks
 * ContextCompat for the current state, and ifGranted reads a request callback's result array.
 */
package com.welbelia.access.util;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

public class Helper_Perm {
    public static final int MY_PERMISSIONS_REQUEST_FINE_LOCATION = 1;
    public static final int MY_PERMISSIONS_REQUEST_COARSE_LOCATION = 2;
    public static final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 3;
    public static final int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 4;
    public static final int MY_PERMISSIONS_REQUEST_CAMERA = 5;

    public static boolean ifNotGranted(Context context, String Permission) {
        return ContextCompat.checkSelfPermission(context, Permission) != PackageManager.PERMISSION_GRANTED;
    }

    public static boolean ifGranted(@NonNull int[] grantResults) {
        // Only the first entry is checked, which suits requests for a single permission; an empty
        // array returns false.
        if (grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            return true;
        }

        return false;
    }
}
