/*
 * Adapts the Stripe Android SDK, reached through the payment manager's stripe instance, to
 * StripeUseCase. Callback-based SDK calls are wrapped in suspendCoroutine, and each callback
 * resumes with Result.OnSuccess or Result.OnError after BasicErrorHandler. 3-D Secure runs in two
 * steps: handle3dsPaymentRequest starts confirmation, then isPaymentResult checks the returned
 * Intent and handle3dsPaymentResult resolves it.
 */
package com.valmera.projectsea.al_eshop.checkout.usecase

import android.content.Intent
import androidx.fragment.app.Fragment
import com.valmera.projectsea.al_eshop.model.ConfirmOrderPaymentIntent
import com.valmera.projectsea.al_eshop.payment.ALEShopPaymentManager
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.utils.EncryptedNdkUtil
import com.valmera.projectsea.base.utils.equalsIgnoreCase
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentConfiguration
import com.stripe.android.PaymentIntentResult
import com.stripe.android.googlepaylauncher.GooglePayEnvironment
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher
import com.stripe.android.model.CardParams
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.Token
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class StripeUseCaseImpl(
    val paymentManager: ALEShopPaymentManager,
): StripeUseCase {
    override fun getStripeGooglePlayLauncher(fragment: Fragment, readyCallback: GooglePayPaymentMethodLauncher.ReadyCallback, resultCallback: GooglePayPaymentMethodLauncher.ResultCallback, merchantName: String): GooglePayPaymentMethodLauncher {
        // Stripe's PaymentConfiguration is initialised with the publishable key here, before the
        // Google Pay launcher is constructed.
        val businessName = fragment.requireContext().let {
            PaymentConfiguration.init(it, EncryptedNdkUtil.stripePublishableKeyAlEshop)

            when {
                "Prod".equalsIgnoreCase("Uat") -> GooglePayEnvironment.Test
                else -> GooglePayEnvironment.Production
            }
        }.let {
            // The merchant country is fixed to HK. Setting existingPaymentMethodRequired to false
            // means the Google Pay readiness check does not require the user to already have a
            // saved payment method.
            GooglePayPaymentMethodLauncher.Config(environment = it, merchantCountryCode = "HK", merchantName = merchantName, existingPaymentMethodRequired = false)
        }
        // businessName holds the Config built above, which the launcher uses together with both
        // callbacks.
        return GooglePayPaymentMethodLauncher(fragment, businessName, readyCallback, resultCallback)
    }

    override suspend fun addPaymentToken(cardParams: CardParams): Result<Token> = suspendCoroutine { coroutine ->
        paymentManager.stripe.createCardToken(cardParams, null, null, object: ApiResultCallback<Token> {
            override fun onSuccess(result: Token) {
                coroutine.resume(Result.OnSuccess(result))
            }
            override fun onError(e: Exception) {
                coroutine.resume(Result.OnError(BasicErrorHandler().extraError(e)))
            }
        })
    }

    override fun handle3dsPaymentRequest(fragment: Fragment, paymentIntent: ConfirmOrderPaymentIntent) {
        // When clientSecret is null, nothing starts and no payment result will come back for this
        // intent.
        paymentIntent.clientSecret?.let {
            val context = ConfirmPaymentIntentParams.create(clientSecret = it)
            paymentManager.stripe.confirmPayment(fragment, context)
        }
    }

    override fun isPaymentResult(requestCode: Int, data: Intent?) = paymentManager.stripe.isPaymentResult(requestCode, data)

    /**
     * The Intent is handed back to Stripe, which turns it into a PaymentIntentResult or an error
     * and resumes the coroutine through one callback.
     */
    override suspend fun handle3dsPaymentResult(requestCode: Int, data: Intent?): Result<PaymentIntentResult> = suspendCoroutine { coroutine ->
        paymentManager.stripe.onPaymentResult(requestCode, data, object: ApiResultCallback<PaymentIntentResult> {
            override fun onSuccess(result: PaymentIntentResult) {
                coroutine.resume(Result.OnSuccess(result))
            }

            override fun onError(e: Exception) {
                coroutine.resume(Result.OnError(BasicErrorHandler().extraError(e)))
            }
        })
    }
}
