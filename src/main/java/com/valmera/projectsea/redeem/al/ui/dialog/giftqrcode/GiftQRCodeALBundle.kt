/*
 * Parcelable dialog arguments: the caller's result key, the coupon and member details, and the
 * gift id and title.
 */
package com.valmera.projectsea.redeem.al.ui.dialog.giftqrcode

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GiftQRCodeALBundle(
    val REQUEST_KEY: String,
    val couponId: String?,
    val couponName: String?,
    val memberName: String?,
    val clubMemberNo: String?,
    val giftId: String,
    val giftTitle: String
) : Parcelable
