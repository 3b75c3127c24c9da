/*
 * Holds the single required CouponDetailBundle argument for the coupon preloading screen and moves
 * it into and out of a Bundle or a SavedStateHandle under the key "extra_destination_data". When
 * writing, the code checks at runtime which interface the CouponDetailBundle class implements to
 * decide how to store it. When reading, it first requires the key to be present and then requires
 * a non-null value. toBundle pairs with fromBundle, and toSavedStateHandle pairs with
 * fromSavedStateHandle, so all four must keep the same key string.
 */
package com.valmera.projectsea.al_coupon.preloading

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.valmera.projectsea.al_coupon.preloading.model.CouponDetailBundle
import java.io.Serializable

data class CouponPreloadingFragmentArgs(
    val extraDestinationData: CouponDetailBundle
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The branch is chosen from the class, not the instance, and Parcelable is tested first,
        // so a class implementing both interfaces is always stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(CouponDetailBundle::class.java)) {
            result.putParcelable("extra_destination_data", this.extraDestinationData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CouponDetailBundle::class.java)) {
            result.putSerializable(
                "extra_destination_data",
                this.extraDestinationData as Serializable
            )
        } else {
            throw UnsupportedOperationException(CouponDetailBundle::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same Parcelable-then-Serializable order as toBundle, but into a new
     * SavedStateHandle that fromSavedStateHandle reads back by the same key.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(CouponDetailBundle::class.java)) {
            result.set("extra_destination_data", this.extraDestinationData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CouponDetailBundle::class.java)) {
            result.set("extra_destination_data", this.extraDestinationData as Serializable)
        } else {
            throw UnsupportedOperationException(CouponDetailBundle::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CouponPreloadingFragmentArgs {
            // The class loader is set before get so the bundle can rebuild a stored
            // CouponDetailBundle from its parceled form.
            bundle.setClassLoader(CouponPreloadingFragmentArgs::class.java.classLoader)
            val __extraDestinationData : CouponDetailBundle?
            if (bundle.containsKey("extra_destination_data")) {
                if (Parcelable::class.java.isAssignableFrom(CouponDetailBundle::class.java) ||
                    Serializable::class.java.isAssignableFrom(CouponDetailBundle::class.java)) {
                    // Casting to the nullable type lets a stored null pass the cast, so the check
                    // below can report it as IllegalArgumentException; a value of another type
                    // would fail here with ClassCastException.
                    __extraDestinationData = bundle.get("extra_destination_data") as CouponDetailBundle?
                } else {
                    throw UnsupportedOperationException(CouponDetailBundle::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null gets its own message, separate from the
                // missing-key case below.
                if (__extraDestinationData == null) {
                    throw IllegalArgumentException("Argument \"extra_destination_data\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The argument has no default, so a bundle without the key always fails instead of
                // producing an instance.
                throw IllegalArgumentException("Required argument \"extra_destination_data\" is missing and does not have an android:defaultValue")
            }
            return CouponPreloadingFragmentArgs(__extraDestinationData)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CouponPreloadingFragmentArgs {
            // Mirrors fromBundle without the class-loader step, with the same missing-key and
            // null-value errors.
            val __extraDestinationData : CouponDetailBundle?
            if (savedStateHandle.contains("extra_destination_data")) {
                if (Parcelable::class.java.isAssignableFrom(CouponDetailBundle::class.java) ||
                    Serializable::class.java.isAssignableFrom(CouponDetailBundle::class.java)) {
                    __extraDestinationData = savedStateHandle.get<CouponDetailBundle?>("extra_destination_data")
                } else {
                    throw UnsupportedOperationException(CouponDetailBundle::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__extraDestinationData == null) {
                    throw IllegalArgumentException("Argument \"extra_destination_data\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"extra_destination_data\" is missing and does not have an android:defaultValue")
            }
            return CouponPreloadingFragmentArgs(__extraDestinationData)
        }
    }
}
