/*
 * Defines the navigation actions inside the merchant graph, one data class per destination, each
 * pairing an action id with a typed payload. MerchantFlowController calls the companion factories
 * when navigation already happens inside the merchant graph. The navigation library then reads
 * arguments, which packs the payload under "extra_destination_data", the same key the flow
 * controller reads from incoming bundles. Being data classes, two actions with equal payloads
 * compare equal.
 */
package nwg.kdp.merchant

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import nwg.kdp.merchant.category.MerchantCategoryLandingBundle
import nwg.kdp.merchant.details.MerchantDetailBundle
import nwg.kdp.merchant.search.MerchantFilterBundle
import nwg.kdp.merchant.search.MerchantSearchListBundle

/**
 * The private constructor leaves the companion factories and nested classes as the entry points.
 */
class MerchantNavGraphDirections private constructor() {
  public data class ActionMerchantDetail(
    public val extraDestinationData: MerchantDetailBundle
  ) : NavDirections {
    public override val actionId: Int = R.id.action_MerchantDetail

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Each read of arguments builds a new Bundle. The Parcelable check comes first, so a type
        // implementing both interfaces is stored as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(MerchantDetailBundle::class.java)) {
          result.putParcelable("extra_destination_data", this.extraDestinationData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MerchantDetailBundle::class.java)) {
          result.putSerializable("extra_destination_data",
              this.extraDestinationData as Serializable)
        } else {
          throw UnsupportedOperationException(MerchantDetailBundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public data class ActionCategoryLanding(
    public val extraDestinationData: MerchantCategoryLandingBundle
  ) : NavDirections {
    /**
     * Action ids come from the app's resources and must match the actions declared in the merchant
     * navigation graph.
     */
    public override val actionId: Int = R.id.action_CategoryLanding

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(MerchantCategoryLandingBundle::class.java)) {
          result.putParcelable("extra_destination_data",
              this.extraDestinationData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MerchantCategoryLandingBundle::class.java)) {
          result.putSerializable("extra_destination_data",
              this.extraDestinationData as Serializable)
        } else {
          throw UnsupportedOperationException(MerchantCategoryLandingBundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * The payload is optional and defaults to null, so the search action can be built without a
   * payload.
   */
  public data class ActionMerchantSearch(
    public val extraDestinationData: MerchantSearchListBundle? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_MerchantSearch

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(MerchantSearchListBundle::class.java)) {
          // A null payload is stored as a null value under the key, so the key is present whenever
          // the type is Parcelable or Serializable.
          result.putParcelable("extra_destination_data",
              this.extraDestinationData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MerchantSearchListBundle::class.java)) {
          result.putSerializable("extra_destination_data",
              this.extraDestinationData as Serializable?)
        }
        return result
      }
  }

  public data class ActionMerchantFilter(
    public val extraDestinationData: MerchantFilterBundle
  ) : NavDirections {
    public override val actionId: Int = R.id.action_MerchantFilter

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Uses the same packing rule as the other actions; filterBranch reads the filter bundle
        // back under the same key.
        if (Parcelable::class.java.isAssignableFrom(MerchantFilterBundle::class.java)) {
          result.putParcelable("extra_destination_data", this.extraDestinationData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MerchantFilterBundle::class.java)) {
          result.putSerializable("extra_destination_data", this.extraDestinationData as Serializable)
        } else {
          throw UnsupportedOperationException(MerchantFilterBundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionMerchantDetail(extraDestinationData: MerchantDetailBundle): NavDirections =
        ActionMerchantDetail(extraDestinationData)

    public fun actionCategoryLanding(extraDestinationData: MerchantCategoryLandingBundle):
        NavDirections = ActionCategoryLanding(extraDestinationData)

    /**
     * The default null lets callers build the search action with no argument; searchMerchants
     * passes null when it receives no bundle.
     */
    public fun actionMerchantSearch(extraDestinationData: MerchantSearchListBundle? = null):
        NavDirections = ActionMerchantSearch(extraDestinationData)

    public fun actionMerchantFilter(extraDestinationData: MerchantFilterBundle): NavDirections
        = ActionMerchantFilter(extraDestinationData)
  }
}
