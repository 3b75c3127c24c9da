/*
 * Sealed set of events; only KDollarSuccess carries values, and the other five cases are
 * singletons.
 */
package com.valmera.projectsea.base.deeplink.model

sealed class K11LeB2BRedeemEvent {
    /**
     * Not a data class, so two instances with equal numbers are still not equal.
     */
    class KDollarSuccess(val point: Int, val convertKDollar: Int) : K11LeB2BRedeemEvent()
    data object OtherCouponSuccess : K11LeB2BRedeemEvent()
    data object InvalidPromotionCode : K11LeB2BRedeemEvent()
    data object NeedKdpBind : K11LeB2BRedeemEvent()
    data object NeedK11Login : K11LeB2BRedeemEvent()

    data object GenericError : K11LeB2BRedeemEvent()
}
