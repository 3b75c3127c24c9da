package nwg.kdp.offer

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import nwg.kdp.base.PageTransitionType
import nwg.kdp.base.utils.getDestinationDataString
import nwg.kdp.base.utils.safeNavigate
import nwg.kdp.merchant.R
import nwg.kdp.offer.detail.OfferDetailFragmentDirections

object OfferFlowController {

    fun NavController.goToRebateLink(bundle: Bundle) {
        // The parent graph's label must stay exactly "offer_nav_graph", or callers inside the
        // graph take the outer branch.
        val inOfferNavGraph =
            currentDestination?.parent?.label == "offer_nav_graph"

        val link = bundle.getDestinationDataString()

        if (inOfferNavGraph) {
            link?.let {
                safeNavigate(OfferDetailFragmentDirections.actionToRebateRedirect(it))
            }
        } else {
            // open the offer graph directly at the rebate redirect page
            // The start destination is switched first, so entering the graph opens the rebate
            // redirect page, and is restored afterwards. A null link navigates nowhere.
            link?.let {
                val offerGraph = graph.findNode(R.id.offer_nav_graph) as? NavGraph
                val originalStart = offerGraph?.startDestinationId
                offerGraph?.setStartDestination(
                    R.id.offer_detail_rebate_redirect
                )
                try {
                    navigate(
                        R.id.offer_nav_graph,
                        bundleOf("link" to link),
                        PageTransitionType.PUSH.navOptionAnim
                    )
                } finally {
                    originalStart?.let { start -> offerGraph?.setStartDestination(start) }
                }
            }
        }
    }
}
