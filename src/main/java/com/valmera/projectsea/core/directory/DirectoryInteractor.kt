/*
 * Fetches a mall's shop list through a DirectoryWorker and forwards each outcome to a
 * DirectoryPresenter. The worker is built once per interactor over a new ServerSource. getShopList
 * hands the caller's DisposableManager to the worker, and an anonymous callback maps success,
 * failure and app-update results onto the matching presenter calls.
 */
package com.valmera.projectsea.core.directory

import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.ServerSource
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.DirectoryCategory
import com.valmera.projectsea.common.model.DirectoryShops
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.core.worker.DirectoryWorker

class DirectoryInteractor(private val disposableManager: DisposableManager, private val presenter: DirectoryPresenter) {
    private val worker = DirectoryWorker(ServerSource())

    fun getShopList(mallCode: String, scope: String) {
        // The leading false flag is fixed here; only the mall code and scope come from the caller.
        worker.getShopList(false, disposableManager, mallCode ,scope, object : DirectoryWorker.ShopListCallBack {
            override fun onSuccess(shops: List<DirectoryShops>?, categoryList: List<DirectoryCategory>?, restaurantCategories: List<DirectoryCategory>?, floors: List<String>?) {
                // restaurantCategories is received but not passed on, so the presenter sees only
                // shops, categories and floors.
                presenter.setShopList(shops, categoryList, floors)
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
