/*
 * Holds one gift's background image, title, subtitle and selection quantity, and Parcelize
 * generates its Parcelable code.
 */
package com.valmera.projectsea.al_coupon.redeemable.giftlist.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RedeemableGiftItem(
    val bgImage: String?,
    val title: String?,
    val subTitle: String?,
    val selectionQuantity: Int,
) : Parcelable
