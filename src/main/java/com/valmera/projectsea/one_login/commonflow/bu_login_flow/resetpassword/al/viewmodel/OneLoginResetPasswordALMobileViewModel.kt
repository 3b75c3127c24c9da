/*
 * Drives the phone-number step of resetting a password. It tracks the continue button's state, the
 * field underline colours and the country picker, and turns a submitted number into an OTP
 * request. checkMobile first asks loginALUseCase whether the number belongs to an account. On
 * success, or on a verify-account error, it calls the four-argument requestSMSCode, which stores
 * an SMS bundle and emits a route on navigateLiveData. Each request posts LOADING on subscribe and
 * ENABLE when it ends, while a failure sets loading to true so btnLiveData shows a disabled button
 * until updateLocalErrorMsg gets an empty message.
 */
package com.valmera.projectsea.one_login.commonflow.bu_login_flow.resetpassword.al.viewmodel

import android.app.Application
import android.text.TextWatcher
import android.widget.EditText

import androidx.lifecycle.MutableLiveData

import com.valmera.projectsea.api.api.al.request.ALMobileCheckRequest
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.appflow.model.al.ALTelCountry
import com.valmera.projectsea.base.content.GlobalALData
import com.valmera.projectsea.base.error.ALErrorHandler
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
import com.valmera.projectsea.base.utils.combine
import com.valmera.projectsea.base.utils.equalsIgnoreCase
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.mall.OneAppUtil
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.resetpassword.al.ResetPasswordMobileALRoute
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms.al.OneLoginALSMSBundle
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms.al.handler.OneLoginALOTPErrorHandler
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms.al.usecase.OneLoginRequestOTPALUseCase
import com.valmera.projectsea.one_login.model.al.OneLoginALLoginAuthInfo
import com.valmera.projectsea.one_login.model.al.OneLoginALLoginType
import com.valmera.projectsea.one_login.model.al.OneLoginLoginALError
import com.valmera.projectsea.one_login.ui.theme.LoginTheme
import com.valmera.projectsea.one_login.usecase.al.OneLoginLoginALUseCase

import retrofit2.HttpException

import timber.log.Timber

/**
 * The theme supplies the line colours and arrow icons that the focus methods switch between.
 */
class OneLoginResetPasswordALMobileViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val oneLoginRequestOTPALUseCase: OneLoginRequestOTPALUseCase,
    private val loginALUseCase: OneLoginLoginALUseCase,
    private val loginTheme: LoginTheme
) : BaseViewModel(application, schedulerProvider){

    // set after a failed request; keeps the button disabled until the error message is cleared
    private val loading = MutableLiveData<Boolean>(false)

    /**
     * Within this class only showError writes it, always wrapping the handled error in
     * Result.OnError.
     */
    val errorLiveData = MutableLiveData<Result<Unit>>()

    /**
     * Raw button state written by the requests and by checkMobileNumberValid. It starts DISABLE,
     * so continue cannot be pressed until a number passes both checks. Views should observe
     * btnLiveData, which layers the loading lock on top.
     */
    private val buttonLiveData =
        MutableLiveData(OneAppButtonDisplayModel(getAppString("v4_al_login_pw_reset_phone_continue_button"), OneAppButtonStatus.DISABLE))

    val actionbarModel: OneAppTextBtnActionBarDisplayModel by lazy {
        OneAppTextBtnActionBarDisplayModel(
            iconSize = OneAppActionBarIconSize.size40x40,
            iconLeftEvent = { onClickIconLeftEvent.value = Unit },
            scanDesc = "button_general_back"
        )
    }

    val onClickIconLeftEvent = SingleLiveData<Unit>()

    /**
     * Recomputed when either source changes. With loading true it yields a fresh DISABLE model
     * with the same label, hiding whatever status buttonLiveData holds. Otherwise it passes that
     * model through, which starts non-null and is only ever replaced by copies of itself.
     */
    val btnLiveData = combine(buttonLiveData, loading) { btnModel, loading ->
        if (loading == true) {
            OneAppButtonDisplayModel(getAppString("v4_al_login_pw_reset_phone_continue_button"), OneAppButtonStatus.DISABLE)
        } else {
            btnModel!!
        }
    }
    /**
     * Null until the OTP request of the four-argument requestSMSCode succeeds; alsmsBundle falls
     * back to a placeholder while it is null.
     */
    private var smsBundle: OneLoginALSMSBundle? = null
    val buttonClickLiveData by lazy { SingleLiveData<Boolean>() }

    /**
     * postValue lets the click be reported from any thread; the view reacts to
     * buttonClickLiveData, not to this listener.
     */
    var listener: OneAppButtonDisplayModel.OneAppButtonClickListener = object : OneAppButtonDisplayModel.OneAppButtonClickListener {
        override fun onButtonClick() {
            buttonClickLiveData.postValue(true)

        }
    }

    /**
     * Before any successful OTP request, this returns a PHONE bundle with isAccountExist false and
     * pinId 0. That placeholder is what OneLoginALOTPErrorHandler receives if the first
     * route-based request fails with an HttpException.
     */
    @get:JvmName("getALSMSBundle")
    val alsmsBundle: OneLoginALSMSBundle
        get() = smsBundle ?: OneLoginALSMSBundle(
            oneLoginAlLoginAuthInfo =  OneLoginALLoginAuthInfo(loginType = OneLoginALLoginType.PHONE, isAccountExist = false, isResetPassword = true),
            pinId = 0
        )

    //return pinId
    val pinIdLiveData = MutableLiveData<Int>()

    /**
     * Generic OTP request that only publishes the returned pinId on pinIdLiveData. Unlike the
     * route-based overload, it keeps no bundle and navigates nowhere, and any failure sets the
     * loading lock.
     */
    fun requestSMSCode(email:String? = null, countryCode: String? = null, mobile: String? = null, isAccountExist: Boolean, type: OneLoginALLoginType) {
        oneLoginRequestOTPALUseCase.execute(
            email = email,
            mobile = mobile,
            countryCode = countryCode,
            isAccountExist = isAccountExist,
            type = type
        )
            .compose(applySingleSchedulers())
            .doOnSubscribe { buttonLiveData.postValue(buttonLiveData.value?.copy(status = OneAppButtonStatus.LOADING)) }
            .doFinally {
                // Runs on success and on error, so the LOADING status posted on subscribe is
                // always replaced.
                enableButton(this)
            }
            .subscribe({ pinId ->
                pinIdLiveData.value = pinId

            }, {
                Timber.e(it)
                showError(BasicErrorHandler().extraError(it))
                // Set after showError, so btnLiveData turns DISABLE even though showError has just
                // posted ENABLE.
                loading.value = true
            })
    }

    /**
     * All three enable helpers post a copy of the current model with status ENABLE, keeping the
     * label. Posting defers the write to the main thread.
     */
    private fun enableButton(viewModel: OneLoginResetPasswordALMobileViewModel) {
        viewModel.buttonLiveData.postValue(
            viewModel.buttonLiveData.value?.copy(
                status = OneAppButtonStatus.ENABLE
            )
        )
    }

    private fun enableButtonAfterOtp(viewModel: OneLoginResetPasswordALMobileViewModel) {
        viewModel.buttonLiveData.postValue(
            buttonLiveData.value?.copy(
                status = OneAppButtonStatus.ENABLE
            )
        )
    }

    private fun enableButtonAfterCheck(viewModel: OneLoginResetPasswordALMobileViewModel) {
        viewModel.buttonLiveData.postValue(
            buttonLiveData.value?.copy(
                status = OneAppButtonStatus.ENABLE
            )
        )
    }

    /**
     * The ENABLE is posted and so lands later, while errorLiveData is set at once. Callers that
     * want the button locked set loading afterwards.
     */
    private fun showError(error: Error) {
        buttonLiveData.postValue(
            buttonLiveData.value?.copy(
                status = OneAppButtonStatus.ENABLE
            )
        )
        errorLiveData.value = Result.OnError(error)
    }

    /**
     * On success it records the country code, the raw and masked phone and the returned pinId in
     * smsBundle before emitting the route, so the next screen can read alsmsBundle. Both callers
     * in checkMobile reach it only after the account check, which is why isAccountExist is fixed
     * to true.
     */
    fun requestSMSCode(countryCode: String? = null, phone: String? = null, maskedPhone: String? = null, route: ResetPasswordMobileALRoute) {
        oneLoginRequestOTPALUseCase.execute(
            email = null,
            mobile = phone,
            countryCode = countryCode,
            isAccountExist = true,
            type = OneLoginALLoginType.PHONE
        )
            .compose(applySingleSchedulers())
            .doOnSubscribe { buttonLiveData.postValue(buttonLiveData.value?.copy(status = OneAppButtonStatus.LOADING)) }
            .doFinally {
                enableButtonAfterOtp(this)
            }
            .subscribe({ pinId ->
                smsBundle = OneLoginALSMSBundle(
                    oneLoginAlLoginAuthInfo = OneLoginALLoginAuthInfo(
                        loginType = OneLoginALLoginType.PHONE,
                        isAccountExist = true,
                        isResetPassword = true,
                        countryCode = countryCode,
                        phone = phone,
                        maskedPhone = maskedPhone
                    ),
                    pinId = pinId
                )
                // Set with value after smsBundle is assigned, so observers reading alsmsBundle on
                // this event get the new bundle.
                navigateLiveData.value = route

            }, {
                Timber.e(it)
                // HTTP failures go to the OTP-specific handler with the current bundle; any other
                // throwable goes to the generic AL handler. Unlike the other requests, this
                // failure path does not set loading.
                if(it is HttpException) {
                    showError(OneLoginALOTPErrorHandler(alsmsBundle).extraError(it))
                } else {
                    showError(ALErrorHandler().extraError(it))
                }
            })
    }

    /**
     * Underline colours start at the theme's plain line colour and switch to colorFocusLine on
     * focus.
     */
    val updateUnderLineLiveData = MutableLiveData<Int>(loginTheme.colorLine)
    val updateCountryCodeUnderLineLiveData = MutableLiveData<Int>(loginTheme.colorLine)
    val updateCountryCodeExpandLiveData = MutableLiveData<AssetFile.Image?>(loginTheme.iconArrowDown)

    /**
     * Read once when the view model is built. If the global app data has no value yet, the list
     * stays empty for its lifetime.
     */
    private val telCountryList: List<ALTelCountry> = GlobalALData.appDataLiveData.value?.alCountryCodeList ?: emptyList()

    /**
     * Defaults to the "+852" entry, matched ignoring case; it is -1 when the list is empty or
     * lacks that code.
     */
    var selectedCountryIndex: Int = telCountryList.indexOfFirst { it.code.equalsIgnoreCase("+852") }

    /**
     * Both picker lists are rebuilt on each read and share telCountryList's order, so one index
     * selects the same country in each. For example, name "X" with code "+1" displays as "X(+1)".
     */
    val telCountryCodePickerList: List<String>
        get() = telCountryList.map { it.code }

    val telCountryDisplayPickerList: List<String>
        get() = telCountryList.map { "${it.name}(${it.code})" }

    val showErrorMsg = MutableLiveData("")

    /**
     * An empty message is the only thing that releases the loading lock set by a failed request.
     */
    fun updateLocalErrorMsg(msg: String) {
        showErrorMsg.value = msg
        if(msg.isEmpty()) {
            loading.value = false
        }
    }

    /**
     * Focusing the number field takes focus styling off the country code, and selecting the
     * country code calls back here with false. Neither false branch calls the other method, so the
     * pair cannot loop.
     */
    fun updateUnderLineBackground(hasFocus: Boolean) {
        if(hasFocus) {
            updateCountryCodeFocus(false)
            updateUnderLineLiveData.value = loginTheme.colorFocusLine
        } else {
            updateUnderLineLiveData.value = loginTheme.colorLine
        }
    }

    /**
     * Emits the next screen: OTP or VERIFY_OTP after a successful OTP request, and
     * ACCOUNT_NOT_FOUND or DIALOG_HOT_LINE from checkMobile errors.
     */
    val navigateLiveData by lazy {
        SingleLiveData<ResetPasswordMobileALRoute>()
    }

    fun updateCountryCodeFocus(selected: Boolean) {
        if (selected) {
            updateCountryCodeUnderLineLiveData.value = loginTheme.colorFocusLine
            updateCountryCodeExpandLiveData.value = loginTheme.iconArrowDownDownFocus
            updateUnderLineBackground(false)
        } else {
            updateCountryCodeUnderLineLiveData.value = loginTheme.colorLine
            updateCountryCodeExpandLiveData.value = loginTheme.iconArrowDown
        }
    }

    /**
     * Uses an exact, case-sensitive match against the codes, unlike the default lookup; an unknown
     * code sets the index to -1.
     */
    fun updateSelectCountryIndex(countryCode: String) {
        selectedCountryIndex = telCountryCodePickerList.indexOfFirst {
            it == countryCode
        }
    }

    /**
     * Unless isCutNumber is false, the input is first trimmed by limitMobileNumber and then
     * formatted for the country. A backspace leaves the field as typed.
     */
    fun updateEditText(editText: EditText, countryCode:String, inputNumber: String, textWatcher: TextWatcher, isCutNumber:Boolean = true, isBackspaceClicked: Boolean = false) {
        if(isBackspaceClicked) return
        val newMobile = if (isCutNumber) {
            OneAppUtil.formatMobileNumber(
                countryId = countryCode,
                phone = OneAppUtil.limitMobileNumber(
                    countryId = countryCode,
                    phone = inputNumber
                )
            )
        } else {
            inputNumber
        }
        // The watcher is detached while the text is replaced, because setText would otherwise fire
        // it again and re-enter this formatting.
        editText.removeTextChangedListener(textWatcher)
        editText.setText(newMobile)
        // Puts the cursor after the last character of the rewritten text.
        editText.setSelection(newMobile.length)
        editText.addTextChangedListener(textWatcher)
    }

    fun checkMobileNumberValid(telCountryCode: String, mobileNumber: String) {
        // An empty number leaves the button status as it was instead of disabling it.
        if (mobileNumber.isEmpty()) {
            return
        }
        // Enabled only when the number passes both the length and the format check for the
        // country; failing either one disables the button.
        buttonLiveData.value = buttonLiveData.value?.copy(
            status = if (OneAppUtil.isValidMobileNumberLength(
                    countryId = telCountryCode,
                    number = mobileNumber
                ) && OneAppUtil.isValidMobileNumberFormat(
                    countryId = telCountryCode,
                    number = mobileNumber
                )
            ) {
                OneAppButtonStatus.ENABLE
            } else {
                OneAppButtonStatus.DISABLE
            }
        )
    }

    fun checkMobile(countryCode: String, phone: String) {
        Timber.d("countryCode:$countryCode , phone:$phone")
        val request = ALMobileCheckRequest(
            countryCode = countryCode,
            mobile = phone,
            isAssistance = 0
        )
        // Masks every digit except the last three; for example, "91234567" becomes "*****567".
        // Non-digit characters in the masked part stay, and numbers of three characters or fewer
        // give an empty string.
        val maskedPhone = if (phone.length > 3) {
            phone.substring(0, phone.length - 3)
                .replace("\\d".toRegex(), "*") + phone.substring(phone.length - 3)
        } else {
            ""
        }
        Timber.d("maskedPhone : $maskedPhone")
        // doOnEvent posts ENABLE before either subscriber branch runs, so a follow-up OTP request
        // then posts its own LOADING on top.
        loginALUseCase.checkMobile(request)
            .compose(applySingleSchedulers())
            .doOnSubscribe { buttonLiveData.postValue(buttonLiveData.value?.copy(status = OneAppButtonStatus.LOADING)) }
            .doOnEvent { _, _ -> enableButtonAfterCheck(this) }
            .subscribe({
                requestSMSCode(countryCode= countryCode, phone = phone, maskedPhone = maskedPhone, route = ResetPasswordMobileALRoute.OTP)
            }, {
                Timber.e(it)
                val error = ALErrorHandler().extraError(it)
                // Only Custom error codes are routed; every other error type falls to showError
                // with the basic handler.
                when((error.type)) {
                    is ErrorType.Custom -> {
                        when((error.type as ErrorType.Custom).code) {
                            // Account-not-found and non-unique results are treated as routes
                            // rather than shown errors: the button is re-enabled and the view is
                            // sent to ACCOUNT_NOT_FOUND or DIALOG_HOT_LINE.
                            OneLoginLoginALError.ACCOUNT_NOT_FOUND.errorCode -> {
                                buttonLiveData.postValue(buttonLiveData.value?.copy(status = OneAppButtonStatus.ENABLE))
                                navigateLiveData.postValue(ResetPasswordMobileALRoute.ACCOUNT_NOT_FOUND)
                            }
                            OneLoginLoginALError.NOT_UNIQUE_EMAIL.errorCode -> {
                                buttonLiveData.postValue(buttonLiveData.value?.copy(status = OneAppButtonStatus.ENABLE))
                                navigateLiveData.postValue(ResetPasswordMobileALRoute.DIALOG_HOT_LINE)
                            }
                            // Both verify codes still count as an existing account. An OTP is
                            // requested, and its success routes to VERIFY_OTP instead of OTP.
                            OneLoginLoginALError.VERIFY_ACCOUNT.errorCode, OneLoginLoginALError.VERIFY_ACCOUNT_AND_SETUP_PASSWORD.errorCode  -> {
                                requestSMSCode(countryCode= countryCode, phone = phone, maskedPhone = maskedPhone, route = ResetPasswordMobileALRoute.VERIFY_OTP)
                            }
                            else -> {
                                // The throwable is handled again with BasicErrorHandler, not with
                                // the ALErrorHandler result used for routing.
                                showError(BasicErrorHandler().extraError(it))
                            }
                        }
                    }
                    else -> {
                        showError(BasicErrorHandler().extraError(it))
                    }
                }
                // Runs after every branch, including the navigating ones, so the button stays
                // disabled until the error message is cleared.
                loading.value = true
            })
    }
}
