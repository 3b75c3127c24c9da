/*
 * Connects the app's push settings to the OneSignal SDK. It reads the subscription id, permission
 * and opt-in state, sets the user's language, and switches the subscription. On each switch, the
 * SDK is updated first and then the new state is reported through the injected user-activity
 * handler.
 */
package com.valmera.projectsea.oneapp.helper

import com.valmera.projectsea.base.content.aws.UserActivityPushNotificationHandler
import com.valmera.projectsea.base.helper.OneSignalHelper
import com.valmera.projectsea.base.model.LanguageCode
import com.onesignal.OneSignal

class OneAppOneSignalHelper(private val userActivityHandler: UserActivityPushNotificationHandler) :
    OneSignalHelper {
    /**
     * Any throwable while reading the id becomes an empty string. The two Boolean getters below
     * have no such guard and pass SDK errors on.
     */
    override val oneSignalSubscriptionId: String
        get() = try {
            OneSignal.User.pushSubscription.id
        } catch (th: Throwable) {
            ""
        }
    override val isOneSignalPermissionSubscriptionIsEnabled: Boolean
        get() = OneSignal.Notifications.permission
    override val isOneSignalSubscriptionIsSubscribed: Boolean
        get() = OneSignal.User.pushSubscription.optedIn

    override fun setLanguage(languageCode: LanguageCode) {
        // Only the three listed codes reach OneSignal; any other code leaves the SDK language
        // unchanged.
        when (languageCode) {
            LanguageCode.en -> OneSignal.User
                .setLanguage(LanguageCode.en.keyOneSignal)

            LanguageCode.zh_hk -> OneSignal.User
                .setLanguage(LanguageCode.zh_hk.keyOneSignal)

            LanguageCode.zh_cn -> OneSignal.User
                .setLanguage(LanguageCode.zh_cn.keyOneSignal)

            else -> {}
        }
    }

    override fun setSubscription(enable: Boolean) {
        if (enable) OneSignal.User.pushSubscription.optIn()
        else OneSignal.User.pushSubscription.optOut()
        // The handler receives 1 after opt-in and 0 after opt-out.
        val platform = if (enable) 1 else 0
        userActivityHandler.postUserActivity(platform)
    }

}
