/*
 * Drives a screen for changing a mobile number: it checks the typed number against the chosen
 * country code, reformats the input field and asks the use case to send a verification code.
 * Button state lives in one private LiveData, exposed read-only as btnLiveData, and each check or
 * request copies the current model and changes only its status. A successful send posts the pin id
 * and then sets sendSuccess. Failures are sorted by HTTP status and error code into either an
 * inline message through showErrorMsg or an error through errorLiveData. Underline colours and
 * arrow icons come from the theme model and switch with field focus.
 */
package com.valmera.projectsea.membership.al.personalinfo.editmobile.viewmodel

import android.app.Application
import android.text.TextWatcher
import android.widget.EditText
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.content.GlobalALData
import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.ErrorType
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.mall.OneAppUtil
import com.valmera.projectsea.membership.ui.theme.PersonalInfoThemeModel
import com.valmera.projectsea.membership.usecase.PersonalInfoUseCase
import retrofit2.HttpException
import timber.log.Timber

class EditMobileALViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val themeModel: PersonalInfoThemeModel,
    private val useCase: PersonalInfoUseCase,
) : BaseViewModel(application, schedulerProvider) {

    var selectedCountryIndex: Int = 0
    val errorLiveData: MutableLiveData<Result<Unit>> = MutableLiveData()

    val buttonClickLiveData: SingleLiveData<Boolean> by lazy { SingleLiveData() }
    /**
     * Starts disabled, so the send button cannot be used until checkMobileNumberValid passes a
     * length check.
     */
    private val buttonDisplayLiveData = MutableLiveData(
        OneAppButtonDisplayModel(
            getAppString("v4_al_member_profile_info_edit_sendVerCode_button"),
            OneAppButtonStatus.DISABLE,
        ),
    )
    val btnLiveData: LiveData<OneAppButtonDisplayModel> = buttonDisplayLiveData

    /**
     * Read once at construction, so if the global app data has no value then, both picker lists
     * stay empty for the life of this view model.
     */
    private val countryCodes = GlobalALData.appDataLiveData.value?.alCountryCodeList.orEmpty()

    /**
     * Only signals the click through buttonClickLiveData and leaves the response to whoever
     * observes it.
     */
    var listener: OneAppButtonDisplayModel.OneAppButtonClickListener = object : OneAppButtonDisplayModel.OneAppButtonClickListener {
        override fun onButtonClick() {
            buttonClickLiveData.postValue(true)
        }
    }

    val updateUnderLineLiveData = MutableLiveData(themeModel.colorLine)
    val updateCountryCodeUnderLineLiveData = MutableLiveData(themeModel.colorLine)
    val updateCountryCodeExpandLiveData = MutableLiveData(themeModel.iconArrowDown)
    val sendSuccess = MutableLiveData(false)
    val showErrorMsg = MutableLiveData("")
    val pinIdLiveData = MutableLiveData<Int>()

    /**
     * Re-enables the button so the user can try again, posting that change while setting
     * errorLiveData directly.
     */
    private fun showSystemError(error: Error) {
        val buttonDisplayModel = buttonDisplayLiveData.value
        buttonDisplayLiveData.postValue(
            buttonDisplayModel?.copy(status = OneAppButtonStatus.ENABLE),
        )
        errorLiveData.value = Result.OnError(error)
    }

    private fun resetSendButton() {
        val buttonDisplayModel = buttonDisplayLiveData.value
        buttonDisplayLiveData.postValue(
            buttonDisplayModel?.copy(status = OneAppButtonStatus.ENABLE),
        )
    }

    /**
     * Empty input returns early and keeps the current status, while other input sets ENABLE or
     * DISABLE from a length check alone, not a format check.
     */
    fun checkMobileNumberValid(telCountryCode: String, mobileNumber: String) {
        if (mobileNumber.isEmpty()) {
            return
        }
        val buttonDisplayModel = buttonDisplayLiveData.value
        buttonDisplayLiveData.value = buttonDisplayModel?.copy(
            status = if (OneAppUtil.isValidMobileNumberLength(
                    telCountryCode,
                    mobileNumber,
                )
            ) {
                OneAppButtonStatus.ENABLE
            } else {
                OneAppButtonStatus.DISABLE
            },
        )
    }

    /**
     * Keeps the same order as getTelCountryDisplayPickerList, so an index chosen in the display
     * list selects the matching code here.
     */
    fun getTelCountryCodePickerList(): List<String> {
        return countryCodes.map { it.code }
    }

    fun getTelCountryDisplayPickerList(): List<String> {
        // For example, code "65" with name "Singapore" becomes "(65) Singapore".
        return countryCodes.map { "(${it.code}) ${it.name}" }
    }

    fun isValidMobileNumberFormat(countryCode: String, phone: String): Boolean {
        val result = OneAppUtil.isValidMobileNumberFormat(
            countryCode,
            phone,
        )
        // A valid format changes nothing here, so an earlier error message stays until something
        // replaces it.
        if (!result) {
            showErrorMsg.value =
                getAppString("v4_al_login_phone_invalidPhoneFormat_error")
            val buttonDisplayModel = buttonDisplayLiveData.value
            buttonDisplayLiveData.value = buttonDisplayModel?.copy(
                status = OneAppButtonStatus.DISABLE,
            )
        }
        return result
    }

    fun requestSMSCode(countryCode: String, phone: String) {
        useCase.updateALMobileOTP(
            countryCode = countryCode,
            mobile = phone,
        )
            .compose(applySingleSchedulers())
            .doOnSubscribe {
                buttonDisplayLiveData.postValue(
                    buttonDisplayLiveData.value?.copy(status = OneAppButtonStatus.LOADING),
                )
            }
            .doFinally {
                resetSendButton()
            }.subscribe(
                {
                    // A pin id of 0 means the code was not sent
                    if (it.pinId != null && it.pinId != 0) {
                        // The pin id is posted before the success flag, so it is queued to reach
                        // observers first.
                        pinIdLiveData.postValue(it.pinId!!)
                        sendSuccess.postValue(true)
                    } else {
                        // Unlike showSystemError, this leaves the button reset to doFinally.
                        errorLiveData.value = Result.OnError(Error.getGeneralSystemError())
                    }
                },
                { throwable ->
                    Timber.e(throwable)
                    val systemError = (ALErrorHandler().extraError(throwable))
                    // A 400 shows the invalid-number message, and a 417 with a custom error type
                    // is checked against the registration codes. Every other failure goes through
                    // showSystemError with the parsed error.
                    if (throwable is HttpException) {
                        if (throwable.code() == 400) {
                            updateLocalErrorMsg(getAppString("v4_al_member_profile_info_editMobileNumber_error_invalid"))
                        } else if (throwable.code() == 417 && systemError.type is ErrorType.Custom) {
                            // The registration codes map to "already registered".
                            when (systemError.type.code) {
                                MobileALError.REGISTER1.errorCode, MobileALError.REGISTER2.errorCode, MobileALError.REGISTER3.errorCode -> updateLocalErrorMsg(
                                    getAppString("v4_al_member_profile_info_editMobileNumber_error_alreadyRegistered"),
                                )

                                else -> showSystemError(Error.getGeneralSystemError())
                            }
                        } else {
                            showSystemError(systemError)
                        }
                    } else {
                        showSystemError(systemError)
                    }
                },
            )
    }

    fun updateCountryCodeFocus(selected: Boolean) {
        if (selected) {
            updateCountryCodeUnderLineLiveData.value = themeModel.colorFocusLine
            updateCountryCodeExpandLiveData.value = themeModel.iconArrowDownFocus
        } else {
            updateCountryCodeUnderLineLiveData.value = themeModel.colorLine
            updateCountryCodeExpandLiveData.value = themeModel.iconArrowDown
        }
    }

    fun updateEditText(
        editText: EditText,
        countryCode: String,
        inputNumber: String,
        textWatcher: TextWatcher,
        isCutNumber: Boolean = true,
        isBackspaceClicked: Boolean = false,
    ) {
        // Leave the text untouched while the user is deleting
        if (isBackspaceClicked) {
            return
        }
        // When cutting, the number is first trimmed to the country's limit and then formatted;
        // otherwise it is written back exactly as typed.
        val formattedNumber = if (isCutNumber) {
            OneAppUtil.formatMobileNumber(
                countryCode,
                OneAppUtil.limitMobileNumber(countryCode, inputNumber),
            )
        } else {
            inputNumber
        }
        // The watcher is detached while the text is replaced, so this change does not re-enter the
        // watcher and run this method again. The cursor is then placed at the end.
        editText.removeTextChangedListener(textWatcher)
        editText.setText(formattedNumber)
        editText.setSelection(formattedNumber.length)
        editText.addTextChangedListener(textWatcher)
    }

    fun updateLocalErrorMsg(msg: String) {
        showErrorMsg.value = msg
    }

    /**
     * Becomes -1 when the code is not in the picker list.
     */
    fun updateSelectCountryIndex(countryCode: String) {
        selectedCountryIndex = getTelCountryCodePickerList()
            .indexOfFirst { it == countryCode }
    }

    fun updateUnderLineBackground(hasFocus: Boolean) {
        // Focusing the number field clears the country code field's focus styling, so only one
        // underline is highlighted at a time.
        if (hasFocus) {
            updateCountryCodeFocus(false)
            updateUnderLineLiveData.value = themeModel.colorFocusLine
        } else {
            updateUnderLineLiveData.value = themeModel.colorLine
        }
    }
}
