/*
 * Bundles the category and brand rows built for the landing screen with the raw landing result.
 */
package nwg.kdp.merchant.landing.model

import nwd.kdp.shared.model.merchant.KDPMerchantLanding

data class MerchantLandingItem(
    val categoryList: List<MerchantLandingCategoryUIModel>,
    val brandList: List<MerchantLandingBrandUIModel>,
    val apiResult: KDPMerchantLanding
)
