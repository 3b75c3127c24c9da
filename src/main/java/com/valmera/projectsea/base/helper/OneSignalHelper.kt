/*
 * Declares subscription and language controls, plus a read-only subscription id and two status
 * flags. The default getOneSignalSubscriptionId gets the JVM name oneSignalSubscriptionIdOf
 * because the property getter already uses getOneSignalSubscriptionId.
 */
package com.valmera.projectsea.base.helper

import com.valmera.projectsea.base.model.LanguageCode

interface OneSignalHelper {
    fun setSubscription(enable: Boolean)
    fun setLanguage(languageCode: LanguageCode)
    val oneSignalSubscriptionId: String
    /** The function form of oneSignalSubscriptionId. */
    @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("oneSignalSubscriptionIdOf")
    fun getOneSignalSubscriptionId(): String = oneSignalSubscriptionId
    val isOneSignalSubscriptionIsSubscribed: Boolean
    val isOneSignalPermissionSubscriptionIsEnabled: Boolean
}
