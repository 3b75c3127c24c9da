/*
 * Contract the shop-detail presenter calls with finished view models; the shop may be null, but
 * the three lists are never null.
 */
package com.valmera.projectsea.core.directory

import com.valmera.projectsea.core.base.LoadDataView
import com.valmera.projectsea.core.store.StoreProductItemViewModel

interface DirectoryShopDetailView : LoadDataView {

    fun setShopDetail(
        shop: DirectoryShopViewModel?,
        relatedShops: List<DirectoryRelatedShopViewModel>,
        shopCategories: List<DirectoryCategoryViewModel>,
        featuredProducts: List<StoreProductItemViewModel>
    )
}
