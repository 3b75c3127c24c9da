/*
 * Screen contract for the shipping-address form: showing the result cart, toggling the save button
 * and filling the form.
 */
package com.valmera.projectsea.core.store.checkout.shippingaddress

import com.valmera.projectsea.common.model.StoreShoppingCart
import com.valmera.projectsea.core.base.LoadDataView

interface StoreCheckoutShippingAddressView : LoadDataView {
    fun onComplete(shoppingCart: StoreShoppingCart?)
    fun enableSaveButton(enable: Boolean)
    fun setData(viewModel: StoreCheckoutShippingAddressViewModel)
}
