/*
 * Drives the phone-number step of a login flow. As the user types, it enables or disables a
 * continue button by checking the number's length for the chosen country code. checkTime runs a
 * caller-supplied action only when the device clock is within five minutes of the server clock.
 * checkMobile sends the number and the business units chosen by purpose to the use case, then
 * publishes the result, an inline format error or a general error. navigateByCheckData turns a
 * check result into a route. Most methods share the button status held in buttonDisplayModel,
 * which moves between DISABLE, LOADING and ENABLE.
 */
package com.valmera.projectsea.one_login.login.one_login_flow.phone.viewmodel

import android.app.Application
import android.text.TextWatcher
import android.widget.EditText
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.api.api.onelogin.model.OneLoginMobileCheckBu
import com.valmera.projectsea.api.api.onelogin.response.OneLoginGetProfileOptionsResponse
import com.valmera.projectsea.api.api.onelogin.response.OneLoginMobileCheckData
import com.valmera.projectsea.api.api.onelogin.response.OneLoginMobileCheckResponse
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.appflow.servertime.ServerTimeUseCase
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.ErrorType
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.equalsIgnoreCase
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.mall.OneAppUtil
import com.valmera.projectsea.one_login.login.one_login_flow.phone.model.OneLoginLoginPhoneTheme
import com.valmera.projectsea.one_login.login.one_login_flow.phone.model.OneLoginPhoneMobileRoute
import com.valmera.projectsea.one_login.model.OneLoginMobileCheckError
import com.valmera.projectsea.one_login.usecase.OneLoginUseCase
import kotlinx.coroutines.launch
import timber.log.Timber

class OneLoginLoginPhoneViewModel(application: Application,
                                  schedulerProvider: SchedulerProvider,
                                  private val oneLoginUseCase: OneLoginUseCase,
                                  private val oneLoginLoginPhoneTheme: OneLoginLoginPhoneTheme,
                                  private val purpose: OneLoginPurpose,
                                  private val telCountryCodeList : List<OneLoginGetProfileOptionsResponse.TelCountryCode>,
                                  private val serverTimeUseCase: ServerTimeUseCase)
    : BaseViewModel(application, schedulerProvider) {

    // for error message handling
    val errorLiveData = MutableLiveData<Result<Unit>>()

    // for showing error msg from api
    val showErrorMsg = MutableLiveData<String>("")

    /**
     * The back-icon lambda reads onClickIconLeftEvent, which is declared further down. This works
     * because the lambda only runs on a click, when construction has finished.
     */
    val actionbarModel: OneAppTextBtnActionBarDisplayModel by lazy {
        OneAppTextBtnActionBarDisplayModel(
                OneAppActionBarIconSize.size40x40,
                {
                    onClickIconLeftEvent.value = Unit
                }, contentDescription = "button_general_back")
    }

    /**
     * Holds the business-unit list sent by the latest checkMobile call. It stays empty for any
     * purpose other than K11 or NWC.
     */
    var buList: List<OneLoginMobileCheckBu> = emptyList()

    val onClickIconLeftEvent = SingleLiveData<Unit>()

    val buttonClickLiveData: SingleLiveData<Boolean> by lazy { SingleLiveData<Boolean>() }

    /**
     * The button starts disabled. It is enabled only after checkMobileNumberValid accepts the
     * input, or when a request finishes or fails.
     */
    private val buttonDisplayModel = MutableLiveData<OneAppButtonDisplayModel>(
        OneAppButtonDisplayModel(
            buttonString = getAppString("v5_gen_one_login_phone_continue_button"),
            status = OneAppButtonStatus.DISABLE,
        )
    )

    val btnLiveData: LiveData<OneAppButtonDisplayModel> = buttonDisplayModel

    /**
     * postValue lets the click be reported from any thread. Observers receive true on the main
     * thread later.
     */
    var listener = object : OneAppButtonDisplayModel.OneAppButtonClickListener  {
        override fun onButtonClick() {
            buttonClickLiveData.postValue(true)
            return
        }
    }

    val updateUnderLineLiveData = MutableLiveData<Int>(oneLoginLoginPhoneTheme.colorLine)

    val updateCountryCodeUnderLineLiveData = MutableLiveData<Int>(oneLoginLoginPhoneTheme.colorLine)

    val updateCountryCodeExpandLiveData = MutableLiveData<AssetFile.Image?>(oneLoginLoginPhoneTheme.iconArrowDown)

    /**
     * Refers to the same list passed in as telCountryCodeList, so both getters below read the same
     * entries.
     */
    private val countryCodeList : List<OneLoginGetProfileOptionsResponse.TelCountryCode> = telCountryCodeList

    /**
     * Holds the result of indexOfFirst, so it is -1 when no entry matches.
     */
    var selectedCountryIndex : Int = 0

    /**
     * Builds entries such as "(+852) <name>". A null name becomes an empty string, but a null code
     * is printed as "null" by the string template.
     */
    val countryCodeListDisplayList: List<String>
        get() {
            return telCountryCodeList.map { "(${it.code}) ${it.name.orEmpty()}" }
        }

    /**
     * Unlike the display list, a null code becomes "", so indexes here line up one-to-one with the
     * country code list.
     */
    val telCountryCodePickerList: List<String>
        get() {
            return countryCodeList.map { "${it.code.orEmpty()}" }
        }

    init {
        // Selects +852 by default, ignoring case. For codes [+86, +852] the index is 1, and it is
        // -1 if +852 is absent.
        selectedCountryIndex = telCountryCodeList.indexOfFirst { (it.code ?: "").equalsIgnoreCase("+852") }
    }

    // region Error handling
    private fun showError(error: Error) {
        buttonDisplayModel.postValue(
            buttonDisplayModel.value?.copy(status = OneAppButtonStatus.ENABLE)
        )
        errorLiveData.value = Result.OnError(error)
    }
    // endregion

    val mobileCheckLiveData = SingleLiveData<Pair<List<OneLoginMobileCheckBu>, OneLoginMobileCheckResponse>>()

    fun checkMobile(countryCode: String, phone: String) {
        Timber.d("countryCode:$countryCode , phone:$phone")

        // K11 and NWC each send their own single unit. Other purposes send an empty list.
        var bu = mutableListOf<OneLoginMobileCheckBu>()
        when (purpose) {
            OneLoginPurpose.K11 -> {
                bu = mutableListOf(OneLoginMobileCheckBu.K11)
            }

            OneLoginPurpose.NWC -> {
                bu = mutableListOf(OneLoginMobileCheckBu.NWC)
            }

            else -> {}
        }

        buList = bu

        // doOnSubscribe shows LOADING before the request starts. On success the pair of units and
        // response is published and the button returns to ENABLE.
        oneLoginUseCase.checkMobile(countryCode, phone, bu)
            .compose(applySingleSchedulers())
            .doOnSubscribe { buttonDisplayModel.postValue(buttonDisplayModel.value?.copy(status = OneAppButtonStatus.LOADING)) }
            .subscribe(
                { it ->
                    mobileCheckLiveData.value = Pair(bu, it)
                    buttonDisplayModel.value = buttonDisplayModel.value?.copy(status = OneAppButtonStatus.ENABLE)
                },
                { throwable ->
                    Timber.e(throwable)
                    val errorHandle = BasicErrorHandler().extraError(throwable)

                    when (errorHandle.type) {
                        is ErrorType.Custom -> {
                            // A format error is shown as an inline message and the button is
                            // disabled. It stays disabled until checkMobileNumberValid accepts new
                            // input. Any other error goes through showError instead.
                            if (errorHandle.type.code == OneLoginMobileCheckError.MOBILE_FORMAT_INVALID.errorCode) {
                                updateLocalErrorMsg(errorHandle.message)
                                buttonDisplayModel.value = buttonDisplayModel.value?.copy(status = OneAppButtonStatus.DISABLE)
                            } else {
                                showError(BasicErrorHandler().extraError(throwable))
                            }
                        }

                        else -> showError(BasicErrorHandler().extraError(throwable))
                    }
                }
            )
    }

    /**
     * Empty input disables the button without calling the length check. Otherwise the button
     * follows OneAppUtil's length rule for the given country code.
     */
    fun checkMobileNumberValid(telCountryCode: String, mobileNumber: String) {
        // Empty input disables the button.
        if (mobileNumber.isEmpty()) {
            buttonDisplayModel.setValue(buttonDisplayModel.value?.copy(status = OneAppButtonStatus.DISABLE))
            return
        }

        val isValid = OneAppUtil.isValidMobileNumberLength(telCountryCode, mobileNumber)

        buttonDisplayModel.setValue(buttonDisplayModel.value?.copy(status = if (isValid) OneAppButtonStatus.ENABLE else OneAppButtonStatus.DISABLE))
    }

    val deviceTimeCheckingNotPassedLiveData = SingleLiveData<Unit>()


    /**
     * The button is disabled first so it cannot be tapped again while the server time is fetched.
     * If the clocks agree, the button stays disabled and action is expected to set the next
     * status. If they differ, the button is re-enabled.
     */
    fun checkTime(action: () -> Unit) {
        viewModelScope.launch {

            buttonDisplayModel.postValue(buttonDisplayModel.value?.copy(status = OneAppButtonStatus.DISABLE))

            val serverTime = serverTimeUseCase.getServerTimestamp()
            val currentDeviceTime = System.currentTimeMillis()

            // device time must be within 5 minutes of the server time
            val toleranceMillis = 5 * 60 * 1000
            // The window is inclusive at both ends. With a server time of 1,000,000,000 ms, device
            // times from 999,700,000 to 1,000,300,000 pass.
            val isTimeValid = currentDeviceTime >= (serverTime - toleranceMillis) &&
                    currentDeviceTime <= (serverTime + toleranceMillis)



            if (isTimeValid) {
                action()
            } else {
                deviceTimeCheckingNotPassedLiveData.postValue(Unit)
                buttonDisplayModel.postValue(buttonDisplayModel.value?.copy(status = OneAppButtonStatus.ENABLE))
            }

        }
    }

    val routeLiveData = SingleLiveData<OneLoginPhoneMobileRoute>()

    /**
     * Branches are checked in order, so a CIAM-registered user goes to the CIAM OTP page whatever
     * the purpose. A null data fails every test and routes to REGISTER_FLOW.
     */
    fun navigateByCheckData(data: OneLoginMobileCheckData?) {
        when {
            // CIAM 已註冊 → CIAM OTP 登入頁
            data?.isCIAMUserRegistered() == true -> {
                routeLiveData.value = OneLoginPhoneMobileRoute.CIAM_OTP_LOGIN
            }
            // K11 註冊 → K11 登入頁
            purpose == OneLoginPurpose.K11 && data?.isK11UserRegistered() == true -> {
                routeLiveData.value = OneLoginPhoneMobileRoute.TARGET_BU_LOGIN_PAGE
            }
            // NWC 註冊 → NWC 登入頁
            purpose == OneLoginPurpose.NWC && data?.isALUserRegistered() == true -> {
                routeLiveData.value = OneLoginPhoneMobileRoute.TARGET_BU_LOGIN_PAGE
            }
            // 若都沒有註冊，顯示註冊頁面
            else -> routeLiveData.value = OneLoginPhoneMobileRoute.REGISTER_FLOW
        }
    }

    /**
     * Only forwards to navigateByCheckData.
     */
    fun processMobileCheckResponseLogic(data: OneLoginMobileCheckData?) {
        navigateByCheckData(data)
    }

    /**
     * Swaps the country-code underline colour and arrow icon between the focused and unfocused
     * theme values.
     */
    fun updateCountryCodeFocus(isFocus: Boolean) {
        if (isFocus) {
            updateCountryCodeUnderLineLiveData.value = oneLoginLoginPhoneTheme.colorFocusLine
            updateCountryCodeExpandLiveData.value = oneLoginLoginPhoneTheme.iconArrowDownDownFocus
        } else {
            updateCountryCodeUnderLineLiveData.value = oneLoginLoginPhoneTheme.colorLine
            updateCountryCodeExpandLiveData.value = oneLoginLoginPhoneTheme.iconArrowDown
        }
    }

    /**
     * Returns straight away on backspace, so deleting characters is not undone by reformatting.
     * When isCutNumber is false, the raw input is written back unchanged.
     */
    fun updateEditText(editText: EditText, countryCode: String, inputNumber: String, textWatcher: TextWatcher, isCutNumber: Boolean = true,
                       isBackspaceClicked: Boolean = false) {
        if (isBackspaceClicked) return
        val resultNumber = if (isCutNumber) OneAppUtil.limitMobileNumber(countryCode, inputNumber) else inputNumber
        val formatedNumber = if (isCutNumber) OneAppUtil.formatMobileNumber(countryCode, resultNumber) else inputNumber
        editText.run {
            // The watcher is detached around setText so the text change does not trigger it again
            // and recurse. The cursor is then placed at the end of the formatted text.
            removeTextChangedListener(textWatcher)
            setText(formatedNumber)
            setSelection(formatedNumber.length)
            addTextChangedListener(textWatcher)
        }
    }

    fun updateLocalErrorMsg(msg: String) {
        showErrorMsg.value = msg
    }

    /**
     * Needs an exact string match against the picker codes. An unknown code sets the index to -1.
     */
    fun updateSelectCountryIndex(countryCode: String) {
        selectedCountryIndex = telCountryCodePickerList.indexOfFirst { it == countryCode }
    }

    /**
     * When the phone field gains focus, the country-code field is forced back to its unfocused
     * look, so only one underline is highlighted at a time.
     */
    fun updateUnderLineBackground(hasFocus: Boolean) {
        if (hasFocus) {
            updateCountryCodeFocus(false)
            updateUnderLineLiveData.value = oneLoginLoginPhoneTheme.colorFocusLine
        } else {
            updateUnderLineLiveData.value = oneLoginLoginPhoneTheme.colorLine
        }
    }

}
