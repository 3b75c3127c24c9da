/*
 * Bundles what the category landing screen shows: the main category, its subcategories, the shop
 * rows and every main category.
 */
package nwg.kdp.merchant.category.model

data class MerchantCategoryLandingItem(
    val mainCategory: MerchantCategoryLandingCategoryItem,
    val subCategoryList: List<MerchantCategoryLandingCategoryItem>,
    val shopList : List<MerchantCategoryLandingShopUIModel>,
    val mainCategoryFullList: List<MerchantMainCategory>
)
