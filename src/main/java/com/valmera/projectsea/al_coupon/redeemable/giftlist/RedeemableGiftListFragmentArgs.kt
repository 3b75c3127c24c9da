/*
 * Wraps the gift list screen's single required argument and converts it to and from a Bundle or a
 * SavedStateHandle. Every path uses the key "extra_destination_data", so writers and readers stay
 * paired. Because RedeemableGiftListBundle implements Parcelable, the Parcelable branches are the
 * ones taken for this type. Both readers throw IllegalArgumentException when the key is absent or
 * holds null.
 */
package com.valmera.projectsea.al_coupon.redeemable.giftlist

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class RedeemableGiftListFragmentArgs(
  val extraDestinationData: RedeemableGiftListBundle
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // A runtime type check on the class, not on the value. For this Parcelable type the first
    // branch always matches.
    if (Parcelable::class.java.isAssignableFrom(RedeemableGiftListBundle::class.java)) {
      result.putParcelable("extra_destination_data", this.extraDestinationData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RedeemableGiftListBundle::class.java)) {
      result.putSerializable("extra_destination_data", this.extraDestinationData as
          Serializable)
    } else {
      throw UnsupportedOperationException(RedeemableGiftListBundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle, so fromSavedStateHandle can read the stored value back with the same key.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(RedeemableGiftListBundle::class.java)) {
      result.set("extra_destination_data", this.extraDestinationData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RedeemableGiftListBundle::class.java)) {
      result.set("extra_destination_data", this.extraDestinationData as Serializable)
    } else {
      throw UnsupportedOperationException(RedeemableGiftListBundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RedeemableGiftListFragmentArgs {
      // Sets the loader before the value is read, so the Parcelable can be rebuilt with this app's
      // classes.
      bundle.classLoader = RedeemableGiftListFragmentArgs::class.java.classLoader
      val __extraDestinationData : RedeemableGiftListBundle?
      if (bundle.containsKey("extra_destination_data")) {
        if (Parcelable::class.java.isAssignableFrom(RedeemableGiftListBundle::class.java) ||
                Serializable::class.java.isAssignableFrom(RedeemableGiftListBundle::class.java)) {
          // Casts to the nullable type. A stored value of another type fails here with
          // ClassCastException rather than returning null.
          __extraDestinationData = bundle.get("extra_destination_data") as RedeemableGiftListBundle?
        } else {
          throw UnsupportedOperationException(RedeemableGiftListBundle::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, because the property is non-null.
        if (__extraDestinationData == null) {
          throw IllegalArgumentException("Argument \"extra_destination_data\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no default value, so a missing key is an error rather than a fallback.
        throw IllegalArgumentException("Required argument \"extra_destination_data\" is missing and does not have an android:defaultValue")
      }
      return RedeemableGiftListFragmentArgs(__extraDestinationData)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RedeemableGiftListFragmentArgs {
      val __extraDestinationData : RedeemableGiftListBundle?
      if (savedStateHandle.contains("extra_destination_data")) {
        if (Parcelable::class.java.isAssignableFrom(RedeemableGiftListBundle::class.java) ||
                Serializable::class.java.isAssignableFrom(RedeemableGiftListBundle::class.java)) {
          // The value is read with an unchecked generic get. A wrong stored type surfaces only
          // when the value is used as RedeemableGiftListBundle.
          __extraDestinationData = savedStateHandle["extra_destination_data"]
        } else {
          throw UnsupportedOperationException(RedeemableGiftListBundle::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__extraDestinationData == null) {
          throw IllegalArgumentException("Argument \"extra_destination_data\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"extra_destination_data\" is missing and does not have an android:defaultValue")
      }
      return RedeemableGiftListFragmentArgs(__extraDestinationData)
    }
  }
}
