/*
 * Sends an edited remark to the server as a shopping-cart update and relays the worker's success,
 * failure and app-update callbacks to the presenter. Each call builds fresh request objects, while
 * one worker is created per interactor.
 */
package com.valmera.projectsea.core.store.checkout.customerremark

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.ServerSource
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.content.LocaleManager
import com.valmera.projectsea.common.model.StoreShoppingCart
import com.valmera.projectsea.common.request.StoreShoppingCartInfoRequest
import com.valmera.projectsea.common.request.StoreShoppingCartRequest
import com.valmera.projectsea.core.worker.StoreWorker

class StoreCheckoutCustomerRemarkInteractor(
    private val disposables: DisposableManager,
    private val presenter: StoreCheckoutCustomerRemarkPresenter
) {
    private val worker = StoreWorker(ServerSource())

    fun updateCustomerRemark(customerRemark: String) {
        // Only the seventh field, the remark, is filled; the other fields are left null.
        val infoRequest = StoreShoppingCartInfoRequest(null, null, null, null, null, null, customerRemark)

        val shoppingCartRequest = StoreShoppingCartRequest(
            infoRequest, null, null, null, "android",
            LocaleManager.getCurrentLanguageCode()!!
        )

        // Passing the fragment's disposables means the fragment's onDestroy disposal covers this
        // request.
        worker.updateStoreShoppingCartItem(disposables, shoppingCartRequest, object : StoreWorker.PostUpdateStoreShoppingCartCallback {
            override fun onFail(error: Error) {
                presenter.onFail(error)
            }

            override fun onSuccess(shoppingCart: StoreShoppingCart?) {
                presenter.onComplete(shoppingCart)
            }

            override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                presenter.onAppUpdate(appUpdate)
            }
        })
    }
}
