package com.valmera.projectsea.core.directory

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.core.base.LoadDataView

/**
 * View contract for the directory screen that adds a shop-list failure callback, whose error may
 * be null.
 */
interface DirectoryView : LoadDataView{
    fun handleGetShopListError(error: Error?)
}
