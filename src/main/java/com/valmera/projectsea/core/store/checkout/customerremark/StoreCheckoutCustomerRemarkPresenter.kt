/*
 * Relays interactor results to a view held through a weak reference, so once the view is
 * collected, results are silently dropped. Calling setView again replaces the previous view.
 */
package com.valmera.projectsea.core.store.checkout.customerremark

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.StoreShoppingCart
import com.valmera.projectsea.core.base.LoadDataPresenter
import java.lang.ref.WeakReference

class StoreCheckoutCustomerRemarkPresenter : LoadDataPresenter {
    private var viewRef : WeakReference<StoreCheckoutCustomerRemarkView>? = null

    fun setView(view: StoreCheckoutCustomerRemarkView) {
        viewRef = WeakReference(view)
    }

    fun onComplete(shoppingCart: StoreShoppingCart?) {
        // Every result path hides the loading view before forwarding, so a failure also clears the
        // spinner.
        viewRef?.get()?.hideLoading()
        viewRef?.get()?.onComplete(shoppingCart)
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        viewRef?.get()?.hideLoading()
        viewRef?.get()?.onAppUpdate(appUpdate)
    }

    override fun onFail(error: Error) {
        viewRef?.get()?.hideLoading()
        viewRef?.get()?.onFail(error)
    }
}
