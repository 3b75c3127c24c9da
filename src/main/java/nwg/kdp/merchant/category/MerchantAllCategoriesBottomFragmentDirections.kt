/*
 * Lists the navigation actions reachable from the all-categories bottom sheet. Each one delegates
 * to MerchantNavGraphDirections with the same argument, so the actions are shared at graph level
 * rather than defined per destination.
 */
package nwg.kdp.merchant.category

import androidx.navigation.NavDirections
import nwg.kdp.merchant.MerchantNavGraphDirections
import nwg.kdp.merchant.details.MerchantDetailBundle
import nwg.kdp.merchant.search.MerchantFilterBundle
import nwg.kdp.merchant.search.MerchantSearchListBundle

class MerchantAllCategoriesBottomFragmentDirections {
    companion object {
        /**
         * This is the only action whose argument may be omitted. It defaults to null, while
         * detail, filter and category landing each need a bundle.
         */
        fun actionMerchantSearch(extraDestinationData: MerchantSearchListBundle? = null): NavDirections =
            MerchantNavGraphDirections.actionMerchantSearch(extraDestinationData)

        fun actionMerchantDetail(extraDestinationData: MerchantDetailBundle): NavDirections =
            MerchantNavGraphDirections.actionMerchantDetail(extraDestinationData)

        fun actionMerchantFilter(extraDestinationData: MerchantFilterBundle): NavDirections =
            MerchantNavGraphDirections.actionMerchantFilter(extraDestinationData)

        fun actionCategoryLanding(extraDestinationData: MerchantCategoryLandingBundle): NavDirections =
            MerchantNavGraphDirections.actionCategoryLanding(extraDestinationData)
    }
}
