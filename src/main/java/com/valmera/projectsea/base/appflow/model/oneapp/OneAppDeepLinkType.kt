package com.valmera.projectsea.base.appflow.model.oneapp

import android.content.Intent

/** Where a deep link came from, with what that source sends beside the link itself. */
sealed class OneAppDeepLinkType {
    /** No pending link (after clearDeepLink). */
    object Normal : OneAppDeepLinkType()

    /** A link typed or tapped outside the app. */
    class RawDeepLink : OneAppDeepLinkType()

    /** An AppsFlyer link, with its campaign fields (pid is the campaign medium, af_sub1 the term). */
    class AppsFlyer(
        val campaign: String,
        val campaignSource: String,
        val campMedium: String,
        val campaignAdSet: String,
        val campaignTerm: String,
    ) : OneAppDeepLinkType()

    /** The link CIAM hands back to the app after sign-in. */
    class DeepLinkFromCIAM(val intent: Intent) : OneAppDeepLinkType()

    /** A push notification that arrived (it only adds to the unread count). */
    class PushNotificationReceived : OneAppDeepLinkType()

    /** A push notification the user opened. */
    class PushNotificationOpened(
        messageId: String?,
        val bu: String?,
        notificationType: String?,
        titleI18nKey: String?,
        val destinationId: String?,
        val dataId: String?,
        val mallCode: String?,
    ) : OneAppDeepLinkType() {
        val id: String? = messageId
        val typeNotification: String? = notificationType
        val titleEn: String? = titleI18nKey
    }
}
