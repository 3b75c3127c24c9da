/*
 * Builds the navigation directions for the coupon graph. One action carries a CouponDetailBundle
 * as its argument, and the other carries no arguments. Callers use the companion factories, and
 * the nav controller reads actionId and arguments from the NavDirections they return.
 */
package com.valmera.projectsea.kdp_coupon

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.valmera.projectsea.kdp_coupon.preloading.model.CouponDetailBundle
import java.io.Serializable

class CouponNavGraphDirections {

    class ActionCouponPreloading(
        val extraDestinationData: CouponDetailBundle
    ) : NavDirections {
        override val actionId: Int = R.id.action_coupon_preloading

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The checks test the declared class rather than the instance, so every call takes
                // the same branch. KDPCouponActivity stores its start argument under this same
                // "extra_destination_data" key, so the preloading destination finds the bundle
                // under one key on either path.
                if (Parcelable::class.java.isAssignableFrom(CouponDetailBundle::class.java)) {
                    result.putParcelable("extra_destination_data",
                        this.extraDestinationData as Parcelable
                    )
                } else if (Serializable::class.java.isAssignableFrom(CouponDetailBundle::class.java)) {
                    result.putSerializable("extra_destination_data",
                        this.extraDestinationData as Serializable
                    )
                } else {
                    throw UnsupportedOperationException(CouponDetailBundle::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        /**
         * Equality and hash depend only on extraDestinationData, so two actions with equal bundles
         * compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionCouponPreloading) return false

            if (extraDestinationData != other.extraDestinationData) return false

            return true
        }

        override fun hashCode(): Int {
            return extraDestinationData.hashCode()
        }

        override fun toString(): String {
            return "ActionCouponPreloading(extraDestinationData=$extraDestinationData)"
        }
    }

    companion object {

        fun actionCouponPreloading(
            extraDestinationData: CouponDetailBundle
        ): NavDirections = ActionCouponPreloading(extraDestinationData)

        /**
         * This action has no arguments, so ActionOnlyNavDirections supplies just the action id.
         */
        fun actionMyCoupon(
        ): NavDirections = ActionOnlyNavDirections(
            actionId = R.id.action_MyCoupon
        )
    }
}
