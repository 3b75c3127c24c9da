/*
 * Backs a phone-number screen that either adds a login phone or joins, depending on the bundle's
 * end point. It keeps the selected dial-code index and the typed number, formats and length-checks
 * the number on each edit, and drives one button whose status moves between ENABLE, DISABLE and
 * LOADING. On submit, checkKDPAccountExist calls the account-existence use case and, on success,
 * chains into requestSMSCode, which tells the view once through a single-shot LiveData. Failures
 * go to errorLiveData or to the inline showErrorMsg, and both requests are added to
 * compositeDisposable.
 */
package com.valmera.projectsea.loginregister.kdp.al.login.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.valmera.projectsea.base.appflow.model.al.ALTelCountry
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterEndPoint
import com.valmera.projectsea.base.content.GlobalALData
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.error.ErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.general.usecase.kdp.CheckKDPAccountExistUseCase
import com.valmera.projectsea.base.model.ErrorType
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.model.toResult
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.mall.OneAppUtil
import com.valmera.projectsea.loginregister.kdp.al.common.usecase.RequestALKDPSMSCodeUseCase
import com.valmera.projectsea.loginregister.kdp.al.login.KDPLoginWithMobileALBundle
import com.valmera.projectsea.loginregister.kdp.al.login.model.KDPLoginWithMobileALItem

import io.reactivex.rxjava3.disposables.Disposable

import timber.log.Timber

class KDPLoginWithMobileALViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val bundle: KDPLoginWithMobileALBundle,
    private val errorHandler: ErrorHandler,
    private val requestALKDPSMSCodeUseCase: RequestALKDPSMSCodeUseCase,
    private val checkKDPAccountExistUseCase: CheckKDPAccountExistUseCase,
) : BaseViewModel(application, schedulerProvider) {

    /**
     * Read once at construction, so later changes to the global data are not seen; with no value
     * the list is empty, both picker lists are empty and every code lookup gives null or an empty
     * string.
     */
    private val telCountries: List<ALTelCountry> = GlobalALData.appDataLiveData.value?.alCountryCodeList ?: emptyList()
    /**
     * Indexes telCountries and both picker lists, which share the same order;
     * updateSelectCountryIndex can set it to -1, which getOrNull turns into null.
     */
    var selectedCountryIndex = 0
    /**
     * Declared before buttonModelData because Kotlin initialises properties in declaration order
     * and buttonModelData reads this during construction. Every status change copies this base
     * model, so the label stays fixed and only the status changes.
     */
    private val buttonModelLazy: Lazy<OneAppButtonDisplayModel> =
        lazy {
            OneAppButtonDisplayModel(
                description = if (bundle.endPoint is LoginRegisterEndPoint.KDPLogin) {
                    getAppString("v4_al_kdp_add_login_phone_next_btn")
                } else {
                    getAppString("v4_al_kdp_join_phone_next_btn")
                },
                status = OneAppButtonStatus.ENABLE,
            )
        }
    val errorLiveData = MutableLiveData<Result<Unit>>()
    private val onRequestSMSCodeSource = SingleLiveData<Unit>()
    val onRequestSMSCodeLiveData: LiveData<Unit>
        get() = onRequestSMSCodeSource
    private val buttonModelData = MutableLiveData(getButtonModel())
    val btnLiveData: LiveData<OneAppButtonDisplayModel> = buttonModelData
    private val buttonClickLiveDataLazy: Lazy<SingleLiveData<Unit>> = lazy { SingleLiveData<Unit>() }
    private val mobileNumberData: MutableLiveData<String> = MutableLiveData()
    val mobilePhoneEditTextLiveData: LiveData<String> = mobileNumberData
    private val kdpLoginWithMobileData: MutableLiveData<KDPLoginWithMobileALItem> = MutableLiveData()
    val kdpLoginWithMobileLiveData: LiveData<KDPLoginWithMobileALItem> = kdpLoginWithMobileData
    val isCountryCodeFocus = MutableLiveData(false)
    val isPhoneEditTextFocus = MutableLiveData(false)
    val showErrorMsg = MutableLiveData("")

    /**
     * Prefills from the signed-in user when one is loaded; a null code or mobile becomes an empty
     * string. This item is what requestSMSCode falls back to when called without arguments.
     */
    init {
        val userInfoModel = ALUserManager.userLiveData.value
        if (userInfoModel != null) {
            kdpLoginWithMobileData.value = KDPLoginWithMobileALItem(
                userInfoModel.countryCode ?: "",
                OneAppUtil.formatMobileNumber(userInfoModel.countryCode ?: "", userInfoModel.mobile ?: "")
            )
        }
    }

    private fun getButtonModel() = buttonModelLazy.value
    val buttonClickLiveData: SingleLiveData<Unit>
        get() = buttonClickLiveDataLazy.value

    fun getTelCountryCodePickerList(): List<String> {
        return telCountries.map {
            it.code
        }
    }

    fun getTelCountryDisplayPickerList(): List<String> {
        return telCountries.map {
            "${it.name}(${it.code})"
        }
    }

    /** Request SMS Code **/
    fun requestSMSCode(countryCode: String? = null, mobile: String? = null) {
        // Explicit arguments win over the prefilled item, and an empty string is used when neither
        // exists.
        val mCountryCode = countryCode ?: kdpLoginWithMobileData.value?.countryCode.orEmpty()
        val mMobileNumber = mobile ?: kdpLoginWithMobileData.value?.mobile.orEmpty()
        val disposable: Disposable = requestALKDPSMSCodeUseCase.invoke(mCountryCode, mMobileNumber)
            .compose(applySingleSchedulers())
            .doOnSubscribe { buttonModelData.value = getButtonModel().copy(status = OneAppButtonStatus.LOADING) }
            .doFinally { enableButtonAfterRequest(this) }
            .subscribe({
                // SingleLiveData, so the view reacts to each successful request once.
                onRequestSMSCodeSource.value = Unit
            }, {
                errorLiveData.value = errorHandler.extraError(it).toResult()
            })
        compositeDisposable.add(disposable)
    }

    private fun enableButtonAfterRequest(viewModel: KDPLoginWithMobileALViewModel) {
        viewModel.buttonModelData.value = getButtonModel().copy(status = OneAppButtonStatus.ENABLE)
    }

    fun updateMobileNumber(
        text: String,
        action: (String) -> Unit
    ) {
        // Null when the index is out of range; the limiter receives that null, while formatting
        // and validation get an empty string.
        val telCountryCode = getTelCountryCodePickerList().getOrNull(selectedCountryIndex)
        val limitMobileNumber = OneAppUtil.limitMobileNumber(telCountryCode, text)
        val formatMobileNumber = OneAppUtil.formatMobileNumber(telCountryCode.orEmpty(), limitMobileNumber)
        // Order matters: store the formatted text, hand it to the caller so it can rewrite the
        // field, then re-evaluate the button.
        mobileNumberData.value = formatMobileNumber
        action.invoke(formatMobileNumber)
        checkMobileNumberValid(telCountryCode.orEmpty(), formatMobileNumber)
    }

    /** CheckKdpAccountExist **/
    fun checkKDPAccountExist() {
        // Reads the same code as the picker list, straight from telCountries; the number is the
        // formatted edit-field text.
        val telCountryCode = telCountries.getOrNull(selectedCountryIndex)?.code.orEmpty()
        val mobileNumber = mobilePhoneEditTextLiveData.value.orEmpty()
        val disposable: Disposable = checkKDPAccountExistUseCase.invoke(telCountryCode, mobileNumber)
            .compose(applySingleSchedulers())
            .doOnSubscribe { buttonModelData.value = getButtonModel().copy(status = OneAppButtonStatus.LOADING) }
            .doOnEvent { _, _ -> enableButtonAfterCheck(this) }
            .subscribe({
                // Passes the edited values, so they override the prefilled item.
                requestSMSCode(
                    getTelCountryCodePickerList().getOrNull(selectedCountryIndex),
                    mobilePhoneEditTextLiveData.value
                )
            }, {
                Timber.e(it)
                val error = errorHandler.extraError(it)
                // Only a Custom error with code "A0021" is shown as an inline message; every other
                // error, Custom or not, goes to errorLiveData.
                if (error.type is ErrorType.Custom) {
                    if (error.type.code == "A0021") {
                        showErrorMsg.value = getAppString("v4_al_kdp_add_login_phone_error_msg")
                    } else {
                        errorLiveData.value = Result.OnError(error, Unit)
                    }
                } else {
                    errorLiveData.value = Result.OnError(error, Unit)
                }
            })
        compositeDisposable.add(disposable)
    }

    private fun enableButtonAfterCheck(viewModel: KDPLoginWithMobileALViewModel) {
        viewModel.buttonModelData.value = getButtonModel().copy(status = OneAppButtonStatus.ENABLE)
    }

    // Enables the button only when the number length is valid for the country code
    fun checkMobileNumberValid(telCountryCode: String, mobileNumber: String) {
        // An empty number leaves the status unchanged, so clearing the field does not disable a
        // button that was enabled.
        if (mobileNumber.isEmpty()) return
        // Copies the current value rather than the base model; it is never null because
        // buttonModelData starts with the base model.
        buttonModelData.value =
            buttonModelData.value?.copy(
                status =
                if (OneAppUtil.isValidMobileNumberLength(telCountryCode, mobileNumber)) {
                    OneAppButtonStatus.ENABLE
                } else {
                    OneAppButtonStatus.DISABLE
                }
            )
    }

    fun updateSelectCountryIndex(countryCode: String) {
        // An unknown code gives -1 from indexOfFirst, which is stored as is.
        val index = getTelCountryCodePickerList().indexOfFirst { it == countryCode }
        selectedCountryIndex = index
    }
}
