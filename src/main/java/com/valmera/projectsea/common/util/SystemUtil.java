/*
 * App-wide system helpers built on the context from MyApplication.getContext(): cache clearing,
 * version-name comparison, recursive file deletion, app and storage paths, a derived device id,
 * and keyboard and touch handling for views. clearCache combines deleteFileOrDirectory,
 * getExternalPicsDir and Glide, and hands the background disk-cache job to the caller's
 * DisposableManager. compareVersionNames relies on ObjectUtil.isNull for its empty-input case.
 */
package com.valmera.projectsea.common.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ScrollView;

import com.bumptech.glide.Glide;
import com.valmera.projectsea.R;
import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.core.MyApplication;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.UUID;

public class SystemUtil {

    /**
     * Glide requires clearDiskCache to run on a background thread, so clearCache schedules it on
     * the io scheduler.
     */
    public static void clearGlideDiskCache() throws Exception {
        Glide.get(MyApplication.getContext()).clearDiskCache();
    }

    public static void clearCache(DisposableManager disposableManager) {
        deleteFileOrDirectory(MyApplication.getContext().getCacheDir());
        // getExternalFilesDir returns null when external storage is unavailable, and this
        // directory is then skipped.
        File externalPicsDir = getExternalPicsDir();
        if (externalPicsDir != null) {
            deleteFileOrDirectory(externalPicsDir);
        }
        // Memory is cleared synchronously on the calling thread, which Glide expects to be the
        // main thread. The disk clear runs later, and adding it to disposableManager lets its
        // owner dispose it.
        Glide.get(MyApplication.getContext()).clearMemory();
        disposableManager.add(Completable.fromAction(SystemUtil::clearGlideDiskCache)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe());
    }

    public static int compareVersionNames(String versionName1, String versionName2) {
        int comparisonResult = 0;
        // Null, empty or "null" strings count as equal and yield 0.
        if (ObjectUtil.isNull(versionName1) || ObjectUtil.isNull(versionName2)) {
            return comparisonResult;
        }

        String[] oneVersions = versionName1.split("\\.");
        String[] twoVersions = versionName2.split("\\.");
        int minLen = Math.min(oneVersions.length, twoVersions.length);
        int oneVersionInt, twoVersionInt;

        // Segments are compared as numbers, so "1.2.10" vs "1.2.9" gives 1 at the third segment. A
        // non-numeric segment makes Integer.valueOf throw NumberFormatException to the caller.
        for (int i = 0; i < minLen; i++) {
            oneVersionInt = Integer.valueOf(oneVersions[i]);
            twoVersionInt = Integer.valueOf(twoVersions[i]);

            if (oneVersionInt < twoVersionInt) {
                comparisonResult = -1;
                return comparisonResult;
            } else if (oneVersionInt > twoVersionInt)
            {
                comparisonResult = 1;
                return comparisonResult;
            }
        }

        // When all shared segments are equal, the longer name wins: "1.2" vs "1.2.0" gives -1.
        if (comparisonResult == 0 && oneVersions.length != twoVersions.length) {
            if (oneVersions.length > twoVersions.length)
            {
                comparisonResult = 1;
                return comparisonResult;
            } else {
                comparisonResult = -1;
                return comparisonResult;
            }
        }

        return comparisonResult;
    }

    public static void deleteFileOrDirectory(File dirOrFile) {
        // Children are deleted first because File.delete removes only empty directories; the
        // delete results are not checked.
        if (dirOrFile.isDirectory()) {
            File[] listFiles = dirOrFile.listFiles();
            for (File f : listFiles) {
                deleteFileOrDirectory(f);
            }
        }
        dirOrFile.delete();
    }

    public static String getAppName() {
        return ResUtil.getString(R.string.app_name);
    }

    public static String getAppPackageName() {
        return MyApplication.getContext().getPackageName();
    }

    public static int getAppVersionCode() {
        try {
            return MyApplication.getContext().getPackageManager().getPackageInfo(
                    MyApplication.getContext().getPackageName(), 0).versionCode;
        } catch (Exception ignored) {
            ignored.printStackTrace();
            // Returns 0 when the package info cannot be read; getAppVersionName returns an empty
            // string in the same case.
            return 0;
        }
    }

    public static String getAppVersionName() {
        try {
            return MyApplication.getContext().getPackageManager().getPackageInfo(
                    MyApplication.getContext().getPackageName(), 0).versionName;
        } catch (Exception ignored) {
            ignored.printStackTrace();
            return "";
        }
    }

    public static String getDeviceUuid() {
        // This is string concatenation, not addition: each length % 10 is a single digit, so dev
        // is "35" followed by seven digits, and a BOARD name of length 12 contributes "2".
        String dev = "35" +
                Build.BOARD.length() % 10+ Build.BRAND.length() % 10 +
                Build.CPU_ABI.length() % 10 + Build.DEVICE.length() % 10 +
                Build.MANUFACTURER.length() % 10 + Build.MODEL.length() % 10 +
                Build.PRODUCT.length() % 10;
        String serial = Build.SERIAL;
        // The two int hash codes become the most and least significant halves of the UUID, so the
        // same build values give the same string on every call.
        UUID deviceUuid = new UUID(dev.hashCode(), serial.hashCode());
        return deviceUuid.toString();
    }

    public static File getExternalDiskCacheDir() {
        String cacheDirPath;
        // External cache is used when storage is mounted or built in. Otherwise, or when the
        // external cache directory is unavailable, the internal cache is used.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
            File externalCacheDir = MyApplication.getContext().getExternalCacheDir();
            cacheDirPath = externalCacheDir != null ? externalCacheDir.getPath()
                    : MyApplication.getContext().getCacheDir().getPath();
        } else {
            cacheDirPath =  MyApplication.getContext().getCacheDir().getPath();
        }

        return new File(cacheDirPath);
    }

    public static File getExternalDocsDir() {
        return MyApplication.getContext().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
    }

    public static File getExternalPicsDir() {
        return MyApplication.getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
    }

    public static File getInternalDiskDir() {
        String filePath = MyApplication.getContext().getFilesDir().getAbsolutePath();
        return new File(filePath);
    }

    @SuppressLint("ClickableViewAccessibility")
    public static void handleEditTextScrollable(EditText editText, int viewId) {
        editText.setOnTouchListener(
                new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // Only touches on the view with viewId are handled. The view must have a
                        // ScrollView ancestor, because the loop climbs parents until it finds one.
                        if (v.getId() == viewId) {
                            ViewParent viewParent = v.getParent();
                            while (!(viewParent instanceof ScrollView)) {
                                viewParent = viewParent.getParent();
                            }
                            ScrollView pareSV = (ScrollView) viewParent;
                            // Stops the ScrollView from taking over the gesture so the EditText
                            // scrolls its own text. ACTION_MASK strips the pointer-index bits so
                            // ACTION_UP is matched, and interception is then allowed again.
                            pareSV.requestDisallowInterceptTouchEvent(true);
                            if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                                pareSV.requestDisallowInterceptTouchEvent(false);
                            }
                        }
                        // Returning false leaves the event to the EditText for cursor and
                        // selection handling.
                        return false;
                    }
                });
    }

    public static void hideKeyboard(View view) {
        final InputMethodManager imm = (InputMethodManager) MyApplication.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The window token comes from the view, so the view must be attached to a window for
        // hiding to take effect.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showKeyboard(View view) {
        final InputMethodManager imm = (InputMethodManager) MyApplication.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, 0);
    }

}
