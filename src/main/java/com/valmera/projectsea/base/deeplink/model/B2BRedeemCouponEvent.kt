/*
 * Closed set of coupon-redemption outcomes that a when can match exhaustively; the four singletons
 * carry no payload.
 */
package com.valmera.projectsea.base.deeplink.model

sealed class B2BRedeemCouponEvent {
    data object HasBUNonKDPGotoBindingAL : B2BRedeemCouponEvent()

    data object HasBUNonKDPGotoBindingK11 : B2BRedeemCouponEvent()

    data object NoBUGotoMemberCenterAL : B2BRedeemCouponEvent()

    data object NoBUGotoMemberCenterK11 : B2BRedeemCouponEvent()

    /**
     * Success and ApiGeneralError are plain classes, not data classes, so two instances compare by
     * identity, not by their values.
     */
    class Success(val point: Int, val convertKDollar: Int) : B2BRedeemCouponEvent()

    class ApiGeneralError(val message: String) : B2BRedeemCouponEvent()
}
