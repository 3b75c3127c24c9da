/*
 * Sealed set of QR code endpoints that can be parcelled inside KDPQRCodeBundle.
 */
package com.valmera.projectsea.base.bundle.general.qrcode

import android.os.Parcelable

import com.valmera.projectsea.base.model.OneAppQRCodeEntryPoint
import com.valmera.projectsea.base.model.OneAppQRCodeSelectedType

import kotlinx.parcelize.Parcelize

sealed class KDPQRCodeEndPoint: Parcelable {
    /**
     * selectQRCodeType defaults to null, so an entry point alone is enough.
     */
    @Parcelize
    data class QRSwitcher(val itemType: OneAppQRCodeEntryPoint, val selectQRCodeType: OneAppQRCodeSelectedType? = null): KDPQRCodeEndPoint()
}
