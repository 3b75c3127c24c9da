/*
 * Holds the working set of selected category IDs for the atelier tenant filter and derives the
 * matching tenants from it. applyFilter changes the set, then displayFilters sends the filtered
 * tenants, the category map and the selection to the presenter. The ID list is the object the
 * caller passed in and is changed in place.
 */
package com.valmera.projectsea.core.atelier.privilege.tenant.filter

import com.valmera.projectsea.common.model.Category
import com.valmera.projectsea.common.model.Reward

class AtelierTenantFilterInteractor(
    private val presenter: AtelierTenantFilterPresenter,
    private val atelierTenants: List<Reward>,
    val categoryMap: LinkedHashMap<String, ArrayList<Category>>,
    val selectedCategoryIds: MutableList<Int>
) {
    /**
     * Branches are checked in order: all, then clear, then a toggle of itemViewModelId. With
     * selection [3, 7], toggling 7 gives [3] and toggling 9 gives [3, 9]. Every call ends by
     * redisplaying.
     */
    fun applyFilter(
        viewModelType: String, all: Boolean, clear: Boolean, itemViewModelId: Int) {
        when {
            all -> {
                // Adds each category ID of this type that is not already selected, so repeated
                // calls add no duplicates.
                val categories = categoryMap[viewModelType]
                if (categories != null) {
                    if (categories.size > 0) {
                        for (category in categories)
                            if (!selectedCategoryIds.contains(category.id))
                                selectedCategoryIds.add(category.id)
                    }
                }
            }
            clear -> {
                // Removes the type's IDs; a missing or empty list leaves the selection unchanged.
                val categories = categoryMap[viewModelType]
                if (categories != null) {
                    if (categories.size > 0) {
                        for (category in categories)
                            selectedCategoryIds.remove(category.id)
                    }
                }
            }
            selectedCategoryIds.contains(itemViewModelId) -> {
                selectedCategoryIds.remove(itemViewModelId)
            }
            else -> {
                selectedCategoryIds.add(itemViewModelId)
            }
        }
        displayFilters()
    }

    fun displayFilters() {
        presenter.displayFilters(filterAtelierTenants(), categoryMap, selectedCategoryIds)
    }

    /**
     * Keeps a tenant if any selected ID appears in its shopCategories or restaurantCategories, and
     * the break adds it only once. With [2, 5] selected, a tenant whose shop categories hold 5 is
     * kept. With nothing selected, every tenant is returned in its original order.
     */
    fun filterAtelierTenants(): List<Reward> {
        val filteredRewards: MutableList<Reward> = ArrayList()
        if (selectedCategoryIds.size > 0) {
            for (reward in atelierTenants) {
                for (categoryId in selectedCategoryIds) {
                    if (reward.shopCategories.contains(categoryId) ||
                        reward.restaurantCategories.contains(categoryId)) {
                        filteredRewards.add(reward)
                        break
                    }
                }
            }
        } else {
            filteredRewards.addAll(atelierTenants)
        }
        return filteredRewards
    }

    /**
     * Walks categoryMap in insertion order and joins the selected category names with hyphens, for
     * example "Dining-Fashion". The trailing hyphen is dropped, and an empty selection gives an
     * empty string.
     */
    fun getSelectedOptions() : String {
        var options = ""
        for (key in categoryMap.keys) {
            val categories = categoryMap[key]
            categories?.forEach {
                if (selectedCategoryIds.contains(it.id))
                    options += "${it.name}-"
            }
        }
        return if (options.isNotEmpty()) options.dropLast(1) else options
    }
}
