/*
 * Backs a registration form for binding an existing account. It loads the user's profile, locks
 * every field the profile already fills, and leaves missing fields editable for the user to
 * complete. Every edit, picker choice, gender tap and consent toggle is copied into one
 * KDPBindALRegKDPFormData held in formData, which postRegisterByApi later submits unchanged. Each
 * field has a display-model LiveData for the view and an isEnable flag, and pop-up fields raise
 * one-shot click events so the view can open a picker. Email input is checked after a one-second
 * pause, first for format and then against the server.
 */
package com.valmera.projectsea.loginregister.kdp.al.registerform.bindalregkdp

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.appflow.model.al.ALAgeRange
import com.valmera.projectsea.base.content.GlobalALData
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.content.user.al.UpdateUserScope
import com.valmera.projectsea.base.content.user.model.ALUser
import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.ErrorType
import com.valmera.projectsea.base.model.LanguageCode
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.edittext.OneAppButtonType
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextInputType
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextWatcher
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.isValidEmail
import com.valmera.projectsea.base.utils.toDate
import com.valmera.projectsea.base.utils.toDateStr
import com.valmera.projectsea.loginregister.kdp.al.registerform.error.ALKDPError
import com.valmera.projectsea.loginregister.kdp.al.registerform.usecase.KDPALRegisterFormUseCase
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import timber.log.Timber
import java.net.HttpURLConnection
import java.util.concurrent.TimeUnit

/**
 * Exposes form state as LiveData and one-shot events; init must be called once to fetch the user,
 * and the view calls the update*, on*Changed and postRegisterByApi methods.
 */
class KDPBindALRegKDPViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val useCase: KDPALRegisterFormUseCase,
    val bundle: KDPBindALRegKDPBundle
) : BaseViewModel(application, schedulerProvider) {

    /**
     * Holds the pending one-second email timer so the next keystroke can remove it from
     * compositeDisposable before scheduling its own.
     */
    private var emailCheckDisposable: Disposable? = null

    /**
     * Receives errors from fetching the user and from registration errors that are not routed to
     * the member centre.
     */
    val errorLiveData = MutableLiveData<Result<Unit>>()

    /**
     * Shows loading only while postRegisterByApi runs; loadingLiveData below covers the user fetch
     * in getALUserByApi.
     */
    val isInitLoading = MutableLiveData(false)
    val loadingLiveData = MutableLiveData(false)

    // month
    val months: List<String> by lazy { (1..12).map { it.toString() } }
    /**
     * These picker positions are zero-based and set by updateBirthdayDay and updateBirthdayMonth,
     * so position 0 means day or month 1.
     */
    var curDayPosition = 0
    var curMonthPosition = 0

    // age range
    private val ageRanges: List<ALAgeRange> =
        GlobalALData.appDataLiveData.value?.alAgeRangeList.orEmpty()
    /**
     * Indexes ageRanges, which is read once from GlobalALData at construction and stays empty if
     * no app data was loaded by then.
     */
    var curAgeGroupPosition = 0

    /**
     * The order of this list matches getLanguagePickerList, so a picker index maps straight to a
     * LanguageCode here.
     */
    private val languages: List<LanguageCode> = listOf(LanguageCode.en, LanguageCode.zh_hk, LanguageCode.zh_cn)
    var curLanguagePosition = 0

    /**
     * The single source of the values sent on submit; each setter writes a copy, so every field
     * change publishes a new form object to observers.
     */
    private val formData = MutableLiveData(KDPBindALRegKDPFormData())
    val formDataLiveData: LiveData<KDPBindALRegKDPFormData> = formData

    /**
     * Declared after formData because computeDaysOfMonth reads formData.value; with no month
     * chosen yet it yields 31 entries.
     */
    var days: List<String> = computeDaysOfMonth()

    // first name
    val firstNameLiveData = MutableLiveData(
        OneAppEditTextDisplayModel(
            type = OneAppButtonType.DISPLAY,
            title = "v4_al_kdp_gen_form_firstName_title".getAppString(),
        )
    )
    /**
     * Set to false by applyUserData when the profile already has a first name, which locks the
     * field.
     */
    val isEnableFirstName = MutableLiveData(true)

    // last name
    val lastNameLiveData = MutableLiveData(
        OneAppEditTextDisplayModel(
            type = OneAppButtonType.DISPLAY,
            title = "v4_al_kdp_gen_form_lastName_title".getAppString(),
        )
    )
    val isEnableLastName = MutableLiveData(true)

    // email
    val emailLiveData = MutableLiveData(
        OneAppEditTextDisplayModel(
            type = OneAppButtonType.DISPLAY,
            title = "v4_al_kdp_gen_form_email_title".getAppString(),
        )
    )
    val isEnableEmail = MutableLiveData(true)

    // Gender
    val genderLiveData = MutableLiveData(
        OneAppEditTextDisplayModel(
            type = OneAppButtonType.DISPLAY,
            title = "v4_al_kdp_gen_form_gender_title".getAppString(),
        )
    )
    /**
     * Left means male and right means female, both here and in updateGenderDisplay.
     */
    private val genderRadio = MutableLiveData(
        RegisterFormAdditionALRadio(
            onClickLeft = ::selectGenderMale,
            onClickRight = ::selectGenderFemale
        )
    )
    val isEnableGender = MutableLiveData(true)
    /**
     * Exposes the same object as genderRadio, so updateGenderDisplay reads the value just written
     * by the gender setters.
     */
    val isGenderLiveData: LiveData<RegisterFormAdditionALRadio> = genderRadio


    // birthday date
    private val birthdayDayData = MutableLiveData(
        OneAppEditTextDisplayModel(
            type = OneAppButtonType.POP_UP,
            title = "v4_al_kdp_gen_form_birthdayDay_title".getAppString(),
            hint = "v4_al_kdp_gen_form_birthdayDay_placeholder".getAppString(),
            rightIcon = AssetFile.Image("K11oneapp_gen_expand_down_grey"),
            onClick = { onClickBirthdayDayEvent.value = true }
        )
    )
    val isEnableBirthdayDay = MutableLiveData(true)
    val birthdayDayLiveData: LiveData<OneAppEditTextDisplayModel> = birthdayDayData
    /**
     * Being lazy lets the onClick lambda above refer to this event; the event is only created when
     * the field is first clicked or observed.
     */
    val onClickBirthdayDayEvent: SingleLiveData<Boolean> by lazy { SingleLiveData<Boolean>() }

    // birthday month
    private val birthdayMonthData = MutableLiveData(
        OneAppEditTextDisplayModel(
            type = OneAppButtonType.POP_UP,
            title = "v4_al_kdp_gen_form_birthdayMonth_title".getAppString(),
            hint = "v4_al_kdp_gen_form_birthdayMonth_placeholder".getAppString(),
            rightIcon = AssetFile.Image("K11oneapp_gen_expand_down_grey"),
            onClick = { onClickBirthdayMonthEvent.value = true }
        )
    )
    val isEnableBirthdayMonth = MutableLiveData(true)
    val birthdayMonthLiveData: LiveData<OneAppEditTextDisplayModel> = birthdayMonthData
    val onClickBirthdayMonthEvent: SingleLiveData<Boolean> by lazy { SingleLiveData<Boolean>() }

    // age range
    private val ageRangeData = MutableLiveData(
        OneAppEditTextDisplayModel(
            type = OneAppButtonType.POP_UP,
            title = "v4_al_kdp_gen_form_ageRange_title".getAppString(),
            hint = "v4_al_kdp_gen_form_ageRange_placeholder".getAppString(),
            rightIcon = AssetFile.Image("K11oneapp_gen_expand_down_grey"),
            onClick = { onClickAgeRangeEvent.value = true }
        )
    )
    val isEnableAgeRange = MutableLiveData(true)
    val ageRangeLiveData: LiveData<OneAppEditTextDisplayModel> = ageRangeData
    val onClickAgeRangeEvent: SingleLiveData<Boolean> by lazy { SingleLiveData<Boolean>() }


    // prefLang
    private val prefLangData = MutableLiveData(
        OneAppEditTextDisplayModel(
            type = OneAppButtonType.POP_UP,
            title = "v4_al_kdp_gen_form_language_title".getAppString(),
            hint = "v4_al_kdp_gen_form_selectLanguage_title".getAppString(),
            rightIcon = AssetFile.Image("K11oneapp_gen_expand_down_grey"),
            onClick = { onClickPrefLangEvent.value = true }
        )
    )
    val languagePreferenceLiveData: LiveData<OneAppEditTextDisplayModel> = prefLangData
    val isEnablePrefLang = MutableLiveData(true)
    val onClickPrefLangEvent: SingleLiveData<Boolean> by lazy { SingleLiveData<Boolean>() }

    /**
     * Each consent checkbox flips its own display model and the matching flag in formData
     * together, so the two never disagree.
     */
    private val tncAgreeData = MutableLiveData(KDPBindALRegKDPAgree(onClick = ::toggleAgreeTnc))
    val isAgreeTncLiveData: LiveData<KDPBindALRegKDPAgree> = tncAgreeData

    private val agreeStatementData = MutableLiveData(KDPBindALRegKDPAgree(onClick = ::toggleAgreeStatement))
    val isAgreeStatementLiveData: LiveData<KDPBindALRegKDPAgree> = agreeStatementData

    private val agreeTierMatchingData = MutableLiveData(KDPBindALRegKDPAgree(onClick = ::toggleAgreeTierMatching))
    val isAgreeTierMatchingLiveData: LiveData<KDPBindALRegKDPAgree> = agreeTierMatchingData

    /**
     * Starts disabled; only updateIsEnableButton changes it, and the caller decides when the form
     * is complete.
     */
    private val registerBtnData = MutableLiveData(
        OneAppButtonDisplayModel(
            name = "v4_al_kdp_join_reg_form_submit_btn".getAppString(),
            status = OneAppButtonStatus.DISABLE
        )
    )
    /**
     * Is the same MutableLiveData as registerBtnData, so the view can also write to it.
     */
    val registerBtnLiveData = registerBtnData

    /**
     * One-shot outcomes: isSuccessBind fires after a successful submit, and
     * isFailCompleteAndGotoMemberCenter carries the server message for the error codes routed to
     * the member centre.
     */
    val isSuccessBind = SingleLiveData<Boolean>()
    val isSuccessALMember = SingleLiveData<Boolean>()
    val isFailCompleteAndGotoMemberCenter = SingleLiveData<String>()

    /**
     * Starts the LANDING fetch, so the returned profile is applied to the form.
     */
    fun init() {
        getALUserByApi(EndPoint.LANDING)
    }

    /**
     * Turns the zero-based picker index into a day number, so index 0 gives day 1. An index past
     * the current days list is ignored.
     */
    fun updateBirthdayDay(dayIndex: Int) {
        if (dayIndex >= days.size) return
        curDayPosition = dayIndex
        val newBirthdayDay = dayIndex + 1
        // The shown text is the day parsed with pattern "dd" and reformatted with the localized
        // day format, while formData keeps the plain number.
        birthdayDayData.value = birthdayDayData.value?.copy(inputValue = formatBirthdayDay(newBirthdayDay.toString()))
        formData.value = formData.value?.copy(
            birthdayDay = newBirthdayDay
        )
        // With only a day passed, refreshDays returns at its month check, so this call never
        // changes the days list.
        refreshDays(day = newBirthdayDay)
    }

    /**
     * Works like updateBirthdayDay: index 3 gives month 4, which is shown through the localized
     * month format and stored as 4.
     */
    fun updateBirthdayMonth(monthIndex: Int) {
        if (monthIndex >= months.size) return
        curMonthPosition = monthIndex
        val newBirthdayMonth = monthIndex + 1
        birthdayMonthData.value =
            birthdayMonthData.value?.copy(inputValue = formatBirthdayMonth(newBirthdayMonth.toString()))

        formData.value = formData.value?.copy(
            birthdayMonth = newBirthdayMonth
        )
        // Passing the month makes refreshDays rebuild the days list and adjust a chosen day that
        // no longer exists.
        refreshDays(month = newBirthdayMonth)
    }

    /**
     * Only switches the status between ENABLE and DISABLE; the name and other properties of the
     * button model stay as they were.
     */
    fun updateIsEnableButton(isEnable: Boolean) {
        if (isEnable) {
            registerBtnLiveData.value = registerBtnLiveData.value?.copy(status = OneAppButtonStatus.ENABLE)
        } else {
            registerBtnLiveData.value = registerBtnLiveData.value?.copy(status = OneAppButtonStatus.DISABLE)
        }
    }

    /**
     * Stores the chosen LanguageCode in formData and shows its localized name; for example, index
     * 1 selects zh_hk.
     */
    fun updatePrefLang(index: Int) {
        val list = getLanguagePickerList()
        // The picker list is built from languages, so this bound also guards languages[index].
        if (index >= list.size) return

        curLanguagePosition = index
        val curLanguage = languages[index]
        prefLangData.value = prefLangData.value?.copy(inputValue = languageName(curLanguage))
        formData.value = formData.value?.copy(
            prefLang = curLanguage
        )
    }

    /**
     * Returns display names in ageRanges order, so a picker index passed to updateAgeRange selects
     * the same entry.
     */
    fun getAgeGroupPickerList(): List<String> {
        return ageRanges.map { it.name }
    }

    fun getLanguagePickerList(): List<String> {
        return languages.map { languageName(it) }
    }

    /**
     * Attached as the text watcher only when the profile had no first name. The missing-name error
     * stays visible while the input is still empty, and any error is cleared once the user types.
     */
    fun onFirstNameChanged(newInput: String) {
        // The template turns a null errorMsg into the text "null", which never equals the message,
        // so a null error falls through to the normal path.
        if ("${firstNameLiveData.value?.errorMsg}" == "v4_kdp_general_missing_first_name_error".getAppString() && newInput.isEmpty()) {
            formData.value = formData.value?.copy(
                firstName = newInput
            )
            return
        }
        formData.value = formData.value?.copy(
            firstName = newInput
        )
        if (!firstNameLiveData.value?.errorMsg.isNullOrEmpty()) {
            firstNameLiveData.postValue(firstNameLiveData.value?.copy(errorMsg = ""))
        }
    }

    /**
     * Same rule as onFirstNameChanged, applied to the last name with its own missing-name message.
     */
    fun onLastNameChanged(newInput: String) {
        if ("${lastNameLiveData.value?.errorMsg}" == "v4_kdp_general_missing_last_name_error".getAppString() && newInput.isEmpty()) {
            formData.value = formData.value?.copy(
                lastName = newInput
            )
            return
        }
        formData.value = formData.value?.copy(
            lastName = newInput
        )
        if (!lastNameLiveData.value?.errorMsg.isNullOrEmpty()) {
            lastNameLiveData.setValue(lastNameLiveData.value?.copy(errorMsg = ""))
        }
    }

    /**
     * Every change marks the email as erroneous until the delayed check passes, so a submit gated
     * on isErrorEmail cannot use an unchecked address.
     */
    fun onEmailChanged(newInput: String) {
        if ("${emailLiveData.value?.errorMsg}" == "v4_kdp_general_missing_email_error".getAppString() && newInput.isEmpty()) {
            formData.value = formData.value?.copy(
                email = newInput,
                isErrorEmail = true
            )
            return
        }
        formData.value = formData.value?.copy(email = newInput, isErrorEmail = true)
        if (!emailLiveData.value?.errorMsg.isNullOrEmpty()) {
            emailLiveData.value = emailLiveData.value?.copy(errorMsg = "")
        }

        // Removing the previous timer means that, while the user types, only the timer from the
        // latest keystroke should reach validateEmailInput.
        emailCheckDisposable?.let { compositeDisposable.remove(it) }

        // validate the email one second after the last change
        if (newInput.isNotEmpty()) {
            // The timer result is delivered through applySingleSchedulers, so validateEmailInput
            // runs on the main thread and sets values directly.
            emailCheckDisposable = Single.timer(1, TimeUnit.SECONDS)
                .compose(applySingleSchedulers())
                .subscribe { _ ->
                    validateEmailInput(newInput)
                }.also { compositeDisposable.add(it) }
        }
    }

    /**
     * Runs one second after the last change. A badly formed address gets the invalid-format error
     * at once, and a well-formed one goes on to the server check.
     */
    private fun validateEmailInput(newInput: String) {
        if (newInput.isValidEmail()) {
            checkEmailRegistered(newInput)
        } else {
            emailLiveData.value = emailLiveData.value?.copy(errorMsg = "v4_al_reg_kdp_reg_form_email_invalid_error".getAppString())
            formData.value = formData.value?.copy(isErrorEmail = true)
        }
    }

    /**
     * Shows the range's name but stores its code; an index at or past the number of loaded ranges
     * is ignored.
     */
    fun updateAgeRange(ageRangeIndex: Int) {
        if (ageRangeIndex >= ageRanges.size) return
        curAgeGroupPosition = ageRangeIndex
        val newAgeRange = ageRanges[ageRangeIndex]
        ageRangeData.value = ageRangeData.value?.copy(inputValue = newAgeRange.name)
        formData.value = formData.value?.copy(
            ageRangeCode = newAgeRange.code
        )
    }

    /**
     * Both gender setters write the radio state first, because updateGenderDisplay reads it back
     * from isGenderLiveData.
     */
    private fun selectGenderMale() {
        genderRadio.value = genderRadio.value?.copy(isLeft = true)
        formData.value = formData.value?.copy(isMale = true)
        updateGenderDisplay()
    }

    private fun selectGenderFemale() {
        genderRadio.value = genderRadio.value?.copy(isLeft = false)
        formData.value = formData.value?.copy(isMale = false)
        updateGenderDisplay()
    }

    /**
     * A missing display model counts as not agreed, so the first toggle always sets agreement to
     * true.
     */
    private fun toggleAgreeTnc() {
        val curIsAgreeTncData = tncAgreeData.value?.isAgree == true
        tncAgreeData.value = tncAgreeData.value?.copy(isAgree = !curIsAgreeTncData)
        formData.value = formData.value?.copy(
            isAgreeTnc = !curIsAgreeTncData
        )
    }

    private fun toggleAgreeStatement() {
        val curIsAgreeStatementData = agreeStatementData.value?.isAgree == true
        agreeStatementData.value = agreeStatementData.value?.copy(isAgree = !curIsAgreeStatementData)
        formData.value = formData.value?.copy(
            isAgreeStatement = !curIsAgreeStatementData
        )
    }

    private fun toggleAgreeTierMatching() {
        val curIsAgreeTierMatchingData = agreeTierMatchingData.value?.isAgree == true
        agreeTierMatchingData.value = agreeTierMatchingData.value?.copy(isAgree = !curIsAgreeTierMatchingData)
        formData.value = formData.value?.copy(
            isAgreeTierMatching = !curIsAgreeTierMatchingData
        )
    }

    /**
     * Fetches the user for the BindALRegKDP scope and shows loadingLiveData for the duration. Only
     * the LANDING endpoint applies the result to the form; any other endpoint ignores it.
     */
    fun getALUserByApi(endPoint: EndPoint) {
        compositeDisposable.add(
            useCase.getALUserByBindAL(UpdateUserScope.BindALRegKDP)
                .compose(applySingleSchedulers())
                .doOnSubscribe { loadingLiveData.value = true }
                .doFinally { loadingLiveData.value = false }
                .subscribe(
                    { user ->
                        if (endPoint == EndPoint.LANDING) {
                            applyUserData(user)
                        }
                    },
                    {
                        // Fetch failures go through BasicErrorHandler, while the email check and
                        // registration use ALErrorHandler.
                        this.errorLiveData.value = Result.OnError(BasicErrorHandler().extraError(it))
                        Timber.e(it)
                    }
                )
        )
    }

    /**
     * Asks the server whether the address is already registered; only this check can clear
     * isErrorEmail.
     */
    private fun checkEmailRegistered(newInput: String) {
        addToDisposable(
            useCase.checkEmail(newInput)
                .compose(applySingleSchedulers())
                .subscribe(
                    {
                        if (formData.value?.email == newInput) {
                            formData.value = formData.value?.copy(isErrorEmail = false)
                        }
                    },
                    {
                        Timber.e(it)
                        val error = ALErrorHandler().extraError(it)
                        // Only a 417 with the registered-email custom code shows a message; other
                        // failures are logged and leave isErrorEmail set.
                        if (error.statusCode == 417 && error.type is ErrorType.Custom) {
                            if (error.type.code == FormErrorAL.FORM_CHECK_EMAIL_REGISTERED.errorCode) {
                                emailLiveData.value = emailLiveData.value?.copy(errorMsg = "v4_al_reg_form_email_registered_error".getAppString())
                                formData.value = formData.value?.copy(isErrorEmail = true)
                            }
                        }
                    }
                )
        )
    }

    /**
     * For each field, a value from the profile locks the field in DISPLAY mode and copies it into
     * formData. A missing value makes the field editable with a placeholder and a missing-value
     * error, and wires a watcher to the matching on*Changed method.
     */
    fun applyUserData(user: ALUser) {
        // The editable branch puts an empty string in formData, replacing any earlier value, so
        // the user must type a new name.
        if (user.firstName.isNullOrEmpty()) {
            firstNameLiveData.value = firstNameLiveData.value?.copy(
                type = OneAppButtonType.NORMAL,
                inputValue = "",
                hint = "v4_al_kdp_gen_form_firstName_placeholder".getAppString(),
                errorMsg = "v4_kdp_general_missing_first_name_error".getAppString(),
                editTextWatcher = object : OneAppEditTextWatcher {
                    override fun onTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {
                        onFirstNameChanged(sequence.toString())
                    }
                },
                editTextInputType = OneAppEditTextInputType.TEXT
            )
            isEnableFirstName.value = true
            formData.value = formData.value?.copy(firstName = "")
        } else {
            // Locks the field: isEnableFirstName is false and the display shows the profile value.
            firstNameLiveData.value = firstNameLiveData.value?.copy(type = OneAppButtonType.DISPLAY, inputValue = user.firstName)
            isEnableFirstName.value = false
            formData.value = formData.value?.copy(firstName = user.firstName ?: "")
        }

        if (user.lastName.isNullOrEmpty()) {
            lastNameLiveData.value = lastNameLiveData.value?.copy(
                type = OneAppButtonType.NORMAL,
                inputValue = "",
                hint = "v4_al_kdp_gen_form_lastName_placeholder".getAppString(),
                errorMsg = "v4_kdp_general_missing_last_name_error".getAppString(),
                editTextWatcher = object : OneAppEditTextWatcher {
                    override fun onTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {
                        onLastNameChanged(sequence.toString())
                    }
                },
                editTextInputType = OneAppEditTextInputType.TEXT
            )
            isEnableLastName.value = true
            formData.value = formData.value?.copy(lastName = "")
        } else {
            lastNameLiveData.value = lastNameLiveData.value?.copy(type = OneAppButtonType.DISPLAY, inputValue = user.lastName)
            isEnableLastName.value = false
            formData.value = formData.value?.copy(lastName = user.lastName ?: "")
        }

        if (user.email.isNullOrEmpty()) {
            emailLiveData.value = emailLiveData.value?.copy(
                type = OneAppButtonType.NORMAL,
                inputValue = "",
                hint = "v4_al_kdp_gen_form_email_placeholder".getAppString(),
                errorMsg = "v4_kdp_general_missing_email_error".getAppString(),
                editTextWatcher = object : OneAppEditTextWatcher {
                    override fun onTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {
                        onEmailChanged(sequence.toString())
                    }
                },
                editTextInputType = OneAppEditTextInputType.EMAIL
            )
            isEnableEmail.value = true
            formData.value = formData.value?.copy(email = "")
        } else {
            emailLiveData.value = emailLiveData.value?.copy(type = OneAppButtonType.DISPLAY, inputValue = user.email)
            isEnableEmail.value = false
            formData.value = formData.value?.copy(email = user.email ?: "")
        }

        // Gender is only locked when the profile has it; otherwise the radio stays selectable and
        // the gender text stays blank until the user picks.
        if (user.isMale != null) {
            genderRadio.value = genderRadio.value?.copy(isLeft = user.isMale)
            isEnableGender.value = false
            formData.value = formData.value?.copy(isMale = user.isMale)
            updateGenderDisplay()
        }

        // A day or month of 0 is treated as missing, just like null, so the picker stays open for
        // it.
        if (user.birthdayDay != null && user.birthdayDay != 0) {
            birthdayDayData.value = birthdayDayData.value?.copy(
                type = OneAppButtonType.DISPLAY,
                inputValue = formatBirthdayDay(user.birthdayDay.toString()),
                rightIcon = null
            )
            isEnableBirthdayDay.value = false
            formData.value = formData.value?.copy(birthdayDay = user.birthdayDay)
        }

        if (user.birthdayMonth != null && user.birthdayMonth != 0) {
            birthdayMonthData.value = birthdayMonthData.value?.copy(
                type = OneAppButtonType.DISPLAY,
                inputValue = formatBirthdayMonth(user.birthdayMonth.toString()),
                rightIcon = null
            )
            isEnableBirthdayMonth.value = false
            formData.value = formData.value?.copy(birthdayMonth = user.birthdayMonth)
        }

        // The profile's age range is matched to the loaded list by code, ignoring case. If there
        // is no match, the field stays editable and formData gets no code.
        if (!user.ageRange.isNullOrEmpty()) {
            val model = ageRanges.find { it.code.equals(user.ageRange, ignoreCase = true) }
            if (model != null) {
                ageRangeData.value = ageRangeData.value?.copy(
                    type = OneAppButtonType.DISPLAY,
                    inputValue = model.name,
                    rightIcon = null
                )
                isEnableAgeRange.value = false
                formData.value = formData.value?.copy(ageRangeCode = model.code)
            }
        }

        if (user.prefLang != null) {
            prefLangData.value = prefLangData.value?.copy(
                type = OneAppButtonType.DISPLAY,
                inputValue = languageName(user.prefLang),
                rightIcon = null
            )
            isEnablePrefLang.value = false
            formData.value = formData.value?.copy(prefLang = user.prefLang)
        } else {
            // Without a saved preference, the app's current language is preselected but left
            // editable. indexOf gives -1 when that language is none of the three in languages.
            val curLang = OneAppLanguageManager.currentLanguage
            prefLangData.value = prefLangData.value?.copy(inputValue = languageName(curLang))
            curLanguagePosition = languages.indexOf(curLang)
            formData.value = formData.value?.copy(prefLang = curLang)
        }

        // Copies the remaining fields, which have no inputs on this form. The country code comes
        // from the bundle, and the mobile number falls back to an empty string.
        formData.value = formData.value?.copy(
            salutation = user.salutation,
            telCountryCode = bundle.telCountryCode,
            phoneNumber = user.mobile.orEmpty(),
            chiFirstName = user.chineseFirstName,
            chiLastName = user.chineseLastName
        )
    }

    /**
     * Shows the localized male or female label, based on the radio's isLeft value. The field is
     * switched to DISPLAY mode for both values.
     */
    private fun updateGenderDisplay() {
        val isMale = isGenderLiveData.value?.isLeft == true
        val genderText = if (isMale) {
            "v4_al_kdp_gen_form_gender_male".getAppString()
        } else {
            "v4_al_kdp_gen_form_gender_female".getAppString()
        }
        genderLiveData.value = genderLiveData.value?.copy(
            type = OneAppButtonType.DISPLAY,
            inputValue = genderText
        )
    }

    /**
     * Sets the day count from the month stored in formData: April, June, September and November
     * give 30, February gives 29, and any other or unset month gives 31.
     */
    private fun computeDaysOfMonth(): List<String> {
        val daysOfMonth = when (formData.value?.birthdayMonth) {
            in arrayOf(4, 6, 9, 11) -> 1..30
            2 -> 1..29
            else -> 1..31
        }
        return daysOfMonth.map { it.toString() }
    }

    /**
     * Keeps the chosen day valid for the chosen month, and only while both birthday fields are
     * still editable.
     */
    private fun refreshDays(day: Int? = null, month: Int? = null) {
        if (birthdayDayData.value?.type == OneAppButtonType.DISPLAY) return
        if (birthdayMonthData.value?.type == OneAppButtonType.DISPLAY) return
        // Only a month change can shrink the list, so calls carrying just a day stop here.
        if (month == null) return
        days = computeDaysOfMonth()

        val curDayInputValue = birthdayDayData.value?.inputValue ?: return
        // The shown day is the formatted text, so this only continues when that text parses as a
        // plain integer.
        val curDayValue = curDayInputValue.toIntOrNull() ?: return
        val newDay = days.firstOrNull { it.toIntOrNull() == curDayValue }
        if (newDay == null) {
            // If the old day is out of range, it is clamped to the month's last day. For example,
            // day 31 followed by month 4 becomes "30" in the display and 30 in formData.
            birthdayDayData.value = birthdayDayData.value?.copy(inputValue = days.last())
            formData.value = formData.value?.copy(birthdayDay = days.last().toIntOrNull())
        }
    }

    /**
     * Parses the number as a day-of-month and reformats it with the localized pattern. Null or
     * unparseable input yields an empty string.
     */
    private fun formatBirthdayDay(curDayInputValue: String?): String {
        val dateFormat = "v4_al_kdp_gen_form_birthdayDay_format".getAppString()
        return curDayInputValue?.toDate("dd")?.toDateStr(dateFormat) ?: ""
    }

    /**
     * Uses the same steps as formatBirthdayDay, with the "MM" pattern and the localized month
     * format.
     */
    private fun formatBirthdayMonth(curMonthInputValue: String?): String {
        val monthFormat = "v4_al_kdp_gen_form_birthdayMonth_format".getAppString()
        return curMonthInputValue?.toDate("MM")?.toDateStr(monthFormat) ?: ""
    }

    /**
     * Submits the current formData as it is and does nothing if it is null. isInitLoading is shown
     * while the request runs.
     */
    fun postRegisterByApi() {
        formData.value?.let { formData ->
            compositeDisposable.add(
                useCase.postRegisterKDPByAL(formData)
                    .compose(applySingleSchedulers())
                    .doOnSubscribe { isInitLoading.value = true }
                    .doFinally { isInitLoading.value = false }
                    .subscribe(
                        {
                            isSuccessBind.value = true
                        },
                        {
                            Timber.e(it)
                            val error = ALErrorHandler().extraError(it)
                            val errCode = (error.type as? ErrorType.Custom)?.code

                            // Custom codes A0002 and A0004 send the user to the member centre with
                            // the server's message. Every other error, including ones without a
                            // custom code, goes to errorLiveData.
                            if (errCode == ALKDPError.A0002.errorCode || errCode == ALKDPError.A0004.errorCode) {
                                isFailCompleteAndGotoMemberCenter.value = error.message
                            } else {
                                this.errorLiveData.value = Result.OnError(error)
                            }
                        }
                    )
            )
        }
    }

    /**
     * Maps each of the three supported codes to its localized label, and gives an empty string for
     * null or any other code.
     */
    private fun languageName(languageCode: LanguageCode?): String {
        return when (languageCode) {
            LanguageCode.en -> "v4_al_kdp_gen_form_language_en".getAppString()
            LanguageCode.zh_hk -> "v4_al_kdp_gen_form_language_tc".getAppString()
            LanguageCode.zh_cn -> "v4_al_kdp_gen_form_language_sc".getAppString()
            else -> ""
        }
    }
}
