/*
 * Wraps the optional search list bundle and moves it to and from a Bundle or SavedStateHandle
 * under the key "extra_destination_data". The bundle class is Parcelable, so writes take the
 * Parcelable branch. Reads treat a missing key as null rather than an error, so the screen can
 * open with no argument.
 */
package nwg.kdp.merchant.search

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class MerchantSearchListFragmentArgs(
  val extraDestinationData: MerchantSearchListBundle? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // A null argument still writes the key, so fromBundle later finds the key present, reads null
    // and returns args holding null.
    if (Parcelable::class.java.isAssignableFrom(MerchantSearchListBundle::class.java)) {
      result.putParcelable("extra_destination_data", this.extraDestinationData as
          Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(MerchantSearchListBundle::class.java)) {
      result.putSerializable("extra_destination_data", this.extraDestinationData as
          Serializable?)
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(MerchantSearchListBundle::class.java)) {
      result.set("extra_destination_data", this.extraDestinationData as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(MerchantSearchListBundle::class.java)) {
      result.set("extra_destination_data", this.extraDestinationData as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MerchantSearchListFragmentArgs {
      // The loader must be set before get so the bundle can unmarshal the app's Parcelable class.
      bundle.classLoader = MerchantSearchListFragmentArgs::class.java.classLoader
      val __extraDestinationData : MerchantSearchListBundle?
      if (bundle.containsKey("extra_destination_data")) {
        if (Parcelable::class.java.isAssignableFrom(MerchantSearchListBundle::class.java) ||
            Serializable::class.java.isAssignableFrom(MerchantSearchListBundle::class.java)) {
          // Unlike the filter dialog args, a stored null is passed through and not rejected.
          __extraDestinationData = bundle.get("extra_destination_data") as MerchantSearchListBundle?
        } else {
          throw UnsupportedOperationException(MerchantSearchListBundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing key is not an error here and yields the same null as the default.
        __extraDestinationData = null
      }
      return MerchantSearchListFragmentArgs(__extraDestinationData)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        MerchantSearchListFragmentArgs {
      val __extraDestinationData : MerchantSearchListBundle?
      if (savedStateHandle.contains("extra_destination_data")) {
        if (Parcelable::class.java.isAssignableFrom(MerchantSearchListBundle::class.java) ||
            Serializable::class.java.isAssignableFrom(MerchantSearchListBundle::class.java)) {
          // The typed get returns null when the key holds null, which flows straight into the
          // args.
          __extraDestinationData =
              savedStateHandle.get<MerchantSearchListBundle?>("extra_destination_data")
        } else {
          throw UnsupportedOperationException(MerchantSearchListBundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __extraDestinationData = null
      }
      return MerchantSearchListFragmentArgs(__extraDestinationData)
    }
  }
}
