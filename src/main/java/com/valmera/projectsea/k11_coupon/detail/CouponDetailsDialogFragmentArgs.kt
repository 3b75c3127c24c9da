/*
 * Carries the one required coupon-details argument for the dialog and moves it to and from a
 * Bundle or a SavedStateHandle under the key "extra_destination_data". toBundle and
 * toSavedStateHandle write the value, and the companion's fromBundle and fromSavedStateHandle read
 * it back, so writers and readers must use the same key. Each of the four paths first checks
 * whether CouponDetailsDialogFragmentBundle is Parcelable or Serializable and throws
 * UnsupportedOperationException if it is neither.
 */
package com.valmera.projectsea.k11_coupon.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class CouponDetailsDialogFragmentArgs(
    val extraDestinationData: CouponDetailsDialogFragmentBundle
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // CouponDetailsDialogFragmentBundle is declared Parcelable with @Parcelize, so this branch
        // is the one taken. The Serializable branch applies only if that type's supertypes change.
        if (Parcelable::class.java.isAssignableFrom(CouponDetailsDialogFragmentBundle::class.java)) {
            result.putParcelable("extra_destination_data", this.extraDestinationData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CouponDetailsDialogFragmentBundle::class.java)) {
            result.putSerializable("extra_destination_data", this.extraDestinationData as Serializable)
        } else {
            throw UnsupportedOperationException(CouponDetailsDialogFragmentBundle::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(CouponDetailsDialogFragmentBundle::class.java)) {
            result.set("extra_destination_data", this.extraDestinationData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CouponDetailsDialogFragmentBundle::class.java)) {
            result.set("extra_destination_data", this.extraDestinationData as Serializable)
        } else {
            throw UnsupportedOperationException(CouponDetailsDialogFragmentBundle::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CouponDetailsDialogFragmentArgs {
            // Reading a custom Parcelable back from a Bundle needs a class loader that can find
            // the app's classes. Without this line, unmarshalling can fail with
            // ClassNotFoundException.
            bundle.classLoader = CouponDetailsDialogFragmentArgs::class.java.classLoader
            // The argument has no default value, so a missing key throws IllegalArgumentException.
            if (!bundle.containsKey("extra_destination_data")) {
                throw IllegalArgumentException("Required argument \"extra_destination_data\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(CouponDetailsDialogFragmentBundle::class.java) && !Serializable::class.java.isAssignableFrom(CouponDetailsDialogFragmentBundle::class.java)) {
                throw UnsupportedOperationException(CouponDetailsDialogFragmentBundle::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // If the key holds an explicit null, the nullable cast gives null and the elvis
                // turns it into IllegalArgumentException. A stored value of another type fails the
                // cast with ClassCastException instead.
                val extraDestinationData = bundle.get("extra_destination_data") as CouponDetailsDialogFragmentBundle? ?: throw IllegalArgumentException("Argument \"extra_destination_data\" is marked as non-null but was passed a null value.")
                return CouponDetailsDialogFragmentArgs(extraDestinationData)
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CouponDetailsDialogFragmentArgs {
            // contains only checks that the key is present. A key stored with a null value passes
            // here and is rejected by the get below.
            if (!savedStateHandle.contains("extra_destination_data")) {
                throw IllegalArgumentException("Required argument \"extra_destination_data\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(CouponDetailsDialogFragmentBundle::class.java) && !Serializable::class.java.isAssignableFrom(CouponDetailsDialogFragmentBundle::class.java)) {
                throw UnsupportedOperationException(CouponDetailsDialogFragmentBundle::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                val extraDestinationData = savedStateHandle.get<CouponDetailsDialogFragmentBundle>("extra_destination_data") ?: throw IllegalArgumentException("Argument \"extra_destination_data\" is marked as non-null but was passed a null value")
                return CouponDetailsDialogFragmentArgs(extraDestinationData)
            }
        }
    }
}
