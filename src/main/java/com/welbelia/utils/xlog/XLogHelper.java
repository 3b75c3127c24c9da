/*
 * Picks a base directory for log files by API level and storage state, and builds the log folder
 * path under it.
 */
package com.welbelia.utils.xlog;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import java.io.File;

public class XLogHelper {
    public static String getDirectoryPath(Context ctx) {
        try {
            // From API 30 on, the app's external files directory is used when storage is mounted,
            // otherwise internal storage. A null external directory throws and falls through to
            // the path below.
            if (Build.VERSION.SDK_INT >= 30) {
                if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                    return ctx.getApplicationContext().getExternalFilesDir(null).getAbsolutePath();
                } else {
                    return ctx.getApplicationContext().getFilesDir().getAbsolutePath();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Below API 30, or after a failure, a CardApp folder at the external storage root is used
        // and is created if missing.
        String dir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/CardApp";
        File folder = new File(dir);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return folder.getAbsolutePath();
    }


    /**
     * Yields <base>/<package name>/log; this log folder itself is not created here.
     */
    public static String getXLogFilesPath(Context context) {
        final StringBuilder stringBuilder = new StringBuilder();
        return stringBuilder
                .append(getDirectoryPath(context))
                .append("/")
                .append(context.getPackageName())
                .append("/log")
                .toString();
    }
}
