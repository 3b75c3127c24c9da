/*
 * Backs the car registration landing page for a parking mall. Text watchers copy the plate, the
 * Octopus number and its check digit, and the credit card number into private fields, and every
 * change reruns refreshButton, which rebuilds the Register Now button from those fields, the
 * selected entry method and the API loading flag. Tapping the button checks the plate against the
 * bundle's registered cars and then either posts at once or emits a popup for the page to confirm.
 * postRegisterCar ends by emitting a success bundle or an error, and page events travel on shared
 * flows and LiveData.
 */
package com.valmera.projectsea.one_parking.register_car.landing.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.edittext.OneAppButtonType
import com.valmera.projectsea.one_parking.register_car.CREDIT_CARD_NO_LENGTH
import com.valmera.projectsea.one_parking.register_car.MASK
import com.valmera.projectsea.one_parking.register_car.OCTOPUS_NO_LENGTH
import com.valmera.projectsea.one_parking.register_car.maskedCreditCardNo
import com.valmera.projectsea.base.ui.edittext.afterTextChangedWatcher
import com.valmera.projectsea.one_parking.register_car.landing.model.OneParkingRegisterCarLandingBundle
import com.valmera.projectsea.one_parking.register_car.landing.usecase.OneParkingRegisterCarLandingUseCase
import com.valmera.projectsea.api.api.k11.model.RegisteredCar
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.one_parking.register_car.landing.model.OneParkingRegisterCarPopupBindingModel
import com.valmera.projectsea.one_parking.register_car.model.RegisterUserCarEntryMethod
import com.valmera.projectsea.one_parking.register_car.success.model.OneParkingRegisterCarSuccessBundle
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await

class OneParkingRegisterCarLandingViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    private val oneParkingMall: OneParkingMall,
    private val usecase: OneParkingRegisterCarLandingUseCase,
    val bundle: OneParkingRegisterCarLandingBundle
) : BaseViewModel(app, schedulerProvider) {

    // region ui
    val octopusRefreshFlow = MutableSharedFlow<Unit>()
    /**
     * These shared flows have no replay and no buffer, so emit suspends until every current
     * collector takes the value, and a value emitted while nothing collects is dropped.
     */
    val popupFlow = MutableSharedFlow<OneParkingRegisterCarPopupBindingModel>()
    val errorFlow = MutableSharedFlow<Result.OnError<Any>>()
    val registerSuccessFlow = MutableSharedFlow<OneParkingRegisterCarSuccessBundle>()
    /**
     * Starts on Octopus, and its value picks the branch in buildDisplayModel, postRegisterCar,
     * emitRegisterSuccess and onClickRegisterNow.
     */
    val selectedMethodFlow = MutableStateFlow(RegisterUserCarEntryMethod.Octopus)
    val carPlateField = MutableStateFlow(
        OneAppEditTextDisplayModel(OneAppButtonType.NORMAL)
    )
    val octopusNoField = MutableStateFlow(
        OneAppEditTextDisplayModel(OneAppButtonType.NORMAL)
    )
    val creditCardNoField = MutableStateFlow(
        OneAppEditTextDisplayModel(OneAppButtonType.NORMAL)
    )
    val focusCarPlateFlow = MutableSharedFlow<Unit>()
    val resetMethodFlow = MutableSharedFlow<RegisterUserCarEntryMethod>()
    // endregion

    // region form input
    private var carPlate = ""
    /**
     * octopusNo and octopusChecksum are the values posted and shown in popups; the Input copies
     * are written alongside them by the same watchers.
     */
    private var octopusNo = ""
    private var octopusChecksum = ""
    private var creditCardNo = ""
    private var octopusNoInput = ""
    private var octopusChecksumInput = ""
    /**
     * Both flags are recomputed on every refreshButton call, so a value set anywhere else holds
     * only until the next refresh.
     */
    private val octopusFormFilled = MutableStateFlow(false)
    private val creditCardFormFilled = MutableStateFlow(false)

    /**
     * Assigned by the also block in btnRegisterNowState's initializer; it is the template whose
     * name every rebuilt button keeps.
     */
    private lateinit var btnRegisterNowModel: OneAppButtonDisplayModel
    // endregion

    private fun RegisterUserCarEntryMethod.buildDisplayModel(
        carPlateValid: Boolean,
        formValid: Boolean,
        isFormFilled: Boolean,
        isLoading: Boolean
    ): OneAppButtonDisplayModel {
        // the second flag applies to octopus entry, the third to credit card entry
        val valid = when (this) {
            // Octopus entry counts as valid only when the number and its single check digit are
            // complete (octopusFormFilled).
            RegisterUserCarEntryMethod.Octopus -> {
                formValid
            }

            // Credit card entry counts as valid only when creditCardNo has exactly
            // CREDIT_CARD_NO_LENGTH digits.
            RegisterUserCarEntryMethod.CreditCard -> {
                isFormFilled
            }
        }

        // Loading wins over validity. For plate "AB123" with a complete Octopus form, loading true
        // gives LOADING and loading false gives ENABLE. A blank plate gives DISABLE whatever the
        // form holds.
        val btnStatus = when {
            isLoading -> OneAppButtonStatus.LOADING
            carPlateValid && valid -> OneAppButtonStatus.ENABLE
            else -> OneAppButtonStatus.DISABLE
        }
        // Only the status changes; the name always comes from the initial model.
        return btnRegisterNowModel.copy(
            status = btnStatus
        )
    }

    suspend fun OctopusRefreshEmitter() {
        octopusRefreshFlow.emit(Unit)
    }

    /**
     * Switches to card entry and tells the page to focus that field. It also clears the stored
     * Octopus number, the check digit input and the card field's error, but creditCardNo is left
     * as it was.
     */
    suspend fun ResetCreditCardForm() {
        selectedMethodFlow.emit(RegisterUserCarEntryMethod.CreditCard)
        resetMethodFlow.emit(RegisterUserCarEntryMethod.CreditCard)
        creditCardFormFilled.value = false
        octopusNo = ""
        octopusChecksumInput = ""
        val initErrorMsg = ""
        creditCardNoField.emit(
            creditCardNoField.value.copy(
                errorMsg = initErrorMsg
            )
        )
    }

    suspend fun SelectCreditCardMethod() {
        resetMethodFlow.emit(RegisterUserCarEntryMethod.CreditCard)
    }

    /**
     * Switches to Octopus entry and tells the page to focus that field. It clears creditCardNo,
     * the Octopus input copy and the Octopus field's error, while octopusNo and octopusChecksum
     * stay as typed.
     */
    suspend fun ResetOctopusForm() {
        selectedMethodFlow.emit(RegisterUserCarEntryMethod.Octopus)
        resetMethodFlow.emit(RegisterUserCarEntryMethod.Octopus)
        octopusFormFilled.value = false
        creditCardNo = ""
        octopusNoInput = ""
        val initErrorMsg = ""
        octopusNoField.emit(
            octopusNoField.value.copy(
                errorMsg = initErrorMsg
            )
        )
    }

    suspend fun SelectOctopusMethod() {
        resetMethodFlow.emit(RegisterUserCarEntryMethod.Octopus)
    }

    /**
     * Sets the plate field's error from the string key; nothing here clears it when typing starts
     * again.
     */
    suspend fun EmptyPlateError() {
        carPlateField.emit(
            carPlateField.value.copy(
                errorMsg = getAppString("v5_k11_parkingV3_registerCar_car_plate_empty_error_lbl")
            )
        )
    }

    suspend fun RefreshTrigger() {
        focusCarPlateFlow.emit(Unit)
    }

    suspend fun EmitErrorResult(error: Throwable) {
        errorFlow.emit(
            Result.OnError(
                BasicErrorHandler().extraError(error)
            )
        )
    }

    /**
     * For octopusNo "12345678" and check digit "3", the new number reads "12345678(3)". A car with
     * last4 "4321" shows "**** **** **** 4321", and a null last4 shows an empty string. A car with
     * no Octopus number and no check digit shows "()".
     */
    suspend fun ShowOctopusPopup(car: RegisteredCar) {
        popupFlow.emit(
            OneParkingRegisterCarPopupBindingModel.Octopus(
                carPlate = carPlate,
                numNewOctopus = "$octopusNo($octopusChecksum)",
                numOldCreditCard = car.credit_card_no_last4?.run {
                    "**** **** **** ${car.credit_card_no_last4.orEmpty()}"
                }.orEmpty(),
                numOldOctopus = car.octopus_no.orEmpty() + "(${car.octopus_checksum.orEmpty()})"
            )
        )
    }

    /**
     * Builds the same old-number strings as the Octopus popup, but the new number is the raw
     * creditCardNo digits, unmasked.
     */
    suspend fun ShowCreditCardPopup(car: RegisteredCar) {
        popupFlow.emit(
            OneParkingRegisterCarPopupBindingModel.CreditCard(
                carPlate = carPlate,
                numNewCreditCard = creditCardNo,
                numOldOctopus = car.octopus_no.orEmpty() + "(${car.octopus_checksum.orEmpty()})",
                numOldCreditCard = car.credit_card_no_last4?.run {
                    "**** **** **** ${car.credit_card_no_last4.orEmpty()}"
                }.orEmpty()
            )
        )
    }

    suspend fun EmitRegisterError(error: Throwable) {
        errorFlow.emit(
            Result.OnError(
                BasicErrorHandler().extraError(error)
            )
        )
    }

    /**
     * The bundle follows the method selected when the post finishes, e.g. plate "AB123" with
     * Octopus "12345678(3)", or the card's digits.
     */
    suspend fun emitRegisterSuccess() {
        when (selectedMethodFlow.value) {
            RegisterUserCarEntryMethod.Octopus -> {
                registerSuccessFlow.emit(
                    OneParkingRegisterCarSuccessBundle.Octopus(
                        carPlate = carPlate,
                        numOctopus = octopusNo + "($octopusChecksum)"
                    )
                )
            }

            RegisterUserCarEntryMethod.CreditCard -> {
                registerSuccessFlow.emit(
                    OneParkingRegisterCarSuccessBundle.CreditCard(
                        carPlate = carPlate,
                        numCreditCard = creditCardNo
                    )
                )
            }
        }
    }

    // region binding (the members fragment_one_parking_register_car_landing reads)
    val registerUserCarEntryMethod: StateFlow<RegisterUserCarEntryMethod> = selectedMethodFlow
    /**
     * asLiveData collects each field's StateFlow only while the LiveData has active observers.
     */
    val carPlateLiveData: LiveData<OneAppEditTextDisplayModel> = carPlateField.asLiveData()
    val octopusLiveData: LiveData<OneAppEditTextDisplayModel> = octopusNoField.asLiveData()
    val creditCardLiveData: LiveData<OneAppEditTextDisplayModel> = creditCardNoField.asLiveData()

    private val loadingState = MutableLiveData(false)
    val loading: LiveData<Boolean> = loadingState
    /**
     * True only while postRegisterCar is in flight; refreshButton reads it to show the LOADING
     * status.
     */
    private val loadingApiState = MutableLiveData(false)
    val loadingApi: LiveData<Boolean> = loadingApiState

    /** Asks the page to open the card scanner. */
    val openCreditCardCamera = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /**
     * Property initializers and init blocks run in text order, so this must stay above the init
     * block. refreshButton copies btnRegisterNowModel, and reading it unassigned would throw.
     */
    private val btnRegisterNowState = MutableLiveData(
        OneAppButtonDisplayModel(
            name = getAppString("v5_k11_parkingV3_registerCar_register_now_btn"),
            status = OneAppButtonStatus.DISABLE
        ).also { btnRegisterNowModel = it }
    )
    val btnRegisterNowLiveData: LiveData<OneAppButtonDisplayModel> = btnRegisterNowState

    /**
     * ResetOctopusForm sets the selected method before refreshButton runs, so the button is
     * rebuilt for the new method.
     */
    val onClickOctopus: () -> Any = {
        viewModelScope.launch {
            ResetOctopusForm()
            // Tells the page to empty the card field's text; the stored creditCardNo was already
            // cleared by the reset.
            clearCreditCardState.value = Unit
            refreshButton()
        }
    }

    val onClickCreditCard: () -> Any = {
        viewModelScope.launch {
            ResetCreditCardForm()
            clearOctopusState.value = Unit
            refreshButton()
        }
    }

    /**
     * Only records the pending camera. onEvent reads this value once the permission is granted.
     */
    val onClickIconCreditCardCamera: () -> Unit = {
        requestCameraPermissionState.value = CameraType.SCAN_CREDIT_CARD
    }

    val onClickRegisterNowListener: OneAppButtonDisplayModel.OneAppButtonClickListener =
        object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                onClickRegisterNow()
            }
        }

    /**
     * Registers the plate with the selected method's number (the Octopus number and its check
     * digit, or the credit card number); success hands the page its success bundle, a failure
     * its error.
     */
    fun postRegisterCar() {
        // viewModelScope runs on the main thread, which the LiveData value writes here and in the
        // finally block need.
        viewModelScope.launch {
            // Set before refreshButton so the button turns to LOADING for the whole request.
            loadingApiState.value = true
            refreshButton()
            try {
                // The method is read once here. The Rx call is awaited, so a failing source
                // surfaces as an exception in the catch block.
                val response = when (selectedMethodFlow.value) {
                    RegisterUserCarEntryMethod.Octopus ->
                        usecase.postRegisterCarV5Octopus(oneParkingMall, carPlate, octopusNo, octopusChecksum)
                    RegisterUserCarEntryMethod.CreditCard ->
                        usecase.postRegisterCarV5CreditCard(oneParkingMall, carPlate, creditCardNo)
                }.await()
                // The comparison with true also treats a null result as failure, which emits a
                // general system error carrying the response's message.
                if (response.isSuccess() == true) {
                    emitRegisterSuccess()
                } else {
                    errorFlow.emit(Result.OnError(Error.getGeneralSystemError(response.message)))
                }
            } catch (e: Exception) {
                EmitRegisterError(e)
            } finally {
                // Runs after success, failure or exception alike, so the button always leaves the
                // LOADING state.
                loadingApiState.value = false
                refreshButton()
            }
        }
    }
    // endregion

    // region page (the members OneParkingRegisterCarLandingFragment reads)
    /** The camera a scan asks for; its key is the permission dialog's message. */
    enum class CameraType(val permissionKey: String) {
        /**
         * Each entry's key is the string key of the permission dialog's message.
         */
        SCAN_CREDIT_CARD("v5_k11_parkingV3_registerCar_scanCreditCard_carmeraPermission_popup_msg"),
        SCAN_QR_CODE("v4_gen_qr_scanner_popup_carmeraPermission_msg")
    }

    sealed class OneParkingCameraPermissionEvent {
        object OnGrantedCameraPermission : OneParkingCameraPermissionEvent()
    }

    /**
     * Holds its last value after the camera opens, so a later grant reuses whichever camera was
     * asked for last.
     */
    private val requestCameraPermissionState = MutableLiveData<CameraType>()
    /** The camera the page asks the permission for; it stays set while the ask is pending. */
    val requestCameraPermission: LiveData<CameraType> = requestCameraPermissionState
    val openQrCodeCamera = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    /** The method whose field takes the focus once it is selected. */
    val focusEntryMethod: SharedFlow<RegisterUserCarEntryMethod> = resetMethodFlow
    val showPopupChangeBinding: SharedFlow<OneParkingRegisterCarPopupBindingModel> = popupFlow
    val goToSuccessPage: SharedFlow<OneParkingRegisterCarSuccessBundle> = registerSuccessFlow

    private val setCreditCardAsteriskState = MutableLiveData<String>()
    val setCreditCardAsterisk: LiveData<String> = setCreditCardAsteriskState
    private val clearOctopusState = MutableLiveData<Unit>()
    val clearOctopus: LiveData<Unit> = clearOctopusState
    private val clearCreditCardState = MutableLiveData<Unit>()
    val clearCreditCard: LiveData<Unit> = clearCreditCardState
    private val requestOctopusBracketFocusState = MutableLiveData<Unit>()
    val requestOctopusBracketFocus: LiveData<Unit> = requestOctopusBracketFocusState

    /**
     * Only stored for the page; nothing in this class reads it.
     */
    private var keyBoardShowing = false

    init {
        // The fields hand their text to the form as it is typed.
        carPlateField.value = carPlateField.value.copy(editTextWatcher = afterTextChangedWatcher {
            carPlate = it
            refreshButton()
        })
        octopusNoField.value = octopusNoField.value.copy(
            displayOctopusBracket = true,
            editTextWatcher = afterTextChangedWatcher {
                octopusNo = it
                octopusNoInput = it
                // Fires each time the text is exactly OCTOPUS_NO_LENGTH long, so the page can move
                // the focus to the check digit box.
                if (it.length == OCTOPUS_NO_LENGTH) requestOctopusBracketFocusState.value = Unit
                refreshButton()
            },
            octopusBracketWatcher = afterTextChangedWatcher {
                octopusChecksum = it
                octopusChecksumInput = it
                refreshButton()
            }
        )
        creditCardNoField.value = creditCardNoField.value.copy(editTextWatcher = afterTextChangedWatcher {
            // The masked form the page writes back is not a number: the number typed or scanned stays.
            if (!it.contains(MASK)) creditCardNo = it.filter(Char::isDigit)
            refreshButton()
        })
    }

    private fun refreshButton() {
        // The check digit must be exactly one character. A complete number with an empty or
        // two-character check digit leaves the flag false.
        octopusFormFilled.value = octopusNo.length == OCTOPUS_NO_LENGTH && octopusChecksum.length == 1
        creditCardFormFilled.value = creditCardNo.length == CREDIT_CARD_NO_LENGTH
        btnRegisterNowState.value = selectedMethodFlow.value.buildDisplayModel(
            carPlateValid = carPlate.isNotBlank(),
            formValid = octopusFormFilled.value,
            isFormFilled = creditCardFormFilled.value,
            isLoading = loadingApiState.value == true
        )
    }

    /**
     * An empty plate shows its error; a plate already registered with another number asks first
     * (the popup's approve posts); any other plate is posted.
     */
    private fun onClickRegisterNow() {
        viewModelScope.launch {
            if (carPlate.isBlank()) {
                EmptyPlateError()
                return@launch
            }
            // Matching ignores case, so typed "ab123" finds a registered "AB123".
            val car = bundle.userCars.firstOrNull { it.car_plate.equals(carPlate, ignoreCase = true) }
            when {
                // An unregistered plate posts at once. A registered one shows the popup for the
                // selected method and waits for the page.
                car == null -> postRegisterCar()
                selectedMethodFlow.value == RegisterUserCarEntryMethod.Octopus -> ShowOctopusPopup(car)
                else -> ShowCreditCardPopup(car)
            }
        }
    }

    /** Back on the page: the button shows the form as it stands. */
    fun restore() {
        refreshButton()
    }

    fun isKeyBoardShowing(): Boolean = keyBoardShowing

    fun updateKeyBoardState(isShowing: Boolean) {
        keyBoardShowing = isShowing
    }

    fun getPlainCarPlate(): String = carPlate

    fun onClickSpanEntryWithTicket() {
        requestCameraPermissionState.value = CameraType.SCAN_QR_CODE
    }

    fun onEvent(event: OneParkingCameraPermissionEvent) {
        when (event) {
            // Only a pending QR request opens the QR camera; a card request or no pending value
            // opens the card camera. tryEmit fits the single buffer slot without suspending.
            OneParkingCameraPermissionEvent.OnGrantedCameraPermission -> when (requestCameraPermissionState.value) {
                CameraType.SCAN_QR_CODE -> openQrCodeCamera.tryEmit(Unit)
                else -> openCreditCardCamera.tryEmit(Unit)
            }
        }
    }

    /** A scanned card number becomes the form's number; the page shows it masked. */
    fun onScanFromOcr(pan: String): String? {
        // Non-digits are dropped, so "4111 1111 1111 1111" becomes "4111111111111111".
        val number = pan.filter(Char::isDigit)
        // A scan with no digits leaves the stored number untouched and returns null to the page.
        if (number.isEmpty()) return null
        creditCardNo = number
        refreshButton()
        return maskedCreditCardNo(creditCardNo)
    }

    /** When the card field loses the focus, a whole number is shown masked. */
    fun changeCreditCardToSpecialFormat() {
        // A number of any other length is left unmasked, and the field keeps the text as typed.
        if (creditCardNo.length == CREDIT_CARD_NO_LENGTH) {
            setCreditCardAsteriskState.value = maskedCreditCardNo(creditCardNo)
        }
    }
    // endregion
}
