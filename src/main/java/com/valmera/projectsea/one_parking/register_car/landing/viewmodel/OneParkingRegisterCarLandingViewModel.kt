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
import com.valmera.projectsea.one_parking.register_car.landing.model.OneParkingRegisterCarLandingBundle
import com.valmera.projectsea.one_parking.register_car.landing.usecase.OneParkingRegisterCarLandingUseCase
import com.valmera.projectsea.api.api.k11.model.RegisteredCar
import com.valmera.projectsea.base.error.BasicErrorHandler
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
     * These shared flows have no replay or buffer. An event emitted while nothing collects is
     * dropped, and emit suspends until every current collector has received it.
     */
    val popupFlow = MutableSharedFlow<OneParkingRegisterCarPopupBindingModel>()
    val errorFlow = MutableSharedFlow<Result.OnError<Any>>()
    val registerSuccessFlow = MutableSharedFlow<OneParkingRegisterCarSuccessBundle>()
    /**
     * Starts on Octopus, and emitRegisterSuccess picks the bundle type from this value at emit
     * time.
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
    private var octopusNo = ""
    private var octopusChecksum = ""
    private var creditCardNo = ""
    private var octopusNoInput = ""
    private var octopusChecksumInput = ""
    private val octopusFormFilled = MutableStateFlow(false)
    private val creditCardFormFilled = MutableStateFlow(false)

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
            RegisterUserCarEntryMethod.Octopus -> {
                formValid
            }

            RegisterUserCarEntryMethod.CreditCard -> {
                isFormFilled
            }
        }

        // Loading takes precedence, so the button shows LOADING even when the plate or the form is
        // invalid.
        val btnStatus = when {
            isLoading -> OneAppButtonStatus.LOADING
            carPlateValid && valid -> OneAppButtonStatus.ENABLE
            else -> OneAppButtonStatus.DISABLE
        }
        // btnRegisterNowModel is lateinit, so calling this before it is assigned throws
        // UninitializedPropertyAccessException. copy keeps its other fields and replaces only the
        // status.
        return btnRegisterNowModel.copy(
            status = btnStatus
        )
    }

    suspend fun OctopusRefreshEmitter() {
        octopusRefreshFlow.emit(Unit)
    }

    suspend fun ResetCreditCardForm() {
        // The method is set before the reset event, so a resetMethodFlow collector that reads
        // selectedMethodFlow.value already sees CreditCard.
        selectedMethodFlow.emit(RegisterUserCarEntryMethod.CreditCard)
        resetMethodFlow.emit(RegisterUserCarEntryMethod.CreditCard)
        creditCardFormFilled.value = false
        octopusNo = ""
        octopusChecksumInput = ""
        val initErrorMsg = ""
        // copy keeps the field's current text and other settings, and replaces only the error
        // message.
        creditCardNoField.emit(
            creditCardNoField.value.copy(
                errorMsg = initErrorMsg
            )
        )
    }

    /**
     * This emits only the reset event. selectedMethodFlow and the stored form values are left
     * unchanged.
     */
    suspend fun SelectCreditCardMethod() {
        resetMethodFlow.emit(RegisterUserCarEntryMethod.CreditCard)
    }

    suspend fun ResetOctopusForm() {
        // As in ResetCreditCardForm, the selected method changes before the reset event is
        // emitted.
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

    suspend fun ShowOctopusPopup(car: RegisteredCar) {
        popupFlow.emit(
            OneParkingRegisterCarPopupBindingModel.Octopus(
                carPlate = carPlate,
                numNewOctopus = "$octopusNo($octopusChecksum)",
                numOldCreditCard = car.credit_card_no_last4?.run {
                    "**** **** **** ${car.credit_card_no_last4.orEmpty()}"
                }.orEmpty(),
                numOldOctopus = "${car.octopus_no.orEmpty()}${car.octopus_checksum.orEmpty()}"
            )
        )
    }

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
    val carPlateLiveData: LiveData<OneAppEditTextDisplayModel> = carPlateField.asLiveData()
    val octopusLiveData: LiveData<OneAppEditTextDisplayModel> = octopusNoField.asLiveData()
    val creditCardLiveData: LiveData<OneAppEditTextDisplayModel> = creditCardNoField.asLiveData()

    private val loadingState = MutableLiveData(false)
    val loading: LiveData<Boolean> = loadingState
    private val loadingApiState = MutableLiveData(false)
    val loadingApi: LiveData<Boolean> = loadingApiState

    /** Asks the page to open the card scanner. */
    val openCreditCardCamera = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    val btnRegisterNowLiveData: LiveData<OneAppButtonDisplayModel> = MutableLiveData(
        OneAppButtonDisplayModel(
            name = getAppString("v5_k11_parkingV3_registerCar_register_now_btn"),
            status = OneAppButtonStatus.DISABLE
        ).also { btnRegisterNowModel = it }
    )

    val onClickOctopus: () -> Any = {
        viewModelScope.launch { ResetOctopusForm() }
    }

    val onClickCreditCard: () -> Any = {
        viewModelScope.launch { ResetCreditCardForm() }
    }

    val onClickIconCreditCardCamera: () -> Unit = {
        openCreditCardCamera.tryEmit(Unit)
    }

    val onClickRegisterNowListener: OneAppButtonDisplayModel.OneAppButtonClickListener =
        object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                postRegisterCar()
            }
        }

    /**
     * Registers the plate with the selected method's number (the Octopus number and its check
     * digit, or the credit card number); success hands the page its success bundle, a failure
     * its error.
     */
    fun postRegisterCar() {
        viewModelScope.launch {
            loadingApiState.value = true
            try {
                val response = when (selectedMethodFlow.value) {
                    RegisterUserCarEntryMethod.Octopus ->
                        usecase.postRegisterCarV5Octopus(oneParkingMall, carPlate, octopusNo, octopusChecksum)
                    RegisterUserCarEntryMethod.CreditCard ->
                        usecase.postRegisterCarV5CreditCard(oneParkingMall, carPlate, creditCardNo)
                }.await()
                if (response.isSuccess() == true) {
                    emitRegisterSuccess()
                }
            } catch (e: Exception) {
                EmitRegisterError(e)
            } finally {
                loadingApiState.value = false
            }
        }
    }
    // endregion
}
