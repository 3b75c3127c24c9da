/*
 * Declares the calls the checkout screen must accept beyond LoadDataView's loading hooks:
 * rendering data, promo code and K-dollar updates, and hand-offs to 3DS, Google Pay, the
 * other-payment page and order confirmation.
 */
package com.valmera.projectsea.core.store.checkout

import com.google.android.gms.wallet.PaymentDataRequest
import com.valmera.projectsea.api.api.al.eshop.model.PaymentIntent
import com.valmera.projectsea.core.base.LoadDataView
import com.valmera.projectsea.core.store.shoppingbag.StoreShoppingBagItemViewModel

interface StoreCheckoutView : LoadDataView {
    fun setData(viewModel: StoreCheckoutViewModel, shoppingBagItemViewModelList: List<StoreShoppingBagItemViewModel>)
    fun handlePromoCodeRemoved()
    fun openCheckoutOtherPaymentPage()
    fun onConfirmOrder(maskedEmail: String?, klubPointEarned: String?)
    fun handle3dsPayment(paymentIntent: PaymentIntent)
    fun payByGooglePay(request: PaymentDataRequest)
    fun setDeductKDollarAmount(paymentTotal: String, kDollarAmount: String?)
    fun showPromoCodeRemovedToast()
    fun showAlcoholDisclaimerReminder(requestCode: Int)
}
