/*
 * Wraps one required argument, a CouponDetailsDialogFragmentBundle, and moves it in and out of a
 * Bundle or SavedStateHandle under the key "extra_destination_data". The to-methods write it and
 * the from-methods read it back. Every path first checks by reflection whether the bundle class is
 * Parcelable or Serializable and throws UnsupportedOperationException if it is neither. The
 * readers also throw IllegalArgumentException when the key is absent or holds null.
 */
package com.valmera.projectsea.al_coupon.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class CouponDetailsDialogFragmentArgs(
    val extraDestinationData: CouponDetailsDialogFragmentBundle
) : NavArgs {
    /**
     * The suppression only silences the cast warning, because each cast is reached only inside the
     * branch whose reflection check proved the class implements that interface.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a class implementing both is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(CouponDetailsDialogFragmentBundle::class.java)) {
            result.putParcelable("extra_destination_data", this.extraDestinationData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CouponDetailsDialogFragmentBundle::class.java)) {
            result.putSerializable(
                "extra_destination_data", this.extraDestinationData as Serializable
            )
        } else {
            throw UnsupportedOperationException(
                CouponDetailsDialogFragmentBundle::class.java.name
                        + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    /**
     * Uses the same branch order as toBundle, so the value is stored in the handle under the same
     * key that fromSavedStateHandle reads.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(CouponDetailsDialogFragmentBundle::class.java)) {
            result["extra_destination_data"] = this.extraDestinationData as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(CouponDetailsDialogFragmentBundle::class.java)) {
            result["extra_destination_data"] = this.extraDestinationData as Serializable
        } else {
            throw UnsupportedOperationException(
                CouponDetailsDialogFragmentBundle::class.java.name
                        + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CouponDetailsDialogFragmentArgs {
            var __extraDestinationData : com.valmera.projectsea.al_coupon.detail.CouponDetailsDialogFragmentBundle? = null
            // Setting this class's loader lets the Bundle find the app's bundle class when it
            // unparcels the stored value.
            bundle.setClassLoader(CouponDetailsDialogFragmentArgs::class.java.getClassLoader())
            if (bundle.containsKey("extra_destination_data")) {
                if (Parcelable::class.java.isAssignableFrom(com.valmera.projectsea.al_coupon.detail.CouponDetailsDialogFragmentBundle::class.java) ||
                    Serializable::class.java.isAssignableFrom(com.valmera.projectsea.al_coupon.detail.CouponDetailsDialogFragmentBundle::class.java)
                ) {
                    // The cast is nullable, so a stored null passes here and is rejected just
                    // below. A value of some other type throws ClassCastException instead.
                    __extraDestinationData =
                        bundle.get("extra_destination_data") as com.valmera.projectsea.al_coupon.detail.CouponDetailsDialogFragmentBundle?
                } else {
                    throw UnsupportedOperationException(
                        com.valmera.projectsea.al_coupon.detail.CouponDetailsDialogFragmentBundle::class.java.name
                                + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A key that is present but holds null is reported separately from a missing key,
                // and both cases throw.
                if (__extraDestinationData == null) {
                    throw IllegalArgumentException("Argument \"extra_destination_data\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The argument has no default value, so a Bundle without this key can never
                // produce an args object.
                throw IllegalArgumentException("Required argument \"extra_destination_data\" is missing and does not have an android:defaultValue")
            }
            // The null check above smart-casts the variable, so the non-null constructor parameter
            // accepts it.
            return CouponDetailsDialogFragmentArgs(__extraDestinationData)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CouponDetailsDialogFragmentArgs {
            var __extraDestinationData : com.valmera.projectsea.al_coupon.detail.CouponDetailsDialogFragmentBundle? = null
            // Follows the same presence, type and null checks as fromBundle, but reads from the
            // handle, so no class loader has to be set first.
            if (savedStateHandle.contains("extra_destination_data")) {
                if (Parcelable::class.java.isAssignableFrom(com.valmera.projectsea.al_coupon.detail.CouponDetailsDialogFragmentBundle::class.java) ||
                    Serializable::class.java.isAssignableFrom(com.valmera.projectsea.al_coupon.detail.CouponDetailsDialogFragmentBundle::class.java)
                ) {
                    __extraDestinationData =
                        savedStateHandle.get("extra_destination_data") as com.valmera.projectsea.al_coupon.detail.CouponDetailsDialogFragmentBundle?
                } else {
                    throw UnsupportedOperationException(
                        com.valmera.projectsea.al_coupon.detail.CouponDetailsDialogFragmentBundle::class.java.name
                                + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (__extraDestinationData == null) {
                    throw IllegalArgumentException("Argument \"extra_destination_data\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"extra_destination_data\" is missing and does not have an android:defaultValue")
            }
            return CouponDetailsDialogFragmentArgs(__extraDestinationData)
        }
    }
}
