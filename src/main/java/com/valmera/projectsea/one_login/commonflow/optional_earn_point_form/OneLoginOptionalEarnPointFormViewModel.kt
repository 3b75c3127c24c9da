/*
 * Drives an optional profile form that rewards points per section. It builds picker lists from the
 * profile options response and prefills fields from the saved profile and the current user data.
 * Each field is kept twice, as a display model in a section holder and as a value in formData, and
 * the form or an email verification is posted through the use case. Four earn holders and four
 * section holders feed combined values, from which a progress bar, a count label and a message are
 * derived. Every edit goes through an update method that copies the current section and formData,
 * so prefillData must set them first; it runs during construction, after all property
 * initializers.
 */
package com.valmera.projectsea.one_login.commonflow.optional_earn_point_form

import android.app.Application
import android.text.Editable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.valmera.projectsea.api.api.onelogin.response.OneLoginGetProfileOptionsResponse
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.content.user.OneLoginUserManager
import com.valmera.projectsea.base.content.user.model.CIAMEmailVerificationStatus
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.edittext.OneAppButtonType
import com.valmera.projectsea.base.ui.edittext.OneAppEditText2DisplayModel
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextInputType
import com.valmera.projectsea.base.utils.combine
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.mall.OneAppUtil
import com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointBarData
import com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointEarnBarData
import com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormBundle
import com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormData
import com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormDataSection
import com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormSectionEarn
import com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormSectionEarnData
import com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormSections
import com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.usecase.OneLoginOptionalEarnPointFormUseCase
import com.valmera.projectsea.one_login.manager.OneLoginCommonLogicManager
import com.valmera.projectsea.one_login.manager.model.OptionalFormEarnSection
import com.valmera.projectsea.one_login.manager.optionalform.OptionalFormPrefillManager
import timber.log.Timber

/**
 * Receives the form bundle (point info, saved optional profile, migration flag), the use case for
 * the network posts and the optional profile options that supply the picker lists; with null
 * options every picker list is empty.
 */
class OneLoginOptionalEarnPointFormViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val bundle: OneLoginOptionalEarnPointFormBundle,
    private val useCase: OneLoginOptionalEarnPointFormUseCase,
    private val profileOptions: OneLoginGetProfileOptionsResponse?
) : BaseViewModel(application, schedulerProvider) {

    /**
     * Set true when a post subscribes and false when it finishes either way; showLoading and
     * hideLoading let the view set it directly too.
     */
    val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Receives a Result.OnError built by BasicErrorHandler whenever either post fails.
     */
    val errorLiveData: MutableLiveData<Result<Unit>> = MutableLiveData()

    /**
     * Only ever set to true, after postVerifyEmail succeeds; exposed read-only below.
     */
    private val verifyEmailSuccessMutable = MutableLiveData<Boolean>()
    val verifyEmailSuccessLiveData: LiveData<Boolean> = verifyEmailSuccessMutable

    /**
     * Starts as an empty string and receives the chinese-only error text when a name field fails
     * validation; valid input does not reset it.
     */
    val textFieldErrorLiveData: MutableLiveData<String> = MutableLiveData("")

    /**
     * Saved optional profile passed to each OptionalFormPrefillManager lookup in prefillData.
     */
    private val profilesOptionalResponse = bundle.profilesOptional.response

    //spinner maritalStatus
    val maritalStatus: List<Pair<String, String>> =
        profileOptions?.martialStatuses?.mapNotNull { item ->
            item.id?.let {
                // Entries without an id are dropped and a missing name becomes an empty label, so
                // each pair is (id, label) and picker indexes refer to this filtered list, not to
                // the raw response. The other option lists below are built the same way.
                Pair(it, item.name.orEmpty())
            }
        } ?: emptyList()
    /**
     * Index of the last valid marital status pick; it is left unchanged when an update passes an
     * out-of-range index, and the other curPosition fields follow the same rule.
     */
    var curPositionMaritalStatus = 0

    //spinner haveKid
    val haveKid: List<Pair<Boolean, String>> = listOf(
        Pair(true, getAppString("v5_gen_one_reg_optional_form_yes")),
        Pair(false, getAppString("v5_gen_one_reg_optional_form_no"))
    )
    /**
     * The order of haveKid matters: prefillData maps a saved true to index 0 and a saved false to
     * index 1.
     */
    var curPositionHaveKid = 0

    //spinner monthly income
    val monthlyIncome: List<Pair<String, String>> =
        profileOptions?.incomeCodes?.mapNotNull { item ->
            item.id?.let {
                Pair(it, item.name.orEmpty())
            }
        } ?: emptyList()
    var curPositionMonthlyIncome = 0

    //spinner education level
    val educationLevels: List<Pair<String, String>> =
        profileOptions?.educationLevels?.mapNotNull { item ->
            item.id?.let {
                Pair(it, item.name.orEmpty())
            }
        } ?: emptyList()
    var curPositionEducationLevels = 0

    //spinner occupations
    val occupations: List<Pair<String, String>> =
        profileOptions?.occupations?.mapNotNull { item ->
            item.id?.let {
                Pair(it, item.name.orEmpty())
            }
        } ?: emptyList()
    var curPositionOccupations = 0

    //spinner residential districts
    val residentialDistricts: List<Pair<String, String>> =
        profileOptions?.residentialDistricts?.mapNotNull { item ->
            item.id?.let {
                // District picks only reach the display model when prefillData built a district
                // field, which it does only for a Hong Kong place of residence.
                Pair(it, item.name.orEmpty())
            }
        } ?: emptyList()
    var curPositionResidentialDistricts = 0

    /**
     * Holds the values sent on submit; it starts with a default instance so the ?.copy updates
     * take effect from the first call. It is not a source of earnBarData, which reads it directly.
     */
    private val formDataMutable: MutableLiveData<OneLoginOptionalEarnPointFormData> =
        MutableLiveData(OneLoginOptionalEarnPointFormData())
    val formData: LiveData<OneLoginOptionalEarnPointFormData> = formDataMutable

    /**
     * Per-section point info (title, points, whether the point badge shows), set once in
     * prefillData and combined into sectionEarns.
     */
    private val earnPersonalMutable: MutableLiveData<OneLoginOptionalEarnPointFormSectionEarnData> =
        MutableLiveData()
    val earnPersonal: LiveData<OneLoginOptionalEarnPointFormSectionEarnData> =
        earnPersonalMutable
    private val earnEmailMutable: MutableLiveData<OneLoginOptionalEarnPointFormSectionEarnData> =
        MutableLiveData()
    val earnEmail: LiveData<OneLoginOptionalEarnPointFormSectionEarnData> = earnEmailMutable
    private val earnWorkingMutable: MutableLiveData<OneLoginOptionalEarnPointFormSectionEarnData> =
        MutableLiveData()
    val earnWorking: LiveData<OneLoginOptionalEarnPointFormSectionEarnData> =
        earnWorkingMutable
    private val earnLivingMutable: MutableLiveData<OneLoginOptionalEarnPointFormSectionEarnData> =
        MutableLiveData()
    val earnLiving: LiveData<OneLoginOptionalEarnPointFormSectionEarnData> = earnLivingMutable

    /**
     * Bundles the four earn holders into one value for earnBarData, which handles a missing
     * combined value or a missing section through safe calls.
     */
    private val sectionEarns: LiveData<OneLoginOptionalEarnPointFormSectionEarn> = combine(
        earnPersonal, earnEmail, earnWorking, earnLiving
    ) { personal, email, working, living ->
        OneLoginOptionalEarnPointFormSectionEarn(personal, email, working, living)
    }

    /**
     * Display models for each section's fields; they stay null until prefillData sets them, so
     * update methods that copy them would produce null before that.
     */
    private val sectionPersonalMutable: MutableLiveData<OneLoginOptionalEarnPointFormDataSection.Personal> =
        MutableLiveData()
    val sectionPersonal: LiveData<OneLoginOptionalEarnPointFormDataSection.Personal> =
        sectionPersonalMutable
    private val sectionEmailMutable: MutableLiveData<OneLoginOptionalEarnPointFormDataSection.Email> =
        MutableLiveData()
    val sectionEmail: LiveData<OneLoginOptionalEarnPointFormDataSection.Email> = sectionEmailMutable
    private val sectionWorkingMutable: MutableLiveData<OneLoginOptionalEarnPointFormDataSection.Working> =
        MutableLiveData()
    val sectionWorking: LiveData<OneLoginOptionalEarnPointFormDataSection.Working> =
        sectionWorkingMutable
    private val sectionLivingMutable: MutableLiveData<OneLoginOptionalEarnPointFormDataSection.Living> =
        MutableLiveData()
    val sectionLiving: LiveData<OneLoginOptionalEarnPointFormDataSection.Living> = sectionLivingMutable

    /**
     * Combined snapshot of the four sections; submitOptionalForm and postVerifyEmail read each
     * section from its current value.
     */
    private val sections: LiveData<OneLoginOptionalEarnPointFormSections> = combine(
        sectionPersonal, sectionEmail, sectionWorking, sectionLiving
    ) { personal, email, working, living ->
        OneLoginOptionalEarnPointFormSections(personal, email, working, living)
    }

    /**
     * Sums points over sections whose badge shows and, for those, counts the points and sections
     * that formData marks complete. The sections value is ignored: it takes part only as a source,
     * while completeness is read from formDataMutable's value at that moment. Example: personal 10
     * shown and complete, email 5 shown but incomplete, working hidden, living 20 shown and
     * complete gives earn 35, pass 30, countPass 2, countDisplay 3.
     */
    val earnBarData: LiveData<OneLoginOptionalEarnPointEarnBarData> = combine(
        sectionEarns, sections
    ) { sectionEarn, _ ->
        var earn = 0
        var pass = 0
        var countPass = 0
        var countDisplay = 0

        // A shown section with no point value adds 0 points but still counts as one displayed
        // section.
        sectionEarn?.earnPersonal?.let {
            if (it.isDisplayEarnKDollar) {
                earn += it.earnKDollar ?: 0
                countDisplay += 1
                // If formData is null the section is counted as shown but never as complete.
                formDataMutable.value?.apply {
                    if (this.isCompletePersonal()) {
                        pass += it.earnKDollar ?: 0
                        countPass += 1
                    }
                }
            }
        }

        sectionEarn?.earnEmail?.let {
            if (it.isDisplayEarnKDollar) {
                earn += it.earnKDollar ?: 0
                countDisplay += 1
                formDataMutable.value?.apply {
                    if (this.isCompleteEmail()) {
                        pass += it.earnKDollar ?: 0
                        countPass += 1
                    }
                }
            }
        }

        sectionEarn?.earnWorking?.let {
            if (it.isDisplayEarnKDollar) {
                earn += it.earnKDollar ?: 0
                countDisplay += 1
                formDataMutable.value?.apply {
                    if (this.isCompleteWorking()) {
                        pass += it.earnKDollar ?: 0
                        countPass += 1
                    }
                }
            }
        }

        sectionEarn?.earnLiving?.let {
            if (it.isDisplayEarnKDollar) {
                earn += it.earnKDollar ?: 0
                countDisplay += 1
                formDataMutable.value?.apply {
                    if (this.isCompleteLiving()) {
                        pass += it.earnKDollar ?: 0
                        countPass += 1
                    }
                }
            }
        }
        // Arguments go in the order earn, pass, countPass, countDisplay; the observers below read
        // them back as totals and section counts.
        OneLoginOptionalEarnPointEarnBarData(
            earn, pass, countPass, countDisplay
        )
    }

    /**
     * Builds one checked item per completed section followed by one unchecked item per remaining
     * shown section; with 2 of 3 complete the list is true, true, false. A missing bar value gives
     * an empty list, and a negative remainder adds nothing because repeat runs zero times.
     */
    val earnBarItemList = MediatorLiveData<List<OneLoginOptionalEarnPointBarData>>().apply {
        addSource(earnBarData, Observer {
            val countCheck = earnBarData.value?.sectionComplete ?: 0
            val countTotal = earnBarData.value?.sectionTotal ?: 0
            val countUnCheck = countTotal - countCheck
            value = mutableListOf<OneLoginOptionalEarnPointBarData>().apply {
                repeat(countCheck) {
                    add(OneLoginOptionalEarnPointBarData(true))
                }
                repeat(countUnCheck) {
                    add(OneLoginOptionalEarnPointBarData(false))
                }
            }
        })
    }

    val earnBarItemMessage = MediatorLiveData<String>().apply {
        addSource(earnBarData, Observer {
            val earn = earnBarData.value?.totalKDollar ?: 0
            val pass = earnBarData.value?.totalEarnedKDollar ?: 0
            val unPass = earn - pass
            // The singular word is used when fewer than 2 points remain, which includes 0 and
            // negative remainders.
            val ppKdWord = if (unPass < 2) {
                getAppString("v5_gen_one_reg_optional_form_kdollar_title")
            } else {
                getAppString("v5_gen_one_reg_optional_form_kdollars_title")
            }

            // pass is checked against 0 first, so with no points on offer (earn 0, pass 0) the
            // go-to-receive text shows 0. Example: earn 35 and pass 30 give unPass 5, the plural
            // word and the remaining-points text; earn 35 and pass 35 give the received-all text;
            // earn 35 and pass 0 show 35.
            value = when (pass) {
                0 -> String.format(
                    getAppString("v5_gen_one_reg_optional_form_go_to_receive_desc"),
                    earn,
                    ppKdWord
                )
                // The received-all template is formatted with no arguments.
                earn -> String.format(
                    getAppString("v5_gen_one_reg_optional_form_received_all_ppkd_desc"),
                )
                else -> String.format(
                    getAppString("v5_gen_one_reg_optional_form_remaining_ppkd_desc"),
                    unPass,
                    ppKdWord
                )
            }
        })
    }

    /**
     * Shows completed over displayed sections, for example 2/3; a missing bar value shows 0/0.
     */
    val earnBarItemValue = MediatorLiveData<String>().apply {
        addSource(earnBarData, Observer {
            val countCheck = earnBarData.value?.sectionComplete ?: 0
            val countTotal = earnBarData.value?.sectionTotal ?: 0
            value = "$countCheck/$countTotal"
        })
    }

    /**
     * Raises the verify event with the current email only when the section is explicitly
     * unverified; a missing email section or a true flag does nothing.
     */
    val onClickEmailVerify: () -> Unit = {
        if (sectionEmail.value?.isVerified == false) {
            onClickEmailVerifyEvent.value = sectionEmail.value?.email ?: ""
        }
    }

    /**
     * Writes the driving answer to both the living section and formData; prefillData reuses this
     * and the handler below to apply a saved answer, so sectionLiving must already be set by then.
     */
    val onClickLeftHaveDrive: () -> Unit = {
        sectionLivingMutable.value = sectionLivingMutable.value?.copy(canDrive = true)
        formDataMutable.value = formDataMutable.value?.copy(canDrive = true)
    }

    val onClickRightHaveDrive: () -> Unit = {
        sectionLivingMutable.value = sectionLivingMutable.value?.copy(canDrive = false)
        formDataMutable.value = formDataMutable.value?.copy(canDrive = false)
    }

    /**
     * Enablement depends only on the personal section: every allKeys flag must be true and every
     * allBtns entry must have a non-empty value. A null section disables the button, empty
     * collections pass because all returns true for them, and the other sections never affect it.
     */
    val saveBtnModel = MediatorLiveData<OneAppButtonDisplayModel>().apply {
        addSource(sectionPersonal, Observer { section ->
            val enable = section?.allKeys?.all { it } == true &&
                section?.allBtns?.all { !it.value.isNullOrEmpty() } == true
            value = OneAppButtonDisplayModel(
                text = getAppString("v5_gen_one_reg_optional_form_save_title"),
                contentDescription = "button_oneRegOptForm_submit_registration",
                isEnable = enable
            )
        })
    }

    /**
     * A save click posts the form through submitOptionalForm.
     */
    val onClickSave = object : OneAppButtonDisplayModel.OneAppButtonClickListener {
        override fun onButtonClick() {
            submitOptionalForm()
        }
    }

    /**
     * These events are declared above init so they already exist when prefillData fires them,
     * because property initializers and init blocks run in declaration order.
     */
    val setPrefillSurNameEvent = SingleLiveData<String>()
    val setPrefillGivenNameEvent = SingleLiveData<String>()
    val onClickEmailVerifyEvent = SingleLiveData<String>()
    val onCheckInstantEarnEvent = SingleLiveData<Boolean>()

    /**
     * Runs after every property above has been initialized, so the combined values already have
     * their sources when prefill writes to them.
     */
    init {
        prefillData()
    }

    /**
     * Sets up earn data and section display models first, then applies saved answers through the
     * same update methods the view calls; those methods copy existing section and formData values,
     * so the two stages cannot be swapped.
     */
    private fun prefillData() {
        // Splits the point status into current sections, initial sections and a total. Each
        // section below is found by its type in both lists: points come from the current list, and
        // whether the badge shows comes from the initial list.
        val (curSection, initSection, totalPoint) = OneLoginCommonLogicManager.getOptionalFormStatus(
            bundle.profilesKDollarInfo
        )

        val initPersonal = initSection.firstOrNull { it is OptionalFormEarnSection.PersonalInfo }
        val curPersonal = curSection.firstOrNull { it is OptionalFormEarnSection.PersonalInfo }
        val initEmail =
            initSection.firstOrNull { it is OptionalFormEarnSection.EmailVerification }
        val curEmail = curSection.firstOrNull { it is OptionalFormEarnSection.EmailVerification }
        val initWorking =
            initSection.firstOrNull { it is OptionalFormEarnSection.WorkingInfo }
        val curWorking = curSection.firstOrNull { it is OptionalFormEarnSection.WorkingInfo }
        val initLiving =
            initSection.firstOrNull { it is OptionalFormEarnSection.LivingInfo }
        val curLiving = curSection.firstOrNull { it is OptionalFormEarnSection.LivingInfo }

        // The personal, working and living badges show only if the section is in the initial list
        // and the prefill manager does not report it as already filled; the email badge needs only
        // its initial entry.
        earnPersonalMutable.value = OneLoginOptionalEarnPointFormSectionEarnData.toModel(
            getAppString("v5_gen_one_reg_optional_form_personal_section_title"),
            curPersonal?.point,
            initPersonal != null && !OptionalFormPrefillManager.isFilledPersonalSection(null)
        )
        earnEmailMutable.value = OneLoginOptionalEarnPointFormSectionEarnData.toModel(
            getAppString("v5_gen_one_reg_optional_form_email_section_title"),
            curEmail?.point,
            initEmail != null
        )
        earnWorkingMutable.value = OneLoginOptionalEarnPointFormSectionEarnData.toModel(
            getAppString("v5_gen_one_reg_optional_form_working_section_title"),
            curWorking?.point,
            initWorking != null && !OptionalFormPrefillManager.isFilledWorkingSection(null)
        )
        earnLivingMutable.value = OneLoginOptionalEarnPointFormSectionEarnData.toModel(
            getAppString("v5_gen_one_reg_optional_form_living_section_title"),
            curLiving?.point,
            initLiving != null && !OptionalFormPrefillManager.isFilledLivingSection(null)
        )

        sectionPersonalMutable.value =
            OneLoginOptionalEarnPointFormDataSection.Personal(
                isPrefilled = OptionalFormPrefillManager.isFilledPersonalSection(null),
                chineseSurName = OneAppEditText2DisplayModel(
                    type = OneAppButtonType.NORMAL,
                    title = getAppString("v5_gen_one_reg_optional_form_surname_field_title"),
                    value = null,
                    hint = getAppString("v5_one_login_general_enter_placeholder"),
                    editTextInputType = OneAppEditTextInputType.SINGLELINE,
                    contentDescription = "input_oneRegOptForm_chiSurname"
                ),
                chineseGivenName = OneAppEditText2DisplayModel(
                    type = OneAppButtonType.NORMAL,
                    title = getAppString("v5_gen_one_reg_optional_form_given_name_field_title"),
                    value = null,
                    hint = getAppString("v5_one_login_general_enter_placeholder"),
                    editTextInputType = OneAppEditTextInputType.SINGLELINE,
                    contentDescription = "input_oneRegOptForm_chiGivenName"
                ),
                maritalStatus = OneAppEditText2DisplayModel(
                    type = OneAppButtonType.POP_UP,
                    title = getAppString("v5_gen_one_reg_optional_form_marital_field_title"),
                    value = null,
                    hint = getAppString("v5_one_login_general_select_placeholder"),
                    rightIcon = AssetFile.Image("K11oneapp_gen_expand_down_grey"),
                    editTextInputType = OneAppEditTextInputType.SINGLELINE,
                    contentDescription = "button_oneRegOptForm_maritalStatus"
                ),
                haveKids = OneAppEditText2DisplayModel(
                    type = OneAppButtonType.POP_UP,
                    title = getAppString("v5_gen_one_reg_optional_form_kid_field_title"),
                    value = null,
                    hint = getAppString("v5_one_login_general_select_placeholder"),
                    rightIcon = AssetFile.Image("K11oneapp_gen_expand_down_grey"),
                    editTextInputType = OneAppEditTextInputType.SINGLELINE,
                    contentDescription = "button_oneRegOptForm_kids"
                )
            )
        // Email and the verified flag are taken from the current user data; updateEmail later
        // copies only the flag, not the email, into this section.
        sectionEmailMutable.value =
            OneLoginOptionalEarnPointFormDataSection.Email(
                email = OneLoginUserManager.ciamUserData.email.orEmpty(),
                isVerified = OneLoginUserManager.ciamUserData.emailVerifyStatus == CIAMEmailVerificationStatus.Verified
            )
        sectionWorkingMutable.value =
            OneLoginOptionalEarnPointFormDataSection.Working(
                isPrefilled = OptionalFormPrefillManager.isFilledWorkingSection(null),
                monthIncome = OneAppEditText2DisplayModel(
                    type = OneAppButtonType.POP_UP,
                    title = getAppString("v5_gen_one_reg_optional_form_income_field_title"),
                    value = null,
                    hint = getAppString("v5_one_login_general_select_placeholder"),
                    rightIcon = AssetFile.Image("K11oneapp_gen_expand_down_grey"),
                    editTextInputType = OneAppEditTextInputType.SINGLELINE
                ),
                educationLevel = OneAppEditText2DisplayModel(
                    type = OneAppButtonType.POP_UP,
                    title = getAppString("v5_gen_one_reg_optional_form_edu_field_title"),
                    value = null,
                    hint = getAppString("v5_one_login_general_select_placeholder"),
                    rightIcon = AssetFile.Image("K11oneapp_gen_expand_down_grey"),
                    editTextInputType = OneAppEditTextInputType.SINGLELINE
                ),
                occupation = OneAppEditText2DisplayModel(
                    type = OneAppButtonType.POP_UP,
                    title = getAppString("v5_gen_one_reg_optional_form_occupation_field_title"),
                    value = null,
                    hint = getAppString("v5_one_login_general_select_placeholder"),
                    rightIcon = AssetFile.Image("K11oneapp_gen_expand_down_grey"),
                    editTextInputType = OneAppEditTextInputType.SINGLELINE
                )
            )
        // The district field exists only for a Hong Kong place of residence and is null otherwise;
        // the same check sets isNON_HK_RESIDAN on submit. canDrive starts null until a saved
        // answer or a click sets it.
        sectionLivingMutable.value =
            OneLoginOptionalEarnPointFormDataSection.Living(
                isPrefilled = OptionalFormPrefillManager.isFilledLivingSection(null),
                district = if (OptionalFormPrefillManager.isPlaceOfResidenceHK()) {
                    OneAppEditText2DisplayModel(
                        type = OneAppButtonType.POP_UP,
                        title = getAppString("v5_gen_one_reg_optional_form_district_field_title"),
                        value = null,
                        hint = getAppString("v5_one_login_general_select_placeholder"),
                        rightIcon = AssetFile.Image("K11oneapp_gen_expand_down_grey"),
                        editTextInputType = OneAppEditTextInputType.SINGLELINE
                    )
                } else {
                    null
                },
                canDrive = null
            )

        // The name prefill only raises an event when the saved value is a non-empty string; a
        // non-string result is ignored, and formData is not written here.
        val prefillSurName =
            OptionalFormPrefillManager.isFilledChineseSurName(profilesOptionalResponse)
        (prefillSurName.result as? String)?.let {
            if (it.isNotEmpty()) setPrefillSurNameEvent.value = it
        }

        val prefillGivenName =
            OptionalFormPrefillManager.isFilledChineseGivenName(profilesOptionalResponse)
        (prefillGivenName.result as? String)?.let {
            if (it.isNotEmpty()) setPrefillGivenNameEvent.value = it
        }

        // The prefill lookup is evaluated for each option until a match is found
        updatePickerMaritalStatus(maritalStatus.indexOf(maritalStatus.firstOrNull {
            // When no option id equals the prefill result, firstOrNull gives null, indexOf(null)
            // gives -1 and updatePickerMaritalStatus ignores it, leaving the field empty. The
            // income, education, occupation and district lookups below behave the same way.
            it.first == OptionalFormPrefillManager.isFilledMartialStatus(
                profilesOptionalResponse, profileOptions
            ).result
        }))

        // A saved true picks index 0 and false picks index 1, matching haveKid; any non-Boolean
        // result passes null, which clears the kids field in both the section and formData.
        val prefillHaveKid = OptionalFormPrefillManager.isFilledHasKid(profilesOptionalResponse)
        updatePickerHaveKid((prefillHaveKid.result as? Boolean)?.let { result ->
            if (result) 0 else 1
        })

        updatePickerMonthlyIncome(monthlyIncome.indexOf(monthlyIncome.firstOrNull {
            it.first == OptionalFormPrefillManager.isFilledMonthlyIncome(
                profilesOptionalResponse, profileOptions
            ).result
        }))

        // Copies the verified flag into the email section; formData receives the email only if it
        // is already verified.
        updateEmail(
            OneLoginUserManager.ciamUserData.email.orEmpty(),
            OneLoginUserManager.ciamUserData.emailVerifyStatus == CIAMEmailVerificationStatus.Verified
        )

        updatePickerEducationLevels(educationLevels.indexOf(educationLevels.firstOrNull {
            it.first == OptionalFormPrefillManager.isFilledEducationLevel(
                profilesOptionalResponse, profileOptions
            ).result
        }))

        updatePickerOccupations(occupations.indexOf(occupations.firstOrNull {
            it.first == OptionalFormPrefillManager.isFilledOccupation(
                profilesOptionalResponse, profileOptions
            ).result
        }))

        updatePickerResidentialDistricts(residentialDistricts.indexOf(residentialDistricts.firstOrNull {
            it.first == OptionalFormPrefillManager.isFilledResidentialDistrict(
                profilesOptionalResponse, profileOptions
            ).result
        }))

        // A Boolean result replays the matching driving click; any other result leaves canDrive
        // null.
        val prefillCanDrive = OptionalFormPrefillManager.isFilledDriver(profilesOptionalResponse)
        (prefillCanDrive.result as? Boolean)?.let { result: Boolean ->
            if (result) {
                onClickLeftHaveDrive()
            } else {
                onClickRightHaveDrive()
            }
        }
    }

    /**
     * Posts the migration-flow flag on the instant-earn event; postValue allows the call from any
     * thread, and the save success path uses it.
     */
    fun notifyInstantEarnCheck() {
        onCheckInstantEarnEvent.postValue(bundle.isFromOneIDRegMigrationFlow)
    }

    /**
     * Builds four requests from the same formData, each carrying one section; if formData is null,
     * every request is null and is still passed to the use case.
     */
    private fun submitOptionalForm() {
        val request = formData.value?.toRequestModel(
            personalDataSection = sections.value?.sectionPersonal
        )
        val requestEmail = formData.value?.toRequestModel(
            emailVerification = sections.value?.sectionEmail
        )
        val requestWorking = formData.value?.toRequestModel(
            workingDataSection = sections.value?.sectionWorking
        )
        val requestLiving = formData.value?.toRequestModel(
            livingDataSection = sections.value?.sectionLiving,
            isNON_HK_RESIDAN = !OptionalFormPrefillManager.isPlaceOfResidenceHK()
        )
        // Loading turns on at subscribe and off in doFinally on success and error alike; success
        // raises the instant-earn check, and failure is logged and reported through errorLiveData.
        val disposable = useCase.postProfilesOptional(request, requestEmail, requestWorking, requestLiving)
            .compose(applySingleSchedulers())
            .doOnSubscribe { loadingLiveData.value = true }
            .doFinally { loadingLiveData.value = false }
            .subscribe({
                notifyInstantEarnCheck()
            }, {
                Timber.e(it)
                errorLiveData.value = Result.OnError(BasicErrorHandler().extraError(it))
            })
        // Registered with the base view model's disposables so the call is tied to it.
        addToDisposable(disposable)
    }

    /**
     * Posts only the email section and, on success, refreshes the email section from the user
     * manager before signalling success.
     */
    fun postVerifyEmail() {
        val requestEmail = formData.value?.toRequestModel(
            emailVerification = sections.value?.sectionEmail
        )
        val disposable = useCase.postProfilesOptionalEmail(requestEmail)
            .compose(applySingleSchedulers())
            .doOnSubscribe { loadingLiveData.value = true }
            .doFinally { loadingLiveData.value = false }
            .subscribe({
                updateEmail(
                    OneLoginUserManager.ciamUserData.email.orEmpty(),
                    when (OneLoginUserManager.ciamUserData.emailVerifyStatus) {
                        CIAMEmailVerificationStatus.Verified -> true
                        CIAMEmailVerificationStatus.NotVerified,
                        CIAMEmailVerificationStatus.Null -> false
                    }
                )
                // Set after updateEmail so observers see the refreshed section before the success
                // signal.
                verifyEmailSuccessMutable.value = true
            }, {
                Timber.e(it)
                errorLiveData.value = Result.OnError(BasicErrorHandler().extraError(it))
            })
        addToDisposable(disposable)
    }

    fun hideLoading() {
        loadingLiveData.value = false
    }

    fun showLoading() {
        loadingLiveData.value = true
    }

    /**
     * Ignores a null Editable. Empty text, or text that OneAppUtil accepts as Chinese, clears the
     * field's error; anything else sets the chinese-only message on the field, flags formData and
     * emits the message. In both cases the typed text is stored in formData.
     */
    fun updateAndCheckChineseGivenName(s: Editable?) {
        s ?: return
        if (s.isEmpty() || OneAppUtil.isChineseCharacters(s.toString())) {
            sectionPersonalMutable.value = sectionPersonalMutable.value?.copy(
                chineseGivenName = sectionPersonal.value?.chineseGivenName?.copy(errorMsg = "")
            )
            formDataMutable.value = formDataMutable.value?.copy(
                chineseGivenName = s.toString(), isErrorChineseGivenName = false
            )
        } else {
            val errorMsg = getAppString("v5_one_login_general_invalid_input_chinese_only")
            sectionPersonalMutable.value = sectionPersonalMutable.value?.copy(
                chineseGivenName = sectionPersonal.value?.chineseGivenName?.copy(errorMsg = errorMsg)
            )
            formDataMutable.value = formDataMutable.value?.copy(
                chineseGivenName = s.toString(), isErrorChineseGivenName = true
            )
            textFieldErrorLiveData.value = errorMsg
        }
    }

    /**
     * Applies the same checks as the given name to the surname field and its own error flag.
     */
    fun updateAndCheckChineseSurName(s: Editable?) {
        s ?: return
        if (s.isEmpty() || OneAppUtil.isChineseCharacters(s.toString())) {
            sectionPersonalMutable.value = sectionPersonalMutable.value?.copy(
                chineseSurName = sectionPersonal.value?.chineseSurName?.copy(errorMsg = "")
            )
            formDataMutable.value = formDataMutable.value?.copy(
                chineseSurName = s.toString(), isErrorChineseSurName = false
            )
        } else {
            val errorMsg = getAppString("v5_one_login_general_invalid_input_chinese_only")
            sectionPersonalMutable.value = sectionPersonalMutable.value?.copy(
                chineseSurName = sectionPersonal.value?.chineseSurName?.copy(errorMsg = errorMsg)
            )
            formDataMutable.value = formDataMutable.value?.copy(
                chineseSurName = s.toString(), isErrorChineseSurName = true
            )
            textFieldErrorLiveData.value = errorMsg
        }
    }

    /**
     * Only the verified flag reaches the section. formData gets the email and a true verified flag
     * only when isVerified is true, so an unverified call leaves any earlier email and flag in
     * formData untouched.
     */
    fun updateEmail(email: String, isVerified: Boolean) {
        sectionEmailMutable.value = sectionEmail.value?.copy(isVerified = isVerified)
        if (isVerified) {
            formDataMutable.value = formDataMutable.value?.copy(
                email = email, isVerifiedEmail = true
            )
        }
    }

    /**
     * An index outside the list, such as -1 from a failed prefill match or 3 for a three-item
     * list, changes nothing, including curPositionEducationLevels. Otherwise the label goes to the
     * field's inputValue and the id goes to formData.
     */
    fun updatePickerEducationLevels(index: Int) {
        educationLevels.getOrNull(index)?.let {
            curPositionEducationLevels = index
            sectionWorkingMutable.value = sectionWorkingMutable.value?.copy(
                educationLevel = sectionWorking.value?.educationLevel?.copy(
                    inputValue = it.second
                )
            )
            formDataMutable.value = formDataMutable.value?.copy(
                educationLevel = it.first
            )
        }
    }

    /**
     * Null clears the kids answer in both the section and formData without resetting
     * curPositionHaveKid; any other index goes through the same range check as the other pickers.
     */
    fun updatePickerHaveKid(index: Int?) {
        if (index == null) {
            sectionPersonalMutable.value = sectionPersonalMutable.value?.copy(
                haveKids = sectionPersonal.value?.haveKids?.copy(inputValue = null)
            )
            formDataMutable.value = formDataMutable.value?.copy(
                haveKids = null
            )
            return
        }
        haveKid.getOrNull(index)?.let {
            curPositionHaveKid = index
            sectionPersonalMutable.value = sectionPersonalMutable.value?.copy(
                haveKids = sectionPersonal.value?.haveKids?.copy(inputValue = it.second)
            )
            formDataMutable.value = formDataMutable.value?.copy(haveKids = it.first)
        }
    }

    /**
     * Shows the label and stores the id, with the same range check as updatePickerEducationLevels.
     */
    fun updatePickerMaritalStatus(index: Int) {
        maritalStatus.getOrNull(index)?.let {
            curPositionMaritalStatus = index
            sectionPersonalMutable.value = sectionPersonalMutable.value?.copy(
                maritalStatus = sectionPersonal.value?.maritalStatus?.copy(inputValue = it.second)
            )
            formDataMutable.value = formDataMutable.value?.copy(maritalStatus = it.first)
        }
    }

    fun updatePickerMonthlyIncome(index: Int) {
        monthlyIncome.getOrNull(index)?.let {
            curPositionMonthlyIncome = index
            sectionWorkingMutable.value = sectionWorkingMutable.value?.copy(
                monthIncome = sectionWorking.value?.monthIncome?.copy(inputValue = it.second)
            )
            formDataMutable.value = formDataMutable.value?.copy(monthIncome = it.first)
        }
    }

    fun updatePickerOccupations(index: Int) {
        occupations.getOrNull(index)?.let {
            curPositionOccupations = index
            sectionWorkingMutable.value = sectionWorkingMutable.value?.copy(
                occupation = sectionWorking.value?.occupation?.copy(inputValue = it.second)
            )
            formDataMutable.value = formDataMutable.value?.copy(occupation = it.first)
        }
    }

    /**
     * With no district field (non-Hong Kong residence), the section's district stays null while
     * formData still receives the picked id.
     */
    fun updatePickerResidentialDistricts(index: Int) {
        residentialDistricts.getOrNull(index)?.let {
            curPositionResidentialDistricts = index
            sectionLivingMutable.value = sectionLivingMutable.value?.copy(
                district = sectionLiving.value?.district?.copy(inputValue = it.second)
            )
            formDataMutable.value = formDataMutable.value?.copy(district = it.first)
        }
    }
}
