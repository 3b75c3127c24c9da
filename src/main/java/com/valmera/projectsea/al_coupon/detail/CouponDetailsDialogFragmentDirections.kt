/*
 * Offers the coupon details dialog's navigation actions by forwarding each call to the action of
 * the same name in CouponNavGraphDirections. The extra destination data is handed on unchanged, so
 * this class adds no routing rules of its own.
 */
package com.valmera.projectsea.al_coupon.detail

import androidx.navigation.NavDirections
import com.valmera.projectsea.al_coupon.CouponNavGraphDirections
import com.valmera.projectsea.al_coupon.list.CouponWalletListFragmentBundle
import com.valmera.projectsea.al_coupon.preloading.model.CouponDetailBundle
import com.valmera.projectsea.al_coupon.redeemable.giftlist.RedeemableGiftListBundle

class CouponDetailsDialogFragmentDirections {
    companion object {
        fun actionCouponPreloading(extraDestinationData: CouponDetailBundle): NavDirections = CouponNavGraphDirections.actionCouponPreloading(extraDestinationData)

        fun toGiftList(extraDestinationData: RedeemableGiftListBundle): NavDirections = CouponNavGraphDirections.toGiftList(extraDestinationData)

        /**
         * The bundle defaults to null, letting a caller go to landing with no extra data; that
         * null is passed on as is, and so is the default in actionMyCoupon.
         */
        fun toLanding(extraDestinationData: CouponWalletListFragmentBundle?=null): NavDirections = CouponNavGraphDirections.toLanding(extraDestinationData)

        fun actionMyCoupon(extraDestinationData: CouponWalletListFragmentBundle?=null): NavDirections = CouponNavGraphDirections.actionMyCoupon(extraDestinationData)
    }
}
