/*
 * Gives one access point for patched images, translated strings and the patch popup state,
 * delegating most lookups to AppPatchV2Manager. String lookups fall back to the key itself, so
 * callers always get text. The popup state is private mutable LiveData, exposed read-only.
 */
package com.valmera.projectsea.base.appflow.apppatch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.helper.AssetHelper
import com.valmera.projectsea.base.model.LanguageCode
import com.valmera.projectsea.base.utils.formatNextLine
import com.valmera.projectsea.base.utils.loadAssetImageToDrawable
import com.valmera.projectsea.base.utils.toBase64

object AppPatchHelper {

    // --- State Management ---
    private val mutablePopupState = MutableLiveData<AppPatchPopupState>(AppPatchPopupState.Normal)
    /**
     * Starts as Normal, and only this object changes it.
     */
    val popupState: LiveData<AppPatchPopupState> = mutablePopupState
    fun getAppImagePath(key: String): String {
        return when {
            (key.isNotEmpty() && (key.startsWith("http://") || key.startsWith("https://"))) -> key
            else -> AppPatchV2Manager.getImageSourceFile(key)
        }
    }

    fun getAppImagePath(assetFile: AssetFile): String {
        // For example, key "logo" with extension "png" gives "logo.png"; this overload never
        // returns a URL unchanged.
        val key = assetFile.key + "." + assetFile.extension
        return AppPatchV2Manager.getImageSourceFile(key)
    }

    fun getAppImageBase64(key: String): String? {
        // Returns null when the drawable can't be loaded.
        return loadAssetImageToDrawable(key)?.let { it.toBase64() }
    }

    fun getAppPatchImagePath(key: String): String? {
        return AppPatchV2Manager.getAppPatchImageFileName(key)
    }

    /**
     * The default language is read at each call, so it follows later language changes.
     */
    fun getAppString(key: String, langCode: LanguageCode = OneAppLanguageManager.currentLanguage): String {
        val text = AppPatchV2Manager.getTranslationLabel(key, langCode)

        return if (text != null) {
            // The raw key is shown when there is no label or formatNextLine yields null.
            text.formatNextLine() ?: key
        } else {
            key
        }
    }

    fun getAssetImagePath(key: String): String {
        return AssetHelper.getFullPathBaseAsset(key)
    }

    fun hasAppPatchCache(): Boolean {
        return AppPatchV2Manager.hasAppPatchCache()
    }

    fun showPopupNoCacheLatestFromSplash() {
        // postValue works off the main thread, and several quick posts may reach observers as only
        // the last value.
        mutablePopupState.postValue(AppPatchPopupState.NoCacheLatestFromSplash)
    }

    // Launch errors are ignored; the app always continues.
    suspend fun startAppLaunch(): Boolean {
        return try {
            AppPatchV2DownloadHelper.launchAppPatchProcess()
            true
        } catch (e: Exception) {
            true
        }
    }

    suspend fun startApp() {
        // Unlike startAppLaunch, exceptions from loadContent reach the caller.
        AppPatchV2Manager.loadContent()
    }
}
