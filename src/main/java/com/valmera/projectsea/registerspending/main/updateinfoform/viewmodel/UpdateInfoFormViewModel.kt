/*
 * Lets a signed-in user edit extra profile details: birthday, birth year, age range, place of
 * residence, language, monthly spending and five yes/no choices. At construction the current user
 * from K11UserManager is read once into an UpdateInfoFormData, which seeds both formDataLiveData
 * and one display model per field. Picker choices arrive through the update methods and radio taps
 * through each model's toggle lambdas. Each change posts a new display model and a copy of the
 * form data, so formDataLiveData holds the values to submit. onClickConfirm sends that data
 * through the use case and reports loading, success or error through the exposed live data.
 */
package com.valmera.projectsea.registerspending.main.updateinfoform.viewmodel

import android.app.Application
import android.content.Context
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.appflow.model.k11.K11AgeGroup
import com.valmera.projectsea.base.appflow.model.k11.K11Country
import com.valmera.projectsea.base.appflow.model.k11.K11Income
import com.valmera.projectsea.base.content.GlobalK11Data
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.error.ErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.LanguageCode
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.edittext.OneAppButtonType
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel
import com.valmera.projectsea.base.utils.getAgeCompareNow
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.getCurrentDate
import com.valmera.projectsea.base.utils.getDays
import com.valmera.projectsea.base.utils.getMonths
import com.valmera.projectsea.base.utils.getResColor
import com.valmera.projectsea.base.utils.getYears
import com.valmera.projectsea.base.utils.toHighlightedSpannableString
import com.valmera.projectsea.registerspending.R
import com.valmera.projectsea.registerspending.main.updateinfoform.UpdateInfoFormData
import com.valmera.projectsea.registerspending.main.updateinfoform.usecase.UpdateInfoFormUseCase
import timber.log.Timber
import java.util.Calendar

/**
 * Property initializers run top to bottom, and several read each other. formDataMutable and the
 * field models call getInitialFormData, which reads days, months, years and languageList and sets
 * the position fields. Those lists and their lazies must stay declared above their first use, or
 * their backing fields are still null when read.
 */
class UpdateInfoFormViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val useCase: UpdateInfoFormUseCase,
    private val errorHandler: ErrorHandler,
    context: Context
) : BaseViewModel(application, schedulerProvider) {
    val errorLiveData: MutableLiveData<Result<Unit>> = MutableLiveData()
    val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Zero-based index into days for the chosen day. It is set from the user during construction
     * and later by updateBirthday, and it falls back to 0 when nothing matches.
     */
    var curDayPosition: Int = 0
    val onClickBirthdayEvent: SingleLiveData<Boolean> by lazy { SingleLiveData() }

    val onClickBirthdayYearEvent: SingleLiveData<Boolean> by lazy { SingleLiveData() }

    val onClickAgeRangeEvent: SingleLiveData<Boolean> by lazy { SingleLiveData() }
    /**
     * Index into ageGroupList. It is written by findAgeRangeName while the age range model is
     * built, and later by updateAgeRange.
     */
    var curAgeGroupPosition: Int = 0

    var curCountryPosition: Int = 0
    val onClickPlaceOfResidenceEvent: SingleLiveData<Boolean> by lazy { SingleLiveData() }

    var curLanguagePosition: Int = 0
    /**
     * These lists are snapshots of the global data, read once at construction. If the global data
     * is not loaded yet, the list is empty, its picker is empty, and index updates for it return
     * at once.
     */
    private val countryList: List<K11Country> = GlobalK11Data.countryK11LiveData.value.orEmpty()
    private val ageGroupList: List<K11AgeGroup> = GlobalK11Data.ageGroupK11LiveData.value.orEmpty()
    /**
     * Fixed order shared by languagePickerList, buildFormDataFromUser and
     * updateLanguagePreference, so a picker index maps straight to an entry here. The first entry
     * is the fallback language.
     */
    private val languageList = listOf(LanguageCode.en, LanguageCode.zh_hk, LanguageCode.zh_cn)
    val onClickLanguagePreferenceEvent: SingleLiveData<Boolean> by lazy { SingleLiveData() }

    var curIncomePosition: Int = 0
    private val incomeList: List<K11Income> =
        GlobalK11Data.incomeK11LiveData.value.orEmpty()
    val onClickMonthlySpendingEvent: SingleLiveData<Boolean> by lazy { SingleLiveData() }


    /**
     * Recomputed on each read. The position of a name here is the index that the matching update
     * method expects.
     */
    val incomePickerList: List<String>
        get() = incomeList.map { it.name }
    val languagePickerList: List<String>
        get() = languageList.map { getLanguageName(it) }
    val countryPickerList: List<String>
        get() = countryList.map { it.name }


    //init data
    private val initialFormData: Lazy<UpdateInfoFormData> = lazy { buildFormDataFromUser() }

    var curMonthPosition: Int = 0
    val days: List<String>
        get() = daysLazy.value

    /**
     * Built on the first read of days, which happens inside buildFormDataFromUser during
     * construction.
     */
    private val daysLazy: Lazy<List<String>> = lazy { getDays() }
    val months: List<String>
        get() = monthsLazy.value

    private val monthsLazy: Lazy<List<String>> = lazy { getMonths() }
    var curYearPosition: Int = 0
    val years : List<String>
        get() = yearsLazy.value
    private val yearsLazy : Lazy<List<String>> = lazy { getYears(AppStyle.K11) }

    /**
     * Seeded from initialFormData, a lazy that runs buildFormDataFromUser only once. Every field
     * model below therefore starts from the same snapshot of the user, and the day, month, year
     * and language positions are set by the time this line finishes.
     */
    private val formDataMutable = MutableLiveData(getInitialFormData())
    val formDataLiveData: LiveData<UpdateInfoFormData>
        get() = formDataMutable

    //birthday inputs
    private val birthdayMutable = MutableLiveData(
        OneAppEditTextDisplayModel(
            type = OneAppButtonType.POP_UP, title = getAppString("v4_k11_reg_form_supp_birthday_title"),
            inputValue = getInitialFormData().uIDisplayBirthDay,
            placeHolder = getAppString("v4_k11_reg_form_supp_birthday_placeholder"),
            iconLeftImage = AssetFile.Image("K11oneapp_gen_calendar_grey"),
            onClickPickerPopUpEvent = {
                onClickBirthdayEvent.postValue(true)
            }
        )
    )
    /**
     * The click lambda only raises onClickBirthdayEvent. The chosen day and month come back only
     * through updateBirthday, which rewrites inputValue.
     */
    val birthdayLiveData: LiveData<OneAppEditTextDisplayModel>
        get() = birthdayMutable

    //birthday year inputs
    val birthYearOptionalText: SpannableString = String.format(getAppString("v4_k11_reg_form_supp_optionalFormat"), getAppString("v4_k11_reg_form_supp_birthYear_title")).toHighlightedSpannableString(
        getAppString("v4_k11_reg_form_supp_birthYear_title"), ForegroundColorSpan(context.getResColor(R.color.k11_gold_4))
    )
    /**
     * Its title is the formatted optional label, with the birth year title coloured by a
     * ForegroundColorSpan from the gold colour resource. The birthday, age range, residence and
     * language fields use plain string titles instead.
     */
    private val birthdayYearMutable = MutableLiveData(
        OneAppEditTextDisplayModel(
            type = OneAppButtonType.POP_UP, title = birthYearOptionalText,
            inputValue = getInitialFormData().uIDisplayBirthDayYear,
            placeHolder = getAppString("v4_k11_reg_form_supp_birthYear_placeholder"),
            iconLeftImage = AssetFile.Image("K11oneapp_gen_calendar_grey"),
            onClickPickerPopUpEvent = {
                onClickBirthdayYearEvent.postValue(true)
            }
        ))
    val birthdayYearLiveData: LiveData<OneAppEditTextDisplayModel>
        get() = birthdayYearMutable

    //age range inputs
    private fun findAgeRangeName(): String? {
        // Scans the whole list and keeps the last group whose code equals the initial age range
        // code. As a side effect it stores that group's index in curAgeGroupPosition. With no
        // match it returns null and leaves the position at 0.
        var name: String? = null
        for (ageGroup in ageGroupList) {
            if (ageGroup.code == getInitialFormData().ageRangeCode) {
                name = ageGroup.name
                curAgeGroupPosition = ageGroupList.indexOf(ageGroup)
            }
        }
        return name
    }

    /**
     * Calling findAgeRangeName here is what sets curAgeGroupPosition during construction, so this
     * model must stay below ageGroupList.
     */
    private val ageRangeMutable = MutableLiveData(
        OneAppEditTextDisplayModel(
            type = OneAppButtonType.POP_UP, title = getAppString("v4_k11_reg_form_supp_ageRange_title"),
            inputValue = findAgeRangeName(),
            placeHolder = getAppString("v4_k11_reg_form_supp_ageRange_placeholder"),
            iconLeftImage = AssetFile.Image("K11oneapp_gen_expand_down_grey"),
            onClickPickerPopUpEvent = {
                onClickAgeRangeEvent.postValue(true)
            }
        ))
    val ageRangeLiveData: LiveData<OneAppEditTextDisplayModel>
        get() = ageRangeMutable


    //place of residence inputs
    private fun findPlaceOfResidenceName(): String? {
        // Same lookup as findAgeRangeName, over countryList against placeOfResidenceCode, setting
        // curCountryPosition.
        var name: String? = null
        for (country in countryList) {
            if (country.code == getInitialFormData().placeOfResidenceCode) {
                name = country.name
                curCountryPosition = countryList.indexOf(country)
            }
        }
        return name
    }

    private val placeOfResidenceMutable = MutableLiveData(
        OneAppEditTextDisplayModel(
            type = OneAppButtonType.POP_UP, title = getAppString("v4_k11_reg_form_supp_placeOfResidence_title"),
            inputValue = findPlaceOfResidenceName(),
            placeHolder = getAppString("v4_k11_reg_form_supp_placeOfResidence_placeholder"),
            iconLeftImage = AssetFile.Image("K11oneapp_gen_expand_down_grey"),
            onClickPickerPopUpEvent = {
                onClickPlaceOfResidenceEvent.postValue(true)
            }
        ))
    val placeOfResidenceLiveData: LiveData<OneAppEditTextDisplayModel>
        get() = placeOfResidenceMutable



    //language preference inputs
    private val languagePreferenceMutable = MutableLiveData(
        OneAppEditTextDisplayModel(
            type = OneAppButtonType.POP_UP, title = getAppString("v4_k11_reg_form_supp_language_title"),
            inputValue = getInitialFormData().uIDisplayLanguagePreference,
            placeHolder = getAppString("v4_k11_reg_form_supp_selectLanguage_title"),
            iconLeftImage = AssetFile.Image("K11oneapp_gen_expand_down_grey"),
            onClickPickerPopUpEvent = {
                onClickLanguagePreferenceEvent.postValue(true)
            }
        ))
    /**
     * Unlike the other pickers, inputValue comes from uIDisplayLanguagePreference on the form data
     * rather than from a lookup here.
     */
    val languagePreferenceLiveData: LiveData<OneAppEditTextDisplayModel>
        get() = languagePreferenceMutable



    //monthly spending text

    val monthlyOptionalText: SpannableString = String.format(getAppString("v4_k11_reg_form_supp_optionalFormat"), getAppString("v4_k11_reg_form_supp_monthlySpending_title")).toHighlightedSpannableString(
        getAppString("v4_k11_reg_form_supp_monthlySpending_title"), ForegroundColorSpan(context.getResColor(R.color.k11_gold_4))
    )

    /**
     * Same lookup as findAgeRangeName, over incomeList against monthlySpendingCode, setting
     * curIncomePosition.
     */
    private fun findMonthlySpendingName(): String? {
        var name: String? = null
        for (income in incomeList) {
            if (income.code == getInitialFormData().monthlySpendingCode) {
                name = income.name
                curIncomePosition = incomeList.indexOf(income)
            }
        }
        return name
    }

    //monthly spending inputs
    private val monthlySpendingMutable = MutableLiveData(
        OneAppEditTextDisplayModel(
            type = OneAppButtonType.POP_UP, title = monthlyOptionalText,
            inputValue = findMonthlySpendingName(),
            placeHolder = getAppString("v4_k11_reg_form_supp_monthlySpending_placeholder"),
            iconLeftImage = AssetFile.Image("K11oneapp_gen_expand_down_grey"),
            onClickPickerPopUpEvent = {
                onClickMonthlySpendingEvent.postValue(true)
            }
        ))
    val monthlySpendingLiveData: LiveData<OneAppEditTextDisplayModel>
        get() = monthlySpendingMutable



    //gender inputs
    private val genderMutable = MutableLiveData(UpdateInfoFormRadio(
        left = getInitialFormData().isMale,
        leftToggleClick = {
            setGenderMale()
        },
        rightToggleClick = {
            setGenderFemale()
        }
    ))
    /**
     * In every radio model, left = true is the first choice: male, single, has a kid, works in
     * Tsim Sha Tsui, drives. left starts as the user's value and is null when that user field is
     * null.
     */
    val genderLiveData: LiveData<UpdateInfoFormRadio>
        get() = genderMutable


    //marital status inputs
    private val maritalStatusMutable = MutableLiveData(
        UpdateInfoFormRadio(
            left = getInitialFormData().isSingle,
            leftToggleClick = {
                setSingle()
            },
            rightToggleClick = {
                setNotSingle()
            }
        )
    )
    val maritalStatusLiveData: LiveData<UpdateInfoFormRadio>
        get() = maritalStatusMutable


    //have kid inputs
    private val haveKidMutable = MutableLiveData(
        UpdateInfoFormRadio(
            left = getInitialFormData().hasKid,
            leftToggleClick = {
                setHaveKidYes()
            },
            rightToggleClick = {
                setHaveKidNo()
            }
        )
    )
    val haveKidLiveData: LiveData<UpdateInfoFormRadio>
        get() = haveKidMutable


    //workTsimShaTsui inputs
    private val workTsimShaTsuiMutable = MutableLiveData(
        UpdateInfoFormRadio(
            left = getInitialFormData().isWorkTsimShaTsui,
            leftToggleClick = {
                setWorkTsimShaTsuiYes()
            },
            rightToggleClick = {
                setWorkTsimShaTsuiNo()
            }
        )
    )
    val workTsimShaTsuiLiveData: LiveData<UpdateInfoFormRadio>
        get() = workTsimShaTsuiMutable


    //drive inputs
    private val driveMutable = MutableLiveData(
        UpdateInfoFormRadio(
            left = getInitialFormData().isDrive,
            leftToggleClick = {
                setDriveYes()
            },
            rightToggleClick = {
                setDriveNo()
            }
        )
    )
    val isDriveLiveData: LiveData<UpdateInfoFormRadio>
        get() = driveMutable


    //confirm button
    private val confirmButtonMutable = MutableLiveData(
        OneAppButtonDisplayModel(
            name = getAppString("v4_k11_reg_form_supp_continue_button"),
            status = OneAppButtonStatus.DISABLE
        )
    )
    /**
     * Starts as DISABLE. Only updateIsEnableButton or a finished submit sets it to ENABLE, and
     * onClickConfirm submits only while it is ENABLE.
     */
    val confirmBtnLiveData: LiveData<OneAppButtonDisplayModel>
        get() = confirmButtonMutable


    private val successComplete = SingleLiveData<Boolean>()
    /**
     * Posts true once the server update has succeeded and the shared user data has been replaced.
     */
    val isSuccessComplete: SingleLiveData<Boolean>
        get() = successComplete


    fun init() {
    }

    private fun buildFormDataFromUser(): UpdateInfoFormData {
        // Null when no user is available. In that case every field below is null and only the
        // language falls back.
        val user = K11UserManager.userLiveData.value

        // indexOf returns -1 for a null or unlisted code, so the position is clamped to 0 and
        // languagePreference is never null. For example, a null user yields the first entry of
        // languageList.
        curLanguagePosition = languageList.indexOf(user?.languageCode)
        if (curLanguagePosition < 0) {
            curLanguagePosition = 0
        }

        // The birthday strings are looked up exactly as stored on the user. With no match the
        // position resets to 0, while birthdayDay itself keeps the user's value, which may be
        // null.
        curDayPosition = days.indexOf(user?.birthdayDay)
        if (curDayPosition == -1) {
            curDayPosition = 0
        }
        curMonthPosition = months.indexOf(user?.birthdayMonth)
        if (curMonthPosition == -1) {
            curMonthPosition = 0
        }
        curYearPosition = years.indexOf(user?.birthdayYear)
        if (curYearPosition == -1) {
            curYearPosition = 0
        }

        // isSingle inverts isMarried and keeps null as null, so an unanswered question stays
        // unanswered.
        return UpdateInfoFormData(
            birthdayDay = user?.birthdayDay,
            birthdayMonth = user?.birthdayMonth,
            birthdayYear = user?.birthdayYear,
            ageRangeCode = user?.ageGroup,
            placeOfResidenceCode = user?.country,
            languagePreference = languageList[curLanguagePosition],
            monthlySpendingCode = user?.income,
            isMale = user?.isMale,
            isSingle = user?.isMarried?.not(),
            hasKid = user?.hasChild,
            isWorkTsimShaTsui = user?.isWorkInTst,
            isDrive = user?.canDrive
        )
    }

    private fun getInitialFormData(): UpdateInfoFormData = initialFormData.value


    /**
     * Each setter posts the radio model and the form data separately. Both copies are built from
     * the current value, and postValue only applies them later on the main thread.
     */
    private fun setGenderFemale() {
        genderMutable.postValue(genderLiveData.value?.copy(left = false))
        formDataMutable.postValue(formDataLiveData.value?.copy(isMale = false))
    }

    private fun setGenderMale() {
        genderMutable.postValue(genderLiveData.value?.copy(left = true))
        formDataMutable.postValue(formDataLiveData.value?.copy(isMale = true))
    }

    private fun setHaveKidYes() {
        haveKidMutable.postValue(haveKidLiveData.value?.copy(left = true))
        formDataMutable.postValue(formDataLiveData.value?.copy(hasKid = true))
    }

    private fun setHaveKidNo() {
        haveKidMutable.postValue(haveKidLiveData.value?.copy(left = false))
        formDataMutable.postValue(formDataLiveData.value?.copy(hasKid = false))
    }

    private fun setDriveYes() {
        driveMutable.postValue(isDriveLiveData.value?.copy(left = true))
        formDataMutable.postValue(formDataLiveData.value?.copy(isDrive = true))
    }

    private fun setDriveNo() {
        driveMutable.postValue(isDriveLiveData.value?.copy(left = false))
        formDataMutable.postValue(formDataLiveData.value?.copy(isDrive = false))
    }

    private fun setWorkTsimShaTsuiNo() {
        workTsimShaTsuiMutable.postValue(workTsimShaTsuiLiveData.value?.copy(left = false))
        formDataMutable.postValue(formDataLiveData.value?.copy(isWorkTsimShaTsui = false))
    }

    private fun setWorkTsimShaTsuiYes() {
        workTsimShaTsuiMutable.postValue(workTsimShaTsuiLiveData.value?.copy(left = true))
        formDataMutable.postValue(formDataLiveData.value?.copy(isWorkTsimShaTsui = true))
    }


    private fun setNotSingle() {
        maritalStatusMutable.postValue(maritalStatusLiveData.value?.copy(left = false))
        formDataMutable.postValue(formDataLiveData.value?.copy(isSingle = false))
    }

    private fun setSingle() {
        maritalStatusMutable.postValue(maritalStatusLiveData.value?.copy(left = true))
        formDataMutable.postValue(formDataLiveData.value?.copy(isSingle = true))
    }

    /**
     * When loading ends the button goes to ENABLE rather than its earlier status, since a submit
     * only starts from ENABLE.
     */
    private fun updateLoading(isLoading: Boolean) {
        confirmButtonMutable.postValue(
            confirmBtnLiveData.value?.copy(
                status = if (isLoading) OneAppButtonStatus.LOADING else OneAppButtonStatus.ENABLE
            )
        )
    }


    /**
     * Codes other than the three listed give an empty name.
     */
    private fun getLanguageName(languageCode: LanguageCode): String =
        when (languageCode) {
            LanguageCode.en -> getAppString("v4_k11_reg_form_supp_language_en")
            LanguageCode.zh_hk -> getAppString("v4_k11_reg_form_supp_language_tc")
            LanguageCode.zh_cn -> getAppString("v4_k11_reg_form_supp_language_sc")
            else -> ""
        }


    val ageGroupPickerList: List<String>
        get() = ageGroupList.map { it.name }


    // Missing values fall back to the current form data; with only a year known, the age is approximated.
    fun updateAgeRangeByBirthday(
        birthdayDay: Int? = null,
        birthdayMonth: Int? = null,
        birthdayYear: Int? = null
    ) {
        // For example, updateBirthday passes day and month, and the year is taken from the stored
        // birthdayYear string. A stored string that is not a number becomes null here.
        val day = birthdayDay ?: formDataLiveData.value?.birthdayDay?.toIntOrNull()
        val month = birthdayMonth ?: formDataLiveData.value?.birthdayMonth?.toIntOrNull()
        val year = birthdayYear ?: formDataLiveData.value?.birthdayYear?.toIntOrNull()


        // With day, month and year all known, the exact age is used. With only day and month,
        // nothing changes.
        if (day!=null && month!=null && year!=null) {
            val age = getAgeCompareNow(day, month, year)
            // The first group whose range contains the age wins. If none matches, the age range
            // stays as it was.
            val ageGroup = ageGroupList.firstOrNull { group -> group.isWithinAgeGroup(age) }
            ageGroup?.let { updateAgeRange(ageGroupList.indexOf(ageGroup)) }
            return
        }

        if (year != null) {
            // Only calendar years are subtracted. Someone aged 29 whose birthday is still to come
            // this year counts as 30 here.
            val age = getCurrentDate().get(Calendar.YEAR) - year
            val ageGroup = ageGroupList.firstOrNull { group -> group.isWithinAgeGroup(age) }
            ageGroup?.let { updateAgeRange(ageGroupList.indexOf(ageGroup)) }
            return
        }

    }


    /**
     * Indexes at or past the size of days or months are ignored.
     */
    fun updateBirthday(dayIndex: Int, monthIndex: Int) {
        if (dayIndex >= days.size) return
        if (monthIndex >= months.size) return
        curDayPosition = dayIndex
        curMonthPosition = monthIndex
        // Stored values are one-based and built from the index, not read from days. For example,
        // dayIndex 4 and monthIndex 1 store "5" and "2".
        val day = dayIndex + 1
        val month = monthIndex + 1
        birthdayMutable.postValue(birthdayLiveData.value?.copy(
            inputValue = UpdateInfoFormData.getDisplayBirthDay(
                day = day.toString(),
                month = month.toString()
            )
        ))

        // Set synchronously, not posted. updateAgeRangeByBirthday then reads this value, and
        // updateAgeRange posts a copy of it. A still-pending post would be replaced by that copy,
        // which would lack the new birthday. Because setValue is used, this method must be called
        // on the main thread.
        formDataMutable.value = formDataMutable.value?.copy(
            birthdayDay = day.toString(),
            birthdayMonth =  month.toString()
        )

        updateAgeRangeByBirthday(birthdayDay = day , birthdayMonth = month)
    }

    fun updateBirthdayYear(yearIndex: Int) {
        if (yearIndex >= years.size) return
        curYearPosition = yearIndex
        // The stored year is the list string itself, unlike the day and month, which are built
        // from the index.
        val year = years[curYearPosition]
        birthdayYearMutable.postValue(birthdayYearLiveData.value?.copy(
            inputValue = UpdateInfoFormData.getDisplayBirthYear(
                birthYear = year
            )
        ))

        // Set synchronously for the same reason as in updateBirthday, so the age range update
        // below copies data that already holds this year.
        formDataMutable.value = formDataMutable.value?.copy(
            birthdayYear = year
        )

        // Only the year is passed, so day and month come from the form data. A year string that
        // does not parse gives null, and then no age range update happens.
        updateAgeRangeByBirthday(birthdayYear = year.toIntOrNull())
    }


    /**
     * Called with the form's validity and only changes the button status. onClickConfirm still
     * checks enableConfirm on the data.
     */
    fun updateIsEnableButton(isEnable: Boolean) {
        if (isEnable) {
            confirmButtonMutable.postValue(confirmButtonMutable.value?.copy(
                status = OneAppButtonStatus.ENABLE
            ))
        } else {
            confirmButtonMutable.postValue(confirmButtonMutable.value?.copy(
                status = OneAppButtonStatus.DISABLE
            ))
        }
    }

    /**
     * The index maps into languageList, in the same order as languagePickerList.
     */
    fun updateLanguagePreference(languageIndex: Int) {
        if (languageIndex >= languageList.size) return
        curLanguagePosition = languageIndex
        val code = languageList[languageIndex]
        languagePreferenceMutable.postValue(languagePreferenceLiveData.value?.copy(
            inputValue = getLanguageName(code)
        ))

        formDataMutable.postValue(formDataLiveData.value?.copy(
            languagePreference = code
        ))
    }

    /**
     * Shows the income name but stores its code, as updatePlaceOfResidence and updateAgeRange do
     * for their lists.
     */
    fun updateMonthlySpending(monthlySpendingIndex: Int) {
        if (monthlySpendingIndex >= incomeList.size) return
        curIncomePosition = monthlySpendingIndex
        val income = incomeList[monthlySpendingIndex]
        monthlySpendingMutable.postValue(monthlySpendingLiveData.value?.copy(
            inputValue = income.name
        ))

        formDataMutable.postValue(formDataLiveData.value?.copy(
            monthlySpendingCode = income.code
        ))
    }

    fun updatePlaceOfResidence(placeOfResidenceIndex: Int) {
        if (placeOfResidenceIndex >= countryList.size) return
        curCountryPosition = placeOfResidenceIndex
        val country= countryList[placeOfResidenceIndex]
        placeOfResidenceMutable.postValue(placeOfResidenceLiveData.value?.copy(
            inputValue = country.name
        ))

        formDataMutable.postValue(formDataLiveData.value?.copy(
            placeOfResidenceCode = country.code
        ))
    }

    /**
     * Also called by updateAgeRangeByBirthday, so picking a birthday or birth year can replace an
     * age range chosen by hand.
     */
    fun updateAgeRange(ageRangeIndex: Int) {
        if (ageRangeIndex >= ageGroupList.size) return
        curAgeGroupPosition = ageRangeIndex
        val ageRange= ageGroupList[ageRangeIndex]
        ageRangeMutable.postValue(ageRangeLiveData.value?.copy(
            inputValue = ageRange.name
        ))

        formDataMutable.postValue(formDataLiveData.value?.copy(
            ageRangeCode = ageRange.code
        ))
    }

    /**
     * Logs the form data at debug level, then submits only when the button reads ENABLE and the
     * data passes enableConfirm. Otherwise the tap does nothing.
     */
    fun onClickConfirm() {
        Timber.d(formDataLiveData.value.toString())
        formDataMutable.value?.let {
            if (confirmBtnLiveData.value?.status == OneAppButtonStatus.ENABLE && it.enableConfirm()) {
                submitUpdate()
            }
        }
    }


    private fun submitUpdate() {
        formDataMutable.value?.let { updateInfoFormData ->
            useCase.updateUser(updateInfoFormData)
                .compose(applySingleSchedulers())
                .doOnSubscribe {
                    // Switches the button to LOADING. Once that status is applied, onClickConfirm
                    // skips further taps until doFinally resets it after the request ends, whether
                    // it succeeds or fails.
                    updateLoading(true)
                }
                .doFinally {
                    updateLoading(false)
                }
                .subscribe({ user ->
                    K11UserManager.updateUserData(user)
                    // Posted after updateUserData, so observers of K11UserManager already see the
                    // server's copy of the user when success arrives.
                    successComplete.postValue(true)
                }) { throwable ->
                    Timber.e(throwable)
                    // extraError turns the throwable into the error model. The next line uses
                    // setValue, which LiveData only allows on the main thread.
                    val error = errorHandler.extraError(throwable)
                    errorLiveData.value = Result.OnError(error)
                }
        }
    }
}
