/*
 * Backs a registered car's detail page, starting from the car record in the bundle's apiResponse,
 * whose credit_card_no_last4 decides the method the page opens on. The chosen method lives in
 * formResetFlow, and the typed numbers live in private string fields that the field watchers and
 * onScanFromOcr fill. After every change refreshButton turns those fields into the save button's
 * state. Saving first emits a confirmation popup or the parking-now signal, while postRegisterCar
 * and deleteSubmitCar send the requests. Results go out through SharedFlows with a one-slot
 * buffer, which drop values while nothing collects them.
 */
package com.valmera.projectsea.one_parking.register_car.detail.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.api.api.k11.model.RegisteredCar
import com.valmera.projectsea.api.api.k11.request.K11OneParkingDeleteSubmitCarRequest
import com.valmera.projectsea.api.api.k11.response.K11OneParkingDeleteSubmitCarResponse
import com.valmera.projectsea.api.api.k11.response.K11ParkingRegisterCarV5Response
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.edittext.OneAppButtonType
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.one_parking.register_car.CREDIT_CARD_NO_LENGTH
import com.valmera.projectsea.one_parking.register_car.MASK
import com.valmera.projectsea.one_parking.register_car.OCTOPUS_NO_LENGTH
import com.valmera.projectsea.one_parking.register_car.maskedCreditCardNo
import com.valmera.projectsea.base.ui.edittext.afterTextChangedWatcher
import com.valmera.projectsea.one_parking.register_car.detail.model.OneParkingCarDetailPopupBindingModel
import com.valmera.projectsea.one_parking.register_car.detail.model.OneParkingRegisterCarDetailBundle
import com.valmera.projectsea.one_parking.register_car.detail.usecase.OneParkingRegisterCarDetailUseCase
import com.valmera.projectsea.one_parking.register_car.model.RegisterUserCarEntryMethod
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import timber.log.Timber

/**
 * A registered car's detail: its plate and the entry method it pays with at the gate (Octopus or
 * credit card), which can be changed and saved, and the car removed. Written from its binding and
 * its page (the class is not in the tree); the Emit/Reset pieces are merged in.
 */
class OneParkingRegisterCarDetailViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    private val oneParkingMall: OneParkingMall,
    private val usecase: OneParkingRegisterCarDetailUseCase,
    val bundle: OneParkingRegisterCarDetailBundle
) : BaseViewModel(app, schedulerProvider) {

    /**
     * Prefix for the Timber error logs written in the two request methods' catch blocks.
     */
    private val logTag = "CarDetail"

    /** The car's plate, fixed on this page. */
    private val carPlate = bundle.apiResponse.car_plate.orEmpty()

    // region form input: the Octopus number with its check digit, the credit card number
    private var octopusPlate = ""
    /**
     * Written by the Octopus watcher and blanked by resetCreditCardForm, together with
     * octopusPlate and octopusChecksum.
     */
    private var octopusNumber = ""
    private var octopusChecksum = ""
    private var creditCardPlate = ""
    private var octopusTitle = ""
    /**
     * Readiness flags for each method's number: refreshButton recomputes them from the raw strings
     * on every change, and each reset sets the other method's flag to false.
     */
    private val octopusTermsAcceptedState = MutableStateFlow(false)
    private val creditCardTermsAcceptedState = MutableStateFlow(false)
    // endregion

    /** The method the car is registered with: a car with a credit card on file, credit card. */
    private fun selectedEntryMethod(): RegisterUserCarEntryMethod =
        if (bundle.apiResponse.credit_card_no_last4.isNullOrEmpty()) RegisterUserCarEntryMethod.Octopus
        else RegisterUserCarEntryMethod.CreditCard

    /** The method chosen on the page; it starts on the car's own. */
    private val formResetFlow = MutableStateFlow(selectedEntryMethod())
    /**
     * Read-only view of the chosen method; switching goes through resetOctopusForm or
     * resetCreditCardForm, which write formResetFlow.
     */
    val registerUserCarEntryMethod: StateFlow<RegisterUserCarEntryMethod> = formResetFlow

    /**
     * Emitted both on a tap of the already chosen method and on a switch, so the page can focus
     * that method's field either way.
     */
    private val entryMethodChangeFlow = MutableSharedFlow<RegisterUserCarEntryMethod>(extraBufferCapacity = 1)
    /** The method whose field takes the focus once it is selected. */
    val focusEntryMethod: SharedFlow<RegisterUserCarEntryMethod> = entryMethodChangeFlow

    /**
     * Carries the before/after summary from emitOctopusPopup or emitCreditCardPopup, asking the
     * user to confirm a save.
     */
    private val popupFlow = MutableSharedFlow<OneParkingCarDetailPopupBindingModel>(extraBufferCapacity = 1)
    val showPopupChangeBinding: SharedFlow<OneParkingCarDetailPopupBindingModel> = popupFlow

    /**
     * A failed or thrown request lands here as Result.OnError. It is a SharedFlow with no replay,
     * so an error raised while the page is not collecting is lost.
     */
    private val errorFlowSource = MutableSharedFlow<Result<Any>>(extraBufferCapacity = 1)
    val errorFlow: SharedFlow<Result<Any>> = errorFlowSource

    /**
     * Emitted instead of saving or deleting when apiResponse.is_parking_now is true.
     */
    private val dismissFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    /** A car parking now cannot be changed or removed: the page says so and leaves. */
    val showPopupIsParkingNow: SharedFlow<Unit> = dismissFlow

    /**
     * Emitted only after postRegisterCar succeeds.
     */
    private val entryMethodPairFlow = MutableSharedFlow<Pair<RegisterUserCarEntryMethod, RegisterUserCarEntryMethod>>(extraBufferCapacity = 1)
    /** The saved change: (the car's method before, the method saved). */
    val onSuccessEditCarPaymentEvent: SharedFlow<Pair<RegisterUserCarEntryMethod, RegisterUserCarEntryMethod>> = entryMethodPairFlow

    /**
     * Emitted only after deleteSubmitCar succeeds.
     */
    private val entryMethodFlow = MutableSharedFlow<RegisterUserCarEntryMethod>(extraBufferCapacity = 1)
    /** The removed car's method. */
    val onRemoveCarSuccessEvent: SharedFlow<RegisterUserCarEntryMethod> = entryMethodFlow

    /**
     * The LiveData from asLiveData collects this flow only while it is observed, and a signal sent
     * with no active observer is dropped.
     */
    private val octopusSignal = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    /** A whole Octopus number moves the focus on to its check digit. */
    val requestOctopusBracketFocus: LiveData<Unit> = octopusSignal.asLiveData()

    private val loadingState = MutableLiveData(false)
    val loading: LiveData<Boolean> = loadingState

    /**
     * True for the whole time a save or delete request is running; setApiLoading writes it and
     * also rebuilds the button.
     */
    private val loadingApiState = MutableLiveData(false)
    val loadingApi: LiveData<Boolean> = loadingApiState

    /**
     * The plate is shown in DISPLAY mode; it is never edited, and no save sends a different one.
     */
    val carPlateLiveData: LiveData<OneAppEditTextDisplayModel> = MutableLiveData(
        OneAppEditTextDisplayModel(
            type = OneAppButtonType.DISPLAY,
            inputValue = carPlate
        )
    )

    /**
     * The Octopus field has two watchers: the main field stores the number, and the bracket field
     * stores the single check digit.
     */
    private val octopusEditTextState = MutableStateFlow(
        OneAppEditTextDisplayModel(
            type = OneAppButtonType.NORMAL,
            title = getAppString("v5_k11_parkingV3_carList_detail_entry_method_octopus"),
            displayOctopusBracket = true,
            editTextWatcher = afterTextChangedWatcher {
                octopusPlate = it
                octopusNumber = it
                // Typing the 8th character (for example "1234567" then "8") fires the
                // focus-to-check-digit signal. A 9th character fires nothing, because the length
                // is no longer exactly 8.
                if (it.length == OCTOPUS_NO_LENGTH) viewModelScope.launch { emitOctopusLiveDataSignal() }
                refreshButton()
            },
            octopusBracketWatcher = afterTextChangedWatcher {
                octopusChecksum = it
                refreshButton()
            }
        )
    )
    val octopusLiveData: LiveData<OneAppEditTextDisplayModel> = octopusEditTextState.asLiveData()

    /**
     * Only the credit card field's text goes through this watcher. Scans arrive through
     * onScanFromOcr instead.
     */
    private val creditCardEditTextState = MutableStateFlow(
        OneAppEditTextDisplayModel(
            type = OneAppButtonType.NORMAL,
            title = getAppString("v5_k11_parkingV3_carList_detail_entry_method_creditCard"),
            editTextWatcher = afterTextChangedWatcher {
                octopusTitle = it
                // The masked form the page writes is not a number: the number typed or scanned stays.
                if (!it.contains(MASK)) creditCardPlate = it.filter(Char::isDigit)
                refreshButton()
            }
        )
    )
    val creditCardLiveData: LiveData<OneAppEditTextDisplayModel> = creditCardEditTextState.asLiveData()

    /**
     * Starts DISABLE. Only refreshButton changes it, once restore, a watcher or a loading change
     * calls it.
     */
    private val btnRegisterNowState = MutableLiveData(
        OneAppButtonDisplayModel(
            name = getAppString("v5_k11_parkingV3_carList_detail_save_btn"),
            status = OneAppButtonStatus.DISABLE
        )
    )
    val btnRegisterNowLiveData: LiveData<OneAppButtonDisplayModel> = btnRegisterNowState

    /** Asks the page to open the card scanner. */
    val openCreditCardCamera = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** Emitted when the changed entry method has been saved. */
    val onSuccessBackToListEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /**
     * Set by changeCreditCardToSpecialFormat to the masked text that the page writes back into the
     * card field.
     */
    private val setCreditCardAsteriskState = MutableLiveData<String>()
    val setCreditCardAsterisk: LiveData<String> = setCreditCardAsteriskState
    private val clearOctopusState = MutableLiveData<Unit>()
    val clearOctopus: LiveData<Unit> = clearOctopusState
    private val clearCreditCardState = MutableLiveData<Unit>()
    val clearCreditCard: LiveData<Unit> = clearCreditCardState
    private val prefillOctopusState = MutableLiveData<String>()
    val prefillOctopus: LiveData<String> = prefillOctopusState
    private val prefillOctopusBracketState = MutableLiveData<String>()
    val prefillOctopusBracket: LiveData<String> = prefillOctopusBracketState
    private val prefillCreditCardState = MutableLiveData<String>()
    val prefillCreditCard: LiveData<String> = prefillCreditCardState

    /** The camera a scan asks for; its key is the permission dialog's message. */
    enum class RegisterCarDetailCameraType(val permissionKey: String) {
        SCAN_CREDIT_CARD("v5_k11_parkingV3_registerCar_scanCreditCard_carmeraPermission_popup_msg")
    }

    sealed class OneParkingCameraPermissionEvent {
        object OnGrantedCameraPermission : OneParkingCameraPermissionEvent()
    }

    /**
     * onClickIconCreditCardCamera sets this. Once the page reports the grant through onEvent,
     * openCreditCardCamera fires.
     */
    private val requestCameraPermissionState = MutableLiveData<RegisterCarDetailCameraType>()
    val requestCameraPermission: LiveData<RegisterCarDetailCameraType> = requestCameraPermissionState

    /**
     * Only stores what the page reports through updateKeyBoardState; nothing in this class acts on
     * it.
     */
    private var keyBoardShowing = false

    /**
     * Tapping the method already chosen only refocuses it. Switching resets the form to Octopus,
     * which also blanks the card number, and asks the page to clear the card field.
     */
    val onClickOctopus: () -> Any = {
        viewModelScope.launch {
            if (formResetFlow.value == RegisterUserCarEntryMethod.Octopus) {
                emitOctopusMethod()
            } else {
                resetOctopusForm()
                clearCreditCardState.value = Unit
            }
            refreshButton()
        }
    }

    /**
     * The mirror of onClickOctopus: switching to card blanks the Octopus number and check digit
     * and asks the page to clear the Octopus field.
     */
    val onClickCreditCard: () -> Any = {
        viewModelScope.launch {
            if (formResetFlow.value == RegisterUserCarEntryMethod.CreditCard) {
                emitCreditCardMethod()
            } else {
                resetCreditCardForm()
                clearOctopusState.value = Unit
            }
            refreshButton()
        }
    }

    val onClickIconCreditCardCamera: () -> Unit = {
        requestCameraPermissionState.value = RegisterCarDetailCameraType.SCAN_CREDIT_CARD
    }

    val onClickRegisterNowListener: OneAppButtonDisplayModel.OneAppButtonClickListener =
        object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                onClickSave()
            }
        }

    /**
     * Octopus is ready with exactly 8 characters and 1 check digit (for example "12345678" and
     * "9"); a card is ready with exactly 16 digits. If the button has no current value, the
     * launched block returns and the button stays as it is.
     */
    private fun refreshButton() {
        octopusTermsAcceptedState.value = octopusPlate.length == OCTOPUS_NO_LENGTH && octopusChecksum.length == 1
        creditCardTermsAcceptedState.value = creditCardPlate.length == CREDIT_CARD_NO_LENGTH
        viewModelScope.launch {
            btnRegisterNowState.value = buildButtonState(
                entryMethod = formResetFlow.value,
                formFilled = carPlate.isNotEmpty(),
                termsAccepted = octopusTermsAcceptedState.value,
                cardReady = creditCardTermsAcceptedState.value,
                loading = loadingApiState.value == true,
                current = btnRegisterNowState.value ?: return@launch
            )
        }
    }

    /** Saving asks first: the popup names the car's method and number before and after. */
    private fun onClickSave() {
        // A car parking now gets the parking-now signal before any popup, so no save is offered
        // for it.
        viewModelScope.launch {
            when {
                bundle.apiResponse.is_parking_now == true -> emitUnitSignal()
                formResetFlow.value == RegisterUserCarEntryMethod.Octopus -> emitOctopusPopup(bundle.apiResponse)
                else -> emitCreditCardPopup(bundle.apiResponse)
            }
        }
    }

    /**
     * Saves the car's plate with the selected method's number: the Octopus number and its
     * check digit, or the credit card number. The button shows loading until the answer is back.
     */
    fun postRegisterCar() {
        // The method is read before the coroutine starts, so the request uses the method chosen at
        // the moment of the call.
        val method = formResetFlow.value
        viewModelScope.launch {
            setApiLoading(true)
            try {
                val response = when (method) {
                    RegisterUserCarEntryMethod.Octopus -> usecase.postRegisterCarV5Octopus(
                        oneParkingMall,
                        carPlate,
                        octopusPlate,
                        octopusChecksum
                    )
                    RegisterUserCarEntryMethod.CreditCard -> usecase.postRegisterCarV5CreditCard(
                        oneParkingMall,
                        carPlate,
                        creditCardPlate
                    )
                }.await()
                // Only a true result counts as success. Anything else emits the response's message
                // as a general system error.
                if (response.isSuccess() == true) {
                    emitMethodPair(method)
                } else {
                    emitSystemErrorFromResponse(response)
                }
            } catch (e: Exception) {
                Timber.e(e, "$logTag postRegisterCar")
                emitThrowableError(e)
            } finally {
                setApiLoading(false)
            }
        }
    }

    /** Removes the car; a car parking now cannot be removed. */
    fun deleteSubmitCar() {
        viewModelScope.launch {
            // The same parking-now check as onClickSave: no request is sent for a car parking now.
            if (bundle.apiResponse.is_parking_now == true) {
                emitUnitSignal()
                return@launch
            }
            setApiLoading(true)
            try {
                // A null id is sent as an empty string, not skipped.
                val response = usecase.deleteSubmitCar(
                    K11OneParkingDeleteSubmitCarRequest(id = bundle.apiResponse.id?.toString().orEmpty())
                ).await()
                if (response.isSuccess() == true) {
                    // The event carries the car's method as loaded from the bundle, not the method
                    // currently chosen on the page.
                    emitRegisterMethod()
                } else {
                    emitGeneralSystemError(response)
                }
            } catch (e: Exception) {
                Timber.e(e, "$logTag deleteSubmitCar")
                emitThrowableError(e)
            } finally {
                setApiLoading(false)
            }
        }
    }

    /**
     * Writing the flag and then rebuilding means the button's loading state follows every
     * request's start and end.
     */
    private fun setApiLoading(isLoading: Boolean) {
        loadingApiState.value = isLoading
        refreshButton()
    }

    /** Back on the page: the button shows the form as it stands. */
    fun restore() {
        refreshButton()
    }

    /** The car's own number goes into its method's field (a card only by its last four digits). */
    fun prefillAction() {
        // Uses the car's stored method, not formResetFlow. A card is given only as its last four
        // digits behind a mask, for example "**** **** **** 1234".
        when (selectedEntryMethod()) {
            RegisterUserCarEntryMethod.Octopus -> {
                prefillOctopusState.value = bundle.apiResponse.octopus_no.orEmpty()
                prefillOctopusBracketState.value = bundle.apiResponse.octopus_checksum.orEmpty()
            }
            RegisterUserCarEntryMethod.CreditCard -> {
                prefillCreditCardState.value = maskedCreditCardNo(bundle.apiResponse.credit_card_no_last4.orEmpty())
            }
        }
    }

    fun isKeyBoardShowing(): Boolean = keyBoardShowing

    fun updateKeyBoardState(isShowing: Boolean) {
        keyBoardShowing = isShowing
    }

    fun onEvent(oneParkingCameraPermissionEvent: OneParkingCameraPermissionEvent) {
        when (oneParkingCameraPermissionEvent) {
            // tryEmit on a one-slot buffer does not suspend, so this can be called from a plain
            // function.
            OneParkingCameraPermissionEvent.OnGrantedCameraPermission -> openCreditCardCamera.tryEmit(Unit)
        }
    }

    /** A scanned card number becomes the form's number; the page shows it masked. */
    fun onScanFromOcr(cardNo: String): String? {
        // For example, "4111-1111-1111-1111" becomes "4111111111111111" and returns "**** ****
        // **** 1111". A scan with no digits returns null and keeps the previous number.
        val number = cardNo.filter(Char::isDigit)
        if (number.isEmpty()) return null
        creditCardPlate = number
        refreshButton()
        return maskedCreditCardNo(creditCardPlate)
    }

    /** When the card field loses the focus, a whole number is shown masked. */
    fun changeCreditCardToSpecialFormat() {
        // Only a whole 16-digit number is masked. A partial number stays visible so the user can
        // finish typing it.
        if (creditCardPlate.length == CREDIT_CARD_NO_LENGTH) {
            setCreditCardAsteriskState.value = maskedCreditCardNo(creditCardPlate)
        }
    }

    // region the Emit/Reset pieces

    private suspend fun emitCreditCardMethod(): Unit =
        entryMethodChangeFlow.emit(RegisterUserCarEntryMethod.CreditCard)

    /**
     * The old Octopus is shown as number(check digit), for example "12345678(9)", or "()" when
     * both are null. The old card is masked, or empty when last4 is null.
     */
    private suspend fun emitCreditCardPopup(registeredCar: RegisteredCar) {
        popupFlow.emit(
            OneParkingCarDetailPopupBindingModel.CreditCard(
                carPlate = carPlate,
                numNewCreditCard = creditCardPlate,
                numOldOctopus = "${registeredCar.octopus_no.orEmpty()}(${registeredCar.octopus_checksum.orEmpty()})",
                numOldCreditCard = registeredCar.credit_card_no_last4?.let { "**** **** **** ${registeredCar.credit_card_no_last4.orEmpty()}" }
                    .orEmpty()
            )
        )
    }

    private suspend fun emitGeneralSystemError(response: K11OneParkingDeleteSubmitCarResponse) {
        errorFlowSource.emit(Result.OnError(Error.getGeneralSystemError(response.message)))
    }

    /**
     * The pair is (the car's method from the bundle, the method saved), for example (CreditCard,
     * Octopus) when a card car is moved to Octopus.
     */
    private suspend fun emitMethodPair(method: RegisterUserCarEntryMethod) {
        entryMethodPairFlow.emit(selectedEntryMethod() to method)
    }

    private suspend fun emitOctopusLiveDataSignal() {
        octopusSignal.emit(Unit)
    }

    private suspend fun emitOctopusMethod(): Unit =
        entryMethodChangeFlow.emit(RegisterUserCarEntryMethod.Octopus)

    /**
     * The new Octopus is built from the form fields the same way, for example "87654321(0)".
     */
    private suspend fun emitOctopusPopup(registeredCar: RegisteredCar) {
        popupFlow.emit(
            OneParkingCarDetailPopupBindingModel.Octopus(
                carPlate = carPlate,
                numNewOctopus = "$octopusPlate($octopusChecksum)",
                numOldCreditCard = registeredCar.credit_card_no_last4?.let { "**** **** **** ${registeredCar.credit_card_no_last4.orEmpty()}" }
                    .orEmpty(),
                numOldOctopus = "${registeredCar.octopus_no.orEmpty()}(${registeredCar.octopus_checksum.orEmpty()})"
            )
        )
    }

    private suspend fun emitRegisterMethod() {
        entryMethodFlow.emit(selectedEntryMethod())
    }

    private suspend fun emitSystemErrorFromResponse(response: K11ParkingRegisterCarV5Response) {
        errorFlowSource.emit(Result.OnError(Error.getGeneralSystemError(response.message)))
    }

    /**
     * A fresh BasicErrorHandler maps the throwable to an Error each call (the three pieces that
     * each did this are this one).
     */
    private suspend fun emitThrowableError(error: Throwable): Unit =
        errorFlowSource.emit(Result.OnError(BasicErrorHandler().extraError(error)))

    private suspend fun emitUnitSignal() {
        dismissFlow.emit(Unit)
    }

    /**
     * The method is set first, so a refreshButton run after this switch checks the card readiness
     * flag against the new method. The Octopus strings are blanked, and the card field's error
     * message is cleared.
     */
    private suspend fun resetCreditCardForm() {
        formResetFlow.emit(RegisterUserCarEntryMethod.CreditCard)
        entryMethodChangeFlow.emit(RegisterUserCarEntryMethod.CreditCard)
        creditCardTermsAcceptedState.value = false
        octopusPlate = ""
        octopusNumber = ""
        octopusChecksum = ""
        creditCardEditTextState.emit(creditCardEditTextState.value.copy(errorMsg = ""))
    }

    /**
     * The mirror of resetCreditCardForm: it sets Octopus, blanks the card number, and clears the
     * Octopus field's error message.
     */
    private suspend fun resetOctopusForm() {
        formResetFlow.emit(RegisterUserCarEntryMethod.Octopus)
        entryMethodChangeFlow.emit(RegisterUserCarEntryMethod.Octopus)
        octopusTermsAcceptedState.value = false
        creditCardPlate = ""
        octopusTitle = ""
        octopusEditTextState.emit(octopusEditTextState.value.copy(errorMsg = ""))
    }
    // endregion
}
