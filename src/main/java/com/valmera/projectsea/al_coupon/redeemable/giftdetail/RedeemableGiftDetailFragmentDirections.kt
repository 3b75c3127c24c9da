/*
 * Gives the gift-detail screen its navigation actions, all defined on the coupon graph; each one
 * forwards its argument to CouponNavGraphDirections and returns that NavDirections unchanged.
 */
package com.valmera.projectsea.al_coupon.redeemable.giftdetail

import androidx.navigation.NavDirections
import com.valmera.projectsea.al_coupon.CouponNavGraphDirections
import com.valmera.projectsea.al_coupon.list.CouponWalletListFragmentBundle
import com.valmera.projectsea.al_coupon.preloading.model.CouponDetailBundle
import com.valmera.projectsea.al_coupon.redeemable.giftlist.RedeemableGiftListBundle

class RedeemableGiftDetailFragmentDirections private constructor() {
    companion object {
        /**
         * The wallet list bundle is optional for this action and for toLanding, and defaults to
         * null.
         */
        fun actionMyCoupon(extraDestinationData: CouponWalletListFragmentBundle? = null):
                NavDirections  =
                CouponNavGraphDirections.actionMyCoupon(extraDestinationData)

        fun toLanding(extraDestinationData: CouponWalletListFragmentBundle? = null): NavDirections
            = CouponNavGraphDirections.toLanding(extraDestinationData)

        /**
         * The preloading and gift list actions both need a non-null bundle.
         */
        fun actionCouponPreloading(extraDestinationData: CouponDetailBundle):
                NavDirections =
                CouponNavGraphDirections.actionCouponPreloading(extraDestinationData)

        fun toGiftList(extraDestinationData: RedeemableGiftListBundle): NavDirections
            = CouponNavGraphDirections.toGiftList(extraDestinationData)
    }
}
