/*
 * Gives the coupon wallet list fragment its navigation actions. Each action forwards to
 * CouponNavGraphDirections, which builds the NavDirections for one destination. actionMyCoupon and
 * toLanding take an optional CouponWalletListFragmentBundle that defaults to null, matching the
 * nullable argument that CouponWalletListFragmentArgs reads back. actionCouponPreloading and
 * toGiftList require a non-null payload.
 */
package com.valmera.projectsea.al_coupon.list

import androidx.navigation.NavDirections
import com.valmera.projectsea.al_coupon.CouponNavGraphDirections
import com.valmera.projectsea.al_coupon.preloading.model.CouponDetailBundle
import com.valmera.projectsea.al_coupon.redeemable.giftlist.RedeemableGiftListBundle

public class CouponWalletListFragmentDirections {
    public companion object {
        public fun actionCouponPreloading(extraDestinationData: CouponDetailBundle): NavDirections =
            CouponNavGraphDirections.actionCouponPreloading(extraDestinationData)

        public fun actionMyCoupon(extraDestinationData: CouponWalletListFragmentBundle? = null):
                NavDirections = CouponNavGraphDirections.actionMyCoupon(extraDestinationData)

        public fun toGiftList(extraDestinationData: RedeemableGiftListBundle): NavDirections =
            CouponNavGraphDirections.toGiftList(extraDestinationData)

        public fun toLanding(extraDestinationData: CouponWalletListFragmentBundle? = null):
                NavDirections = CouponNavGraphDirections.toLanding(extraDestinationData)
    }
}
