package com.valmera.projectsea.core.deeplink

import android.net.Uri
import com.valmera.projectsea.base.deeplink.model.EarnPointTransactionSource
import com.valmera.projectsea.oneapp.helper.OneAppDomainHelper

/**
 * A scanned OnePOS receipt link (https://<onepos host>/.../dl/auto_register_spending/<order>-<payment>,
 * the path KPOSDeepLinkResolver registers the spending on) goes to the app of the merchant the
 * payment key names first (KDP_MERCHANT -> KDP, K11_MERCHANT -> K11), then to the other apps in
 * KDPayAppRoutingHandler's order.
 */
internal class ScanReceiptInterAppAppRoutingHandler(
    private val outGoingAppChannelProvider: OutGoingAppChannelProvider,
    private val oneAppDomainHelper: OneAppDomainHelper
) : DeepLinkInterAppRoutingHandler {

    private fun Uri.isScanReceiptUri(): Boolean {
        val isOnePosHost = host != null && (host.equals(oneAppDomainHelper.oneposHostName, ignoreCase = true) ||
            host.equals(oneAppDomainHelper.oneposNwdGroupHostName, ignoreCase = true))
        if (!isOnePosHost) return false
        val path = pathSegments.filter { it.isNotEmpty() }
        return path.size >= 3 && path[path.size - 3].equals("dl", ignoreCase = true) &&
            path[path.size - 2].equals("auto_register_spending", ignoreCase = true)
    }

    override fun checkHasInterAppDirection(uri: Uri): List<DeepLinkInterAppRoutingHandler.RouteToAppDirection>? {
        if (!uri.isScanReceiptUri()) return null
        val paymentKey = uri.lastPathSegment.orEmpty().split("-").getOrNull(1).orEmpty()
        val apps = when (EarnPointTransactionSource.getTypeByKey(paymentKey)) {
            EarnPointTransactionSource.K11_MERCHANT -> listOf(OutGoingAppChannel.K11, OutGoingAppChannel.KDP, OutGoingAppChannel.AL)
            else -> listOf(OutGoingAppChannel.KDP, OutGoingAppChannel.K11, OutGoingAppChannel.AL)
        }
        return apps.filter { outGoingAppChannelProvider.availableAppChannels.contains(it) }
            .map { DeepLinkInterAppRoutingHandler.RouteToAppDirection(it, uri) }
    }
}
