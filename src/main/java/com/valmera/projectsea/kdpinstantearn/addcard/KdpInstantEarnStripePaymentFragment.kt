/*
 * Confirms a Stripe SetupIntent for the card passed in the navigation arguments, then reports the
 * outcome to the calling screen as a fragment result and pops itself off the back stack. onCreate
 * reads the key, secret and intent id, initialises the global PaymentConfiguration and builds a
 * PaymentLauncher whose callback goes to handlePaymentResult. Confirmation starts only on a fresh
 * creation. Completed and Canceled results carry the intent id, while Failed results first look up
 * an error code. Every result uses the STRIPE_INTENT_ID request key.
 */
package com.valmera.projectsea.kdpinstantearn.addcard

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.valmera.projectsea.base.ui.BaseDialogFragment
import com.valmera.projectsea.kdpinstantearn.R
import com.valmera.projectsea.kdpinstantearn.databinding.FragmentKdpInstantEarnStripePaymentCheckBinding
import com.stripe.android.PaymentConfiguration
import com.stripe.android.Stripe
import com.stripe.android.core.exception.StripeException
import com.stripe.android.model.ConfirmSetupIntentParams
import com.stripe.android.model.PaymentMethodCreateParams
import com.stripe.android.payments.paymentlauncher.PaymentLauncher
import com.stripe.android.payments.paymentlauncher.PaymentResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class KdpInstantEarnStripePaymentFragment : BaseDialogFragment<FragmentKdpInstantEarnStripePaymentCheckBinding>() {

    override val layout: Int
        get() = R.layout.fragment_kdp_instant_earn_stripe_payment_check

    private val navArgs by navArgs<KdpInstantEarnStripePaymentFragmentArgs>()

    /**
     * Lazy, so the navigation arguments are only read once onCreate runs and the arguments are
     * attached.
     */
    private val bundle by lazy { navArgs.kdpInstantEarnStripePaymentBundle }

    /**
     * Created in onCreate, before the fragment starts, so the launcher is in place to receive
     * confirmation results.
     */
    private lateinit var paymentLauncher: PaymentLauncher

    /**
     * Non-null acts as the gate in handlePaymentResult, so a result is only forwarded once params
     * exist for this instance.
     */
    private var confirmParams: ConfirmSetupIntentParams? = null

    private var setupIntentId: String? = null

    private lateinit var clientSecret: String

    private lateinit var publishableKey: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupIntentId = bundle.setupIntentId
        clientSecret = bundle.clientSecret
        publishableKey = bundle.publicKey
        // Must run before getInstance below, which reads the configuration that init stores, so
        // def.publishableKey is the bundle's key.
        initStripe(publishableKey)
        val def = PaymentConfiguration.getInstance(requireContext())
        paymentLauncher = PaymentLauncher.create(
            fragment = this,
            publishableKey = def.publishableKey,
            stripeAccountId = def.stripeAccountId
        ) { paymentResult ->
            handlePaymentResult(paymentResult)
        }
        // On recreation the earlier confirmation is already in flight, so confirming again would
        // start a second one. Only the params are rebuilt, so the result that arrives later still
        // passes the null checks.
        if (savedInstanceState == null) {
            confirmSetupIntent(bundle.card, clientSecret)
        } else {
            confirmParams = ConfirmSetupIntentParams.create(bundle.card, clientSecret)
        }
    }


    private fun confirmSetupIntent(cardParams: PaymentMethodCreateParams, clientSecret: String) {
        confirmParams = ConfirmSetupIntentParams.create(cardParams, clientSecret)
        // Inside apply, this@apply is the new ConfirmSetupIntentParams handed to the launcher.
        confirmParams?.apply {
            lifecycleScope.launch {
                paymentLauncher.confirm(this@apply)
            }
        }
    }


    private fun handlePaymentResult(paymentResult: PaymentResult) {
        paymentResult.toBundle()
        when (paymentResult) {
            is PaymentResult.Completed -> {
                if (confirmParams != null && setupIntentId != null) {
                    setFragmentResult(
                        STRIPE_INTENT_ID, bundleOf(
                            STRIPE_CALLBACK_ID to setupIntentId
                        )
                    )

                    findNavController().popBackStack()
                }
            }

            is PaymentResult.Canceled -> {
                // Sends the intent id plus STRIPE_CALLBACK_CANCEL = true, so the receiver can tell
                // a cancel from a completion that carries only the id.
                if (confirmParams != null && setupIntentId != null) {
                    setFragmentResult(
                        STRIPE_INTENT_ID, bundleOf(
                            STRIPE_CALLBACK_ID to setupIntentId,
                            STRIPE_CALLBACK_CANCEL to true
                        )
                    )

                    findNavController().popBackStack()

                }
            }
            is PaymentResult.Failed -> {
                // Launched in a coroutine because resolveErrorCode suspends while it makes a
                // network request.
                if (confirmParams != null) {
                    lifecycleScope.launch {
                        val errorCode =
                            paymentResult.throwable.resolveErrorCode()
                        returnErrorCode(errorCode)
                    }
                }
            }
        }
    }

    override fun afterView() {
        super.afterView()
    }

    /**
     * Sends the error code under STRIPE_ERROR_CODE and closes the dialog, like the success paths
     * do.
     */
    private fun returnErrorCode(stripeErrorCode: String) {
        setFragmentResult(
            STRIPE_INTENT_ID, bundleOf(
                STRIPE_CALLBACK_ID to "",
                STRIPE_ERROR_CODE to stripeErrorCode
            )
        )

        findNavController().popBackStack()
    }

    private fun initStripe(publicKey: String) {
        // If the fragment has no context this does nothing. The application context keeps the
        // configuration independent of this fragment's lifetime.
        context?.applicationContext?.let {
            PaymentConfiguration.init(
                it,
                publicKey
            )
        }
    }

    /**
     * Prefers the server-side lastSetupError code, fetched by a blocking retrieve on the IO
     * dispatcher. If that fetch fails or yields a null or empty code, it uses the code of the
     * StripeException, whether that is the throwable itself or its cause, and otherwise returns
     * defaultErrorCode.
     */
    private suspend fun Throwable.resolveErrorCode(defaultErrorCode: String = ""): String {
        val currentError = this
        val sdkCode = try {
            withContext(Dispatchers.IO) {
                Stripe(
                    context = requireContext().applicationContext,
                    publishableKey = publishableKey
                ).retrieveSetupIntentSynchronous(clientSecret)
            }?.lastSetupError?.code
        } catch (e: CancellationException) {
            // Rethrown so that cancelling lifecycleScope when the fragment is destroyed stops the
            // coroutine, instead of being swallowed by the catch-all below.
            throw e
        } catch (_: Throwable) {
            null
        }

        return if (sdkCode.isNullOrEmpty()) {
            val stripeException = when (currentError) {
                is StripeException -> currentError
                else -> currentError.cause as? StripeException
            }
            stripeException?.stripeError?.code ?: defaultErrorCode
        } else {
            sdkCode
        }

    }

    /**
     * These are the request key and bundle keys that the listening screen must use to read this
     * fragment's result.
     */
    companion object {
        const val STRIPE_INTENT_ID = "stripe_payment_intent_id"
        const val STRIPE_CALLBACK_ID = " stripe_payment_handled"
        const val STRIPE_ERROR_CODE = "stripe_error_code"
        const val STRIPE_CALLBACK_CANCEL = "stripe_payment_cancel"
    }
}
