package nwg.kdp.merchant.category.model

import nwd.kdp.shared.model.merchant.KDPMerchantCategoryInstantEarnCategory

/**
 * The instant-earn card scheme of a category tab and of the shops that accept it.
 */
enum class InstantEarnUICategory {
    VISA,
    MASTER,
    OCTOPUS;

    companion object {
        fun from(category: KDPMerchantCategoryInstantEarnCategory): InstantEarnUICategory = when (category) {
            KDPMerchantCategoryInstantEarnCategory.VISA -> VISA
            KDPMerchantCategoryInstantEarnCategory.MASTERCARD -> MASTER
            KDPMerchantCategoryInstantEarnCategory.OCTOPUS -> OCTOPUS
        }
    }
}
