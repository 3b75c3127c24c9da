/*
 * Promo-code screen contract: adds to LoadDataView the callback that receives the cart, possibly
 * null, after a code is applied.
 */
package com.valmera.projectsea.core.store.checkout.promocode

import com.valmera.projectsea.common.model.StoreShoppingCart
import com.valmera.projectsea.core.base.LoadDataView

interface StoreCheckoutPromoCodeView: LoadDataView {
    fun onComplete(shoppingCart: StoreShoppingCart?)
}
