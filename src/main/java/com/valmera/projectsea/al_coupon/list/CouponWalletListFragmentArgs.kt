/*
 * Converts the optional wallet list payload between the typed args object and two storage forms, a
 * Bundle and a SavedStateHandle, always under the key "extra_destination_data". The to* methods
 * write the value and the companion's from* methods read that same key back. Both readers return
 * null when the key is absent.
 */
package com.valmera.projectsea.al_coupon.list

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * @param extraDestinationData Optional data passed to the coupon wallet list screen
 */
public data class CouponWalletListFragmentArgs(
  public val extraDestinationData: CouponWalletListFragmentBundle? = null,
) : NavArgs {
  /**
   * Builds a new Bundle each call; a null extraDestinationData is still written, so the key exists
   * with a null value and fromBundle returns null.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type that implements both interfaces is stored as
    // Parcelable; CouponWalletListFragmentBundle uses @Parcelize, so this branch is taken.
    if (Parcelable::class.java.isAssignableFrom(CouponWalletListFragmentBundle::class.java)) {
      result.putParcelable("extra_destination_data", this.extraDestinationData as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CouponWalletListFragmentBundle::class.java))
        {
      result.putSerializable("extra_destination_data", this.extraDestinationData as Serializable?)
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(CouponWalletListFragmentBundle::class.java)) {
      result.set("extra_destination_data", this.extraDestinationData as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CouponWalletListFragmentBundle::class.java))
        {
      result.set("extra_destination_data", this.extraDestinationData as Serializable?)
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CouponWalletListFragmentArgs {
      // Points the Bundle at this class's loader so the parcelled CouponWalletListFragmentBundle
      // can be rebuilt when the value is read.
      bundle.setClassLoader(CouponWalletListFragmentArgs::class.java.classLoader)
      val __extraDestinationData : CouponWalletListFragmentBundle?
      if (bundle.containsKey("extra_destination_data")) {
        // This runs only when the key exists; a key that holds null still yields null through the
        // nullable cast below.
        if (Parcelable::class.java.isAssignableFrom(CouponWalletListFragmentBundle::class.java) ||
            Serializable::class.java.isAssignableFrom(CouponWalletListFragmentBundle::class.java)) {
          __extraDestinationData = bundle.get("extra_destination_data") as CouponWalletListFragmentBundle?
        } else {
          throw UnsupportedOperationException(CouponWalletListFragmentBundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __extraDestinationData = null
      }
      return CouponWalletListFragmentArgs(__extraDestinationData)
    }

    /**
     * Does the same lookup as fromBundle but needs no class loader step, because it reads the
     * value from the SavedStateHandle by key.
     */
    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CouponWalletListFragmentArgs {
      val __extraDestinationData : CouponWalletListFragmentBundle?
      if (savedStateHandle.contains("extra_destination_data")) {
        if (Parcelable::class.java.isAssignableFrom(CouponWalletListFragmentBundle::class.java) ||
            Serializable::class.java.isAssignableFrom(CouponWalletListFragmentBundle::class.java)) {
          __extraDestinationData = savedStateHandle.get<CouponWalletListFragmentBundle?>("extra_destination_data")
        } else {
          throw UnsupportedOperationException(CouponWalletListFragmentBundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __extraDestinationData = null
      }
      return CouponWalletListFragmentArgs(__extraDestinationData)
    }
  }
}
