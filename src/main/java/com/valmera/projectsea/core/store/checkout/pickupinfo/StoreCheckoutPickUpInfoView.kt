/*
 * Callbacks the pick-up info screen implements for the presenter, adding form data, save-button
 * state and cart completion to LoadDataView.
 */
package com.valmera.projectsea.core.store.checkout.pickupinfo

import com.valmera.projectsea.common.model.StoreShoppingCart
import com.valmera.projectsea.core.base.LoadDataView

interface StoreCheckoutPickUpInfoView: LoadDataView {
    fun setData(viewModel: StoreCheckoutPickUpInfoViewModel)
    fun enableSaveButton(enable:Boolean)
    fun onComplete(shoppingCart: StoreShoppingCart?)
}
