/*
 * Builds the navigation actions available from the merchant details screen. Four companion
 * functions forward to the shared MerchantNavGraphDirections actions. actionDetailToSearchFilter
 * instead returns a local NavDirections whose arguments are built on each access.
 */
package nwg.kdp.merchant.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import nwg.kdp.merchant.MerchantNavGraphDirections
import nwg.kdp.merchant.R
import nwg.kdp.merchant.category.MerchantCategoryLandingBundle
import nwg.kdp.merchant.search.MerchantFilterBundle
import nwg.kdp.merchant.search.MerchantSearchListBundle

class MerchantDetailsFragmentDirections private constructor() {
  /**
   * This is a data class, so two actions carrying equal search bundles compare as equal.
   */
  private data class ActionDetailToSearchFilter(
    val extraDestinationData: MerchantSearchListBundle? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_detail_to_search_filter

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null search bundle is still written, so the key is present with a null value.
        if (Parcelable::class.java.isAssignableFrom(MerchantSearchListBundle::class.java)) {
          result.putParcelable("extra_destination_data",
              this.extraDestinationData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MerchantSearchListBundle::class.java)) {
          result.putSerializable("extra_destination_data",
              this.extraDestinationData as Serializable?)
        }
        return result
      }
  }

  companion object {
    fun actionMerchantDetail(extraDestinationData: MerchantDetailBundle): NavDirections =
        MerchantNavGraphDirections.actionMerchantDetail(extraDestinationData)

    fun actionMerchantSearch(extraDestinationData: MerchantSearchListBundle? = null):
        NavDirections = MerchantNavGraphDirections.actionMerchantSearch(extraDestinationData)

    fun actionMerchantFilter(extraDestinationData: MerchantFilterBundle): NavDirections =
        MerchantNavGraphDirections.actionMerchantFilter(extraDestinationData)

    fun actionCategoryLanding(extraDestinationData: MerchantCategoryLandingBundle):
        NavDirections = MerchantNavGraphDirections.actionCategoryLanding(extraDestinationData)

    /**
     * Omitting the argument navigates with a null search bundle.
     */
    fun actionDetailToSearchFilter(extraDestinationData: MerchantSearchListBundle? = null):
        NavDirections = ActionDetailToSearchFilter(extraDestinationData)
  }
}
