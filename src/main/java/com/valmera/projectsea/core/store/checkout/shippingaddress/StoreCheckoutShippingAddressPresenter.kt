/*
 * Passes interactor results to a view held through a weak reference, so every call does nothing
 * once the view is unset or collected. Each server outcome hides the loading state first and then
 * forwards the result. setData turns the address into a view model, with nulls as empty strings
 * and a title chosen by edit mode.
 */
package com.valmera.projectsea.core.store.checkout.shippingaddress

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.ShippingAddress
import com.valmera.projectsea.common.model.StoreShoppingCart
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.core.base.LoadDataPresenter

import java.lang.ref.WeakReference

class StoreCheckoutShippingAddressPresenter : LoadDataPresenter {
    /**
     * A weak reference lets the view be garbage-collected while a request is still running.
     */
    private var view: WeakReference<StoreCheckoutShippingAddressView>? = null

    fun setView(view: StoreCheckoutShippingAddressView) {
        this.view = WeakReference(view)
    }

    fun enableSaveButton(enable: Boolean) {
        view?.get()?.enableSaveButton(enable)
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        view?.get()?.hideLoading()
        view?.get()?.onAppUpdate(appUpdate)
    }

    fun onComplete(shoppingCart: StoreShoppingCart?) {
        view?.get()?.hideLoading()
        view?.get()?.onComplete(shoppingCart)
    }

    override fun onFail(error: Error) {
        view?.get()?.hideLoading()
        view?.get()?.onFail(error)
    }

    fun setData(editMode: Boolean, shippingAddress: ShippingAddress?) {
        view?.get()?.setData(
            StoreCheckoutShippingAddressViewModel(
                ResUtil.getString(if (!editMode) "v3_k11_store_checkout_shipping_address_lbl_title_add" else "v3_k11_store_checkout_shipping_address_lbl_title_edit")!!,
                shippingAddress?.contactName ?: "",
                shippingAddress?.contactNumber ?: "",
                shippingAddress?.addressLine1 ?: "",
                shippingAddress?.addressLine2 ?: "",
                shippingAddress?.district ?: ""
            )
        )
    }
}
