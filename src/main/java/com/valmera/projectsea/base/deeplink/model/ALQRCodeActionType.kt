/*
 * Parcelable QR-code deep-link actions, each overriding the nullable data string that
 * OneAppDeepLinkActionType requires.
 */
package com.valmera.projectsea.base.deeplink.model

import kotlinx.parcelize.Parcelize

sealed class ALQRCodeActionType : OneAppDeepLinkActionType {

    @Parcelize
    data class QRCodeApi(override val data: String?) : ALQRCodeActionType()

    @Parcelize
    data class QRCodeNotSupported(override val data: String?) : ALQRCodeActionType()
}
