/*
 * Records where an incoming deep link came from and stores it in GlobalOneAppData, logging an
 * analytics event for most sources first. Each source has its own entry point: AppsFlyer, CIAM,
 * push notification opened, and raw link. Each of these sets GlobalOneAppData.openedDeepLink
 * before passing the link to updateDeepLink. A received notification only bumps the unread count.
 * clearDeepLink replaces the stored link with a Normal one.
 */
package com.valmera.projectsea.base.appflow.deeplink

import android.content.Intent
import com.valmera.projectsea.base.appflow.model.oneapp.OneAppDeepLink
import com.valmera.projectsea.base.appflow.model.oneapp.OneAppDeepLinkType
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.tracking.AnalyticsTracker
import com.valmera.projectsea.base.tracking.putParamString
import org.koin.java.KoinJavaComponent
import timber.log.Timber

object DeepLinkManager {
    /**
     * inject returns a lazy handle, so Koin resolves the tracker on first use, not when this
     * object loads. The CIAM and clear paths never touch it.
     */
    private val analyticsTrackerLazy = KoinJavaComponent.inject(AnalyticsTracker::class.java)

    private fun getAnalyticsTracker() = analyticsTrackerLazy.value

    fun clearDeepLink() {
        Timber.d("clearDeepLink")
        // Leaves openedDeepLink unchanged; only the stored link is swapped for a Normal-type one.
        GlobalOneAppData.updateDeepLink(
            OneAppDeepLink(
                type = OneAppDeepLinkType.Normal,
            )
        )
    }

    /**
     * Deep link opened from an AppsFlyer link outside the app.
     * Logs the AppsFlyer campaign source/medium/adset/term/name unless [logEvent] is false.
     */
    fun updateDeepLinkFromAppsFlyerOpened(deeplink: OneAppDeepLink, logEvent: Boolean = true) {
        Timber.d("updateDeepLinkFromAppsFlyerOpened: $deeplink")

        // Empty defaults mean a non-AppsFlyer link still logs every campaign key, each with an
        // empty string.
        var campaignSource = ""
        var campaignMedium = ""
        var campaignAdSet = ""
        var campaignTerm = ""
        // Copies the fields only when the type is the AppsFlyer subtype; any other type keeps the
        // empty values.
        deeplink.type.let { type ->
            if (type is OneAppDeepLinkType.AppsFlyer) {
                campaignSource = type.campaignSource
                campaignMedium = type.campMedium
                campaignAdSet = type.campaignAdSet
                campaignTerm = type.campaignTerm
            }
        }

        // With logEvent false, nothing is logged, but the link is still stored and the flag is
        // still set below.
        if (logEvent) {

            // screen_location maps destinationId to a PageCode through its JSON key, then to the
            // analytics screen name.
            getAnalyticsTracker().logEvent(eventName = "appsflyer_deeplink") {
                putString(
                    "screen_location",
                    PageCode.getFirebaseScreenLocation(
                        PageCode.getPageCodeByJsonKey(
                            deeplink.destinationId
                        )
                    )
                )
                putString(
                    "current_app_location",
                    GlobalOneAppData.curLocationMallCode.subLocation
                )
                putString("campaign_source", campaignSource)
                putString("campaign_medium", campaignMedium)
                putString("campaign_adset", campaignAdSet)
                putString("campaign_term", campaignTerm)
                // The campaign name is read by its own cast rather than in the let block above; it
                // is empty for other link types.
                putString(
                    "campaign_name",
                    (deeplink.type as? OneAppDeepLinkType.AppsFlyer)?.campaign ?: ""
                )
            }
        }
        // The flag is set before updateDeepLink, so it is already true when the new link is
        // stored.
        GlobalOneAppData.openedDeepLink = true
        GlobalOneAppData.updateDeepLink(deeplink)
    }

    /**
     * Deep link handed over from CIAM when the app is opened.
     */
    fun updateDeepLinkFromDeepLinkFromCIAM(intent: Intent) {
        // No log line and no analytics event here. The Intent is wrapped unchanged as the link
        // type.
        GlobalOneAppData.openedDeepLink = true
        GlobalOneAppData.updateDeepLink(
            OneAppDeepLink(type = OneAppDeepLinkType.DeepLinkFromCIAM(intent))
        )
    }

    /**
     * Deep link from an opened push notification.
     */
    fun updateDeepLinkFromNotificationOpened(deeplink: OneAppDeepLink) {
        Timber.d("updateDeepLinkFromNotificationOpened: $deeplink")

        // Each notification field repeats the safe cast. If the type is not
        // PushNotificationOpened, every notification value passed to putParamString is null, while
        // the two location keys are still filled.
        getAnalyticsTracker().logEvent(
            eventName = "push_notification",
            params = {
                putParamString(
                    key = "screen_location",
                    value = PageCode.getFirebaseScreenLocation(
                        PageCode.getPageCodeByJsonKey(
                            deeplink.destinationId
                        )
                    )
                )
                putParamString(
                    key = "current_app_location",
                    value = GlobalOneAppData.curLocationMallCode.subLocation
                )
                putParamString(
                    key = "notification_id",
                    value = (deeplink.type as? OneAppDeepLinkType.PushNotificationOpened)?.id
                )
                putParamString(
                    key = "notification_bu",
                    value = (deeplink.type as? OneAppDeepLinkType.PushNotificationOpened)?.bu
                )
                putParamString(
                    key = "notification_type",
                    value = (deeplink.type as? OneAppDeepLinkType.PushNotificationOpened)?.typeNotification
                )
                putParamString(
                    key = "notification_title",
                    value = (deeplink.type as? OneAppDeepLinkType.PushNotificationOpened)?.titleEn
                )
                putParamString(
                    key = "destination_id",
                    value = (deeplink.type as? OneAppDeepLinkType.PushNotificationOpened)?.destinationId
                )
                putParamString(
                    key = "data_id",
                    value = (deeplink.type as? OneAppDeepLinkType.PushNotificationOpened)?.dataId
                )
                putParamString(
                    key = "mall_code",
                    value = (deeplink.type as? OneAppDeepLinkType.PushNotificationOpened)?.mallCode
                )
            }
        )

        // Same order as the other open paths: mark the link as opened, then store it.
        GlobalOneAppData.openedDeepLink = true
        GlobalOneAppData.updateDeepLink(deeplink)
    }

    /**
     * Unlike the opened paths, this stores no link and leaves openedDeepLink unchanged. Only the
     * unread count is updated from the notification.
     */
    fun updateDeepLinkFromNotificationReceived(deeplink: OneAppDeepLink) {
        Timber.d("updateDeepLinkFromNotificationReceived: $deeplink")
        GlobalOneAppData.addUnreadCountFromNotification(deeplink)
    }

    /**
     * Deep link opened from a raw link.
     */
    fun updateDeepLinkFromRawDeepLink(deeplink: OneAppDeepLink) {
        Timber.d("updateDeepLinkFromRawDeepLink: $deeplink")

        // A raw link logs only the screen and current location, with no campaign or notification
        // fields.
        getAnalyticsTracker().logEvent(
            eventName = "raw_deeplink",
            params = {
                putString(
                    "screen_location",
                    PageCode.getFirebaseScreenLocation(
                        PageCode.getPageCodeByJsonKey(
                            deeplink.destinationId
                        )
                    )
                )
                putString(
                    "current_app_location",
                    GlobalOneAppData.curLocationMallCode.subLocation
                )
            }
        )

        // The raw link is stored as given, with no change to its type.
        GlobalOneAppData.openedDeepLink = true
        GlobalOneAppData.updateDeepLink(deeplink)
    }
}
