/*
 * Matches https links on the configured host under kdpay-01 or kdpay-02, and offers them unchanged
 * to the KDP, K11 and AL apps in that order, keeping only the installed ones.
 */
package com.valmera.projectsea.core.deeplink

import android.net.Uri
import com.valmera.projectsea.oneapp.helper.OneAppDomainHelper

class KDPayAppRoutingHandler(
    private val outGoingAppChannelProvider: OutGoingAppChannelProvider,
    private val oneAppDomainHelper: OneAppDomainHelper
): DeepLinkInterAppRoutingHandler {

    private fun Uri.isKdPayUri(): Boolean {
        val regex = """^https:\/\/${oneAppDomainHelper.kdpayHostName}\/(kdpay-01|kdpay-02)\/.*""".toRegex()
        return regex.matchEntire(toString()) != null
    }

    /**
     * Null means the link is not a kdpay link; an empty list means it matched but none of the
     * target apps is installed.
     */
    override fun checkHasInterAppDirection(uri: Uri): List<DeepLinkInterAppRoutingHandler.RouteToAppDirection>? {
        if (!uri.isKdPayUri()) return null
        return listOf(
            OutGoingAppChannel.KDP,
            OutGoingAppChannel.K11,
            OutGoingAppChannel.AL
        )
            .filter { outGoingAppChannelProvider.availableAppChannels.contains(it) }
            .map { DeepLinkInterAppRoutingHandler.RouteToAppDirection(it, uri) }
    }


}
