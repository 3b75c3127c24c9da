/*
 * Parcelable arguments for the gift promo code dialog: coupon text, HTML description, result key
 * and gift identity for analytics.
 */
package com.valmera.projectsea.redeem.al.ui.dialog.giftpromocode

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GiftPromoCodeALBundle(
    val couponNo: String?,
    val desc: String?,
    val REQUEST_KEY: String,
    val giftId: String,
    val giftTitle: String,
) : Parcelable
