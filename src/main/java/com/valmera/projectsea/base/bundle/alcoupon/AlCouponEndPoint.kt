/*
 * Defines the coupon destinations a bundle can name; each is a Parcelable subclass whose fields
 * travel with it.
 */
package com.valmera.projectsea.base.bundle.alcoupon

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class AlCouponEndPoint : Parcelable {
    /**
     * goToRedeemList is false unless a caller sets it.
     */
    @Parcelize
    class Landing(
        val goToRedeemList: Boolean = false
    ) : AlCouponEndPoint()

    @Parcelize
    class CouponDetail(
        val id: String,
        val isSet: Boolean
    ) : AlCouponEndPoint()

    /**
     * type is nullable and has no default.
     */
    @Parcelize
    class GiftList(
        val title: String,
        val promotionId: String,
        val type: Int?
    ) : AlCouponEndPoint()
}
