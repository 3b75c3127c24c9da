/*
 * Selects the tab that matches the first category with this id in the current tab list.
 */
package nwg.kdp.offer.landing

import nwd.kdp.shared.model.merchant.KDPOfferLandingModel

internal class SelectTabById(
    private val fragment: OfferLandingFragment,
    private val id: Long,
) : () -> Unit {

    override fun invoke() {
        val index = (fragment.viewModel.offerCategoryTabFlow.value).indexOfFirst {
            it.id == id
        }

        // An absent id gives index -1, so getTabAt returns null and no tab is selected.
        fragment.binding.tabLayout.getTabAt(index)?.select()
    }
}
