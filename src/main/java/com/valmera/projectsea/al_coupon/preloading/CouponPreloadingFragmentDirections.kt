/*
 * Builds the NavDirections the coupon preloading screen uses to move on to other screens. Only the
 * move to the details dialog is defined here, as a private data class. The other four factory
 * methods pass their argument unchanged to CouponNavGraphDirections. Because the constructor is
 * private, callers can reach these methods only through the companion object.
 */
package com.valmera.projectsea.al_coupon.preloading

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.valmera.projectsea.al_coupon.CouponNavGraphDirections
import com.valmera.projectsea.al_coupon.R
import com.valmera.projectsea.al_coupon.detail.CouponDetailsDialogFragmentBundle
import com.valmera.projectsea.al_coupon.list.CouponWalletListFragmentBundle
import com.valmera.projectsea.al_coupon.preloading.model.CouponDetailBundle
import com.valmera.projectsea.al_coupon.redeemable.giftlist.RedeemableGiftListBundle
import java.io.Serializable

class CouponPreloadingFragmentDirections private constructor() {
    private data class ActionCouponPreloadingToDetails(
        val extraDestinationData: CouponDetailsDialogFragmentBundle
    ) : NavDirections {
        /**
         * The navigation controller uses this action id to look up the destination in the
         * navigation graph.
         */
        override val actionId: Int = R.id.action_coupon_preloading_to_details

        /**
         * This getter runs on every access and returns a new Bundle each time; the key must match
         * the one the details destination reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is tested before Serializable, the same order
                // CouponPreloadingFragmentArgs uses, and the choice depends only on the class.
                if (Parcelable::class.java.isAssignableFrom(CouponDetailsDialogFragmentBundle::class.java)) {
                    result.putParcelable("extra_destination_data", this.extraDestinationData as
                            Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CouponDetailsDialogFragmentBundle::class.java)) {
                    result.putSerializable("extra_destination_data", this.extraDestinationData
                            as Serializable)
                } else {
                    throw UnsupportedOperationException(CouponDetailsDialogFragmentBundle::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionCouponPreloading(extraDestinationData: CouponDetailBundle): NavDirections =
                CouponNavGraphDirections.actionCouponPreloading(extraDestinationData)

        fun actionCouponPreloadingToDetails(extraDestinationData: CouponDetailsDialogFragmentBundle):
                NavDirections = ActionCouponPreloadingToDetails(extraDestinationData)

        /**
         * The null default lets callers navigate with no bundle; a null is forwarded as it is, not
         * replaced.
         */
        fun actionMyCoupon(extraDestinationData: CouponWalletListFragmentBundle? = null):
                NavDirections = CouponNavGraphDirections.actionMyCoupon(extraDestinationData)

        fun toGiftList(extraDestinationData: RedeemableGiftListBundle): NavDirections =
                CouponNavGraphDirections.toGiftList(extraDestinationData)

        fun toLanding(extraDestinationData: CouponWalletListFragmentBundle? = null):
                NavDirections = CouponNavGraphDirections.toLanding(extraDestinationData)
    }
}
