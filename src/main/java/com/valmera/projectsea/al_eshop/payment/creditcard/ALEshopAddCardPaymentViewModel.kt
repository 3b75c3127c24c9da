/*
 * Keeps the add-card form's typed values in private fields, which text watchers fill for the
 * number, holder and CVV fields and events fill for the expiry and a scan result, and reposts
 * display models so the page shows them. Every change goes through updateButton, which enables the
 * bind button only when formIsWhole holds and no bind is running. Binding first turns the card
 * into a Stripe card source through a suspended callback and refuses an id already in the bundle's
 * list. Otherwise it asks the use case to add the card by that source id with the save-card tick,
 * and reports success or failure through the flows. The loading flag blocks a second bind while
 * one runs, and each of the three outcomes clears it.
 */
package com.valmera.projectsea.al_eshop.payment.creditcard

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.stripe.android.ApiResultCallback
import com.stripe.android.model.CardParams
import com.stripe.android.model.Source
import com.stripe.android.model.SourceParams
import com.valmera.projectsea.al_eshop.base.BaseALEshopFragmentViewModel
import com.valmera.projectsea.al_eshop.base.usecase.BaseALEshopUseCase
import com.valmera.projectsea.al_eshop.model.StripeSource
import com.valmera.projectsea.al_eshop.payment.ALEShopPaymentManager
import com.valmera.projectsea.al_eshop.payment.creditcard.usecase.AddCardPaymentUseCase
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.edittext.OneAppButtonType
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel
import com.valmera.projectsea.base.ui.edittext.afterTextChangedWatcher
import com.valmera.projectsea.base.utils.getAppString
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * The e-shop's add-card page: the card number, holder, expiry (MM/YY) and CVV fields, the save-card
 * tick and the camera scan. Binding turns the card into a Stripe source and hands its id to the
 * server; a card whose source is already in [bundle]'s list is refused.
 */
class ALEshopAddCardPaymentViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    baseALEshopUseCase: BaseALEshopUseCase,
    val bundle: ALEshopAddCardBundle,
    val useCase: AddCardPaymentUseCase
) : BaseALEshopFragmentViewModel(app, schedulerProvider, baseALEshopUseCase) {

    /** The camera uses of this page; [permissionKey] is the text key of its permission popup. */
    enum class RegisterCarDetailCameraType(val permissionKey: String) {
        /**
         * The only constant; onClickIconCreditCardCamera posts it to requestCameraPermission.
         */
        SCAN_CREDIT_CARD("v5_al_eshop_checkout_add_new_card_camera_access_popup_msg")
    }

    /** Binding errors the page shows itself; the texts are text keys. */
    sealed class CardBindingAPIError {
        /**
         * bindCard emits this through manuallyHandleErrorFlow when the new source's id is already
         * in the bundle's list, leaving buttonText null and closeSelfFragment false by default.
         */
        data class KDPCreateCardErrorWithMessage(
            val message: String,
            val title: String,
            val buttonText: String? = null,
            val closeSelfFragment: Boolean = false
        ) : CardBindingAPIError()
    }

    /**
     * Inputs the page sends to handleEvent, which handles each one.
     */
    sealed class ALEshopAddCardPaymentEvent {
        data class OnUpdateExpireDate(val expireDate: String) : ALEshopAddCardPaymentEvent()
        object OnScanPermissionGranted : ALEshopAddCardPaymentEvent()
        object OnClickBindCard : ALEshopAddCardPaymentEvent()
        object OnFinishEditingCardNumber : ALEshopAddCardPaymentEvent()
        object OnUpdateCreditCardViewStatus : ALEshopAddCardPaymentEvent()
        data class OnOcrScanResult(val cardNumber: String, val expiryMonth: String?, val expiryYear: String?) :
            ALEshopAddCardPaymentEvent()
    }

    /**
     * The typed values as the watchers and events store them: the card number as digits only, the
     * holder trimmed, the expiry as MM/YY text and the CVV as typed.
     */
    private var cardNumber = ""
    private var cardHolder = ""
    private var expireDate = ""
    private var cvv = ""
    /**
     * The invalid-number message. OnFinishEditingCardNumber sets it and
     * OnUpdateCreditCardViewStatus clears it. restore reposts it, so it survives a repost of the
     * fields.
     */
    private var cardNumberError: String? = null

    /**
     * True while a bind runs. bindCard sets it before launching and clears it at the end, and
     * updateButton keeps the button disabled in between.
     */
    val loadingLiveData = MutableLiveData(false)
    val issuerLoadingLiveData = MutableLiveData(false)
    /** The dark cover over the form while a card is being bound. */
    val isShowBlackBlock: LiveData<Boolean> = loadingLiveData
    /**
     * The save-card tick, passed to the server call as the save flag; it starts false.
     */
    val isSaveCardCheck = MutableLiveData(false)

    val creditCardLiveData = MutableLiveData<OneAppEditTextDisplayModel>()
    val cardHolderLiveData = MutableLiveData<OneAppEditTextDisplayModel>()
    val cardExpireDateLiveData = MutableLiveData<OneAppEditTextDisplayModel>()
    val cardCVVPinLiveData = MutableLiveData<OneAppEditTextDisplayModel>()
    val actionButtonDisplayModelLiveData = MutableLiveData<OneAppButtonDisplayModel>()

    val requestCameraPermission = SingleLiveData<RegisterCarDetailCameraType>()
    /**
     * It has no replay, so a value emitted while nothing collects is dropped.
     */
    val openCreditCardCamera = MutableSharedFlow<Unit>()
    val manuallyHandleErrorFlow = MutableSharedFlow<CardBindingAPIError>()
    /**
     * Receives both a Stripe failure and a server failure from bindCard.
     */
    val generalErrorFlow = SingleLiveData<Result<Unit>>()
    /**
     * Emits the server's returned source; this is null when the response has no source or the
     * source has no id.
     */
    val addCardSuccessFlow = MutableSharedFlow<StripeSource?>()

    /**
     * Flips the tick, treating a null value as unticked.
     */
    val onClickSaveCard: () -> Unit = { isSaveCardCheck.value = isSaveCardCheck.value != true }
    val onClickIconCreditCardCamera: () -> Unit = {
        requestCameraPermission.value = RegisterCarDetailCameraType.SCAN_CREDIT_CARD
    }

    /**
     * Only digits are kept, so spaces in the field don't count toward the 13..19 length; "4242
     * 4242 4242 4242" is stored as 16 digits.
     */
    private val cardNumberWatcher = afterTextChangedWatcher { cardNumber = it.filter { c -> c.isDigit() }; updateButton() }
    /**
     * Trimmed, so a holder of only spaces counts as empty and keeps the button disabled.
     */
    private val cardHolderWatcher = afterTextChangedWatcher { cardHolder = it.trim(); updateButton() }
    /**
     * The CVV is stored as typed; formIsWhole checks only its length.
     */
    private val cvvWatcher = afterTextChangedWatcher { cvv = it; updateButton() }

    /**
     * Posts every field model and the button once, so each LiveData holds a value before the page
     * observes it.
     */
    init {
        restore()
    }

    /** Posts the four fields and the button again from what was typed, e.g. after a scan. */
    fun restore() {
        // The error message rides along, so a repost keeps an earlier invalid-number warning on
        // screen.
        creditCardLiveData.value = OneAppEditTextDisplayModel(
            type = OneAppButtonType.NORMAL, inputValue = cardNumber, errorMsg = cardNumberError,
            maxLength = 19, editTextWatcher = cardNumberWatcher
        )
        cardHolderLiveData.value = OneAppEditTextDisplayModel(
            type = OneAppButtonType.NORMAL, inputValue = cardHolder, editTextWatcher = cardHolderWatcher
        )
        // The page's own watcher puts the "/" in, so this field is fed through OnUpdateExpireDate.
        cardExpireDateLiveData.value = OneAppEditTextDisplayModel(
            type = OneAppButtonType.NORMAL, inputValue = expireDate, maxLength = 5
        )
        cardCVVPinLiveData.value = OneAppEditTextDisplayModel(
            type = OneAppButtonType.NORMAL, inputValue = cvv, maxLength = 4, editTextWatcher = cvvWatcher
        )
        updateButton()
    }

    /**
     * Parses expireDate as month/two-digit year. "07/27" and "7/27" give (7, 2027). "13/27" gives
     * null because the month is out of range, "07/2027" gives null because the year is not two
     * digits, and text without "/" gives null.
     */
    private fun expiry(): Pair<Int, Int>? {
        val parts = expireDate.split("/")
        val month = parts.getOrNull(0)?.toIntOrNull() ?: return null
        val year = parts.getOrNull(1)?.takeIf { it.length == 2 }?.toIntOrNull() ?: return null
        return if (month in 1..12) Pair(month, 2000 + year) else null
    }

    /** The bind button is enabled once every field holds a whole value. */
    private fun formIsWhole() =
        cardNumber.length in 13..19 && cardHolder.isNotEmpty() && expiry() != null && cvv.length in 3..4

    /**
     * The label comes from a text key. The button is enabled only when the form is whole and no
     * bind is loading.
     */
    private fun updateButton() {
        actionButtonDisplayModelLiveData.value = OneAppButtonDisplayModel(
            getAppString("v5_al_eshop_checkout_add_new_card_btn_confirm"),
            if (formIsWhole() && loadingLiveData.value != true) OneAppButtonStatus.ENABLE else OneAppButtonStatus.DISABLE
        )
    }

    /**
     * Dispatches each page event to the stored state, the flows or bindCard.
     */
    fun handleEvent(event: ALEshopAddCardPaymentEvent) {
        when (event) {
            is ALEshopAddCardPaymentEvent.OnUpdateExpireDate -> {
                // Stored as received; only expiry() judges whether it is valid.
                expireDate = event.expireDate
                updateButton()
            }
            ALEshopAddCardPaymentEvent.OnScanPermissionGranted -> viewModelScope.launch { openCreditCardCamera.emit(Unit) }
            ALEshopAddCardPaymentEvent.OnFinishEditingCardNumber -> {
                // Only a non-empty number outside 13..19 digits is flagged. An empty field shows
                // no error, while 12 digits show the message.
                cardNumberError = if (cardNumber.isNotEmpty() && cardNumber.length !in 13..19) {
                    getAppString("v5_al_eshop_checkout_add_new_card_invalid_card_number")
                } else null
                // copy keeps the watcher and the max length that restore set.
                creditCardLiveData.value = creditCardLiveData.value?.copy(inputValue = cardNumber, errorMsg = cardNumberError)
            }
            ALEshopAddCardPaymentEvent.OnUpdateCreditCardViewStatus -> {
                // Clears the stored error too, so a later restore does not bring the message back.
                cardNumberError = null
                creditCardLiveData.value = creditCardLiveData.value?.copy(inputValue = cardNumber, errorMsg = null)
            }
            is ALEshopAddCardPaymentEvent.OnOcrScanResult -> {
                // Replaces the number with the scanned digits. The expiry changes only when the
                // month parses and a year is present: month "7" with year "2027" becomes "07/27",
                // while an unreadable month keeps the earlier expiry.
                cardNumber = event.cardNumber.filter { it.isDigit() }
                val month = event.expiryMonth?.toIntOrNull()
                val year = event.expiryYear?.takeLast(2)
                if (month != null && year != null) {
                    expireDate = "%02d/%s".format(month, year)
                }
                // The scan changed the values outside the watchers, so every field is reposted.
                restore()
            }
            ALEshopAddCardPaymentEvent.OnClickBindCard -> bindCard()
        }
    }

    /**
     * Runs only with a parseable expiry, a whole form and no bind already loading.
     */
    private fun bindCard() {
        // Returns silently when the expiry can't be parsed, before the other checks.
        val (month, year) = expiry() ?: return
        if (!formIsWhole() || loadingLiveData.value == true) return
        // The flag is set before launching, so a second click in the meantime returns at the check
        // above; updateButton then disables the button.
        loadingLiveData.value = true
        updateButton()
        viewModelScope.launch {
            // The year is the four-digit form from expiry(), e.g. 2027 for "27".
            val cardParams = CardParams(cardNumber, month, year, cvv, cardHolder)
            val source = createSource(cardParams)
            if (source is Result.OnError) {
                generalErrorFlow.value = Result.OnError(source.error)
            } else if (source.data?.id in bundle.existingCardIdList) {
                manuallyHandleErrorFlow.emit(
                    CardBindingAPIError.KDPCreateCardErrorWithMessage(
                        message = "v5_al_eshop_checkout_add_new_card_card_already_added_msg",
                        title = "v4_general_popup_default_title"
                    )
                )
            } else {
                // A source without an id is sent as an empty string.
                val result = useCase.addCardForPaymentByStripeSource(source.data?.id.orEmpty(), isSaveCardCheck.value == true)
                if (result is Result.OnSuccess) {
                    addCardSuccessFlow.emit(StripeSource.from(result.data?.source))
                } else {
                    // Falls back to the default error when the failed result carries none.
                    generalErrorFlow.value = Result.OnError(result.error ?: Error.defaultError)
                }
            }
            // Reached after all three branches, so the loading flag clears and the button is
            // recomputed.
            loadingLiveData.value = false
            updateButton()
        }
    }

    /** The card as a Stripe card source, through the e-shop's Stripe account. */
    private suspend fun createSource(cardParams: CardParams): Result<Source> = suspendCoroutine { coroutine ->
        ALEShopPaymentManager(getApplication()).stripe.createSource(
            SourceParams.createCardParams(cardParams), null, null,
            object : ApiResultCallback<Source> {
                // Each callback resumes the suspended call with a Result, so a Stripe failure
                // comes back as Result.OnError, converted by BasicErrorHandler, rather than as an
                // exception.
                override fun onSuccess(result: Source) = coroutine.resume(Result.OnSuccess(result))
                override fun onError(e: Exception) = coroutine.resume(Result.OnError(BasicErrorHandler().extraError(e)))
            }
        )
    }
}
