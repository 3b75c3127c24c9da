/*
 * Holds the one required navigation argument for the merchant category landing screen and moves it
 * into and out of a Bundle or a SavedStateHandle under the key "extra_destination_data". toBundle
 * and toSavedStateHandle write the value, and fromBundle and fromSavedStateHandle read it back.
 * Every path checks the class of MerchantCategoryLandingBundle at runtime, and writing tries
 * Parcelable before Serializable. Reading throws IllegalArgumentException when the key is absent
 * or holds null. Every path throws UnsupportedOperationException when the type is neither
 * Parcelable nor Serializable.
 */
package nwg.kdp.merchant.category

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class MerchantCategoryLandingFragmentArgs(
    val extraDestinationData: MerchantCategoryLandingBundle
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored as a
        // Parcelable. The test looks at the declared class, not at the runtime value.
        if (Parcelable::class.java.isAssignableFrom(MerchantCategoryLandingBundle::class.java)) {
            result.putParcelable("extra_destination_data", this.extraDestinationData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MerchantCategoryLandingBundle::class.java)) {
            result.putSerializable("extra_destination_data", this.extraDestinationData as Serializable)
        } else {
            // This branch runs only when the class implements neither interface, and then the
            // Bundle is never returned.
            throw UnsupportedOperationException(MerchantCategoryLandingBundle::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(MerchantCategoryLandingBundle::class.java)) {
            // This uses the same Parcelable-first order as toBundle, so both containers hold the
            // value in the same form.
            result.set("extra_destination_data", this.extraDestinationData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MerchantCategoryLandingBundle::class.java)) {
            result.set("extra_destination_data", this.extraDestinationData as Serializable)
        } else {
            throw UnsupportedOperationException(MerchantCategoryLandingBundle::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MerchantCategoryLandingFragmentArgs {
            // Setting the class loader lets the Bundle rebuild a Parcelable of this module's
            // classes when it is read. Without it, unparcelling can fail with
            // ClassNotFoundException.
            bundle.classLoader = MerchantCategoryLandingFragmentArgs::class.java.classLoader
            val __extraDestinationData : MerchantCategoryLandingBundle?
            if (bundle.containsKey("extra_destination_data")) {
                if (Parcelable::class.java.isAssignableFrom(MerchantCategoryLandingBundle::class.java) || Serializable::class.java.isAssignableFrom(MerchantCategoryLandingBundle::class.java)) {
                    // Bundle.get returns whatever is stored under the key. If the key holds a
                    // different type, this cast throws ClassCastException.
                    __extraDestinationData = bundle.get("extra_destination_data") as MerchantCategoryLandingBundle?
                } else {
                    throw UnsupportedOperationException(MerchantCategoryLandingBundle::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // If the key is present but holds null, the read is rejected, so the constructor
                // always gets a non-null value.
                if (__extraDestinationData == null) {
                    throw IllegalArgumentException("Argument \"extra_destination_data\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The argument has no default, so a missing key is an error and never falls back
                // to a value.
                throw IllegalArgumentException("Required argument \"extra_destination_data\" is missing and does not have an android:defaultValue")
            }
            return MerchantCategoryLandingFragmentArgs(__extraDestinationData)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MerchantCategoryLandingFragmentArgs {
            val __extraDestinationData : MerchantCategoryLandingBundle?
            if (savedStateHandle.contains("extra_destination_data")) {
                if (Parcelable::class.java.isAssignableFrom(MerchantCategoryLandingBundle::class.java) || Serializable::class.java.isAssignableFrom(MerchantCategoryLandingBundle::class.java)) {
                    // The stored value is read back as a MerchantCategoryLandingBundle. If another
                    // type is stored under the key, it fails when used as that type.
                    __extraDestinationData = savedStateHandle.get<MerchantCategoryLandingBundle?>("extra_destination_data")
                } else {
                    throw UnsupportedOperationException(MerchantCategoryLandingBundle::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // This applies the same rule as fromBundle: a key present with a null value counts
                // as invalid.
                if (__extraDestinationData == null) {
                    throw IllegalArgumentException("Argument \"extra_destination_data\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"extra_destination_data\" is missing and does not have an android:defaultValue")
            }
            return MerchantCategoryLandingFragmentArgs(__extraDestinationData)
        }
    }
}
