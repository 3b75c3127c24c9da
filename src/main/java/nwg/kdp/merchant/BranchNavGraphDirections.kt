/*
 * Builds the navigation action to the branch detail destination. It carries a BranchDetailBundle
 * in its arguments under the key "extra_destination_data". Callers get a NavDirections from the
 * companion factory, and the navigation library reads actionId and arguments when the directions
 * are passed to navigate.
 */
package nwg.kdp.merchant

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import nwg.kdp.branch.details.BranchDetailBundle

class BranchNavGraphDirections private constructor() {
  public data class ActionBranchDetail(
    public val extraDestinationData: BranchDetailBundle
  ) : NavDirections {
    public override val actionId: Int = R.id.action_BranchDetail

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The type check runs each time arguments is read. Parcelable wins if the type implements
        // both interfaces, and a type implementing neither makes the getter throw.
        if (Parcelable::class.java.isAssignableFrom(BranchDetailBundle::class.java)) {
          result.putParcelable("extra_destination_data",
              this.extraDestinationData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BranchDetailBundle::class.java)) {
          result.putSerializable("extra_destination_data",
              this.extraDestinationData as Serializable)
        } else {
          throw UnsupportedOperationException(BranchDetailBundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionBranchDetail(extraDestinationData: BranchDetailBundle): NavDirections =
        ActionBranchDetail(extraDestinationData)
  }
}
