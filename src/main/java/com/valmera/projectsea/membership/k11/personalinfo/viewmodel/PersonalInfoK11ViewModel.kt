/*
 * Backs a member profile screen that shows the K11 user's personal details and lets the user edit
 * and save them. getUserInfo copies the cached user from K11UserManager into rawUserData and into
 * one display model per field. rawUserData is the editable record that is later submitted. Most
 * field LiveData are combined with isEditModeLiveData, and several of them change title, hint,
 * type and click handling between display and edit mode. The public setEditMode toggles: from
 * display mode it enters edit mode and calls refreshAllFields, and from edit mode it requires a
 * birth month and then submits rawUserData through PersonalInfoUseCase. Pickers and radio buttons
 * report back through the update* and set* methods, which keep the picker positions, radio models,
 * rawUserData and shown text in step.
 */
package com.valmera.projectsea.membership.k11.personalinfo.viewmodel

import android.app.Application
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.appflow.model.k11.K11AgeGroup
import com.valmera.projectsea.base.appflow.model.k11.K11Country
import com.valmera.projectsea.base.content.GlobalK11Data
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.content.user.OneLoginUserManager
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.edittext.OneAppButtonType
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel
import com.valmera.projectsea.base.utils.getValidDaysByMonth
import com.valmera.projectsea.base.utils.orNull
import com.valmera.projectsea.base.utils.isValidBirthDayMonthRange
import com.valmera.projectsea.base.utils.isValidBirthDayRange
import com.valmera.projectsea.base.utils.isValidBirthMonthRange
import com.valmera.projectsea.base.utils.toDate
import com.valmera.projectsea.base.utils.toDateStr
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.getResColor
import com.valmera.projectsea.base.utils.toHighlightedSpannableString
import com.valmera.projectsea.base.utils.combine
import com.valmera.projectsea.membership.R
import com.valmera.projectsea.membership.common.update_password.UpdateProfileReconsentManager
import com.valmera.projectsea.membership.k11.personalinfo.PersonalInfoK11Data
import com.valmera.projectsea.membership.ui.model.PersonalInfoPickerBirthDay
import com.valmera.projectsea.membership.usecase.PersonalInfoUseCase
import timber.log.Timber
import java.util.Calendar

/**
 * Exposes screen state as LiveData for the view to observe. The setValue calls in getUserInfo,
 * updateBirthMonth, setEditMode and submitPersonalInfo need the main thread, while most field
 * updates go through postValue.
 */
class PersonalInfoK11ViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val personalInfoUseCase: PersonalInfoUseCase,
    val updateProfileReconsentManager: UpdateProfileReconsentManager
) :
    BaseViewModel(application, schedulerProvider) {

    /**
     * When true, refreshAllFields keeps the age range in display mode even while editing. Nothing
     * in this class sets it.
     */
    var isAutoUpdateAgeRange: Boolean = false
    /**
     * Index into daysDisplay. Index 0 there is the blank entry, so getUserInfo stores the day
     * number itself here.
     */
    var curDayPosition = 0
    /**
     * Zero-based month index, equal to the month number minus 1. It also selects which month's
     * days the days and daysDisplay properties return.
     */
    var curMonthPosition = 0
    var curYearPosition = 0
    /**
     * Index into countries. getUserInfo sets it on a code match and updatePlaceOfResidence sets it
     * on a pick.
     */
    var curCountryPosition = 0

    // Whether the user's own age group is the one hidden from the picker
    private var showDefaultAgeGroup: Boolean = false
    /**
     * Index into the list returned by getAgeGroups. That list may leave out the default group, so
     * this is not always an index into the full global list.
     */
    var curAgeGroupPosition = 0

    /**
     * Receives Result.OnError when the profile update fails. Edit mode stays on in that case, so
     * the user can retry.
     */
    val errorLiveData: MutableLiveData<Result<Unit>> = MutableLiveData()
    /**
     * Set to true after a successful save, once the response has been handed to K11UserManager.
     */
    val isSuccessComplete: SingleLiveData<Boolean> = SingleLiveData()
    /**
     * Handed to the migration button through getListener. A click only posts true to
     * buttonClickLiveData, which is first touched when the click happens.
     */
    private val buttonClickListener =
        object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                buttonClickLiveData.postValue(true)
            }
        }
    val buttonClickLiveData: SingleLiveData<Boolean> by lazy { SingleLiveData() }
    /**
     * Migration button model, created enabled with its label and view id. Nothing in this class
     * changes it afterwards.
     */
    private val btnDisplayData: MutableLiveData<OneAppButtonDisplayModel> = MutableLiveData(
        OneAppButtonDisplayModel(
            getAppString("v5_k11_member_profile_info_migrate_to_one_login_button"),
            OneAppButtonStatus.ENABLE,
            "button_personalInfo_migrate"
        )
    )
    val btnLiveData: LiveData<OneAppButtonDisplayModel> = btnDisplayData
    /**
     * Month numbers 1 to 12. Index i holds month i + 1, the same mapping monthsDisplay and
     * curMonthPosition use.
     */
    private val months: List<Int> by lazy { (1..12).toList() }
    /**
     * 31 year labels counting down from ten years before the current calendar year. With current
     * year Y the list is Y-10, Y-11, ..., Y-40. It is computed once, on first access.
     */
    val years: List<String> by lazy {
        val currentTime = System.currentTimeMillis()
        val calendar =
            Calendar.getInstance().also { it.timeInMillis = currentTime }
        (0..30).map { (calendar.get(Calendar.YEAR) - 10 - it).toString() }
    }
    /**
     * Read once at construction, so later changes to the global country list are not seen here. An
     * unset list gives an empty picker.
     */
    private val countries: List<K11Country> =
        GlobalK11Data.countryK11LiveData.value ?: emptyList()
    /**
     * Code of the age group that getAgeGroups leaves out unless the loaded user's own group has
     * this code.
     */
    private val defaultAgeGroupCode = "06"

    // loading dialog
    val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()

    // edit mode
    val isEditModeLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Null and false both count as not editing.
     */
    val isEditMode: Boolean
        get() = isEditModeLiveData.value == true

    // login status
    val isOneLoginLiveData: MutableLiveData<Boolean> =
        MutableLiveData(OneLoginUserManager.isLogin())
    /**
     * Asks OneLoginUserManager on every read, unlike isOneLoginLiveData, which holds the value
     * taken at construction.
     */
    val isOneLogin: Boolean
        get() = OneLoginUserManager.isLogin()

    /**
     * Editable copy of the profile. getUserInfo fills it, the pickers and radio setters change it,
     * and submitPersonalInfo sends it. It starts with no value, so copies made from it before
     * getUserInfo stay null.
     */
    private val rawUserData: MutableLiveData<PersonalInfoK11Data> = MutableLiveData()
    val rawUserLiveData: LiveData<PersonalInfoK11Data> = rawUserData

    private val salutationData: MutableLiveData<OneAppEditTextDisplayModel?> = MutableLiveData(
        OneAppEditTextDisplayModel(
            mainType = OneAppButtonType.DISPLAY,
            title = getAppString("v5_k11_member_profile_info_salutation_title"),
            id = "text_personalInfo_salutation"
        )
    )

    /**
     * The lambda ignores edit mode and returns the salutation model as is. The English names,
     * mobile, email, birth month, age range and the yes/no text fields use the same pass-through
     * form.
     */
    val salutationLiveData: LiveData<OneAppEditTextDisplayModel?> = combine(
        salutationData,
        isEditModeLiveData,
        { salutation: OneAppEditTextDisplayModel?, _: Boolean? -> salutation }
    )

    private val firstNameData: MutableLiveData<OneAppEditTextDisplayModel?> =
        MutableLiveData(
            OneAppEditTextDisplayModel(
                mainType = OneAppButtonType.DISPLAY,
                title = getAppString("v4_k11_member_profile_info_firstName_title"),
                id = "text_personalInfo_firstNameEn"
            )
        )
    val firstNameLiveData: LiveData<OneAppEditTextDisplayModel?> =
        combine(firstNameData, isEditModeLiveData) { firstName: OneAppEditTextDisplayModel?, _: Boolean? -> firstName }

    private val lastNameData: MutableLiveData<OneAppEditTextDisplayModel?> =
        MutableLiveData(
            OneAppEditTextDisplayModel(
                mainType = OneAppButtonType.DISPLAY,
                title = getAppString("v4_k11_member_profile_info_lastName_title"),
                id = "text_personalInfo_lastNameEn"
            )
        )
    val lastNameLiveData: LiveData<OneAppEditTextDisplayModel?> =
        combine(lastNameData, isEditModeLiveData) { lastName: OneAppEditTextDisplayModel?, _: Boolean? -> lastName }

    /**
     * Built from rawUserLiveData rather than from a field of its own, so any new record posted by
     * a picker or radio rebuilds it. distinctUntilChanged skips records equal to the previous one.
     */
    val firstNameChiLiveData: LiveData<OneAppEditTextDisplayModel?> = combine(
        rawUserLiveData.distinctUntilChanged().map {
            // Only the Chinese first name is carried here; the combine lambda below fills in the
            // title, type and hint.
            OneAppEditTextDisplayModel(
                mainType = OneAppButtonType.DISPLAY,
                title = "",
                inputValue = it?.firstNameChi
            )
        },
        isEditModeLiveData,
        { firstNameChiData: OneAppEditTextDisplayModel?, isEditMode: Boolean? ->
            val title = if (isOneLogin) {
                // OneLogin users get the plain title, and others see it wrapped in the optional
                // format. In both cases the title part is highlighted in gold.
                getAppString("v4_k11_member_profile_info_edit_chiFirstName_title")
            } else {
                String.format(
                    getAppString("v4_k11_member_profile_info_edit_optionalFormat"),
                    getAppString("v4_k11_member_profile_info_edit_chiFirstName_title")
                )
            }.toHighlightedSpannableString(
                getAppString("v4_k11_member_profile_info_edit_chiFirstName_title"),
                ForegroundColorSpan(
                    getResColor(
                        application,
                        R.color.k11_gold_4
                    )
                )
            )
            val placeholder =
                getAppString("v4_k11_member_profile_info_chiFirstName_empty_placeholder")
            // Example: with an empty Chinese first name, a non-OneLogin user in edit mode gets
            // empty text, so the edit hint shows. In display mode, or for a OneLogin user, the
            // empty placeholder text is shown instead. A null edit mode counts as editing in this
            // check.
            val text = if (!firstNameChiData?.inputValue.isNullOrEmpty())
                firstNameChiData?.inputValue ?: ""
            else if (!isOneLogin && isEditMode != false)
                ""
            else
                placeholder
            val editHint =
                getAppString(if (isEditMode == true) "v4_k11_member_profile_info_edit_chiFirstName_placeholder" else "")

            // The field is editable (NORMAL) only in edit mode and only for users not on OneLogin.
            // The edit title is used only while editing, and this check reads the isEditMode
            // property rather than the lambda argument.
            firstNameChiData?.copy(
                type = if (isEditMode != true || isOneLogin)
                    OneAppButtonType.DISPLAY else OneAppButtonType.NORMAL,
                title = if (!this@PersonalInfoK11ViewModel.isEditMode) getAppString("v4_k11_member_profile_info_chiFirstName_title") else title,
                inputValue = text,
                hint = editHint
            )
        }
    )

    /**
     * Applies the same rules as firstNameChiLiveData to the Chinese last name.
     */
    val lastNameChiLiveData: LiveData<OneAppEditTextDisplayModel?> = combine(
        rawUserLiveData.distinctUntilChanged().map {
            OneAppEditTextDisplayModel(
                mainType = OneAppButtonType.DISPLAY,
                title = "",
                inputValue = it?.lastNameChi
            )
        },
        isEditModeLiveData,
        { lastNameChiData: OneAppEditTextDisplayModel?, isEditMode: Boolean? ->
            val title = if (isOneLogin) {
                getAppString("v4_k11_member_profile_info_edit_chiLastName_title")
            } else {
                String.format(
                    getAppString("v4_k11_member_profile_info_edit_optionalFormat"),
                    getAppString("v4_k11_member_profile_info_edit_chiLastName_title")
                )
            }.toHighlightedSpannableString(
                getAppString("v4_k11_member_profile_info_edit_chiLastName_title"),
                ForegroundColorSpan(
                    getResColor(
                        application,
                        R.color.k11_gold_4
                    )
                )
            )
            val placeholder =
                getAppString("v4_k11_member_profile_info_chiLastName_empty_placeholder")
            val text = if (!lastNameChiData?.inputValue.isNullOrEmpty())
                lastNameChiData?.inputValue ?: ""
            else if (!isOneLogin && isEditMode != false)
                ""
            else
                placeholder
            val editHint =
                getAppString(if (isEditMode == true) "v4_k11_member_profile_info_edit_chiLastName_placeholder" else "")
            // This version takes the choice of title from the lambda's isEditMode argument. The
            // outcome matches the first-name version.
            lastNameChiData?.copy(
                type = if (isEditMode != true || isOneLogin) OneAppButtonType.DISPLAY else OneAppButtonType.NORMAL,
                title = if (isEditMode == true) title else getAppString("v4_k11_member_profile_info_chiLastName_title"),
                inputValue = text,
                hint = editHint
            )
        }
    )

    private val mobileData: MutableLiveData<OneAppEditTextDisplayModel?> =
        MutableLiveData(
            OneAppEditTextDisplayModel(
                mainType = OneAppButtonType.DISPLAY,
                title = getAppString("v4_k11_member_profile_info_mobileNumber_title"),
                id = "text_personalInfo_mobile"
            )
        )
    val mobileLiveData: LiveData<OneAppEditTextDisplayModel?> =
        combine(mobileData, isEditModeLiveData) { mobile: OneAppEditTextDisplayModel?, _: Boolean? -> mobile }

    private val emailData: MutableLiveData<OneAppEditTextDisplayModel?> =
        MutableLiveData(
            OneAppEditTextDisplayModel(
                mainType = OneAppButtonType.DISPLAY,
                title = getAppString("v4_k11_member_profile_info_email_title"),
                id = "text_personalInfo_email"
            )
        )
    val emailLiveData: LiveData<OneAppEditTextDisplayModel?> =
        combine(emailData, isEditModeLiveData) { email: OneAppEditTextDisplayModel?, _: Boolean? -> email }

    private val genderData: MutableLiveData<OneAppEditTextDisplayModel?> =
        MutableLiveData(
            OneAppEditTextDisplayModel(
                mainType = OneAppButtonType.DISPLAY,
                title = getAppString("v4_k11_member_profile_info_gender_title"),
                id ="text_personalInfo_gender"
            )
        )
    /**
     * Not combined with edit mode. setGenderMale and setGenderFemale post the new text here.
     */
    val genderLiveData: LiveData<OneAppEditTextDisplayModel?> = genderData

    private val birthMonthData: MutableLiveData<OneAppEditTextDisplayModel?> =
        MutableLiveData(
            OneAppEditTextDisplayModel(
                mainType = OneAppButtonType.DISPLAY,
                title = getAppString("v4_k11_member_profile_info_birth_month_title"),
                id = "button_personalInfo_birthMonth"
            )
        )
    val birthMonthLiveData: LiveData<OneAppEditTextDisplayModel?> =
        combine(birthMonthData, isEditModeLiveData) { birthMonth: OneAppEditTextDisplayModel?, _: Boolean? -> birthMonth }

    private val birthDayData: MutableLiveData<OneAppEditTextDisplayModel?> =
        MutableLiveData(
            OneAppEditTextDisplayModel(
                mainType = OneAppButtonType.DISPLAY,
                title = getAppString("v4_k11_member_profile_info_birth_day_title"),
                id = "button_personalInfo_birthDay"
            )
        )
    /**
     * In edit mode the title highlights its optional part in the neutral color. If the field model
     * is null, a plain display model is returned instead.
     */
    val birthDayLiveData: LiveData<OneAppEditTextDisplayModel?> =
        combine(birthDayData, isEditModeLiveData) { birthDay: OneAppEditTextDisplayModel?, isEditMode: Boolean? ->
            birthDay?.copy(
                title = if (isEditMode == true) getAppString("v4_k11_member_profile_info_edit_birth_day_title").toHighlightedSpannableString(
                    getAppString("v4_k11_member_profile_info_edit_birth_day_optional_title"),
                    ForegroundColorSpan(
                        getResColor(
                            application,
                            R.color.common_neutral_3
                        )
                    )
                ) else getAppString("v4_k11_member_profile_info_birth_day_title")
            ) ?: OneAppEditTextDisplayModel(
                mainType = OneAppButtonType.DISPLAY,
                title = getAppString("v4_k11_member_profile_info_birth_day_title")
            )
        }

    /**
     * Fired by the birth day field's onClick, which setBirthDayEditState arms only while the day
     * is editable.
     */
    val onClickBirthDayEvent: SingleLiveData<Boolean> by lazy { SingleLiveData() }

    /**
     * Its type, hint, icon and onClick are set by refreshAllFields and updateAgeRange, not by a
     * combine lambda.
     */
    private val ageRangeData: MutableLiveData<OneAppEditTextDisplayModel?> =
        MutableLiveData(
            OneAppEditTextDisplayModel(
                mainType = OneAppButtonType.DISPLAY,
                title = getAppString("v4_k11_member_profile_info_ageRange_title"),
                textId = "text_personalInfo_ageRange",
                id = "button_personalInfo_ageRange",
            )
        )
    val ageRangeLiveData: LiveData<OneAppEditTextDisplayModel?> =
        combine(ageRangeData, isEditModeLiveData) { ageRange: OneAppEditTextDisplayModel?, _: Boolean? -> ageRange }

    /**
     * Fired only when refreshAllFields made the age range editable.
     */
    val onClickAgeRangeEvent: SingleLiveData<Boolean> by lazy { SingleLiveData() }

    private val placeOfResidenceData: MutableLiveData<OneAppEditTextDisplayModel?> =
        MutableLiveData(
            OneAppEditTextDisplayModel(
                mainType = OneAppButtonType.DISPLAY,
                title = getAppString("v4_k11_member_profile_info_edit_placeOfResidence_title"),
                textId = "text_personalInfo_residence",
                id = "button_personalInfo_residence",
            )
        )
    /**
     * Unlike the birth fields, place of residence becomes a pop-up in every edit session, whatever
     * country is stored. While editing, the placeholder text is swapped for null so the hint
     * shows. The onClick captures the edit mode of this emission.
     */
    val placeResidenceLiveData: LiveData<OneAppEditTextDisplayModel?> = combine(
        placeOfResidenceData,
        isEditModeLiveData,
        { placeOfResidenceLiveData: OneAppEditTextDisplayModel?, isEditMode: Boolean? ->
            val title = String.format(
                getAppString("v4_k11_member_profile_info_edit_optionalFormat"),
                getAppString("v4_k11_member_profile_info_edit_placeOfResidence_title")
            ).toHighlightedSpannableString(
                getAppString("v4_k11_member_profile_info_edit_placeOfResidence_title"),
                ForegroundColorSpan(
                    getResColor(
                        application,
                        com.valmera.projectsea.membership.R.color.k11_gold_4
                    )
                )
            )
            // True when the field still shows the empty placeholder, which getUserInfo leaves when
            // no country code matched.
            val isEmptyInput =
                placeOfResidenceLiveData?.inputValue == getAppString("v4_k11_member_profile_info_placeOfResidence_empty_placeholder")

            placeOfResidenceLiveData?.copy(
                type = if (isEditMode == true) OneAppButtonType.POP_UP else OneAppButtonType.DISPLAY,
                title = if (isEditMode == true && !isOneLogin) title else getAppString("v4_k11_member_profile_info_edit_placeOfResidence_title"),
                hint = getAppString("v4_k11_member_profile_info_edit_placeOfResidence_placeholder"),
                inputValue = if (isEditMode == true && isEmptyInput) null else placeOfResidenceData.value?.inputValue,
                rightIcon = if (isEditMode == true) AssetFile.Image("K11oneapp_gen_expand_down_grey") else null,
                onClick = { if (isEditMode == true) onClickPlaceOfResidenceEvent.value = true }
            ) ?: OneAppEditTextDisplayModel(
                mainType = OneAppButtonType.DISPLAY,
                title = getAppString("v4_k11_member_profile_info_edit_placeOfResidence_title")
            )

        }
    )

    /**
     * Set by the place-of-residence onClick, only while in edit mode.
     */
    val onClickPlaceOfResidenceEvent: SingleLiveData<Boolean> by lazy { SingleLiveData() }

    private val maritalStatusData: MutableLiveData<OneAppEditTextDisplayModel?> =
        MutableLiveData(
            OneAppEditTextDisplayModel(
                mainType = OneAppButtonType.DISPLAY,
                title = getAppString("v4_k11_member_profile_info_maritalStatus_title"),
                id = "text_personalInfo_maritialStatus",
            )
        )
    val maritalStatusLiveData: LiveData<OneAppEditTextDisplayModel?> =
        combine(maritalStatusData, isEditModeLiveData) { maritalStatus: OneAppEditTextDisplayModel?, _: Boolean? -> maritalStatus }

    private val hasChildData: MutableLiveData<OneAppEditTextDisplayModel?> =
        MutableLiveData(
            OneAppEditTextDisplayModel(
                mainType = OneAppButtonType.DISPLAY,
                title = getAppString("v4_k11_member_profile_info_hvYoungKids_title"),
                id = "text_personalInfo_children",
            )
        )
    val hasChildLiveData: LiveData<OneAppEditTextDisplayModel?> =
        combine(hasChildData, isEditModeLiveData) { hasChild: OneAppEditTextDisplayModel?, _: Boolean? -> hasChild }

    private val canDriveData: MutableLiveData<OneAppEditTextDisplayModel?> =
        MutableLiveData(
            OneAppEditTextDisplayModel(
                mainType = OneAppButtonType.DISPLAY,
                title = getAppString("v4_k11_member_profile_info_ifDrive_title"),
                id = "text_personalInfo_drive",
            )
        )
    val canDriveLiveData: LiveData<OneAppEditTextDisplayModel?> =
        combine(canDriveData, isEditModeLiveData) { canDrive: OneAppEditTextDisplayModel?, _: Boolean? -> canDrive }

    private val workInTstData: MutableLiveData<OneAppEditTextDisplayModel?> =
        MutableLiveData(
            OneAppEditTextDisplayModel(
                mainType = OneAppButtonType.DISPLAY,
                title = getAppString("v4_k11_member_profile_info_workInTst_title"),
                id = "text_personalInfo_workTst",
            )
        )
    val workInTstLiveData: LiveData<OneAppEditTextDisplayModel?> =
        combine(workInTstData, isEditModeLiveData) { workInTst: OneAppEditTextDisplayModel?, _: Boolean? -> workInTst }

    /**
     * Fired when a save is attempted with no birth month chosen. The save is not sent in that
     * case.
     */
    val popupMonthCannotNullEvent: SingleLiveData<Boolean> by lazy { SingleLiveData() }

    /**
     * Radio models for the two-choice fields, where left means male, single or yes. isLeft is read
     * from rawUserLiveData at construction, when it has no value, so it starts as null until
     * refreshAllFields copies the loaded record in.
     */
    private val genderEditData: MutableLiveData<UserK11Radio?> = MutableLiveData(
        UserK11Radio(
            isLeft = rawUserLiveData.value?.isMale,
            onClickLeft = { setGenderMale() },
            onClickRight = { setGenderFemale() }
        )
    )

    val genderEditLiveData: LiveData<UserK11Radio?> = genderEditData

    private val maritalStatusEditData: MutableLiveData<UserK11Radio?> = MutableLiveData(
        UserK11Radio(
            isLeft = rawUserLiveData.value?.isSingle,
            onClickLeft = { setMaritalStatusSingle() },
            onClickRight = { setMaritalStatusMarried() }
        )
    )

    val maritalStatusEditLiveData: LiveData<UserK11Radio?> = maritalStatusEditData

    private val hasChildEditData: MutableLiveData<UserK11Radio?> = MutableLiveData(
        UserK11Radio(
            isLeft = rawUserLiveData.value?.hasChild,
            onClickLeft = { setHasChildYes() },
            onClickRight = { setHasChildNo() }
        )
    )

    val hasChildEditLiveData: LiveData<UserK11Radio?> = hasChildEditData

    private val workInTstEditData: MutableLiveData<UserK11Radio?> = MutableLiveData(
        UserK11Radio(
            isLeft = rawUserLiveData.value?.workInTst,
            onClickLeft = { setWorkInTstYes() },
            onClickRight = { setWorkInTstNo() }
        )
    )

    val workTsimShaTsuiLiveData: LiveData<UserK11Radio?> = workInTstEditData

    private val driveEditData: MutableLiveData<UserK11Radio?> = MutableLiveData(
        UserK11Radio(
            isLeft = rawUserLiveData.value?.isDriver,
            onClickLeft = { setDriveYes() },
            onClickRight = { setDriveNo() }
        )
    )

    val isDriveLiveData: LiveData<UserK11Radio?> = driveEditData

    /**
     * Shown only while OneLoginUserManager has no CIAM user and the screen is not editing. A null
     * edit mode counts as not editing.
     */
    val isShowMigrationButton: LiveData<Boolean> = combine(
        OneLoginUserManager.ciamUserLiveData,
        isEditModeLiveData,
        { ciamUser, isEditMode -> ciamUser == null && isEditMode != true }
    )

    val onClickBirthMonthEvent: SingleLiveData<Boolean> by lazy { SingleLiveData() }

    /**
     * refreshAllFields sets it to whether the birth day is locked. updateBirthMonth clears it when
     * the chosen day no longer fits the new month.
     */
    val hasBirthDay: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * getUserInfo sets it to true when the stored month is in range. This class never sets it back
     * to false.
     */
    val hasBirthMonth: MutableLiveData<Boolean> = MutableLiveData(false)

    // Others
    val ageGroupPickerList: List<String?>
        get() = getAgeGroups().map { it.name }

    /**
     * Reads the global list on every call. An unset list gives an empty result in both branches.
     */
    fun getAgeGroups(): List<K11AgeGroup> = if (showDefaultAgeGroup) {
        GlobalK11Data.ageGroupK11LiveData.value ?: emptyList()
    } else {
        GlobalK11Data.ageGroupK11LiveData.value?.filter {
            it.code != defaultAgeGroupCode
        } ?: emptyList()
    }

    val countryPickerList: List<String?>
        get() = countries.map { it.name }

    /**
     * Formats each month number as the first day of that month in a fixed year, using the
     * localized month format. A parse failure leaves an empty label at that index.
     */
    val monthsDisplay: List<String>
        get() = months.map {
            "2012-$it-01".toDate("yyyy-MM-dd")
                ?.toDateStr(getAppString("v4_k11_member_profile_info_edit_birth_month_format"))
                ?: ""
        }

    /**
     * Days for the month at curMonthPosition, so the list changes when the month changes.
     */
    val days: List<String>
        get() = getValidDaysByMonth(curMonthPosition + 1)

    fun init() {}

    /**
     * Uses setValue so that isEditMode reflects the change at once for the refreshAllFields call
     * that follows.
     */
    private fun setEditMode(isEditMode: Boolean) {
        isEditModeLiveData.value = isEditMode
    }

    /**
     * When enabled, the field opens the day picker and shows a calendar icon and the edit hint,
     * and an empty placeholder is dropped so the hint appears. When disabled, the current text is
     * kept, there is no icon and taps do nothing.
     */
    private fun setBirthDayEditState(isEnable: Boolean) {
        birthDayData.postValue(
            birthDayData.value?.copy(
                type = if (isEnable) OneAppButtonType.POP_UP else OneAppButtonType.DISPLAY,
                rightIcon = if (isEnable) AssetFile.Image("K11oneapp_gen_calendar_grey") else null,
                inputValue =  if (!isEnable || birthDayData.value?.inputValue != getAppString(
                        "v4_k11_member_profile_info_birth_day_empty_placeholder"
                    )) birthDayData.value?.inputValue else null,
                hint =  if (isEnable) getAppString("v4_k11_member_profile_info_edit_birth_day_placeholder") else getAppString("v4_k11_member_profile_info_birth_day_empty_placeholder"),
                onClick = { if (isEnable) onClickBirthDayEvent.value = true }
            )
        )
    }

    /**
     * Works like setBirthDayEditState, but the text is kept only when monthNumber passes the range
     * check. A missing or non-numeric month arrives as -1 and goes through that check.
     */
    private fun setBirthMonthEditState(isEnable: Boolean, monthNumber: Int) {
        birthMonthData.postValue(
            birthMonthData.value?.copy(
                type = if (isEnable) OneAppButtonType.POP_UP else OneAppButtonType.DISPLAY,
                rightIcon = if (isEnable) AssetFile.Image("K11oneapp_gen_calendar_grey") else null,
                inputValue = if (isValidBirthMonthRange(monthNumber)) birthMonthData.value?.inputValue else null,
                hint = getAppString(if (isEnable) "v4_k11_member_profile_info_edit_birth_month_placeholder" else "v4_k11_member_profile_info_birth_month_empty_placeholder"),
                onClick = { if (isEnable) onClickBirthMonthEvent.value = true }
            )
        )
    }

    // Groups the digits of Hong Kong and mainland China numbers; other long numbers are dropped
    fun formatMobileNumber(countryCode: String, mobileTemp: String): String {
        var mobile = mobileTemp
        // Input of three characters or fewer is returned with the code as is. Example: +852 with
        // 91234567 gives +852 9123 4567, and +86 with 13812345678 gives +86 138 1234 5678.
        if (mobile.length > 3) {
            if (countryCode == "+852") {
                val mobileA = mobile.substring(0..3)
                val mobileB = mobile.substring(4)
                mobile = "$mobileA $mobileB"
            } else if (countryCode == "+86") {
                // The middle part takes indices 3 to 6, so this branch needs at least seven
                // characters.
                val mobileA = mobile.substring(0..2)
                val mobileB = mobile.substring(3..6)
                val mobileC = mobile.substring(7)
                mobile = "$mobileA $mobileB $mobileC"
            } else {
                // With any other code, including an empty one, the result is the code followed by
                // a single space.
                mobile = ""
            }
        }
        return "$countryCode $mobile"
    }

    /**
     * Gives the view the migration button listener.
     */
    fun getListener() = buttonClickListener

    /**
     * Applies edit or display state to the age range and birth fields, then copies rawUserData's
     * flags into the radio models. It reads isEditMode, so the mode must already be set when it
     * runs.
     */
    private fun refreshAllFields() {
        val ageRange = ageRangeData.value?.inputValue
        // The age range stays locked during editing when isAutoUpdateAgeRange is true.
        val isAgeRangeEditable = isEditMode && !isAutoUpdateAgeRange
        // When the field is editable, the empty placeholder text is replaced by null so the edit
        // hint shows instead.
        ageRangeData.postValue(
            ageRangeData.value?.copy(
                type = if (isAgeRangeEditable) OneAppButtonType.POP_UP else OneAppButtonType.DISPLAY,
                rightIcon = if (isAgeRangeEditable) AssetFile.Image("K11oneapp_gen_expand_down_grey") else null,
                inputValue =  if (isAgeRangeEditable && ageRange == getAppString("v4_k11_member_profile_info_ageRange_empty_placeholder")) null else ageRangeData.value?.inputValue,
                hint = if (isAgeRangeEditable) getAppString("v4_k11_member_profile_info_edit_ageRange_placeholder") else null,
                onClick = { if (isAgeRangeEditable) onClickAgeRangeEvent.value = true }
            )
        )

        // A stored month that passes the range check keeps the month field locked even in edit
        // mode. Only a missing or out-of-range month can be picked.
        setBirthMonthEditState(
            isEnable = isEditMode && !isValidBirthMonth(
                rawUserLiveData.value?.birthdayMonth?.toIntOrNull() ?: -1
            ),
            monthNumber = rawUserLiveData.value?.birthdayMonth?.toIntOrNull() ?: -1
        )
        // The day stays editable until the stored month and day pass all three checks in
        // isValidBirthDate.
        val isBirthDayEditable = isEditMode && !isValidBirthDate(
            birthMonth = rawUserLiveData.value?.birthdayMonth?.toIntOrNull() ?: -1,
            birthDay = rawUserLiveData.value?.birthdayDay?.toIntOrNull() ?: -1
        )
        setBirthDayEditState(isEnable = isBirthDayEditable)
        // Outside edit mode isBirthDayEditable is false, so this is true whatever day is stored.
        hasBirthDay.value = !isBirthDayEditable

        // Syncs each radio with rawUserData, so the radios match the record that will be
        // submitted.
        genderEditData.postValue(
            genderEditData.value?.copy(
                isLeft = rawUserData.value?.isMale
            )
        )

        maritalStatusEditData.postValue(
            maritalStatusEditData.value?.copy(
                isLeft = rawUserData.value?.isSingle
            )
        )

        hasChildEditData.postValue(
            hasChildEditData.value?.copy(
                isLeft = rawUserData.value?.hasChild
            )
        )

        workInTstEditData.postValue(
            workInTstEditData.value?.copy(
                isLeft = rawUserData.value?.workInTst
            )
        )

        driveEditData.postValue(
            driveEditData.value?.copy(
                isLeft = rawUserData.value?.isDriver
            )
        )

        hasChildEditData.postValue(
            hasChildEditData.value?.copy(
                isLeft = rawUserData.value?.hasChild
            )
        )

        workInTstEditData.postValue(
            workInTstEditData.value?.copy(
                isLeft = rawUserData.value?.workInTst
            )
        )

        driveEditData.postValue(
            driveEditData.value?.copy(
                isLeft = rawUserData.value?.isDriver
            )
        )

    }

    /**
     * True only when the month and the day are each in range and the day exists in that month.
     */
    private fun isValidBirthDate(birthMonth: Int, birthDay: Int): Boolean {
        return isValidBirthMonthRange(birthMonth) && isValidBirthDayRange(birthDay) && isValidBirthDayMonthRange(
            birthDay,
            birthMonth
        )
    }

    private fun isValidBirthMonth(birthMonth: Int): Boolean =
        isValidBirthMonthRange(birthMonth)

    /**
     * Public handler for the edit/save action. From display mode it enters edit mode. In edit mode
     * it saves, unless the birth month field is empty or still shows its placeholder; then
     * popupMonthCannotNullEvent fires and editing continues.
     */
    fun setEditMode() {
        if (isEditMode) {
            if (birthMonthData.value?.inputValue.isNullOrEmpty() || birthMonthData.value?.inputValue == getAppString(
                    "v4_k11_member_profile_info_birth_month_empty_placeholder"
                )
            ) {
                popupMonthCannotNullEvent.value = true
            } else {
                submitPersonalInfo()
            }
        } else {
            // The mode must be set before refreshAllFields reads it.
            setEditMode(true)
            refreshAllFields()
        }
    }

    /**
     * Checks the day at curDayPosition against the month at curMonthPosition. daysDisplay is
     * rebuilt for the current month, so after a switch to a shorter month an old high index may
     * find no entry. For example, position 31 gives null from getOrNull, the day becomes -1, and
     * -1 goes to the check. The blank entry at index 0 also gives -1.
     */
    private fun isDayValidForMonth(
    ): Boolean {
        val month = curMonthPosition + 1
        val day = daysDisplay.getOrNull(curDayPosition)?.dayValue?.toIntOrNull() ?: -1
        return isValidBirthDayMonthRange(day, month)
    }

    /**
     * Index 0 is a blank entry for clearing the day, so real days start at index 1. Each label
     * formats the day within a fixed January date, and a parse failure gives an empty label.
     */
    val daysDisplay: List<PersonalInfoPickerBirthDay>
        get() = days.map { day ->
            val dateStr =
                "2012-01-$day".toDate("yyyy-MM-dd")
                    ?.toDateStr(getAppString("v4_k11_member_profile_info_edit_birth_day_format"))
                    ?: ""
            PersonalInfoPickerBirthDay(
                day = day,
                dayDisplay = dateStr
            )
        }.toMutableList()
            .apply {
                add(
                    0, PersonalInfoPickerBirthDay(
                        "",
                        getAppString("v4_k11_member_profile_info_birth_day_picker_empty"),
                        true
                    )
                )
            }

    /**
     * Loads the cached user into rawUserData and into every display field, and does nothing if
     * K11UserManager has no user. It sets hasBirthMonth with setValue, so call it on the main
     * thread.
     */
    fun getUserInfo() {
        val user = K11UserManager.userLiveData.value ?: return
        // Each three-way flag maps true, false and null to a label, with null getting the field's
        // empty placeholder.
        val genderText = when (user.isMale) {
            true -> getAppString("v4_k11_member_profile_info_gender_male")
            false -> getAppString("v4_k11_member_profile_info_gender_female")
            else -> getAppString("v4_k11_member_profile_info_gender_empty_placeholder")
        }
        val maritalStatusText = when (user.isMarried) {
            true -> getAppString("v4_k11_member_profile_info_edit_maritalStatus_married")
            false -> getAppString("v4_k11_member_profile_info_maritalStatus_single")
            else -> getAppString("v4_k11_member_profile_info_maritalStatus_empty_placeholder")
        }
        val hasChildText = when (user.hasChild) {
            true -> getAppString("v4_k11_member_profile_info_edit_hvYoungKids_yes")
            false -> getAppString("v4_k11_member_profile_info_edit_hvYoungKids_no")
            else -> getAppString("v4_k11_member_profile_info_hvYoungKids_empty_placeholder")
        }
        val canDriveText = when (user.canDrive) {
            true -> getAppString("v4_k11_member_profile_info_ifDrive_yes")
            false -> getAppString("v4_k11_member_profile_info_ifDrive_no")
            else -> getAppString("v4_k11_member_profile_info_ifDrive_empty_placeholder")
        }
        val workInTstText = when (user.isWorkInTst) {
            true -> getAppString("v4_k11_member_profile_info_workInTst_yes")
            false -> getAppString("v4_k11_member_profile_info_workInTst_no")
            else -> getAppString("v4_k11_member_profile_info_workInTst_empty_placeholder")
        }

        // Keeps isSingle as the inverse of isMarried, with null staying null. Empty Chinese names,
        // empty birthday parts and an empty age group are stored as null.
        rawUserData.postValue(
            PersonalInfoK11Data(
                user.enFirstName ?: "",
                user.enLastName,
                if (user.chFirstName == "") null else user.chFirstName,
                if (user.chLastName == "") null else user.chLastName,
                "${user.mobileCountryCode} ${user.mobile}",
                user.email,
                user.isMale,
                if (!user.birthdayDay.isNullOrEmpty()) user.birthdayDay else null,
                if (!user.birthdayMonth.isNullOrEmpty()) user.birthdayMonth else null,
                null,
                if (user.isMarried != null) user.isMarried == false else null,
                user.hasChild,
                user.isWorkInTst,
                user.canDrive,
                if (user.ageGroup == "") null else user.ageGroup,
                user.country.orNull(),
                user.accountNo ?: "",
                formatMobileNumber(user.mobileCountryCode ?: "", user.mobile ?: "")
            )
        )

        // Looks up the salutation name by code in the global list, matching a missing user code as
        // an empty code. If nothing matches, the empty placeholder is shown.
        salutationData.postValue(
            salutationData.value?.copy(
                inputValue = GlobalK11Data.salutationK11LiveData.value
                    ?.firstOrNull { it.code == (user.salutation ?: "") }
                    ?.name
                    ?: getAppString("v5_k11_member_profile_info_salutation_empty_placeholder")
            )
        )
        // English names and email are shown as stored. The mobile is shown through
        // formatMobileNumber.
        firstNameData.postValue(firstNameData.value?.copy(inputValue = user.enFirstName))
        lastNameData.postValue(lastNameData.value?.copy(inputValue = user.enLastName))
        mobileData.postValue(
            mobileData.value?.copy(
                inputValue = formatMobileNumber(user.mobileCountryCode ?: "", user.mobile ?: "")
            )
        )
        emailData.postValue(emailData.value?.copy(inputValue = user.email))
        genderData.postValue(genderData.value?.copy(inputValue = genderText))

        // Example: birthdayMonth "3" gives 3. If it is in range, curMonthPosition becomes 2 and
        // the field shows monthsDisplay[2]. This step must run before the day step, because
        // daysDisplay depends on curMonthPosition.
        val birthMonth = user.birthdayMonth?.toIntOrNull() ?: -1
        if (isValidBirthMonth(birthMonth)) {
            hasBirthMonth.value = true
            curMonthPosition = birthMonth - 1
        }
        birthMonthData.postValue(
            birthMonthData.value?.copy(
                inputValue = if (hasBirthMonth.value == false) {
                    getAppString("v4_k11_member_profile_info_birth_month_empty_placeholder")
                } else {
                    monthsDisplay.getOrNull(birthMonth - 1)
                        ?: getAppString("v4_k11_member_profile_info_birth_month_empty_placeholder")
                }
            )
        )

        // A day is kept with a valid date, or with a valid day when no valid month is set
        val birthDay = user.birthdayDay?.toIntOrNull() ?: -1
        val showBirthDay = isValidBirthDate(birthMonth, birthDay) ||
            (!isValidBirthMonthRange(birthMonth) && isValidBirthDayRange(birthDay))
        // curDayPosition takes the day number directly, matching daysDisplay, where index 0 is the
        // blank entry.
        if (showBirthDay) {
            curDayPosition = birthDay
        }
        birthDayData.postValue(
            birthDayData.value?.copy(
                inputValue = if (!showBirthDay) {
                    getAppString("v4_k11_member_profile_info_birth_day_empty_placeholder")
                } else {
                    daysDisplay.getOrNull(birthDay)?.dayUIDisplay
                        ?: getAppString("v4_k11_member_profile_info_birth_day_empty_placeholder")
                }
            )
        )

        var ageRangeText: String? = getAppString("v4_k11_member_profile_info_ageRange_empty_placeholder")
        // Set before the loop so that getAgeGroups includes the default group when the user
        // belongs to it. Otherwise that group is filtered out and cannot match.
        showDefaultAgeGroup = user.ageGroup == defaultAgeGroupCode
        // On a code match, the text and curAgeGroupPosition come from the same list the picker
        // shows. With no match the placeholder stays and the position keeps its old value.
        for (ageGroup in getAgeGroups()) {
            if (ageGroup.code == user.ageGroup) {
                ageRangeText = ageGroup.name
                curAgeGroupPosition = getAgeGroups().indexOf(ageGroup)
            }
        }
        ageRangeData.postValue(ageRangeData.value?.copy(inputValue = ageRangeText))

        var placeOfResidenceText: String? =
            getAppString("v4_k11_member_profile_info_placeOfResidence_empty_placeholder")
        // Uses the same lookup for residence. With no match the placeholder stays, and
        // placeResidenceLiveData treats that text as empty.
        for (country in countries) {
            if (country.code == user.country) {
                placeOfResidenceText = country.name
                curCountryPosition = countries.indexOf(country)
            }
        }
        placeOfResidenceData.postValue(placeOfResidenceData.value?.copy(inputValue = placeOfResidenceText))

        // The remaining fields show the labels chosen at the top of this method.
        maritalStatusData.postValue(maritalStatusData.value?.copy(inputValue = maritalStatusText))
        hasChildData.postValue(hasChildData.value?.copy(inputValue = hasChildText))
        canDriveData.postValue(canDriveData.value?.copy(inputValue = canDriveText))
        workInTstData.postValue(workInTstData.value?.copy(inputValue = workInTstText))
    }

    /**
     * Each radio setter updates three things together: the radio model, the matching rawUserData
     * flag that will be submitted, and the display text. rawUserData is copied from its current
     * value, so these setters leave it null before getUserInfo has filled it.
     */
    private fun setGenderMale() {
        genderEditData.postValue(
            genderEditData.value?.copy(
                isLeft = true
            )
        )
        rawUserData.postValue(rawUserData.value?.copy(isMale = true))
        genderData.postValue(genderData.value?.copy(inputValue = getAppString("v4_k11_member_profile_info_edit_gender_male")))
    }

    private fun setGenderFemale() {
        genderEditData.postValue(
            genderEditData.value?.copy(
                isLeft = false
            )
        )
        rawUserData.postValue(rawUserData.value?.copy(isMale = false))
        genderData.postValue(genderData.value?.copy(inputValue = getAppString("v4_k11_member_profile_info_edit_gender_female")))
    }

    /**
     * Left is single, so isSingle becomes true. That is the inverse of the isMarried value read in
     * getUserInfo.
     */
    fun setMaritalStatusSingle() {
        maritalStatusEditData.postValue(
            maritalStatusEditData.value?.copy(
                isLeft = true
            )
        )
        rawUserData.postValue(rawUserData.value?.copy(isSingle = true))
        maritalStatusData.postValue(maritalStatusData.value?.copy(inputValue = getAppString("v4_k11_member_profile_info_edit_maritalStatus_single")))
    }

    fun setMaritalStatusMarried() {
        maritalStatusEditData.postValue(
            maritalStatusEditData.value?.copy(
                isLeft = false
            )
        )
        rawUserData.postValue(rawUserData.value?.copy(isSingle = false))
        maritalStatusData.postValue(maritalStatusData.value?.copy(inputValue = getAppString("v4_k11_member_profile_info_edit_maritalStatus_married")))
    }

    fun setHasChildYes() {
        hasChildEditData.postValue(
            hasChildEditData.value?.copy(
                isLeft = true
            )
        )
        rawUserData.postValue(rawUserData.value?.copy(hasChild = true))
        hasChildData.postValue(hasChildData.value?.copy(inputValue = getAppString("v4_k11_member_profile_info_edit_hvYoungKids_yes")))
    }

    fun setHasChildNo() {
        hasChildEditData.postValue(
            hasChildEditData.value?.copy(
                isLeft = false
            )
        )
        rawUserData.postValue(rawUserData.value?.copy(hasChild = false))
        hasChildData.postValue(hasChildData.value?.copy(inputValue = getAppString("v4_k11_member_profile_info_edit_hvYoungKids_no")))
    }

    fun setDriveYes() {
        driveEditData.postValue(
            driveEditData.value?.copy(
                isLeft = true
            )
        )
        rawUserData.postValue(rawUserData.value?.copy(isDriver = true))
        canDriveData.postValue(canDriveData.value?.copy(inputValue = getAppString("v4_k11_member_profile_info_edit_ifDrive_yes")))
    }

    fun setDriveNo() {
        driveEditData.postValue(
            driveEditData.value?.copy(
                isLeft = false
            )
        )
        rawUserData.postValue(rawUserData.value?.copy(isDriver = false))
        canDriveData.postValue(canDriveData.value?.copy(inputValue = getAppString("v4_k11_member_profile_info_edit_ifDrive_no")))
    }

    fun setWorkInTstYes() {
        workInTstEditData.postValue(
            workInTstEditData.value?.copy(
                isLeft = true
            )
        )
        rawUserData.postValue(rawUserData.value?.copy(workInTst = true))
        workInTstData.postValue(workInTstData.value?.copy(inputValue = getAppString("v4_k11_member_profile_info_edit_workInTst_yes")))
    }

    fun setWorkInTstNo() {
        workInTstEditData.postValue(
            workInTstEditData.value?.copy(
                isLeft = false
            )
        )
        rawUserData.postValue(rawUserData.value?.copy(workInTst = false))
        workInTstData.postValue(workInTstData.value?.copy(inputValue = getAppString("v4_k11_member_profile_info_edit_workInTst_no")))
    }

    /**
     * Ignores indices past December. curMonthPosition is set first because the month label and
     * isDayValidForMonth, through days, depend on it.
     */
    fun updateBirthMonth(monthIndex: Int) {
        if (monthIndex >= months.size) return
        curMonthPosition = monthIndex
        val month = monthIndex + 1

        birthMonthData.postValue(birthMonthData.value?.copy(inputValue = monthsDisplay.getOrElse(monthIndex){""}))

        // Uses setValue rather than postValue so the copy below starts from the record that
        // already has the new month. A posted value would not be visible yet, and the month would
        // be overwritten.
        rawUserData.value = rawUserData.value?.copy(birthdayMonth = month.toString())

        // If the chosen day does not fit the new month, the day is cleared in the field and in
        // rawUserData, and hasBirthDay becomes false.
        if (!isDayValidForMonth()) {
            hasBirthDay.value = false
            birthDayData.postValue(birthDayData.value?.copy(inputValue = null))
            rawUserData.value = rawUserData.value?.copy(birthdayDay = null)
        }

    }

    /**
     * dayIndex indexes daysDisplay, so 0 picks the blank entry and stores that entry's display
     * text and value.
     */
    fun updateBirthDay(dayIndex: Int) {
        if (dayIndex >= daysDisplay.size) return

        curDayPosition = dayIndex
        val birthDay = daysDisplay.getOrNull(dayIndex)
        birthDayData.postValue(birthDayData.value?.copy(inputValue = birthDay?.dayUIDisplay))
        rawUserData.value = rawUserData.value?.copy(birthdayDay = birthDay?.dayValue)
    }

    /**
     * Stores the country code for submission and the country name for display.
     */
    fun updatePlaceOfResidence(placeOfResidenceIndex: Int) {
        if (placeOfResidenceIndex >= countries.size) return

        curCountryPosition = placeOfResidenceIndex
        val countryName = countries[placeOfResidenceIndex]
        placeOfResidenceData.postValue(placeOfResidenceData.value?.copy(inputValue = countryName.name))
        rawUserData.postValue(rawUserData.value?.copy(country = countryName.code))
    }

    /**
     * The index refers to getAgeGroups, the possibly filtered list behind ageGroupPickerList. The
     * field returns to display type after a pick.
     */
    fun updateAgeRange(ageRangeIndex: Int) {
        if (ageRangeIndex >= getAgeGroups().size) return
        curAgeGroupPosition = ageRangeIndex
        val ageGroupRange = getAgeGroups()[ageRangeIndex]
        ageRangeData.postValue(
            ageRangeData.value?.copy(
                type = OneAppButtonType.DISPLAY,
                inputValue = ageGroupRange.name
            )
        )
        rawUserData.postValue(rawUserData.value?.copy(ageGroup = ageGroupRange.code))
    }

    /**
     * Sends rawUserData through the use case and does nothing if it has no value. The loading flag
     * is raised on subscribe and cleared in doFinally after both success and failure.
     */
    private fun submitPersonalInfo() {
        val rawUserCache = rawUserData.value

        rawUserCache?.also {
            personalInfoUseCase
                .updateK11UserInfo(it)
                .compose(applySingleSchedulers())
                .doOnSubscribe { loadingLiveData.setValue(true) }
                .doFinally {
                    loadingLiveData.value = false
                }
                .subscribe(
                    { response ->
                        setEditMode(false)
                        // Runs after setEditMode(false), so the fields go back to display state.
                        // The server response then replaces the cached user, and success is
                        // signalled.
                        refreshAllFields()
                        K11UserManager.updateUserData(response)
                        isSuccessComplete.postValue(true)
                    },
                    { error ->
                        errorLiveData.setValue(Result.OnError(BasicErrorHandler().extraError(error)))
                        Timber.e(error)
                    }
                )

        }
    }
}
