/*
 * Each method builds one Intent with a custom action string and fixed or given extras, then sends
 * it with Context.sendBroadcast, which returns without waiting for receivers. None of the methods
 * gets a result back, and none can tell whether any receiver handled the broadcast. The methods
 * share no state, so they can be called in any order.
 */
package com.welbelia.access.fun.accesslocker.presenter;

import android.content.Context;
import android.content.Intent;

public class VililySystemInstuction {
    public void captureScreen(Context context) {
        Intent intent = new Intent("android.intent.action.TAKE_SCREENSHOT");
        String fileName = "file_name.jpg";
        // The extra keys here and below must match what a receiver reads, or the values are
        // silently ignored.
        intent.putExtra("file_name", fileName);
        context.sendBroadcast(intent);
    }

    public void installAppDirectly(Context context) {
        Intent intent = new Intent("android.intent.action.APP_UPDATE");
        String apkPath = "/sdcard/your/apk/path";
        String packageName = "your.package.name";
        intent.putExtra("apk_path", apkPath);
        intent.putExtra("package_name", packageName);
        context.sendBroadcast(intent);
    }

    public void notifySoftWatchDog(Context context) {
        Intent intent = new Intent("android.intent.action.rousecourse.applystate");
        String packageName = "your.package.name";
        intent.putExtra("pkg_name", packageName);
        // 正常启动
        intent.putExtra("is_start_app", true);
        context.sendBroadcast(intent);
    }

    public void setStartApp(Context context) {
        Intent intent = new Intent("android.intent.action.ACTION_START_PKG_NAME");
        String packageName = "your.package.name";
        intent.putExtra("pkg_name", packageName);
        context.sendBroadcast(intent);
    }

    public void goodbyeSoftWatchDog(Context context) {
        // Carries no extras, unlike notifySoftWatchDog, which names a package.
        Intent intent = new Intent("android.intent.action.rousecourse.exitnormal");
        context.sendBroadcast(intent);
    }

    public void rebootSystem(Context context){
        Intent intent = new Intent("android.intent.action.ACTION_REBOOT");
        context.sendBroadcast(intent);
    }

    public void setVolume(Context context,int volume){
        Intent intent = new Intent("android.intent.action.VOLUME_SETTING");
        // The volume is passed through as given, with no range check.
        intent.putExtra("volume", volume);
        context.sendBroadcast(intent);
    }
}
