/*
 * Turns checkout results into display-ready values for a payment screen and forwards them to a
 * view held only through a weak reference, so calls do nothing once that view is gone or before
 * setView. Each method that reports a result (card list, 3DS intent, order success or failure,
 * error, app update) hides the loading indicator before passing its data on. As a result, one
 * showLoading call is ended by whichever result arrives.
 */
package com.valmera.projectsea.core.store.checkout.otherpayment

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.utils.equalsIgnoreCase
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.api.api.al.eshop.model.PaymentIntent
import com.valmera.projectsea.common.model.PaymentSource
import com.valmera.projectsea.common.model.StoreOrder
import com.valmera.projectsea.common.model.StoreShoppingCart
import com.valmera.projectsea.common.util.DIYDebug
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.convertToCurrencyString
import com.valmera.projectsea.core.base.LoadDataPresenter
import com.stripe.android.model.CardBrand
import java.lang.ref.WeakReference

class StoreCheckoutOtherPaymentPresenter : LoadDataPresenter {

    private var viewReference: WeakReference<StoreCheckoutOtherPaymentView>? = null

    fun setView(view: StoreCheckoutOtherPaymentView) {
        viewReference = WeakReference(view)
    }

    /**
     * Formats the amount with at most two decimals, shown only when needed, then inserts it into a
     * localized price template; a null formatted result becomes an empty string.
     */
    fun setTotalAmount(totalAmount: Float) {
        viewReference?.get()?.let {
            var totalAmountValueString = totalAmount.convertToCurrencyString(
                decimalPlace = 2,
                forceToDisplayDecimalPlace = false
            )
            totalAmountValueString =
                String.format(
                    ResUtil.getString("v3_k11_store_checkout_other_payment_lbl_price"),
                    totalAmountValueString ?: ""
                )
            it.setTotalAmount(totalAmountValueString)
        }
    }

    /**
     * Builds one card view model per source, preferring the nested card fields over the top-level
     * ones. The card whose id equals paymentSourceId is selected. If none matches, the first card
     * is selected, e.g. ids [a, b] with paymentSourceId "c" selects a.
     */
    fun setCreditCards(paymentSourceId: String?, sources: ArrayList<PaymentSource>) {
        DIYDebug.log("paymentSourceId: $paymentSourceId")
        val viewModels = ArrayList<StoreCheckoutOtherPaymentCreditCardViewModel>()
        var hasSelectedCard = false

        for (source in sources) {
            val brand = source.card?.brand ?: source.brand ?: ""
            var brandName = source.card?.brand ?: source.brand ?: ""
            val last4Card = source.card?.last4 ?: source.last4 ?: ""

            // Only the brand field gets the code; the number text still uses the unconverted brand
            // string.
            if (brandName.equalsIgnoreCase(CardBrand.AmericanExpress.displayName)) {
                brandName = CardBrand.AmericanExpress.code
            }

            val sourceId = source.id
            var isPrimary = false

            // Blank ids never count as a match, so two empty ids cannot mark a card as primary.
            if (!(paymentSourceId.isNullOrBlank() || sourceId.isNullOrBlank()) && (paymentSourceId == sourceId)) {
                isPrimary = true
                hasSelectedCard = true
            }

            viewModels.add(
                StoreCheckoutOtherPaymentCreditCardViewModel(
                    sourceId = source.id ?: "",
                    brand = brandName,
                    number = brand + " **** " + last4Card,
                    name = source.cardOwner?.name ?: source.name ?: "",
                    selected = isPrimary
                )
            )
        }

        if (hasSelectedCard == false) {
            if (viewModels.size > 0) {
                viewModels[0].selected = true
            }
        }
        viewReference?.get()?.hideLoading()
        viewReference?.get()?.setCreditCards(viewModels)
    }

    fun handle3dsPayment(paymentIntent: PaymentIntent) {
        viewReference?.get()?.hideLoading()
        viewReference?.get()?.handle3dsPayment(paymentIntent = paymentIntent)
    }

    /**
     * Earned points come from the order metadata key points_to_be_earned; a null order, missing
     * metadata or missing key passes null.
     */
    fun onConfirmOrderSuccess(storeOrder: StoreOrder?) {
        var klubPointEarned: String? = null
        val metaData = storeOrder?.metaData
        if (metaData != null && metaData.containsKey("points_to_be_earned")) {
            klubPointEarned = metaData["points_to_be_earned"]
        }
        viewReference?.get()?.hideLoading()
        viewReference?.get()?.onConfirmOrderSuccess(
            (storeOrder?.maskedEmail ?: null),
            klubPointEarned
        )
    }

    /**
     * Resets the shown total to the cart's payment total, or 0 when there is no cart, before
     * reporting failure. A non-null error then goes through onFail, which hides loading a second
     * time.
     */
    fun onConfirmOrderFail(storeShoppingCart: StoreShoppingCart?, error: Error?) {
        val totalAmount = storeShoppingCart?.paymentTotal ?: 0F
        setTotalAmount(totalAmount = totalAmount)
        viewReference?.get()?.hideLoading()
        viewReference?.get()?.onConfirmOrderFail(storeShoppingCart = storeShoppingCart)

        error?.let {
            onFail(it)
        }
    }

    override fun onFail(error: Error) {
        viewReference?.get()?.hideLoading()
        viewReference?.get()?.onFail(error)
    }

    fun showLoading() {
        viewReference?.get()?.showLoading()
    }

    fun hideLoading() {
        viewReference?.get()?.hideLoading()
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        viewReference?.get()?.hideLoading()
        viewReference?.get()?.onAppUpdate(appUpdate)
    }
}
