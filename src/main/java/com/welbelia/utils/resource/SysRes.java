/*
 * Static helpers around Android system services and device facts. They cover view visibility and
 * the soft keyboard, value choice by locale, string checks, device, app and network facts, intents
 * for mail, other apps and the dialer-like launches, and window brightness. The
 * showMethodPathInLogCat overloads each fill in defaults and finish in the last one, which builds
 * a message from the current stack and logs it once per level. None of the helpers keep state,
 * apart from the compiled e-mail pattern.
 */
package com.welbelia.utils.resource;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Small helpers on the system: views, language, device, network, logging of call paths.
 */
public class SysRes {

    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    public static void setVisibleOrGone(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * @return true for a string with content: not null, not blank, not "NA", "N/A" or "null"
     */
    public static boolean isNotNAstring(String s) {
        if (s == null) return false;
        String t = s.trim();
        // Whitespace is trimmed first, so " n/a ", "NULL" and "   " all count as having no
        // content.
        return !t.isEmpty() && !"NA".equalsIgnoreCase(t) && !"N/A".equalsIgnoreCase(t) && !"null".equalsIgnoreCase(t);
    }

    /**
     * Picks the content for the language: simplified Chinese, traditional Chinese or English;
     * any other language gets the traditional Chinese one.
     */
    public static <T> T chooseContentAccordingToLanguageMode(Locale locale, T simChi, T chi, T eng) {
        // Traditional Chinese is passed as the default, so French or any other language gets it
        // too.
        return LanguageHelper.chooseContentAccordingToLanguageMode(locale, simChi, chi, eng, chi);
    }

    /** Same as {@link #chooseContentAccordingToLanguageMode}, for content by Chinese then English. */
    public static Object getObjByLocale(Locale locale, Object simChi, Object chi, Object eng) {
        return chooseContentAccordingToLanguageMode(locale, simChi, chi, eng);
    }

    public static String getString(Context context, int resId) {
        return context.getString(resId);
    }

    public static void showSoftInputOrNot(View view, boolean show) {
        if (view == null) return;
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        if (show) {
            // The keyboard is shown for the focused view, so focus is requested first.
            view.requestFocus();
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        } else {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** The device, as the servers log it: maker, model and Android version. */
    public static String getDeviceInfo(Context context) {
        // Maker, model, Android release and app version in one string, separated by "; ".
        return Build.MANUFACTURER + " " + Build.MODEL + "; Android " + Build.VERSION.RELEASE
                + "; " + getAppVersionString(context);
    }

    public static String getDeviceUniqueID(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Never null: a missing ANDROID_ID becomes "".
        return id == null ? "" : id;
    }

    public static String getAppVersionString(Context context) {
        if (context == null) return "";
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // String.valueOf turns a null versionName into the text "null"; any lookup failure
            // gives "".
            return String.valueOf(info.versionName);
        } catch (Exception e) {
            return "";
        }
    }

    public static String getApplicationName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        CharSequence label = context.getPackageManager().getApplicationLabel(info);
        return label == null ? "" : label.toString();
    }

    public static boolean isEmailStrValid(String email) {
        // The address is trimmed before matching, so surrounding spaces are accepted.
        return email != null && EMAIL.matcher(email.trim()).matches();
    }

    public static boolean isConnected(Context context) {
        if (context == null) return false;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null with no active network, which counts as not connected.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** The first address of this device that is not loopback, IPv4 or IPv6; "" when there is none. */
    public static String getIPAddress(boolean useIPv4) {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                for (InetAddress addr : Collections.list(intf.getInetAddresses())) {
                    if (addr.isLoopbackAddress()) continue;
                    String s = addr.getHostAddress();
                    // Textual IPv6 addresses contain ':' and IPv4 ones never do; interfaces are
                    // scanned in the order the system lists them.
                    boolean isIPv4 = s.indexOf(':') < 0;
                    if (useIPv4 == isIPv4) {
                        int zone = s.indexOf('%');
                        // IPv6 addresses lose their zone suffix: "fe80::1%wlan0" becomes
                        // "fe80::1".
                        return useIPv4 || zone < 0 ? s : s.substring(0, zone);
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    public static float getDpDimen(Context context, float dp) {
        // Converts dp to pixels with the display density: 16 dp at density 2.0 gives 32.0.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static void showWarnToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /** Opens the mail app on a new mail; null parts are left empty. */
    public static void sendEmail(Context context, String address, String subject, String text, String chooserTitle) {
        // A null address leaves the recipient empty; the chooser lets the user pick the mail app.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + (address == null ? "" : address)));
        if (subject != null) intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        if (text != null) intent.putExtra(Intent.EXTRA_TEXT, text);
        // An empty title is passed as null, leaving the chooser's own title.
        Intent chooser = Intent.createChooser(intent, TextUtils.isEmpty(chooserTitle) ? null : chooserTitle);
        if (!(context instanceof Activity)) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    public static void openAppByPackageName(Context context, String packageName) {
        // With no launch intent, typically when the app is not installed, the store page for the
        // package is opened instead.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        }
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Makes a name safe as a file name: every character other than letters, digits, '.', '-' and '_' becomes '_'. */
    public static String escapeUrlKeyWord4FileName(String name) {
        // Example: "a/b?c=1.pdf" becomes "a_b_c_1.pdf"; null stays null.
        return name == null ? null : name.replaceAll("[^A-Za-z0-9._-]", "_");
    }

    public static void setWindowBrightnessOverrideFull(Activity activity) {
        setWindowBrightness(activity, WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL);
    }

    public static void setWindowBrightnessOverrideNone(Activity activity) {
        // BRIGHTNESS_OVERRIDE_NONE hands brightness back to the user's system setting.
        setWindowBrightness(activity, WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE);
    }

    private static void setWindowBrightness(Activity activity, float brightness) {
        if (activity == null) return;
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.screenBrightness = brightness;
        // Changing the fetched attributes does nothing until they are set back on the window.
        activity.getWindow().setAttributes(lp);
    }

    // ---- call paths in the log

    public static void showMethodPathInLogCat(String tag, String description, String methodName) {
        // Description and method name are joined with a space; only this SDK's frames are logged.
        showMethodPathInLogCat(true, tag, false, description + " " + methodName);
    }

    public static void showMethodPathInLogCat(String tag, boolean showAllFrames) {
        showMethodPathInLogCat(true, tag, showAllFrames, "");
    }

    public static void showMethodPathInLogCat(String tag, boolean showAllFrames, String message) {
        showMethodPathInLogCat(true, tag, showAllFrames, message);
    }

    public static void showMethodPathInLogCat(boolean ifLog, String tag, boolean showAllFrames, String message) {
        ArrayList<Integer> levels = new ArrayList<>();
        // The shorter overloads all log at DEBUG only.
        levels.add(Log.DEBUG);
        showMethodPathInLogCat(ifLog, tag, showAllFrames, message, levels);
    }

    /**
     * Logs the message and the frames that led here, the outermost first: only this SDK's frames,
     * or all of them.
     */
    public static void showMethodPathInLogCat(boolean ifLog, String tag, boolean showAllFrames, String message,
                                              List<Integer> levels) {
        if (!ifLog) return;
        StringBuilder sb = new StringBuilder(message == null ? "" : message);
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        // The stack is walked from the end, so the outermost caller comes first and this call
        // comes last.
        for (int i = trace.length - 1; i >= 0; i--) {
            StackTraceElement e = trace[i];
            // Frames of SysRes itself and of Thread, including getStackTrace, are left out.
            if (e.getClassName().equals(SysRes.class.getName()) || e.getClassName().startsWith("java.lang.Thread")) continue;
            if (showAllFrames || e.getClassName().startsWith("com.welbelia")) {
                sb.append("\n  at ").append(e);
            }
        }
        for (Integer level : levels) {
            // The whole text is logged once per listed level, so a level listed twice is logged
            // twice.
            Log.println(level, tag, sb.toString());
        }
    }
}
