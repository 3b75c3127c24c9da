/*
 * Routes into the merchant screens through NavController extensions, each taking a Bundle that
 * holds its payload under "extra_destination_data". When the current destination's parent graph is
 * labelled "merchant_nav_graph", the payload is read back into its typed bundle and a
 * MerchantNavGraphDirections action is used. Otherwise the merchant graph's start destination is
 * switched to the target screen, and the graph itself is navigated to with the raw bundle. Each
 * outside entry sets the start destination again, because the change stays on the graph node
 * between calls.
 */
package nwg.kdp.merchant

import android.os.Build
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import nwg.kdp.base.PageTransitionType
import nwg.kdp.base.utils.safeNavigate
import nwg.kdp.merchant.category.MerchantCategoryLandingBundle
import nwg.kdp.merchant.details.MerchantDetailBundle
import nwg.kdp.merchant.search.MerchantFilterBundle
import nwg.kdp.merchant.search.MerchantSearchListBundle

object MerchantFlowController {
    fun NavController.goToMerchantDetail(bundle: Bundle) {
        // Already inside the merchant graph: navigate through its own action
        if (currentDestination?.parent?.label == "merchant_nav_graph") {
            // API 33 added the typed getParcelable overload. A missing or absent value throws
            // IllegalStateException rather than navigating with no data.
            val extraDestinationData = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("extra_destination_data", MerchantDetailBundle::class.java)
                    ?: throw IllegalStateException()
            } else {
                // On older releases the class loader must be set so the bundle can unparcel the
                // app's own MerchantDetailBundle type.
                bundle.setClassLoader(MerchantDetailBundle::class.java.classLoader)
                bundle.getParcelable<MerchantDetailBundle>("extra_destination_data")
                    ?: throw IllegalStateException()
            }
            safeNavigate(MerchantNavGraphDirections.actionMerchantDetail(extraDestinationData))
        } else {
            // Enter the merchant graph at the wanted start destination
            (graph.findNode(R.id.merchant_nav_graph) as? NavGraph)
                ?.setStartDestination(R.id.merchant_details_fragment)
            // Navigating to the graph id enters at its start destination, so setStartDestination
            // must run first. Unlike gotoCategoryLanding, this still navigates when the graph node
            // is not found.
            navigate(
                R.id.merchant_nav_graph,
                bundle,
                PageTransitionType.PUSH.navOptionAnim
            )
        }
    }

    fun NavController.gotoCategoryLanding(bundle: Bundle) {
        if (currentDestination?.parent?.label == "merchant_nav_graph") {
            val extraDestinationData = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("extra_destination_data", MerchantCategoryLandingBundle::class.java)
                    ?: throw IllegalStateException()
            } else {
                bundle.setClassLoader(MerchantCategoryLandingBundle::class.java.classLoader)
                bundle.getParcelable<MerchantCategoryLandingBundle>("extra_destination_data")
                    ?: throw IllegalStateException()
            }
            safeNavigate(MerchantNavGraphDirections.actionCategoryLanding(extraDestinationData))
        } else {
            // Only navigates when the merchant graph is found
            (graph.findNode(R.id.merchant_nav_graph) as? NavGraph)?.let { navGraph ->
                navGraph.setStartDestination(R.id.merchant_category_landing_fragment)
                navigate(
                    R.id.merchant_nav_graph,
                    bundle,
                    PageTransitionType.PUSH.navOptionAnim
                )
            }
        }
    }

    /**
     * The bundle is optional here. Inside the graph a null bundle yields a search action with no
     * payload, and outside it the graph is entered with no arguments.
     */
    fun NavController.searchMerchants(bundle: Bundle?) {
        if (currentDestination?.parent?.label == "merchant_nav_graph") {
            val extraDestinationData = bundle?.let {
                if (Build.VERSION.SDK_INT >= 33) {
                    it.getParcelable("extra_destination_data", MerchantSearchListBundle::class.java)
                        ?: throw IllegalStateException()
                } else {
                    it.setClassLoader(MerchantSearchListBundle::class.java.classLoader)
                    it.getParcelable<MerchantSearchListBundle>("extra_destination_data")
                        ?: throw IllegalStateException()
                }
            }
            // extraDestinationData is null only when bundle is null; a non-null bundle without the
            // key still throws.
            safeNavigate(MerchantNavGraphDirections.actionMerchantSearch(extraDestinationData))
        } else {
            (graph.findNode(R.id.merchant_nav_graph) as? NavGraph)
                ?.setStartDestination(R.id.merchant_landing_search_fragment)
            navigate(
                R.id.merchant_nav_graph,
                bundle,
                PageTransitionType.PUSH.navOptionAnim
            )
        }
    }

    fun NavController.filterBranch(bundle: Bundle) {
        if (currentDestination?.parent?.label == "merchant_nav_graph") {
            val extraDestinationData = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("extra_destination_data", MerchantFilterBundle::class.java)
                    ?: throw IllegalStateException()
            } else {
                bundle.setClassLoader(MerchantFilterBundle::class.java.classLoader)
                bundle.getParcelable<MerchantFilterBundle>("extra_destination_data")
                    ?: throw IllegalStateException()
            }
            safeNavigate(MerchantNavGraphDirections.actionMerchantFilter(extraDestinationData))
        } else {
            (graph.findNode(R.id.merchant_nav_graph) as? NavGraph)
                ?.setStartDestination(R.id.merchant_filter_dialog_fragment)
            // The filter screen uses the PRESENT transition rather than the PUSH used by the other
            // entries.
            navigate(
                R.id.merchant_nav_graph,
                bundle,
                PageTransitionType.PRESENT.navOptionAnim
            )
        }
    }
}
