/*
 * Routes links on the configured KDPay host to burn or freeze gift-code actions, and passes
 * everything else to the next resolver. resolve screens out null input, hostless text and other
 * hosts, and then resolveKDPayPath reads the last two path segments. Any throwable, including one
 * from later resolvers, is logged and yields None(null).
 */
package com.valmera.projectsea.base.deeplink

import android.net.Uri

import com.valmera.projectsea.base.bundle.scanqrcode.DeepLinkEntryPoint
import com.valmera.projectsea.base.bundle.scanqrcode.DeepLinkSource
import com.valmera.projectsea.base.deeplink.model.GeneralDeepLinkActionType
import com.valmera.projectsea.base.deeplink.model.KDPayDeeplinkActionType
import com.valmera.projectsea.base.deeplink.model.OneAppDeepLinkActionType
import com.valmera.projectsea.base.helper.DomainHelper
import com.valmera.projectsea.base.utils.equalsIgnoreCase

import timber.log.Timber

class KDPayDeeplinkResolver(nextResolver: DeepLinkResolver?, private val domainHelper: DomainHelper) :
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
            if (isConfiguredHost(domainHelper.kDPayDeeplinkHost, resultUrl.host)) {
                return resolveKDPayPath(result, pathSegments, source, entryPoint)
            }
            return nextResolver?.resolve(result, source, entryPoint) ?: GeneralDeepLinkActionType.None(null)
        } catch (e: Throwable) {
            Timber.e(e)
            return GeneralDeepLinkActionType.None(null)
        }
    }

    private fun isConfiguredHost(configuredHost: String, host: String?): Boolean {
        if (host.isNullOrBlank()) return false
        // A configured full URL is reduced to its host. A bare host, which Uri parses with a null
        // host, is used with trailing slashes trimmed.
        val expected = Uri.parse(configuredHost).host ?: configuredHost.trimEnd('/')
        return expected.equals(host, ignoreCase = true)
    }

    /**
     * Matches paths ending in:
     * kdpay-01/<gift_code>
     * kdpay-02/<gift_code>
     */
    private fun resolveKDPayPath(
        result: String?,
        pathSegments: List<String>,
        source: DeepLinkSource,
        entryPoint: DeepLinkEntryPoint
    ): OneAppDeepLinkActionType {
        // For "/promo/kdpay-01/G123", the last segment "G123" is the gift code and the one before
        // it, "kdpay-01", is the action code. An empty path gives "" for both and falls through to
        // the next resolver.
        val giftCode = pathSegments.takeLast(1).firstOrNull() ?: ""
        val actionCode = pathSegments.takeLast(2).firstOrNull() ?: ""
        // Segments before the last two are ignored, so any leading path is accepted.
        return when {
            actionCode.equalsIgnoreCase("kdpay-01") -> KDPayDeeplinkActionType.KDPayBurnFlow(data = giftCode)
            actionCode.equalsIgnoreCase("kdpay-02") -> KDPayDeeplinkActionType.KDPayFreezeFlow(data = giftCode)
            else -> nextResolver?.resolve(result, source, entryPoint) ?: GeneralDeepLinkActionType.None(null)
        }
    }
}
