/*
 * Loads the user's liked items through FavouriteWorker and caches the whole list. It hands the
 * presenter only the items of the selected tab type, newest liked first. A dislike also goes
 * through the worker. On success it forces a fresh fetch and posts a like-change event on the
 * default EventBus. Failures and app-update signals from either call go straight to the presenter.
 */
package com.valmera.projectsea.core.favourite

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.ServerSource
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.content.FavouriteItemType
import com.valmera.projectsea.common.event.OnFavouriteListItemLikeChangeEvent
import com.valmera.projectsea.common.model.FavouriteItem
import com.valmera.projectsea.common.util.DIYDebug
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.TimeUtil
import com.valmera.projectsea.core.worker.FavouriteWorker
import org.greenrobot.eventbus.EventBus

class FavouriteListInteractor(private val disposableManager: DisposableManager, private val presenter: FavouriteListPresenter) {
    private val worker = FavouriteWorker(ServerSource())

    /**
     * Unfiltered cache of every type from the last successful fetch. An empty list also means "not
     * loaded yet", so an account with no likes refetches on every call.
     */
    private var favouriteItems: List<FavouriteItem> = emptyList()
    /**
     * Maps tab index to its title and type: index 0 is products and index 1 is stories.
     */
    val favouriteListTabLayoutTitleList: MutableMap<Int, Pair<String, FavouriteItemType>> = mutableMapOf()
    /**
     * Chooses which cached items getFavouriteList passes on. It must stay declared above init,
     * because init reads it for tab 0.
     */
    var currentType: FavouriteItemType = FavouriteItemType.ESHOP_PRODUCT

    init {
        favouriteListTabLayoutTitleList[0] = Pair(ResUtil.getString("v3_membership_liked_list_tab_option_title_products"), currentType)
        favouriteListTabLayoutTitleList[1] = Pair(ResUtil.getString("v3_membership_liked_list_tab_option_title_posts"), FavouriteItemType.STORY)
    }

    fun dislikeItem(item: FavouriteListItemViewModel) {
        worker.dislikeItem(disposableManager, item.modelClassName, item.modelId, object : FavouriteWorker.DislikeItemCallback {

            override fun onSuccess() {
                // Forces a refetch so the removed item also drops out of the cache, not only from
                // the screen.
                getFavouriteList(true)
                // Subscribers can match the affected item by model class name and id and mark it
                // as no longer favourite.
                EventBus.getDefault().post(OnFavouriteListItemLikeChangeEvent().apply {
                    isFavourite = false
                    modelClassName = item.modelClassName
                    modelId = item.modelId
                })
            }

            override fun onFail(error: Error) {
                presenter.onFail(error)
            }

            override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                presenter.onAppUpdate(appUpdate)
            }
        })
    }

    fun getFavouriteList(fetchToUpdate: Boolean = false) {
        // Serves from cache only when something is loaded and no refresh was asked for. For
        // example, changing currentType and then calling getFavouriteList() re-filters without a
        // network call.
        if (favouriteItems.isNotEmpty() && !fetchToUpdate) {
            presenter.setFavouriteList(favouriteItems.filter { it.getFavouriteItemType() == currentType }.sortedByDescending { TimeUtil.getDate(it.favourite_at, "yyyy-MM-dd HH:mm:ss z").time })
        } else {
            worker.getFavouriteItemList(disposableManager, object : FavouriteWorker.FavouriteItemCallback {

                override fun onSuccess(favouriteItemList: List<FavouriteItem>?) {
                    DIYDebug.log("[DEBUG] favouriteItemList ${favouriteItemList}")
                    // A null response keeps the previous cache, but the presenter is still given a
                    // list below, which may be empty.
                    favouriteItemList?.filterNotNull()?.let {
                        favouriteItems = it
                    }
                    // Sorts newest first by favourite_at, parsed with the zoned pattern. The
                    // filter and sort match the cached branch, so both paths give the same order.
                    presenter.setFavouriteList(favouriteItems.filter { it.getFavouriteItemType() == currentType }.sortedByDescending { TimeUtil.getDate(it.favourite_at, "yyyy-MM-dd HH:mm:ss z").time })
                }

                override fun onFail(error: Error) {
                    presenter.onFail(error)
                }

                override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                    presenter.onAppUpdate(appUpdate)
                }
            })
        }
    }
}
