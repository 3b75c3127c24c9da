/*
 * Runs the e-shop checkout screen from one cart state, which starts as the bundle's cart and is
 * replaced by each use-case call that returns a cart. The K-dollar error, the adjusted K-dollar
 * amount and the payment-amount error are all derived from that cart. Screen actions go through
 * handleCheckoutEvent. It checks K-dollar input locally with validateKDollar before any cart
 * update, and runs promo-code, K-dollar and refresh calls in viewModelScope. While those calls run
 * it sets loading flags, which isLoading merges. One-off dialogs go out through shared flows, and
 * the private Result operators at the end let each call split a response into cart and error.
 */
package com.valmera.projectsea.al_eshop.checkout

import android.app.Application
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.al_eshop.base.BaseALEshopFragmentViewModel
import com.valmera.projectsea.al_eshop.base.usecase.BaseALEshopUseCase
import com.valmera.projectsea.al_eshop.checkout.model.ALEshopCheckoutBundle
import com.valmera.projectsea.al_eshop.checkout.usecase.CheckoutUseCase
import com.valmera.projectsea.al_eshop.checkout.usecase.CheckoutUseCase.UpdateCartApiAction
import com.valmera.projectsea.al_eshop.model.Cart
import com.valmera.projectsea.api.api.al.eshop.request.ALEshopCheckCartResponseErrorCode
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.KDPUserManager
import com.valmera.projectsea.base.content.user.model.KDPUserPointBalance
import com.valmera.projectsea.base.error.ALApiResponseException
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.ErrorType
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.model.LanguageCode
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.utils.getAppString
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlin.math.floor
import kotlin.math.min

/**
 * The bundle supplies the starting cart and an optional exception. init reads that exception's
 * error code to choose between the price-update dialog and the contact-form check.
 */
class ALEshopCheckoutViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    baseALEshopUseCase: BaseALEshopUseCase,
    val usecase: CheckoutUseCase,
    val bundle: ALEshopCheckoutBundle
) : BaseALEshopFragmentViewModel(app, schedulerProvider, baseALEshopUseCase) {

    /**
     * The cart is null only until init copies bundle.cart in. After that it changes only when a
     * use-case call returns a non-null cart, so a failed call leaves the last good cart in place.
     */
    internal val _cart = MutableStateFlow<Cart?>(null)
    val cart = _cart.asStateFlow()

    // promo code related
    private val _promoCodeError = MutableStateFlow<String?>(null)
    /**
     * Only promo-code apply and remove set this flag; isLoading also reads it.
     */
    private val _promoCodeLoading = MutableStateFlow(false)
    /**
     * This turns true after any failed apply and turns false again only on PromoCodeChanged, so
     * the same code can't be resubmitted until the user edits it.
     */
    private val _isApplyDisabled = MutableStateFlow(false)

    /**
     * ::PromoCodeData takes its arguments by position, so the order here (loading, error,
     * disabled) must match the constructor. Swapping the two booleans would still compile.
     */
    val promoCodeData = combine(
        _promoCodeLoading,
        _promoCodeError,
        _isApplyDisabled,
        ::PromoCodeData
    )

    // k-dollar related
    internal val _kDollarLoading = MutableStateFlow(false)
    /**
     * The flow is eagerly started with false, so value can be read before any collector arrives.
     * It is true while either a K-dollar or refresh call, or a promo-code call, is running.
     */
    val isLoading = combine(
        _kDollarLoading,
        _promoCodeLoading
    ) { kDollarLoading, promoCodeLoading ->
        kDollarLoading or promoCodeLoading
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * This holds the result of validating what the user typed. It is set on a validation Error and
     * cleared when input is accepted or adjusted.
     */
    internal val _localDollarError = MutableStateFlow<KDollarError?>(null)
    /**
     * Whenever the cart changes, the K-dollar amount already stored on it is validated again, so
     * an error can appear even without new input.
     */
    private val _kDollarError = _cart.map { cart ->
        getKDollarError(cart)
    }
    // this combine kDollarError and localDollarError
    val kDollarError = combine(
        _kDollarError,
        _localDollarError
    ) { cartKDollarError, localKDollarError ->
        when {
            // Minimum-balance and minimum-spending errors from typed input come first, then the
            // same two from the cart, then the cart's electronic-payment error, and finally
            // whatever local value is left. For example, if the local error is
            // MinElectronicPaymentNotMet and the cart has MinSpendingNotMet, the cart's error is
            // shown.
            localKDollarError is KDollarError.MinBalanceNotMet || localKDollarError is KDollarError.MinSpendingNotMet -> localKDollarError
            cartKDollarError is KDollarError.MinBalanceNotMet || cartKDollarError is KDollarError.MinSpendingNotMet -> cartKDollarError
            cartKDollarError is KDollarError.MinElectronicPaymentNotMet -> cartKDollarError
            else -> localKDollarError
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * The flow is seeded with the current balance so that validateKDollar can read value at once.
     * Later LiveData updates then replace it.
     */
    private val kdpPointBalance = KDPUserManager.pointBalanceLiveData.asFlow()
        .stateIn(viewModelScope, SharingStarted.Eagerly, KDPUserManager.getKDPPointBalance())
    /**
     * With one buffer slot that drops the oldest value, tryEmit from the non-suspending event
     * handler always succeeds, and only the newest pending amount is kept.
     */
    private val _adjustedKDollarAmount = MutableSharedFlow<Int>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val adjustedKDollarAmount: Flow<Int> = _cart.map { cart ->
        val usedKDollar = cart?.useKDollar ?: 0
        // The payment total is clamped to zero or more, so this sum is never below usedKDollar.
        // For example, a total of 30.5 with 20 used gives min(50.5, 20) = 20.
        val remainingPayment = 0.0.coerceAtLeast(cart?.selectedPaymentTotal ?: 0.0) + usedKDollar
        min(remainingPayment, usedKDollar.toDouble()).toInt()
    }.run {
        // Merging lets the field show the validated amount as soon as it is entered, before the
        // API returns a cart carrying it.
        merge(this, _adjustedKDollarAmount)
    }

    /**
     * This flow is not stateIn, so each collector runs its own combine.
     */
    val kDollarData = combine(
        kDollarError,
        kdpPointBalance,
        ALUserManager.isKDPBoundFlow
    ) { error, balance, isUserBoundKDP ->
        KDollarData(isUserBoundKDP, error, balance)
    }

    // event
    private val _priceUpdateDialog = MutableSharedFlow<Unit>(replay = 1)
    /**
     * There is no replay and no buffer, so an emission made while nothing is collecting is lost.
     * By contrast, the price dialog above replays its last event to a collector that arrives
     * later.
     */
    private val _networkErrorDialog = MutableSharedFlow<Unit>()

    val showPriceUpdateDialogFlow = _priceUpdateDialog.asSharedFlow()
    val showNetworkErrorGeneralDialog = _networkErrorDialog.asSharedFlow()

    // error when the remaining electronic payment is below the minimum amount
    val cartPaymentAmountError = _cart
        .map { cart ->
            if (null == cart) return@map null

            val total = cart.selectedPaymentTotal
            when {
                // A total of zero means nothing is left to pay by card, so there is no error. With
                // the default minimum of 4, a total of 2.5 gives MinElectronicPaymentNotMet(4).
                total >= 0.01 && total < getMinElectronicPaymentAmount() -> CartPaymentAmountError.MinElectronicPaymentNotMet(
                    getMinElectronicPaymentAmount()
                )
                else -> null
            }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * This lets refreshCart drop a request while an earlier one is still running.
     */
    private var refreshJob: Job? = null

    init {
        _cart.value = bundle.cart
        viewModelScope.launch {
            // Any result other than ESHP005 leads to the contact check. When the price dialog is
            // shown, the contact form is not checked at all.
            when (ALEshopCheckCartResponseErrorCode.from(bundle.exception?.errorCode)) {
                ALEshopCheckCartResponseErrorCode.ESHP005 -> {
                    _priceUpdateDialog.emit(Unit)
                }
                else -> {
                    checkContactForm()
                }
            }
        }
    }

    // fills in the cart's contact information from the user profile when any part of it is missing
    internal suspend fun checkContactForm() {
        // Reading the current cart means that, when this runs after a refresh, the newly fetched
        // values are the ones checked.
        val cart = _cart.value
        val prefilledContactInformation = getPrefilledContactInformation()

        // Nothing is sent only when name, number and country code are all non-empty. If any one is
        // missing, all three are sent again.
        if (
            cart?.contactPerson.isNullOrEmpty().not()
            && cart?.contactNum.isNullOrEmpty().not()
            && cart?.contactNumCountryCode.isNullOrEmpty().not()
        ) {
            return
        }

        // The prefilled values keep whatever the cart already has and fill only the null fields
        // from the user profile.
        val action = UpdateCartApiAction.ContactInfo(
            prefilledContactInformation.prefilledName,
            prefilledContactInformation.prefilledCountryCode,
            prefilledContactInformation.prefilledPhoneNumber,
            null
        )

        val result = usecase.updateCart(action)
        // A failed update is ignored, and the cart keeps its missing fields.
        if (null != result.data) {
            _cart.value = result.data
        }
    }

    /**
     * Every screen action goes through here. Work that calls the API is launched in
     * viewModelScope, so it is cancelled when the view model is cleared.
     */
    fun handleCheckoutEvent(checkoutEvent: CheckoutEvent) {
        when (checkoutEvent) {
            is CheckoutEvent.ApplyCode -> {
                // A blank code clears the old message and makes no call.
                if (checkoutEvent.code.isBlank()) {
                    _promoCodeError.value = null
                    return
                }

                viewModelScope.launch {
                    _promoCodeLoading.value = true
                    _promoCodeError.value = null // reset the error on new api call

                    // This relies on the destructuring operators at the end of the file: the first
                    // part is the cart and the second is the error.
                    val (newCart, error) = usecase.applyPromoCode(checkoutEvent.code)

                    if (null != newCart) {
                        _cart.value = newCart
                    } else if (null != error) {
                        // An API response error becomes inline text under the field. Any other
                        // failure opens the general network dialog and leaves the text empty.
                        if (error.exception is ALApiResponseException) {
                            _promoCodeError.value = when (error.type) {
                                is ErrorType.Custom -> {
                                    val custom = error.type as ErrorType.Custom
                                    when {
                                        // Codes without "ESCOP" always get the generic message.
                                        // For ESCOP codes, a non-empty server message is shown as
                                        // is, and an empty message with ESCOP003 gets the
                                        // spend-amount text.
                                        !custom.code.contains("ESCOP") -> getAppString("v5_al_eshop_checkout_promotion_code_invalid_error")
                                        error.message.isEmpty() -> when (custom.code) {
                                            "ESCOP003" -> getAppString("v5_al_eshop_checkout_promotion_code_not_enough_spend_amount_error")
                                            else -> getAppString("v5_al_eshop_checkout_promotion_code_invalid_error")
                                        }
                                        else -> error.message
                                    }
                                }
                                else -> {
                                    getAppString("v5_al_eshop_checkout_promotion_code_invalid_error")
                                }
                            }
                        } else {
                            _networkErrorDialog.emit(Unit)
                        }

                        // The button is disabled after both inline errors and network failures.
                        _isApplyDisabled.value = true
                    }

                    // The flag is reset on every path, including when the call returns neither a
                    // cart nor an error.
                    _promoCodeLoading.value = false
                }
            }
            CheckoutEvent.RemoveCode -> {
                viewModelScope.launch {
                    _promoCodeLoading.value = true

                    val (newCart, error) = usecase.removePromoCode()

                    if (null != newCart) {
                        _cart.value = newCart
                    } else if (null != error && error.exception !is ALApiResponseException) {
                        _networkErrorDialog.emit(Unit)
                    }

                    _promoCodeLoading.value = false
                }
            }
            is CheckoutEvent.ApplyKDollar -> {
                // Non-numeric text becomes 0, which validateKDollar accepts without checks, so it
                // clears the K-dollar amount.
                val newValue = checkoutEvent.kDollar.toIntOrNull() ?: 0
                when (val validationResult = validateKDollar(newValue)) {
                    is UpdateKDollarActionResult.AdjustKDollar -> {
                        _localDollarError.value = null
                        val adjustedAmount = validationResult.adjustedAmount
                        // The amount is emitted before the call so the field changes at once. The
                        // call's error is dropped, and only a returned cart is applied.
                        _adjustedKDollarAmount.tryEmit(adjustedAmount)
                        viewModelScope.launch {
                            // call API asynchronously
                            _kDollarLoading.value = true
                            val action = UpdateCartApiAction.KDollar(adjustedAmount)
                            val (cart) = usecase.updateCart(action)

                            if (null != cart) {
                                _cart.value = cart
                            }

                            _kDollarLoading.value = false
                        }
                    }
                    is UpdateKDollarActionResult.Error -> {
                        // An invalid amount is reported but not sent, and the cart keeps its
                        // previous amount.
                        _localDollarError.value = validationResult.kDollarError
                    }
                    is UpdateKDollarActionResult.Proceed -> {
                        _localDollarError.value = null
                        val adjustedAmount = validationResult.inputAmount
                        _adjustedKDollarAmount.tryEmit(adjustedAmount)
                        viewModelScope.launch {
                            // call API asynchronously
                            _kDollarLoading.value = true
                            val action = UpdateCartApiAction.KDollar(adjustedAmount)
                            val (cart) = usecase.updateCart(action)

                            if (null != cart) {
                                _cart.value = cart
                            }

                            _kDollarLoading.value = false
                        }
                    }
                }
            }
            is CheckoutEvent.PromoCodeChanged -> {
                _isApplyDisabled.value = false
            }
            is CheckoutEvent.RefreshCart -> {
                // The two flags are passed through unchanged to refreshCart.
                refreshCart(checkoutEvent.showLoading, checkoutEvent.needCheckContactForm)
            }
        }
    }

    /**
     * Only an Error result counts here. Zero or an amount that would be adjusted yields no
     * cart-level error.
     */
    private fun getKDollarError(cart: Cart?): KDollarError? {
        if (null == cart) return null

        return when (val result = validateKDollar(cart.useKDollar)) {
            is UpdateKDollarActionResult.Error -> {
                result.kDollarError
            }
            else -> null
        }
    }

    fun getPrefilledContactInformation(): PrefilledContactInformation {
        val cart = _cart.value
        // The elvis operator replaces only null, so an empty name on the cart is kept as is and
        // the profile name is not used.
        val name = cart?.contactPerson ?: when (OneAppLanguageManager.currentLanguage) {
            LanguageCode.en -> ALUserManager.getUserData()?.nameInEnglish
            LanguageCode.zh_cn,
            LanguageCode.zh_hk -> ALUserManager.getUserData()?.nameInChinese
        }

        // When neither the cart nor the profile has a value, the country code falls back to "+852"
        // and the phone number to an empty string.
        return PrefilledContactInformation(
            prefilledName = name,
            prefilledCountryCode = cart?.contactNumCountryCode
                ?: ALUserManager.getUserData()?.countryCode
                ?: "+852",
            prefilledPhoneNumber = cart?.contactNum
                ?: ALUserManager.getUserData()?.mobile
                ?: ""
        )
    }

    private fun refreshCart(showLoading: Boolean, needCheckContactForm: Boolean) {
        // A refresh asked for while another is active is dropped, not queued, even if its flags
        // differ.
        if (refreshJob?.isActive == true) {
            return
        }
        refreshJob = viewModelScope.launch {
            // The K-dollar loading flag is reused here, so a refresh shown to the user also raises
            // isLoading.
            if (showLoading) _kDollarLoading.value = true

            val (newCart) = usecase.getCart()
            if (null != newCart) {
                _cart.value = newCart
            }

            // The contact check runs after the new cart is stored, so it sees the refreshed
            // contact fields.
            if (needCheckContactForm) {
                checkContactForm()
            }

            if (showLoading) _kDollarLoading.value = false
        }
    }

    /**
     * Example with configured minimums of 10 and the default electronic minimum of 4: a total of
     * 45.5, nothing used and a balance of 100 give maxKDollar 45. An input of 50 gives
     * AdjustKDollar(45), 43 leaves 2.5 and gives MinElectronicPaymentNotMet(4), and 30 gives
     * Proceed(30).
     */
    internal fun validateKDollar(inputKDollarAmount: Int): UpdateKDollarActionResult {
        // an empty or zero input needs no check
        if (inputKDollarAmount == 0) return UpdateKDollarActionResult.Proceed(0)

        val cart = _cart.value
        // The amount already applied is added back, so the limit is the full payable amount. A
        // total of 15.5 with 30 used gives the same 45.5 as 45.5 with nothing used.
        val remainingPayment = (cart?.selectedPaymentTotal ?: 0.0) + (cart?.useKDollar ?: 0)
        val balance = kdpPointBalance.value?.kDollarBalance ?: 0
        // floor makes a fractional payable amount round down to whole K-dollars.
        val maxKDollar = floor(min(remainingPayment, balance.toDouble())).toInt()

        return when {
            // A balance below the minimum makes any non-zero input fail first, whatever its size.
            balance < getMinKDollarBalance() -> {
                val error = KDollarError.MinBalanceNotMet(getMinKDollarBalance())
                UpdateKDollarActionResult.Error(error)
            }
            inputKDollarAmount < getMinKDollarSpending() -> {
                val error = KDollarError.MinSpendingNotMet(getMinKDollarSpending())
                UpdateKDollarActionResult.Error(error)
            }
            // Only inputs strictly below the cap are checked against the electronic minimum. An
            // input at or above the cap goes to the adjust branches below.
            inputKDollarAmount < min(balance, maxKDollar) -> {
                val newRemainingPayment = remainingPayment - inputKDollarAmount
                when {
                    // A new remaining amount of zero means the cart is fully covered by K-dollars,
                    // so it is allowed.
                    0 < newRemainingPayment && newRemainingPayment < getMinElectronicPaymentAmount() -> {
                        val error = KDollarError.MinElectronicPaymentNotMet(getMinElectronicPaymentAmount())
                        UpdateKDollarActionResult.Error(error)
                    }
                    else -> {
                        UpdateKDollarActionResult.Proceed(inputKDollarAmount)
                    }
                }
            }
            // Since maxKDollar is floor(min(remainingPayment, balance)), it is never above
            // balance, so this branch returns the cap.
            balance >= maxKDollar -> {
                UpdateKDollarActionResult.AdjustKDollar(maxKDollar)
            }
            else -> {
                val adjustedAmount = balance
                UpdateKDollarActionResult.AdjustKDollar(adjustedAmount)
            }
        }
    }

    data class PrefilledContactInformation(
        val prefilledName: String?,
        val prefilledCountryCode: String?,
        val prefilledPhoneNumber: String?
    )

    /**
     * These are the screen actions accepted by handleCheckoutEvent.
     */
    sealed class CheckoutEvent {
        data class RefreshCart(
            val showLoading: Boolean,
            val needCheckContactForm: Boolean
        ) : CheckoutEvent()
        /**
         * The raw field text is passed in; parsing and validation happen in the handler.
         */
        data class ApplyKDollar(val kDollar: String) : CheckoutEvent()
        data class ApplyCode(val code: String) : CheckoutEvent()
        data object RemoveCode : CheckoutEvent()
        data object PromoCodeChanged : CheckoutEvent()
    }

    /**
     * The error carries the threshold so the screen can show it in the message.
     */
    sealed class CartPaymentAmountError {
        data class MinElectronicPaymentNotMet(val minElectronicPayment: Int) : CartPaymentAmountError()
    }

    /**
     * The balance is nullable because kdpPointBalance can hold null, and validation then treats it
     * as 0.
     */
    data class KDollarData(
        val isUserBoundKDP: Boolean,
        val error: KDollarError?,
        val balance: KDPUserPointBalance?
    )

    data class PromoCodeData(
        val isPromoCodeLoading: Boolean,
        val apiErrorMessage: String?,
        val isApplyDisabled: Boolean
    )

    /**
     * Proceed and AdjustKDollar both lead to a cart update with their amount, while Error only
     * sets the local error.
     */
    sealed class UpdateKDollarActionResult {
        data class Error(val kDollarError: KDollarError) : UpdateKDollarActionResult()
        data class Proceed(val inputAmount: Int) : UpdateKDollarActionResult()
        data class AdjustKDollar(val adjustedAmount: Int) : UpdateKDollarActionResult()
    }

    /**
     * Each error carries the threshold that was not met, for display.
     */
    sealed class KDollarError {
        data class MinSpendingNotMet(val minInputValue: Int) : KDollarError()
        data class MinElectronicPaymentNotMet(val minElectronicPayment: Int) : KDollarError()
        data class MinBalanceNotMet(val minBalance: Int) : KDollarError()
    }

    companion object {
        /**
         * Both the minimum balance and the minimum spending read the same global value.
         */
        fun getMinKDollarBalance(): Int {
            return GlobalOneAppData.alEshopUseKDollarMinimumAmount
        }

        fun getMinKDollarSpending(): Int {
            return GlobalOneAppData.alEshopUseKDollarMinimumAmount
        }

        /**
         * A missing system variable or one that is not numeric falls back to 4.
         */
        fun getMinElectronicPaymentAmount(): Int {
            return GlobalOneAppData.oneAppSystemVariable
                ?.alEshopCheckoutMinimumAmount
                ?.toIntOrNull() ?: 4 // default to 4
        }

        /** Either flag set, as the page's loading flags are combined (CombineOrReference). */
        fun combineOr(first: Boolean, second: Boolean): Boolean = first || second
    }
}

// The use cases answer a Result; these calls take its cart and error apart (the data of a
// success, the error of a failure).
private operator fun <T> Result<T>.component1(): T? = data
/**
 * Call sites written as val (cart) use only component1, so any error from those calls is
 * discarded.
 */
private operator fun <T> Result<T>.component2(): Error? = error
