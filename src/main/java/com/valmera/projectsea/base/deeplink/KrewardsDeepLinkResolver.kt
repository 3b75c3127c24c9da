/*
 * Turns links on the Krewards deep-link host into B2B K-dollar fulfilment actions and hands every
 * other link down the resolver chain. resolve rejects null input, then forwards blank or
 * non-matching hosts to nextResolver. Matching links go to resolveKrewardsAction, which picks an
 * action from the shape of the path. Paths it cannot map fall through to nextResolver, and then to
 * None. Any throwable is logged with Timber and becomes None.
 */
package com.valmera.projectsea.base.deeplink

import android.net.Uri
import com.valmera.projectsea.base.bundle.scanqrcode.DeepLinkEntryPoint
import com.valmera.projectsea.base.bundle.scanqrcode.DeepLinkSource
import com.valmera.projectsea.base.deeplink.model.GeneralDeepLinkActionType
import com.valmera.projectsea.base.deeplink.model.KrewardsDeepLinkActionType
import com.valmera.projectsea.base.deeplink.model.OneAppDeepLinkActionType
import com.valmera.projectsea.base.helper.DomainHelper
import timber.log.Timber

/**
 * First path segment that selects the fulfilment branches; the match is exact and case-sensitive
 * because it uses String equality.
 */
private const val KrewardsDeepLinkPath_B2B_KDollarFulfilment = "b2b-kdp"

class KrewardsDeepLinkResolver(
    nextResolver: DeepLinkResolver?,
    private val domainHelper: DomainHelper
) : DeepLinkResolver(nextResolver = nextResolver) {

    override fun resolve(
        result: String?,
        source: DeepLinkSource,
        entryPoint: DeepLinkEntryPoint
    ): OneAppDeepLinkActionType {
        try {
            // A null result ends here with None; the next resolver is not asked.
            result ?: return GeneralDeepLinkActionType.None(null)
            val pathSegments = Uri.parse(result).pathSegments.orEmpty()
            // Blank hosts and hosts other than krewardsDeepLinkHost (case-insensitive) go to the
            // next resolver, ending in None if there is none.
            Uri.parse(result).host.orEmpty().let { host ->
                if (host.isBlank()) {
                    return nextResolver?.resolve(result, source, entryPoint) ?: GeneralDeepLinkActionType.None(null)
                }

                if (domainHelper.krewardsDeepLinkHost.equals(host, ignoreCase = true).not()) {
                    return nextResolver?.resolve(result, source, entryPoint) ?: GeneralDeepLinkActionType.None(null)
                }
            }
            // The host has matched, so the path alone now decides the action.
            return resolveKrewardsAction(result, pathSegments, source, entryPoint)
        } catch (e: Throwable) {
            // This also catches throwables from the next resolver when resolveKrewardsAction falls
            // back to it, because that call runs outside its runCatching.
            Timber.e(e)
            return GeneralDeepLinkActionType.None(null)
        }
    }

    private fun resolveKrewardsAction(
        result: String,
        pathSegments: List<String>,
        source: DeepLinkSource,
        entryPoint: DeepLinkEntryPoint
    ): OneAppDeepLinkActionType =
        runCatching {
            // The size checks below count only non-empty segments.
            val segments = pathSegments.filter { it.isNotEmpty() }
            when {
                /**
                 * 2 cases
                 * + without type: /b2b-kdp/{redeemCode}
                 * + with type: /b2b-kdp/{redeemCodeType}/{redeemCode}
                 * + redeemCodeType: int
                 */
                segments.size == 2 && segments.firstOrNull() == KrewardsDeepLinkPath_B2B_KDollarFulfilment -> {
                    // Example: "/b2b-kdp/ABC123" gives segments [b2b-kdp, ABC123], which yields
                    // CouponCode("ABC123").
                    KrewardsDeepLinkActionType.B2BKDollarFulfilmentCouponCode(segments.getOrNull(1))
                }

                segments.size == 3 && segments.firstOrNull() == KrewardsDeepLinkPath_B2B_KDollarFulfilment -> {
                    // Example: "/b2b-kdp/2/XYZ" gives type 2 and code "XYZ". "/b2b-kdp/gift/XYZ"
                    // throws in error(), runCatching turns that into null, and the link goes on to
                    // nextResolver.
                    KrewardsDeepLinkActionType.B2BKDollarFulfilmentRedeemCode(
                        segments.getOrNull(1)?.toIntOrNull() ?: error("require redeemCodeType to be int "),
                        segments.getOrNull(2),
                    )
                }

                else -> {
                    // A wrong segment count or a different first segment also falls through to
                    // nextResolver.
                    null
                }
            }
        }.getOrNull()
            ?: nextResolver?.resolve(result, source, entryPoint)
            ?: GeneralDeepLinkActionType.None(null)
}
