/*
 * Classifies input without delegating, since it passes null as its next resolver. Deep-link input
 * always becomes a Destination carrying the raw string, whatever it contains. QR text is
 * classified by its content, and a null QR result becomes None.
 */
package com.valmera.projectsea.base.deeplink

import com.valmera.projectsea.base.bundle.scanqrcode.DeepLinkEntryPoint
import com.valmera.projectsea.base.bundle.scanqrcode.DeepLinkSource
import com.valmera.projectsea.base.deeplink.model.ALQRCodeActionType
import com.valmera.projectsea.base.deeplink.model.GeneralDeepLinkActionType
import com.valmera.projectsea.base.deeplink.model.OneAppDeepLinkActionType

class ALDeepLinkResolver() : DeepLinkResolver(null) {
    override fun resolve(
        result: String?,
        source: DeepLinkSource,
        entryPoint: DeepLinkEntryPoint
    ): OneAppDeepLinkActionType {
        return if (source == DeepLinkSource.DEEP_LINK) {
            GeneralDeepLinkActionType.Destination(result)
        } else {
            // handle QR
            when {
                result != null -> {
                    if (result.contains("script", ignoreCase = true) ||
                        result.contains("http", ignoreCase = true) ||
                        result.contains("function", ignoreCase = true)
                    )
                        ALQRCodeActionType.QRCodeNotSupported(result)
                    else
                        ALQRCodeActionType.QRCodeApi(result)
                }
                else -> GeneralDeepLinkActionType.None(result)
            }
        }
    }
}
