/*
 * Carries the single required MerchantAllCategoriesBundle argument between a navigation
 * destination and either a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write it
 * under the key "extra_destination_data", and fromBundle and fromSavedStateHandle read that same
 * key back, so the string must match in all four places. Each method checks by reflection whether
 * the class is Parcelable, then whether it is Serializable, and uses the first that fits. Reading
 * throws IllegalArgumentException when the key is absent or holds null.
 */
package nwg.kdp.merchant.category

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class MerchantAllCategoriesBottomFragmentArgs(
    val extraDestinationData: MerchantAllCategoriesBundle
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the declared class, not the instance. MerchantAllCategoriesBundle
        // is Parcelable, so putParcelable is the branch taken here.
        if (Parcelable::class.java.isAssignableFrom(MerchantAllCategoriesBundle::class.java)) {
            result.putParcelable("extra_destination_data", this.extraDestinationData)
        } else if (Serializable::class.java.isAssignableFrom(MerchantAllCategoriesBundle::class.java)) {
            result.putSerializable(
                "extra_destination_data",
                this.extraDestinationData as Serializable
            )
        } else {
            // Reached only for a type that is neither Parcelable nor Serializable, so a bad
            // argument type fails as soon as it is written.
            throw UnsupportedOperationException(
                MerchantAllCategoriesBundle::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(MerchantAllCategoriesBundle::class.java)) {
            // Same key and same type choice as toBundle, so a handle built here can be read back
            // by fromSavedStateHandle.
            result["extra_destination_data"] = this.extraDestinationData
        } else if (Serializable::class.java.isAssignableFrom(MerchantAllCategoriesBundle::class.java)) {
            result["extra_destination_data"] = this.extraDestinationData as Serializable
        } else {
            throw UnsupportedOperationException(
                MerchantAllCategoriesBundle::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MerchantAllCategoriesBottomFragmentArgs {
            // The class loader must be set before any value is read, so that the parcelled
            // MerchantAllCategoriesBundle and its MerchantMainCategory list can be resolved during
            // unmarshalling.
            bundle.classLoader =
                MerchantAllCategoriesBottomFragmentArgs::class.java.classLoader
            val __extraDestinationData: MerchantAllCategoriesBundle?
            if (bundle.containsKey("extra_destination_data")) {
                if (Parcelable::class.java.isAssignableFrom(MerchantAllCategoriesBundle::class.java) ||
                    Serializable::class.java.isAssignableFrom(
                        MerchantAllCategoriesBundle::class.java
                    )
                ) {
                    // The value is cast to a nullable type and then checked with the elvis
                    // operator. A key that is present but holds null fails here instead of
                    // building args with a null field.
                    __extraDestinationData =
                        bundle["extra_destination_data"] as MerchantAllCategoriesBundle? ?: throw IllegalArgumentException(
                            "Argument \"extra_destination_data\" is marked as non-null but was passed a null value."
                        )
                } else {
                    throw UnsupportedOperationException(
                        MerchantAllCategoriesBundle::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return MerchantAllCategoriesBottomFragmentArgs(__extraDestinationData)
            } else {
                // A missing key and a null value both throw IllegalArgumentException, but with
                // different messages, which tells the two cases apart.
                throw IllegalArgumentException("Required argument \"extra_destination_data\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MerchantAllCategoriesBottomFragmentArgs {
            val __extraDestinationData: MerchantAllCategoriesBundle?
            if (savedStateHandle.contains("extra_destination_data")) {
                if (Parcelable::class.java.isAssignableFrom(MerchantAllCategoriesBundle::class.java) ||
                    Serializable::class.java.isAssignableFrom(
                        MerchantAllCategoriesBundle::class.java
                    )
                ) {
                    // This mirrors fromBundle, except that SavedStateHandle.get needs no class
                    // loader setup.
                    __extraDestinationData =
                        savedStateHandle.get<MerchantAllCategoriesBundle?>("extra_destination_data") ?: throw IllegalArgumentException(
                            "Argument \"extra_destination_data\" is marked as non-null but was passed a null value"
                        )
                } else {
                    throw UnsupportedOperationException(
                        MerchantAllCategoriesBundle::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return MerchantAllCategoriesBottomFragmentArgs(__extraDestinationData)
            } else {
                throw IllegalArgumentException("Required argument \"extra_destination_data\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
