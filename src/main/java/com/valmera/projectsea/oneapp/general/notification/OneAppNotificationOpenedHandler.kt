/*
 * Turns a tapped OneSignal push into a deep link. It reads routing fields from the notification's
 * additional data and hands one OneAppDeepLink to DeepLinkManager. The v3-prefixed fields take
 * priority when v3_destination_id is present; otherwise the unprefixed fields are used.
 * Notifications without additional data are ignored.
 */
package com.valmera.projectsea.oneapp.general.notification

import com.valmera.projectsea.base.appflow.deeplink.DeepLinkManager
import com.valmera.projectsea.base.appflow.model.oneapp.OneAppDeepLink
import com.valmera.projectsea.base.appflow.model.oneapp.OneAppDeepLinkType
import com.valmera.projectsea.common.util.DIYDebug
import com.valmera.projectsea.common.util.optStringSafe
import com.onesignal.notifications.INotificationClickEvent
import com.onesignal.notifications.INotificationClickListener

/**
 * Handler for processing push notification opened events.
 *
 * Parses OneSignal notification data to construct deep link parameters
 * and passes them to DeepLinkManager when the user taps on a push notification.
 */
class OneAppNotificationOpenedHandler : INotificationClickListener {

    override fun onClick(event: INotificationClickEvent) {
        val data = event.notification.additionalData
        if (data != null) {
            DIYDebug.log("Notification opened: $data")

            // optString returns an empty string for a missing key, so the fields below are never
            // null but may be empty.
            val bu = data.optString("bu")
            data.optString("category")
            data.optString("type")

            val notificationType = data.optString("notification_type")
            val destinationID: String
            val dataID: String
            val mallCode: String

            // The presence of v3_destination_id alone selects the whole v3 set. If that payload
            // lacks v3_data_id or v3_mall_code, those values come back empty instead of falling
            // back to the unprefixed keys.
            if (data.has("v3_destination_id")) {
                destinationID = data.optString("v3_destination_id")
                dataID = data.optString("v3_data_id")
                mallCode = data.optString("v3_mall_code")
            } else {
                destinationID = data.optString("destination_id")
                dataID = data.optString("data_id")
                mallCode = data.optStringSafe("mall_code")
            }

            val messageID = data.optString("message_id")
            // The English title is passed on as the title key of the link type.
            val titleEn = data.optString("title_en")

            val pushNotificationOpenedDeepLink = OneAppDeepLinkType.PushNotificationOpened(
                messageId = messageID,
                bu = bu,
                notificationType = notificationType,
                titleI18nKey = titleEn,
                destinationId = destinationID,
                dataId = dataID,
                mallCode = mallCode
            )

            // The same bu, destination, data id and mall code are sent twice, once at the top
            // level here and once inside the type object.
            val k11Params = OneAppDeepLink(
                bu = bu,
                destinationId = destinationID,
                dataId = dataID,
                mallCode = mallCode,
                type = pushNotificationOpenedDeepLink
            )
            // Opened pushes go through this update method, while received pushes use a separate
            // one in the received handler.
            DeepLinkManager.updateDeepLinkFromNotificationOpened(k11Params)
        }
    }
}
