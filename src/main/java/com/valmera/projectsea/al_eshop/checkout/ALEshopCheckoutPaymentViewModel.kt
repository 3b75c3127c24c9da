/*
 * Drives the checkout payment step. The screen supplies the cart through handleEvents, and
 * cartState feeds eagerly started flows for the selected total, the formatted price text and the
 * button labels. A checkout request first validates the cart through the use case, sometimes after
 * an alcohol confirmation, and then routes by payment kind to card confirmation, the card list,
 * Google Pay or a zero-total order. Each confirmation ends in one of three outputs: an order for
 * the success screen, a payment intent that needs 3DS, or a failure triple. The loading flag rises
 * when a server call starts and is cleared on failure or when the card list takes over.
 */
package com.valmera.projectsea.al_eshop.checkout

import android.app.Application
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.al_eshop.base.BaseALEshopFragmentViewModel
import com.valmera.projectsea.al_eshop.base.usecase.BaseALEshopUseCase
import com.valmera.projectsea.al_eshop.checkout.ALEshopCheckoutPaymentEvent.InitGooglePay
import com.valmera.projectsea.al_eshop.checkout.ALEshopCheckoutPaymentEvent.OnCheckCart
import com.valmera.projectsea.al_eshop.checkout.ALEshopCheckoutPaymentEvent.ProcessConfirmOrder
import com.valmera.projectsea.al_eshop.checkout.usecase.CheckoutPaymentUseCase
import com.valmera.projectsea.al_eshop.model.Cart
import com.valmera.projectsea.al_eshop.model.ConfirmOrderPaymentIntent
import com.valmera.projectsea.al_eshop.model.Order
import com.valmera.projectsea.al_eshop.payment.execute
import com.valmera.projectsea.api.api.al.eshop.request.ALEshopCheckCartResponseErrorCode
import com.valmera.projectsea.base.error.ALApiResponseException
import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.utils.convertToCurrencyStringWithOptionalTwoDecimalPoint
import com.valmera.projectsea.base.utils.getAppString
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber

class ALEshopCheckoutPaymentViewModel constructor(
    app: Application,
    schedulerProvider: SchedulerProvider,
    baseALEshopUseCase: BaseALEshopUseCase,
    val usecase: CheckoutPaymentUseCase
) : BaseALEshopFragmentViewModel(
    application = app,
    schedulerProvider = schedulerProvider,
    baseALEshopUseCase = baseALEshopUseCase
) {

    /**
     * The only source of cart data, written only by UpdateCartData; while it is null,
     * processConfirmOrder returns without acting.
     */
    private val cartState = MutableStateFlow<Cart?>(null)
    /**
     * This is the amount to pay with the selected method, or 0.0 when there is no cart. Eager
     * sharing keeps .value readable synchronously in checkCart and processConfirmOrder even when
     * nothing collects it.
     */
    private val selectedTotal = cartState.map { it?.selectedPaymentTotal ?: 0.0 }
        .stateIn(viewModelScope, SharingStarted.Eagerly, 0.0)
    /**
     * Holds the mapped error, an optional string key for the retry button, and the check event
     * that started the flow. The button key and event are set only for cart-check failures and are
     * null for every other failure.
     */
    private val paymentFlowFailed = SingleLiveData<Triple<Error, String?, OnCheckCart?>>()
    private val paymentIntentEvents = MutableSharedFlow<ConfirmOrderPaymentIntent>()
    /**
     * Carries a continuation: the collector shows the alcohol warning and invokes the lambda to
     * resume the cart check. If nothing is collecting, emit drops the lambda and checkout does not
     * continue.
     */
    private val alcoholPopupEvents = MutableSharedFlow<() -> Unit>()
    /**
     * Emits the payment intent from a Payment3DSRequired confirmation so the screen can start
     * authentication.
     */
    val handleStripe3dsPaymentRequest = paymentIntentEvents.asSharedFlow()
    val alcoholPopup = alcoholPopupEvents.asSharedFlow()
    private val loadingMutable = MutableStateFlow(false)
    val loadingState = loadingMutable.asStateFlow()
    private val supportGooglePayMutable = MutableStateFlow(false)
    val isSupportGooglePayFlow = supportGooglePayMutable.asStateFlow()
    /**
     * Public and mutable; it emits only after the Google Pay launcher call returns without
     * throwing.
     */
    val trackGooglePayScreenView = MutableSharedFlow<Unit>()
    private val orderSuccess = SingleLiveData<Order>()
    val navigateToOrderSuccess = orderSuccess
    private val cardList = SingleLiveData<Cart>()
    val navigateToCardList = cardList

    /**
     * The label depends on Google Pay support; the empty-text initial value shows only until the
     * first mapped value arrives.
     */
    private val otherPaymentButtonDisplayModel =
        isSupportGooglePayFlow.map {
            if (it) OneAppButtonDisplayModel(
                getAppString("v5_al_eshop_checkout_other_payments_btn"),
                OneAppButtonStatus.ENABLE
            ) else OneAppButtonDisplayModel(
                getAppString(
                    "v5_al_eshop_checkout_payment_no_apple_google_pay_btn"
                ), OneAppButtonStatus.ENABLE
            )
        }.stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            OneAppButtonDisplayModel("", OneAppButtonStatus.ENABLE)
        )
    val otherPaymentButtonDisplayModelLiveData = otherPaymentButtonDisplayModel
    val otherPaymentButtonThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.AL)

    /**
     * Inserts the total into the localized price template, after
     * convertToCurrencyStringWithOptionalTwoDecimalPoint formats it (for example 12.5).
     */
    private val totalPriceText = selectedTotal.map {
        String.format(
            getAppString("v5_al_eshop_generic_product_price_format"),
            it.convertToCurrencyStringWithOptionalTwoDecimalPoint()
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, "")
    val totalPriceTextStateFlow = totalPriceText

    private var googlePayLauncher: GooglePayPaymentMethodLauncher? = null

    fun initGooglePay(fragment: Fragment) {
    }

    fun isPaymentResult(requestCode: Int, data: Intent?): Boolean {
        return false
    }

    /**
     * Work that calls the server runs in viewModelScope, so it is cancelled with the view model.
     * Cart updates and Google Pay setup run synchronously on the caller's thread.
     */
    fun handleEvents(event: ALEshopCheckoutPaymentEvent) {
        if (event is OnCheckCart) {
            viewModelScope.launch {
                // Card payments skip the alcohol prompt; only Google Pay and other-payment checks
                // depend on selectedProductsContainAlcohol.
                if (event is OnCheckCart.Card) {
                    checkCart(event)
                } else if (event is OnCheckCart.GooglePay || event is OnCheckCart.OtherPayment) {
                    if (cartState.value?.selectedProductsContainAlcohol == true) {
                        alcoholPopupEvents.emit {
                            // A new coroutine is needed because the collector invokes the lambda
                            // as a plain function outside any suspending context.
                            viewModelScope.launch {
                                checkCart(event)
                            }
                        }
                    } else {
                        checkCart(event)
                    }
                }
            }
        } else if (event is ALEshopCheckoutPaymentEvent.Handle3DSResult) {
            viewModelScope.launch {
                handle3DSResult(event.data)
            }
        } else if (event is ALEshopCheckoutPaymentEvent.UpdateCartData) {
            cartState.value = event.cart
        } else if (event is InitGooglePay) {
            initGooglePay(event.fragment)
        } else if (event is ProcessConfirmOrder) {
            viewModelScope.launch {
                processConfirmOrder(event.event)
            }
        }
    }

    private fun setLoading(loading: Boolean) {
        loadingMutable.value = loading
    }

    // Validates the cart before confirming the order
    private suspend fun checkCart(event: OnCheckCart) {
        setLoading(true)
        // The server checks the cart against the locally derived total, so with no cart it
        // receives 0.0.
        val request = usecase.checkCart(selectedTotal.value)
        if (request !is Result.OnSuccess || request.data == null) {
            // Only ALApiResponseException carries a server code; other exceptions, or a success
            // with null data, give a null code and so no button key.
            val errorCode = request.error?.exception?.let { exception ->
                if (exception is ALApiResponseException) {
                    ALEshopCheckCartResponseErrorCode.from(exception.errorCode)
                } else null
            }
            // Card failures take the payment-button text and Google Pay or other payments take the
            // checkout-button text, so one error code can label the retry button differently.
            val buttonStringKey =
                if (event is OnCheckCart.Card) errorCode?.paymentButtonStringKey else if (event is OnCheckCart.GooglePay) errorCode?.checkoutButtonStringKey else if (event is OnCheckCart.OtherPayment) errorCode?.checkoutButtonStringKey else null
            onPaymentFlowFailed(
                request.error?.exception,
                buttonStringKey,
                event
            )
            return
        }
        processConfirmOrder(event)
    }

    private suspend fun processConfirmOrder(event: OnCheckCart) {
        val cart = cartState.value ?: return
        if (event is OnCheckCart.Card) {
            confirmOrder(
                CheckoutPaymentUseCase.ConfirmOrderAction.Card(selectedTotal.value, event.token)
            )
        } else if (event is OnCheckCart.OtherPayment) {
            // A positive total needs a card, so loading is cleared and the cart goes to the card
            // list. For example, a total of 12.5 navigates there, while a total of 0.0 confirms
            // directly as FullKDollar(0.0).
            if (selectedTotal.value > 0.0) {
                setLoading(false)
                cardList.value = cart
            } else {
                confirmOrder(
                    CheckoutPaymentUseCase.ConfirmOrderAction.FullKDollar(selectedTotal.value)
                )
            }
        } else if (event is OnCheckCart.GooglePay) {
            if (selectedTotal.value > 0.0) {
                try {
                    // An exception from launching Google Pay goes to onPaymentFlowFailed with no
                    // retry event.
                    googlePayLauncher?.execute(0)
                    viewModelScope.launch {
                        trackGooglePayScreenView.emit(Unit)
                    }
                } catch (exception: Exception) {
                    onPaymentFlowFailed(exception)
                }
            } else {
                confirmOrder(
                    CheckoutPaymentUseCase.ConfirmOrderAction.FullKDollar(selectedTotal.value)
                )
            }
        }
    }

    /**
     * Confirms the order through the use case and routes the outcome; a failed Result or null data
     * ends in onPaymentFlowFailed.
     */
    private suspend fun confirmOrder(action: CheckoutPaymentUseCase.ConfirmOrderAction) {
        setLoading(true)
        val request = usecase.confirmOrder(action)
        if (request !is Result.OnSuccess || request.data == null) {
            onPaymentFlowFailed(request.error?.exception)
            return
        }
        val response = request.data
        // A 3DS requirement hands the intent to the screen and returns here without publishing an
        // order.
        if (response is CheckoutPaymentUseCase.ConfirmOrderResult.Payment3DSRequired) {
            paymentIntentEvents.emit(response.paymentIntent)
            return
        }
        // Result kinds other than Payment3DSRequired and Success publish nothing.
        if (response is CheckoutPaymentUseCase.ConfirmOrderResult.Success) {
            orderSuccess.value = response.order
        }
    }

    private suspend fun handle3DSResult(requestData: Pair<Int, Intent>) {
    }

    /**
     * A public suspend function, so the caller provides the coroutine. Success publishes the
     * returned order; anything else becomes a failure with no retry event.
     */
    suspend fun handlePaySuccessCallback(
        paymentIntentId: String
    ) {
        val response = usecase.paySuccessCallback(paymentIntentId)
        if (response is Result.OnSuccess && response.data != null) {
            orderSuccess.value = response.data
            return
        }
        onPaymentFlowFailed(response.error?.exception)
    }

    suspend fun handlePayFailCallback(
        paymentIntentId: String
    ) {
        val response = usecase.payFailCallback(paymentIntentId)
        if (response is Result.OnSuccess && response.data != null) {
            // A successful fail callback still counts as a failure. The error message from the
            // returned payment intent is wrapped in a Throwable so it reaches the error mapping,
            // and a null message gives a Throwable with no message.
            onPaymentFlowFailed(Throwable(response.data?.paymentIntent?.errorMessage))
        } else {
            onPaymentFlowFailed(response.error?.exception)
        }
    }

    /**
     * Shared failure path for every step: it logs the throwable, clears loading and publishes the
     * mapped error triple.
     */
    private fun onPaymentFlowFailed(
        t: Throwable?, buttonStringKey: String? = null,
        event: OnCheckCart? = null
    ) {
        Timber.e(t, "onPaymentFlowFailed")
        setLoading(false)
        // A new ALErrorHandler is built for each failure, and a null throwable is passed to
        // extraError unchanged.
        paymentFlowFailed.value = Triple(ALErrorHandler().extraError(t), buttonStringKey, event)
    }

    val onPaymentFlowFailedLiveData: SingleLiveData<Triple<Error, String?, OnCheckCart?>>
        get() = paymentFlowFailed
}
