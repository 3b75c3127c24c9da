package com.valmera.projectsea.oneapp.helper

import com.valmera.projectsea.base.content.aws.UserActivityPushNotificationHandler
import com.valmera.projectsea.base.helper.OneSignalHelper
import com.valmera.projectsea.base.model.LanguageCode
import com.onesignal.OneSignal

class OneAppOneSignalHelper(private val userActivityHandler: UserActivityPushNotificationHandler) :
    OneSignalHelper {
    /**
     * Any failure yields "" instead of throwing. The two getters below have no guard and propagate
     * errors.
     */
    override val oneSignalSubscriptionId: String
        get() = try {
            OneSignal.getUser().pushSubscription.id
        } catch (th: Throwable) {
            ""
        }
    override val isOneSignalPermissionSubscriptionIsEnabled: Boolean
        get() = OneSignal.getNotifications().permission
    override val isOneSignalSubscriptionIsSubscribed: Boolean
        get() = OneSignal.getUser().pushSubscription.optedIn

    /**
     * Codes other than these three leave the OneSignal language unchanged.
     */
    override fun setLanguage(languageCode: LanguageCode) {
        when (languageCode) {
            LanguageCode.en -> OneSignal.getUser()
                .setLanguage(LanguageCode.en.keyOneSignal)

            LanguageCode.zh_hk -> OneSignal.getUser()
                .setLanguage(LanguageCode.zh_hk.keyOneSignal)

            LanguageCode.zh_cn -> OneSignal.getUser()
                .setLanguage(LanguageCode.zh_cn.keyOneSignal)

            else -> {}
        }
    }

    override fun setSubscription(enable: Boolean) {
        if (enable) OneSignal.getUser().pushSubscription.optIn()
        else OneSignal.getUser().pushSubscription.optOut()
        // 1 means opted in and 0 means opted out; the activity is posted after every opt change.
        val platform = if (enable) 1 else 0
        userActivityHandler.postUserActivity(platform)
    }

}
