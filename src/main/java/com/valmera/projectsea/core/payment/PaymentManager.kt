/*
 * Manages card payments through Stripe and Google Pay: checking Google Pay readiness, building
 * Google Pay requests and reading their Stripe token, listing, adding and removing the user's
 * saved Stripe sources, and confirming payment intents that need 3-D Secure. Google Pay calls go
 * through a PaymentsClient built for each call. Card data goes through a single Stripe client and
 * then to backend workers, with v5 used for updates and v6 used for listing. Listing stores the
 * caller's DisposableManager and callback in fields before loadStripeSources reads them, so
 * getPaymentSources must set them before any load starts. For 3-D Secure, handle3dsPayment starts
 * the flow and the activity result is passed back through isPaymentResult and
 * handle3dsPaymentResult.
 */
package com.valmera.projectsea.core.payment

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import com.valmera.projectsea.api.api.oneApp.error.RestfulApiResponseException
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.utils.EncryptedNdkUtil
import com.valmera.projectsea.base.utils.isGmsAvailable
import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.ServerSource
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.content.PaymentGateway
import com.valmera.projectsea.common.controller.UserController
import com.valmera.projectsea.api.api.al.eshop.model.PaymentIntent
import com.valmera.projectsea.common.model.PaymentSource
import com.valmera.projectsea.common.util.DIYDebug
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.core.MyApplication
import com.valmera.projectsea.core.base.Worker
import com.valmera.projectsea.core.worker.UserWorker
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentConfiguration
import com.stripe.android.PaymentIntentResult
import com.stripe.android.Stripe
import com.stripe.android.model.CardParams
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.Source
import com.stripe.android.model.SourceParams
import com.stripe.android.model.Token
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList

class PaymentManager {

    /**
     * Both Google Pay request builders read these shared arrays, so the readiness check and the
     * payment request accept the same card networks and auth methods.
     */
    private val allowedAuthMethods = JSONArray(listOf("PAN_ONLY", "CRYPTOGRAM_3DS"))
    private val allowedCardNetworks = JSONArray(listOf("AMEX", "MASTERCARD", "VISA"))

    /**
     * Built once per PaymentManager with the application context; addPaymentSource,
     * handle3dsPayment and the result methods all use this same client.
     */
    private val stripe = Stripe(MyApplication.context, EncryptedNdkUtil.stripePublishableKey)

    /**
     * The v5 worker adds and removes Stripe sources, while the v6 worker below only lists them.
     */
    private var api = UserWorker(ServerSource("https://api.mall-service.example/v5/", true, true, true, null))
    private var api_v6 = UserWorker(ServerSource("https://api.mall-service.example/v6/", true, true, true, null))

    /**
     * getPaymentSources assigns these two fields and loadStripeSources reads them; they stay null
     * until the first listing request.
     */
    private var dm: DisposableManager? = null
    private var callback: UserPaymentSourceCallback? = null

    /**
     * Reports false at once when Play services are missing, or when no client or request could be
     * built; otherwise the answer comes later, when isReadyToPay completes and onReadyToPayResult
     * runs.
     */
    fun checkIfGooglePaySupport(callback: GooglePaySupportCallback){
        DIYDebug.log("isGooglePlayServicesAvailable: " + isGmsAvailable(MyApplication.context))
        if (isGmsAvailable(MyApplication.context)) {
            val client = getGooglePayPaymentsClient()
            val baseRequest = buildBaseGooglePayRequest()
            // buildBaseGooglePayRequest returns null if JSON building fails, and that null is
            // handled as "not supported" below.
            val req: IsReadyToPayRequest? = if (baseRequest != null) {
                IsReadyToPayRequest.fromJson(baseRequest.toString())
            } else {
                null
            }

            if (client == null || req == null) {
                callback.onSuccess(false)
                return
            }

            val readyToPayTask: Task<Boolean?> = client.isReadyToPay(req)
            readyToPayTask.addOnCompleteListener {
                task -> onReadyToPayResult(callback, task)
            }
        } else {
            callback.onSuccess(false)
        }
    }

    /**
     * Builds an API 2.0 request that allows only the CARD method; unlike the payment data request,
     * it carries no tokenization or transaction info. It returns null on a JSONException.
     */
    private fun buildBaseGooglePayRequest(): JSONObject? {
        try {
            val payRequest = JSONObject()
            payRequest.put("apiVersion", 2)
            payRequest.put("apiVersionMinor", 0)

            val allowPaymentMethod = JSONObject()
            val parameters = JSONObject()
            parameters.put("allowedAuthMethods", allowedAuthMethods)
            parameters.put("allowedCardNetworks", allowedCardNetworks)

            allowPaymentMethod.put("type", "CARD")
            allowPaymentMethod.put("parameters", parameters)

            payRequest.put("allowedPaymentMethods", JSONArray().put(allowPaymentMethod))
            return payRequest
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * The price is passed as it is as the totalPrice string (for example "120.50"), the currency
     * is fixed to HKD and the status is FINAL. Any JSONException returns null.
     */
    fun getGooglePayPaymentDataRequest(price: String): PaymentDataRequest? {
        try {
            val basePaymentDataRequest = JSONObject()

            basePaymentDataRequest.put("apiVersion", 2)
            basePaymentDataRequest.put("apiVersionMinor", 0)

            val parameters = JSONObject()
            parameters.put("allowedAuthMethods", allowedAuthMethods)
            parameters.put("allowedCardNetworks", allowedCardNetworks)

            // Choosing Stripe as the gateway makes the returned PaymentData carry a Stripe token,
            // which getGooglePayPaymentToken later extracts.
            val tokenizationSpecification = JSONObject()
            tokenizationSpecification.put("type", "PAYMENT_GATEWAY")
            tokenizationSpecification.put(
                "parameters", JSONObject(
                    mapOf(
                        "gateway" to "stripe",
                        "stripe:version" to "2020-08-27",
                        "stripe:publishableKey" to EncryptedNdkUtil.stripePublishableKey
                    )
                )
            )

            val cardPaymentMethod = JSONObject()
            cardPaymentMethod.put("type", "CARD")
            cardPaymentMethod.put("parameters", parameters)
            cardPaymentMethod.put("tokenizationSpecification", tokenizationSpecification)

            //Transaction info
            val transactionInfo = JSONObject()
            transactionInfo.put("totalPrice", price)
            transactionInfo.put("totalPriceStatus", "FINAL")
            transactionInfo.put("currencyCode", "HKD")

            basePaymentDataRequest.put("allowedPaymentMethods", JSONArray().put(cardPaymentMethod))
            basePaymentDataRequest.put("transactionInfo", transactionInfo)
            return PaymentDataRequest.fromJson(basePaymentDataRequest.toString())
        } catch (jse: JSONException) {
        }
        return null
    }

    /**
     * Reads paymentMethodData.tokenizationData.token, which is itself a JSON string, parses it as
     * a Stripe Token and returns its id. It returns null when paymentData is null, when toJson
     * gives null or when parsing fails.
     */
    fun getGooglePayPaymentToken(paymentData: PaymentData?): String? {
        return paymentData?.toJson()?.let { pdJson ->
            try {
                val paymentMethodData = JSONObject(pdJson).getJSONObject("paymentMethodData")
                val apiTokenJSON = JSONObject(paymentMethodData.getJSONObject("tokenizationData").getString("token"))
                Token.fromJson(apiTokenJSON)?.id
            } catch (e: JSONException) {
                e.printStackTrace()
                null
            }
        }
    }

    /**
     * Uses the production Wallet environment; any exception gives null, which
     * checkIfGooglePaySupport treats as Google Pay being unsupported.
     */
    fun getGooglePayPaymentsClient(): PaymentsClient? {
        try {
            return Wallet.getPaymentsClient(
                MyApplication.context,
                Wallet.WalletOptions.Builder().setEnvironment(WalletConstants.ENVIRONMENT_PRODUCTION).build()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun getPaymentSources(disposableManager: DisposableManager, paymentGateway: PaymentGateway, callback: UserPaymentSourceCallback) {
        // loadStripeSources captures these fields when the load starts, so each load's result
        // goes to the callback that requested it.
        this.dm = disposableManager
        this.callback = callback

        // Only STRIPE is handled; other gateways return without calling the callback.
        when (paymentGateway) {
            PaymentGateway.STRIPE -> {
                try {
                    // Stripe's global configuration is set up before the listing call; if it
                    // throws IllegalStateException, the trace is printed and the callback is never
                    // called.
                    PaymentConfiguration.init(MyApplication.context, EncryptedNdkUtil.stripePublishableKey)
                    loadStripeSources()
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            }
            else -> {

            }
        }
    }

    /**
     * Chain: the card params become a Stripe source, the backend stores that source id with the
     * default flag, and the id the server returns is checked against oldSources before the
     * callback gets a new PaymentSource.
     */
    fun addPaymentSource(disposableManager: DisposableManager, paymentGateway: PaymentGateway, oldSources: ArrayList<PaymentSource>?, cardParams: CardParams, isDefaultPayment: Boolean, callback: AddPaymentSourceCallback){
        when (paymentGateway) {
            PaymentGateway.STRIPE -> {
                val sourceParams = SourceParams.createCardParams(cardParams)

                stripe.createSource(sourceParams, null, null, object : ApiResultCallback<Source> {
                    override fun onSuccess(source: Source) {
                        api.updateStripeSource(disposableManager, source.id, isDefaultPayment, object : UserWorker.StripeSourceCallback {
                            override fun onSuccess(sourceId: String) {
                                DIYDebug.log("Stripe Token: $sourceId")

                                // For example, if oldSources holds ids ["src_a", "src_b"] and the
                                // server returns "src_b", the flag becomes true and the caller
                                // gets a CARD001 error instead of a new source. A null oldSources
                                // skips the check.
                                var isCardExist = false
                                if (oldSources != null) {
                                    for (tmpSource in oldSources) {
                                        if (tmpSource.id == sourceId) {
                                            isCardExist = true
                                        }
                                    }
                                }

                                if (isCardExist) {
                                    val cardError = RestfulApiResponseException("CARD001", ResUtil.getString("fo_add_credit_card_lbl_card_already_added_error"), null)
                                    callback.onFail(BasicErrorHandler().extraError(cardError))
                                } else {
                                    // Only the source id comes from the server; the last four
                                    // digits, brand name and cardholder name are copied from the
                                    // entered cardParams, and the last two fields are left null.
                                    callback.onSuccess(PaymentSource(sourceId, cardParams.last4, cardParams.brand.displayName, cardParams.name, null, null))
                                }
                            }

                            override fun onFail(error: Error) {
                                callback.onFail(error)
                            }

                            override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                                callback.onAppUpdate(appUpdate)
                            }
                        })
                    }

                    // A Stripe failure calls onFail with no Error, so the caller gets the default
                    // null.
                    override fun onError(e: Exception) {
                        DIYDebug.log("Cannot create Stripe source...")
                        e.printStackTrace()
                        callback.onFail()
                    }
                })
            }

            else -> {

            }
        }
    }

    /**
     * After the backend deletes the source, the list is fetched again and passed to the same
     * callback. Because it goes through getPaymentSources, this also replaces the stored dm and
     * callback fields.
     */
    fun removePaymentSource(disposableManager: DisposableManager, paymentGateway: PaymentGateway, sourceId: String, callback: UserPaymentSourceCallback) {
        when (paymentGateway) {
            PaymentGateway.STRIPE -> {
                api.removeStripeSource(disposableManager, sourceId, object : Worker.GeneralCallback {
                    override fun onSuccess() {
                        getPaymentSources(disposableManager, paymentGateway, callback)
                    }

                    override fun onFail(error: Error?) {
                        callback.onFail(error)
                    }

                    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                        // Only a FORCE update is turned into a failure; any other update value is
                        // ignored and the callback gets no result.
                        if (appUpdate == Constants.APP_UPDATE.FORCE) {
                            callback.onFail()
                        }
                    }
                })
            }

            else -> {

            }
        }
    }

    /**
     * Starts Stripe's confirmation UI for the intent. If clientSecret is null, the method returns
     * without calling anything, and the caller gets no result or error.
     */
    fun handle3dsPayment(context: AppCompatActivity, paymentIntent: PaymentIntent) {
        stripe.confirmPayment(context, ConfirmPaymentIntentParams.create(paymentIntent.clientSecret ?: return))
    }

    /**
     * Passes an activity result to Stripe. Success gives the PaymentIntentResult, and any Stripe
     * error becomes onFail with no details. Callers can first use isPaymentResult to see whether
     * the result belongs to Stripe.
     */
    fun handle3dsPaymentResult(requestCode: Int, data: Intent?, callback: _3dsPaymentResultCallback) {
        stripe.onPaymentResult(requestCode, data, object : ApiResultCallback<PaymentIntentResult> {
            override fun onSuccess(result: PaymentIntentResult) {
                callback.onSuccess(result)
            }

            override fun onError(e: Exception) {
                e.printStackTrace()
                callback.onFail()
            }
        })
    }

    fun isPaymentResult(requestCode: Int, data: Intent?): Boolean {
        return stripe.isPaymentResult(requestCode, data)
    }



    /**
     * Copies the callback into a local first, as the earlier comment notes. The user id is read
     * when the call is made, and only a FORCE app update is reported, as a failure with no
     * details.
     */
    private fun loadStripeSources() {
        val requestCallback = callback
        api_v6.getStripeSources(dm, UserController.instance.getUserId(), object : UserWorker.StripeSourcesCallback {
            override fun onSuccess(sources: ArrayList<PaymentSource>) {
                requestCallback?.onSuccess(sources)
            }
            override fun onFail(error: Error) {
                requestCallback?.onFail(error)
            }
            override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                if (appUpdate == Constants.APP_UPDATE.FORCE) {
                    requestCallback?.onFail()
                }
            }
        })
    }

    interface GooglePaySupportCallback {
        fun onSuccess(supportGooglePay: Boolean)
    }

    /**
     * onFail defaults its error to null, so callers can report a failure that has no details.
     */
    interface UserPaymentSourceCallback {
        fun onSuccess(sources: ArrayList<PaymentSource>)
        fun onFail(error: Error? = null)
    }

    interface AddPaymentSourceCallback {
        fun onSuccess(source: PaymentSource)
        fun onFail(error: Error? = null)
        fun onAppUpdate(appUpdate: Constants.APP_UPDATE)
    }

    interface _3dsPaymentResultCallback {
        fun onSuccess(paymentIntentResult: PaymentIntentResult)
        fun onFail()
    }



    companion object {
        const val GOOGLE_PAY_LOAD_PAYMENT_DATA_REQUEST_CODE = 991

        /**
         * getResult with ApiException throws if the task failed. Any exception is caught and
         * reported as false, so the caller treats it as Google Pay being unsupported.
         */
        private fun onReadyToPayResult(callback: GooglePaySupportCallback, completedTask: Task<Boolean?>) {
            try {
                val result: Boolean? = completedTask.getResult(ApiException::class.java)
                result?.let {
                    callback.onSuccess(it)
                }
            } catch (e: Exception) {
                DIYDebug.log("GooglePay isReadyToPay Failed... $e")
                callback.onSuccess(false)
            }
        }
    }
}
