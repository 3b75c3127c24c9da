/*
 * Converts one required string argument, stored under the key "extra_destination_data", between a
 * typed object and either a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write
 * the value under that key, and fromBundle and fromSavedStateHandle read it back from the same
 * key. Both readers accept only a key that is present and holds a non-null value, and throw
 * IllegalArgumentException in every other case.
 */
package nwg.kdp.offer.detail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class OfferDetailFragmentArgs(
  val extraDestinationData: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("extra_destination_data", this.extraDestinationData)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("extra_destination_data", this.extraDestinationData)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OfferDetailFragmentArgs {
      // The bundle's class loader is set to this class's loader before any value is read from it.
      bundle.classLoader = OfferDetailFragmentArgs::class.java.classLoader
      val __extraDestinationData : String?
      if (bundle.containsKey("extra_destination_data")) {
        __extraDestinationData = bundle.getString("extra_destination_data")
        // A key that is present but holds null fails here, while an absent key fails in the else
        // branch below. Both cases throw IllegalArgumentException, each with its own message.
        if (__extraDestinationData == null) {
          throw IllegalArgumentException("Argument \"extra_destination_data\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"extra_destination_data\" is missing and does not have an android:defaultValue")
      }
      return OfferDetailFragmentArgs(__extraDestinationData)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OfferDetailFragmentArgs {
      // The SavedStateHandle reader applies the same two checks as fromBundle, so both sources
      // accept and reject the same inputs.
      val __extraDestinationData : String?
      if (savedStateHandle.contains("extra_destination_data")) {
        __extraDestinationData = savedStateHandle["extra_destination_data"]
        if (__extraDestinationData == null) {
          throw IllegalArgumentException("Argument \"extra_destination_data\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"extra_destination_data\" is missing and does not have an android:defaultValue")
      }
      return OfferDetailFragmentArgs(__extraDestinationData)
    }
  }
}
