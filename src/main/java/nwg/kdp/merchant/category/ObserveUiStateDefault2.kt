/*
 * Maps each landing UIState onto the fragment's app bar, shop list and header, using listLoaded to
 * detect the first Success after Loading or Error.
 */
package nwg.kdp.merchant.category

import nwg.kdp.base.model.UIState
import nwg.kdp.merchant.category.model.MerchantCategoryLandingItem

internal fun observeUiStateDefault2(uiState: UIState<MerchantCategoryLandingItem>, landingFragment: MerchantCategoryLandingFragment) {
    when (uiState) {
        is UIState.Success -> {
            // Expands the app bar only on the first Success after Loading or Error; later Success
            // values leave it as it is.
            if (!landingFragment.listLoaded) {
                landingFragment.binding.appBar.setExpanded(true, false)
                landingFragment.listLoaded = true
            }
            // Runs on every Success; if data is null, null is passed.
            landingFragment.bindCategoryHeader(uiState.data?.mainCategory)
        }
        is UIState.Loading -> {
            landingFragment.binding.appBar.setExpanded(false, false)
            landingFragment.listLoaded = false
        }
        is UIState.Error -> {
            landingFragment.binding.appBar.setExpanded(false, false)
            // Only Error clears the shop list; Loading keeps the old items.
            landingFragment.shopAdapter.submitList(emptyList())
            landingFragment.listLoaded = false
        }
    }
}
