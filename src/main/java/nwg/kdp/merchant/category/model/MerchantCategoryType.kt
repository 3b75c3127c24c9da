/*
 * Separates the main category, ordinary subcategories, and instant-earn subcategories tagged with
 * their type.
 */
package nwg.kdp.merchant.category.model

sealed interface MerchantCategoryType {
    data object MainCategory : MerchantCategoryType
    data object NormalSubCategory : MerchantCategoryType
    data class InstantEarnSubCategory(
        val type: InstantEarnUICategory
    ) : MerchantCategoryType
}
