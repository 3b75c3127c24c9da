/*
 * Declares one operation that maps raw deep-link text, plus where it came from and where it
 * entered, to an OneAppDeepLinkActionType.
 */
package com.valmera.projectsea.base.helper

import com.valmera.projectsea.base.bundle.scanqrcode.DeepLinkEntryPoint
import com.valmera.projectsea.base.bundle.scanqrcode.DeepLinkSource
import com.valmera.projectsea.base.deeplink.model.OneAppDeepLinkActionType

interface DeepLinkHelper {
    fun handleDeepLink(
        rawText: String,
        source: DeepLinkSource,
        entryPoint: DeepLinkEntryPoint
    ): OneAppDeepLinkActionType
}
