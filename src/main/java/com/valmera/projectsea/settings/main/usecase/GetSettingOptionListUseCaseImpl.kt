/*
 * Builds the settings screen's option rows on demand, wrapped in an Observable so the build runs
 * only when subscribed. Each row reads live state at build time: the current language, the
 * OneSignal push subscription, biometric support and login status, and remote flags for the AI
 * recommendation entry. Fixed link and action rows are then appended.
 */
package com.valmera.projectsea.settings.main.usecase

import com.valmera.projectsea.base.content.GlobalConstants
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.content.user.OneLoginUserManager
import com.valmera.projectsea.base.helper.OneSignalHelper
import com.valmera.projectsea.base.model.LanguageCode
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.one_login_ciam.flow.helper.OneAppCIAMBiometricHelper
import com.valmera.projectsea.settings.main.model.ChoiceItem
import com.valmera.projectsea.settings.main.model.SettingOptionItem

import io.reactivex.rxjava3.core.Observable

class GetSettingOptionListUseCaseImpl(
    private val oneSignalHelper: OneSignalHelper,
    private val oneAppLanguageManager: OneAppLanguageManager
) : GetSettingOptionListUseCase {

    override fun execute(): Observable<List<SettingOptionItem>> {
        // fromCallable defers the build until subscription, so each subscriber gets a fresh list
        // reflecting state at that moment. An exception thrown while building reaches the
        // subscriber as onError instead of the caller.
        return Observable.fromCallable { buildSettingOptionList() }
    }

    /**
     * Rows are appended in a fixed order, and the list keeps that insertion order. The language,
     * push, terms, privacy, contact and clear-cache rows are always present; the biometric and
     * personalized rows are conditional.
     */
    private fun buildSettingOptionList(): List<SettingOptionItem> {
        val settingOptionList = mutableListOf<SettingOptionItem>()

        // Language
        val languageTitle = getAppString("v4_gen_settings_home_language")
        val languageItems = listOf(
            ChoiceItem(getAppString("v4_gen_settings_home_language_en")),
            ChoiceItem(getAppString("v4_gen_settings_home_language_tc")),
            ChoiceItem(getAppString("v4_gen_settings_home_language_sc"))
        )
        // The index must match the position in languageItems: zh_hk maps to 1, which selects the
        // second choice, built from the _tc string. The when has no else branch, so it compiles
        // only while these three are every LanguageCode case; a new language needs an entry here
        // and in languageItems.
        val languageCode = when (oneAppLanguageManager.getCurrentLanguage()) {
            LanguageCode.en -> 0
            LanguageCode.zh_hk -> 1
            LanguageCode.zh_cn -> 2
        }
        settingOptionList.add(
            SettingOptionItem.SingleSelectionOptionItem(
                title = languageTitle,
                itemTypeKey = "language",
                choiceList = languageItems,
                selectChoiceIndex = languageCode
            )
        )

        // Push Notification
        settingOptionList.add(
            SettingOptionItem.SwitchOptionItem(
                title = getAppString("v4_gen_settings_home_pushNotifications"),
                itemTypeKey = "push_notification",
                isSwitchOn = oneSignalHelper.isOneSignalSubscriptionIsSubscribed,
            )
        )

        // Biometric Enable
        val currentContext = GlobalConstants.applicationContext
        // The biometric row is skipped unless an application context exists, the device reports
        // biometric hardware, and a user is logged in. The || chain short-circuits, so the
        // hardware and login checks are not made when the context is null.
        if (currentContext == null || !OneAppCIAMBiometricHelper.isBiometricHardwareSupported(currentContext) || !OneLoginUserManager.isLogin()) {
            // Not display item
        } else {
            settingOptionList.add(
                SettingOptionItem.SwitchOptionItem(
                    getAppString("v4_gen_settings_home_enableBiometricAuthentication"),
                    "biometric_authentication",
                    OneAppCIAMBiometricHelper.isBiometricEnabledInAuthgear(currentContext)
                )
            )
        }
        // The personalized-experience row appears if any one of the five flags is true. When
        // oneAppSystemVariable is null, every safe call yields null, each == true is false, and
        // the row is omitted.
        if (GlobalOneAppData.oneAppSystemVariable?.isHomeFeedAIRecommendationEnabledAM() == true
            || GlobalOneAppData.oneAppSystemVariable?.isHomeFeedAIRecommendationEnabledMusea() == true
            || GlobalOneAppData.oneAppSystemVariable?.isHomeFeedAIRecommendationEnabledNWC() == true
            || GlobalOneAppData.oneAppSystemVariable?.isHomeFeedAIRecommendationEnabledHumansa() == true
            || GlobalOneAppData.oneAppSystemVariable?.isHomeFeedAIRecommendationEnabled11Skies() == true
        ) {
            // Personalized
            settingOptionList.add(
                SettingOptionItem.NormalOptionItem(
                    getAppString("v5_ai_recom_setting_title"),
                    "personalized_experience",
                    "button_genSettingHome_personalizedExperience"
                ))
        }

        // Term Of Use
        settingOptionList.add(
            SettingOptionItem.NormalOptionItem(
                getAppString("v4_gen_settings_home_termsOfUse"),
                "terms",
                ""
            ))

        // Privacy Policy
        settingOptionList.add(
            SettingOptionItem.NormalOptionItem(
                getAppString("v4_gen_settings_home_privacyPolicy"),
                "policy",
                ""
            ))

        // ContactUs
        settingOptionList.add(
            SettingOptionItem.NormalOptionItem(
                getAppString("v4_gen_settings_home_contactUs"),
                "contact_us",
                ""
            ))

        // Clear Cache
        settingOptionList.add(
            SettingOptionItem.NormalOptionItem(
                getAppString("v4_gen_settings_home_clearCache"),
                "clear_cache",
                ""
            ))

        return settingOptionList
    }
}
