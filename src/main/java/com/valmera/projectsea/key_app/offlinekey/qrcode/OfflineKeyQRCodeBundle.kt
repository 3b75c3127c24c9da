/*
 * Carries the data for the offline key QR code screen across component boundaries; @Parcelize
 * generates the Parcelable code, so every field type must be parcelable.
 */
package com.valmera.projectsea.key_app.offlinekey.qrcode

import android.os.Parcelable

import com.valmera.projectsea.base.model.MultiFlatLockAstMember
import com.valmera.projectsea.base.model.api.al.model.OneAppAcx

import kotlinx.parcelize.Parcelize

@Parcelize
data class OfflineKeyQRCodeBundle(
    val entryPoint: OfflineKeyQRCodeEntryPoint,
    val estateName: String,
    val flatName: String?,
    val acx: OneAppAcx?,
    val ast: MultiFlatLockAstMember?,
): Parcelable
