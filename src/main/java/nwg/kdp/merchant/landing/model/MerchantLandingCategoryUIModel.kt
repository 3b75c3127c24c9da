/*
 * Models category rows as either a skeleton placeholder or a category item, and maps the shared
 * KDPMerchantCategoryItem into the item form.
 */
package nwg.kdp.merchant.landing.model

import nwd.kdp.shared.model.merchant.KDPMerchantCategoryItem

sealed class MerchantLandingCategoryUIModel {

    object MerchantLandingCategorySkeleton : MerchantLandingCategoryUIModel()

    data class MerchantLandingCategoryItem(
        val id: Long?,
        val imageUrl: String,
        val name: String,
        val isInstantEarn: Boolean,
        val parentCategoryId: Long?
    ) : MerchantLandingCategoryUIModel() {
        override fun toString(): String {
            return "MerchantLandingCategoryItem(id=$id, imageUrl=$imageUrl, " +
                    "name=$name, isInstantEarn=$isInstantEarn, parentCategoryId=$parentCategoryId)"
        }

        companion object {
            /**
             * A missing logo or name becomes an empty string so the item's non-null fields hold.
             * The id and parentCategoryId pass through as nullable. isInstantEarn comes from the
             * caller, not from the source item, and the result is typed as the sealed base.
             */
            fun KDPMerchantCategoryItem.convertToUIItem(isInstantEarn: Boolean): MerchantLandingCategoryUIModel {
                return MerchantLandingCategoryItem(
                    this.id,
                    this.logoImage ?: "",
                    this.name ?: "",
                    isInstantEarn,
                    this.parentCategoryId
                )
            }
        }
    }
}
