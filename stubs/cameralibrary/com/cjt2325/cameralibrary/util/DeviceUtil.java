// Stand-in for CJT2325's CameraView (com.cjt2325.cameralibrary), not on Maven Central.
package com.cjt2325.cameralibrary.util;

import android.os.Build;

public class DeviceUtil {
    public static String getDeviceModel() {
        return Build.MODEL;
    }
}
