/*
 * Defines the callback through which the presenter delivers the mapped shop detail, with the lists
 * never null and only the shop nullable.
 */
package com.valmera.projectsea.core.directory.detail

import com.valmera.projectsea.core.base.LoadDataView
import com.valmera.projectsea.core.store.StoreProductItemViewModel

interface DirectoryShopDetailView: LoadDataView {
    fun setShopDetail(shop: DirectoryShopViewModel?, relatedShops: List<DirectoryRelatedShopViewModel>, shopCategories: List<DirectoryCategoryViewModel>, featuredProducts: List<StoreProductItemViewModel>)
}
