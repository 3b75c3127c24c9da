/*
 * Once the fragment is resumed, replaces every tab with one tab per category in list order, then
 * calls setupTabs after the set is complete.
 */
package nwg.kdp.offer.landing

import androidx.lifecycle.withResumed
import kotlinx.coroutines.CoroutineScope
import nwd.kdp.shared.model.merchant.KDPOfferLandingModel
import nwg.kdp.base.utils.getAppString

internal suspend fun CoroutineScope.updateOfferTabs(
    categories: List<KDPOfferLandingModel.CategoryItem>,
    fragment: OfferLandingFragment
) = fragment.lifecycle.withResumed {
    // Clearing first stops tabs piling up across repeated emissions; an empty list leaves no tabs.
    fragment.binding.tabLayout.removeAllTabs()
    for (item in categories) {
        val tabLayout = fragment.binding.tabLayout
        val tab = fragment.binding.tabLayout.newTab()
        // the name of category 9527 is resolved through getAppString
        tab.text = if (item.id == 9527L) {
            // A null name becomes an empty label in both branches.
            getAppString(item.name ?: "")
        } else {
            item.name ?: ""
        }
        // Every tab gets this same content description, whatever its category.
        tab.contentDescription = "button_offerLanding_catTab"
        tabLayout.addTab(tab)
    }
    fragment.setupTabs()
}
