/*
 * Carries the one required filter bundle argument for the search filter dialog and moves it to and
 * from a Bundle or SavedStateHandle under the key "extra_destination_data". Write paths check at
 * runtime whether the bundle's class is Parcelable or Serializable and store it that way. They
 * throw UnsupportedOperationException when it is neither. Read paths demand that the key be
 * present with a non-null value and throw IllegalArgumentException otherwise, so navigation to the
 * dialog must always supply the bundle.
 */
package nwg.kdp.merchant.search

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class MerchantSearchFilterDialogFragmentArgs(
  val extraDestinationData: MerchantFilterBundle
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a class that implements both interfaces is always stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(MerchantFilterBundle::class.java)) {
      result.putParcelable("extra_destination_data", this.extraDestinationData as
          Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MerchantFilterBundle::class.java)) {
      result.putSerializable("extra_destination_data", this.extraDestinationData as
          Serializable)
    } else {
      // The check is on the declared class, not the instance, so this branch fails on every call
      // or on none.
      throw UnsupportedOperationException(MerchantFilterBundle::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(MerchantFilterBundle::class.java)) {
      result.set("extra_destination_data", this.extraDestinationData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MerchantFilterBundle::class.java)) {
      result.set("extra_destination_data", this.extraDestinationData as Serializable)
    } else {
      throw UnsupportedOperationException(MerchantFilterBundle::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MerchantSearchFilterDialogFragmentArgs {
      // The class loader is set before reading so the bundle can unmarshal the app's own type,
      // which the default loader may not find.
      bundle.classLoader = MerchantSearchFilterDialogFragmentArgs::class.java.classLoader
      val __extraDestinationData : MerchantFilterBundle?
      if (bundle.containsKey("extra_destination_data")) {
        if (Parcelable::class.java.isAssignableFrom(MerchantFilterBundle::class.java) ||
            Serializable::class.java.isAssignableFrom(MerchantFilterBundle::class.java)) {
          // The cast is nullable so a stored null reaches the explicit check below and gets a
          // clear message, rather than failing inside the cast.
          __extraDestinationData = bundle.get("extra_destination_data") as MerchantFilterBundle?
        } else {
          throw UnsupportedOperationException(MerchantFilterBundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A missing key and a key holding null are rejected separately, each with its own message.
        if (__extraDestinationData == null) {
          throw IllegalArgumentException("Argument \"extra_destination_data\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"extra_destination_data\" is missing and does not have an android:defaultValue")
      }
      return MerchantSearchFilterDialogFragmentArgs(__extraDestinationData)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        MerchantSearchFilterDialogFragmentArgs {
      // This mirrors fromBundle without the class loader step, since SavedStateHandle offers no
      // loader to set.
      val __extraDestinationData : MerchantFilterBundle?
      if (savedStateHandle.contains("extra_destination_data")) {
        if (Parcelable::class.java.isAssignableFrom(MerchantFilterBundle::class.java) ||
            Serializable::class.java.isAssignableFrom(MerchantFilterBundle::class.java)) {
          __extraDestinationData = savedStateHandle.get<MerchantFilterBundle?>("extra_destination_data")
        } else {
          throw UnsupportedOperationException(MerchantFilterBundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__extraDestinationData == null) {
          throw IllegalArgumentException("Argument \"extra_destination_data\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"extra_destination_data\" is missing and does not have an android:defaultValue")
      }
      return MerchantSearchFilterDialogFragmentArgs(__extraDestinationData)
    }
  }
}
