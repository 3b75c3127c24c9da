/*
 * Reports a merchant-main-cat screen view to the fragment's analytics tracker, carrying the parent
 * and current category ids in a bundle.
 */
package nwg.kdp.merchant.category

import androidx.core.os.bundleOf
import nwg.kdp.merchant.category.model.CurrentCatIdForGA

internal fun observeGaTrackingDefault1(categoryInfo: CurrentCatIdForGA, landingFragment: MerchantCategoryLandingFragment) {
    landingFragment.analyticsTracker.setScreeName(
        "merchant-main-cat", bundleOf(
            "parent_category_id" to categoryInfo.parentCategoryId,
            "category_id" to categoryInfo.categoryId
        ).also {
            // card_type is put into the same bundle only when cardType is non-null, before
            // setScreeName receives it.
            categoryInfo.cardType?.let { ct -> it.putString("card_type", ct.analyticScreen) }
        })
}
