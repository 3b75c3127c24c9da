/*
 * Two parcelable deep link actions, one for a coupon code and one for a redeem code; only the
 * redeem-code action also carries an integer code type.
 */
package com.valmera.projectsea.base.deeplink.model

import kotlinx.parcelize.Parcelize

sealed class KrewardsDeepLinkActionType : OneAppDeepLinkActionType {
    @Parcelize
    data class B2BKDollarFulfilmentCouponCode(
        override val data: String?,
    ) : KrewardsDeepLinkActionType()

    @Parcelize
    data class B2BKDollarFulfilmentRedeemCode(
        val redeemCodeType: Int,
        override val data: String?
    ) : KrewardsDeepLinkActionType()
}
