/*
 * Decides whether a deep link is a B2B redemption link on the rewards host and, if so, which apps
 * may open it. checkHasInterAppDirection tests the URI with isB2bKdpUri and takes candidate
 * channels from getDestinationApps, which depends on the running app and bundle flags in
 * GlobalOneAppData. It then keeps only the channels that outGoingAppChannelProvider reports as
 * available, in list order, and pairs each with the unchanged URI.
 */
package com.valmera.projectsea.core.deeplink

import android.net.Uri
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppApplication
import com.valmera.projectsea.oneapp.helper.OneAppDomainHelper

internal class B2BRedeemRoutingHandler(
    val outGoingAppChannelProvider: OutGoingAppChannelProvider,
    val oneAppDomainHelper: OneAppDomainHelper
) : DeepLinkInterAppRoutingHandler {

    /**
     * Null means the link is not this handler's, so the caller moves on. An empty list means the
     * link matched but no candidate app is available.
     */
    override fun checkHasInterAppDirection(uri: Uri): List<DeepLinkInterAppRoutingHandler.RouteToAppDirection>? {
        if (!isB2bKdpUri(uri)) return null
        return getDestinationApps().filter { outGoingAppChannelProvider.availableAppChannels.contains(it) }
            .map { DeepLinkInterAppRoutingHandler.RouteToAppDirection(it, uri) }
    }

    /**
     * K11 with hideAlInK11Bundle, or AL with hideK11InAlBundle, swaps the other apps for
     * NOT_SUPPORT, which ends the search in DeepLinkActivity.
     */
    private fun getDestinationApps(): List<OutGoingAppChannel> =
        if (GlobalOneAppData.appApplicationDetail.appApplication == AppApplication.K11 &&
            GlobalOneAppData.hideAlInK11Bundle) {
            listOf(OutGoingAppChannel.KDP, OutGoingAppChannel.NOT_SUPPORT)
        } else if (GlobalOneAppData.appApplicationDetail.appApplication == AppApplication.AL &&
                   GlobalOneAppData.hideK11InAlBundle) {
            listOf(OutGoingAppChannel.KDP, OutGoingAppChannel.NOT_SUPPORT)
        } else {
            listOf(OutGoingAppChannel.KDP, OutGoingAppChannel.K11, OutGoingAppChannel.AL)
        }

    private fun isB2bKdpUri(uri: Uri): Boolean {
        val isKDPHost = (uri.host == oneAppDomainHelper.krewardsHostName)
        if (!isKDPHost) return false

        val path = uri.pathSegments.filter { it.isNotEmpty() }

        if (path.firstOrNull() != "b2b-kdp") return false

        // Examples: /b2b-kdp/abc matches, /b2b-kdp/12/x matches because "12" parses as an Int, and
        // /b2b-kdp/x/y and /b2b-kdp both fail.
        return when (path.size) {
            2 -> true
            3 -> path.getOrNull(1)?.toIntOrNull() != null
            else -> false
        }
    }

    companion object
}
