package com.valmera.projectsea.common.content;

import com.valmera.projectsea.base.content.OneAppLanguageManager;
import com.valmera.projectsea.base.utils.ResUtilKt;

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
}
