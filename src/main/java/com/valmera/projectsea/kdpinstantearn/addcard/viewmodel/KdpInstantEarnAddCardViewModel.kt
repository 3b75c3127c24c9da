/*
 * Drives the add-card page for one card type, fixed by the bundle. Keystrokes arrive as events
 * through onEvent and are kept in private text fields; each change rebuilds the form data and the
 * action button's state, and inline errors are copied into the edit-text display models. For Visa
 * and Mastercard, losing focus or the add click validates the number and then looks up the issuer
 * by its first six digits, caching the result until those digits change. The add click then runs
 * the enrollment and Stripe set-up requests and emits a Stripe bundle for the screen; createCard
 * and finishAddCard are the public steps that follow, sending the RSA-encrypted number and
 * fetching offers. For Octopus, the bind event checks length and check digit before calling the
 * bind request, and one-off outcomes leave through shared flows that have no replay.
 */
package com.valmera.projectsea.kdpinstantearn.addcard.viewmodel

import android.app.Application
import android.util.Base64
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.base.bundle.kdpinstantearn.KdpInstantEarnBundle
import com.valmera.projectsea.base.content.user.KDPUserManager
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.edittext.OneAppButtonType
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextInputType
import com.valmera.projectsea.base.ui.edittext.afterEditableChangedWatcher
import com.valmera.projectsea.kdpinstantearn.KdpInstantEarnConstants
import com.valmera.projectsea.kdpinstantearn.R
import com.valmera.projectsea.kdpinstantearn.addcard.KdpInstantEarnAddCardBundle
import com.valmera.projectsea.kdpinstantearn.addcard.KdpInstantEarnStripePaymentBundle
import com.valmera.projectsea.kdpinstantearn.addcard.model.AddCardUIModel
import com.valmera.projectsea.kdpinstantearn.addcard.model.CardDataValidState
import com.valmera.projectsea.kdpinstantearn.addcard.model.CardIin
import com.valmera.projectsea.kdpinstantearn.addcard.model.InstantEarnCreditCardFormData
import com.valmera.projectsea.kdpinstantearn.addcard.model.InstantEarnOctopusCardFormData
import com.valmera.projectsea.kdpinstantearn.addcard.model.RSAPan
import com.valmera.projectsea.kdpinstantearn.addcard.usecase.KdpInstantEarnAddCardUseCase
import com.stripe.android.model.CardParams
import com.stripe.android.model.PaymentMethodCreateParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

/**
 * The KDP Instant Earn Add Card Screen ViewModel: the card form's checks, the card issuer (IIN)
 * look-up, the Stripe set-up of a Visa / Mastercard, the Octopus binding and the add-card call.
 */
class KdpInstantEarnAddCardViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    val useCase: KdpInstantEarnAddCardUseCase,
    val bundle: KdpInstantEarnAddCardBundle,
    activityBundle: KdpInstantEarnBundle,
) : BaseViewModel(app, schedulerProvider) {

    /** The card being added: its type decides the form and the error texts. */
    val cardEntry: KdpInstantEarnAddCardBundle get() = bundle

    /** The activity's bundle: its entry point goes into the analytics events. */
    val analyticsHelper: KdpInstantEarnBundle = activityBundle

    /**
     * Property initializers run top to bottom, so this must stay above the edit-text flows, which
     * read their titles and hints from uiModel.value while they are constructed.
     */
    val uiModel: MutableStateFlow<AddCardUIModel> = MutableStateFlow(
        AddCardUIModel(
            bundle.type,
            { onEvent(KdpInstantAddCardEvent.OnClickOtherFormatError) },
            ContextCompat.getColor(app, R.color.kdp_gold_3)
        )
    )

    /**
     * Public and mutable, but this class writes it only through setLoading.
     */
    val loadingState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Raised only for the duration of the issuer look-up in checkCreditCardNumber; both visibility
     * flows below derive from it.
     */
    private val iinLoading = MutableStateFlow(false)

    /** The issuer spinner shows while the IIN is looked up, in place of the camera icon. */
    val iinLoadingVisibility: StateFlow<Int> =
        VisibleWhenTrueFlow(iinLoading).stateIn(viewModelScope, SharingStarted.Eagerly, android.view.View.GONE)

    /**
     * Eagerly started with VISIBLE, so the camera icon shows before the first look-up and the two
     * icons are never both visible at start.
     */
    val cameraIconVisibility: StateFlow<Int> =
        VisibleWhenFalseFlow(iinLoading).stateIn(viewModelScope, SharingStarted.Eagerly, android.view.View.VISIBLE)

    /**
     * Exposed read-only; onClickTerms is the only writer and flips the value through getMutable.
     */
    val isAgreeIAcceptStateFlow: StateFlow<Boolean> = MutableStateFlow(false)

    // The typed values; the edit texts' models carry only what the view model writes into them.
    private var cardNumber = ""
    /**
     * Kept as "MM/YY" once complete; updateActionButton and OnUpdateExpireDate treat length 5 as
     * complete.
     */
    private var cardExpire = ""
    private var cardCvc = ""
    /**
     * Octopus fields are raw text, not filtered to digits as the card number is.
     */
    private var octopusNumber = ""
    private var octopusCheckDigit = ""

    /**
     * maxLength counts characters in the edit text, while cardNumber holds only its digits.
     */
    val creditCardNumberStateFlow: StateFlow<OneAppEditTextDisplayModel> = MutableStateFlow(
        OneAppEditTextDisplayModel(
            type = OneAppButtonType.NORMAL,
            title = uiModel.value.number,
            hint = uiModel.value.numberPlaceholder,
            editTextWatcher = afterEditableChangedWatcher { onEvent(KdpInstantAddCardEvent.OnCreditCardTextChanged(it)) },
            editTextInputType = OneAppEditTextInputType.NUMBER,
            maxLength = 19,
            editTextIconLeft = uiModel.value.numberIcon,
        )
    )

    /**
     * This model has no text watcher; the expiry value arrives whole through OnUpdateExpireDate
     * instead.
     */
    val cardExpireStateFlow: StateFlow<OneAppEditTextDisplayModel> = MutableStateFlow(
        OneAppEditTextDisplayModel(
            type = OneAppButtonType.NORMAL,
            title = uiModel.value.expiryDate,
            hint = uiModel.value.expiryDatePlaceholder,
            editTextInputType = OneAppEditTextInputType.NUMBER,
        )
    )

    /**
     * The 4-character limit is on input only; whether a CVC is valid is decided by
     * InstantEarnCreditCardFormData.isValidCardCvc.
     */
    val cardCvcStateFlow: StateFlow<OneAppEditTextDisplayModel> = MutableStateFlow(
        OneAppEditTextDisplayModel(
            type = OneAppButtonType.NORMAL,
            title = uiModel.value.cvv,
            hint = uiModel.value.cvvPlaceholder,
            editTextWatcher = afterEditableChangedWatcher { onEvent(KdpInstantAddCardEvent.OnCVVTextChanged(it)) },
            editTextInputType = OneAppEditTextInputType.NUMBER,
            maxLength = 4,
        )
    )

    /**
     * One model carries two inputs: the number and the bracketed check digit, each with its own
     * watcher and event.
     */
    val octopusCardNumberStateFlow: StateFlow<OneAppEditTextDisplayModel> = MutableStateFlow(
        OneAppEditTextDisplayModel(
            type = OneAppButtonType.NORMAL,
            title = uiModel.value.number,
            hint = uiModel.value.numberPlaceholder,
            editTextWatcher = afterEditableChangedWatcher { onEvent(KdpInstantAddCardEvent.Octopus.OnCardNumberTextChanged(it)) },
            editTextInputType = OneAppEditTextInputType.NUMBER,
            displayOctopusBracket = true,
            octopusBracketWatcher = afterEditableChangedWatcher { onEvent(KdpInstantAddCardEvent.Octopus.OnCheckDigitTextChanged(it)) },
            octopusHint = uiModel.value.octopusCheckDigitPlaceholder,
        )
    )

    /**
     * Starts disabled; updateActionButton is the only place that enables it.
     */
    val actionButtonDisplayModelStateFlow: StateFlow<OneAppButtonDisplayModel> = MutableStateFlow(
        OneAppButtonDisplayModel(name = uiModel.value.button, status = OneAppButtonStatus.DISABLE)
    )

    /** The form as last typed; the other-card-type page is prefilled from it. */
    val creditInstantCheckStateFlow: StateFlow<InstantEarnCreditCardFormData?> = MutableStateFlow(null)

    /**
     * OnInit means no look-up result is held for the current six-digit prefix; non-null data stops
     * further look-ups until the prefix changes.
     */
    val cardIinResultFlow: StateFlow<Result<CardIin?>> = MutableStateFlow(Result.OnInit())

    /**
     * Set from the look-up's cardIinName; analytics and getOffers in finishAddCard read it.
     */
    val cardIinNameFlow: StateFlow<String?> = MutableStateFlow(null)

    /**
     * A MutableSharedFlow with no replay or buffer drops values emitted while nobody collects.
     */
    val manuallyHandleErrorFlow: SharedFlow<KdpBindingCardAPIError> = MutableSharedFlow()

    val openCreditCardCamera: SharedFlow<Unit> = MutableSharedFlow()

    /**
     * Public and mutable; requestCameraPermission below is the read-only view of the same flow.
     */
    val cameraTypeFlow: MutableSharedFlow<RegisterCarDetailCameraType?> = MutableSharedFlow()

    val requestCameraPermission: SharedFlow<RegisterCarDetailCameraType?> = cameraTypeFlow.asSharedFlow()

    val setupStripeAndSavePayment: SharedFlow<KdpInstantEarnStripePaymentBundle> = MutableSharedFlow()

    /**
     * Private writer for one-off page results; the screen collects the internal read-only view
     * below.
     */
    private val eventResultFlow = MutableSharedFlow<KdpInstantEarnAddCardEventResult>()

    internal val eventResultSharedFlow: SharedFlow<KdpInstantEarnAddCardEventResult> = eventResultFlow.asSharedFlow()

    /**
     * Toggling the terms only refreshes the button; no field check runs here.
     */
    val onClickTerms: () -> Unit = {
        getMutable(isAgreeIAcceptStateFlow).value = !isAgreeIAcceptStateFlow.value
        updateActionButton()
    }

    /**
     * Returns the launched Job so callers can hold or cancel it.
     */
    val onClickIconCreditCardCamera: () -> Job = {
        viewModelScope.launch { EmitScanCreditCardType(this@KdpInstantEarnAddCardViewModel).invoke() }
    }

    fun setLoading(isLoading: Boolean) {
        loadingState.value = isLoading
    }

    /**
     * Single entry point for the screen's events; text-change events mutate state synchronously,
     * while checks and network calls are launched in viewModelScope.
     */
    fun onEvent(event: KdpInstantAddCardEvent) {
        when (event) {
            is KdpInstantAddCardEvent.OnCreditCardTextChanged -> {
                // Only digits are kept, so "4242 42" is stored as "424242".
                val number = event.s?.toString().orEmpty().filter { it.isDigit() }
                // A change that leaves the digits the same, such as an added separator, is
                // ignored, so errors and the issuer result are not reset.
                if (number != cardNumber) {
                    // A new number drops the issuer found for the old one.
                    if (number.take(6) != cardNumber.take(6)) {
                        // Example: going from "424242" to "4242421" keeps the issuer; going to
                        // "424243" clears it so the next check looks the issuer up again.
                        getMutable(cardIinResultFlow).value = Result.OnInit()
                        getMutable(cardIinNameFlow).value = null
                    }
                    cardNumber = number
                    // Errors are cleared while typing and only shown again when a check runs.
                    showCreditCardError(KdpAddCardFormCheckingError.CreditCard.None)
                    updateForm()
                }
            }
            KdpInstantAddCardEvent.OnFinishEditingCreditCardNumber -> {
                // An empty number is skipped on focus loss; the empty-number error appears only
                // from the add-click pre-check.
                if (cardNumber.isNotEmpty()) viewModelScope.launch { checkCreditCardNumber() }
            }
            KdpInstantAddCardEvent.OnUpdateCreditCardViewStatus -> {
                viewModelScope.launch { eventResultFlow.emit(KdpInstantEarnAddCardEventResult.ClickEditText) }
            }
            is KdpInstantAddCardEvent.OnCVVTextChanged -> {
                // Unlike the card number, the CVC is kept as typed without digit filtering.
                cardCvc = event.s?.toString().orEmpty()
                showCvcError(KdpAddCardFormCheckingError.Cvc.None)
                updateForm()
            }
            // checkCvc returns None for an empty CVC, so leaving the field blank shows no inline
            // error; updateActionButton still keeps the button disabled.
            KdpInstantAddCardEvent.OnFinishEditingCvv -> showCvcError(checkCvc())
            is KdpInstantAddCardEvent.OnUpdateExpireDate -> {
                // Example: "07/2" (length 4) shows no error; "07/27" is checked at once.
                cardExpire = event.expireDate
                // The date is judged once it is whole ("MM/YY"); while typing no error shows.
                showExpireError(
                    if (cardExpire.length == 5) checkExpireDate() else KdpAddCardFormCheckingError.ExpireDate.None
                )
                updateForm()
            }
            is KdpInstantAddCardEvent.OnOcrScanResult -> onOcrScanResult(event)
            KdpInstantAddCardEvent.OnClickOtherFormatError -> viewModelScope.launch { switchToOtherCardType() }
            // Launched because the number check may suspend on the issuer look-up.
            KdpInstantAddCardEvent.OnAddCardPreCheck -> viewModelScope.launch { addCardPreCheck() }
            is KdpInstantAddCardEvent.OnStripeSetupReady -> viewModelScope.launch { StripeSetupHandler(event, this@KdpInstantEarnAddCardViewModel).invoke() }
            is KdpInstantAddCardEvent.AnalyticsAddCardClick -> {
                // The event name follows the card type, and a missing issuer name is logged as an
                // empty string.
                analyticsTracker.logEvent(
                    addCardClickEventName(),
                    AddCardClickLogger(event, this, cardIinNameFlow.value.orEmpty())
                )
            }
            is KdpInstantAddCardEvent.AnalyticsVisaError -> analyticsTracker.logEvent("visa_enrollment_error", VisaErrorLogger(event))
            is KdpInstantAddCardEvent.Octopus.OnCardNumberTextChanged -> {
                octopusNumber = event.s?.toString().orEmpty()
                showOctopusError(KdpAddCardFormCheckingError.Octopus.None)
                // Octopus changes skip updateForm because the credit card form data does not use
                // the Octopus fields.
                updateActionButton()
            }
            is KdpInstantAddCardEvent.Octopus.OnCheckDigitTextChanged -> {
                octopusCheckDigit = event.s?.toString().orEmpty()
                showOctopusError(KdpAddCardFormCheckingError.Octopus.None)
                updateActionButton()
            }
            KdpInstantAddCardEvent.Octopus.OnFinishEditingCardNumber,
            KdpInstantAddCardEvent.Octopus.OnFinishEditingCheckDigit -> {
                // Both finish events run the same check, and it is skipped while the number is
                // empty.
                if (octopusNumber.isNotEmpty()) showOctopusError(checkOctopus())
            }
            KdpInstantAddCardEvent.Octopus.OnBindCard -> viewModelScope.launch { bindOctopusCard() }
            KdpInstantAddCardEvent.OnScanPermissionGranted -> {
                // Launched because emit suspends; with no collector at that moment, the Unit is
                // dropped.
                viewModelScope.launch { getMutable(openCreditCardCamera).emit(Unit) }
            }
        }
    }

    /** The values kept when the page is opened again for the other card type. */
    fun prefillData(creditCard: String, expiryMonth: String, expiryYear: String, cvv: String, rewardTypeSelection: Boolean) {
        // No issuer state is reset here, so a previous look-up result stays in place.
        cardNumber = creditCard
        // Both parts empty gives ""; only one part empty gives, for example, "07/", which has
        // length 3 and keeps the button disabled.
        cardExpire = if (expiryMonth.isEmpty() && expiryYear.isEmpty()) "" else "$expiryMonth/$expiryYear"
        cardCvc = cvv
        // Pushes the prefilled values into the edit-text models so the fields show them.
        getMutable(creditCardNumberStateFlow).value = creditCardNumberStateFlow.value.copy(inputValue = cardNumber)
        getMutable(cardExpireStateFlow).value = cardExpireStateFlow.value.copy(inputValue = cardExpire)
        getMutable(cardCvcStateFlow).value = cardCvcStateFlow.value.copy(inputValue = cardCvc)
        updateForm()
    }

    /**
     * Encrypts the card number with the member's RSA key and adds the card that Stripe set up.
     */
    suspend fun createCard(kdpMemberNumber: String, rsaPan: RSAPan, setupIntentId: String, cardIinCode: String) {
        val result = withContext(Dispatchers.IO) {
            // Any exception from key parsing or encryption becomes null, which then takes the same
            // error route as a failed API call.
            val encrypted = runCatching { encryptPan(cardNumber, rsaPan.aosKey) }.getOrNull()
            if (encrypted == null) {
                Result.OnError<Boolean>(BasicErrorHandler().extraError(null))
            } else {
                // The key id travels with the ciphertext it was produced with.
                useCase.addCard(kdpMemberNumber, bundle.type, encrypted, cardIinCode, rsaPan.keyId, setupIntentId)
            }
        }
        // Only OnSuccess counts as added; every other Result goes to CardErrorDisplayEmitter.
        if (result is Result.OnSuccess) {
            AddCardSuccessFlow(this).invoke()
        } else {
            CardErrorDisplayEmitter(result, this).invoke()
        }
    }

    /** Fetches the offer for the new card's issuer and leaves for the success page. */
    suspend fun finishAddCard() {
        val offer = withContext(Dispatchers.IO) {
            // With no issuer name the issuer list is empty; only this page's card type is passed.
            useCase.getOffers(listOfNotNull(cardIinNameFlow.value), listOf(bundle.type))
        }
        // The offer's data is emitted as is, and may be null.
        eventResultFlow.emit(KdpInstantEarnAddCardEventResult.AddCard.Success(offer.data))
    }

    private suspend fun addCardPreCheck() {
        // The number check runs first and shows its own error; it may suspend on the issuer
        // look-up before the expiry and CVC are judged.
        val numberError = checkCreditCardNumber()
        // Unlike OnUpdateExpireDate, this judges the date at any length, so an incomplete date
        // shows the date error here.
        val expireError = checkExpireDate()
        val cvcError = checkCvc()
        showExpireError(expireError)
        showCvcError(cvcError)
        // Any field error or unaccepted terms stops here, before loading starts, with the errors
        // already on screen.
        if (numberError != KdpAddCardFormCheckingError.CreditCard.None ||
            expireError != KdpAddCardFormCheckingError.ExpireDate.None ||
            cvcError != KdpAddCardFormCheckingError.Cvc.None ||
            !isAgreeIAcceptStateFlow.value
        ) {
            return
        }
        setLoading(true)
        // Runs on IO ahead of the Stripe set-up request.
        withContext(Dispatchers.IO) { StartEnrollmentRequest(this@KdpInstantEarnAddCardViewModel, cardNumber).invoke() }
        val setup = withContext(Dispatchers.IO) { StripeSetupRequest(this@KdpInstantEarnAddCardViewModel).invoke() }
        // Loading ends before the Stripe page; its result starts it again (StripeSetupHandler).
        setLoading(false)
        val data = setup.data
        // Needs a success with data and a non-empty set-up intent id and client secret; the
        // publishable key is not checked.
        if (setup is Result.OnSuccess && data != null && data.setupIntentId.isNotEmpty() && data.clientSecret.isNotEmpty()) {
            // The Stripe card params are rebuilt from the current field values through formData.
            getMutable(setupStripeAndSavePayment).emit(
                KdpInstantEarnStripePaymentBundle(
                    card = PaymentMethodCreateParams.createCard(formData().stripeCardParam),
                    publicKey = data.publishableKey,
                    clientSecret = data.clientSecret,
                    setupIntentId = data.setupIntentId
                )
            )
        } else {
            // A failed request and a success missing its intent id or secret both end here.
            eventResultFlow.emit(KdpInstantEarnAddCardEventResult.AddCard.StripeError)
        }
    }

    private suspend fun bindOctopusCard() {
        val error = checkOctopus()
        showOctopusError(error)
        // WithoutCheckDigit does not block binding even though its message was just shown: a
        // number that passes the length and number checks but has no check digit still binds.
        if ((error != KdpAddCardFormCheckingError.Octopus.None &&
                error != KdpAddCardFormCheckingError.Octopus.WithoutCheckDigit) ||
            !isAgreeIAcceptStateFlow.value
        ) {
            return
        }
        setLoading(true)
        // Built again from the current fields, so the bound values match the ones just checked.
        val formData = InstantEarnOctopusCardFormData(octopusNumber, octopusCheckDigit)
        val result = withContext(Dispatchers.IO) { BindOctopusCardRequest(this@KdpInstantEarnAddCardViewModel, formData).invoke() }
        if (result is Result.OnSuccess) {
            OctopusBindSuccessHandler(this, result).invoke()
        } else {
            OctopusBindErrorHandler(this, result).invoke()
        }
    }

    private suspend fun switchToOtherCardType() {
        // Every type other than Visa, Octopus included, switches to Visa.
        val other = if (bundle.type == KdpInstantEarnConstants.CardType.Visa) {
            KdpInstantEarnConstants.CardType.Mastercard
        } else {
            KdpInstantEarnConstants.CardType.Visa
        }
        // The counts come from the bundle as they were when the page opened. Example: on the Visa
        // page with masterCardCount 5, the result is CardLimitExceeded(Mastercard); with 4, it is
        // Success(Mastercard).
        val otherCount = if (other == KdpInstantEarnConstants.CardType.Visa) bundle.visaCardCount else bundle.masterCardCount
        eventResultFlow.emit(
            if (otherCount >= 5) {
                KdpInstantEarnAddCardEventResult.OnClickOtherFormatError.CardLimitExceeded(
                    if (other == KdpInstantEarnConstants.CardType.Visa) KdpInstantEarnConstants.CardLimitExceededType.Visa
                    else KdpInstantEarnConstants.CardLimitExceededType.Mastercard
                )
            } else {
                KdpInstantEarnAddCardEventResult.OnClickOtherFormatError.Success(other)
            }
        )
    }

    private fun onOcrScanResult(event: KdpInstantAddCardEvent.OnOcrScanResult) {
        // A scan always drops the issuer, even when its first six digits match the old number.
        getMutable(cardIinResultFlow).value = Result.OnInit()
        getMutable(cardIinNameFlow).value = null
        // Digits only, as for typed input.
        cardNumber = event.ocrValue.filter { it.isDigit() }
        getMutable(creditCardNumberStateFlow).value = creditCardNumberStateFlow.value.copy(inputValue = cardNumber)
        val month = event.expiryMonth
        val year = event.expiryYear
        if (!month.isNullOrEmpty() && !year.isNullOrEmpty()) {
            // Example: month "7" and year "2027" give "07/27"; a three-digit month "123" keeps its
            // last two digits, "23".
            cardExpire = "${month.padStart(2, '0').takeLast(2)}/${year.takeLast(2)}"
            // The expiry field has no watcher, so the scanned date is sent to the screen as an
            // event.
            viewModelScope.launch { eventResultFlow.emit(KdpInstantEarnAddCardEventResult.UpdateExpireDate(cardExpire)) }
        }
        updateForm()
        // If the edit text later reports the same digits back, the guard on
        // OnCreditCardTextChanged leaves this state untouched.
        viewModelScope.launch { checkCreditCardNumber() }
    }

    /**
     * The number's check: brand and number first, then the issuer look-up (once per first six
     * digits). The error found is shown under the field.
     */
    private suspend fun checkCreditCardNumber(): KdpAddCardFormCheckingError {
        val form = formData()
        // Branch order decides which error wins: an empty number first, then a valid brand and
        // number, then the two other-format cases, then the wrong brand.
        var error: KdpAddCardFormCheckingError = when {
            cardNumber.isEmpty() -> KdpAddCardFormCheckingError.CreditCard.Number
            form.isValidCardBrand() && form.isValidCardNumber() -> KdpAddCardFormCheckingError.CreditCard.None
            !form.isValidCardBrand() && form.isValidMisusedCardBrand() -> KdpAddCardFormCheckingError.CreditCard.OtherFormat
            !form.isValidCardBrand() && form.isValidMisusedCardBrandIfDisabled() -> KdpAddCardFormCheckingError.CreditCard.OtherFormatIfDisabled
            !form.isValidCardBrand() -> KdpAddCardFormCheckingError.CreditCard.IncorrectFormat
            else -> KdpAddCardFormCheckingError.CreditCard.Number
        }
        // Looks the issuer up only when none is held, so an earlier error result (null data) is
        // retried on the next check.
        if (error == KdpAddCardFormCheckingError.CreditCard.None && cardIinResultFlow.value.data == null) {
            // Drives the spinner and hides the camera icon for the duration of the call.
            iinLoading.value = true
            val cardIin = cardNumber.take(6)
            val result = withContext(Dispatchers.IO) { useCase.getMatchedIin(cardIin, bundle.type) }
            iinLoading.value = false
            // If the first six digits changed during the call, the result is discarded and the
            // check reruns on the new number; a change after the sixth digit keeps the result.
            if (cardNumber.take(6) != cardIin) return checkCreditCardNumber()
            getMutable(cardIinResultFlow).value = result
            getMutable(cardIinNameFlow).value = result.data?.cardIinName
            error = when {
                result is Result.OnError -> KdpAddCardFormCheckingError.CreditCard.IinApiError
                result.data == null -> KdpAddCardFormCheckingError.CreditCard.Iin
                else -> KdpAddCardFormCheckingError.CreditCard.None
            }
        }
        // Also called with None, which clears any earlier message.
        showCreditCardError(error)
        return error
    }

    /**
     * Anything but Valid, including Incomplete, counts as Invalid.
     */
    private fun checkExpireDate(): KdpAddCardFormCheckingError.ExpireDate =
        if (formData().isValidExpireDate() == CardDataValidState.Valid) KdpAddCardFormCheckingError.ExpireDate.None
        else KdpAddCardFormCheckingError.ExpireDate.Invalid

    private fun checkCvc(): KdpAddCardFormCheckingError.Cvc =
        if (cardCvc.isEmpty() || formData().isValidCardCvc() == CardDataValidState.Valid) KdpAddCardFormCheckingError.Cvc.None
        else KdpAddCardFormCheckingError.Cvc.Invalid

    private fun checkOctopus(): KdpAddCardFormCheckingError.Octopus {
        val form = InstantEarnOctopusCardFormData(octopusNumber, octopusCheckDigit)
        return when {
            octopusNumber.isEmpty() -> KdpAddCardFormCheckingError.Octopus.Empty
            !form.isValidLength() -> KdpAddCardFormCheckingError.Octopus.Invalid
            !form.isValidCardNumber() -> KdpAddCardFormCheckingError.Octopus.CheckDigit
            octopusCheckDigit.isEmpty() -> KdpAddCardFormCheckingError.Octopus.WithoutCheckDigit
            else -> KdpAddCardFormCheckingError.Octopus.None
        }
    }

    private fun showCreditCardError(error: KdpAddCardFormCheckingError) {
        val ui = uiModel.value
        val message = when (error) {
            KdpAddCardFormCheckingError.CreditCard.OtherFormat -> ui.inlineOtherFormatError
            KdpAddCardFormCheckingError.CreditCard.OtherFormatIfDisabled -> ui.inlineOtherFormatIfDisabledError
            KdpAddCardFormCheckingError.CreditCard.IncorrectFormat -> ui.inlineCardTypeError
            // The same error value shows the empty-field text or the wrong-number text, depending
            // on whether anything was typed.
            KdpAddCardFormCheckingError.CreditCard.Number -> if (cardNumber.isEmpty()) ui.inlineCardEmptyError else ui.inlineNumberError
            KdpAddCardFormCheckingError.CreditCard.Iin,
            KdpAddCardFormCheckingError.CreditCard.IinApiError -> ui.inlineIinApiError
            else -> null
        }
        // The message goes into the spannable field and errorMsg is cleared; an empty message is
        // treated as no error.
        getMutable(creditCardNumberStateFlow).value =
            creditCardNumberStateFlow.value.copy(errorMsg = null, errorSpannableStringMsg = message?.takeIf { it.isNotEmpty() })
    }

    private fun showExpireError(error: KdpAddCardFormCheckingError.ExpireDate) {
        getMutable(cardExpireStateFlow).value = cardExpireStateFlow.value.copy(
            errorMsg = if (error == KdpAddCardFormCheckingError.ExpireDate.Invalid) uiModel.value.inlineDateError else null
        )
    }

    private fun showCvcError(error: KdpAddCardFormCheckingError.Cvc) {
        getMutable(cardCvcStateFlow).value = cardCvcStateFlow.value.copy(
            errorMsg = if (error == KdpAddCardFormCheckingError.Cvc.Invalid) uiModel.value.inlineCvvError else null
        )
    }

    private fun showOctopusError(error: KdpAddCardFormCheckingError.Octopus) {
        val ui = uiModel.value
        getMutable(octopusCardNumberStateFlow).value = octopusCardNumberStateFlow.value.copy(
            errorMsg = when (error) {
                KdpAddCardFormCheckingError.Octopus.Empty -> ui.octopusCheckEmptyNumberError
                KdpAddCardFormCheckingError.Octopus.Invalid -> ui.octopusInvalidError
                KdpAddCardFormCheckingError.Octopus.CheckDigit -> ui.octopusCheckDigitError
                KdpAddCardFormCheckingError.Octopus.WithoutCheckDigit -> ui.octopusWithoutCheckDigitError
                KdpAddCardFormCheckingError.Octopus.None -> null
            }
        )
    }

    private fun formData(): InstantEarnCreditCardFormData {
        // Example: "07/27" gives month "07" and year "27" (7 and 27); "" or "0727" give an empty
        // year, which becomes 0.
        val month = cardExpire.substringBefore("/").take(2)
        val year = cardExpire.substringAfter("/", "").take(2)
        return InstantEarnCreditCardFormData(
            creditCardPaint = cardNumber,
            expireDatePaint = cardExpire,
            stripeCardParam = CardParams(cardNumber, month.toIntOrNull() ?: 0, year.toIntOrNull() ?: 0, cardCvc),
            cardCVC = cardCvc,
            plainExpireMonth = month,
            plainExpireYear = year,
            cardExpireMonth = month.toIntOrNull() ?: 0,
            cardExpireYear = year.toIntOrNull() ?: 0,
            cardType = bundle.type
        )
    }

    /**
     * Every credit card field change ends here, so the other-type prefill data and the button
     * state stay current.
     */
    private fun updateForm() {
        getMutable(creditInstantCheckStateFlow).value = formData()
        updateActionButton()
    }

    /** The button is on once every field of the card's form holds a value and the terms are accepted. */
    private fun updateActionButton() {
        // For Octopus only the number is required; the check digit is optional.
        val filled = if (bundle.type == KdpInstantEarnConstants.CardType.Octopus) {
            octopusNumber.isNotEmpty()
        } else {
            // Length 5 matches "MM/YY"; the content is not judged here.
            cardNumber.isNotEmpty() && cardExpire.length == 5 && cardCvc.isNotEmpty()
        }
        getMutable(actionButtonDisplayModelStateFlow).value = actionButtonDisplayModelStateFlow.value.copy(
            status = if (filled && isAgreeIAcceptStateFlow.value) OneAppButtonStatus.ENABLE else OneAppButtonStatus.DISABLE
        )
    }

    private fun addCardClickEventName(): String = when (bundle.type) {
        KdpInstantEarnConstants.CardType.Visa -> "visa_add_card_click"
        KdpInstantEarnConstants.CardType.Mastercard -> "master_add_card_click"
        KdpInstantEarnConstants.CardType.Octopus -> "octopus_add_card_click"
    }

    /** RSA (PKCS#1) with the member's public key (Base64 X.509), the result in Base64. */
    private fun encryptPan(pan: String, publicKey: String): String {
        // The key text is Base64 of an X.509 SubjectPublicKeyInfo; a malformed key throws, which
        // createCard turns into null.
        val key = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT)))
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, key)
        // NO_WRAP keeps the Base64 output on one line, with no line breaks.
        return Base64.encodeToString(cipher.doFinal(pan.toByteArray()), Base64.NO_WRAP)
    }

    enum class RegisterCarDetailCameraType(val permissionKey: String) {
        /**
         * The value is a text key, looked up for the camera permission message.
         */
        SCAN_CREDIT_CARD("v5_k11_parkingV3_registerCar_scanCreditCard_carmeraPermission_popup_msg")
    }

    /** The failures of the add / bind calls that the page shows in a dialog. */
    sealed class KdpBindingCardAPIError {
        data class KDPCreateCardErrorWithMessageCard(val title: String, val message: String, val button: String?) : KdpBindingCardAPIError()
        data class StripeCardAPIError(val stripeErrorCode: String?) : KdpBindingCardAPIError()
        data class GeneralError(val onError: Result.OnError<Any?>) : KdpBindingCardAPIError()
        data object CardUserError : KdpBindingCardAPIError()
    }

    /** The text keys of a failed add or bind. */
    data class BindingCardErrorDisplay(val titleKey: String, val messageKey: String, val buttonKey: String?) {
        companion object {
            /**
             * The texts depend only on isOctopus, and buttonKey is always null.
             */
            fun from(customErrorCode: String?, isOctopus: Boolean): BindingCardErrorDisplay = BindingCardErrorDisplay(
                titleKey = "v4_general_popup_default_title",
                messageKey = if (isOctopus) "v5_kdp_instantearn_card_verification_octopus_add_failed"
                else "v5_kdp_partner_visa_enrollment_add_failed",
                buttonKey = null
            )
        }
    }
}
