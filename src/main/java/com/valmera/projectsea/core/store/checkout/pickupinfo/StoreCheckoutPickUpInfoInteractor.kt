/*
 * Holds the pick-up contact being edited and sends it to the server as a shopping-cart update. The
 * fragment feeds each text change into setInputtedValues, which stores the values and re-checks
 * whether both fields are filled. updateShippingAddress builds a request from the stored name and
 * number, and the presenter receives the save-button state and the app-update, failure and success
 * results.
 */
package com.valmera.projectsea.core.store.checkout.pickupinfo

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.ServerSource
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.content.LocaleManager
import com.valmera.projectsea.common.model.ShippingAddress
import com.valmera.projectsea.common.model.StoreShoppingCart
import com.valmera.projectsea.common.request.StoreShoppingCartInfoRequest
import com.valmera.projectsea.common.request.StoreShoppingCartRequest
import com.valmera.projectsea.core.worker.StoreWorker

class StoreCheckoutPickUpInfoInteractor(private val disposableManager: DisposableManager, private val presenter: StoreCheckoutPickUpInfoPresenter, private val editMode: Boolean, var shippingAddress: ShippingAddress?) {

    private val storeWorker: StoreWorker = StoreWorker(ServerSource())

    /**
     * Enabled only when name and number are both non-null and non-blank; for example, name "Ann"
     * with number "  " disables saving.
     */
    private fun updateSaveButton() {
        presenter.enableSaveButton(
            shippingAddress?.contactName.isNullOrBlank().not() && shippingAddress?.contactNumber.isNullOrBlank().not()
        )
    }

    fun setInputtedValues(contactName: String, contactNumber: String) {
        // With no address yet, a new one is made with only the contact fields set, and otherwise
        // the existing object is changed in place.
        if (shippingAddress == null) {
            shippingAddress = ShippingAddress(contactName, contactNumber, null, null, null, null)
        } else {
            shippingAddress?.contactName = contactName
            shippingAddress?.contactNumber = contactNumber
        }
        updateSaveButton()
    }

    fun setData() {
        presenter.setData(editMode, shippingAddress)
        updateSaveButton()
    }

    fun updateShippingAddress() {
        // Returns without sending a request when no address exists.
        val address = shippingAddress ?: return
        val contactName = address.contactName
        val contactNumber = address.contactNumber
        val platform = "android"
        // The !! throws if no current language code is available.
        val language = LocaleManager.getCurrentLanguageCode()!!
        // Only the contact name and number are filled, and the other info and cart fields are sent
        // as null.
        val updateRequest: StoreShoppingCartRequest = StoreShoppingCartRequest(
            StoreShoppingCartInfoRequest(
                contactName, contactNumber, null, null, null, null, null
            ),
            null, null, null, platform, language)
        storeWorker.updateStoreShoppingCartItem(
            disposableManager, updateRequest, object: StoreWorker.PostUpdateStoreShoppingCartCallback {
                override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                    presenter.onAppUpdate(appUpdate)
                }

                override fun onFail(error: Error) {
                    presenter.onFail(error)
                }

                override fun onSuccess(shoppingCart: StoreShoppingCart?) {
                    presenter.onComplete(shoppingCart)
                }
        })
    }
}
