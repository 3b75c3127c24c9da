package com.valmera.projectsea.common.content;

import android.content.Intent;

import com.valmera.projectsea.base.content.OneAppLanguageManager;
import com.valmera.projectsea.base.utils.ResUtilKt;
import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.model.AppPatch;
import com.valmera.projectsea.core.MyApplication;

import java.util.ArrayList;

//
// Provides images and strings of the app's resources.
//
// Singleton GOF pattern. Not designed to be multi-threaded.
//
public class AppPatchManager {
    /**
     * Public and writable; getInstance creates a new manager only while this is null.
     */
    public static AppPatchManager instance;

    public static AppPatchManager getInstance() {
        if (instance == null) {
            instance = new AppPatchManager();
        }
        return instance;
    }

    /**
     * @return image file path which is under the "assets" folder of apk.
     */
    public String getImagePath(String fileName) {
        return ResUtilKt.getAppAssetPath(fileName);
    }

    /**
     * @return string of the given key in the current language.
     * The default value is not used.
     */
    public String getString(String key, String defValue) {
        // The language is looked up on every call, so the returned text follows a language switch
        // without a restart.
        return ResUtilKt.getAppString(key, OneAppLanguageManager.INSTANCE.getCurrentLanguage());
    }

    private static final String KEY_APP_PATCH_VERSION = "app_patch_version";

    /**
     * The old splash screen's disposables, handed over when it starts. The version check and the
     * asset steps below make no request of their own, so nothing is added to it.
     */
    public DisposableManager disposableManager;

    public void setDisposableManager(DisposableManager disposableManager) {
        this.disposableManager = disposableManager;
    }

    /**
     * The version check before the splash loads the system settings. The images and strings are
     * read from the apk's assets (getImagePath, getString), so no asset has to be cloned to storage
     * for a new app version: the splash is told at once that the clone is done.
     */
    public void checkVersion() {
        sendResult("clone_asset_filter", true);
    }

    /**
     * Keeps the newest patch version of the list, which the next system request sends. The
     * images and strings stay the apk's own, as getImagePath and getString read them.
     */
    public void downloadAssets(ArrayList<AppPatch> appPatchList) {
        if (appPatchList != null) {
            for (AppPatch appPatch : appPatchList) {
                if (appPatch != null && appPatch.getVersion() > getAppPatchVersion()) {
                    MySharedPreferences.putInt(KEY_APP_PATCH_VERSION, appPatch.getVersion());
                }
            }
        }
        sendResult("download_asset_filter", true);
    }

    /**
     * @return the newest app patch version received, 0 before any.
     */
    public int getAppPatchVersion() {
        return MySharedPreferences.getInt2(KEY_APP_PATCH_VERSION, 0);
    }

    private void sendResult(String action, boolean success) {
        Intent intent = new Intent(action);
        intent.putExtra("success", success);
        MyApplication.getContext().sendBroadcast(intent);
    }
}
