/*
 * Carries the gift id and title that the scanner screen reads for analytics.
 */
package com.valmera.projectsea.redeem.al.mygifts.scanqr

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GiftScanQRCodeALBundle(
    val giftId: String,
    val giftTitle: String
) : Parcelable
