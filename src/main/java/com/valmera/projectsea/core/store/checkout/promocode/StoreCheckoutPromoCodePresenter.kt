/*
 * Relays promo-code results to a weakly held view, hiding the loading indicator before forwarding
 * a cart, an error or an app-update signal. Until setView is called, results are dropped.
 */
package com.valmera.projectsea.core.store.checkout.promocode

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.StoreShoppingCart
import com.valmera.projectsea.core.base.LoadDataPresenter
import java.lang.ref.WeakReference

class StoreCheckoutPromoCodePresenter: LoadDataPresenter {

    /**
     * Weak so a finished screen can be collected; a cleared reference turns every call into a
     * no-op.
     */
    private var viewRef: WeakReference<StoreCheckoutPromoCodeView?> = WeakReference(null)

    fun setView(view: StoreCheckoutPromoCodeView) {
        viewRef = WeakReference(view)
    }

    fun onComplete(shoppingCart: StoreShoppingCart?) {
        viewRef.get()?.hideLoading()
        viewRef.get()?.onComplete(shoppingCart)
    }

    override fun onFail(error: Error) {
        viewRef.get()?.hideLoading()
        viewRef.get()?.onFail(error)
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        viewRef.get()?.hideLoading()
        viewRef.get()?.onAppUpdate(appUpdate)
    }
}
