/*
 * Builds the navigation actions for the coupon graph. The companion's factory functions return
 * NavDirections that a NavController can navigate with: one carries a CouponDetailBundle argument
 * and the other carries only an action id. The argument is put into a Bundle under the key
 * "extra_destination_data" only when arguments is read, not when the action is created.
 */
package com.valmera.projectsea.k11_coupon

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.valmera.projectsea.k11_coupon.preloading.model.CouponDetailBundle
import java.io.Serializable

class CouponNavGraphDirections private constructor() {
    public companion object {
        public fun actionCouponPreloading(extraDestinationData: CouponDetailBundle): NavDirections = ActionCouponPreloading(extraDestinationData)

        public fun actionMyCoupon(): NavDirections = ActionOnlyNavDirections(R.id.action_MyCoupon)
    }

    class ActionCouponPreloading(
        public val extraDestinationData: CouponDetailBundle,
    ) : NavDirections {
        public override val actionId: Int = R.id.action_coupon_preloading

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                // The check depends only on the declared class CouponDetailBundle, so every call
                // takes the same branch. Parcelable is tested first, so a type that implements
                // both interfaces is stored with putParcelable.
                if (Parcelable::class.java.isAssignableFrom(CouponDetailBundle::class.java)) {
                    result.putParcelable("extra_destination_data",
                            this.extraDestinationData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CouponDetailBundle::class.java)) {
                    result.putSerializable("extra_destination_data",
                            this.extraDestinationData as Serializable)
                } else {
                    // This is reached only if CouponDetailBundle implements neither interface, and
                    // then it throws on every read of arguments rather than at construction.
                    throw UnsupportedOperationException(CouponDetailBundle::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other::class != this::class) return false

            other as ActionCouponPreloading

            if (this.extraDestinationData != other.extraDestinationData) return false

            return true
        }

        /**
         * The hash uses only extraDestinationData, as equals does, so equal actions hash alike.
         */
        public override fun hashCode(): Int {
            return extraDestinationData.hashCode()
        }

        public override fun toString(): String = "ActionCouponPreloading(extraDestinationData=$extraDestinationData)"
    }
}
