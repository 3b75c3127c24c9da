/*
 * Turns a category map and the selected category ids into filter section view models, then sends
 * them with the tenant count to a weakly held view. displayFilters is the entry point and calls
 * buildFilterViewModels, which walks the map in insertion order and emits one section per
 * non-empty category list. setView must run first, or both display calls are skipped.
 */
package com.valmera.projectsea.core.atelier.privilege.tenant.filter

import com.valmera.projectsea.common.model.Category
import com.valmera.projectsea.common.model.Reward
import com.valmera.projectsea.common.util.ResUtil
import java.lang.ref.WeakReference

class AtelierTenantFilterPresenter {

    var view: WeakReference<AtelierTenantFilterView>? = null

    private fun buildFilterViewModels(
        categoryMap: LinkedHashMap<String, ArrayList<Category>>,
        selectedCategoryIds: MutableList<Int>
    ): List<AtelierTenantFilterViewModel> {
        val viewModels = ArrayList<AtelierTenantFilterViewModel>()
        // The id is incremented before each section is added, so the first section gets 2 and the
        // next gets 3. Null or empty lists are skipped without using an id.
        var startId = 1
        for (key in categoryMap.keys) {
            when {
                categoryMap[key] == null -> continue
                categoryMap[key]!!.size > 0 -> {
                    startId += 1
                    val itemViewModels = ArrayList<AtelierTenantFilterItemViewModel>()
                    var haveSelectedItem = false
                    // With no selection, every item is unselected and haveSelectedItem stays
                    // false. Otherwise one matching id marks the whole section as selected.
                    when {
                        selectedCategoryIds.isNotEmpty() -> for (category in categoryMap[key]!!) {
                            val selected = selectedCategoryIds.contains(category.id)
                            if (selected) haveSelectedItem = true
                            itemViewModels.add(AtelierTenantFilterItemViewModel(category.id, category.name, selected))
                        }
                        else -> for (category in categoryMap[key]!!) {
                            itemViewModels.add(AtelierTenantFilterItemViewModel(category.id, category.name, false))
                        }
                    }
                    // Only the "restaurant" and "shop" keys get a localized title. Any other key
                    // gets an empty title.
                    val title = when (key) {
                        "restaurant" -> ResUtil.getString("privilege_atelier_tenants_filter_lbl_category_restaurant")
                        "shop" -> ResUtil.getString("privilege_atelier_tenants_filter_lbl_category_shop")
                        else -> ""
                    }
                    viewModels.add(AtelierTenantFilterViewModel(startId, key, title, haveSelectedItem, itemViewModels))
                }
            }
        }
        return viewModels
    }

    fun displayFilters(atelierTenants: List<Reward>, categoryMap: LinkedHashMap<String, ArrayList<Category>>, selectedCategoryIds: MutableList<Int>) {
        // The count is the size of the list passed in, not of anything derived from the selected
        // filters.
        view?.get()?.displayResultCount(atelierTenants.size.toString())
        view?.get()?.displayFilters(buildFilterViewModels(categoryMap, selectedCategoryIds))
    }

    fun setView(view: AtelierTenantFilterView) {
        this.view = WeakReference(view)
    }
}
