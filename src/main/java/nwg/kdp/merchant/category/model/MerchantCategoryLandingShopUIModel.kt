/*
 * Models the rows of the merchant category landing shop list. The sealed base gives every row a
 * display address: the localized online-shop title for online shops, otherwise the branch address,
 * or empty when that is null. The singleton bottom item keeps the base defaults, so its display
 * address is empty. The data class holds one shop's fields and is built from a branch search item
 * by the extension in its companion.
 */
package nwg.kdp.merchant.category.model

import com.valmera.projectsea.base.utils.getAppString
import nwd.kdp.shared.model.merchant.KDPMerchantBranchBaseListItem

sealed class MerchantCategoryLandingShopUIModel {
    open val isOnlineShop: Boolean = false
    open val branchesAddress: String? = null

    /**
     * Computed on every read. The online-shop flag takes priority over any address that is set.
     */
    val displayAddress: String
        get() {
            return when {
                isOnlineShop -> {
                    "v5_merchant_main_cat_online_shop_title".getAppString()
                }
                else -> {
                    branchesAddress.orEmpty()
                }
            }
        }

    object MerchantCategoryLandingShopBottomItem : MerchantCategoryLandingShopUIModel()
    data class MerchantCategoryLandingShopItem(
        val id: String,
        val shownAsHeader: Boolean,
        val branchesBanner: String,
        val branchesLogo: String,
        val branchesCategory: String,
        val branchesTitle: String,
        val categoryIds: List<Long>,
        val instantEarnUICats: Set<InstantEarnUICategory> = emptySet(),
        override val branchesAddress: String?,
        override val isOnlineShop: Boolean
    ) : MerchantCategoryLandingShopUIModel() {

        companion object {
            fun KDPMerchantBranchBaseListItem.KDPBranchSearchListItem.convertToUIModel(
                isHeader: Boolean
            ): MerchantCategoryLandingShopUIModel {
                // A null id, logo, category name or title becomes an empty string; the banner is
                // passed through unchanged.
                return MerchantCategoryLandingShopItem(
                    id = id?.toString().orEmpty(),
                    shownAsHeader = isHeader,
                    branchesBanner = this.bannerImage,
                    branchesLogo = this.logoImage.orEmpty(),
                    branchesCategory = this.displayCategoryName.orEmpty(),
                    branchesTitle = this.name.orEmpty(),
                    branchesAddress = this.displayAddress,
                    instantEarnUICats = buildSet {
                        // Flags are checked in the order VISA, MASTER, OCTOPUS. If all three are
                        // false, the set is empty.
                        if (visa) {
                            add(InstantEarnUICategory.VISA)
                        }
                        if (master) {
                            add(InstantEarnUICategory.MASTER)
                        }
                        if (octopus) {
                            add(InstantEarnUICategory.OCTOPUS)
                        }
                    },
                    categoryIds = buildList {
                        // The display category id is appended after the item's own ids without
                        // removing duplicates, so ids [3, 5] with display id 5 give [3, 5, 5].
                        addAll(this@convertToUIModel.categoryIds.orEmpty())
                        this@convertToUIModel.displayCategoryId?.let {
                            add(it.toLong())
                        }
                    },
                    isOnlineShop = this.isOnlineShop
                )
            }
        }
    }
}
