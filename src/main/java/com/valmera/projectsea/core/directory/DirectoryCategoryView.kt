/*
 * Callback through which the category screen receives shops, categories and floor names, each
 * possibly null.
 */
package com.valmera.projectsea.core.directory

import com.valmera.projectsea.common.model.DirectoryCategory
import com.valmera.projectsea.common.model.DirectoryShops
import com.valmera.projectsea.core.base.LoadDataView

interface DirectoryCategoryView : LoadDataView {
    fun setShopList(shops: List<DirectoryShops>?, categoryList: List<DirectoryCategory>?, floors: List<String>?)
}
