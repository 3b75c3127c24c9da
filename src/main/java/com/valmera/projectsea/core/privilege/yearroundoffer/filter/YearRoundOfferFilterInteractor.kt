/*
 * Holds the mall and category selections of a year-round offer filter, changes them as rows or
 * group shortcuts are tapped, and narrows the offer list by those selections and a fixed keyword.
 * Each applyFilter call ends by pushing the narrowed list and the full selection state to the
 * presenter, which must already have its view set. The selection lists are the caller's own
 * mutable lists, changed in place, so the caller sees every change.
 */
package com.valmera.projectsea.core.privilege.yearroundoffer.filter

import com.valmera.projectsea.common.model.Category
import com.valmera.projectsea.common.model.Mall
import com.valmera.projectsea.common.model.PrivilegeMerchant
import com.valmera.projectsea.common.util.filterByCheckListContainId
import com.valmera.projectsea.common.util.filterByCheckListContainIds
import com.valmera.projectsea.common.util.filterByKeyword

class YearRoundOfferFilterInteractor(
    private val presenterYearRoundOffer: YearRoundOfferFilterPresenter,
    private val yearRoundOffers: List<PrivilegeMerchant>,
    private val malls : List<Mall>,
    private val categoryMap: LinkedHashMap<String, ArrayList<Category>>,
    private val keyword : String,
    val selectedCategoryIds : MutableList<Int>,
    val selectedMallIds : MutableList<Int>)
{
    /**
     * Lists the names of selected malls, then selected shop categories, then selected restaurant
     * categories, each in source-list order rather than tap order; other categoryMap keys are left
     * out. Each name gets a trailing comma and space, and dropLast(2) trims the last pair, so mall
     * A and shop B give "A, B, " and then "A, B". With nothing selected the result is empty.
     */
    val selectedOptions : String
        get() = malls.filter { selectedMallIds.contains(it.id) }.joinToString(separator = "") { "${it.name}, " }.plus(categoryMap["shop"]?.filter { selectedCategoryIds.contains(it.id) }?.joinToString(separator = "") { "${it.name}, " } ?: "").plus(categoryMap["restaurant"]?.filter { selectedCategoryIds.contains(it.id) }?.joinToString(separator = "") { "${it.name}, " } ?: "").dropLast(2)
    /**
     * all is checked before clear, so passing both selects all. With neither, itemViewModelId is
     * toggled in the tapped group's list. An unknown viewModelType changes nothing but still
     * redraws.
     */
    fun applyFilter(
        viewModelType: String,
        all: Boolean,
        clear: Boolean,
        itemViewModelId: Int) {

        when (viewModelType) {
            "mall" -> {
                when {
                    all -> {
                        // Adds only missing ids, so repeated select-all never duplicates an id.
                        malls.forEach { if (!selectedMallIds.contains(it.id)) selectedMallIds.add(it.id) }
                    }
                    clear -> {
                        selectedMallIds.clear()
                    }
                    else -> {
                        if (selectedMallIds.contains(itemViewModelId)) {
                            selectedMallIds.remove(itemViewModelId)
                        } else {
                            selectedMallIds.add(itemViewModelId)
                        }
                    }
                }
            }
            "shop", "restaurant" -> {
                when {
                    all -> {
                        // Selects the categories of the type that was tapped, so the other type's
                        // selections stay as they are.
                        categoryMap[viewModelType]?.forEach { if (!selectedCategoryIds.contains(it.id)) selectedCategoryIds.add(it.id) }
                    }
                    clear -> {
                        // Removes only this type's ids, unlike the mall case, which empties the
                        // whole list.
                        categoryMap[viewModelType]?.forEach {selectedCategoryIds.remove(it.id) }
                    }
                    else -> {
                        if (selectedCategoryIds.contains(itemViewModelId)) {
                            selectedCategoryIds.remove(itemViewModelId)
                        } else {
                            selectedCategoryIds.add(itemViewModelId)
                        }
                    }
                }
            }
        }
        displayFilters()
    }
    /**
     * Applies the category check, then the mall check on each merchant's mallId, then the keyword
     * against the name. It starts again from the full offer list on every call.
     */
    fun filterMerchants() : List<PrivilegeMerchant> {
        return yearRoundOffers.filterByCheckListContainIds(selectedCategoryIds) { it.categoryIds }.filterByCheckListContainId(selectedMallIds) { it.mallId }.filterByKeyword(keyword) { it.name }
    }

    fun displayFilters() {
        presenterYearRoundOffer.displayFilters(filterMerchants(), categoryMap, malls, selectedCategoryIds, selectedMallIds)
    }
}
