/*
 * Sends a promo code to the server through a StoreWorker and routes the outcome to the presenter.
 * Success goes to onComplete, while failure and app-update signals go to the matching presenter
 * methods. The shared disposable manager is passed with each request.
 */
package com.valmera.projectsea.core.store.checkout.promocode

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.ServerSource
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.StoreShoppingCart
import com.valmera.projectsea.core.worker.StoreWorker

class StoreCheckoutPromoCodeInteractor(
    private val disposableManager: DisposableManager,
    private val presenter: StoreCheckoutPromoCodePresenter) {

    /**
     * Each interactor builds its own worker over a new ServerSource.
     */
    private val worker: StoreWorker = StoreWorker(ServerSource())

    fun applyPromoCode(promoCode: String) {
        worker.applyStorePromoCode(disposableManager, promoCode, object : StoreWorker.StorePromoCodeCallback {
            override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                presenter.onAppUpdate(appUpdate)
            }

            override fun onSuccess(shoppingCart: StoreShoppingCart?) {
                presenter.onComplete(shoppingCart)
            }

            override fun onFail(error: Error) {
                presenter.onFail(error)
            }
        })
    }
}
