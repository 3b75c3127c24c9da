/*
 * Implements DeepLinkHelper by passing the raw text, source and entry point to the injected
 * k11DeepLinkResolver and returning its action type unchanged. It keeps no state of its own.
 */
package com.valmera.projectsea.base.helper

import com.valmera.projectsea.base.bundle.scanqrcode.DeepLinkEntryPoint
import com.valmera.projectsea.base.bundle.scanqrcode.DeepLinkSource
import com.valmera.projectsea.base.deeplink.DeepLinkResolver
import com.valmera.projectsea.base.deeplink.model.OneAppDeepLinkActionType

class OneAppDeepLinkHelper(
    private val k11DeepLinkResolver: DeepLinkResolver
) : DeepLinkHelper {

    override fun handleDeepLink(
        rawText: String,
        source: DeepLinkSource,
        entryPoint: DeepLinkEntryPoint
    ): OneAppDeepLinkActionType {
        return k11DeepLinkResolver.resolve(
            result = rawText,
            source = source,
            entryPoint = entryPoint
        )
    }
}
