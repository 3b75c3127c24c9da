/*
 * Static helpers that read facts about the running app and device: package name, version, uid,
 * manifest meta-data, telephony IDs, language, Wi-Fi state and scans, and memory figures. Some
 * methods take a Context from the caller. Others fetch one from ContextHolder, so ContextHolder
 * must hold a context before they run. The app field is separate shared state: initApp writes it
 * and getApp reads it. Package lookups catch NameNotFoundException and return a fallback instead
 * of throwing.
 */
package com.velnevia.lib.base.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Debug;
import android.telephony.TelephonyManager;

import java.util.List;

/**
 * 获取apk包名
 * 获取apk的版本号
 * 获取apk的版本名称
 * 获取imei号
 * 获取imsi号
 */
public class AppUtil {

    /**
     * 应用实例
     */
    public static Application app;

    /**
     * 获取当前应用实例
     *
     * @return 应用实例
     */
    public static Application getApp() {
        // Returns null until initApp has run.
        return app;
    }

    /**
     * 初始化应用
     *
     * @param a 应用
     */
    public static void initApp(Application a) {
        // Each call replaces the stored instance for all later getApp callers.
        app = a;
        LogUtil.v("AppUtil", "application = " + a + " app = " + app);
    }


    /**
     * 获取包名
     *
     * @param context
     * @return 当前应用的包名
     */
    public static String getAppPackageName(Context context) {
        // The caller gets this empty string if the package lookup throws.
        String pkName = "";
        try {
            PackageManager manager = context.getPackageManager();
            // Flag 0 asks for the basic PackageInfo with no extra sections.
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            pkName = info.packageName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return pkName;

    }


    /**
     * 获得软件版本号
     *
     * @param context
     * @return 当前应用的版本号
     */
    public static int getVerCode(Context context) {
        // The value -1 marks a failed lookup, because the catch leaves it unchanged.
        int verCode = -1;
        try {
            verCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return verCode;
    }

    /**
     * 获取应用uid
     *
     * @param context
     * @return 当前应用的uid
     */
    public static int getUid(Context context) {
        int uid = -1;
        try {
            // The uid is read from the ApplicationInfo nested inside this package's own
            // PackageInfo.
            uid = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.uid;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return uid;
    }

    /**
     * 获取版本名称
     *
     * @param context 上下文
     * @return 当前应用的版本名称
     */
    public static String getVerName(Context context) {
        // The empty string is returned if the lookup throws.
        String verName = "";
        try {
            verName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return verName;
    }

    /**
     * 获取渠道名称
     *
     * @return
     */
    public static String getAppChannel() {
        String channel = "";
        return channel;
    }

    /**
     * 获取imei号
     *
     * @param context 上下文
     * @return 设备的imei号
     */
    public static String getImei(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // A null device id is mapped to an empty string below, so callers never receive null from
        // this method.
        String imei = tm.getDeviceId();
        if (imei == null) {
            imei = "";
        }
        return imei;
    }

    /**
     * 获取imsi号
     *
     * @param context 上下文
     * @return 设备的imsi号
     */
    public static String getImsi(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // A null subscriber id is likewise turned into an empty string.
        String imsi = tm.getSubscriberId();
        if (imsi == null) {
            imsi = "";
        }
        return imsi;
    }

    /**
     * Looks up a manifest meta-data value and tries three readings in order: as a string, then a
     * long, then an int. The first non-null string or non-zero number is returned as text. For
     * example, an int entry of 42 reads as null, then 0, then 42, giving "42". A missing key, a
     * value of 0, or a missing meta-data bundle all end as an empty string. Each reading catches
     * its own exceptions, so one failure does not stop the next attempt.
     */
    public static String getMainfestMetaData(String metaName) {
        String metaValue = null;
        Context context = ContextHolder.getContext();
        try {
            // Without GET_META_DATA the metaData bundle is not filled in.
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo != null) {
                //如果读取到的是字符串
                try {
                    metaValue = appInfo.metaData.getString(metaName);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (metaValue != null) {
                    return metaValue;
                } else {
                    //如果读取到的是Long
                    Long metaLongVal = null;
                    try {
                        metaLongVal = appInfo.metaData.getLong(metaName, 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // A long value of 0 counts as absent. The code then goes on to the int
                    // reading, so a stored zero ends as an empty string.
                    if (metaLongVal != null && metaLongVal != 0) {
                        return metaLongVal + "";
                    } else {
                        int metaIntVal = 0;
                        try {
                            metaIntVal = appInfo.metaData.getInt(metaName, 0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (metaIntVal != 0) {
                            return metaIntVal + "";
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * 得到系统当前使用的语言
     */
    public static String getSystemLanguage() {
        Resources resources = ContextHolder.getContext().getResources();//获得res资源对象
        Configuration config = resources.getConfiguration();//获得设置对象
        String language = config.locale.getLanguage();//获得当前系统选择的语言代码(例如:English的代码为en,中文的代码是zh)
        return language;
    }

    /**
     * 获取本机mac地址
     *
     * @return
     */
    public static String getLocalMacAddress() {
        // The address comes from the current Wi-Fi connection info, reached through the
        // application context.
        WifiManager wifiMan = (WifiManager) ContextHolder.getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiMan.getConnectionInfo();
        String macAddress = wifiInfo.getMacAddress();
        return macAddress;
    }


    /**
     * 判断设备是否连接WIFI
     *
     * @param context 上下文
     * @return
     */
    public static boolean isWifiOpen(Context context) {
        ConnectivityManager connectMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo state = connectMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // CONNECTING counts as open as well as CONNECTED; any other state, such as DISCONNECTED,
        // gives false.
        if (state.getState() == NetworkInfo.State.CONNECTED || state.getState() == NetworkInfo.State.CONNECTING)
            return true;
        else
            return false;
    }

    /**
     * 获得当前WIFI，按信号强度排序
     *
     * @param context
     * @return
     */
    public static List<ScanResult> getWifis(Context context) {
        List<ScanResult> wifiResult = null;
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        wifiResult = wifi.getScanResults();
        // Sorts the scan list in place by signal level, strongest first, by swapping any stronger
        // later entry into position i. For example, levels -70, -50, -60 become -50, -70, -60
        // after i=0, then -50, -60, -70 after i=1. The work grows with the square of the list
        // size.
        for (int i = 0; i < wifiResult.size(); i++) {
            for (int j = i + 1; j < wifiResult.size(); j++) {
                if (wifiResult.get(i).level < wifiResult.get(j).level) {
                    ScanResult temp = wifiResult.get(i);
                    wifiResult.set(i, wifiResult.get(j));
                    wifiResult.set(j, temp);
                }
            }
        }
        return wifiResult;
    }

    /**
     * 获取手机号
     *
     * @return
     */
    public static String getPhoneNum() {
        String res = "";
        try {
            Context context = ContextHolder.getContext();
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            res = telephonyManager.getLine1Number();

            if (res != null) {
                // Keeps only the last 11 characters. A 14-character value becomes substring(3,
                // 14).
                if (res.length() > 11) {
                    res = res.substring(res.length() - 11, res.length());
                }
            } else {
                res = "";
            }
        } catch (Exception e) {
            // Any error, such as a missing permission, is logged, and the empty default is
            // returned.
            LogUtil.e(AppUtil.class, e.toString());
        }

        return res;
    }

    /**
     * @param packageName 要判断的包名
     * @return true:存在 false:不存在
     */
    public static boolean checkPackage(String packageName) {
        // A null or empty name returns false without asking the package manager.
        if (packageName == null || "".equals(packageName))
            return false;
        try {
            // Only whether the lookup throws matters here; the returned PackageInfo is ignored.
            ContextHolder.getContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }


    /**
     * Builds a multi-line text report of memory use. It covers heap claimed so far, unused heap
     * within that, the heap ceiling, native heap figures, and the system's available memory. Each
     * size is formatted by FileUtil.getSizeStr, and the report starts with a newline.
     */
    public static String getMemoryInfo() {
        StringBuffer sb = new StringBuffer();
        sb.append("\n已申请内存 = " + FileUtil.getSizeStr(Runtime.getRuntime().totalMemory()) + "\n");
        sb.append("空闲内存 = " + FileUtil.getSizeStr(Runtime.getRuntime().freeMemory()) + "\n");
        sb.append("应用内存限制 = " + FileUtil.getSizeStr(Runtime.getRuntime().maxMemory()) + "\n");
        sb.append("Native内存 = " + getNativeMemoryInfo() + "\n");
        ActivityManager am = (ActivityManager) ContextHolder.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        android.app.ActivityManager.MemoryInfo mi = new android.app.ActivityManager.MemoryInfo();
        am.getMemoryInfo(mi);

        sb.append("phone availMem = " + FileUtil.getSizeStr(mi.availMem) + "\n");
        return sb.toString();
    }

    /**
     * 获得手机当前可用效内存
     *
     * @return 可用内存，byte单位
     */
    public static long getSystemAvailMemory() {
        // This is memory the system reports as available device-wide, not this app's heap.
        ActivityManager am = (ActivityManager) ContextHolder.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        android.app.ActivityManager.MemoryInfo mi = new android.app.ActivityManager.MemoryInfo();
        am.getMemoryInfo(mi);
        return mi.availMem;
    }

    /**
     * Gives allocated then free native heap sizes, separated by " : ".
     */
    public static String getNativeMemoryInfo() {
        StringBuffer sb = new StringBuffer();
        sb.append("已申请 : 空闲 = " + FileUtil.getSizeStr(Debug.getNativeHeapAllocatedSize()) + " : " + FileUtil.getSizeStr(Debug.getNativeHeapFreeSize()));
        return sb.toString();
    }
}
