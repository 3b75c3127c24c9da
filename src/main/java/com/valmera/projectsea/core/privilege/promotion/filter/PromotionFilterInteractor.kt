/*
 * Holds the mall and category selections for a promotion filter screen, changes them on each tap,
 * and sends the narrowed promotions and filter groups to the presenter. applyFilter changes the
 * two id lists and then calls displayFilters, which filters the full promotion list again from the
 * start. The selection lists are public and mutable, so getSelectedOptions shows whatever they
 * hold when it is called.
 */
package com.valmera.projectsea.core.privilege.promotion.filter

import com.valmera.projectsea.common.model.Category
import com.valmera.projectsea.common.model.KlubPromotion
import com.valmera.projectsea.common.model.Mall
import com.valmera.projectsea.common.util.filterByCheckListContainIds

class PromotionFilterInteractor(
    private val presenter: PromotionFilterPresenter,
    private val promotions: List<KlubPromotion>,
    private val malls: List<Mall>,
    private val categories: List<Category>,
    val selectedMallIds: MutableList<Int>,
    val selectedCategoryIds: MutableList<Int>
) {

    /**
     * Narrows by the mall selection first, then by the category selection, checking each against
     * the promotion's own id list.
     */
    private fun filterPromotions(): List<KlubPromotion> = promotions
        .filterByCheckListContainIds(selectedMallIds, { it.mallIds })
        .filterByCheckListContainIds(selectedCategoryIds, { it.categoryIds })

    /**
     * viewModeId picks the group, using the presenter's group ids: 1 for malls and 2 for
     * categories. Any other value changes nothing but still redisplays. all wins over clear, and
     * when neither is set the item id is toggled.
     */
    fun applyFilter(viewModeId: Int, all: Boolean, clear: Boolean, itemViewModelId: Int) {
        when (viewModeId) {
            1 -> {
                if (all) {
                    malls.map { it.id }.forEach { selectedMallIds.add(it) }
                } else if (clear) {
                    selectedMallIds.clear()
                } else if (selectedMallIds.contains(itemViewModelId)) {
                    selectedMallIds.remove(itemViewModelId)
                } else {
                    selectedMallIds.add(itemViewModelId)
                }
            }
            2 -> {
                if (all) {
                    categories.map { it.id }.forEach { selectedCategoryIds.add(it) }
                } else if (clear) {
                    selectedCategoryIds.clear()
                } else if (selectedCategoryIds.contains(itemViewModelId)) {
                    selectedCategoryIds.remove(itemViewModelId)
                } else {
                    selectedCategoryIds.add(itemViewModelId)
                }
            }
        }

        displayFilters()
    }

    fun displayFilters() {
        presenter.displayFilters(
            filterPromotions(),
            categories,
            malls,
            selectedCategoryIds,
            selectedMallIds
        )
    }

    /**
     * Joins the names of the selected malls, then the selected categories, in the order of the
     * malls and categories lists. For example, mall A and category B first give "A, B, " and then
     * "A, B".
     */
    fun getSelectedOptions(): String {
        var selectedOptions = ""
        malls.forEach {
            if (selectedMallIds.contains(it.id)) {
                selectedOptions = "$selectedOptions${it.name}, "
            }
        }
        categories.forEach {
            if (selectedCategoryIds.contains(it.id)) {
                selectedOptions = "$selectedOptions${it.name}, "
            }
        }
        // With nothing selected the string is empty, so there is no trailing separator to drop.
        return if (selectedOptions.isNotEmpty()) {
            selectedOptions.dropLast(2)
        } else {
            selectedOptions
        }
    }
}
