/*
 * Directory map screen contract, adding shop detail display to `LoadDataView`.
 */
package com.valmera.projectsea.core.directory.map

import com.valmera.projectsea.core.base.LoadDataView
import com.valmera.projectsea.core.directory.detail.DirectoryShopViewModel

interface DirectoryMapView : LoadDataView {

    fun setShopDetail(shop: DirectoryShopViewModel?)

}
