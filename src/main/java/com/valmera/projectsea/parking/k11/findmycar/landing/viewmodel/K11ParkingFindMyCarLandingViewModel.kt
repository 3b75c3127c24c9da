package com.valmera.projectsea.parking.k11.findmycar.landing.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.text.Editable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.valmera.projectsea.base.appflow.parking.K11ParkingFinMyCarAPIItem
import com.valmera.projectsea.base.appflow.parking.K11ParkingFindMyCarEntryMethod
import com.valmera.projectsea.base.appflow.parking.K11ParkingSharedPrefHelper
import com.valmera.projectsea.base.bundle.k11parking.K11ParkingMall
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.edittext.OneAppButtonType
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextInputType
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextWatcher
import com.valmera.projectsea.base.utils.combine
import com.valmera.projectsea.base.utils.equalsIgnoreCase
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.parking.k11.findmycar.landing.K11ParkingFindMyCarLandingBundle
import com.valmera.projectsea.parking.k11.findmycar.landing.model.K11ParkingFindMyCarFormItem
import com.valmera.projectsea.parking.k11.findmycar.landing.usecase.K11ParkingFindMyCarLandingUseCase

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

import java.util.concurrent.TimeUnit

class K11ParkingFindMyCarLandingViewModel(
  application: Application,
  schedulerProvider: SchedulerProvider,
  val bundle: K11ParkingFindMyCarLandingBundle,
  val parkingMall: K11ParkingMall,
  private val k11ParkingFindMyCarLandingUseCase: K11ParkingFindMyCarLandingUseCase
) : BaseViewModel(application, schedulerProvider) {

  val errorLiveData = MutableLiveData<Result<Unit>>()

  private val formData =
    MutableLiveData<K11ParkingFindMyCarFormItem>(K11ParkingFindMyCarFormItem())
  val formDataLiveData: LiveData<K11ParkingFindMyCarFormItem> = formData

  private val entryMethod =
    MutableLiveData<K11ParkingFindMyCarEntryMethod>(K11ParkingFindMyCarEntryMethod.EMPTY)
  val onEntryMethodSelectedLiveData: LiveData<K11ParkingFindMyCarEntryMethod> = entryMethod

  private val findCarResult = MutableLiveData<K11ParkingFinMyCarAPIItem>()
  val findCarLiveData: LiveData<K11ParkingFinMyCarAPIItem> = findCarResult

  private val carNumberInput = MutableLiveData<OneAppEditTextDisplayModel>(
    OneAppEditTextDisplayModel(
      buttonType = OneAppButtonType.NORMAL,
      title = getAppString("v5_k11_parkingV2_findCar_car_plate_hint_lbl"),
      placeHolder = getAppString("v5_k11_parkingV2_findCar_car_plate_placeholder_lbl"),
      inputType = OneAppEditTextInputType.TEXT_CAP,
      watcher = object : OneAppEditTextWatcher {
        override fun afterTextChanged(text: Editable?) {
          onTextChangeCarNumber(text.toString())
        }
      },
      analyticsTag = "input_findMyCar_carPlate",
      inputErrorAnalyticTag = "text_findMyCar_carPlate_duplicate"
    )
  )

  val cardNumberLiveData: LiveData<OneAppEditTextDisplayModel> = carNumberInput

  private val octopusInput = MutableLiveData<OneAppEditTextDisplayModel>(
    OneAppEditTextDisplayModel(
      buttonType = OneAppButtonType.NORMAL,
      title = getAppString("v5_k11_parkingV2_findCar_octopus_hint_lbl"),
      placeHolder = getAppString("v5_k11_parkingV2_findCar_octopus_placeholder_lbl"),
      inputType = OneAppEditTextInputType.NUMBER,
      watcher = object : OneAppEditTextWatcher {
        override fun afterTextChanged(text: Editable?) {
          onTextChangeOctopusNumber(text.toString())
        }
      },
      analyticsTag = "input_findMyCar_entryMethod_octopus",
      inputErrorAnalyticTag = "text_findMyCar_carPlate_error"
    )
  )

  val octopusCardLiveData: LiveData<OneAppEditTextDisplayModel> = octopusInput

  private val creditCardInput = MutableLiveData<OneAppEditTextDisplayModel>(
    OneAppEditTextDisplayModel(
      buttonType = OneAppButtonType.NORMAL,
      title = when (parkingMall) {
        K11ParkingMall.ELEVEN_SKIES -> getAppString("v5_k11_parkingV2_findCar_11skies_credit_card_hint_lbl")
        else -> getAppString("v5_k11_parkingV2_findCar_musea_artmall_credit_card_hint_lbl")
      },
      placeHolder = when (parkingMall) {
        K11ParkingMall.ELEVEN_SKIES -> getAppString("v5_k11_parkingV2_findCar_11skies_credit_card_placeholder_lbl")
        else -> getAppString("v5_k11_parkingV2_findCar_musea_artmall_credit_card_placeholder_lbl")
      },
      inputType = OneAppEditTextInputType.NUMBER,
      watcher = object : OneAppEditTextWatcher {
        override fun afterTextChanged(text: Editable?) {
          onTextChangeCreditCardNumber(text.toString())
        }
      },
      analyticsTag = "input_findMyCar_entryMethod_creditCard",
      inputErrorAnalyticTag = "text_findMyCar_carPlate_error"
    )
  )

  val creditCardLiveData: LiveData<OneAppEditTextDisplayModel> = creditCardInput

  private val octopusRemembered = MutableLiveData<Boolean>(false)
  val isOctopusRememberChecked: MutableLiveData<Boolean> = octopusRemembered

  private val creditCardRemembered = MutableLiveData<Boolean>(false)
  val isCreditCardRememberChecked: MutableLiveData<Boolean> = creditCardRemembered

  private val buttonModel = MutableLiveData<OneAppButtonDisplayModel>(
    OneAppButtonDisplayModel(
      text = getAppString("v5_k11_parkingV2_findCar_find_now_btn"),
      status = OneAppButtonStatus.DISABLE
    )
  )

  /**
   * The LOADING status set on subscribe is passed through untouched, so form edits cannot
   * re-enable the button mid-request. Otherwise the status is always derived: a non-empty car
   * plate that is not one of the saved cars, plus a valid number for the selected entry method.
   * EMPTY or any other method leaves it disabled.
   */
  val btnLiveData: LiveData<OneAppButtonDisplayModel> =
    buttonModel.combine(
      formDataLiveData,
      onEntryMethodSelectedLiveData
    ) { model, formItem, method ->
      when {
        model?.status == OneAppButtonStatus.LOADING -> model
        formItem?.carNumber.isNullOrEmpty() || formItem?.isValidCarNo != true ->
          model?.copy(status = OneAppButtonStatus.DISABLE)

        method == K11ParkingFindMyCarEntryMethod.OCTOPUS && model != null ->
          model.copy(status = if (formItem?.isValidOctopusCard == true) {
            OneAppButtonStatus.ENABLE
          } else {
            OneAppButtonStatus.DISABLE
          })

        method == K11ParkingFindMyCarEntryMethod.CREDIT_CARD && model != null ->
          model.copy(
            status = if (formItem?.isValidCreditCard == true) {
              OneAppButtonStatus.ENABLE
            } else {
              OneAppButtonStatus.DISABLE
            }
          )

        else -> model?.copy(status = OneAppButtonStatus.DISABLE)
      }
    }

  private fun enableFindButton() {
    buttonModel.value = buttonModel.value?.copy(status = OneAppButtonStatus.ENABLE)
  }

  @SuppressLint("CheckResult")
  fun callFindCarAPI(entryMethod: K11ParkingFindMyCarEntryMethod) {
    val carMap = hashMapOf<String, String>()
    val carNo = formDataLiveData.value?.carNumber ?: ""
    val octopusNo = formData.value?.octopusNo ?: ""
    val creditCardNo = formData.value?.creditCardNo ?: ""

    // Only the selected method's number is sent, and only if it is non-empty. Otherwise the map
    // stays empty and the search goes by car plate alone.
    if (!formData.value?.octopusNo.isNullOrEmpty() && entryMethod == K11ParkingFindMyCarEntryMethod.OCTOPUS) {
      carMap["octopus_no"] = octopusNo
    } else if (!formData.value?.creditCardNo.isNullOrEmpty() && entryMethod == K11ParkingFindMyCarEntryMethod.CREDIT_CARD) {
      carMap["credit_card_no"] = creditCardNo
    }

    k11ParkingFindMyCarLandingUseCase.findCar(
      parkingMallProjectKey = parkingMall.keyApi,
      carNo = carNo,
      carMap = carMap
    )
      .compose(applySingleSchedulers())
      .doOnSubscribe {
        buttonModel.value =
          buttonModel.value?.copy(status = OneAppButtonStatus.LOADING)
      }
      .doFinally {
        // Runs on success and on error. The combined button state still re-checks the form, so
        // ENABLE here only ends LOADING; an invalid form still shows the button disabled.
        enableFindButton()
      }
      .subscribe({ response ->
        if (response.parkingRecord?.entry_time == null || response.parkingRecord?.lpn == null) {
          errorLiveData.value = Result.OnError(Error.getGeneralSystemError())
        } else {
          // Update shared Pref cache
          K11ParkingSharedPrefHelper.updateLocalCache(
            mallType = parkingMall,
            entryMethod = entryMethod,
            carNo = response.parkingRecord?.lpn ?: "",
            optional = octopusNo,
            isRememberSearch = getIsRememberSearch()
          )
          findCarResult.value = K11ParkingFinMyCarAPIItem(
            response.parkingRecord?.epan_no ?: "",
            response.parkingRecord?.lpn ?: ""
          )
        }
      }, {
        it.printStackTrace()
        errorLiveData.value = Result.OnError(BasicErrorHandler().extraError(it))
      })
  }

  /**
   * Resets both methods together, so switching method never carries over a number, remember flag
   * or validity from the other one.
   */
  fun clearAllEntryMethodDetail() {
    clearErrorMsg(octopusInput)
    clearErrorMsg(creditCardInput)
    octopusRemembered.value = false
    creditCardRemembered.value = false
    formData.value = formData.value?.copy(
      creditCardNo = null,
      octopusNo = null,
      isValidOctopusCard = false,
      isValidCreditCard = false
    )
  }

  /**
   * Posts only when an error is showing, so clearing on every keystroke does not emit an unchanged
   * model.
   */
  fun clearErrorMsg(liveData: MutableLiveData<OneAppEditTextDisplayModel>) {
    if (!liveData.value?.errorMsg.isNullOrEmpty()) {
      liveData.value = liveData.value?.copy(
        errorMsg = ""
      )
    }
  }

  /**
   * True if either remember box is ticked, whichever entry method was used for the search.
   */
  fun getIsRememberSearch(): Boolean =
    octopusRemembered.value == true || creditCardRemembered.value == true

  fun onCreditCardRememberChecked() {
    // Toggles the flag. It starts as false, so it is never null here.
    creditCardRemembered.value = creditCardRemembered.value?.not()
  }

  fun onEntryMethodUpdate(entryMethod: K11ParkingFindMyCarEntryMethod) {
    this.entryMethod.value = entryMethod
  }

  fun onOctopusRememberChecked() {
    octopusRemembered.value = octopusRemembered.value?.not()
  }

  private var carNumberTimer: Disposable? = null
  fun onTextChangeCarNumber(newInput: String) {
    clearErrorMsg(carNumberInput)
    carNumberTimer?.dispose()
    formData.value = formData.value?.copy(
      carNumber = newInput
    )
    // Empty input skips the duplicate check and timer, so isValidCarNo keeps its last value. The
    // button stays disabled because carNumber is empty.
    if (newInput.isEmpty()) {
      return
    }

    // A plate is valid only if it is not one of the user's saved cars
    val isUnique =
      bundle.myCarItemList.filter { plate -> plate.lpn.orEmpty().equalsIgnoreCase(newInput) }
        .isEmpty()
    formData.value = formData.value?.copy(isValidCarNo = isUnique)
    // Each keystroke disposes the previous timer, so the error appears only after the input has
    // been unchanged for 1 second. Editing again clears it at once.
    carNumberTimer = Observable.timer(1, TimeUnit.SECONDS)
      .compose(applySchedulers())
      .subscribe(CarNumberDuplicateConsumer(isUnique, this))
  }

  private var octopusTimer: Disposable? = null
  fun onTextChangeOctopusNumber(newInput: String) {
    clearErrorMsg(octopusInput)
    octopusTimer?.dispose()
    // An Octopus number must be exactly 8 or 9 characters; for example, 7 or 10 characters is
    // invalid.
    val isValid = newInput.length == 8 || newInput.length == 9
    formData.value = formData.value?.copy(
      octopusNo = newInput,
      isValidOctopusCard = isValid
    )
    if (newInput.isEmpty()) {
      return
    }
    octopusTimer = Observable.timer(1, TimeUnit.SECONDS)
      .compose(applySchedulers())
      .subscribe(OctopusValidationConsumer(isValid, this))
  }

  private var creditCardTimer: Disposable? = null
  fun onTextChangeCreditCardNumber(newInput: String) {
    clearErrorMsg(creditCardInput)
    creditCardTimer?.dispose()
    val isValid: Boolean
    val message: String

    when (parkingMall) {
      K11ParkingMall.ELEVEN_SKIES -> {
        // ELEVEN_SKIES takes exactly 4 characters; every other mall takes a full card number of 13
        // to 19 characters.
        isValid = newInput.length == 4
        message = getAppString("v5_k11_parkingV2_findCar_credit_card_validation_error_lbl")
      }

      else -> {
        isValid = newInput.length in 13..19
        message =
          getAppString("v5_k11_parkingV2_findCar_musea_artmall_credit_card_validation_length_error_lbl")
      }
    }
    formData.value = formData.value?.copy(
      creditCardNo = newInput,
      isValidCreditCard = isValid
    )
    // Validity is stored before this return, so emptying the field disables the button without
    // waiting for the timer or showing an error.
    if (newInput.isEmpty()) {
      return
    }
    creditCardTimer = Observable.timer(1, TimeUnit.SECONDS)
      .compose(applySchedulers())
      .subscribe(CreditCardValidationConsumer(isValid, this, message))
  }

  /**
   * Nested classes, not inner ones, so they hold the view model explicitly. Kotlin still lets them
   * set its private LiveData.
   */
  class OctopusValidationConsumer(
    private val isValid: Boolean,
    private val viewModel: K11ParkingFindMyCarLandingViewModel
  ) : Consumer<Long> {
    override fun accept(tick: Long) {
      if (!isValid) {
        viewModel.octopusInput.value = viewModel.octopusInput.value?.copy(
          errorMsg = getAppString("v5_k11_parkingV2_findCar_octopus_validation_error_lbl")
        )
      }
    }
  }

  class CreditCardValidationConsumer(
    private val isValid: Boolean,
    private val viewModel: K11ParkingFindMyCarLandingViewModel,
    private val message: String
  ) : Consumer<Long> {
    override fun accept(tick: Long) {
      if (!isValid) {
        viewModel.creditCardInput.value = viewModel.creditCardInput.value?.copy(
          errorMsg = message
        )
      }
    }
  }

  /**
   * isEmpty receives the uniqueness flag from onTextChangeCarNumber. The duplicate error shows
   * only when that flag is false.
   */
  class CarNumberDuplicateConsumer(
    private val isEmpty: Boolean,
    private val viewModel: K11ParkingFindMyCarLandingViewModel
  ) : Consumer<Long> {
    override fun accept(tick: Long) {
      if (!isEmpty) {
        viewModel.carNumberInput.value = viewModel.carNumberInput.value?.copy(
          errorMsg = getAppString("v5_k11_parkingV2_findCar_car_plate_duplicate_error_lbl")
        )
      }
    }
  }

  /**
   * Nothing is restored unless a plate was cached for this mall. A cached plate without an Octopus
   * number selects the credit card method with remember checked, but no card number is filled in.
   */
  fun prefillData() {
    val cachedCarNo = K11ParkingSharedPrefHelper.getCarPlateNumber(parkingMall)
    if (cachedCarNo.isEmpty()) return
    carNumberInput.value = carNumberInput.value?.copy(inputValue = cachedCarNo)

    val octopusNo = K11ParkingSharedPrefHelper.getOctopusCardNumber(parkingMall)
    if (octopusNo.isEmpty()) {
      entryMethod.value = K11ParkingFindMyCarEntryMethod.CREDIT_CARD
      creditCardRemembered.value = true
      return
    }
    entryMethod.value = K11ParkingFindMyCarEntryMethod.OCTOPUS
    octopusRemembered.value = true
    octopusInput.value = octopusInput.value?.copy(inputValue = octopusNo)
  }
}
