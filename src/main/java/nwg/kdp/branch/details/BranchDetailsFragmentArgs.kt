/*
 * Holds the one required BranchDetailBundle navigation argument under the key
 * "extra_destination_data" and moves it to and from a Bundle or a SavedStateHandle. To write the
 * value, the code checks at runtime whether the bundle class is Parcelable or Serializable and
 * stores it that way. To read it back, the key must be present and its value non-null, otherwise
 * an IllegalArgumentException is thrown. If the class is neither Parcelable nor Serializable,
 * every method throws UnsupportedOperationException.
 */
package nwg.kdp.branch.details

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class BranchDetailsFragmentArgs(
  val extraDestinationData: BranchDetailBundle
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a class that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(BranchDetailBundle::class.java)) {
      result.putParcelable("extra_destination_data", this.extraDestinationData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BranchDetailBundle::class.java)) {
      result.putSerializable("extra_destination_data", this.extraDestinationData as
          Serializable)
    } else {
      throw UnsupportedOperationException(BranchDetailBundle::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(BranchDetailBundle::class.java)) {
      // Uses the same key and the same Parcelable-first order as toBundle, so fromSavedStateHandle
      // reads the value under the same key.
      result.set("extra_destination_data", this.extraDestinationData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BranchDetailBundle::class.java)) {
      result.set("extra_destination_data", this.extraDestinationData as Serializable)
    } else {
      throw UnsupportedOperationException(BranchDetailBundle::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): BranchDetailsFragmentArgs {
      // Sets the class loader before any read so the Bundle can rebuild the app's own
      // BranchDetailBundle class when it unparcels it.
      bundle.setClassLoader(BranchDetailsFragmentArgs::class.java.classLoader)
      val __extraDestinationData : BranchDetailBundle?
      if (bundle.containsKey("extra_destination_data")) {
        if (Parcelable::class.java.isAssignableFrom(BranchDetailBundle::class.java) ||
            Serializable::class.java.isAssignableFrom(BranchDetailBundle::class.java)) {
          // The nullable cast lets a stored null reach the check below, while a value of another
          // type fails here with ClassCastException.
          __extraDestinationData = bundle.get("extra_destination_data") as BranchDetailBundle?
        } else {
          throw UnsupportedOperationException(BranchDetailBundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, because the property is non-null.
        if (__extraDestinationData == null) {
          throw IllegalArgumentException("Argument \"extra_destination_data\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing key has no default to fall back on, so it always fails.
        throw IllegalArgumentException("Required argument \"extra_destination_data\" is missing and does not have an android:defaultValue")
      }
      return BranchDetailsFragmentArgs(__extraDestinationData)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        BranchDetailsFragmentArgs {
      val __extraDestinationData : BranchDetailBundle?
      if (savedStateHandle.contains("extra_destination_data")) {
        if (Parcelable::class.java.isAssignableFrom(BranchDetailBundle::class.java) ||
            Serializable::class.java.isAssignableFrom(BranchDetailBundle::class.java)) {
          __extraDestinationData =
              savedStateHandle.get<BranchDetailBundle?>("extra_destination_data")
        } else {
          throw UnsupportedOperationException(BranchDetailBundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__extraDestinationData == null) {
          throw IllegalArgumentException("Argument \"extra_destination_data\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"extra_destination_data\" is missing and does not have an android:defaultValue")
      }
      return BranchDetailsFragmentArgs(__extraDestinationData)
    }
  }
}
