/*
 * Holds the one required argument of the coupon details dialog and moves it into and out of a
 * Bundle or a SavedStateHandle under the key extra_destination_data. Writes choose Parcelable or
 * Serializable storage by a runtime check on the argument's class, and reads accept either form. A
 * missing key or a null value makes reads throw IllegalArgumentException. A class implementing
 * neither interface makes every conversion throw UnsupportedOperationException.
 */
package com.valmera.projectsea.kdp_coupon.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class CouponDetailsDialogFragmentArgs(
  val extraDestinationData: CouponDetailsDialogFragmentBundle,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a class implementing both interfaces is stored as Parcelable,
    // and the cast cannot fail once this check passes.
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
      // Setting the class loader lets the Bundle unparcel the app's own Parcelable class, which
      // the default loader may not be able to find.
      bundle.classLoader = CouponDetailsDialogFragmentArgs::class.java.classLoader
      val __extraDestinationData : CouponDetailsDialogFragmentBundle?
      if (bundle.containsKey("extra_destination_data")) {
        if (Parcelable::class.java.isAssignableFrom(CouponDetailsDialogFragmentBundle::class.java) || Serializable::class.java.isAssignableFrom(CouponDetailsDialogFragmentBundle::class.java)) {
          // Either storage form is read back with a plain get and a cast, so a value of some other
          // type under this key fails here with ClassCastException.
          __extraDestinationData = bundle.get("extra_destination_data") as CouponDetailsDialogFragmentBundle?
        } else {
          throw UnsupportedOperationException(CouponDetailsDialogFragmentBundle::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is rejected just like a missing key, so the constructor never
        // receives null.
        if (__extraDestinationData == null) {
          throw IllegalArgumentException("Argument \"extra_destination_data\" is marked as non-null but was passed a null value.")
        }
      } else {
        // This argument has no default value, so a Bundle without the key cannot produce args.
        throw IllegalArgumentException("Required argument \"extra_destination_data\" is missing and does not have an android:defaultValue")
      }
      return CouponDetailsDialogFragmentArgs(__extraDestinationData)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CouponDetailsDialogFragmentArgs {
      // Same rules as fromBundle: the key must exist and hold a non-null value, or
      // IllegalArgumentException is thrown.
      val __extraDestinationData : CouponDetailsDialogFragmentBundle?
      if (savedStateHandle.contains("extra_destination_data")) {
        if (Parcelable::class.java.isAssignableFrom(CouponDetailsDialogFragmentBundle::class.java) || Serializable::class.java.isAssignableFrom(CouponDetailsDialogFragmentBundle::class.java)) {
          __extraDestinationData = savedStateHandle.get<CouponDetailsDialogFragmentBundle?>("extra_destination_data")
        } else {
          throw UnsupportedOperationException(CouponDetailsDialogFragmentBundle::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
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
