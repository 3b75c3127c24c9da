/*
 * Declares the callbacks the shopping bag presenter drives beyond LoadDataView: quantity and
 * removal results, checkout, reminders and the cart itself, whose model arrives null when the cart
 * has no id.
 */
package com.valmera.projectsea.core.store.shoppingbag

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.core.base.LoadDataView

interface StoreShoppingBagView : LoadDataView {

    fun onUpdateQuantityError()

    fun showDeferredUpdateQuantityError(error: Error?)

    fun onItemRemoveSuccess()

    fun openCheckoutPage()

    fun showRemoveUnavailableItemsReminder(message: String)

    fun showGeneralErrorReminder(error: Error)

    fun setShoppingBag(viewModel: StoreShoppingBagViewModel?, updateCartError: Error?, isAllItemUnselected: Boolean)
}
