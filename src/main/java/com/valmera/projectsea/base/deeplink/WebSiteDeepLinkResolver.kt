/*
 * Sorts a link into a Destination, a WebSite or neither. A link whose source is DEEP_LINK becomes
 * a Destination at once. Otherwise, null input and links on aLAppsFlyerDeepLinkHost give None. Any
 * other link with a scheme becomes a WebSite, and schemeless input goes to the next resolver.
 * Throwables are logged and give None.
 */
package com.valmera.projectsea.base.deeplink

import android.net.Uri
import com.valmera.projectsea.base.bundle.scanqrcode.DeepLinkEntryPoint
import com.valmera.projectsea.base.bundle.scanqrcode.DeepLinkSource
import com.valmera.projectsea.base.deeplink.model.GeneralDeepLinkActionType
import com.valmera.projectsea.base.deeplink.model.OneAppDeepLinkActionType
import com.valmera.projectsea.base.helper.DomainHelper
import com.valmera.projectsea.base.utils.equalsIgnoreCase
import timber.log.Timber

class WebSiteDeepLinkResolver(
    nextResolver: DeepLinkResolver?,
    private val domainHelper: DomainHelper
) : DeepLinkResolver(nextResolver = nextResolver) {

    override fun resolve(
        result: String?,
        source: DeepLinkSource,
        entryPoint: DeepLinkEntryPoint
    ): OneAppDeepLinkActionType {
        try {
            // This runs before the null check, so a DEEP_LINK source with null input yields
            // Destination(null).
            source.takeIf { it == DeepLinkSource.DEEP_LINK }?.apply {
                return GeneralDeepLinkActionType.Destination(result)
            }
            result ?: return GeneralDeepLinkActionType.None(null)

            val uri = Uri.parse(result)
            val paths = uri.pathSegments.orEmpty()
            if (equalsIgnoreCase(
                    domainHelper.aLAppsFlyerDeepLinkHost,
                    uri.host.orEmpty()
                )
            ) {
                // Ends the chain for this host; later resolvers never see the link.
                return GeneralDeepLinkActionType.None(null)
            }

            if (uri.scheme.isNullOrBlank().not()) {
                return GeneralDeepLinkActionType.WebSite(result)
            }
            return nextResolver?.resolve(
                result,
                source,
                entryPoint
            ) ?: GeneralDeepLinkActionType.None(null)
        } catch (e: Throwable) {
            // Control falls through to the None return below.
            Timber.e(e)
        }
        return GeneralDeepLinkActionType.None(null)
    }
}
