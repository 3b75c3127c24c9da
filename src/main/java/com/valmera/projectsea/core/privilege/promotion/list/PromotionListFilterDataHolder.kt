/*
 * Process-wide filter state for the promotion list: selected mall and category ids plus cached
 * malls, categories and promotions, all cleared by reset.
 */
package com.valmera.projectsea.core.privilege.promotion.list

import com.valmera.projectsea.common.model.Category
import com.valmera.projectsea.common.model.KlubPromotion
import com.valmera.projectsea.common.model.Mall

object PromotionListFilterDataHolder {
    var selectedMallIds = listOf<Int>()
    var selectedCategoryIds = listOf<Int>()
    var malls = listOf<Mall>()
    var categories = listOf<Category>()
    var promotions = listOf<KlubPromotion>()

    /**
     * Counts selected ids of both kinds; two malls and one category give 3.
     */
    fun getSizeOfAllSelectedFilterList(): Int {
        return selectedMallIds.size + selectedCategoryIds.size
    }

    fun reset() {
        selectedMallIds = listOf()
        selectedCategoryIds = listOf()
        malls = listOf()
        categories = listOf()
        promotions = listOf()
    }
}
