/*
 * Drives the phone-number step of one-login registration: it validates what the user types, checks
 * the device clock against server time, asks the backend which business units already know the
 * number, and turns the answer into a route or a popup. The UI reads everything through LiveData
 * fields and never gets a direct return value. The continue button's model is the shared state:
 * checkMobileNumberValid, checkTime, checkMobile and handleError each replace it with a copy
 * carrying a new status. The expected order is validate input, then checkTime, then checkMobile,
 * then processMobileCheckResponseLogic with the data from mobileCheckLiveData.
 */
package com.valmera.projectsea.one_login.register.phone.viewmodel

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
import com.valmera.projectsea.one_login.manager.OneLoginCommonLogicManager
import com.valmera.projectsea.one_login.model.OneLoginMobileCheckError
import com.valmera.projectsea.one_login.register.phone.model.OneLoginRegisterMobileRoute
import com.valmera.projectsea.one_login.register.phone.theme.OneLoginRegisterPhoneTheme
import com.valmera.projectsea.one_login.usecase.OneLoginUseCase
import kotlinx.coroutines.launch
import timber.log.Timber

class OneLoginRegisterPhoneViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val oneLoginUseCase: OneLoginUseCase,
    private val oneLoginRegisterPhoneTheme: OneLoginRegisterPhoneTheme,
    private val purpose: OneLoginPurpose,
    private val telCountryCodeList: List<OneLoginGetProfileOptionsResponse.TelCountryCode>,
    private val serverTimeUseCase: ServerTimeUseCase
) : BaseViewModel(application, schedulerProvider) {
    val loadingLiveData = MutableLiveData<Boolean>()

    val errorLiveData = MutableLiveData<Result<Unit>>()

    /**
     * Starts empty; only updateLocalErrorMsg writes it, with the server's invalid-format message.
     */
    val showErrorMsg = MutableLiveData<String>("")

    /**
     * Carries the consent popup text that processMobileCheckResponseLogic sends instead of a
     * route.
     */
    val customErrorLiveData = SingleLiveData<String>()

    val actionbarModel by lazy {
        OneAppTextBtnActionBarDisplayModel(
            size = OneAppActionBarIconSize.size40x40,
            onClickIconLeft = { onClickIconLeftEvent.value = Unit },
            leftIconContentDesc = "button_general_back"
        )
    }

    val onClickIconLeftEvent = SingleLiveData<Unit>()

    val buttonClickLiveData by lazy { SingleLiveData<Boolean>() }

    /**
     * Starts DISABLE so the button cannot be pressed before the first valid number. Every update
     * copies the current value, so the name set here is kept.
     */
    private val btnModelLiveData = MutableLiveData(
        OneAppButtonDisplayModel(
            name = getAppString("v5_gen_one_reg_phone_continue_button"),
            status = OneAppButtonStatus.DISABLE
        )
    )

    val btnLiveData: LiveData<OneAppButtonDisplayModel> = btnModelLiveData

    /**
     * Posts rather than sets, so the click event reaches observers even if the callback runs off
     * the main thread.
     */
    var listener: OneAppButtonDisplayModel.OneAppButtonClickListener = object : OneAppButtonDisplayModel.OneAppButtonClickListener {
        override fun onButtonClick() {
            buttonClickLiveData.postValue(true)
        }
    }

    val updateUnderLineLiveData = MutableLiveData<Int>(oneLoginRegisterPhoneTheme.colorLine)

    val updateCountryCodeUnderLineLiveData = MutableLiveData<Int>(oneLoginRegisterPhoneTheme.colorLine)

    val updateCountryCodeExpandLiveData = MutableLiveData<AssetFile.Image>(oneLoginRegisterPhoneTheme.iconArrowDown)

    private val pickerTelCountryCodes = telCountryCodeList

    /**
     * Index of the entry whose code equals "+852", ignoring case, where a null code counts as
     * empty. It is -1 when no entry matches, and updateSelectCountryIndex can also set it to -1.
     */
    var selectedCountryIndex = telCountryCodeList.indexOfFirst {
        (it.code ?: "").equalsIgnoreCase("+852")
    }

    /**
     * Pairs the business units that were queried with the response, so the observer knows which
     * results it asked for.
     */
    val mobileCheckLiveData = SingleLiveData<Pair<List<OneLoginMobileCheckBu>, OneLoginMobileCheckResponse>>()

    val routeLiveData = com.valmera.projectsea.base.general.SingleLiveData<OneLoginRegisterMobileRoute>()

    val deviceTimeCheckingNotPassedLiveData = SingleLiveData<Unit>()

    fun checkMobile(countryCode: String, phone: String) {
        Timber.d("countryCode:$countryCode , phone:$phone")

        // Only query the BUs that are also in the one login priority list
        val queryTargetBuList = listOf(OneLoginMobileCheckBu.K11, OneLoginMobileCheckBu.NWC, OneLoginMobileCheckBu.KDP)
        // Maps each priority-list entry to its check enum, so the intersect below keeps only the
        // three queryable units that also appear in that list. Kotlin's intersect keeps the order
        // of queryTargetBuList. For example, if the priority list maps to KDP and K11, the result
        // is [K11, KDP].
        val ciamBuList = OneLoginCommonLogicManager.oneLoginPriorityList.map { OneLoginMobileCheckBu.getByTargetBU(it.targetBU) }
        val intersect = queryTargetBuList.intersect(ciamBuList.toSet()).toList()

        oneLoginUseCase.checkMobile(
            telCountryCode = countryCode,
            phoneNumber = phone,
            bu = intersect
        )
            .compose(applySingleSchedulers())
            .doOnSubscribe {
                // Switches the button to LOADING as soon as the request starts, so it cannot be
                // pressed again while the call is in flight.
                btnModelLiveData.postValue(
                    btnModelLiveData.value?.copy(status = OneAppButtonStatus.LOADING)
                )
            }
            .subscribe(
                {
                    mobileCheckLiveData.value = Pair(intersect, it)
                    btnModelLiveData.value = btnModelLiveData.value?.copy(status = OneAppButtonStatus.ENABLE)
                },
                {
                    Timber.e(it)
                    val error: Error = BasicErrorHandler().extraError(it)
                    // An invalid-format error stays on the page as an inline message and disables
                    // the button until the input changes. Every other failure goes to handleError,
                    // which re-enables the button and publishes the error.
                    if (error.type is ErrorType.Custom && error.type.code == OneLoginMobileCheckError.MOBILE_FORMAT_INVALID.errorCode) {
                        updateLocalErrorMsg(error.message)
                        btnModelLiveData.value = btnModelLiveData.value?.copy(status = OneAppButtonStatus.DISABLE)
                    } else {
                        handleError(BasicErrorHandler().extraError(it))
                    }
                }
            )
    }

    /**
     * Only sets the button status and shows no message. Both the empty check and the length rule
     * depend on the chosen country code.
     */
    fun checkMobileNumberValid(telCountryCode: String, mobileNumber: String) {
        // An empty number disables the button.
        if (mobileNumber.isEmpty()) {
            btnModelLiveData.value = btnModelLiveData.value?.copy(status = OneAppButtonStatus.DISABLE)
            return
        }
        btnModelLiveData.value =
            btnModelLiveData.value?.copy(
                status =
                    if (OneAppUtil.isValidMobileNumberLength(telCountryCode, mobileNumber)) {
                        OneAppButtonStatus.ENABLE
                    } else {
                        OneAppButtonStatus.DISABLE
                    }
            )
    }

    /**
     * Disables the button before the suspending server-time call, so it cannot be pressed while
     * the check is pending. action runs inside the coroutine, and on success this method does not
     * re-enable the button itself.
     */
    fun checkTime(action: () -> Unit) {
        viewModelScope.launch {
            btnModelLiveData.postValue(
                btnModelLiveData.value?.copy(status = OneAppButtonStatus.DISABLE)
            )
            val serverTimestamp = serverTimeUseCase.getServerTimestamp()
            val currentTimeMillis = System.currentTimeMillis()
            // Allows a skew of 5 × 60 × 1000 = 300,000 ms in either direction, with both ends
            // inclusive. With a server time of 1,000,000, any device time from 700,000 to
            // 1,300,000 passes.
            val fiveMinutesInMillis = 5 * 60 * 1000
            val isTimeInRange =
                currentTimeMillis >= (serverTimestamp - fiveMinutesInMillis) &&
                    currentTimeMillis <= (serverTimestamp + fiveMinutesInMillis)
            if (isTimeInRange) {
                action()
            } else {
                // Outside the window, the UI is told the clock check failed and the button is
                // re-enabled so the user can retry.
                deviceTimeCheckingNotPassedLiveData.postValue(Unit)
                btnModelLiveData.postValue(
                    btnModelLiveData.value?.copy(status = OneAppButtonStatus.ENABLE)
                )
            }
        }
    }

    /**
     * Builds one "(code) name" label per entry, in list order, and uses an empty name when the
     * name is null.
     */
    fun getCountryCodeListDisplayList(): List<String> {
        return telCountryCodeList.map { telCountryCode ->
            val code = telCountryCode.code
            val name = telCountryCode.name ?: ""
            "($code) $name"
        }
    }

    fun getDescKey(): String {
        // Builds the text key from the purpose's prefix, so each purpose gets its own description.
        return getAppString("v5_${purpose.appPatchKeyPrefix}_one_reg_phone_desc")
    }


    fun hideLoading() {
        loadingLiveData.value = false
    }

    /**
     * Checks run in order and the first match wins. A registered central account always leads to
     * OTP login. For the K11 and NWC purposes only, a number registered with that unit leads to
     * its login page. Everything else, including null data, leads to OTP registration.
     */
    private fun decideRoute(mobileCheckData: OneLoginMobileCheckData?) {
        if (mobileCheckData?.isCIAMUserRegistered() == true) {
            routeLiveData.value = OneLoginRegisterMobileRoute.CIAM_OTP_LOGIN
        } else if (purpose == OneLoginPurpose.K11 && mobileCheckData?.isK11UserRegistered() == true) {
            routeLiveData.value = OneLoginRegisterMobileRoute.TARGET_BU_LOGIN_PAGE
        } else if (purpose == OneLoginPurpose.NWC && mobileCheckData?.isALUserRegistered() == true) {
            routeLiveData.value = OneLoginRegisterMobileRoute.TARGET_BU_LOGIN_PAGE
        } else {
            routeLiveData.value = OneLoginRegisterMobileRoute.CIAM_OTP_REGISTER
        }
    }

    fun processMobileCheckResponseLogic(mobileCheckData: OneLoginMobileCheckData?) {
        when (purpose) {
            OneLoginPurpose.K11 -> {
                // For K11, the consent flag takes precedence: a popup message is sent and no route
                // is decided.
                if (mobileCheckData?.isK11UserShowOneIdConsent() == true) {
                    customErrorLiveData.value =
                        getAppString("v5_one_login_general_popup_proceed_to_kdp_cn_mini_program_msg")
                } else {
                    decideRoute(mobileCheckData)
                }
            }
            else -> { decideRoute(mobileCheckData) }
        }
    }

    fun showLoading() {
        loadingLiveData.value = true
    }

    /**
     * Re-enables the button so the user can retry after a failure.
     */
    private fun handleError(error: Error) {
        btnModelLiveData.postValue(
            btnModelLiveData.value?.copy(status = OneAppButtonStatus.ENABLE)
        )
        errorLiveData.value = Result.OnError(error)
    }

    /**
     * Gives one code per entry in the same order as telCountryCodeList, so indices here line up
     * with selectedCountryIndex.
     */
    fun getTelCountryCodePickerList(): List<String> {
        return pickerTelCountryCodes.map { telCountryCode ->
            telCountryCode.code ?: ""
        }
    }

    /**
     * The underline colour and the arrow icon always change together between the focused and
     * unfocused theme values.
     */
    fun updateCountryCodeFocus(selected: Boolean) {
        if (selected) {
            updateCountryCodeUnderLineLiveData.value = oneLoginRegisterPhoneTheme.colorFocusLine
            updateCountryCodeExpandLiveData.value = oneLoginRegisterPhoneTheme.iconArrowDownDownFocus
        } else {
            updateCountryCodeUnderLineLiveData.value = oneLoginRegisterPhoneTheme.colorLine
            updateCountryCodeExpandLiveData.value = oneLoginRegisterPhoneTheme.iconArrowDown
        }
    }

    fun updateEditText(
        editText: EditText,
        countryCode: String,
        inputNumber: String,
        textWatcher: TextWatcher,
        isCutNumber: Boolean = true,
        isBackspaceClicked: Boolean = false
    ) {
        // On backspace the text is left exactly as typed, so the user's deletion is not
        // reformatted.
        if (isBackspaceClicked) {
            return
        }

        var finalInputNumber = inputNumber
        if (isCutNumber) {
            // First cuts the digits to the country's maximum length, then formats what remains.
            finalInputNumber = OneAppUtil.formatMobileNumber(countryCode, OneAppUtil.limitMobileNumber(countryCode, inputNumber))
        }

        // The watcher is detached so that setText does not fire it again and loop back into this
        // method; it is re-attached afterwards.
        editText.removeTextChangedListener(textWatcher)

        editText.setText(finalInputNumber)
        // Places the cursor at the end, because formatting can change the text length.
        editText.setSelection(finalInputNumber.length)

        editText.addTextChangedListener(textWatcher)
    }

    fun updateLocalErrorMsg(msg: String) {
        showErrorMsg.value = msg
    }

    fun updateSelectCountryIndex(countryCode: String) {
        // Finds the code by exact, case-sensitive match in the picker list, so the result is -1
        // when the code is not listed.
        selectedCountryIndex = getTelCountryCodePickerList().indexOf(countryCode)
    }

    fun updateUnderLineBackground(hasFocus: Boolean) {
        if (hasFocus) {
            // Focusing the number field clears the country-code focus styling, so only one field
            // looks active at a time.
            updateCountryCodeFocus(false)
            updateUnderLineLiveData.value = oneLoginRegisterPhoneTheme.colorFocusLine
        } else {
            updateUnderLineLiveData.value = oneLoginRegisterPhoneTheme.colorLine
        }
    }
}
