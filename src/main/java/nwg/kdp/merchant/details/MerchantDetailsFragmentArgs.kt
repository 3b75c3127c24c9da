/*
 * Converts a MerchantDetailBundle, stored under the key "extra_destination_data", between a typed
 * value and either a navigation argument Bundle or a SavedStateHandle. toBundle and
 * toSavedStateHandle write the value, and fromBundle and fromSavedStateHandle read it back. Each
 * method picks how to store or accept the value by checking at run time whether
 * MerchantDetailBundle is Parcelable or Serializable. Because the class is Parcelable, the
 * Parcelable branch is the one taken. The read methods require the key to be present and its value
 * to be non-null, and throw IllegalArgumentException otherwise.
 */
package nwg.kdp.merchant.details

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class MerchantDetailsFragmentArgs(
  val extraDestinationData: MerchantDetailBundle
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested before Serializable, so a type implementing both would be stored with
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(MerchantDetailBundle::class.java)) {
      result.putParcelable("extra_destination_data", this.extraDestinationData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MerchantDetailBundle::class.java)) {
      result.putSerializable("extra_destination_data", this.extraDestinationData as
          Serializable)
    } else {
      // This is reached only if MerchantDetailBundle stops implementing both interfaces.
      throw UnsupportedOperationException(MerchantDetailBundle::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(MerchantDetailBundle::class.java)) {
      // Uses the same key as toBundle, so fromSavedStateHandle can read values written here.
      result.set("extra_destination_data", this.extraDestinationData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MerchantDetailBundle::class.java)) {
      result.set("extra_destination_data", this.extraDestinationData as Serializable)
    } else {
      throw UnsupportedOperationException(MerchantDetailBundle::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MerchantDetailsFragmentArgs {
      // Setting this class's loader lets the Bundle unparcel MerchantDetailBundle when the Bundle
      // arrives from a saved or cross-process state.
      bundle.setClassLoader(MerchantDetailsFragmentArgs::class.java.classLoader)
      val __extraDestinationData : MerchantDetailBundle?
      if (bundle.containsKey("extra_destination_data")) {
        if (Parcelable::class.java.isAssignableFrom(MerchantDetailBundle::class.java) ||
            Serializable::class.java.isAssignableFrom(MerchantDetailBundle::class.java)) {
          // The cast is nullable, so a stored null passes here and is rejected by the next check,
          // while a value of some other type throws ClassCastException.
          __extraDestinationData = bundle.get("extra_destination_data") as MerchantDetailBundle?
        } else {
          throw UnsupportedOperationException(MerchantDetailBundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is treated as an error, in the same way as a missing key.
        if (__extraDestinationData == null) {
          throw IllegalArgumentException("Argument \"extra_destination_data\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no default value, so a Bundle without the key cannot produce arguments.
        throw IllegalArgumentException("Required argument \"extra_destination_data\" is missing and does not have an android:defaultValue")
      }
      return MerchantDetailsFragmentArgs(__extraDestinationData)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        MerchantDetailsFragmentArgs {
      val __extraDestinationData : MerchantDetailBundle?
      if (savedStateHandle.contains("extra_destination_data")) {
        // Only the type check runs here; unlike fromBundle, no class loader is set before reading.
        if (Parcelable::class.java.isAssignableFrom(MerchantDetailBundle::class.java) ||
            Serializable::class.java.isAssignableFrom(MerchantDetailBundle::class.java)) {
          __extraDestinationData =
              savedStateHandle.get<MerchantDetailBundle?>("extra_destination_data")
        } else {
          throw UnsupportedOperationException(MerchantDetailBundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__extraDestinationData == null) {
          throw IllegalArgumentException("Argument \"extra_destination_data\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"extra_destination_data\" is missing and does not have an android:defaultValue")
      }
      return MerchantDetailsFragmentArgs(__extraDestinationData)
    }
  }
}
