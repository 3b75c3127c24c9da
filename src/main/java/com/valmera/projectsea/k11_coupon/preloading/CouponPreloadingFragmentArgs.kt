/*
 * Carries one required navigation argument, a CouponDetailBundle stored under the key
 * "extra_destination_data", between a typed value and either a Bundle or a SavedStateHandle.
 * toBundle and toSavedStateHandle write the value, while fromBundle and fromSavedStateHandle read
 * it back, so the key string must stay identical in all four. Every path checks at runtime whether
 * the type is Parcelable or Serializable and throws if it is neither. Reading also throws when the
 * key is absent or holds null.
 */
package com.valmera.projectsea.k11_coupon.preloading

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.valmera.projectsea.k11_coupon.preloading.model.CouponDetailBundle
import java.io.Serializable

/**
 * The single property is non-null, so every instance holds a value that the write methods can
 * store.
 */
data class CouponPreloadingFragmentArgs(
        val extraDestinationData: CouponDetailBundle
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type implementing both interfaces is
        // stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(CouponDetailBundle::class.java)) {
            result.putParcelable("extra_destination_data", this.extraDestinationData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CouponDetailBundle::class.java)) {
            result.putSerializable("extra_destination_data",
                    this.extraDestinationData as Serializable)
        } else {
            // Thrown only if CouponDetailBundle implements neither interface; the check is
            // repeated on every call rather than cached.
            throw UnsupportedOperationException(CouponDetailBundle::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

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
            // The class loader is set before any read so the bundle can unparcel
            // CouponDetailBundle with this class's loader.
            bundle.classLoader = CouponPreloadingFragmentArgs::class.java.classLoader
            val __extraDestinationData : CouponDetailBundle?
            if (bundle.containsKey("extra_destination_data")) {
                if (Parcelable::class.java.isAssignableFrom(CouponDetailBundle::class.java) ||
                        Serializable::class.java.isAssignableFrom(CouponDetailBundle::class.java)) {
                    // bundle.get returns whichever form was stored, so one cast covers both the
                    // Parcelable and the Serializable case.
                    __extraDestinationData =
                            bundle.get("extra_destination_data") as CouponDetailBundle?
                } else {
                    throw UnsupportedOperationException(CouponDetailBundle::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like a missing key, so the
                // returned args never carry null.
                if (__extraDestinationData == null) {
                    throw IllegalArgumentException("Argument \"extra_destination_data\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no fallback value, so a missing key always fails instead of producing
                // args.
                throw IllegalArgumentException("Required argument \"extra_destination_data\" is missing and does not have an android:defaultValue")
            }
            return CouponPreloadingFragmentArgs(__extraDestinationData)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CouponPreloadingFragmentArgs {
            val __extraDestinationData : CouponDetailBundle?
            if (savedStateHandle.contains("extra_destination_data")) {
                if (Parcelable::class.java.isAssignableFrom(CouponDetailBundle::class.java) ||
                        Serializable::class.java.isAssignableFrom(CouponDetailBundle::class.java)) {
                    // Unlike fromBundle, no class loader is set before this read.
                    __extraDestinationData =
                            savedStateHandle.get("extra_destination_data") as CouponDetailBundle?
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
