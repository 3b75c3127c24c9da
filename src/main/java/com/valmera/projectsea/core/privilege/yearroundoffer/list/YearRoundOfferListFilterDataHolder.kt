/*
 * Process-wide singleton that keeps the year-round offer data and the user's current filter
 * choices (selected category ids, selected mall ids, search keyword) alive across screens. reset()
 * puts every field back to empty.
 */
package com.valmera.projectsea.core.privilege.yearroundoffer.list

import com.valmera.projectsea.common.model.Category
import com.valmera.projectsea.common.model.Mall
import com.valmera.projectsea.common.model.PrivilegeMerchant

object YearRoundOfferListFilterDataHolder {
    var yearRoundOffers: List<PrivilegeMerchant> = emptyList()
    var malls: List<Mall> = emptyList()
    var categoryMap: LinkedHashMap<String, ArrayList<Category>> = linkedMapOf()
    var selectedCategoryIds: List<Int> = emptyList()
    var selectedMallIds: List<Int> = emptyList()
    var searchKeyword: String = ""

    /**
     * Counts selected categories plus selected malls, so 2 categories and 1 mall give 3.
     */
    val sizeOfAllSelectedFilterList: Int
        get() = selectedCategoryIds.size.plus(selectedMallIds.size)

    fun reset() {
        yearRoundOffers = emptyList()
        malls = emptyList()
        categoryMap = linkedMapOf()
        selectedCategoryIds = emptyList()
        selectedMallIds = emptyList()
        searchKeyword = ""
    }
}
