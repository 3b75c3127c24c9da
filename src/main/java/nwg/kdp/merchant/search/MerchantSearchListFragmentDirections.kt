/*
 * Builds the navigation directions used from the merchant search list screen. A local action leads
 * to the filter screen and carries a MerchantFilterBundle. Three helpers hand off to the shared
 * graph-level directions. Each returns a NavDirections whose actionId and arguments Bundle the
 * navigation controller reads, with the payload stored under the key "extra_destination_data".
 */
package nwg.kdp.merchant.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import nwg.kdp.merchant.MerchantNavGraphDirections
import nwg.kdp.merchant.R
import nwg.kdp.merchant.category.MerchantCategoryLandingBundle
import nwg.kdp.merchant.details.MerchantDetailBundle

class MerchantSearchListFragmentDirections {
    class ActionMerchantFilter(
        val extraDestinationData: MerchantFilterBundle
    ) : NavDirections {
        override val actionId: Int = R.id.actionMerchantFilter

        override val arguments: Bundle
            get() {
                // A new Bundle is built each time arguments is read, so callers never share one
                // instance.
                val result = Bundle()
                // The check is made on the declared class, not on the instance, so every call
                // takes the same branch. Parcelable wins when the class implements both
                // interfaces.
                if (Parcelable::class.java.isAssignableFrom(MerchantFilterBundle::class.java)) {
                    result.putParcelable("extra_destination_data", this.extraDestinationData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(MerchantFilterBundle::class.java)) {
                    result.putSerializable("extra_destination_data", this.extraDestinationData as Serializable)
                } else {
                    // This throws only when arguments is read, not when the action is built.
                    throw UnsupportedOperationException("${MerchantFilterBundle::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        /**
         * Equality depends only on the bundle, because actionId is the same constant for every
         * instance.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionMerchantFilter) return false
            if (this.extraDestinationData != other.extraDestinationData) return false

            return true
        }

        /**
         * This hashes the same single field that equals compares, so equal actions get equal
         * hashes.
         */
        override fun hashCode(): Int {
            return this.extraDestinationData.hashCode()
        }

        override fun toString(): String {
            return "ActionMerchantFilter(extraDestinationData=${this.extraDestinationData})"
        }
    }

    companion object {
        fun actionMerchantFilter(extraDestinationData: MerchantFilterBundle): NavDirections {
            return ActionMerchantFilter(extraDestinationData)
        }

        fun actionMerchantDetail(extraDestinationData: MerchantDetailBundle): NavDirections {
            return MerchantNavGraphDirections.actionMerchantDetail(extraDestinationData)
        }

        /**
         * The null default lets the search screen be opened with no bundle at all.
         */
        fun actionMerchantSearch(extraDestinationData: MerchantSearchListBundle? = null): NavDirections {
            return MerchantNavGraphDirections.actionMerchantSearch(extraDestinationData)
        }

        fun actionCategoryLanding(extraDestinationData: MerchantCategoryLandingBundle): NavDirections {
            return MerchantNavGraphDirections.actionCategoryLanding(extraDestinationData)
        }
    }
}
