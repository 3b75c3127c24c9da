package com.valmera.projectsea.one_parking.register_car.detail.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.edittext.OneAppButtonType
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.one_parking.register_car.detail.model.OneParkingRegisterCarDetailBundle
import com.valmera.projectsea.one_parking.register_car.detail.usecase.OneParkingRegisterCarDetailUseCase
import com.valmera.projectsea.one_parking.register_car.model.RegisterUserCarEntryMethod
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import timber.log.Timber

/**
 * A registered car's detail: its plate and the entry method it pays with at the gate (Octopus or
 * credit card), which can be changed and saved. Written from its binding (the class is not in the
 * tree); the page itself (OneParkingRegisterCarDetailFragment) reads more members and is still
 * out.
 */
class OneParkingRegisterCarDetailViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    private val oneParkingMall: OneParkingMall,
    private val usecase: OneParkingRegisterCarDetailUseCase,
    val bundle: OneParkingRegisterCarDetailBundle
) : BaseViewModel(app, schedulerProvider) {

    private val logTag = "CarDetail"

    /**
     * A car with a credit card on file starts on the credit card method, any other on Octopus.
     */
    private val entryMethodState = MutableStateFlow(
        if (bundle.apiResponse.credit_card_no_last4.isNullOrEmpty()) RegisterUserCarEntryMethod.Octopus
        else RegisterUserCarEntryMethod.CreditCard
    )
    val registerUserCarEntryMethod: StateFlow<RegisterUserCarEntryMethod> = entryMethodState

    private val loadingState = MutableLiveData(false)
    val loading: LiveData<Boolean> = loadingState

    private val loadingApiState = MutableLiveData(false)
    val loadingApi: LiveData<Boolean> = loadingApiState

    val carPlateLiveData: LiveData<OneAppEditTextDisplayModel> = MutableLiveData(
        OneAppEditTextDisplayModel(
            type = OneAppButtonType.DISPLAY,
            inputValue = bundle.apiResponse.car_plate.orEmpty()
        )
    )

    val octopusLiveData: LiveData<OneAppEditTextDisplayModel> = MutableLiveData(
        OneAppEditTextDisplayModel(
            type = OneAppButtonType.NORMAL,
            title = getAppString("v5_k11_parkingV3_carList_detail_entry_method_octopus"),
            inputValue = bundle.apiResponse.octopus_no.orEmpty()
        )
    )

    val creditCardLiveData: LiveData<OneAppEditTextDisplayModel> = MutableLiveData(
        OneAppEditTextDisplayModel(
            type = OneAppButtonType.NORMAL,
            title = getAppString("v5_k11_parkingV3_carList_detail_entry_method_creditCard")
        )
    )

    private val btnRegisterNowState = MutableLiveData(
        OneAppButtonDisplayModel(
            name = getAppString("v5_k11_parkingV3_carList_detail_save_btn"),
            status = OneAppButtonStatus.ENABLE
        )
    )
    val btnRegisterNowLiveData: LiveData<OneAppButtonDisplayModel> = btnRegisterNowState

    /** Asks the page to open the card scanner. */
    val openCreditCardCamera = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** Emitted when the changed entry method has been saved. */
    val onSuccessBackToListEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    val onClickOctopus: () -> Any = {
        entryMethodState.value = RegisterUserCarEntryMethod.Octopus
    }

    val onClickCreditCard: () -> Any = {
        entryMethodState.value = RegisterUserCarEntryMethod.CreditCard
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
     * Saves the car's plate with the selected method's number: the Octopus number and its
     * check digit, or the credit card number. The button shows loading until the answer is back.
     */
    fun postRegisterCar() {
        val carPlate = bundle.apiResponse.car_plate.orEmpty()
        val method = entryMethodState.value
        viewModelScope.launch {
            setApiLoading(true)
            try {
                val response = when (method) {
                    RegisterUserCarEntryMethod.Octopus -> usecase.postRegisterCarV5Octopus(
                        oneParkingMall,
                        carPlate,
                        octopusLiveData.value?.inputValue.orEmpty(),
                        bundle.apiResponse.octopus_checksum.orEmpty()
                    )
                    RegisterUserCarEntryMethod.CreditCard -> usecase.postRegisterCarV5CreditCard(
                        oneParkingMall,
                        carPlate,
                        creditCardLiveData.value?.inputValue.orEmpty()
                    )
                }.await()
                if (response.isSuccess() == true) {
                    onSuccessBackToListEvent.emit(Unit)
                }
            } catch (e: Exception) {
                Timber.e(e, "$logTag postRegisterCar")
            } finally {
                setApiLoading(false)
            }
        }
    }

    private fun setApiLoading(isLoading: Boolean) {
        loadingApiState.value = isLoading
        btnRegisterNowState.value = btnRegisterNowState.value?.copy(
            status = if (isLoading) OneAppButtonStatus.LOADING else OneAppButtonStatus.ENABLE
        )
    }
}
