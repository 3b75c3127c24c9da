/*
 * Requests one shop's detail through a DirectoryWorker and forwards the outcome to a
 * DirectoryShopDetailPresenter. getShopDetail logs its arguments, then passes the shop id, scope,
 * optional is_poi and the caller's DisposableManager to the worker. The anonymous callback hands
 * the shop, related shops, categories and featured products unchanged to the presenter, and routes
 * failures and app-update signals to the matching presenter methods.
 */
package com.valmera.projectsea.core.directory

import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.ServerSource
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.DirectoryCategory
import com.valmera.projectsea.common.model.DirectoryShop
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.model.StoreProduct
import com.valmera.projectsea.common.util.DIYDebug
import com.valmera.projectsea.core.worker.DirectoryWorker

class DirectoryShopDetailInteractor(private val disposableManager: DisposableManager, private val presenter: DirectoryShopDetailPresenter) {
    private val worker = DirectoryWorker(ServerSource())

    /**
     * is_poi defaults to null and is forwarded as given, so callers may omit it.
     */
    fun getShopDetail(shopId: String, scope: String, is_poi: String?= null) {
        DIYDebug.log("[DEBUG] shopId $shopId , scope $scope , is_poi $is_poi")
        worker.getShopDetail(disposableManager, shopId, scope, is_poi, object : DirectoryWorker.ShopDetailCallBack {
            override fun onSuccess(shop: DirectoryShop?, related_shops: List<DirectoryShop>?, shop_categories: List<DirectoryCategory>?, featured_products: List<StoreProduct>?) {
                presenter.setShopDetail(shop, related_shops, shop_categories, featured_products)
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
