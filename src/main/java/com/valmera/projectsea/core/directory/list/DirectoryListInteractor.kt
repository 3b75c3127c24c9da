/*
 * Fetches a mall's shop directory through the worker and routes the result to the presenter. The
 * worker answers through one callback with three outcomes. On success the interactor stores the
 * four lists in its fields and then passes them on. Failure and app-update notices go straight to
 * the presenter.
 */
package com.valmera.projectsea.core.directory.list

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.ServerSource
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.DirectoryCategory
import com.valmera.projectsea.common.model.DirectoryShops
import com.valmera.projectsea.core.worker.DirectoryWorker

class DirectoryListInteractor(private val disposableManager: DisposableManager, private val presenter: DirectoryListPresenter) {

    /**
     * Each interactor builds its own worker over a new ServerSource.
     */
    private val worker: DirectoryWorker = DirectoryWorker(ServerSource())

    /**
     * These stay null until the first successful load, and a later failure or app-update result
     * does not clear them.
     */
    var shops: List<DirectoryShops>? = null
    var shopCategories: List<DirectoryCategory>? = null
    var restaurantCategories: List<DirectoryCategory>? = null
    var floors: List<String>? = null


    fun getShopList(displayToSportAndLifestyle: Boolean, mallCode: String, scope: String? ) {
        // Passes the caller's arguments through unchanged, along with this interactor's
        // disposableManager.
        worker.getShopList(displayToSportAndLifestyle, disposableManager, mallCode, scope, object : DirectoryWorker.ShopListCallBack {

            // Any of the lists may arrive null; the fields and the presenter receive exactly what
            // the worker gave.
            override fun onSuccess(shops: List<DirectoryShops>?, shopCategories: List<DirectoryCategory>?, restaurantCategories: List<DirectoryCategory>?, floors: List<String>?) {
                this@DirectoryListInteractor.shops = shops
                this@DirectoryListInteractor.shopCategories = shopCategories
                this@DirectoryListInteractor.restaurantCategories = restaurantCategories
                this@DirectoryListInteractor.floors = floors
                presenter.setShopList(shops, shopCategories, restaurantCategories, floors)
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
