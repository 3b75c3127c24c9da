/*
 * Holds the display data for one category on the landing screen and builds it from the shared
 * merchant category model.
 */
package nwg.kdp.merchant.category.model

import nwd.kdp.shared.model.merchant.KDPMerchantCategoryItem

data class MerchantCategoryLandingCategoryItem(
    val categoryId : Long? = null,
    val categoryBannerImage : String? = null,
    val categoryIconImage : String,
    val categoryName : String,
    val categoryBindingTitle: String? = null,
    val categoryBindingSteps: List<String> = listOf(),
    val categoryBindingDescription: String? = null,
    val categoryType: MerchantCategoryType,
) {
    companion object {
        /**
         * Also works on a null receiver: text fields fall back to an empty string and steps to an
         * empty list, while categoryId may stay null. The constructor's null defaults are
         * therefore not used here.
         */
        fun KDPMerchantCategoryItem?.convertToUIModel(categoryType: MerchantCategoryType) = MerchantCategoryLandingCategoryItem(
            categoryId = this?.id,
            categoryBannerImage = this?.logoImage ?: "",
            categoryIconImage = this?.iconImage ?: "",
            categoryName = this?.name ?: "",
            categoryBindingTitle = this?.title ?: "",
            categoryBindingSteps = this?.bindingSteps ?: emptyList(),
            categoryBindingDescription = this?.description ?: "",
            categoryType = categoryType
        )
    }
}
