/*
 * Parcelable holder of a promotion id, reward id, optional type and title.
 */
package com.valmera.projectsea.al_coupon.redeemable.giftdetail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RedeemableGiftDetailBundle(
    val promotionId: String,
    val rewardId: String,
    val type: Int?,
    val title: String
) : Parcelable
