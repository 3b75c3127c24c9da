/*
 * Contract the fragment implements: onComplete adds delivery of the updated, possibly null, cart
 * to LoadDataView.
 */
package com.valmera.projectsea.core.store.checkout.customerremark

import com.valmera.projectsea.common.model.StoreShoppingCart
import com.valmera.projectsea.core.base.LoadDataView

interface StoreCheckoutCustomerRemarkView : LoadDataView {
    fun onComplete(shoppingCart: StoreShoppingCart?)
}
