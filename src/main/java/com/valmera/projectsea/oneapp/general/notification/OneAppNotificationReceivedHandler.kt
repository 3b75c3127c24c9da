/*
 * Reacts to a OneSignal push as it arrives, before any tap. It reads routing fields from the
 * additional data and fires an in-app refresh event chosen by the destination page code. It can
 * also refresh member info, and it records the push as a received deep link. For one destination
 * it also stops the system notification from being shown.
 */
package com.valmera.projectsea.oneapp.general.notification

import com.valmera.projectsea.base.appflow.deeplink.DeepLinkManager
import com.valmera.projectsea.base.appflow.model.oneapp.OneAppDeepLink
import com.valmera.projectsea.base.appflow.model.oneapp.OneAppDeepLinkType
import com.valmera.projectsea.base.appflow.refreshlogic.k11.RefreshKDollarK11Manager
import com.valmera.projectsea.base.event.k11.K11HomeEvent
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.common.content.Constants
import com.onesignal.notifications.INotificationReceivedEvent
import com.onesignal.notifications.INotificationServiceExtension
import timber.log.Timber

class OneAppNotificationReceivedHandler : INotificationServiceExtension {
    override fun onNotificationReceived(event: INotificationReceivedEvent) {
        val data = event.notification.additionalData

        data?.let {
            Timber.d("Notification received: $data")

            data.optString("category")
            data.optString("type")

            val bu = data.optString("bu")
            // Only the unprefixed keys are read here, and optString yields an empty string for
            // each missing key.
            val destinationId = data.optString("destination_id")
            val dataId = data.optString("data_id")
            val mallCode = data.optString("mall_code")

            // optInt gives 0 when the key is absent, so only an explicit 1 starts the member info
            // refresh below.
            val refreshK11MemberInfo =
                data.optInt("refresh_k11_member_info")

            // The destination id string is mapped to a PageCode; any destination not listed here
            // fires no event.
            when (PageCode.getPageCodeByJsonKey(destinationId)) {
                PageCode.K11_LIVE_STORY, PageCode.K11_LIVE_STREAM -> {
                    K11HomeEvent.notifyLiveStreamOngoinged()
                }

                PageCode.K11_LIVE_STREAM_ENDED -> {
                    // A data id that isn't an integer, such as "abc" or an empty string, skips the
                    // ended event, while "42" notifies stream 42.
                    dataId.toIntOrNull()?.let { streamId ->
                        K11HomeEvent.notifyLiveStreamEnded(streamId)
                    }
                }

                PageCode.K11_MY_FOOD_ORDER_STATUS -> {
                    K11HomeEvent.notifyFnbFoodOrderingRefresh()
                }

                else -> {}
            }

            if (refreshK11MemberInfo == 1) {
                //refresh k11 member info
                RefreshKDollarK11Manager.onReceivedPushNotificationNeedRefreshInfo()
            }

            // The type is passed as the fifth argument by position and carries no fields of its
            // own.
            val receivedDeepLinkType = OneAppDeepLinkType.PushNotificationReceived()

            val params = OneAppDeepLink(
                bu = bu,
                destinationId = destinationId,
                dataId = dataId,
                mallCode = mallCode,
                receivedDeepLinkType
            )

            DeepLinkManager.updateDeepLinkFromNotificationReceived(params)

            Timber.i("ON_RECEIVE_PUSH: $bu, $destinationId, $dataId, $mallCode")

            // The comparison ignores case. preventDefault keeps OneSignal from showing this
            // notification, so such a push only drives the in-app events above.
            if (destinationId.equals(Constants.PAGE_CODE_LIVE_STREAM_ENDED, true)) {
                event.preventDefault()
            }
        }
    }
}
