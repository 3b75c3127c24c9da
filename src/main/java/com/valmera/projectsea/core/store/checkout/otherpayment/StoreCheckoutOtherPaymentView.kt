/*
 * Lists the callbacks the presenter drives on the payment screen, alongside the loading and error
 * callbacks it inherits from LoadDataView.
 */
package com.valmera.projectsea.core.store.checkout.otherpayment

import com.valmera.projectsea.api.api.al.eshop.model.PaymentIntent
import com.valmera.projectsea.common.model.StoreShoppingCart
import com.valmera.projectsea.core.base.LoadDataView

interface StoreCheckoutOtherPaymentView : LoadDataView {
    fun setTotalAmount(totalAmount: String)
    fun setCreditCards(viewModels: ArrayList<StoreCheckoutOtherPaymentCreditCardViewModel>)
    fun handle3dsPayment(paymentIntent: PaymentIntent)
    /**
     * Either value may be null when the order or its metadata lacks it.
     */
    fun onConfirmOrderSuccess(maskedEmail: String?, klubPointEarned: String?)
    fun onConfirmOrderFail(storeShoppingCart: StoreShoppingCart?)
}
