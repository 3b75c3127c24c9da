/*
 * Builds the navigation actions available from the coupon preloading screen. The private
 * constructor means the class is used only through its companion factories. Two factories forward
 * to CouponNavGraphDirections. The details action is built here as a NavDirections that pairs
 * R.id.action_coupon_preloading_to_details with a Bundle holding a
 * CouponDetailsDialogFragmentBundle under "extra_destination_data".
 */
package com.valmera.projectsea.kdp_coupon.preloading

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.valmera.projectsea.kdp_coupon.CouponNavGraphDirections
import com.valmera.projectsea.kdp_coupon.R
import com.valmera.projectsea.kdp_coupon.detail.CouponDetailsDialogFragmentBundle
import com.valmera.projectsea.kdp_coupon.preloading.model.CouponDetailBundle
import java.io.Serializable

class CouponPreloadingFragmentDirections private constructor() {
    /**
     * As a data class, two actions holding equal data compare equal.
     */
    private data class ActionCouponPreloadingToDetails(
        val extraDestinationData: CouponDetailsDialogFragmentBundle
    ) : NavDirections {
        override val actionId: Int = R.id.action_coupon_preloading_to_details

        /**
         * The getter builds a new Bundle on every access, again trying Parcelable before
         * Serializable.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(CouponDetailsDialogFragmentBundle::class.java)) {
                    result.putParcelable("extra_destination_data",
                            this.extraDestinationData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CouponDetailsDialogFragmentBundle::class.java)) {
                    result.putSerializable("extra_destination_data",
                            this.extraDestinationData as Serializable)
                } else {
                    // The failure happens when arguments is read, not when the action is created.
                    throw UnsupportedOperationException(CouponDetailsDialogFragmentBundle::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionCouponPreloading(extraDestinationData: CouponDetailBundle): NavDirections =
                CouponNavGraphDirections.actionCouponPreloading(extraDestinationData)

        fun actionMyCoupon(): NavDirections = CouponNavGraphDirections.actionMyCoupon()

        fun actionCouponPreloadingToDetails(extraDestinationData: CouponDetailsDialogFragmentBundle):
                NavDirections = ActionCouponPreloadingToDetails(extraDestinationData)
    }
}
