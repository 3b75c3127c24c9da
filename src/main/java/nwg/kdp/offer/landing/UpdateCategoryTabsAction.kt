/*
 * Rebuilds the fragment's category tab strip from a list of category items, then hands control to
 * the fragment to finish tab setup.
 */
package nwg.kdp.offer.landing

import nwd.kdp.shared.model.merchant.KDPOfferLandingModel

import nwg.kdp.base.utils.getAppString

internal class UpdateCategoryTabsAction(
    private val fragment: OfferLandingFragment,
    private val categories: List<KDPOfferLandingModel.CategoryItem>
) : () -> Unit {

    override fun invoke() {
        // Clearing first stops tabs from piling up when the action runs again with a new list.
        fragment.binding.tabLayout.removeAllTabs()

        categories.forEach {
            fragment.binding.tabLayout.addTab(
                fragment.binding.tabLayout.newTab().apply {
                    // For category 9527 the name is passed through getAppString instead of being shown as is
                    text = if (it.id == 9527L) getAppString(it.name ?: "") else it.name ?: ""
                    // Every tab gets the same fixed content description, and a null name shows as
                    // empty text.
                    contentDescription = "button_offerLanding_catTab"
                }
            )
        }

        // Called after all tabs exist, so setup sees the full set. An empty list leaves the strip
        // empty.
        fragment.setupTabs()
    }
}
