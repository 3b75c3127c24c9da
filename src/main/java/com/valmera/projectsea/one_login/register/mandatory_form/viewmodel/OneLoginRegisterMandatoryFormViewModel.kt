/*
 * Backs the mandatory registration form by keeping one display model per field in LiveData and
 * collecting the user's answers in a single form data LiveData that every update copies forward.
 * The init block builds all field models first, then prefills them from the first logged-in
 * account in the priority list. Picker selections enter through the update methods, each of which
 * records the index, the shown text and the stored id together. A continue event checks both name
 * fields and either republishes the form data with error flags or emits GotoConsentForm on the
 * shared flow. The continue button's status is set from outside through updateIsEnableButton, and
 * loading is derived from that status.
 */
package com.valmera.projectsea.one_login.register.mandatory_form.viewmodel

import android.app.Application
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.appflow.pipl.OneLoginPIPLMembership
import com.valmera.projectsea.base.bundle.onelogin.model.OneLoginProfileFieldMap
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.content.user.KDPUserManager
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.LanguageCode
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.edittext.OneAppButtonType
import com.valmera.projectsea.base.ui.edittext.OneAppEditText2DisplayModel
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextInputType
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextWatcher
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.getValidDaysByMonth
import com.valmera.projectsea.base.utils.isValidBirthDayMonthRange
import com.valmera.projectsea.base.utils.monthsInt
import com.valmera.projectsea.base.utils.toDate
import com.valmera.projectsea.base.utils.toDateStr
import com.valmera.projectsea.base.utils.toHighlightedSpannableString
import com.valmera.projectsea.base.utils.trimAllSpace
import com.valmera.projectsea.one_login.manager.OneLoginCommonLogicManager
import com.valmera.projectsea.one_login.model.OneLoginPriority
import com.valmera.projectsea.one_login.register.mandatory_form.OneLoginMandatoryFormBundle
import com.valmera.projectsea.one_login.register.mandatory_form.model.OneLoginPersonalInfoPickerBirthDay
import com.valmera.projectsea.one_login.register.mandatory_form.model.OneLoginRegisterMandatoryFormData
import com.valmera.projectsea.one_login.register.mandatory_form.model.OneLoginRegisterMandatoryFormTheme

import java.util.regex.Pattern

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Takes the field theme for the birth-day title colour and a bundle whose option lists back every
 * picker. Picker indices are positions in those bundle lists.
 */
class OneLoginRegisterMandatoryFormViewModel(
    app: Application,
    scheduler: SchedulerProvider,
    private val oneLoginRegisterMandatoryFormTheme: OneLoginRegisterMandatoryFormTheme,
    val bundle: OneLoginMandatoryFormBundle,
) : BaseViewModel(app, scheduler) {

    /**
     * Index into bundle.salutationList. It is zero until updateSalutation accepts a selection.
     */
    var selectedSalutationIndex: Int = 0
    /**
     * Position in daysDisplay, whose entry 0 is the empty placeholder. updateBirthdayMonth passes
     * it as-is as the day argument of isValidBirthDayMonthRange.
     */
    var curDayPosition: Int = 0
    /**
     * Zero-based month position. days adds 1, so before any month is chosen it lists the days of
     * month 1.
     */
    var curMonthPosition: Int = 0
    var selectedAgeRangeIndex: Int = 0
    var selectedPlaceIndex: Int = 0
    var selectedLanguageIndex: Int = 0
    /**
     * Age-range id from bundle.ageList that marks the minor range. It drives isMinor and
     * isMinorSelectedAgeRange.
     */
    private val MINOR_AGE_CODE = "0"
    val errorLiveData = MutableLiveData<Result<Unit>>()
    /**
     * Read once when the view model is built. It maps each account source's profile codes to form
     * ids, and if it is null every mapped prefill value comes out null.
     */
    private val oneLoginProfileFieldMap: OneLoginProfileFieldMap? = GlobalOneAppData.oneLoginProfileFieldMap
    val textFieldErrorLiveData = MutableLiveData<String>()
    /**
     * Built as a MutableSharedFlow with no replay but exposed read-only. handleEvents emits
     * through getMutable(), so a result emitted while no collector is active is not kept.
     */
    val eventResultSharedFlow: SharedFlow<OneLoginRegisterMandatoryFormEventResult> =
        MutableSharedFlow<OneLoginRegisterMandatoryFormEventResult>()
    /**
     * Label lists built once from the bundle. Index i of a picker list names the same option as
     * index i of its bundle list.
     */
    val salutationPickerList = bundle.salutationList.map { it.name.orEmpty() }
    /**
     * monthsInt is only read the first time months is accessed.
     */
    private val monthsLazy = lazy { monthsInt }
    val ageRangePickerList = bundle.ageList.map { it.name.orEmpty() }
    /**
     * Id of the last applied age range. updateAgeRange compares against it to decide when isMinor
     * must be recomputed.
     */
    var selectedAgeCode: String? = ""
    val placePickerList = bundle.placesOfResidenceList.map { it.name.orEmpty() }
    /**
     * The order here fixes the language picker order. languagePickerList and
     * updateLanguagePreference both index into it.
     */
    private val languageCodes =
        listOf(LanguageCode.en, LanguageCode.zh_hk, LanguageCode.zh_cn)
    /**
     * Seeded only with the bundle's preference list. Every later change replaces the value with a
     * copy, so the fields not named in a copy carry over.
     */
    private val formData: MutableLiveData<OneLoginRegisterMandatoryFormData> =
        MutableLiveData(
            OneLoginRegisterMandatoryFormData(
                preference = bundle.preferenceList
            )
        )
    val formDataLiveData: LiveData<OneLoginRegisterMandatoryFormData> = formData
    private val mutableSalutationLiveData = MutableLiveData<OneAppEditText2DisplayModel>()
    val salutationLiveData: LiveData<OneAppEditText2DisplayModel> = mutableSalutationLiveData
    private val mutableSurNameLiveData = MutableLiveData<OneAppEditText2DisplayModel>()
    val surNameLiveData: LiveData<OneAppEditText2DisplayModel> = mutableSurNameLiveData
    private val mutableGivenNameLiveData = MutableLiveData<OneAppEditText2DisplayModel>()
    val givenNameLiveData: LiveData<OneAppEditText2DisplayModel> = mutableGivenNameLiveData
    var giveNameTextWatcher: OneAppEditTextWatcher? = null
    var surnameTextWatcher: OneAppEditTextWatcher? = null
    private val mutableBirthMonthLiveData = MutableLiveData<OneAppEditText2DisplayModel>()
    val birthMonthLiveData: LiveData<OneAppEditText2DisplayModel> = mutableBirthMonthLiveData
    private val mutableBirthDayLiveData = MutableLiveData<OneAppEditText2DisplayModel>()
    val birthDayLiveData: LiveData<OneAppEditText2DisplayModel> = mutableBirthDayLiveData
    private val mutableAgeRangeLiveData = MutableLiveData<OneAppEditText2DisplayModel>()
    val ageRangeLiveData: LiveData<OneAppEditText2DisplayModel> = mutableAgeRangeLiveData
    private val mutablePlaceLiveData = MutableLiveData<OneAppEditText2DisplayModel>()
    val placeLiveData: LiveData<OneAppEditText2DisplayModel> = mutablePlaceLiveData
    private val mutableLanguageLiveData = MutableLiveData<OneAppEditText2DisplayModel>()
    val languageLiveData: LiveData<OneAppEditText2DisplayModel> = mutableLanguageLiveData
    var filteredOrderingMembershipList = emptyList<OneLoginPIPLMembership>()
    /**
     * The button starts disabled, and this class changes its status only in updateIsEnableButton.
     */
    private val mutableContinueBtnLiveData =
        MutableLiveData(
            OneAppButtonDisplayModel(
                getAppString("v5_gen_one_reg_mandatory_form_create_account_button"),
                OneAppButtonStatus.DISABLE,
                accessibleID = "button_oneRegMandForm_create"
            )
        )

    val continueBtnLiveData: LiveData<OneAppButtonDisplayModel> = mutableContinueBtnLiveData
    /**
     * True only while the button status is LOADING.
     */
    val loadingLiveData: LiveData<Boolean> = continueBtnLiveData.map { it?.status == OneAppButtonStatus.LOADING }

    /**
     * Emits only when the shown age-range text changes, so copies that change other properties of
     * the model do not retrigger observers.
     */
    val ageRangeChanged = ageRangeLiveData.map { it.inputValue }.distinctUntilChanged()

    /**
     * Receives the current form data when validation fails. Its isFirstNameError and
     * isLastNameError flags mark which name fields were rejected.
     */
    val gotoAnchor = SingleLiveData<OneLoginRegisterMandatoryFormData>()

    /**
     * Runs after the properties declared above it, so formData and every field LiveData exist.
     * prefillForm must come last because the update methods copy the field models, and a copy of
     * an unset model would give null.
     */
    init {
        initSalutationField()
        initSurnameField()
        initGivenNameField()
        initBirthMonthField()
        initBirthDayField()
        initAgeRangeField()
        initResidenceField()
        initLanguageField()
        prefillForm()
    }

    /**
     * Create model
     */
    private fun buildEditText2ModelWithDefaults(
        type: OneAppButtonType = OneAppButtonType.NORMAL,
        title: CharSequence = "",
        inputValue: String? = null,
        hint: String = "",
        editTextInputType: OneAppEditTextInputType? = OneAppEditTextInputType.TEXT,
        rightIcon: AssetFile.Image? = AssetFile.Image("K11oneapp_gen_expand_down_grey"),
        contentDescription: String? = null,
    ) =
        OneAppEditText2DisplayModel(
            type = type,
            title = title,
            inputValue = inputValue,
            hint = hint,
            rightIcon = rightIcon,
            editTextInputType = editTextInputType,
            contentDescription = contentDescription
        )

    /**
     * OnClickContinue is the only event handled. emit suspends, so the success result is sent from
     * a coroutine in viewModelScope.
     */
    fun handleEvents(event: OneLoginRegisterMandatoryFormEvent) {
        when (event) {
            OneLoginRegisterMandatoryFormEvent.OnClickContinue -> {
                if (validateInputs().not()) {
                    gotoAnchor.value = formData.value
                } else {
                    viewModelScope.launch {
                        eventResultSharedFlow.getMutable()
                            .emit(OneLoginRegisterMandatoryFormEventResult.GotoConsentForm)
                    }
                }
            }
        }
    }

    /**
     * Checks both names without stopping at the first failure, so both fields can be flagged in
     * one pass. A name passes only if it is non-empty and, after trimAllSpace, consists of ASCII
     * letters and digits from start to end. For example "Tan" passes, while "O'Neil" fails on the
     * apostrophe.
     */
    private fun validateInputs(): Boolean {
        var isValid = true
        val firstName = formData.value?.firstName
        val lastName = formData.value?.lastName
        var regex = "^[a-zA-Z0-9]+\$"
        val pattern: Pattern = Pattern.compile(regex, Pattern.MULTILINE)
        if (firstName.isNullOrEmpty() || !pattern.matcher(firstName.trimAllSpace()).find()) {
            val errorMsg = getAppString("v5_one_login_general_invalid_input")
            mutableGivenNameLiveData.value = mutableGivenNameLiveData.value?.copy(errorMsg = errorMsg)
            textFieldErrorLiveData.value = errorMsg
            formData.value = formData.value?.copy(isFirstNameError = true)
            isValid = false
        }
        // Uses the same message as the given-name check, so when both names fail
        // textFieldErrorLiveData ends up with that message twice, the second time from this
        // branch.
        if (lastName.isNullOrEmpty() || !pattern.matcher(lastName.trimAllSpace()).find()) {
            val errorMsg = getAppString("v5_one_login_general_invalid_input")
            mutableSurNameLiveData.value = mutableSurNameLiveData.value?.copy(errorMsg = errorMsg)
            textFieldErrorLiveData.value = errorMsg
            formData.value = formData.value?.copy(isLastNameError = true)
            isValid = false
        }
        return isValid
    }

    /**
     * True only when the last applied age-range id equals MINOR_AGE_CODE. It stays false until an
     * age range is applied.
     */
    fun isMinorSelectedAgeRange() = selectedAgeCode == MINOR_AGE_CODE

    /**
     * A POP_UP field that keeps the default TEXT input type and the expand icon, and is filled
     * only through updateSalutation.
     */
    private fun initSalutationField() {
        mutableSalutationLiveData.value = buildEditText2ModelWithDefaults(
            type = OneAppButtonType.POP_UP,
            title = getAppString("v5_gen_one_reg_mandatory_form_salutation_field_title"),
            hint = getAppString("v5_one_login_general_select_placeholder"),
            contentDescription = "button_oneRegMandForm_salutation"
        )
    }

    /**
     * A free-text field without the expand icon. Its initial inputValue comes from formData as it
     * stands before prefill.
     */
    private fun initSurnameField() {
        mutableSurNameLiveData.value = buildEditText2ModelWithDefaults(
            title = getAppString("v5_gen_one_reg_mandatory_form_surname_field_title"),
            inputValue = formData.value?.lastName,
            hint = getAppString("v5_one_login_general_enter_placeholder"),
            rightIcon = null,
            contentDescription = "input_oneRegMandForm_surname"
        )
        // Each keystroke stores the new last name and clears both the error flag and the shown
        // message, so an error stays visible only until the next edit.
        surnameTextWatcher = object : OneAppEditTextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                formData.value = formData.value?.copy(lastName = s.toString(), isLastNameError = false)
                mutableSurNameLiveData.value = mutableSurNameLiveData.value?.copy(errorMsg = "")
            }
        }
    }

    private fun initGivenNameField() {
        mutableGivenNameLiveData.value = buildEditText2ModelWithDefaults(
            title = getAppString("v5_gen_one_reg_mandatory_form_given_name_field_title"),
            inputValue = formData.value?.firstName,
            hint = getAppString("v5_one_login_general_enter_placeholder"),
            rightIcon = null,
            contentDescription = "input_oneRegMandForm_givenName"
        )
        // Mirrors the surname watcher for the first name: it stores the text and clears
        // isFirstNameError and the field's error message.
        giveNameTextWatcher = object : OneAppEditTextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                formData.value = formData.value?.copy(firstName = s.toString(), isFirstNameError = false)
                mutableGivenNameLiveData.value = mutableGivenNameLiveData.value?.copy(errorMsg = "")
            }
        }
    }

    /**
     * Month, day, residence and language pass a null input type, while salutation and age range
     * keep the TEXT default.
     */
    private fun initBirthMonthField() {
        mutableBirthMonthLiveData.value = buildEditText2ModelWithDefaults(
            type = OneAppButtonType.POP_UP,
            title = getAppString("v5_gen_one_reg_mandatory_form_birth_month_field_title"),
            hint = getAppString("v5_one_login_general_birth_month_placeholder"),
            editTextInputType = null,
            contentDescription = "button_oneRegMandForm_birthmonth"
        )
    }

    /**
     * The title text has its optional-marker substring coloured with the theme's
     * colorBirthYearHighLight, resolved through the application context.
     */
    private fun initBirthDayField() {
        mutableBirthDayLiveData.value = buildEditText2ModelWithDefaults(
            type = OneAppButtonType.POP_UP,
            title = getAppString("v5_gen_one_reg_mandatory_form_birth_day_field_title").toHighlightedSpannableString(
                getAppString("v5_gen_one_reg_mandatory_form_birth_day_field_title_highlight_optional"),
                ForegroundColorSpan(ContextCompat.getColor(getApplication(), oneLoginRegisterMandatoryFormTheme.colorBirthYearHighLight))
            ),
            hint = getAppString("v5_one_login_general_birth_day_placeholder"),
            editTextInputType = null,
            contentDescription = "button_oneRegMandForm_birthday"
        )
    }

    private fun initAgeRangeField() {
        mutableAgeRangeLiveData.value = buildEditText2ModelWithDefaults(
            type = OneAppButtonType.POP_UP,
            title = getAppString("v5_gen_one_reg_mandatory_form_age_range_field_title"),
            hint = getAppString("v5_one_login_general_select_placeholder"),
            contentDescription = "button_oneRegMandForm_ageRange"
        )
    }

    private fun initResidenceField() {
        mutablePlaceLiveData.value = buildEditText2ModelWithDefaults(
            type = OneAppButtonType.POP_UP,
            title = getAppString("v5_gen_one_reg_mandatory_form_residence_field_title"),
            hint = getAppString("v5_one_login_general_select_placeholder"),
            editTextInputType = null,
            contentDescription = "button_oneRegMandForm_residence"
        )
    }

    private fun initLanguageField() {
        mutableLanguageLiveData.value = buildEditText2ModelWithDefaults(
            type = OneAppButtonType.POP_UP,
            title = getAppString("v5_gen_one_reg_mandatory_form_language_field_title"),
            hint = getAppString("v5_one_login_general_select_placeholder"),
            editTextInputType = null,
            contentDescription = "button_oneRegMandForm_langPref"
        )
    }

    /**
     * Copies the current model so the label and accessibleID are kept. Any previous status,
     * including LOADING, is overwritten.
     */
    fun updateIsEnableButton(isEnable: Boolean) {
        Timber.d("isEnable:$isEnable")
        if (isEnable) {
            mutableContinueBtnLiveData.value =
                mutableContinueBtnLiveData.value?.copy(status = OneAppButtonStatus.ENABLE)
        } else {
            mutableContinueBtnLiveData.value =
                mutableContinueBtnLiveData.value?.copy(status = OneAppButtonStatus.DISABLE)
        }
    }

    /**
     * Recomputed on every access from the current month. For example, curMonthPosition 1 gives
     * getValidDaysByMonth(2).
     */
    val days: List<String>
        get() = getValidDaysByMonth(
            curMonthPosition + 1
        )

    /**
     * Each month number is placed in a fixed date in 2012 and formatted with the localized month
     * format. A date that fails to parse shows as "".
     */
    val monthsDisplay: List<String>
        get() = months.map { toDate("2012-$it-01", "yyyy-MM-dd")?.toDateStr(
            getAppString("v5_gen_one_reg_mandatory_form_birth_month_format")) ?: "" }

    /**
     * Rebuilt on every access, so it follows the current month. Entry 0 is a placeholder with an
     * empty dayValue and the flag set to true, and entry i for i > 0 is days[i - 1].
     */
    val daysDisplay: List<OneLoginPersonalInfoPickerBirthDay>
        get() {
            return days.map { day ->
                val displayName =
                    toDate("2012-01-$day", "yyyy-MM-dd")?.toDateStr(getAppString("v5_gen_one_reg_mandatory_form_birth_day_format")) ?: ""
                OneLoginPersonalInfoPickerBirthDay(day, displayName)
            }.toMutableList().apply {
                val emptyMonth = getAppString("v5_gen_one_reg_mandatory_form_birth_day_picker_empty")
                // add default empty display
                add(0, OneLoginPersonalInfoPickerBirthDay("", emptyMonth, true))
            }
        }

    /**
     * Returns the cached month numbers. Index i maps to month i + 1 in updateBirthdayMonth.
     */
    val months: List<Int>
        get() {
            return monthsLazy.value
        }

    /**
     * Gives a label for each of the three codes, in languageCodes order. Any other code would map
     * to "".
     */
    val languagePickerList: List<String>
        get() = languageCodes.map {
            when (it) {
                LanguageCode.en -> getAppString("v5_one_login_general_form_language_en")
                LanguageCode.zh_hk -> getAppString("v5_one_login_general_form_language_tc")
                LanguageCode.zh_cn -> getAppString("v5_one_login_general_form_language_sc")
                else -> ""
            }
        }

    /**
     * Only indices past the end are rejected. A negative index passes the guard, but getOrNull
     * then yields null for both the shown text and the stored salutation id.
     */
    fun updateSalutation(index: Int) {
        if (index >= salutationPickerList.size) {
            return
        }
        selectedSalutationIndex = index
        val salutationOption = bundle.salutationList.getOrNull(selectedSalutationIndex)
        val id = salutationOption?.id
        mutableSalutationLiveData.value = mutableSalutationLiveData.value?.copy(
            inputValue = salutationPickerList.getOrNull(
                selectedSalutationIndex
            )
        )
        formData.value = formData.value?.copy(salutation = id)
    }

    /**
     * Index 0 selects the placeholder, which shows the placeholder text and stores an empty
     * birthdayDay.
     */
    fun updateBirthdayDay(index: Int) {
        if(index >= daysDisplay.size) return
        curDayPosition = index
        val selectedDay = daysDisplay.getOrNull(index)
        mutableBirthDayLiveData.value =
            mutableBirthDayLiveData.value?.copy(inputValue = selectedDay?.dayUIDisplay)
        formData.value = formData.value?.copy(birthdayDay = selectedDay?.dayValue)
    }

    /**
     * Stores the month as 1-based text, so index 2 is stored as "3". If the remembered day
     * position no longer fits the new month, the shown day and the stored birthdayDay are cleared.
     * For example, position 31 followed by month index 1 checks (31, 2).
     */
    fun updateBirthdayMonth(index: Int) {
        if (index >= months.size) {
            return
        }
        curMonthPosition = index
        val selectedMonthInt = index + 1
        val selectedMonth = monthsDisplay.getOrNull(index).orEmpty()
        mutableBirthMonthLiveData.value =
            mutableBirthMonthLiveData.value?.copy(inputValue = selectedMonth)
        formData.value = formData.value?.copy(birthdayMonth = selectedMonthInt.toString())
        // Clear selected date if invalid
        if (!isValidBirthDayMonthRange(curDayPosition, curMonthPosition + 1)) {
            mutableBirthDayLiveData.value =
                mutableBirthDayLiveData.value?.copy(inputValue = null)
            formData.value = formData.value?.copy(birthdayDay = null)
        }
    }

    /**
     * isMinor is recomputed only when the id changes. Going from "0" to another id sets it to
     * false, going from another id to "0" sets it to true, and reselecting the same id leaves it
     * as it was.
     */
    fun updateAgeRange(index: Int) {
        if (index >= ageRangePickerList.size) {
            return
        }
        selectedAgeRangeIndex = index
        val selectedAgeRange = bundle.ageList.getOrNull(selectedAgeRangeIndex)
        val id = selectedAgeRange?.id

        if (selectedAgeCode != id) {
            if (selectedAgeCode == MINOR_AGE_CODE && MINOR_AGE_CODE != id) // previous age range was minor
                formData.value = formData.value?.copy(isMinor = false)
            else formData.value = formData.value?.copy(isMinor = id == MINOR_AGE_CODE)
            selectedAgeCode = id
        }

        mutableAgeRangeLiveData.value =
            mutableAgeRangeLiveData.value?.copy(inputValue = ageRangePickerList.getOrNull(selectedAgeRangeIndex))
        formData.value = formData.value?.copy(ageRange = id)
    }

    /**
     * Shows the picked label and stores the matching bundle id as placeOfResident.
     */
    fun updatePlace(index: Int) {
        if (index >= placePickerList.size) {
            return
        }
        selectedPlaceIndex = index

        val placeOfResidence = bundle.placesOfResidenceList.getOrNull(selectedPlaceIndex)
        val id = placeOfResidence?.id
        mutablePlaceLiveData.value = mutablePlaceLiveData.value?.copy(
            inputValue = placePickerList.getOrNull(
                selectedPlaceIndex
            )
        )
        formData.value = formData.value?.copy(placeOfResident = id)
    }

    /**
     * Stores the language code's keyOneLogin value, not the shown label.
     */
    fun updateLanguagePreference(index: Int) {
        if (index >= languagePickerList.size) {
            return
        }
        selectedLanguageIndex = index

        val languageCode = languageCodes.getOrNull(selectedLanguageIndex)
        val languageName = languageCode?.keyOneLogin
        mutableLanguageLiveData.value = mutableLanguageLiveData.value?.copy(
            inputValue = languagePickerList.getOrNull(
                selectedLanguageIndex
            )
        )
        formData.value = formData.value?.copy(language = languageName)
    }

    /**
     * Walks the priority list and takes data from the first source whose user manager reports a
     * login. If none is logged in, an empty form data is used. Each found value is then turned
     * back into a picker index and applied through the matching update method, so the shown text
     * and the stored id change together.
     */
    private fun prefillForm() {
        val priorityList = OneLoginCommonLogicManager.getOneLoginPriorityList()
        var foundFormData = OneLoginRegisterMandatoryFormData()

        for (priority in priorityList) {
            when {
                priority == OneLoginPriority.KDP && KDPUserManager.isLogin() -> {
                    foundFormData = buildFormDataFromUser(priority)
                    break
                }
                priority == OneLoginPriority.K11 && K11UserManager.isLogin() -> {
                    foundFormData = buildFormDataFromUser(priority)
                    break
                }
                priority == OneLoginPriority.NWC && ALUserManager.isLogin() -> {
                    foundFormData = buildFormDataFromUser(priority)
                    break
                }
            }
        }

        val salutation = foundFormData.salutation
        if (salutation != null) {
            val salutationOption = bundle.salutationList.indexOfFirst { it.id.orEmpty() == salutation }
            if (salutationOption != -1)
                updateSalutation(salutationOption)
        }
        // Only the name display models are filled here, and formData's first and last name are not
        // written by this method.
        mutableSurNameLiveData.value = mutableSurNameLiveData.value?.copy(inputValue = foundFormData.lastName)
        mutableGivenNameLiveData.value = mutableGivenNameLiveData.value?.copy(inputValue = foundFormData.firstName)
        // daysDisplay is built for the current month position, which is still 0 at this point. A
        // null birthdayDay becomes "" and matches the placeholder at index 0, so the placeholder
        // gets selected.
        val birthDayIndex = daysDisplay.indexOfFirst { it.dayValue ==  foundFormData.birthdayDay.orEmpty() }
        val birthMonthIndex = months.indexOfFirst { it == foundFormData.birthdayMonth?.toIntOrNull() }
        if (birthDayIndex != -1)
            updateBirthdayDay(birthDayIndex)
        // The month is applied after the day, so its range check can clear a day that does not fit
        // the prefilled month.
        if (birthMonthIndex != -1)
            updateBirthdayMonth(birthMonthIndex)
        val ageRange = foundFormData.ageRange
        if (ageRange != null) {
            val ageRangeIndex = bundle.ageList.indexOfFirst { it.id == ageRange }
            if (ageRangeIndex != -1) updateAgeRange(ageRangeIndex)
        }
        // Falls back to the bundle's default place both when no place was found and when the found
        // id is not in the residence list.
        if (foundFormData.placeOfResident != null) {
            val placeOfResidentIndex =
                bundle.placesOfResidenceList.indexOfFirst { it.id == foundFormData.placeOfResident }
            if (placeOfResidentIndex != -1)
                updatePlace(placeOfResidentIndex)
            else selectDefaultPlace()
        } else selectDefaultPlace()
        // Preselects the current app language. A language outside the three codes leaves the field
        // unset.
        val languageIndex = languageCodes.indexOfFirst { it == OneAppLanguageManager.currentLanguage }
        if (languageIndex != -1)
            updateLanguagePreference(languageIndex)
    }

    /**
     * Finds the default entry whose key equals bundle.selectedCountryCode, takes its countryCode,
     * and selects the first place with that code. If there is no match at either step, nothing is
     * selected.
     */
    private fun selectDefaultPlace() {
        val nationality = bundle.defaultPlaceOfResidenceList.entries
            .firstOrNull { it.key == bundle.selectedCountryCode }?.value?.countryCode.orEmpty() // nationality
        val placeOfResidenceIndex =
            bundle.placesOfResidenceList.indexOfFirst { it.countryCode == nationality  }
        if (placeOfResidenceIndex != -1)
            updatePlace(placeOfResidenceIndex)
    }

    /**
     * Each branch reads its source's user, turns the source codes into form ids through that
     * source's tables in oneLoginProfileFieldMap, and keeps the day and month only if they appear
     * in days and months. days depends on the current month position. The birth year is always
     * null.
     */
    private fun buildFormDataFromUser(priority: OneLoginPriority) : OneLoginRegisterMandatoryFormData {
        return when(priority) {
            OneLoginPriority.KDP -> {
                val state = KDPUserManager.userLiveData.value?.apiUser

                val salutationCode = state?.salutation ?: ""
                val salutation = oneLoginProfileFieldMap?.salutation?.kdp?.entries?.firstOrNull { it.key == salutationCode }?.value

                val firstName = state?.name?.en?.firstName

                val lastName = state?.name?.en?.lastName

                // Get birthdayDay
                val birthdayDay = state?.dateOfBirth?.day.orEmpty()
                // Leading zeros are stripped before matching, so "07" matches day "7" and month
                // "09" becomes 9.
                val day = days.firstOrNull { it == birthdayDay.trimStart('0') }

                // Get birthdayMonth
                val birthdayMonth = state?.dateOfBirth?.month.orEmpty()
                val month = months.firstOrNull { it == birthdayMonth.trimStart('0').toIntOrNull() }

                // Get ageRange
                val ageRangeCode = state?.ageRange ?: ""
                val ageRange = oneLoginProfileFieldMap?.age_range?.kdp?.entries?.firstOrNull { it.key == ageRangeCode }?.value

                // Get placeOfResident
                val placeOfResidentCode = state?.nationality ?: ""
                val placeOfResident = oneLoginProfileFieldMap?.place_of_residence?.kdp?.entries?.firstOrNull { it.key == placeOfResidentCode }?.value

                OneLoginRegisterMandatoryFormData(salutation = salutation, firstName = firstName, lastName = lastName, ageRange = ageRange,
                    birthdayDay = day, birthdayMonth = month?.toString(), birthdayYear = null, placeOfResident = placeOfResident)
            }
            OneLoginPriority.K11 -> {
                val state = K11UserManager.userLiveData.value?.apiUser

                val salutationCode = state?.salutation ?: ""
                val salutation = oneLoginProfileFieldMap?.salutation?.k11?.entries?.firstOrNull { it.key == salutationCode }?.value

                val firstName = state?.enFirstName

                val lastName = state?.enLastName

                // Get birthdayDay
                val birthdayDay = state?.birthdayDay.orEmpty()
                // Unlike the first branch, the day is compared as given, with no zero stripping.
                val day = days.firstOrNull { it == birthdayDay }

                // Get birthdayMonth
                val birthdayMonth = state?.birthdayMonth.orEmpty()
                val month = months.firstOrNull { it == birthdayMonth.toIntOrNull() }

                // Get ageRange
                val ageRangeCode = state?.ageGroup ?: ""
                val ageRange = oneLoginProfileFieldMap?.age_range?.k11?.entries?.firstOrNull { it.key == ageRangeCode }?.value

                // Get placeOfResident
                val placeOfResidentCode = state?.country
                // The country code can be null here and is compared to the map keys as-is.
                val placeOfResident = oneLoginProfileFieldMap?.place_of_residence?.k11?.entries?.firstOrNull { it.key == placeOfResidentCode }?.value
                OneLoginRegisterMandatoryFormData(salutation = salutation, firstName = firstName, lastName = lastName, ageRange = ageRange,
                    birthdayDay = day, birthdayMonth = month?.toString(), birthdayYear = null, placeOfResident = placeOfResident)
            }
            OneLoginPriority.NWC -> {
                val state = ALUserManager.userLiveData.value?.apiUser

                val salutationCode = state?.salutation ?: ""
                val salutation = oneLoginProfileFieldMap?.salutation?.al?.entries?.firstOrNull { it.key == salutationCode }?.value

                val firstName = state?.firstName

                val lastName = state?.lastName

                // Get birthdayDay
                val birthdayDay = state?.birthdayDay
                // The source stores the day as a number, so each day string is parsed before
                // comparing. A null day never matches.
                val day = days.firstOrNull { it.toIntOrNull() == birthdayDay && birthdayDay != null }

                // Get birthdayMonth
                val birthdayMonth = state?.birthdayMonth
                val month = months.firstOrNull { it == birthdayMonth }

                // Get ageRange
                val ageRangeCode = state?.ageRange ?: ""
                val ageRange = oneLoginProfileFieldMap?.age_range?.al?.entries?.firstOrNull { it.key == ageRangeCode }?.value

                // Get placeOfResident
                val placeOfResidentCode = state?.placeOfResidence.toString()
                val placeOfResident = oneLoginProfileFieldMap?.place_of_residence?.al?.entries?.firstOrNull { it.key == placeOfResidentCode }?.value
                OneLoginRegisterMandatoryFormData(salutation = salutation, firstName = firstName, lastName = lastName, ageRange = ageRange,
                    birthdayDay = day, birthdayMonth = month?.toString(), birthdayYear = null, placeOfResident = placeOfResident)
            }
        }
    }
}
