/*
 * Asks a directory worker for one shop's detail and forwards each outcome to the presenter. The
 * outcome is an app-update signal, the shop with its related shops, categories and featured
 * products, or an error. The interactor keeps no state apart from the worker, which it builds on a
 * new server source. The disposable manager goes to the worker along with each request.
 */
package com.valmera.projectsea.core.directory.detail

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.ServerSource
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.DirectoryCategory
import com.valmera.projectsea.common.model.DirectoryShop
import com.valmera.projectsea.common.model.StoreProduct
import com.valmera.projectsea.common.util.DIYDebug
import com.valmera.projectsea.core.worker.DirectoryWorker

class DirectoryShopDetailInteractor(
    private val disposableManager: DisposableManager,
    private val presenter: DirectoryShopDetailPresenter,
) {

    private val worker = DirectoryWorker(ServerSource())

    fun getShopDetail(shopId: String, scope: String?, is_poi: String? = null ) {
        // Logs the arguments as given, including a null scope or is_poi.
        DIYDebug.log("[DEBUG] shopId $shopId , scope $scope , is_poi $is_poi")
        worker.getShopDetail(disposableManager, shopId, scope, is_poi, object : DirectoryWorker.ShopDetailCallBack {
            override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                presenter.onAppUpdate(appUpdate)
            }
            override fun onSuccess(
                shop: DirectoryShop?,
                related_shops: List<DirectoryShop>?,
                shop_categories: List<DirectoryCategory>?,
                featured_products: List<StoreProduct>?,
            ) {
                // The nullable values pass through unchanged, so the presenter must handle nulls.
                presenter.setShopDetail(shop, related_shops, shop_categories, featured_products)
            }
            override fun onFail(error: Error) {
                presenter.onFail(error)
            }
        })
    }
}
