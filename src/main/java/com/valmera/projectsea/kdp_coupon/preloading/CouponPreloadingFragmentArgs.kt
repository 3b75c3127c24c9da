/*
 * Carries the coupon preloading screen's one required argument, a CouponDetailBundle, and converts
 * it to and from a Bundle or a SavedStateHandle under the key "extra_destination_data". When
 * writing, the code picks putParcelable or putSerializable by checking which interface
 * CouponDetailBundle implements. When reading, it casts the stored value back. Both read paths
 * throw IllegalArgumentException if the key is absent or holds null. So a value written by
 * toBundle or toSavedStateHandle must be read back through the matching from method with the same
 * key.
 */
package com.valmera.projectsea.kdp_coupon.preloading

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.valmera.projectsea.kdp_coupon.preloading.model.CouponDetailBundle
import java.io.Serializable

data class CouponPreloadingFragmentArgs(
    val extraDestinationData: CouponDetailBundle
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the declared class, not on the runtime instance. Parcelable is
        // tested first, so a type that implements both interfaces is stored as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(CouponDetailBundle::class.java)) {
            result.putParcelable("extra_destination_data", this.extraDestinationData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CouponDetailBundle::class.java)) {
            result.putSerializable("extra_destination_data", this.extraDestinationData as Serializable)
        } else {
            // This branch runs only if CouponDetailBundle implements neither interface, and in
            // that case every call fails the same way.
            throw UnsupportedOperationException(CouponDetailBundle::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // The same Parcelable-first rule as toBundle applies here, so both containers hold the
        // value in the same form.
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
            // The class loader is set before any read so that unparcelling can resolve
            // CouponDetailBundle with this module's classes.
            bundle.classLoader = CouponPreloadingFragmentArgs::class.java.classLoader
            val __extra_destination_data : CouponDetailBundle?
            if (bundle.containsKey("extra_destination_data")) {
                if (Parcelable::class.java.isAssignableFrom(CouponDetailBundle::class.java) ||
                        Serializable::class.java.isAssignableFrom(CouponDetailBundle::class.java)) {
                    // A stored null passes this nullable cast, while a value of another type
                    // throws ClassCastException here instead of reaching the null check.
                    __extra_destination_data = bundle.get("extra_destination_data") as CouponDetailBundle?
                } else {
                    throw UnsupportedOperationException(CouponDetailBundle::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Null is rejected explicitly because the constructor parameter is non-null and
                // cannot accept it.
                if (__extra_destination_data == null) {
                    throw IllegalArgumentException("Argument \"extra_destination_data\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The argument has no default, so a missing key is an error rather than a
                // fallback.
                throw IllegalArgumentException("Required argument \"extra_destination_data\" is missing and does not have an android:defaultValue")
            }
            return CouponPreloadingFragmentArgs(__extra_destination_data)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CouponPreloadingFragmentArgs {
            val __extra_destination_data : CouponDetailBundle?
            if (savedStateHandle.contains("extra_destination_data")) {
                if (Parcelable::class.java.isAssignableFrom(CouponDetailBundle::class.java) ||
                        Serializable::class.java.isAssignableFrom(CouponDetailBundle::class.java)) {
                    __extra_destination_data = savedStateHandle.get<CouponDetailBundle?>("extra_destination_data")
                } else {
                    throw UnsupportedOperationException(CouponDetailBundle::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__extra_destination_data == null) {
                    throw IllegalArgumentException("Argument \"extra_destination_data\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"extra_destination_data\" is missing and does not have an android:defaultValue")
            }
            return CouponPreloadingFragmentArgs(__extra_destination_data)
        }
    }
}
