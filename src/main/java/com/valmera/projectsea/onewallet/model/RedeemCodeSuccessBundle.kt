/*
 * Parcelable redemption result holding a reward name; isKDollarCoupon is true exactly when
 * couponPoints is non-null.
 */
package com.valmera.projectsea.onewallet.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RedeemCodeSuccessBundle(
    val rewardName: String,
    val couponPoints: Int? = null
) : Parcelable {

    fun isKDollarCoupon() = couponPoints != null
}
