/*
 * Extends LoadDataView with one call that delivers favourite items to display.
 */
package com.valmera.projectsea.core.favourite

import com.valmera.projectsea.core.base.LoadDataView

interface FavouriteListView : LoadDataView {
    fun setFavouriteList(viewModels: List<FavouriteListItemViewModel>)
}
