/*
 * Handles only links scanned with the in-app camera. If the host equals ktspDeeplinkHost, ignoring
 * case, the result is a ShowPopup action. Other hosts are passed to the next resolver. Null input,
 * any other entry point, or any throwable gives None.
 */
package com.valmera.projectsea.base.deeplink

import android.net.Uri
import com.valmera.projectsea.base.bundle.scanqrcode.DeepLinkEntryPoint
import com.valmera.projectsea.base.bundle.scanqrcode.DeepLinkSource
import com.valmera.projectsea.base.deeplink.model.GeneralDeepLinkActionType
import com.valmera.projectsea.base.deeplink.model.KtspDeeplinkAuctionType
import com.valmera.projectsea.base.deeplink.model.OneAppDeepLinkActionType
import com.valmera.projectsea.base.helper.DomainHelper
import com.valmera.projectsea.base.utils.equalsIgnoreCase
import timber.log.Timber

class KtspDeepLinkResolver(
    nextResolver: DeepLinkResolver?,
    private val domainHelper: DomainHelper
) : DeepLinkResolver(nextResolver) {
    override fun resolve(
        result: String?,
        source: DeepLinkSource,
        entryPoint: DeepLinkEntryPoint
    ): OneAppDeepLinkActionType {
        try {
            // For any other entry point this returns None at once, so the resolvers after this one
            // are never asked.
            if (entryPoint != DeepLinkEntryPoint.INAPP_CAMERA) {
                return GeneralDeepLinkActionType.None(null)
            }

            if (result != null) {
                val uri = Uri.parse(result)
                // A null host is compared as an empty string.
                if (equalsIgnoreCase(domainHelper.ktspDeeplinkHost, uri.host.orEmpty())) {
                    // The popup action carries null; the path and query of the link are not read.
                    return KtspDeeplinkAuctionType.ShowPopup(null)
                } else {
                    return nextResolver?.resolve(result, source, entryPoint) ?: GeneralDeepLinkActionType.None(null)
                }
            }

            return GeneralDeepLinkActionType.None(null)
        } catch (e: Throwable) {
            // Throwables, including any from the next resolver, are logged and reported as None.
            Timber.e(e)
            return GeneralDeepLinkActionType.None(null)
        }
    }
}
