/*
 * Turns loaded favourite items into row view models and forwards them, along with failures and
 * app-update signals, to a view that is held only weakly. setView must be called first; until
 * then, or after the view has been garbage-collected, each call silently does nothing. Every
 * callback hides the loading indicator before it forwards its data.
 */
package com.valmera.projectsea.core.favourite

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.content.FavouriteItemType
import com.valmera.projectsea.common.model.FavouriteItem
import com.valmera.projectsea.core.base.LoadDataPresenter
import java.lang.ref.WeakReference

class FavouriteListPresenter: LoadDataPresenter {

    private var viewRef: WeakReference<FavouriteListView>? = null

    fun setFavouriteList(favouriteItemList: List<FavouriteItem>) {
        view?.hideLoading()
        // Convert Favourite model to ViewModel
        view?.setFavouriteList(favouriteItemList.toViewModels())
    }

    /**
     * Resolved on each access, so a view collected between two calls makes the second call a no-op
     * rather than a crash.
     */
    private val view: FavouriteListView?
        get() = viewRef?.get()

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        view?.hideLoading()
        view?.onAppUpdate(appUpdate)
    }

    override fun onFail(error: Error) {
        view?.hideLoading()
        view?.onFail(error)
    }

    fun setView(view: FavouriteListView) {
        viewRef = WeakReference(view)
    }

    /**
     * Keeps only STORY and ESHOP_PRODUCT items, in input order, and drops any other type, so the
     * result can be shorter than the input. Missing fields become -1 or an empty string, while
     * productTag and shop are passed through unchanged, nulls included.
     */
    private fun List<FavouriteItem>.toViewModels(): List<FavouriteListItemViewModel> {
        val list = mutableListOf<FavouriteListItemViewModel>()
        this.forEach {
            when (it.getFavouriteItemType()) {
                FavouriteItemType.STORY -> list.add(FavouriteListItemStoryViewModel(
                    it.modelId ?: -1, it.modelClassName ?: "", it.destinationId ?: "",
                    it.dataId ?: "", it.storyImage ?: "", it.title ?: "", it.tag ?: "",
                    it.story_time_text ?: "", it.favourite_at ?: ""
                ))
                FavouriteItemType.ESHOP_PRODUCT -> list.add(FavouriteListItemProductViewModel(
                    it.modelId ?: -1, it.modelClassName ?: "", it.destinationId ?: "",
                    it.dataId ?: "", it.productImage ?: "", it.productTag, it.brand ?: "",
                    it.shop , it.getStoreProductState(), it.currentPrice?:"", it.title?:"", it.favourite_at ?: ""
                ))
                else -> {}
            }
        }
        return list
    }
}
