package com.valmera.projectsea.one_parking.register_car.landing.viewmodel

import androidx.lifecycle.ViewModel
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
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

internal class OneParkingRegisterCarLandingViewModel @Inject constructor() : ViewModel() {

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
        OneAppEditTextDisplayModel()
    )
    val octopusNoField = MutableStateFlow(
        OneAppEditTextDisplayModel()
    )
    val creditCardNoField = MutableStateFlow(
        OneAppEditTextDisplayModel()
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
                octopusNumber = "$octopusNo($octopusChecksum)",
                creditCardNumber = car.credit_card_no_last4?.run {
                    "**** **** **** ${car.credit_card_no_last4.orEmpty()}"
                }.orEmpty(),
                octopusOwner = "${car.octopus_no.orEmpty()}${car.octopus_checksum.orEmpty()}"
            )
        )
    }

    suspend fun ShowCreditCardPopup(car: RegisteredCar) {
        popupFlow.emit(
            OneParkingRegisterCarPopupBindingModel.CreditCard(
                carPlate = carPlate,
                creditCardNumber = creditCardNo,
                octopusNumber = car.octopus_no.orEmpty() + "(${car.octopus_checksum.orEmpty()})",
                octopusOwner = car.credit_card_no_last4?.run {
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
                        octopusNumber = octopusNo + "($octopusChecksum)"
                    )
                )
            }

            RegisterUserCarEntryMethod.CreditCard -> {
                registerSuccessFlow.emit(
                    OneParkingRegisterCarSuccessBundle.CreditCard(
                        carPlate = carPlate,
                        creditCardNumber = creditCardNo
                    )
                )
            }
        }
    }
}
