/*
 * Turns auto-register-spending links on either of two configured POS hosts into a OnePOS spending
 * action, and passes other input to the next resolver. Both hosts share resolveKPOSPath, which
 * looks only at the last three path segments, with no version stripping. Null input stops the
 * chain with None. Any throwable, including one from later resolvers, is logged and yields
 * None(null).
 */
package com.valmera.projectsea.base.deeplink

import android.net.Uri

import com.valmera.projectsea.base.bundle.scanqrcode.DeepLinkEntryPoint
import com.valmera.projectsea.base.bundle.scanqrcode.DeepLinkSource
import com.valmera.projectsea.base.deeplink.model.EarnPointTransactionSource
import com.valmera.projectsea.base.deeplink.model.GeneralDeepLinkActionType
import com.valmera.projectsea.base.deeplink.model.KPOSDeepLinkActionType
import com.valmera.projectsea.base.deeplink.model.OneAppDeepLinkActionType
import com.valmera.projectsea.base.helper.DomainHelper
import com.valmera.projectsea.base.utils.equalsIgnoreCase

import timber.log.Timber

class KPOSDeepLinkResolver(nextResolver: DeepLinkResolver?, private val domainHelper: DomainHelper) :
    DeepLinkResolver(nextResolver) {
    override fun resolve(result: String?, source: DeepLinkSource, entryPoint: DeepLinkEntryPoint): OneAppDeepLinkActionType {
        try {
            val resultUrl = if (result == null) {
                return GeneralDeepLinkActionType.None(null)
            } else {
                Uri.parse(result)
            }
            val pathSegments = resultUrl.pathSegments ?: emptyList()
            if (resultUrl.host.isNullOrBlank()) {
                return nextResolver?.resolve(result, source, entryPoint) ?: GeneralDeepLinkActionType.None(null)
            }
            // Both configured hosts lead to the same path rules; the second host is checked only
            // when the first does not match.
            if (isConfiguredHost(domainHelper.onePOSDeepLinkHost, resultUrl.host)) {
                return resolveKPOSPath(result, pathSegments, source, entryPoint)
            }
            if (isConfiguredHost(domainHelper.onePOSNwdGroupDeepLinkHost, resultUrl.host)) {
                return resolveKPOSPath(result, pathSegments, source, entryPoint)
            }
            return nextResolver?.resolve(result, source, entryPoint) ?: GeneralDeepLinkActionType.None(null)
        } catch (e: Throwable) {
            Timber.e(e)
            return GeneralDeepLinkActionType.None(null)
        }
    }

    private fun isConfiguredHost(configuredHost: String, host: String?): Boolean {
        if (host.isNullOrBlank()) return false
        val expected = Uri.parse(configuredHost).host ?: configuredHost.trimEnd('/')
        return expected.equals(host, ignoreCase = true)
    }

    /**
     * Matches paths ending in:
     * dl/auto_register_spending/<order_number>-<payment_channel>
     */
    private fun resolveKPOSPath(
        result: String?,
        pathSegments: List<String>,
        source: DeepLinkSource,
        entryPoint: DeepLinkEntryPoint
    ): OneAppDeepLinkActionType {
        // For "/x/dl/auto_register_spending/ORD1-CARD", these read "ORD1-CARD",
        // "auto_register_spending" and "dl", giving urlPath "dl/auto_register_spending". Leading
        // segments are ignored.
        val paymentSegment = pathSegments.takeLast(1).firstOrNull() ?: ""
        val deeplinkAction = pathSegments.takeLast(2).firstOrNull() ?: ""
        val deeplinkType = pathSegments.takeLast(3).firstOrNull()
        val urlPath = (deeplinkType ?: "") + "/" + deeplinkAction
        if (urlPath.equalsIgnoreCase("dl/auto_register_spending")) {
            // Only the part after the first "-" is used, as the bu key ("CARD" above); without "-"
            // the key is empty. The whole segment, not just the order number, is sent as data.
            val paymentInput = paymentSegment.split("-")
            val paymentType = paymentInput.getOrNull(1)
            return KPOSDeepLinkActionType.AutoRegisterSpendingOnePOS(
                data = paymentSegment,
                bu = EarnPointTransactionSource.getTypeByKey(paymentType ?: "")
            )
        }
        return nextResolver?.resolve(result, source, entryPoint) ?: GeneralDeepLinkActionType.None(null)
    }
}
