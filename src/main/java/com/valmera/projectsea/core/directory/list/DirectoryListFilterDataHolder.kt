/*
 * A single process-wide object holding the directory list's loaded shops, categories and floors,
 * plus the user's filter selections and search text, so every screen that reads it sees the same
 * state; reset returns it all to empty.
 */
package com.valmera.projectsea.core.directory.list

import com.valmera.projectsea.common.model.DirectoryCategory
import com.valmera.projectsea.common.model.DirectoryShops

object DirectoryListFilterDataHolder {
    var fullShops: List<DirectoryShops> = emptyList()
    var shops: List<DirectoryShops> = emptyList()
    var shopCategories: List<DirectoryCategory> = emptyList()
    var restaurantCategories: List<DirectoryCategory> = emptyList()
    var floors: List<String> = emptyList()
    var selectedShopCategoryList: ArrayList<SelectedCategory> = ArrayList()
    var selectedRestaurantCategoryList: ArrayList<SelectedCategory> = ArrayList()
    var selectedFloorList: ArrayList<String> = ArrayList()
    var searchKeyword: String = ""

    /**
     * Sums the selections across all three lists; for example, two shop categories, one restaurant
     * category and three floors give 6.
     */
    fun getSelectedItemSize(): Int {
        return (selectedShopCategoryList.size + selectedRestaurantCategoryList.size + selectedFloorList.size)
    }

    /**
     * Assigns new empty lists instead of clearing the old ones, so a caller still holding an
     * earlier list keeps its contents.
     */
    fun reset() {
        fullShops = emptyList()
        shops = emptyList()
        shopCategories = emptyList()
        restaurantCategories = emptyList()
        floors = emptyList()
        selectedShopCategoryList = ArrayList()
        selectedRestaurantCategoryList = ArrayList()
        selectedFloorList = ArrayList()
        searchKeyword = ""

    }
}
