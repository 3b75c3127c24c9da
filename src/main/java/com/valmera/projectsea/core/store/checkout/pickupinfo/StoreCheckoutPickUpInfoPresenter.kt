/*
 * Feeds a weakly held pick-up info view: setData turns a shipping address into a view model, and
 * the completion, failure and app-update callbacks hide loading before forwarding their result.
 * Until setView is called, every call does nothing.
 */
package com.valmera.projectsea.core.store.checkout.pickupinfo

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.ShippingAddress
import com.valmera.projectsea.common.model.StoreShoppingCart
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.core.base.LoadDataPresenter
import java.lang.ref.WeakReference

class StoreCheckoutPickUpInfoPresenter : LoadDataPresenter {
    /**
     * Weak so the presenter never keeps the view alive; once the view is collected, calls are
     * dropped.
     */
    private var viewRef: WeakReference<StoreCheckoutPickUpInfoView?> = WeakReference(null)

    fun setView(view: StoreCheckoutPickUpInfoView) {
        viewRef = WeakReference(view)
    }

    fun setData(editMode: Boolean, shippingAddress: ShippingAddress?) {
        viewRef.get()?.let {
            // Title
            val title: String = ResUtil.getString("v3_k11_store_checkout_pick_up_info_lbl_title")!!

            // Name
            var contactName: String = shippingAddress?.contactName ?: ""

            // Contact Number
            var contactNumber: String = shippingAddress?.contactNumber ?: ""

            it.setData(StoreCheckoutPickUpInfoViewModel(title, contactName, contactNumber))
        }
    }

    fun enableSaveButton(enable: Boolean) {
        viewRef.get()?.enableSaveButton(enable)
    }

    fun onComplete(shoppingCart: StoreShoppingCart?) {
        // Loading is hidden first, so the screen is no longer loading when it handles the cart;
        // the weak reference is read again for each call.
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
