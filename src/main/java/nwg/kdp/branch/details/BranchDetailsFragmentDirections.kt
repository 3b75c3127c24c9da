/*
 * Offers the branch-detail navigation action by passing the given bundle to
 * BranchNavGraphDirections.
 */
package nwg.kdp.branch.details

import androidx.navigation.NavDirections
import nwg.kdp.merchant.BranchNavGraphDirections

class BranchDetailsFragmentDirections private constructor() {
  public companion object {
    public fun actionBranchDetail(extraDestinationData: BranchDetailBundle): NavDirections =
        BranchNavGraphDirections.actionBranchDetail(extraDestinationData)
  }
}
