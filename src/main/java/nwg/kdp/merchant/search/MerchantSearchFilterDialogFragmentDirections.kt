/*
 * Lists the navigation actions reachable from the filter dialog. Each one forwards its bundle to
 * the action of the same name on MerchantNavGraphDirections, so this class builds no NavDirections
 * itself. The private constructor leaves the companion functions as the only way in.
 */
package nwg.kdp.merchant.search

import androidx.navigation.NavDirections
import nwg.kdp.merchant.MerchantNavGraphDirections
import nwg.kdp.merchant.category.MerchantCategoryLandingBundle
import nwg.kdp.merchant.details.MerchantDetailBundle

class MerchantSearchFilterDialogFragmentDirections private constructor() {
  companion object {
    /**
     * Only this action takes a nullable bundle, and it defaults to null.
     */
    fun actionMerchantSearch(extraDestinationData: MerchantSearchListBundle? = null): NavDirections
        = MerchantNavGraphDirections.actionMerchantSearch(extraDestinationData)

    fun actionCategoryLanding(extraDestinationData: MerchantCategoryLandingBundle):
        NavDirections = MerchantNavGraphDirections.actionCategoryLanding(extraDestinationData)

    fun actionMerchantDetail(extraDestinationData: MerchantDetailBundle): NavDirections =
        MerchantNavGraphDirections.actionMerchantDetail(extraDestinationData)

    fun actionMerchantFilter(extraDestinationData: MerchantFilterBundle): NavDirections =
        MerchantNavGraphDirections.actionMerchantFilter(extraDestinationData)
  }
}
