/*
 * Base of a chain of resolvers: each maps an input string to an action and may pass unmatched
 * input to nextResolver, which can be null.
 */
package com.valmera.projectsea.base.deeplink

import com.valmera.projectsea.base.bundle.scanqrcode.DeepLinkEntryPoint
import com.valmera.projectsea.base.bundle.scanqrcode.DeepLinkSource
import com.valmera.projectsea.base.deeplink.model.OneAppDeepLinkActionType

abstract class DeepLinkResolver(val nextResolver: DeepLinkResolver?) {
    /**
     * Joins segments with "/", so ["dl","destination"] gives "dl/destination" and an empty list
     * gives "".
     */
    fun getPath(pathSegments: List<String>) = pathSegments.joinToString("/")
    abstract fun resolve(result: String?, source: DeepLinkSource, entryPoint: DeepLinkEntryPoint): OneAppDeepLinkActionType
}
