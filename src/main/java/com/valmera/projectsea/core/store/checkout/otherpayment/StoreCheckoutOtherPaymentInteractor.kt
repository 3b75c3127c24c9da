/*
 * Runs the credit-card checkout for a store order: it keeps a cached list of saved Stripe payment
 * sources plus the selected source id, and pushes both to the presenter whenever they change.
 * confirmOrder charges the selected source; a reply carrying a payment intent with id and client
 * secret hands off to the presenter for 3-D Secure, whose outcome returns through
 * handle3dsPaymentSuccess or handle3dsPaymentFail. Completed payments flow through
 * handlePaymentSuccess, and both confirm outcomes end in finishCheckout. paymentIntentId and error
 * are written by one asynchronous step and read by a later one, so confirmOrder must run before
 * the 3-D Secure handlers.
 */
package com.valmera.projectsea.core.store.checkout.otherpayment

import com.valmera.projectsea.api.api.oneApp.error.RestfulApiResponseException
import com.valmera.projectsea.base.appflow.refreshlogic.k11.RefreshKDollarK11Manager
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.tracking.AnalyticsData
import com.valmera.projectsea.base.tracking.AnalyticsTracker
import com.valmera.projectsea.base.utils.equalsIgnoreCase
import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.ServerSource
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.content.PaymentGateway
import com.valmera.projectsea.api.api.al.eshop.model.PaymentIntent
import com.valmera.projectsea.common.model.PaymentSource
import com.valmera.projectsea.common.model.StoreOrder
import com.valmera.projectsea.common.model.StoreShoppingCart
import com.valmera.projectsea.core.payment.PaymentManager
import com.valmera.projectsea.core.worker.StoreWorker
import com.stripe.android.model.CardBrand
import org.koin.java.KoinJavaComponent

class StoreCheckoutOtherPaymentInteractor(
    private val disposableManager: DisposableManager,
    private val presenter: StoreCheckoutOtherPaymentPresenter,
    private val totalAmount: Float,
    var paymentSourceId: String?,
    var paymentType: String = ""
) {
    /**
     * Uses a default ServerSource and serves only the cart reload in finishCheckout.
     */
    private val worker = StoreWorker(ServerSource())
    /**
     * Carries order confirmation and both 3-D Secure result calls, built with its own base URL and
     * flags.
     */
    private val k11Worker =
        StoreWorker(
            ServerSource(
                "https://api.shop.example/v4/",
                true,
                true,
                true,
                null
            )
        )
    val paymentManager = PaymentManager()
    /**
     * Null until the first load or add; selectCreditCard scans this cache to find the chosen
     * card's brand.
     */
    var sources: ArrayList<PaymentSource>? = null
    /**
     * Set only when confirmOrder needs 3-D Secure; it is the only id handle3dsPaymentFail can
     * report and the fallback for handle3dsPaymentSuccess.
     */
    private var paymentIntentId: String? = null
    /**
     * Carries a confirm failure across the asynchronous cart reload in finishCheckout, which
     * clears it in every callback.
     */
    private var error: Error? = null
    var pendingToRemoveCreditCardSourceId: String? = null

    /**
     * Resolved from Koin on first access, which happens in handlePaymentSuccess.
     */
    private val analyticsTrackerLazy = KoinJavaComponent.inject<AnalyticsTracker>(AnalyticsTracker::class.java)
    private val analyticsTracker: AnalyticsTracker
        get() = analyticsTrackerLazy.value

    /**
     * A null source is ignored; otherwise the card is appended, creating the list if needed, and
     * becomes selected only if it has an id, while paymentType is left unchanged here.
     */
    fun addCreditCard(source: PaymentSource?) {
        if (source != null) {
            if (sources == null) {
                sources = arrayListOf()
            }
            sources?.add(source)
            source.id?.let { paymentSourceId = it }
            presenter.setCreditCards(paymentSourceId, sources!!)
        }
    }

    /**
     * With a null or blank selected id no request is sent and the loading state is just dismissed.
     */
    fun confirmOrder() {
        if (!paymentSourceId.isNullOrBlank()) {
            k11Worker.confirmStoreOrder(
                disposableManager,
                totalAmount,
                paymentSourceId,
                "credit_card",
                object : StoreWorker.StoreOrderCallback {
                    override fun onSuccess(order: StoreOrder?, paymentIntent: PaymentIntent?) {
                        // Both id and client secret must be non-empty to start 3-D Secure; any
                        // other reply, including a null intent, counts as a completed payment.
                        if (paymentIntent != null && !paymentIntent.id.isNullOrEmpty() && !paymentIntent.clientSecret.isNullOrEmpty()) {
                            // Kept so the 3-D Secure result handlers can report back to the server
                            // for this intent.
                            paymentIntentId = paymentIntent.id
                            presenter.handle3dsPayment(paymentIntent)
                        } else {
                            handlePaymentSuccess(order)
                        }
                    }

                    override fun onFail(error: Error) {
                        // Stored before finishCheckout because its callbacks read this field to
                        // report the failure.
                        this@StoreCheckoutOtherPaymentInteractor.error = error
                        finishCheckout(false)
                    }

                    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                        presenter.onAppUpdate(appUpdate)
                    }
                })
        } else {
            presenter.hideLoading()
        }
    }

    /**
     * Replaces the cache with the server's list and keeps the current paymentSourceId as the
     * selection.
     */
    fun getCreditCards() {
        paymentManager.getPaymentSources(
            disposableManager,
            PaymentGateway.STRIPE,
            object : PaymentManager.UserPaymentSourceCallback {
                override fun onSuccess(sources: ArrayList<PaymentSource>) {
                    this@StoreCheckoutOtherPaymentInteractor.sources = sources
                    presenter.setCreditCards(paymentSourceId, sources)
                }

                override fun onFail(error: Error?) {
                    // A null error only hides loading, so nothing is shown to the user.
                    error?.let { presenter.onFail(it) } ?: run { presenter.hideLoading() }
                }
            }
        )
    }

    /**
     * Tells the server the 3-D Secure step failed; a returned intent's error code and message
     * become an Error for the presenter.
     */
    fun handle3dsPaymentFail() {
        paymentIntentId?.let {
            k11Worker.payStoreOrderFail(
                disposableManager,
                it,
                object : StoreWorker.StoreOrderCallback {
                    override fun onSuccess(order: StoreOrder?, paymentIntent: PaymentIntent?) {
                        if (paymentIntent != null) {
                            presenter.onFail(
                                BasicErrorHandler().extraError(
                                    RestfulApiResponseException(paymentIntent.errorCode, paymentIntent.errorMessage, null, false)
                                )
                            )
                        } else {
                            presenter.hideLoading()
                        }
                    }

                    override fun onFail(error: Error) {
                        presenter.onFail(error)
                    }

                    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                        presenter.onAppUpdate(appUpdate)
                    }
                }
            )
        } ?: run {
            presenter.hideLoading()
        }
    }

    fun handle3dsPaymentSuccess(paymentIntentResultId: String?) {
        (paymentIntentResultId ?: paymentIntentId)?.let {
            k11Worker.payStoreOrderSuccess(
                disposableManager,
                it,
                object : StoreWorker.StoreOrderCallback {
                    override fun onSuccess(order: StoreOrder?, paymentIntent: PaymentIntent?) {
                        // Any server success finishes the purchase, and the returned intent is not
                        // inspected.
                        handlePaymentSuccess(order)
                    }

                    override fun onFail(error: Error) {
                        presenter.onFail(error)
                    }

                    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                        presenter.onAppUpdate(appUpdate)
                    }
                }
            )
        } ?: run {
            presenter.hideLoading()
        }
    }

    /**
     * Turns the stored paymentType code into the order's CardBrand, logs analytics with the order
     * even when it is null, triggers the refresh manager, then finishes as a success.
     */
    fun handlePaymentSuccess(order: StoreOrder?) {
        order?.paymentType = CardBrand.fromCode(paymentType)
        analyticsTracker.logData(AnalyticsData(order), AppStyle.K11)
        RefreshKDollarK11Manager.onSuccessEShopPurchase()
        finishCheckout(true, order)
    }

    /**
     * The server answers with the remaining sources, which replace the cache; the selected id is
     * passed on unchanged.
     */
    fun removeCreditCard(sourceId: String) {
        paymentManager.removePaymentSource(disposableManager,
            PaymentGateway.STRIPE,
            sourceId,
            object : PaymentManager.UserPaymentSourceCallback {
                override fun onSuccess(sources: ArrayList<PaymentSource>) {
                    this@StoreCheckoutOtherPaymentInteractor.sources = sources
                    presenter.setCreditCards(paymentSourceId, sources)
                }

                override fun onFail(error: Error?) {
                    error?.let { presenter.onFail(it) } ?: run { presenter.hideLoading() }
                }
            }
        )
    }

    /**
     * Derives paymentType from the matching source, taking card.brand first, then source.brand,
     * else an empty string; if no source matches, the previous paymentType stays.
     */
    fun selectCreditCard(sourceId: String) {
        paymentSourceId = sourceId
        sources?.forEach { source ->
            if (!source.id.isNullOrBlank() && paymentSourceId == source.id) {
                paymentType = source.card?.brand ?: source.brand ?: ""
                // For example, a brand equal to AmericanExpress.displayName in any letter case
                // becomes its CardBrand code, so CardBrand.fromCode in handlePaymentSuccess can
                // map it back.
                if (paymentType.equalsIgnoreCase(CardBrand.AmericanExpress.displayName)) {
                    paymentType = CardBrand.AmericanExpress.code
                }
            }
        }
        presenter.setCreditCards(paymentSourceId, sources!!)
    }

    /**
     * Passes the constructor's amount through unchanged.
     */
    fun setTotalAmount() {
        presenter.setTotalAmount(totalAmount)
    }

    // Reloads the shopping cart, then reports the order result to the presenter.
    private fun finishCheckout(orderSuccess: Boolean, order: StoreOrder? = null) {
        // Success sends cart state 1 and failure sends 0; the presenter hears the outcome only
        // after this reload answers.
        val cartState = when (orderSuccess) {
            true -> 1
            false -> 0
        }
        worker.getStoreShoppingCart(disposableManager, cartState, object : StoreWorker.GetStoreShoppingCartCallback {
            override fun onSuccess(shoppingCart: StoreShoppingCart?) {
                if (orderSuccess) {
                    presenter.onConfirmOrderSuccess(order)
                } else {
                    presenter.onConfirmOrderFail(shoppingCart, error)
                }
                error = null
            }

            override fun onFail(error: Error) {
                // A failed reload still reports a successful order; a failed order is reported
                // through onFail with the stored error, and not at all if none was stored.
                if (orderSuccess) {
                    presenter.onConfirmOrderSuccess(order)
                } else {
                    this@StoreCheckoutOtherPaymentInteractor.error?.let {
                        presenter.onFail(it)
                    }
                }
                this@StoreCheckoutOtherPaymentInteractor.error = null
            }

            override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                // An app-update reply reports only a successful order, and a failed order gets no
                // presenter call here.
                if (orderSuccess) {
                    presenter.onConfirmOrderSuccess(order)
                }
                // Cleared in every branch so a stale failure cannot be reported by a later
                // checkout.
                error = null
            }
        })
    }
}
