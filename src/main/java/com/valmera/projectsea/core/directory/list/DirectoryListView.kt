/*
 * Declares how the directory list screen receives loaded data, on top of the loading and error
 * calls it inherits from LoadDataView.
 */
package com.valmera.projectsea.core.directory.list

import com.valmera.projectsea.common.model.DirectoryCategory
import com.valmera.projectsea.common.model.DirectoryShops
import com.valmera.projectsea.core.base.LoadDataView

interface DirectoryListView : LoadDataView {
    fun setShopList(shops: List<DirectoryShops>?, shopCategories: List<DirectoryCategory>?, restaurantCategories: List<DirectoryCategory>?, floors: List<String>?)
}
