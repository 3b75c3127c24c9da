package com.valmera.projectsea.k11_coupon.preloading

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.valmera.projectsea.k11_coupon.CouponNavGraphDirections
import com.valmera.projectsea.k11_coupon.R
import com.valmera.projectsea.k11_coupon.detail.CouponDetailsDialogFragmentBundle
import com.valmera.projectsea.k11_coupon.preloading.model.CouponDetailBundle
import java.io.Serializable

class CouponPreloadingFragmentDirections private constructor() {
    private class ActionCouponPreloadingToDetails(
        val extraDestinationData: CouponDetailsDialogFragmentBundle
    ) : NavDirections {
        override val actionId: Int = R.id.action_coupon_preloading_to_details

        /**
         * A fresh Bundle is built on every read of arguments. Parcelable takes precedence over
         * Serializable when the type implements both.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(CouponDetailsDialogFragmentBundle::class.java)) {
                result.putParcelable("extra_destination_data", this.extraDestinationData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CouponDetailsDialogFragmentBundle::class.java)) {
                result.putSerializable("extra_destination_data", this.extraDestinationData as Serializable)
            } else {
                throw UnsupportedOperationException(CouponDetailsDialogFragmentBundle::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

        /**
         * Only the carried bundle is compared, since actionId is fixed for this class. hashCode
         * uses the same field, so equal actions hash alike.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // The exact runtime class is compared, so an instance of a subclass never equals this
            // one.
            if (other?.javaClass != javaClass) return false

            other as ActionCouponPreloadingToDetails

            if (extraDestinationData != other.extraDestinationData) return false

            return true
        }

        override fun hashCode(): Int {
            return extraDestinationData.hashCode()
        }

        override fun toString(): String {
            return "ActionCouponPreloadingToDetails(extraDestinationData=$extraDestinationData)"
        }
    }

    companion object {
        /**
         * Delegates to the graph-level directions, so this action's id and argument packing are
         * defined there.
         */
        fun actionCouponPreloading(extraDestinationData: CouponDetailBundle): NavDirections =
                CouponNavGraphDirections.actionCouponPreloading(extraDestinationData)

        fun actionMyCoupon(): NavDirections = CouponNavGraphDirections.actionMyCoupon()

        fun actionCouponPreloadingToDetails(extraDestinationData: CouponDetailsDialogFragmentBundle):
                NavDirections = ActionCouponPreloadingToDetails(extraDestinationData)
    }
}
