/*
 * Names whether a link came from a scanned QR code or a deep link.
 */
package com.valmera.projectsea.base.bundle.scanqrcode

enum class DeepLinkSource {
    QR_CODE, DEEP_LINK
}
