/*
 * Parcelable argument that carries the ALACX entries the QR code bottom sheet lists for selection.
 */
package com.valmera.projectsea.key_app.accesskey.qrcode.list

import android.os.Parcelable
import com.valmera.projectsea.key_app.accesskey.qrcode.dialog.AccessKeyPageQRCodeType
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccessKeyPageQRCodeBottomSheetBundle(val flats: List<AccessKeyPageQRCodeType.ALACX>): Parcelable
