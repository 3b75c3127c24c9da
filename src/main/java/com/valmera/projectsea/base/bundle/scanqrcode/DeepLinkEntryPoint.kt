/*
 * Names where a handled link came in: the in-app camera, a deep link, a spending receipt, or a
 * one-parking spending receipt.
 */
package com.valmera.projectsea.base.bundle.scanqrcode

enum class DeepLinkEntryPoint {
    INAPP_CAMERA, DEEP_LINK, FROM_SPENDING_RECEIPT, FROM_ONE_PARKING_SPENDING_RECEIPT
}
