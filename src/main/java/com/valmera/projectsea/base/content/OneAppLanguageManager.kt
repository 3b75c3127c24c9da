/*
 * Holds the app's current language as a process-wide value. updateCurrentLanguage persists it to
 * MySharedPreferences, sets the LiveData, then emits on a PublishSubject. The LiveData is created
 * lazily from the persisted value, and readers fall back to en while it holds null.
 */
package com.valmera.projectsea.base.content

import androidx.annotation.MainThread
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.model.LanguageCode
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.Locale

@StabilityInferred(parameters = 0)
object OneAppLanguageManager {

    /**
     * Lazy, so MySharedPreferences.language is read only on first use of the LiveData.
     */
    private val languageLiveDataLazy = lazy { MutableLiveData<LanguageCode>(MySharedPreferences.language) }

    val appLanguageLiveData: MutableLiveData<LanguageCode>
        get() = languageLiveDataLazy.value

    private val languageUpdateSubject = PublishSubject.create<LanguageCode>()

    /**
     * Must run on the main thread because it sets LiveData.value directly. The subject reaches
     * only current subscribers, so late subscribers should read currentLanguage.
     */
    @MainThread
    fun updateCurrentLanguage(languageCode: LanguageCode) {
        MySharedPreferences.language = languageCode
        appLanguageLiveData.value = languageCode
        languageUpdateSubject.onNext(languageCode)
    }

    fun getCurrentLanguage(): LanguageCode =
        appLanguageLiveData.value ?: LanguageCode.en

    val currentLanguage: LanguageCode
        @JvmName("currentLanguage") get() = getCurrentLanguage()

    fun getCurrentLocale(): Locale = currentLocale

    val currentLocale: Locale
        /**
         * Both Chinese codes collapse to the language-only Chinese locale; currentLocaleRegion
         * keeps the region, so zh_hk gives zh-HK there.
         */
        @JvmName("currentLocale") get() = when (getCurrentLanguage()) {
            LanguageCode.en -> Locale.ENGLISH
            LanguageCode.zh_hk, LanguageCode.zh_cn -> Locale.CHINESE
            else -> Locale.ENGLISH
        }

    val currentLocaleRegion: Locale
        get() = when (getCurrentLanguage()) {
            LanguageCode.en -> Locale.ENGLISH
            LanguageCode.zh_hk -> Locale("zh", "HK")
            LanguageCode.zh_cn -> Locale("zh", "CN")
        }

    val onLanguageUpdateSubject: PublishSubject<LanguageCode>
        get() = languageUpdateSubject
}
