/*
 * Sealed set of events for the checkout payment step, so an exhaustive when must handle every
 * subtype, including the three OnCheckCart payment choices.
 */
package com.valmera.projectsea.al_eshop.checkout

import android.content.Intent
import androidx.fragment.app.Fragment
import com.valmera.projectsea.al_eshop.model.Cart

sealed class ALEshopCheckoutPaymentEvent {
    data class UpdateCartData(val cart: Cart) : ALEshopCheckoutPaymentEvent()
    data class InitGooglePay(val fragment: Fragment) : ALEshopCheckoutPaymentEvent()
    data class Handle3DSResult(val data: Pair<Int, Intent>) : ALEshopCheckoutPaymentEvent()
    data class ProcessConfirmOrder(val event: OnCheckCart) : ALEshopCheckoutPaymentEvent()

    /**
     * OnCheckCart is an event in its own right and is also the payload that ProcessConfirmOrder
     * wraps.
     */
    sealed class OnCheckCart : ALEshopCheckoutPaymentEvent() {
        data class Card(val token: String) : OnCheckCart()

        data object GooglePay : OnCheckCart()

        data object OtherPayment : OnCheckCart()
    }
}
