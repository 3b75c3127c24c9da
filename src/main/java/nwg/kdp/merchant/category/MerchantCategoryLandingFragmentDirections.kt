/*
 * Builds the navigation actions that the category landing screen can take. Four factory functions
 * hand off to MerchantNavGraphDirections, so their action ids and argument packing come from that
 * class. Only the all-categories action is defined here, as a private NavDirections that packs a
 * MerchantAllCategoriesBundle under "extra_destination_data". The private constructor leaves the
 * companion's functions as the only way in.
 */
package nwg.kdp.merchant.category

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import nwg.kdp.merchant.MerchantNavGraphDirections
import nwg.kdp.merchant.R
import nwg.kdp.merchant.details.MerchantDetailBundle
import nwg.kdp.merchant.search.MerchantFilterBundle
import nwg.kdp.merchant.search.MerchantSearchListBundle

class MerchantCategoryLandingFragmentDirections private constructor() {
    /**
     * Callers see this type only as NavDirections. Being a data class, two instances are equal
     * when they wrap equal bundles.
     */
    private data class ActionMerchantAllCategories(
        val extraDestinationData: MerchantAllCategoriesBundle
    ) : NavDirections {
        /**
         * The destination comes from the resource id R.id.action_MerchantAllCategories in the
         * navigation graph.
         */
        override val actionId: Int = R.id.action_MerchantAllCategories

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(MerchantAllCategoriesBundle::class.java)) {
                    result.putParcelable("extra_destination_data", this.extraDestinationData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(MerchantAllCategoriesBundle::class.java)) {
                    result.putSerializable("extra_destination_data", this.extraDestinationData as Serializable)
                } else {
                    // This is thrown when navigation reads arguments, not when the action is
                    // created.
                    throw UnsupportedOperationException(MerchantAllCategoriesBundle::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionMerchantFilter(extraDestinationData: MerchantFilterBundle): NavDirections =
                MerchantNavGraphDirections.actionMerchantFilter(extraDestinationData)

        fun actionMerchantDetail(extraDestinationData: MerchantDetailBundle): NavDirections =
                MerchantNavGraphDirections.actionMerchantDetail(extraDestinationData)

        fun actionCategoryLanding(extraDestinationData: MerchantCategoryLandingBundle): NavDirections =
                MerchantNavGraphDirections.actionCategoryLanding(extraDestinationData)

        /**
         * Search is the only action whose argument may be left out. A null value is passed on
         * unchanged to the graph-level action.
         */
        fun actionMerchantSearch(extraDestinationData:
                                 MerchantSearchListBundle? = null):
                NavDirections = MerchantNavGraphDirections
                .actionMerchantSearch(extraDestinationData)

        /**
         * Unlike the other factories, this one builds the local private action instead of going
         * through MerchantNavGraphDirections.
         */
        fun actionMerchantAllCategories(extraDestinationData: MerchantAllCategoriesBundle): NavDirections =
                ActionMerchantAllCategories(extraDestinationData)
    }
}
