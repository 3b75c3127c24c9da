/*
 * Fetches one shop's details through a DirectoryWorker and passes the result to
 * DirectoryMapPresenter. Each request is registered with the supplied DisposableManager.
 * App-update notices, failures and successes each go to their own presenter method. On success
 * only the shop itself is passed on. Related shops, categories and featured products are dropped.
 */
package com.valmera.projectsea.core.directory.map

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.ServerSource
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.DirectoryCategory
import com.valmera.projectsea.common.model.DirectoryShop
import com.valmera.projectsea.common.model.StoreProduct
import com.valmera.projectsea.common.util.DIYDebug
import com.valmera.projectsea.core.worker.DirectoryWorker

class DirectoryMapInteractor(
    private val disposableManager: DisposableManager,
    private val presenter: DirectoryMapPresenter
) {

    /**
     * Built once for each interactor, with its own ServerSource.
     */
    private val directoryWorker: DirectoryWorker = DirectoryWorker(ServerSource())

    fun getShopDetail(shopId: String, scope: String?, is_poi: String? = null) {
        DIYDebug.log("[DEBUG] shopId $shopId , scope $scope , is_poi $is_poi")
        directoryWorker.getShopDetail(disposableManager, shopId, scope, is_poi, object : DirectoryWorker.ShopDetailCallBack {

            override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                presenter.onAppUpdate(appUpdate)
            }

            override fun onFail(error: Error) {
                presenter.onFail(error)
            }

            override fun onSuccess(
                shop: DirectoryShop?,
                related_shops: List<DirectoryShop>?,
                shop_categories: List<DirectoryCategory>?,
                featured_products: List<StoreProduct>?
            ) {
                // A null shop is passed on unchanged, so the presenter must handle null.
                presenter.setShopDetail(shop)
            }
        })
    }
}
