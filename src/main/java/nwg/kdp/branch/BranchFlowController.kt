/*
 * Opens the branch detail screen from wherever navigation currently is.
 */
package nwg.kdp.branch

import android.os.Build
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import nwg.kdp.base.PageTransitionType
import nwg.kdp.base.utils.safeNavigate
import nwg.kdp.branch.details.BranchDetailBundle
import nwg.kdp.merchant.BranchNavGraphDirections
import nwg.kdp.merchant.R

object BranchFlowController {

    /** Navigates to the branch detail route based on the current navigation context. */
    fun NavController.goToBranchDetail(bundle: Bundle) {
        // Already inside the branch graph, it reads typed arguments and uses the generated action.
        // From outside, it enters the nested graph and passes the bundle through unchanged.
        if (currentDestination?.parent?.label == "branch_nav_graph") {
            @Suppress("DEPRECATION")
            val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(
                    "extra_destination_data",
                    BranchDetailBundle::class.java
                )
            } else {
                // The classloader lets the pre-API-33 untyped lookup unmarshal the parcelized
                // class.
                bundle.classLoader = BranchDetailBundle::class.java.classLoader
                bundle.getParcelable<BranchDetailBundle>("extra_destination_data")
            } ?: throw IllegalStateException()
            safeNavigate(
                BranchNavGraphDirections.actionBranchDetail(data)
            )
        } else {
            // This changes the shared graph's start destination, so later entries into
            // branch_nav_graph also land on the detail fragment.
            graph.findNode(R.id.branch_nav_graph)?.let {
                (it as? NavGraph)?.setStartDestination(R.id.branch_detail_fragment)
            }
            navigate(
                R.id.branch_nav_graph,
                bundle,
                PageTransitionType.PUSH.navOptionAnim
            )
        }
    }

}
