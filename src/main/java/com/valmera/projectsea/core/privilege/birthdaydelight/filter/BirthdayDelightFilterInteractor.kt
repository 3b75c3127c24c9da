/*
 * Keeps the mall and category selections for the birthday-delight filter screen and sends
 * refreshed results to the presenter. applyFilter changes the two selected-id lists, based on the
 * tapped group and on whether the action is select-all, clear or a single toggle, and then calls
 * displayFilters. displayFilters runs the merchant filter again and passes the results, with the
 * current selections, to the presenter. The selected-id lists are public and mutable, so any
 * caller holding them sees every change. getSelectedOptions reads the same lists to build a
 * summary string.
 */
package com.valmera.projectsea.core.privilege.birthdaydelight.filter

import com.valmera.projectsea.common.model.Category
import com.valmera.projectsea.common.model.Mall
import com.valmera.projectsea.common.model.PrivilegeMerchant
import com.valmera.projectsea.common.util.filterByCheckListContainId
import com.valmera.projectsea.common.util.filterByCheckListContainIds
import com.valmera.projectsea.common.util.filterByKeyword

class BirthdayDelightFilterInteractor(
    private val presenterBirthdayDelight: BirthdayDelightFilterPresenter,
    private val birthdayDelights: List<PrivilegeMerchant>,
    private val malls: List<Mall>,
    private val categoryMap: LinkedHashMap<String, ArrayList<Category>>,
    private val keyword: String,
    val selectedCategoryIds: MutableList<Int>,
    val selectedMallIds: MutableList<Int>
) {

    /**
     * Narrows the merchants in three steps: by the selected category ids, then by the selected
     * mall ids, then by the keyword matched against each merchant's name.
     */
    private fun filterMerchants(): List<PrivilegeMerchant> {
        val newMerchants = birthdayDelights
            .filterByCheckListContainIds(selectedCategoryIds) { it.categoryIds }
            .filterByCheckListContainId(selectedMallIds) { it.mallId }
            .filterByKeyword(keyword) { it.name }
        return newMerchants
    }

    fun applyFilter(
        viewModelType: String,
        all: Boolean,
        clear: Boolean,
        itemViewModelId: Int
    ) {
        // Any other viewModelType leaves both lists as they are, but the filters are still
        // redisplayed.
        when (viewModelType) {
            "shop", "restaurant" -> {
                // all is checked before clear, so if both flags are true the call acts as
                // select-all.
                when {
                    // Adds ids from viewModelType's category group only, skipping ids already
                    // selected.
                    all -> categoryMap[viewModelType]?.forEach { if (!selectedCategoryIds.contains(it.id)) selectedCategoryIds.add(it.id) }
                    // Removes only this group's ids, so selections in the other category group
                    // ("shop" versus "restaurant") stay.
                    clear -> categoryMap[viewModelType]?.forEach { selectedCategoryIds.remove(it.id) }
                    else -> {
                        // Toggle: the id is removed if it is present, otherwise it is added, so
                        // each id appears at most once.
                        if (selectedCategoryIds.contains(itemViewModelId)) {
                            selectedCategoryIds.remove(itemViewModelId)
                        } else {
                            selectedCategoryIds.add(itemViewModelId)
                        }
                    }
                }
            }
            "mall" -> {
                when {
                    all -> malls.forEach { if (!selectedMallIds.contains(it.id)) selectedMallIds.add(it.id) }
                    // Unlike the category branch, clearing malls empties the whole mall selection.
                    clear -> selectedMallIds.clear()
                    else -> {
                        if (selectedMallIds.contains(itemViewModelId)) {
                            selectedMallIds.remove(itemViewModelId)
                        } else {
                            selectedMallIds.add(itemViewModelId)
                        }
                    }
                }
            }
        }

        // Redisplays after every call, so the result count and checkmarks follow each change.
        displayFilters()
    }

    fun displayFilters() {
        presenterBirthdayDelight.displayFilters(filterMerchants(), categoryMap, malls, selectedCategoryIds, selectedMallIds)
    }

    /**
     * Lists names in a fixed order: malls, then shop categories, then restaurant categories. For
     * example, with mall A and shop category X selected, the result is "A, X".
     */
    fun getSelectedOptions(): String {
        var selectedItemName = ""

        malls.forEach {
            if (selectedMallIds.contains(it.id)) {
                selectedItemName += "${it.name}, "
            }
        }

        categoryMap["shop"]?.forEach {
            if (selectedCategoryIds.contains(it.id)) {
                selectedItemName += "${it.name}, "
            }
        }
        categoryMap["restaurant"]?.forEach {
            if (selectedCategoryIds.contains(it.id)) {
                selectedItemName += "${it.name}, "
            }
        }

        // remove last ", " at end string
        if (selectedItemName.isNotEmpty()) {
            // Removes the trailing ", " added after the last name. Skipped when nothing is
            // selected, so the result is "".
            selectedItemName = selectedItemName.dropLast(2)
        }
        return selectedItemName
    }
}
