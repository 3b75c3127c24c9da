/*
 * Backs a member's personal-info screen that can switch between a read-only view and an edit form.
 * refreshGetUserInfo fetches the profile and stores it in ALUserManager. getUserInfo then reads
 * that cached user into two places: a working copy (rawUserLiveData) and one display model per
 * field. setEditMode toggles edit mode and refreshEditState reshapes the models, for example
 * turning the birth month and day into pickers. Picker callbacks record the chosen index in the
 * cur*Position fields and update both the display model and the working copy. Saving calls
 * submitUserInfo, which compares the working copy with the cached user and sends only the fields
 * that differ. The email and mobile OTP requests report the returned pinId, or an error, through
 * their own LiveData.
 */
package com.valmera.projectsea.membership.al.personalinfo

import android.app.Application
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.api.api.al.request.ALUpdateMemberProfileRequest
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.appflow.gotoeditprofile.GotoEditProfileUseCase
import com.valmera.projectsea.base.appflow.model.al.ALAgeRange
import com.valmera.projectsea.base.appflow.model.al.ALCountry
import com.valmera.projectsea.base.appflow.model.al.ALSalutation
import com.valmera.projectsea.base.content.GlobalALData
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.OneLoginUserManager
import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.ErrorType
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.editprofileitem.OneAppEditProfileItemDisplayModel
import com.valmera.projectsea.base.ui.editprofileitem.OneAppEditProfileItemType
import com.valmera.projectsea.base.ui.editprofileitem.VerifyStatus
import com.valmera.projectsea.base.ui.edittext.OneAppButtonType
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel
import com.valmera.projectsea.base.utils.combine
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.getResColor
import com.valmera.projectsea.base.utils.getValidDaysByMonth
import com.valmera.projectsea.base.utils.isValidBirthDayMonthRange
import com.valmera.projectsea.base.utils.isValidBirthDayRange
import com.valmera.projectsea.base.utils.isValidBirthMonthRange
import com.valmera.projectsea.base.utils.toDate
import com.valmera.projectsea.base.utils.toDateStr
import com.valmera.projectsea.base.utils.toHighlightedSpannableString
import com.valmera.projectsea.base.utils.mall.OneAppUtil
import com.valmera.projectsea.membership.R
import com.valmera.projectsea.membership.al.personalinfo.adapter.PersonInfoALAddressType
import com.valmera.projectsea.membership.al.personalinfo.adapter.PersonalInfoALAddressItem
import com.valmera.projectsea.membership.al.personalinfo.editemail.viewmodel.EmailALError
import com.valmera.projectsea.membership.al.personalinfo.editmobile.viewmodel.MobileALError
import com.valmera.projectsea.membership.common.update_password.UpdateProfileReconsentManager
import com.valmera.projectsea.membership.ui.model.PersonalInfoPickerBirthDay
import com.valmera.projectsea.membership.usecase.PersonalInfoUseCase
import kotlinx.coroutines.launch
import retrofit2.HttpException
import timber.log.Timber
import java.net.HttpURLConnection

/**
 * The screen's state lives in public LiveData fields that the view observes, and picker or button
 * events come back through the update* and request* methods; updateProfileReconsentManager is
 * asked to re-check consent after a refresh or a save.
 */
class PersonalInfoALViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val personalInfoUseCase: PersonalInfoUseCase,
    private val gotoEditProfileUseCase: GotoEditProfileUseCase,
    val updateProfileReconsentManager: UpdateProfileReconsentManager
) : BaseViewModel(application, schedulerProvider) {

    /**
     * Receives Result.OnError from a failed refresh, a failed OTP request or a failed save, and
     * from an OTP success whose pinId is missing or 0; it is set through value, not posted.
     */
    val errorLiveData = MutableLiveData<Result<Unit>>()

    /**
     * Posted true only after the profile update call succeeds in submitUserInfo; the path where
     * nothing changed does not post it.
     */
    val isSuccessComplete = SingleLiveData<Boolean>()

    /**
     * Relays taps on the migration button to buttonClickLiveData, leaving it to the observer to
     * act.
     */
    val listener = object : OneAppButtonDisplayModel.OneAppButtonClickListener {
        override fun onButtonClick() {
            buttonClickLiveData.postValue(true)
        }
    }

    /**
     * Created on first access, which at the latest happens on the first click relayed by listener.
     */
    val buttonClickLiveData by lazy { SingleLiveData<Boolean>() }

    /**
     * Starts enabled with its label and tracking action; nothing in this class changes this model
     * afterwards.
     */
    private val mutableBtnLiveData = MutableLiveData(
        OneAppButtonDisplayModel(
            displayStr = getAppString("v5_al_member_profile_info_migrate_to_one_login_button"),
            status = OneAppButtonStatus.ENABLE,
            userAction = "button_personalInfo_migrate"
        )
    )
    /**
     * Read-only view of the migration button model, exposed to the screen.
     */
    val btnLiveData: LiveData<OneAppButtonDisplayModel> = mutableBtnLiveData

    /**
     * Calendar months 1 to 12. A month's picker index is month minus one, and updateBirthMonth
     * uses the list size to reject out-of-range indexes.
     */
    private val months by lazy {
        listOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12)
    }

    /**
     * Read once when the ViewModel is built; if the app data is not loaded yet, the list stays
     * empty for this instance.
     */
    private val salutationList: List<ALSalutation> = GlobalALData.appDataLiveData.value?.alSalutationList ?: listOf()
    /**
     * Snapshot taken at construction. Its order defines the age-range picker indexes, and an empty
     * list makes updateAgeRange ignore every index.
     */
    private val ageGroupList: List<ALAgeRange> = GlobalALData.appDataLiveData.value?.alAgeRangeList ?: listOf()
    /**
     * Country snapshot, also taken once; its order defines the place-of-residence picker indexes
     * used by updatePlaceOfResidence.
     */
    private val countryList: List<ALCountry> = GlobalALData.countryList

    /**
     * hasBirthDay is set by refreshEditState and cleared by updateBirthMonth when the chosen day
     * no longer fits; this class only ever sets hasBirthMonth to true, in getUserInfo.
     */
    val hasBirthDay = MutableLiveData(false)
    val hasBirthMonth = MutableLiveData(false)
    /**
     * Raised when a request subscribes; the OTP requests lower it in doFinally, while the refresh
     * and save paths lower it only in their error handlers.
     */
    val loadingLiveData = MutableLiveData<Boolean>()

    /**
     * A null value is treated as false by isEditMode; the combined field LiveData below also take
     * this flag as a source.
     */
    val isEditModeLiveData = MutableLiveData<Boolean>(false)
    /**
     * Working copy of the editable profile with every field held as text. The pickers write into
     * it, and submitUserInfo compares it against ALUserManager's user. getUserInfo fills it by
     * posting, so value stays unchanged until that post is dispatched; copy calls made on a null
     * value give null.
     */
    private val mutableRawUserLiveData = MutableLiveData<PersonalInfoALData>()
    val rawUserLiveData: LiveData<PersonalInfoALData> = mutableRawUserLiveData

    /**
     * Carries the non-zero pinId returned by the email OTP request.
     */
    val onRequestEmailSMSCodeLiveData = SingleLiveData<Int>()
    /**
     * Carries the non-zero pinId returned by the mobile OTP request.
     */
    private val mutableOnRequestMobileSMSCodeLiveData = SingleLiveData<Int>()
    val onRequestMobileSMSCodeLiveData: LiveData<Int> = mutableOnRequestMobileSMSCodeLiveData
    /**
     * Set to true in getUserInfo when the user's age-range code matches an entry of ageGroupList;
     * this class does not reset it.
     */
    var hasAgeGroup = false

    //编辑用户Data
    private val mutableSalutationLiveData = MutableLiveData(
        OneAppEditTextDisplayModel(
            buttonType = OneAppButtonType.DISPLAY,
            label = getAppString("v5_al_member_profile_info_salutation_title"),
            hint = getAppString("v5_al_member_profile_info_salutation_empty_placeholder"),
            userAction = "text_personalInfo_salutation"
        )
    )
    /**
     * The mapping ignores the edit-mode value and passes the salutation model through; if that
     * model is null, a label-only display model is emitted instead.
     */
    val salutationLiveData: LiveData<OneAppEditTextDisplayModel> = combine(mutableSalutationLiveData, isEditModeLiveData) { salutationData, _ ->
        salutationData ?: OneAppEditTextDisplayModel(
            buttonType = OneAppButtonType.DISPLAY,
            label = getAppString("v5_al_member_profile_info_salutation_title")
        )
    }

    /**
     * Filled as it is from user.firstName in getUserInfo, which may be null; unlike the Chinese
     * names, it gets no placeholder.
     */
    private val mutableFirstNameLiveData = MutableLiveData(
        OneAppEditTextDisplayModel(
            buttonType = OneAppButtonType.DISPLAY,
            label = getAppString("v4_al_member_profile_info_firstName_title"),
            userAction = "text_personalInfo_firstNameEn"
        )
    )
    val firstNameLiveData: LiveData<OneAppEditTextDisplayModel> = mutableFirstNameLiveData

    private val mutableLastNameLiveData = MutableLiveData(
        OneAppEditTextDisplayModel(
            buttonType = OneAppButtonType.DISPLAY,
            label = getAppString("v4_al_member_profile_info_lastName_title"),
            userAction = "text_personalInfo_lastNameEn"
        )
    )
    val lastNameLiveData: LiveData<OneAppEditTextDisplayModel> = mutableLastNameLiveData

    /**
     * getUserInfo puts the shared empty placeholder here when the Chinese first name is null or
     * empty, and the same rule applies to the Chinese last name below.
     */
    private val mutableFirstNameChiLiveData = MutableLiveData(
        OneAppEditTextDisplayModel(
            buttonType = OneAppButtonType.DISPLAY,
            label = getAppString("v4_al_member_profile_info_chineseFirstName_title"),
            displayUserAction = "text_personalInfo_firstNameZh",
            userAction = "input_personalInfo_firstNameZh"
        )
    )
    val firstNameChiLiveData: LiveData<OneAppEditTextDisplayModel> = mutableFirstNameChiLiveData

    private val mutableLastNameChiLiveData = MutableLiveData(
        OneAppEditTextDisplayModel(
            buttonType = OneAppButtonType.DISPLAY,
            label = getAppString("v4_al_member_profile_info_chineseLastName_title"),
            displayUserAction = "text_personalInfo_lastNameZh",
            userAction = "input_personalInfo_lastNameZh"
        )
    )

    val lastNameChiLiveData: LiveData<OneAppEditTextDisplayModel> = mutableLastNameChiLiveData


    /**
     * Fired by the mobile row's verify action, which is wired in mutableMobileLiveData.
     */
    val onClickMobileVerifyEditEvent by lazy { SingleLiveData<Boolean>() }

    /**
     * Type, hint, icon and click action are replaced by updateBirthMonthEditMode; getUserInfo and
     * updateBirthMonth set the shown month text.
     */
    private val mutableBirthMonthLiveData = MutableLiveData(
        OneAppEditTextDisplayModel(
            buttonType = OneAppButtonType.DISPLAY,
            label = getAppString("v5_al_member_profile_info_birth_month_title"),
            userAction = "button_personalInfo_birthMonth"
        )
    )

    /**
     * Passes the month model through unchanged, falling back to a label-only model when it is
     * null.
     */
    val birthMonthLiveData: LiveData<OneAppEditTextDisplayModel> = combine(mutableBirthMonthLiveData, isEditModeLiveData) { birthMonthData, _ ->
        birthMonthData ?: OneAppEditTextDisplayModel(
            buttonType = OneAppButtonType.DISPLAY,
            label = getAppString("v5_al_member_profile_info_birth_month_title")
        )
    }

    private val mutableBirthDayLiveData = MutableLiveData(
        OneAppEditTextDisplayModel(
            buttonType = OneAppButtonType.DISPLAY,
            label = getAppString("v5_al_member_profile_info_birth_day_title"),
            userAction = "button_personalInfo_birthDay"
        )
    )

    // In edit mode the title highlights its "optional" part
    val birthDayLiveData: LiveData<OneAppEditTextDisplayModel> = combine(mutableBirthDayLiveData, isEditModeLiveData) { birthDayData, isEditMode ->
        birthDayData?.copy(
            title = if (isEditMode == true) {
                // In edit mode the full title is shown with its optional sub-phrase drawn in the
                // neutral colour.
                getAppString("v5_al_member_profile_info_edit_birth_day_title").toHighlightedSpannableString(
                    getAppString("v5_al_member_profile_info_edit_birth_day_optional_title"),
                    ForegroundColorSpan(
                        getResColor(
                            getApplication(),
                            R.color.common_neutral_3
                        )
                    )
                )
            } else {
                // Outside edit mode, and also while the flag is null, the plain day title is used.
                getAppString("v5_al_member_profile_info_birth_day_title")
            }
        ) ?: OneAppEditTextDisplayModel(
            buttonType = OneAppButtonType.DISPLAY,
            label = getAppString("v5_al_member_profile_info_birth_day_title")
        )
    }

    /**
     * Posted by the birth-day row's click action, but only when that action was built in edit
     * mode.
     */
    val onClickBirthDayEvent by lazy { SingleLiveData<Boolean>() }

    val onClickBirthMonthEvent by lazy { SingleLiveData<Boolean>() }

    val onClickEmailVerifyEditEvent by lazy { SingleLiveData<Boolean>() }

    /**
     * The same entry point both enters edit mode and saves. When already editing, it acts as save
     * and first requires a birth month: an empty value, or the edit placeholder text, counts as no
     * month, fires popupMonthCannotNullEvent and leaves edit mode on. Otherwise it enters edit
     * mode and reshapes the field models.
     */
    fun setEditMode() {
        if (isEditMode()) {
            // The month is null here when refreshEditState found no valid stored month, because
            // updateBirthMonthEditMode clears inputValue for an invalid month.
            if (mutableBirthMonthLiveData.value?.inputValue.isNullOrEmpty() || mutableBirthMonthLiveData.value?.inputValue == getAppString(
                    "v5_al_member_profile_info_edit_birth_month_placeholder"
                )
            ) {
                popupMonthCannotNullEvent.value = true
                return
            }
            submitUserInfo()
        } else {
            // The mode must be set first: refreshEditState reads isEditMode() to decide each
            // field's layout, and updateEditMode sets the value synchronously.
            updateEditMode(true)
            refreshEditState()
        }
    }

    /**
     * In edit mode the day row becomes a pop-up picker with a calendar icon and the edit hint;
     * otherwise it is display-only with the empty-placeholder hint. The onClick lambda captures
     * the isEditMode argument rather than reading the live flag when clicked.
     */
    fun updateBirthDayEditMode(isEditMode: Boolean) {
        mutableBirthDayLiveData.postValue(mutableBirthDayLiveData.value?.copy(
            type = if (isEditMode) OneAppButtonType.POP_UP else OneAppButtonType.DISPLAY,
            hint = if (isEditMode) getAppString("v5_al_member_profile_info_edit_birth_day_placeholder") else getAppString(
                "v4_al_member_profile_info_empty_placeholder"
            ),
            inputValue = if (isEditMode) {
                // Drops the display placeholder text so the edit hint shows; a real day value is
                // kept. For example, "–" style placeholder text becomes null, while a formatted
                // day stays.
                if (mutableBirthDayLiveData.value?.inputValue != getAppString("v4_al_member_profile_info_empty_placeholder"))
                    mutableBirthDayLiveData.value?.inputValue
                else null
            } else {
                // Outside edit mode the current value is kept as it is, including the placeholder.
                mutableBirthDayLiveData.value?.inputValue
            },
            rightIcon = if (isEditMode) AssetFile.Image(
                lightName = "K11oneapp_gen_calendar_grey"
            ) else {
                null
            },
            onClick = {
                if (isEditMode) {
                    onClickBirthDayEvent.postValue(true)
                }
            }
        ))
    }

    /**
     * The mobile row starts display-only with a verify action; refreshMobileDisplay sets its
     * content and status, and refreshEditState switches its type.
     */
    private val mutableMobileLiveData = MutableLiveData(
        OneAppEditProfileItemDisplayModel(
            type = OneAppEditProfileItemType.DISPLAY_WITH_VERIFY,
            title = getAppString("v4_al_member_profile_info_mobileNumber_title"),
            needVerify = true,
            onVerifyClick = { onClickMobileVerifyEditEvent.postValue(true) },
            contentDescription = "text_personalInfo_mobile"
        )
    )
    val mobileLiveData: LiveData<OneAppEditProfileItemDisplayModel> = mutableMobileLiveData

    /**
     * The email row starts display-only with a verify action; getUserInfo and updateEmail set its
     * content and verification status.
     */
    private val mutableEmailLiveData = MutableLiveData(
        OneAppEditProfileItemDisplayModel(
            type = OneAppEditProfileItemType.DISPLAY_WITH_VERIFY,
            title = getAppString("v4_al_member_profile_info_email_title"),
            needVerify = true,
            onVerifyClick = { onClickEmailVerifyEditEvent.postValue(true) },
            contentDescription = "text_personalInfo_email"
        )
    )
    val emailLiveData: LiveData<OneAppEditProfileItemDisplayModel> = mutableEmailLiveData

    /**
     * The text comes only from apiUser.gender in getUserInfo; there is no picker for it here.
     */
    private val mutableGenderLiveData = MutableLiveData(
        OneAppEditTextDisplayModel(
            buttonType = OneAppButtonType.DISPLAY,
            label = getAppString("v5_al_member_profile_info_gender_title"),
            userAction = "text_personalInfo_gender"
        )
    )
    val genderLiveData: LiveData<OneAppEditTextDisplayModel> = mutableGenderLiveData

    /**
     * The click handler checks edit mode when the row is clicked, so the same model works in both
     * modes.
     */
    private val mutableAgeRangeLiveData = MutableLiveData(
        OneAppEditTextDisplayModel(
            buttonType = OneAppButtonType.DISPLAY,
            label = getAppString("v4_al_member_profile_info_ageRange_title"),
            onButtonClick = {
                if (isEditMode()) {
                    onClickAgeRangeEvent.postValue(true)
                }
            },
            displayUserAction = "text_personalInfo_ageRange",
            userAction = "button_personalInfo_ageRange"
        )
    )
    /**
     * Passes the age-range model through, with a label-only fallback when it is null.
     */
    val ageRangeLiveData: LiveData<OneAppEditTextDisplayModel> = combine(mutableAgeRangeLiveData, isEditModeLiveData) { ageRangeData, _ ->
        ageRangeData ?: OneAppEditTextDisplayModel(
            buttonType = OneAppButtonType.DISPLAY,
            label = getAppString("v4_al_member_profile_info_ageRange_title")
        )
    }

    /**
     * The picker opens only in edit mode and only when OneLoginUserManager reports a login.
     */
    private val mutablePlaceResidenceLiveData = MutableLiveData(
        OneAppEditTextDisplayModel(
            buttonType = OneAppButtonType.DISPLAY,
            onButtonClick = {
                if (isEditMode() && isOneLogin()) {
                    onClickPlaceOfResidenceEditEvent.postValue(true)
                }
            },
            label = getAppString("v5_al_member_profile_info_place_of_residence_title"),
            displayUserAction = "text_personalInfo_residence",
            userAction = "button_personalInfo_residence"
        )
    )

    val placeResidenceLiveData: LiveData<OneAppEditTextDisplayModel> = combine(mutablePlaceResidenceLiveData, isEditModeLiveData) { placeResidenceData, _ ->
        placeResidenceData ?: OneAppEditTextDisplayModel(
            buttonType = OneAppButtonType.DISPLAY,
            label = getAppString("v5_al_member_profile_info_place_of_residence_title")
        )
    }

    /**
     * Picker positions. curCountryPosition and curAgeGroupPosition are indexes into countryList
     * and ageGroupList.
     */
    var curCountryPosition = 0
    var curAgeGroupPosition = 0
    /**
     * curMonthPosition is month minus one, so its default of 0 makes getDays use January.
     * curDayPosition indexes getDaysDisplay, whose entry 0 is the empty choice; if the day list
     * starts at day 1, day d sits at index d.
     */
    var curMonthPosition = 0
    var curDayPosition = 0

    val onClickAgeRangeEvent by lazy { SingleLiveData<Boolean>() }

    val onClickMobileEditEvent by lazy { SingleLiveData<Boolean>() }

    val onClickEmailEditEvent by lazy { SingleLiveData<Boolean>() }

    val onClickPlaceOfResidenceEditEvent by lazy { SingleLiveData<Boolean>() }

    /**
     * Built by getUserInfo as a TITLE row followed by an ADDRESS row for each accepted property;
     * refreshEditState rebuilds the rows with the current edit mode.
     */
    private val mutableAddressListLiveData = MutableLiveData<List<PersonalInfoALAddressItem>>()
    val addressListLiveData: LiveData<List<PersonalInfoALAddressItem>> = mutableAddressListLiveData

    /**
     * Its input stays empty until getUserInfo finds a verified network office.
     */
    private val mutableNeworkAddressLiveData = MutableLiveData(
        OneAppEditTextDisplayModel(
            buttonType = OneAppButtonType.DISPLAY,
            label = getAppString("v4_al_member_profile_info_neworkAddr_title")
        )
    )
    val neworkAddressLiveData: LiveData<OneAppEditTextDisplayModel> = mutableNeworkAddressLiveData

    /**
     * The CIAM user value is ignored. The result is true only when the edit flag is exactly false,
     * so the button hides while editing.
     */
    val isShowMigrationButton: LiveData<Boolean> = combine(OneLoginUserManager.ciamUserLiveData, isEditModeLiveData) { _, isEditMode ->
        isEditMode == false
    }

    /**
     * Fired when a save is attempted without a birth month.
     */
    val popupMonthCannotNullEvent by lazy { SingleLiveData<Boolean>() }

    /**
     * Names in list order, so a picker index maps directly to ageGroupList for updateAgeRange.
     */
    fun getAgeGroupPickerList(): List<String> {
        return ArrayList<String>(ageGroupList.size).apply {
            ageGroupList.forEach {
                add(it.name)
            }
        }
    }

    /**
     * Names in countryList order, so a picker index can be passed to updatePlaceOfResidence as it
     * is.
     */
    fun getCountryPickerList(): List<String> {
        return ArrayList<String>(countryList.size).apply {
            countryList.forEach {
                add(it.name)
            }
        }
    }

    /**
     * Converts the zero-based curMonthPosition to a month number, so position 1 asks for
     * February's days.
     */
    fun getDays(): List<String> {
        return getValidDaysByMonth(curMonthPosition + 1)
    }

    fun init() {

    }

    /**
     * Does nothing if no user is cached. Otherwise it rebuilds the working copy and every field
     * model from ALUserManager, mostly by posting. For example, a null birthdayMonth becomes the
     * text "null" in the working copy, which toIntOrNull later reads back as null.
     */
    fun getUserInfo() {
        val user = ALUserManager.userLiveData.value ?: return
        mutableRawUserLiveData.postValue(
            PersonalInfoALData(
                salutation = user.salutation ?: "",
                salutationName = user.salutationName ?: "",
                firstName = user.firstName ?: "",
                lastName = user.lastName ?: "",
                firstNameChi = user.chineseFirstName ?: "",
                lastNameChi = user.chineseLastName ?: "",
                birthdayMonth = user.birthdayMonth.toString(),
                birthdayDay = user.birthdayDay.toString(),
                mobileVerified = user.mobileVerified,
                emailVerified = user.emailVerified,
                mobile = user.countryCode + " " + user.mobile,
                email = user.email ?: "",
                ageRange = user.ageRange ?: "",
                placeOfResidence = user.placeOfResidence,
                memberId = user.memberId.toString(),
                mobileCountryCode = user.countryCode ?: "",
                rawMobile = user.mobile ?: ""
            )
        )

        // A missing salutation name is shown as an empty string rather than the placeholder.
        mutableSalutationLiveData.postValue(
            mutableSalutationLiveData.value?.copy(inputValue = user.salutationName ?: "")
        )

        mutableFirstNameLiveData.postValue(mutableFirstNameLiveData.value?.copy(inputValue = user.firstName))

        mutableLastNameLiveData.postValue(mutableLastNameLiveData.value?.copy(inputValue = user.lastName))

        // Null or empty Chinese names fall back to the empty placeholder text.
        val chineseFirstName = user.chineseFirstName.let {
            if (!it.isNullOrEmpty()) {
                it
            } else {
                getAppString("v4_al_member_profile_info_empty_placeholder")
            }
        }
        mutableFirstNameChiLiveData.postValue(mutableFirstNameChiLiveData.value?.copy(inputValue = chineseFirstName))

        val chineseLastName = user.chineseLastName.let {
            if (!it.isNullOrEmpty()) {
                it
            } else {
                getAppString("v4_al_member_profile_info_empty_placeholder")
            }
        }
        mutableLastNameChiLiveData.postValue(mutableLastNameChiLiveData.value?.copy(inputValue = chineseLastName))

        // Also decides whether a pending mobile edit request is shown instead of the current
        // number.
        refreshMobileDisplay()

        // The status comes from user.emailVerified here, while updateEmail reads
        // apiUser.emailVerified.
        mutableEmailLiveData.postValue(
            mutableEmailLiveData.value?.copy(
                content = user.email,
                verifyStatus = VerifyStatus.getVerifyStatusByEmail(
                    user.emailVerified ?: false
                )
            )
        )
        // Only a valid month moves the picker; for example, month 3 sets curMonthPosition to 2.
        if (isValidBirthMonth(user.birthdayMonth ?: -1)) {
            hasBirthMonth.value = true
            curMonthPosition = (user.birthdayMonth ?: -1) - 1
        }
        // Reads hasBirthMonth, which was set synchronously just above; month 3 shows
        // getMonthsDisplay()[2].
        mutableBirthMonthLiveData.postValue(mutableBirthMonthLiveData.value?.copy(
            inputValue = if (hasBirthMonth.value == false) {
                getAppString("v4_al_member_profile_info_empty_placeholder")
            } else {
                val monthList = getMonthsDisplay()
                monthList.getOrNull((user.birthdayMonth ?: -1) - 1)
                    ?: getAppString("v4_al_member_profile_info_empty_placeholder")
            }
        ))
        var dayValid = false
        // A day counts as valid when the month and day fit together, or when the month itself is
        // out of range but the day alone is in range. In the second case, for example, no month
        // with day 12 still shows day 12.
        if (isValidBirthMonthDay(user.birthdayMonth ?: -1, user.birthdayDay ?: -1) || (!isValidBirthMonthRange(user.birthdayMonth ?: -1) && isValidBirthDayRange(user.birthdayDay ?: -1))) {
            // Stored as the day number itself, because getDaysDisplay keeps the empty choice at
            // index 0.
            curDayPosition = user.birthdayDay ?: -1
            dayValid = true
        }
        mutableBirthDayLiveData.postValue(mutableBirthDayLiveData.value?.copy(
            inputValue = if (!dayValid) {
                getAppString("v4_al_member_profile_info_empty_placeholder")
            } else {
                // getDaysDisplay depends on curMonthPosition, so this must run after the month
                // block above has set it.
                getDaysDisplay().getOrNull(user.birthdayDay ?: -1)?.dayUIDisplay
                    ?: getAppString("v4_al_member_profile_info_empty_placeholder")
            }
        ))
        // "M" and "F" map to the localized labels; any other value, including null, shows the
        // placeholder.
        mutableGenderLiveData.postValue(genderLiveData.value?.copy(
            inputValue = when (user.apiUser?.gender) {
                "M" -> {
                    getAppString("v5_al_member_profile_info_gender_male")
                }
                "F" -> {
                    getAppString("v5_al_member_profile_info_gender_female")
                }
                else -> {
                    getAppString("v4_al_member_profile_info_empty_placeholder")
                }
            }
        ))

        // Every entry is checked, so if several share the user's code, the last match decides the
        // name and the position.
        var ageRangeName = getAppString("v4_al_member_profile_info_empty_placeholder")
        ageGroupList.forEach { range ->
            if (range.code == user.ageRange) {
                ageRangeName = range.name
                hasAgeGroup = true
                curAgeGroupPosition = ageGroupList.indexOf(range)
            }
        }
        mutableAgeRangeLiveData.postValue(mutableAgeRangeLiveData.value?.copy(
            inputValue = ageRangeName
        ))

        // Same lookup for the country code; with no match, the placeholder stays and
        // curCountryPosition keeps its earlier value.
        var placeOfResidence = getAppString("v4_al_member_profile_info_empty_placeholder")
        countryList.forEach { country ->
            if (country.code == user.placeOfResidence) {
                placeOfResidence = country.name
                curCountryPosition = countryList.indexOf(country)
            }
        }

        mutablePlaceResidenceLiveData.postValue(mutablePlaceResidenceLiveData.value?.copy(
            inputValue = placeOfResidence
        ))

        val propertyList: MutableList<PersonalInfoALAddressItem> = mutableListOf()
        // Only properties that are neither under validation nor rejected are listed, in reverse
        // order. Each one yields a title row, then an address row. The first title uses its own
        // string; later ones format their 1-based number, so the third property is titled with
        // "3".
        user.propertyList.filter { it.isUnderValidate == false && it.isRejected == false }.reversed().forEachIndexed { index, property ->
            propertyList.add(
                PersonalInfoALAddressItem(
                    PersonInfoALAddressType.TITLE,
                    if (index == 0) getAppString("v4_al_member_profile_info_residentialAddr_first_title") else String.format(getAppString("v4_al_member_profile_info_residentialAddr_more_title"), (index + 1).toString()),
                    false
                )
            )
            propertyList.add(
                PersonalInfoALAddressItem(
                    PersonInfoALAddressType.ADDRESS,
                    property.displayName + ", " + property.displayAddress,
                    false
                )
            )
        }
        // Set synchronously, unlike the posted fields, so refreshEditState can map this list right
        // away.
        mutableAddressListLiveData.value = propertyList

        // Shown only when the office is verified; otherwise the model keeps whatever it held
        // before.
        user.networkOffice?.takeIf { it.isVerified == true }?.apply {
            mutableNeworkAddressLiveData.value = mutableNeworkAddressLiveData.value?.copy(
                inputValue = "$companyName, $towerName, $towerAddress"
            )
        }
    }

    /**
     * Fetches the profile, stores it in ALUserManager and only then calls getUserInfo, which reads
     * from that manager, so the order matters; a consent re-check follows. On failure it lowers
     * loading and reports the mapped error.
     */
    fun refreshGetUserInfo() {
        addToDisposable(
            gotoEditProfileUseCase.getALUserInfo()
                .compose(applySingleSchedulers())
                .doOnSubscribe {
                    loadingLiveData.postValue(true)
                }
                .doFinally {
                }
                .subscribe({
                    ALUserManager.updateUserData(it)
                    getUserInfo()
                    viewModelScope.launch {
                        // Runs in viewModelScope, so it is cancelled together with the ViewModel.
                        updateProfileReconsentManager.requestReconsentChecking(AppStyle.AL, UpdateProfileReconsentManager.RC_UPDATE_PROFILE_SUCCESS_RECONSENT)
                    }
                }, {
                    loadingLiveData.postValue(false)
                    errorLiveData.value = Result.OnError(BasicErrorHandler().extraError(it))
                })
        )
    }

    /**
     * Requests an OTP for the email cached in ALUserManager, or for an empty string when none is
     * cached.
     */
    fun requestEmailOTPCode() {
        addToDisposable(
            personalInfoUseCase.updateALEmailOTP(
                ALUserManager.userLiveData.value?.email ?: ""
            )
                .compose(applySingleSchedulers())
                .doOnSubscribe {
                    loadingLiveData.postValue(true)
                }
                .doFinally {
                    loadingLiveData.postValue(false)
                }
                .subscribe({
                    // A missing pinId or a pinId of 0 is treated as a failed request. Any other
                    // value is passed on.
                    if (it.pinId == null || it.pinId == 0) {
                        errorLiveData.value = Result.OnError(Error.getGeneralSystemError())
                    } else {
                        onRequestEmailSMSCodeLiveData.postValue(it.pinId!!)
                    }
                }, {
                    // Mapping for HTTP errors: 500 shows a general error with the exception
                    // message; 417 whose custom code marks the email as already registered shows
                    // that message, and other custom codes show the exception message; 400 shows
                    // the invalid-email text. With 417, if the mapped type is not
                    // ErrorType.Custom, no error is emitted.
                    Timber.e(it)
                    val result = ALErrorHandler().extraError(it)
                    if (it is HttpException) {
                        when (it.code()) {
                            500 ->
                                errorLiveData.value = Result.OnError(
                                    Error.getGeneralSystemError(
                                        it.message ?: ""
                                    )
                                )
                            417 -> {
                                (result.type as? ErrorType.Custom)?.let { customType ->
                                    val errorCode = customType.code
                                    when {
                                        errorCode == EmailALError.REGISTERED1.errorCode || errorCode == EmailALError.REGISTERED2.errorCode || errorCode == EmailALError.REGISTERED3.errorCode ->
                                            errorLiveData.value = Result.OnError(
                                                Error.getGeneralSystemError(
                                                    getAppString(
                                                        "v4_al_member_profile_info_editEmail_error_alreadyRegistered"
                                                    ))
                                            )
                                        else -> errorLiveData.value =
                                            Result.OnError(
                                                Error.getGeneralSystemError(
                                                    it.message ?: ""
                                                )
                                            )
                                    }
                                }
                            }
                            // Bad request is treated as an invalid email address.
                            HttpURLConnection.HTTP_BAD_REQUEST -> {
                                errorLiveData.value = Result.OnError(
                                    Error.getGeneralSystemError(
                                        getAppString(
                                            "v4_al_member_profile_info_editEmail_error_invalid"
                                        )
                                    )
                                )
                            }
                            else -> errorLiveData.value = Result.OnError(Error.getGeneralSystemError())
                        }
                    } else {
                        // Errors that are not HTTP errors pass on the mapping from ALErrorHandler
                        // unchanged.
                        errorLiveData.value = Result.OnError(result)
                    }
                })
        )
    }

    /**
     * Same flow as the email request, but for the cached country code and mobile. There is no 500
     * branch, so a 500 falls to the general error, and a 417 with an unrecognized custom code
     * passes on the mapped result.
     */
    fun requestMobileOTPCode() {
        addToDisposable(
            personalInfoUseCase.updateALMobileOTP(
                ALUserManager.userLiveData.value?.countryCode ?: "",
                ALUserManager.userLiveData.value?.mobile ?: ""
            )
                .compose(applySingleSchedulers())
                .doOnSubscribe {
                    loadingLiveData.postValue(true)
                }
                .doFinally {
                    loadingLiveData.postValue(false)
                }
                .subscribe({
                    if (it.pinId == null || it.pinId == 0) {
                        errorLiveData.value = Result.OnError(Error.getGeneralSystemError())
                    } else {
                        mutableOnRequestMobileSMSCodeLiveData.postValue(it.pinId!!)
                    }
                }, {
                    Timber.e(it)
                    val result = ALErrorHandler().extraError(it)
                    if (it is HttpException) {
                        when (it.code()) {
                            417 -> {
                                (result.type as? ErrorType.Custom)?.let { customType ->
                                    val errorCode = customType.code
                                    when {
                                        // The three codes show the already-registered mobile
                                        // message; any other custom code keeps the handler's
                                        // mapping.
                                        errorCode == MobileALError.REGISTER1.errorCode || errorCode == MobileALError.REGISTER2.errorCode || errorCode == MobileALError.REGISTER3.errorCode ->
                                            errorLiveData.value = Result.OnError(
                                                Error.getGeneralSystemError(
                                                    getAppString(
                                                        "v4_al_member_profile_info_editMobileNumber_error_alreadyRegistered"
                                                    ))
                                            )
                                        else -> errorLiveData.value = Result.OnError(result)
                                    }
                                }
                            }
                            // Bad request is treated as an invalid mobile number.
                            HttpURLConnection.HTTP_BAD_REQUEST -> {
                                errorLiveData.value = Result.OnError(
                                    Error.getGeneralSystemError(
                                        getAppString(
                                            "v4_al_member_profile_info_editMobileNumber_error_invalid"
                                        )
                                    )
                                )
                            }
                            else -> errorLiveData.value = Result.OnError(Error.getGeneralSystemError())
                        }
                    } else {
                        errorLiveData.value = Result.OnError(result)
                    }
                })
        )
    }



    /**
     * A null flag counts as not editing.
     */
    fun isEditMode(): Boolean {
        return isEditModeLiveData.value == true
    }

    /**
     * Chooses the update endpoint in submitUserInfo and gates the place-of-residence picker.
     */
    fun isOneLogin(): Boolean {
        return OneLoginUserManager.isLogin()
    }

    /**
     * Sets the flag synchronously, so isEditMode() reflects the change right after this call.
     */
    fun updateEditMode(isEditMode: Boolean) {
        isEditModeLiveData.value = isEditMode
    }

    /**
     * Mobile and email show the edit layout only in edit mode.
     */
    fun refreshEditState() {
        //mobile status
        mutableMobileLiveData.postValue(
            mutableMobileLiveData.value?.copy(
                type = if (isEditMode()) OneAppEditProfileItemType.EDIT else OneAppEditProfileItemType.DISPLAY_WITH_VERIFY,
                onEditClick = { if (isEditMode()) onClickMobileEditEvent.postValue(true) }
            )
        )

        // The month becomes a picker only in edit mode and only when the working copy has no valid
        // month; a valid saved month stays display-only. This reads rawUserLiveData, so it depends
        // on getUserInfo's post having been dispatched.
        updateBirthMonthEditMode(isEditMode() && !isValidBirthMonth(rawUserLiveData.value?.birthdayMonth?.toIntOrNull() ?: -1), rawUserLiveData.value?.birthdayMonth?.toIntOrNull() ?: -1)

        // Outside edit mode this stays false, so the day row is set to display-only.
        var showPopUpBirthDayButton = false
        if (isEditMode()) {
            // In edit mode the day picker is offered only when the stored month and day do not
            // form a valid pair; for example, month 4 with day 12, if both are valid, stays
            // display-only.
            showPopUpBirthDayButton = !isValidBirthMonthDay(
                rawUserLiveData.value?.birthdayMonth?.toIntOrNull() ?: -1, rawUserLiveData.value?.birthdayDay?.toIntOrNull() ?: -1)
        }

        updateBirthDayEditMode(showPopUpBirthDayButton)

        // True whenever the day row is not a picker, which includes every call made outside edit
        // mode.
        hasBirthDay.value = !showPopUpBirthDayButton

        //email status
        mutableEmailLiveData.postValue(mutableEmailLiveData.value?.copy(
            type = if (isEditMode()) OneAppEditProfileItemType.EDIT else OneAppEditProfileItemType.DISPLAY_WITH_VERIFY,
            onEditClick = { if (isEditMode()) onClickEmailEditEvent.postValue(true) }
        ))

        //address
        val addressList = mutableAddressListLiveData.value
        // Each row is rebuilt with its third argument set to the current edit mode, where
        // getUserInfo() builds them with false.
        mutableAddressListLiveData.value = addressList?.map {
            PersonalInfoALAddressItem(
                it.itemType,
                it.name,
                isEditMode()
            )
        }
    }

    /**
     * All three utility checks must pass: the month range, the day range, and whether the day fits
     * the month.
     */
    fun isValidBirthMonthDay(month: Int, day: Int): Boolean {
        return isValidBirthMonthRange(month) && isValidBirthDayRange(day) && isValidBirthDayMonthRange(day, month)
    }

    /**
     * Only the month range is checked, with no tie to any day.
     */
    fun isValidBirthMonth(month: Int): Boolean {
        return isValidBirthMonthRange(month)
    }

    /**
     * Reads the day through getDaysDisplay for the current month. The empty entry at index 0 has
     * "" as its value, so that position yields -1 as the day.
     */
    fun isSelectedDayValid(): Boolean {
        val month = curMonthPosition + 1
        val day = getDaysDisplay().getOrNull(curDayPosition)?.dayValue?.toIntOrNull() ?: -1
        return isValidBirthDayMonthRange(day, month)
    }

    /**
     * Each month is turned into a date in a fixed year and formatted with the localized month
     * pattern; a date that fails to parse gives an empty label at that index, so indexes still
     * line up with months.
     */
    fun getMonthsDisplay(): List<String> {
        return ArrayList<String>(months.size).apply {
            months.forEach { month ->
                val monthDate = "2012-${month}-01".toDate("yyyy-MM-dd")
                val displayStr = monthDate?.toDateStr(getAppString("v5_al_member_profile_info_edit_birth_month_format")) ?: ""
                add(displayStr)
            }
        }
    }

    /**
     * Formats each valid day of the current month using a January date, which has 31 days, so any
     * day from 1 to 31 can be parsed. A leading empty choice is then inserted at index 0, which
     * shifts every real day up by one index.
     */
    fun getDaysDisplay(): List<PersonalInfoPickerBirthDay> {
        val days = getDays()
        return ArrayList<PersonalInfoPickerBirthDay>(days.size).apply {
            days.forEach { day ->
                val dayValue = day
                val dayDate = "2012-01-${dayValue}".toDate("yyyy-MM-dd")
                val displayStr = dayDate?.toDateStr(getAppString("v5_al_member_profile_info_edit_birth_day_format")) ?: ""
                add(
                    PersonalInfoPickerBirthDay(
                        dayValue,
                        displayStr
                    )
                )
            }
        }.toMutableList().apply {
            add(
                0, PersonalInfoPickerBirthDay(
                    "",
                    getAppString("v5_al_member_profile_info_birth_day_picker_empty"),
                    true
                )
            )
        }
    }

    /**
     * Indexes at or beyond the list size are ignored. A valid index updates the shown name and
     * stores the range code in the working copy.
     */
    fun updateAgeRange(ageRangeIndex: Int) {
        if (ageRangeIndex >= ageGroupList.size) {
            return
        }
        curAgeGroupPosition = ageRangeIndex
        val range = ageGroupList[ageRangeIndex]
        mutableAgeRangeLiveData.postValue(mutableAgeRangeLiveData.value?.copy(
            type = OneAppButtonType.DISPLAY,
            inputValue = range.name
        ))
        mutableRawUserLiveData.postValue(mutableRawUserLiveData.value?.copy(
            ageRange = range.code
        ))
    }

    /**
     * Index 0 picks the empty choice: the row shows the empty-picker label and the working copy's
     * birthdayDay becomes "", which submitUserInfo later parses to null.
     */
    fun updateBirthDay(dayIndex: Int) {
        if (dayIndex >= getDaysDisplay().size) {
            return
        }
        curDayPosition = dayIndex
        val birthDay = getDaysDisplay().getOrNull(dayIndex)
        mutableBirthDayLiveData.postValue(mutableBirthDayLiveData.value?.copy(
            inputValue = birthDay?.dayUIDisplay
        ))
        // Set synchronously so that isSelectedDayValid and submitUserInfo see the new day straight
        // away.
        mutableRawUserLiveData.value = mutableRawUserLiveData.value?.copy(
            birthdayDay = birthDay?.dayValue
        )
    }

    /**
     * The index is zero-based; for example, index 1 stores "2" as the month and shows
     * getMonthsDisplay()[1].
     */
    fun updateBirthMonth(monthIndex: Int) {
        if (monthIndex >= months.size) {
            return
        }
        curMonthPosition = monthIndex
        val month = monthIndex + 1
        val monthDisplay = getMonthsDisplay().getOrNull(monthIndex) ?: ""
        mutableBirthMonthLiveData.postValue(mutableBirthMonthLiveData.value?.copy(
            inputValue = monthDisplay
        ))
        // Written synchronously because isSelectedDayValid just below reads curMonthPosition, and
        // the working copy must already hold the new month.
        mutableRawUserLiveData.value = mutableRawUserLiveData.value?.copy(
            birthdayMonth = month.toString()
        )
        // The chosen day may not exist in the new month, so it is cleared
        if (!isSelectedDayValid()) {
            // Marks the day as missing so the view can prompt for a new choice.
            hasBirthDay.value = false
            mutableBirthDayLiveData.postValue(mutableBirthDayLiveData.value?.copy(
                inputValue = null
            ))
            mutableRawUserLiveData.value = mutableRawUserLiveData.value?.copy(
                birthdayDay = null
            )
        }
    }

    /**
     * Stores whichever number refreshMobileDisplay chose, either the pending request or the
     * current number, as "code number", and then leaves edit mode.
     */
    fun updateMobile() {
        val mobileRes = refreshMobileDisplay()
        val countryCode = mobileRes.first
        val mobileNumber = mobileRes.second
        mutableRawUserLiveData.postValue(mutableRawUserLiveData.value?.copy(
            mobile = "$countryCode $mobileNumber"
        ))
        isEditModeLiveData.value = false
    }

    /**
     * Out-of-range indexes are ignored; a valid one shows the country name and stores its code.
     */
    fun updatePlaceOfResidence(placeOfResidenceIndex: Int) {
        if (placeOfResidenceIndex >= countryList.size) {
            return
        }
        curCountryPosition = placeOfResidenceIndex
        val countryData = countryList[placeOfResidenceIndex]
        mutablePlaceResidenceLiveData.postValue(mutablePlaceResidenceLiveData.value?.copy(
            inputValue = countryData.name
        ))
        mutableRawUserLiveData.postValue(mutableRawUserLiveData.value?.copy(
            placeOfResidence = countryData.code
        ))
    }

    /**
     * Shows the new email with the status read from apiUser, updates the working copy and leaves
     * edit mode.
     */
    fun updateEmail(email: String?) {
        val userData = ALUserManager.userLiveData.value

        mutableEmailLiveData.postValue(mutableEmailLiveData.value?.copy(
            content = email,
            verifyStatus = VerifyStatus.getVerifyStatusByEmail(userData?.apiUser?.emailVerified ?: false)
        ))
        mutableRawUserLiveData.postValue(mutableRawUserLiveData.value?.copy(email = email))
        isEditModeLiveData.value = false
    }

    /**
     * Recomputes the mobile row from the cached user and returns the country code and number it
     * showed.
     */
    fun refreshMobileDisplay(): Pair<String, String> {
        val userData = ALUserManager.userLiveData.value
        val mobileVerified = userData?.apiUser?.mobileVerified ?: false
        val mobileRequest = userData?.apiUser?.mobileEditRequest

        val mobileVerifyStatus: VerifyStatus
        val mobileCountryCode: String
        val mobileNumber: String

        // A pending edit request takes precedence over the current number
        if (mobileRequest == null) {
            // With no pending request, the status follows apiUser.mobileVerified; a null value
            // counts as unverified.
            mobileCountryCode = userData?.apiUser?.countryCode ?: ""
            mobileNumber = userData?.apiUser?.mobile ?: ""
            mobileVerifyStatus = if (mobileVerified) VerifyStatus.Verified() else VerifyStatus.Unverified()
        } else {
            mobileCountryCode = mobileRequest.countryCode ?: ""
            mobileNumber = mobileRequest.mobile ?: ""
            // A pending request is always shown as Pending, whatever the verified flag says.
            mobileVerifyStatus = VerifyStatus.Pending()
        }

        // The content joins the raw country code with the number formatted for that code.
        mutableMobileLiveData.postValue(mutableMobileLiveData.value?.copy(
            content = "$mobileCountryCode ${OneAppUtil.formatMobileNumber(mobileCountryCode, mobileNumber)}",
            verifyStatus = mobileVerifyStatus,
        ))
        return Pair(mobileCountryCode, mobileNumber)
    }

    /**
     * In edit mode the month becomes a pop-up picker with a calendar icon; otherwise it is
     * display-only. The current text is kept only when the month argument is in range; if not, it
     * is cleared so the hint shows. onClick captures the isEditMode argument.
     */
    fun updateBirthMonthEditMode(isEditMode: Boolean, month: Int) {
        mutableBirthMonthLiveData.postValue(mutableBirthMonthLiveData.value?.copy(
            type = if (isEditMode) OneAppButtonType.POP_UP else OneAppButtonType.DISPLAY,
            hint = if (isEditMode) getAppString("v5_al_member_profile_info_edit_birth_month_placeholder") else getAppString(
                "v4_al_member_profile_info_empty_placeholder"
            ),
            inputValue = if (isValidBirthMonthRange(month)) mutableBirthMonthLiveData.value?.inputValue else null,
            rightIcon = if (isEditMode) AssetFile.Image(
                lightName = "K11oneapp_gen_calendar_grey"
            ) else {
                null
            },
            onClick = {
                if (isEditMode) {
                    onClickBirthMonthEvent.postValue(true)
                }
            }
        ))
    }

    /**
     * Compares each editable field in the working copy with ALUserManager's user; an unchanged
     * field becomes null and is left out of the request. For example, changing only the age range
     * sends ageRange with null residence, day and month.
     */
    fun submitUserInfo() {
        val userData = ALUserManager.userLiveData.value
        //check modified info
        val ageRange = if (mutableRawUserLiveData.value?.ageRange != userData?.ageRange) {
            mutableRawUserLiveData.value?.ageRange
        } else null
        val residence = if (mutableRawUserLiveData.value?.placeOfResidence != userData?.placeOfResidence) {
            mutableRawUserLiveData.value?.placeOfResidence
        } else null
        // Day and month are compared as integers, so "05" and 5 count as equal.
        val day = if (mutableRawUserLiveData.value?.birthdayDay?.toIntOrNull() != userData?.birthdayDay) {
            mutableRawUserLiveData.value?.birthdayDay?.toIntOrNull()
        } else null
        val month = if (mutableRawUserLiveData.value?.birthdayMonth?.toIntOrNull() != userData?.birthdayMonth) {
            mutableRawUserLiveData.value?.birthdayMonth?.toIntOrNull()
        } else null

        // With nothing changed, no update call is made: edit mode is turned off, loading is
        // raised, and the consent check runs.
        if (ageRange == null && residence == null && day == null && month == null) {
            updateEditMode(false)
            loadingLiveData.value = true
            viewModelScope.launch {
                updateProfileReconsentManager.requestReconsentChecking(AppStyle.AL, UpdateProfileReconsentManager.RC_UPDATE_PROFILE_SUCCESS_RECONSENT)
            }
            return
        }

        // call api
        val request = ALUpdateMemberProfileRequest(
            ageRange,
            residence,
            day,
            month
        )

        // Logged-in users go through the one-login update endpoint; everyone else uses the plain
        // endpoint.
        val updateObservable = if (isOneLogin()) {
            personalInfoUseCase.updateOneLoginALUserInfo(request)
        } else {
            personalInfoUseCase.updateALUserInfo(request)
        }
        addToDisposable(updateObservable
            .compose(applySingleSchedulers())
            .doOnSubscribe {
                loadingLiveData.value = true
            }
            .doFinally {
            }
                .subscribe({
                    // Leaving edit mode before refreshEditState switches every field model back to
                    // display-only; only then is success signalled.
                    updateEditMode(false)
                    refreshEditState()
                    isSuccessComplete.postValue(true)
                }, {
                    // On failure the error is reported and getUserInfo rebuilds the working copy
                    // and field models from the cached user, discarding the picks. Edit mode is
                    // left on.
                    loadingLiveData.value = false
                    errorLiveData.value = Result.OnError(BasicErrorHandler().extraError(it))
                    getUserInfo()
                    Timber.e(it)
                })
        )
    }
}
