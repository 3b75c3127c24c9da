/*
 * Process-wide singleton that keeps filter state for two malls side by side: selected category
 * ids, a category map and a tenant list for each. Getters take a mall code argument, while setters
 * pick the slot from the holder's own mallCode property, so mallCode must be set before
 * setSelectedCategoryIds or setTenants is called. Only "HK01" selects the ArtMall slots; every
 * other code, including unknown ones, falls through to the Musea slots.
 */
package com.valmera.projectsea.core.atelier.privilege.tenant.list

import com.valmera.projectsea.common.model.Category
import com.valmera.projectsea.common.model.Reward

object AtelierTenantListFilterDataHolder {

    /**
     * With this default, setters write to the Musea slots until the value is changed.
     */
    var mallCode = "HK02"
        var selectedCategoryIdsForMusea = emptyList<Int>()
        var categoryMapForMusea: LinkedHashMap<String, ArrayList<Category>> = LinkedHashMap()
        var atelierTenantsForMusea = emptyList<Reward>()
        var selectedCategoryIdsForArtMall = emptyList<Int>()
        var categoryMapForArtMall: LinkedHashMap<String, ArrayList<Category>> = LinkedHashMap()
        var atelierTenantsForArtMall = emptyList<Reward>()

    fun getCategoryMap(mallCode: String): LinkedHashMap<String, ArrayList<Category>> {
        return when (mallCode) {
            "HK01" -> categoryMapForArtMall
            else -> categoryMapForMusea
        }
    }

    fun getSelectedCategoryIds(mallCode: String): List<Int> {
        return when (mallCode) {
            "HK01" -> selectedCategoryIdsForArtMall
            else -> selectedCategoryIdsForMusea
        }
    }

    /**
     * Returns the number of selected ids for the mall, so [3, 7] gives 2.
     */
    fun getSizeOfAllSelectedFilterList(mallCode: String): Int {
        return when(mallCode) {
            "HK01" -> selectedCategoryIdsForArtMall.size
            else -> selectedCategoryIdsForMusea.size
        }
    }

    fun getTenants(mallCode: String): List<Reward> {
        return when(mallCode) {
            "HK01" -> atelierTenantsForArtMall
            else -> atelierTenantsForMusea
        }
    }

    /**
     * Clears all six slots but leaves mallCode unchanged.
     */
    fun reset() {
        selectedCategoryIdsForArtMall = emptyList()
        // New map instances replace the old ones, so a map handed out earlier by getCategoryMap
        // keeps its old contents.
        categoryMapForArtMall = LinkedHashMap()
        atelierTenantsForArtMall = emptyList()
        selectedCategoryIdsForMusea = emptyList()
        categoryMapForMusea = LinkedHashMap()
        atelierTenantsForMusea = emptyList()
    }

    fun setSelectedCategoryIds(selectedCategoryIds: List<Int>) {
        when (mallCode) {
            "HK01" -> this.selectedCategoryIdsForArtMall = selectedCategoryIds
            else -> this.selectedCategoryIdsForMusea = selectedCategoryIds
        }
    }

    fun setTenants(tenants: List<Reward>) {
        when (mallCode) {
            "HK01" -> this.atelierTenantsForArtMall = tenants
            else -> this.atelierTenantsForMusea = tenants
        }
    }
}
