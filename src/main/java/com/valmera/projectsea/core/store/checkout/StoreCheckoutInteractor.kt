/*
 * Runs the store checkout page: the cart is fetched, then districts and Google Pay support are
 * loaded, and updateData pushes the cart to the presenter. checkOrder chooses one of four paths:
 * the alcohol disclaimer, the other-payment page, Google Pay after a server cart check, or a
 * direct confirm when nothing is owed. confirmOrder may pause on a 3D Secure step, which resumes
 * through handle3dsPaymentSuccess or handle3dsPaymentFail. Worker results of an order refetch the
 * cart through getShoppingCart, which reports the order or the held lastError; all state is
 * written from worker callbacks.
 */
package com.valmera.projectsea.core.store.checkout

import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.ServerSource
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.content.LocaleManager
import com.valmera.projectsea.common.controller.UserController
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.ErrorType
import com.valmera.projectsea.api.api.al.eshop.model.PaymentIntent
import com.valmera.projectsea.common.model.ShippingAddress
import com.valmera.projectsea.common.model.StoreOrder
import com.valmera.projectsea.common.model.StoreShippingAddressOption
import com.valmera.projectsea.common.model.StoreShoppingCart
import com.valmera.projectsea.common.request.StoreShoppingCartInfoRequest
import com.valmera.projectsea.common.request.StoreShoppingCartRequest
import com.valmera.projectsea.common.util.DIYDebug
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.core.analytics.AnalyticsTracker
import com.valmera.projectsea.core.base.Worker
import com.valmera.projectsea.core.payment.PaymentManager
import com.valmera.projectsea.core.worker.StoreWorker

/**
 * The presenter receives every result, and disposableManager is handed to each worker call.
 */
class StoreCheckoutInteractor(private val disposableManager: DisposableManager, presenter: StoreCheckoutPresenter) {

    private val presenter: StoreCheckoutPresenter
    /**
     * Every server call of this class goes through this worker, which builds its own ServerSource.
     */
    private val storeWorker: StoreWorker = StoreWorker(ServerSource())
    val paymentManager: PaymentManager = PaymentManager()
    /**
     * Within this class it is written only by updateCart, so shippingAddress is refreshed whenever
     * the cart changes.
     */
    var shoppingCart: StoreShoppingCart? = null
    /**
     * Rebuilt from the cart's contact fields by updateCart. If a later cart has all four of those
     * fields empty, the earlier address is kept.
     */
    var shippingAddress: ShippingAddress? = null
    var districts: ArrayList<StoreShippingAddressOption>? = null
    /**
     * checkOrder shows the reminder while this is false. It resets the flag each time it gets past
     * the reminder, so the next attempt asks again.
     */
    var alcoholDisclaimerIsShown = false
    /**
     * Stays false until the Google Pay check in loadDistricts answers. updateData forwards it.
     */
    private var supportGooglePay = false
    /**
     * Holds an order error while the cart is refetched, so getShoppingCart can show it after the
     * fresh cart. Each getShoppingCart callback clears it.
     */
    private var lastError: Error? = null

    init {
        this.presenter = presenter
    }

    /**
     * The server first checks the cart against the amount. Only if that passes is the Google Pay
     * request built, with the amount as text (12.5f gives "12.5"). If the check fails, the error
     * is held and the cart is refetched as ORDER_FAILED.
     */
    private fun checkoutWithGooglePay(paymentAmount: Float) {
        storeWorker.checkStoreShoppingCart(this.disposableManager, paymentAmount, object :
            Worker.GeneralCallback {
            override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                presenter.onAppUpdate(appUpdate)
            }

            override fun onFail(error: Error) {
                lastError = error
                getShoppingCart(GetShoppingCartState.ORDER_FAILED)
            }

            override fun onSuccess() {
                val gPay = paymentManager.getGooglePayPaymentDataRequest(paymentAmount.toString())
                if (gPay != null) {
                    presenter.payByGooglePay(gPay)
                } else {
                    // A null request ends with a generic SYS001 error, and the cart is not
                    // refetched.
                    presenter.onFail(
                        Error(
                            ErrorType.Custom("SYS001"),
                            ResUtil.getString("v3_common_unknown_error")
                        )
                    )
                }
            }
        })
    }

    /**
     * Steps run in a fixed chain: districts are stored, then Google Pay support is checked, then
     * updateData runs, so the page gets data only after both answers. A failed district fetch
     * reports the error and never calls updateData.
     */
    fun loadDistricts() {
        storeWorker.getStoreDistricts(disposableManager, object : StoreWorker.StoreShippingAddressOptionsCallback {
            override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                presenter.onAppUpdate(appUpdate)
            }

            override fun onFail(error: Error) {
                presenter.onFail(error)
            }

            override fun onSuccess(response: java.util.ArrayList<StoreShippingAddressOption>?) {
                districts = response
                paymentManager.checkIfGooglePaySupport(object : PaymentManager.GooglePaySupportCallback {
                    override fun onSuccess(supported: Boolean) {
                        supportGooglePay = supported
                        updateData()
                    }
                })
            }
        })
    }

    /**
     * If contact name, number and first address line are all blank and districtId is null, only
     * the cart is stored. Otherwise shippingAddress is rebuilt with an empty last field. A null
     * cart clears shoppingCart but leaves shippingAddress.
     */
    private fun updateCart(cart: StoreShoppingCart?) {
        if (cart != null) {
            if (cart.contactName.isNullOrBlank() && cart.contactNumber.isNullOrBlank() && cart.addressLine1.isNullOrBlank() && cart.districtId == null) {
                shoppingCart = cart
                return
            } else {
                shippingAddress = ShippingAddress(
                    cart.contactName,
                    cart.contactNumber,
                    cart.addressLine1,
                    cart.addressLine2,
                    cart.districtId,
                    ""
                )
            }
        }
        shoppingCart = cart
    }

    /**
     * With no cart the amount is 0. Any amount not above zero, negative included, skips payment
     * and confirms straight away, for example confirmOrder(0f, null, null).
     */
    fun checkOrder(useGooglePay: Boolean) {
        val netPaymentAmount = shoppingCart?.paymentTotal ?: 0f
        DIYDebug.log("netPaymentAmount: $netPaymentAmount")
        if (netPaymentAmount > 0f) {
            // The Google Pay choice is looked at only when there is something to pay.
            if (!useGooglePay) {
                // pay via the other payment page
                if (isContainAlcoholProduct() && !alcoholDisclaimerIsShown) {
                    presenter.showAlcoholDisclaimerReminder(Constants.REMINDER_STORE_CHECKOUT_ALCOHOL_DISCLAIMER)
                } else {
                    // Reset so that a later checkout shows the reminder again.
                    alcoholDisclaimerIsShown = false
                    presenter.openCheckoutOtherPaymentPage()
                }
            } else {
                // pay via Google Pay
                if (isContainAlcoholProduct() && !alcoholDisclaimerIsShown) {
                    presenter.showAlcoholDisclaimerReminder(Constants.REMINDER_STORE_CHECKOUT_ALCOHOL_DISCLAIMER_USE_GOOGLE_PAY)
                } else {
                    alcoholDisclaimerIsShown = false
                    checkoutWithGooglePay(netPaymentAmount)
                }
            }
        } else {
            if (isContainAlcoholProduct() && !alcoholDisclaimerIsShown) {
                presenter.showAlcoholDisclaimerReminder(Constants.REMINDER_STORE_CHECKOUT_ALCOHOL_DISCLAIMER)
            } else {
                alcoholDisclaimerIsShown = false
                confirmOrder(netPaymentAmount, null, null)
            }
        }
    }

    /**
     * Token and method are null on the zero-amount path. A failure holds the error and refetches
     * the cart as ORDER_FAILED.
     */
    fun confirmOrder(netPaymentAmount: Float, paymentToken: String?, paymentMethod: String?) {
        storeWorker.confirmStoreOrder(disposableManager, netPaymentAmount, paymentToken, paymentMethod, object : StoreWorker.StoreOrderCallback {
            override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                presenter.onAppUpdate(appUpdate)
            }

            override fun onFail(error: Error) {
                lastError = error
                getShoppingCart(GetShoppingCartState.ORDER_FAILED)
            }

            override fun onSuccess(response: StoreOrder?, paymentIntent: PaymentIntent?) {
                // A card that asks for 3D Secure is checked first; the order is paid (or failed)
                // after the check, in handle3dsPaymentSuccess / handle3dsPaymentFail.
                if (paymentIntent?.status == PAYMENT_INTENT_REQUIRES_ACTION && !paymentIntent.clientSecret.isNullOrBlank()) {
                    // The id is saved so that the 3DS handlers can use it when given none. On this
                    // path the purchase is logged later, by handle3dsPaymentSuccess.
                    pendingPaymentIntentId = paymentIntent.id
                    presenter.handle3dsPayment(paymentIntent)
                    return
                }
                AnalyticsTracker.logStorePurchase(response)
                getShoppingCart(GetShoppingCartState.ORDER_SUCCESS, response)
            }
        })
    }

    /** The payment intent waiting for its 3D Secure check (set by confirmOrder). */
    private var pendingPaymentIntentId: String? = null

    /** The 3D Secure check passed: the order is paid with the checked intent. */
    fun handle3dsPaymentSuccess(paymentIntentId: String?) {
        // An id passed in wins over the pending one. The pending id is cleared in both cases, so
        // it cannot be used twice.
        val intentId = paymentIntentId ?: pendingPaymentIntentId
        pendingPaymentIntentId = null
        if (intentId.isNullOrBlank()) {
            // Since the pending id is already cleared, handle3dsPaymentFail finds none. It shows
            // the generic error without a server call.
            handle3dsPaymentFail()
            return
        }
        storeWorker.payStoreOrderSuccess(disposableManager, intentId, object : StoreWorker.StoreOrderCallback {
            override fun onSuccess(order: StoreOrder?, paymentIntent: PaymentIntent?) {
                AnalyticsTracker.logStorePurchase(order)
                getShoppingCart(GetShoppingCartState.ORDER_SUCCESS, order)
            }

            override fun onFail(error: Error) {
                lastError = error
                getShoppingCart(GetShoppingCartState.ORDER_FAILED)
            }

            override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                presenter.onAppUpdate(appUpdate)
            }
        })
    }

    /**
     * The 3D Secure check failed or was left: the server is told, and the cart is fetched again
     * with the payment's error (or the general one) shown.
     */
    fun handle3dsPaymentFail() {
        val intentId = pendingPaymentIntentId
        pendingPaymentIntentId = null
        // Built once up front. It is used when there is no intent id or when the server's intent
        // carries no message.
        val unknownError = Error(ErrorType.Custom("SYS001"), ResUtil.getString("v3_common_unknown_error"))
        if (intentId.isNullOrBlank()) {
            lastError = unknownError
            getShoppingCart(GetShoppingCartState.ORDER_FAILED)
            return
        }
        storeWorker.payStoreOrderFail(disposableManager, intentId, object : StoreWorker.StoreOrderCallback {
            override fun onSuccess(order: StoreOrder?, paymentIntent: PaymentIntent?) {
                // A non-blank intent message becomes the error, with the code falling back to
                // SYS001. For example, message "Card declined" with a null code gives
                // Custom("SYS001") and that message.
                lastError = paymentIntent?.errorMessage?.takeIf { it.isNotBlank() }?.let { message ->
                    Error(ErrorType.Custom(paymentIntent.errorCode ?: "SYS001"), message)
                } ?: unknownError
                getShoppingCart(GetShoppingCartState.ORDER_FAILED)
            }

            override fun onFail(error: Error) {
                lastError = error
                getShoppingCart(GetShoppingCartState.ORDER_FAILED)
            }

            override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                presenter.onAppUpdate(appUpdate)
            }
        })
    }

    /** Takes the applied promo code off the cart; the page shows the cart without it. */
    fun removePromoCode() {
        // The cart and page are refreshed before handlePromoCodeRemoved, so the presenter already
        // sees the cart without the code.
        storeWorker.removeStorePromoCode(disposableManager, object : StoreWorker.StorePromoCodeCallback {
            override fun onSuccess(shoppingCart: StoreShoppingCart?) {
                updateCart(shoppingCart)
                updateData()
                presenter.handlePromoCodeRemoved()
            }

            override fun onFail(error: Error) {
                presenter.onFail(error)
            }

            override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                presenter.onAppUpdate(appUpdate)
            }
        })
    }

    /**
     * The cart the promo code screen got back after applying a code (StoreCheckoutPromoCodeEvent):
     * setting it updates the cart and the page.
     */
    var promoCode: StoreShoppingCart?
        get() = shoppingCart
        set(value) {
            // Same refresh as setCustomerRemark: the cart is stored, then the page is redrawn.
            updateCart(value)
            updateData()
        }

    fun deductKDollarAmount(kDollarAmount: Int) {
        // Only the kDollarAmount slot is filled. The request also names the "android" platform and
        // the current language code.
        val infoRequest = StoreShoppingCartInfoRequest(null, null, null, null, null, kDollarAmount, null)
        val languageCode = LocaleManager.getCurrentLanguageCode()
        val request = StoreShoppingCartRequest(infoRequest, null, null, null, "android", languageCode)

        storeWorker.updateStoreShoppingCartItem(disposableManager, request, object: StoreWorker.PostUpdateStoreShoppingCartCallback {
            override fun onSuccess(data: StoreShoppingCart?) {
                updateCart(data)
                updateData()
            }

            override fun onFail(error: Error) {
                presenter.onFail(error)
            }

            override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                presenter.onAppUpdate(appUpdate)
            }
        })
    }

    /**
     * Returns a fresh copy with an empty last field, or null when there is no address or its four
     * main fields are all blank. Editing the result does not change the stored address.
     */
    val shippingAddressBundle: ShippingAddress?
        get() = if (this.shippingAddress != null) {
            if (shippingAddress!!.contactName.isNullOrBlank() && shippingAddress!!.contactNumber.isNullOrBlank() && shippingAddress!!.addressLine1.isNullOrBlank() && shippingAddress!!.districtId == null) {
                null
            } else ShippingAddress(
                shippingAddress!!.contactName,
                shippingAddress!!.contactNumber,
                shippingAddress!!.addressLine1,
                shippingAddress!!.addressLine2,
                shippingAddress!!.districtId,
                ""
            )
        } else null

    fun isContainAlcoholProduct(): Boolean {
        return shoppingCart?.containAlcoholProduct ?: false
    }

    /**
     * Takes the cart the server returned after the change and redraws the page. setShippingAddress
     * does the same.
     */
    fun setCustomerRemark(shoppingCart: StoreShoppingCart?) {
        updateCart(shoppingCart)
        updateData()
    }

    fun setShippingAddress(shoppingCart: StoreShoppingCart?) {
        updateCart(shoppingCart)
        updateData()
    }

    fun updateData() {
        // The member code is read from the UserController singleton on each call.
        presenter.setData(UserController.instance.getUserMemberCode(), shoppingCart, supportGooglePay)
    }

    fun getShoppingCart(state: GetShoppingCartState, order: StoreOrder? = null) {
        // 1 only when the cart is fetched after a confirmed order
        val operation = when(state) {
            GetShoppingCartState.INIT -> 0
            GetShoppingCartState.ORDER_SUCCESS -> 1
            GetShoppingCartState.ORDER_FAILED -> 0
        }
        // The state decides which follow-up runs once the cart arrives.
        storeWorker.getStoreShoppingCart(disposableManager, operation, object : StoreWorker.GetStoreShoppingCartCallback {
            override fun onSuccess(data: StoreShoppingCart?) {
                // Stored before the branch, so onConfirmOrder and updateData see the fresh cart.
                updateCart(data)
                when(state) {
                    GetShoppingCartState.INIT -> {
                        // The first display waits for loadDistricts, which ends in updateData.
                        loadDistricts()
                    }
                    GetShoppingCartState.ORDER_SUCCESS -> {
                        presenter.onConfirmOrder(order)
                    }
                    GetShoppingCartState.ORDER_FAILED -> {
                        // The refreshed cart is shown first, then the held order error. If no
                        // error is held, nothing more is shown.
                        updateData()
                        lastError?.let {
                            presenter.onFail(it)
                        }
                    }
                }
                // Cleared after every outcome, so a later refetch cannot show a stale error.
                lastError = null
            }

            override fun onFail(error: Error) {
                when(state) {
                    GetShoppingCartState.INIT -> {
                        presenter.onFail(error)
                    }
                    GetShoppingCartState.ORDER_SUCCESS -> {
                        // The order is still reported as confirmed when only the refetch fails.
                        presenter.onConfirmOrder(order)
                    }
                    GetShoppingCartState.ORDER_FAILED -> {
                        // The held order error is shown instead of the fetch error, and the page
                        // data is not redrawn.
                        lastError?.let {
                            presenter.onFail(it)
                        }
                    }
                }
                lastError = null
            }

            override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                // For ORDER_FAILED the app-update notice is not passed on, and the held error is
                // cleared without being shown.
                when(state) {
                    GetShoppingCartState.INIT -> {
                        presenter.onAppUpdate(appUpdate)
                    }
                    GetShoppingCartState.ORDER_SUCCESS -> {
                        presenter.onConfirmOrder(order)
                    }
                    else -> {
                    }
                }
                lastError = null
            }
        })
    }

    companion object {
        /** The payment intent status of a card payment that waits for its 3D Secure check. */
        const val PAYMENT_INTENT_REQUIRES_ACTION = "requires_action"
    }

    /**
     * Chooses the server operation code and the follow-up that getShoppingCart runs.
     */
    enum class GetShoppingCartState {
        INIT,
        ORDER_SUCCESS,
        ORDER_FAILED
    }
}
