/*
 * Declares the Stripe payment steps a checkout screen drives. These are building a Google Pay
 * launcher, turning card details into a token, and starting 3-D Secure confirmation of a payment
 * intent. It also covers recognising and resolving the result that comes back to the fragment.
 */
package com.valmera.projectsea.al_eshop.checkout.usecase

import android.content.Intent
import androidx.fragment.app.Fragment
import com.valmera.projectsea.al_eshop.model.ConfirmOrderPaymentIntent
import com.valmera.projectsea.base.model.Result
import com.stripe.android.PaymentIntentResult
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher
import com.stripe.android.model.CardParams
import com.stripe.android.model.Token

interface StripeUseCase {
    fun getStripeGooglePlayLauncher(fragment: Fragment, readyCallback: GooglePayPaymentMethodLauncher.ReadyCallback, resultCallback: GooglePayPaymentMethodLauncher.ResultCallback, merchantName: String = ""): GooglePayPaymentMethodLauncher
    suspend fun addPaymentToken(cardParams: CardParams): Result<Token>
    /**
     * This is not suspending because it only starts confirmation, and the outcome arrives later
     * through handle3dsPaymentResult.
     */
    fun handle3dsPaymentRequest(fragment: Fragment, paymentIntent: ConfirmOrderPaymentIntent)
    fun isPaymentResult(requestCode: Int, data: Intent?): Boolean
    suspend fun handle3dsPaymentResult(requestCode: Int, data: Intent?): Result<PaymentIntentResult>
}
