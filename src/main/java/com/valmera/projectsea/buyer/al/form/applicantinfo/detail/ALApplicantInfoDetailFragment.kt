/*
 * Shows one mortgage applicant's details as five form sections in a RecyclerView, lets the user
 * edit them, and saves them through ApplicantInformationFlowManager. The navigation arguments
 * arrive as an ALApplicantInfoDetailBundle parcelable, which is also handed to the Koin view
 * model; the view model owns formData and the five section items the adapter displays. Text edits
 * flow from the adapter's onChangedText into formData. Dropdown taps arrive as OnClickType events,
 * open a single-choice picker under a request key, and come back through the fragment-result
 * listeners registered in onCreate. On confirm, the form is saved, then validateForm checks each
 * section in list order, writes error messages into the rows' display models, redraws the rows and
 * scrolls to the first failing section; only a valid form is saved a second time as confirmed.
 */
package com.valmera.projectsea.buyer.al.form.applicantinfo.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerBottomSheetDialog
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerBundle
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerDisplayModel
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.isValidEmail
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.toDateUTC
import com.valmera.projectsea.base.utils.mall.OneAppUtil
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.buyer.BuyerActivity
import com.valmera.projectsea.buyer.R
import com.valmera.projectsea.buyer.al.common.model.applicant.ApplicantInfoItem
import com.valmera.projectsea.buyer.al.form.applicantinfo.ApplicantInfoRoutine
import com.valmera.projectsea.buyer.al.form.applicantinfo.detail.adapter.ALApplicantInfoDetailAdapter
import com.valmera.projectsea.buyer.al.form.applicantinfo.detail.adapter.TextId
import com.valmera.projectsea.buyer.al.form.applicantinfo.detail.model.ApplicantInfoFormData
import com.valmera.projectsea.buyer.al.form.applicantinfo.detail.model.ContactInfoFormData
import com.valmera.projectsea.buyer.al.form.applicantinfo.detail.model.FinancialInfoFormData
import com.valmera.projectsea.buyer.al.form.applicantinfo.detail.model.FormPayLoad
import com.valmera.projectsea.buyer.al.form.applicantinfo.detail.model.FormPayLoadType
import com.valmera.projectsea.buyer.al.form.applicantinfo.detail.model.ResidentialAddressFormData
import com.valmera.projectsea.buyer.al.form.applicantinfo.detail.model.WorkInfoFormData
import com.valmera.projectsea.buyer.al.form.applicantinfo.detail.viewmodel.ALApplicantInfoDetailViewModel
import com.valmera.projectsea.buyer.al.form.applicantinfo.detail.viewmodel.IDType
import com.valmera.projectsea.buyer.al.form.applicantinfo.detail.viewmodel.OnClickType
import com.valmera.projectsea.buyer.al.localdata.MortgageLocalDataManager
import com.valmera.projectsea.buyer.al.localdata.flow.ApplicantInformationFlowManager
import com.valmera.projectsea.buyer.al.localdata.model.MortgageApplicationApplicant
import com.valmera.projectsea.buyer.databinding.FragmentAlApplicantInfoDetailBinding
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class ALApplicantInfoDetailFragment : BaseFragment<FragmentAlApplicantInfoDetailBinding>() {
    /**
     * Read from the fragment arguments once, on first access. If create was given null, or the
     * arguments are missing, this access throws through toBundle. The view model, the action bar
     * title, delete and save all read it.
     */
    private val bundle: ALApplicantInfoDetailBundle by lazy {
        arguments.toBundle()
    }

    /**
     * Remove icon is shown only for existing applicants other than applicant 1
     */
    val showRemoveIcon: Boolean by lazy {
        // The comparison is on text, so only the exact string "1" counts as applicant 1. For
        // example, an entry whose endpoint is not NEW and whose index is "01" would still show the
        // icon.
        bundle.endpoint != ALApplicantInfoDetailEndPoint.NEW && bundle.applicantIndex != "1"
    }

    /**
     * The second icon is set only when showRemoveIcon is true. actionbarModel wires the second
     * action to showDeleteDialog whether or not the icon is present.
     */
    private val actionbarThemeModel: OneAppActionBarThemeModel by lazy {
        OneAppActionBarThemeModel(
            icon = AssetFile.Image("K11oneapp_gen_back"),
            secondIcon = if (showRemoveIcon) {
                AssetFile.Image("K11oneapp_al_remove")
            } else {
                null
            },
            textStyle = Style2.heading3,
            textColor = R.color.common_white_100,
            bgColor = R.color.al_blue_6
        )
    }

    /**
     * The header string is used as a format template and applicantIndex is substituted into it, so
     * index "2" fills the placeholder with 2. The back icon calls onFragmentBackPressed, so it
     * opens the quit dialog instead of leaving directly.
     */
    private val actionbarModel: OneAppActionBarDisplayModel by lazy {
        OneAppActionBarDisplayModel(
            iconAction = {
                onFragmentBackPressed()
            },
            secondIconAction = {
                showDeleteDialog()
            },
            text = String.format(
                getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_header"),
                bundle.applicantIndex
            )
        )
    }

    /**
     * Adapter
     */
    val adapter: ALApplicantInfoDetailAdapter by lazy {
        // One adapter instance is shared by the click handlers, the picker results and the
        // validators. All of them address rows by positions 0 to 4, as laid out by
        // submitApplicantItems.
        ALApplicantInfoDetailAdapter()
    }

    /**
     * View Model
     */
    val viewModel: ALApplicantInfoDetailViewModel by viewModel(null) {
        // Koin builds the view model with the argument bundle as its parameter, so the first
        // access to viewModel also forces the lazy bundle to be read.
        parametersOf(bundle)
    }

    override val screenCategoryPageId = "al-buyer"
    override val screenLocation = AppStyle.AL.screenLocation
    override val screenName = "al-buyer-mortgage-apply-applicantinfo-form"

    override fun layout() = R.layout.fragment_al_applicant_info_detail

    /**
     * Handles each click event the view model posts. Picker-type events open a single-choice
     * bottom picker whose result comes back under its request key. The yes/no toggle events are
     * passed straight to the view model together with the adapter.
     */
    override fun observe() {
        super.observe()
        viewModel.onClickEvent.observe(viewLifecycleOwner) {
            when (it) {
                // Birthday uses the MaterialDatePicker in showBirthdayPicker rather than a bottom
                // picker, so it has no request key and no branch in updateResultFromBottomDrawer.
                OnClickType.BIRTHDAY -> {
                    showBirthdayPicker()
                }

                // Every picker branch follows the same pattern. It runs only when the host is a
                // BuyerActivity, so under another activity the tap does nothing. It passes the
                // view model's current index so the picker opens on the existing choice, lists the
                // item names, and uses a key that onCreate registered. A new picker needs a key in
                // requestKeys and a branch in updateResultFromBottomDrawer.
                OnClickType.ID_TYPE -> {
                    (requireActivity() as? BuyerActivity)?.also { activity ->
                        with(ApplicantInfoRoutine) { activity.gotoPicker(
                            this@ALApplicantInfoDetailFragment,
                            OneAppSinglePickerBundle(
                                requestKey = REQUEST_ID_TYPE,
                                OneAppSinglePickerThemeModel.getThemeModel(AppStyle.AL),
                                OneAppSinglePickerDisplayModel(
                                    titleText = "v4_al_buyer_mortgage_apply_applicantInfo_form_select_id_type_title",
                                    doneText = "v4_al_general_pickerView_done_button",
                                    selectedIndex = viewModel.idTypeIndex,
                                    items = viewModel.idTypeList.map { it.name }
                                )
                            )
                        ) }
                    }
                }

                OnClickType.PASSPORT_ISSUING_COUNTRY -> {
                    (requireActivity() as? BuyerActivity)?.also { activity ->
                        with(ApplicantInfoRoutine) { activity.gotoPicker(
                            this@ALApplicantInfoDetailFragment,
                            OneAppSinglePickerBundle(
                                requestKey = REQUEST_PASSPORT,
                                OneAppSinglePickerThemeModel.getThemeModel(AppStyle.AL),
                                OneAppSinglePickerDisplayModel(
                                    titleText = "v4_al_buyer_mortgage_apply_applicantInfo_form_select_passport_issuer_title",
                                    doneText = "v4_al_general_pickerView_done_button",
                                    selectedIndex = viewModel.mortgagePassportCountryIndex,
                                    items = viewModel.mortgagePassportCountryList.map { it.name }
                                )
                            )
                        ) }
                    }
                }

                OnClickType.NATIONALITY -> {
                    (requireActivity() as? BuyerActivity)?.also { activity ->
                        with(ApplicantInfoRoutine) { activity.gotoPicker(
                            this@ALApplicantInfoDetailFragment,
                            OneAppSinglePickerBundle(
                                requestKey = REQUEST_NATIONALITY,
                                OneAppSinglePickerThemeModel.getThemeModel(AppStyle.AL),
                                OneAppSinglePickerDisplayModel(
                                    titleText = "v4_al_buyer_mortgage_apply_applicantInfo_form_select_nationality_title",
                                    doneText = "v4_al_general_pickerView_done_button",
                                    selectedIndex = viewModel.nationalityIndex,
                                    items = viewModel.nationalityList.map { it.name }
                                )
                            )
                        ) }
                    }
                }

                OnClickType.RESI_DISTRICT -> {
                    (requireActivity() as? BuyerActivity)?.also { activity ->
                        with(ApplicantInfoRoutine) { activity.gotoPicker(
                            this@ALApplicantInfoDetailFragment,
                            OneAppSinglePickerBundle(
                                requestKey = REQUEST_RESI_DISTRICT,
                                OneAppSinglePickerThemeModel.getThemeModel(AppStyle.AL),
                                OneAppSinglePickerDisplayModel(
                                    titleText = "v4_al_buyer_mortgage_apply_applicantInfo_form_select_district_title",
                                    doneText = "v4_al_general_pickerView_done_button",
                                    selectedIndex = viewModel.resiDistrictIndex,
                                    items = viewModel.districtList.map { it.name }
                                )
                            )
                        ) }
                    }
                }

                // Residential and contact districts both list districtList, but they keep separate
                // indexes and request keys, so each result is routed to its own view model update.
                OnClickType.CONTACT_DISTRICT -> {
                    (requireActivity() as? BuyerActivity)?.also { activity ->
                        with(ApplicantInfoRoutine) { activity.gotoPicker(
                            this@ALApplicantInfoDetailFragment,
                            OneAppSinglePickerBundle(
                                requestKey = REQUEST_CONTACT_DISTRICT,
                                OneAppSinglePickerThemeModel.getThemeModel(AppStyle.AL),
                                OneAppSinglePickerDisplayModel(
                                    titleText = "v4_al_buyer_mortgage_apply_applicantInfo_form_select_district_title",
                                    doneText = "v4_al_general_pickerView_done_button",
                                    selectedIndex = viewModel.contactDistrictIndex,
                                    items = viewModel.districtList.map { it.name }
                                )
                            )
                        ) }
                    }
                }

                OnClickType.RELATIONSHIP -> {
                    (requireActivity() as? BuyerActivity)?.also { activity ->
                        with(ApplicantInfoRoutine) { activity.gotoPicker(
                            this@ALApplicantInfoDetailFragment,
                            OneAppSinglePickerBundle(
                                requestKey = REQUEST_RELATIONSHIP,
                                OneAppSinglePickerThemeModel.getThemeModel(AppStyle.AL),
                                OneAppSinglePickerDisplayModel(
                                    titleText = "v4_al_buyer_mortgage_apply_applicantInfo_form_select_relationship_title",
                                    doneText = "v4_al_general_pickerView_done_button",
                                    selectedIndex = viewModel.relationshipIndex,
                                    items = viewModel.relationshipList.map { it.name }
                                )
                            )
                        ) }
                    }
                }

                OnClickType.EMPLOYMENT_STATUS -> {
                    (requireActivity() as? BuyerActivity)?.also { activity ->
                        with(ApplicantInfoRoutine) { activity.gotoPicker(
                            this@ALApplicantInfoDetailFragment,
                            OneAppSinglePickerBundle(
                                requestKey = REQUEST_EMPLOYMENT_STATUS,
                                OneAppSinglePickerThemeModel.getThemeModel(AppStyle.AL),
                                OneAppSinglePickerDisplayModel(
                                    titleText = "v4_al_buyer_mortgage_apply_applicantInfo_form_select_employment_status_title",
                                    doneText = "v4_al_general_pickerView_done_button",
                                    selectedIndex = viewModel.employmentStatusIndex,
                                    items = viewModel.employmentStatusList.map { it.name }
                                )
                            )
                        ) }
                    }
                }

                OnClickType.INDUSTRY -> {
                    (requireActivity() as? BuyerActivity)?.also { activity ->
                        with(ApplicantInfoRoutine) { activity.gotoPicker(
                            this@ALApplicantInfoDetailFragment,
                            OneAppSinglePickerBundle(
                                requestKey = REQUEST_INDUSTRY,
                                OneAppSinglePickerThemeModel.getThemeModel(AppStyle.AL),
                                OneAppSinglePickerDisplayModel(
                                    titleText = "v4_al_buyer_mortgage_apply_applicantInfo_form_select_industry_title",
                                    doneText = "v4_al_general_pickerView_done_button",
                                    selectedIndex = viewModel.industryIndex,
                                    items = viewModel.industryList.map { it.name }
                                )
                            )
                        ) }
                    }
                }

                OnClickType.OCCUPATION -> {
                    (requireActivity() as? BuyerActivity)?.also { activity ->
                        with(ApplicantInfoRoutine) { activity.gotoPicker(
                            this@ALApplicantInfoDetailFragment,
                            OneAppSinglePickerBundle(
                                requestKey = REQUEST_OCCUPATION,
                                OneAppSinglePickerThemeModel.getThemeModel(AppStyle.AL),
                                OneAppSinglePickerDisplayModel(
                                    titleText = "v4_al_buyer_mortgage_apply_applicantInfo_form_select_occupation_title",
                                    doneText = "v4_al_general_pickerView_done_button",
                                    selectedIndex = viewModel.occupationIndex,
                                    items = viewModel.occupationList.map { it.name }
                                )
                            )
                        ) }
                    }
                }

                // The LEFT and RIGHT variants of each toggle map to the yes and no handlers. Any
                // other click type falls into the empty else branch.
                OnClickType.SAME_ADDRESS_LEFT -> viewModel.onClickSameAddressYes(adapter)

                OnClickType.SAME_ADDRESS_RIGHT -> viewModel.onClickSameAddressNo(adapter)

                OnClickType.MORTGAGE_LOAN_LEFT -> viewModel.onClickMortgageLoanYes(adapter)

                OnClickType.MORTGAGE_LOAN_RIGHT -> viewModel.onClickMortgageLoanNo(adapter)

                OnClickType.OUTSTANDING_LOAN_LEFT -> viewModel.onClickOutstandingLoanYes(adapter)

                OnClickType.OUTSTANDING_LOAN_RIGHT -> viewModel.onClickOutstandingLoanNo(adapter)

                else -> Unit
            }
        }
    }

    /**
     * Both date limits are offsets back from one anchor instant. The anchor is the current moment,
     * with the hour set to 0, the month set to December and the day set to 31. Only the hour is
     * zeroed; minutes and seconds keep their current values. The prefilled birthday is written
     * into the same calendar only after both limits have been computed, so the limits do not move
     * with it.
     */
    fun showBirthdayPicker() {
        // nearest Date = 536381784000ms
        // farthest Date = 3155695200000ms

        //Set default locale as English
        Locale.setDefault(Locale.ENGLISH)
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 0) // At the start of the day
        calendar.set(Calendar.MONTH, 11)
        calendar.set(Calendar.DATE, 31)
        // With anchor A, the earliest allowed instant is A minus the larger offset and the latest
        // is A minus the smaller offset. The first offset must stay larger than the second, or the
        // allowed window becomes empty.
        val dateStampFarthest = calendar.timeInMillis - 3155695200000
        val dateStampNearest = calendar.timeInMillis - 536381784000

        val constraintsBuilder = CalendarConstraints.Builder()
        val constraintList: ArrayList<CalendarConstraints.DateValidator> = ArrayList()
        // PointForward allows dates from the earliest instant onward, PointBackward allows dates
        // before the latest instant, and allOf keeps only the dates that pass both.
        constraintList.add(DateValidatorPointForward.from(dateStampFarthest))
        constraintList.add(DateValidatorPointBackward.before(dateStampNearest))

        constraintsBuilder.setValidator(CompositeDateValidator.allOf(constraintList))

        //set selection
        val prefillDay: String? = viewModel.formData.applicantInfoData?.dateOfBirthData
        Timber.d("prefillDay $prefillDay")
        val bDay = if (!prefillDay.isNullOrEmpty()) {
            val curDate = prefillDay.toDateUTC("yyyy/MM/dd") ?: calendar.time
            calendar.time = curDate
            Timber.d("curDate.time" + calendar.time)
            calendar.timeInMillis
        } else dateStampNearest

        //prepare picker
        val materialDatePicker = MaterialDatePicker.Builder.datePicker()
            .setTitleText("")
            .setCalendarConstraints(constraintsBuilder.build())
            .setTheme(R.style.ApplicantInfoDatePickerStyle)
            .setSelection(bDay)
            .build()

        // The listener is added right after show. The selection passed to updateBirthDay is the
        // picker's Long value in milliseconds.
        materialDatePicker.show(requireActivity().supportFragmentManager, "")
        // Only the positive button passes a date on. Dismissing the picker in any other way leaves
        // the view model untouched.
        materialDatePicker.addOnPositiveButtonClickListener { selectDate ->
            viewModel.updateBirthDay(selectDate, adapter)
        }
    }

    /**
     * Inside this method, bundle is the picker's result Bundle and shadows the argument bundle
     * property. getFirstPickerIndex reads the chosen index from it, and the matching view model
     * update also receives the adapter.
     */
    private fun updateResultFromBottomDrawer(requestKey: String, bundle: Bundle) {
        Timber.d(requestKey)
        // REQUEST_YEARS and REQUEST_MONTH get listeners in onCreate but have no branch here, so
        // results under those keys reach the else branch and change nothing.
        when (requestKey) {
            REQUEST_ID_TYPE -> {
                viewModel.updateIdType(
                    index = OneAppSinglePickerBottomSheetDialog.getFirstPickerIndex(
                        bundle
                    ),
                    adapter
                )
            }

            REQUEST_NATIONALITY -> {
                viewModel.updateNationality(
                    index = OneAppSinglePickerBottomSheetDialog.getFirstPickerIndex(
                        bundle
                    ),
                    adapter
                )
            }

            REQUEST_RESI_DISTRICT -> {
                viewModel.updateResiDistrict(
                    index = OneAppSinglePickerBottomSheetDialog.getFirstPickerIndex(
                        bundle
                    ),
                    adapter
                )
            }

            REQUEST_CONTACT_DISTRICT -> {
                viewModel.updateContactDistrict(
                    index = OneAppSinglePickerBottomSheetDialog.getFirstPickerIndex(
                        bundle
                    ),
                    adapter
                )
            }

            REQUEST_RELATIONSHIP -> {
                viewModel.updateRelationship(
                    index = OneAppSinglePickerBottomSheetDialog.getFirstPickerIndex(
                        bundle
                    ),
                    adapter
                )
            }

            REQUEST_PASSPORT -> {
                viewModel.updatePassport(
                    index = OneAppSinglePickerBottomSheetDialog.getFirstPickerIndex(
                        bundle
                    ),
                    adapter
                )
            }

            REQUEST_EMPLOYMENT_STATUS -> {
                viewModel.updateEmploymentStatus(
                    index = OneAppSinglePickerBottomSheetDialog.getFirstPickerIndex(
                        bundle
                    ),
                    adapter
                )
            }

            REQUEST_INDUSTRY -> {
                viewModel.updateIndustry(
                    index = OneAppSinglePickerBottomSheetDialog.getFirstPickerIndex(
                        bundle
                    ),
                    adapter
                )
            }

            REQUEST_OCCUPATION -> {
                viewModel.updateOccupation(
                    index = OneAppSinglePickerBottomSheetDialog.getFirstPickerIndex(
                        bundle
                    ),
                    adapter
                )
            }

            else -> {
                // do nothing
            }
        }
    }

    /**
     * setupForm runs before submitApplicantItems reads the view model's five section items. The
     * adapter is attached and its onChangedText is assigned before the list is submitted.
     */
    override fun afterView() {
        super.afterView()

        viewModel.setupForm()

        binding.rvApplicantDetail.adapter = adapter
        // Maps each edited field to its slot in formData. Every write uses a safe call, so an edit
        // to a section whose form data is null is dropped. Apart from the two HKID parts, the
        // adapter's row items are not touched here.
        adapter.onChangedText = { text, textId ->
            Timber.d("adapter.onChangedText")
            when (textId) {
                TextId.CHI_NAME -> {
                    viewModel.formData.applicantInfoData?.chiNameData = text
                }

                TextId.ENG_NAME -> {
                    viewModel.formData.applicantInfoData?.engNameData = text
                }

                TextId.ID_NUM -> {
                    viewModel.formData.applicantInfoData?.idNumberData = text
                }

                // The HKID parts go both into the applicantInfo row item and into formData, so the
                // displayed item and the validated data hold the same text. The other text fields
                // only go into formData.
                TextId.HKID_NUM -> {
                    viewModel.applicantInfo.hkIDNumber = text
                    viewModel.formData.applicantInfoData?.hkidNumberData = text
                }

                TextId.HKID_NUM_SECOND -> {
                    viewModel.applicantInfo.hkIDSecondNumber = text
                    viewModel.formData.applicantInfoData?.hkidSecondNumberData = text
                }

                TextId.OTHER_NATIONALITY -> {
                    viewModel.formData.applicantInfoData?.otherNationalityData = text
                }

                TextId.MOBILE -> {
                    viewModel.formData.contactInfoData?.mobileNumData = text
                }

                TextId.EMAIL -> {
                    viewModel.formData.contactInfoData?.emailData = text
                }

                TextId.RESI_FLAT -> {
                    viewModel.formData.residentialAddressData?.resiFlatData = text
                }

                TextId.RESI_BUILDING -> {
                    viewModel.formData.residentialAddressData?.resiBuildingData = text
                }

                TextId.RESI_STREET -> {
                    viewModel.formData.residentialAddressData?.resiStreetData = text
                }

                TextId.RESI_DISTRICT_OTHERS -> {
                    viewModel.formData.residentialAddressData?.resiOtherDistrictData = text
                }

                TextId.CONTACT_FLAT -> {
                    viewModel.formData.residentialAddressData?.contactFlatData = text
                }

                TextId.CONTACT_BUILDING -> {
                    viewModel.formData.residentialAddressData?.contactBuildingData = text
                }

                TextId.CONTACT_STREET -> {
                    viewModel.formData.residentialAddressData?.contactStreetData = text
                }

                TextId.CONTACT_OTHER_DISTRICT -> {
                    viewModel.formData.residentialAddressData?.contactOtherDistrictData = text
                }

                // OTHER_RELATIONSHIP is stored in the residential address section, which is also
                // where validateAddressInfo checks it.
                TextId.OTHER_RELATIONSHIP -> {
                    viewModel.formData.residentialAddressData?.contactOtherRelationshipData = text
                }

                TextId.OTHER_EMPLOYMENT -> {
                    viewModel.formData.workInfoData?.otherEmploymentStatusData = text
                }

                TextId.CUR_EMPLOYER_NAME -> {
                    viewModel.formData.workInfoData?.curEmployerNameData = text
                }

                TextId.YEARS -> {
                    viewModel.formData.workInfoData?.yearsData = text
                }

                TextId.MONTHS -> {
                    viewModel.formData.workInfoData?.monthsData = text
                }

                TextId.LOCAL_MONTHLY_INCOME -> {
                    viewModel.onTextChangeLocalMonthlyIncome(
                        text.toDoubleOrNull()
                    )
                }

                TextId.OVERSEA_MONTHLY_INCOME -> {
                    viewModel.onTextChangeOverseasMonthlyIncome(
                        text.toDoubleOrNull()
                    )
                }

                TextId.NUM_OF_MORTGAGE_LOAN -> {
                    viewModel.onTextChangeNumMortgageLoan(
                        text.toIntOrNull()
                    )
                }

                TextId.TOTAL_MONTHLY_REPAYMENT_AMOUNT -> {
                    viewModel.onTextChangeTotalMonthlyRepayment(
                        text.toDoubleOrNull()
                    )
                }

                TextId.SECURED_REVOLVING_LOAN -> {
                    viewModel.onTextChangeSecuredRevolvingLoan(
                        text.toDoubleOrNull()
                    )
                }

                TextId.PERSONAL_INSTALMENT_LOAN -> {
                    viewModel.onTextChangePersonalInstalmentLoan(
                        text.toDoubleOrNull()
                    )
                }

                TextId.CREDIT_CARD_LOAN -> {
                    viewModel.onTextChangeCreditCardLoan(
                        text.toDoubleOrNull()
                    )
                }

                else -> {
                    // do nothing
                }
            }
        }
        submitApplicantItems()
        // Complete goes through onConfirmClick, which saves, validates, and leaves only when the
        // form is valid.
        binding.btnConfirm.btnComplete.onSingleClick {
            onConfirmClick()
        }
        // Save stores the current form without running validateForm, then leaves the screen
        // straight away.
        binding.btnConfirm.btnSave.onSingleClick {
            val formPayLoad = viewModel.formApplicant
            saveApplicantToFlow(formPayLoad)
            (requireActivity() as? BuyerActivity)?.popFragment()
        }
    }

    /**
     * Confirm deletes only when the arguments carry an applicant, and leaves the screen in either
     * case. No callback is passed for the cancel button.
     */
    fun showDeleteDialog() {
        dialogManager?.showDoubleButtonDialog(
            appStyle = AppStyle.AL,
            msg = getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_delete_popup_msg"),
            firstButtonText = getAppString("v4_general_popup_default_confirm_button"),
            secondButtonText = getAppString("v4_general_popup_default_cancel_button"),
            firstButtonCallback = {
                Timber.d("bundle.mortgageApplicationApplicant" + bundle.mortgageApplicationApplicant)
                bundle.mortgageApplicationApplicant?.let {
                    // The deletion is keyed by serialNo and the argument's applicant object, not
                    // by applicantIndex.
                    ApplicantInformationFlowManager.deleteApplicant(
                        serialNo = bundle.serialNo,
                        applicant = it
                    )
                }
                (requireActivity() as? BuyerActivity)?.popFragment()
            }
        )
    }

    /**
     * Confirming pops the screen without calling saveApplicantToFlow.
     */
    fun showQuitDialog() {
        dialogManager?.showDoubleButtonDialog(
            appStyle = AppStyle.AL,
            msg = getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_quit_popup_msg"),
            firstButtonText = getAppString("v4_general_popup_default_confirm_button"),
            secondButtonText = getAppString("v4_general_popup_default_cancel_button"),
            firstButtonCallback = {
                (requireActivity() as? BuyerActivity)?.popFragment()
            }
        )
    }

    /**
     * Shared text for every required-field error set through setRequiredError.
     */
    fun emptyErrorMsg() =
        getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_empty_error_msg")

    /**
     * Redraws rows 0 to 4, which are all five sections, with an EMPTY payload. This lets the
     * adapter rebind them after the validators have written error messages into their display
     * models.
     */
    fun refreshErrors() {
        adapter.notifyItemRangeChanged(
            0,
            5,
            FormPayLoad(FormPayLoadType.EMPTY)
        )
    }

    /**
     * These setters only change the display model's errorMsg, so nothing shows until the row is
     * redrawn, which validateForm triggers through refreshErrors. A null model, for example from a
     * failed row cast, is skipped.
     */
    fun setRequiredError(data: OneAppEditTextDisplayModel?) {
        data?.errorMsg = emptyErrorMsg()
    }

    fun setMissingNameError(data: OneAppEditTextDisplayModel?) {
        data?.errorMsg =
            getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_missingName_error_msg")
    }

    fun setInvalidFormatError(data: OneAppEditTextDisplayModel?) {
        data?.errorMsg =
            getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_invalidFormat_error_msg")
    }

    /**
     * Redraws row 0 with the HKID_NUM payload instead of setting an errorMsg, leaving the adapter
     * to handle that field's error display.
     */
    fun notifyHkidNumberChanged() {
        adapter.notifyItemChanged(0, FormPayLoad(FormPayLoadType.HKID_NUM))
    }

    /**
     * Builds the list in a fixed order: applicantInfo, contactInfo, resiAddress, workInfo,
     * financialInfo. The row positions used by the validators, by the scrolling in validateForm
     * and by refreshErrors all depend on this order.
     */
    private fun submitApplicantItems() {
        val items = mutableListOf<ApplicantInfoItem>()
        items += viewModel.applicantInfo
        items += viewModel.contactInfo
        items += viewModel.resiAddress
        items += viewModel.workInfo
        items += viewModel.financialInfo
        adapter.submitList(items)
    }

    // return false if any error
    fun validateForm(): Boolean {
        // isValid only ever goes from true to false. Each validator sets it to false on a failure
        // and returns its value, so every returned flag is cumulative over all the sections before
        // it. Every validator still runs after a failure, so all sections receive their error
        // messages in one pass.
        val isValid = AtomicBoolean(true)
        val curFormData = viewModel.formData
        Timber.d("checkValidForm $curFormData")

        // each later check starts from the result of the earlier ones
        val isApplicantValid = validateApplicantInfo(curFormData.applicantInfoData, AtomicBoolean(true))
        isValid.set(isApplicantValid)
        if (!isValid.get()) binding.rvApplicantDetail.scrollToPosition(0)

        val isContactValid = validateContactInfo(curFormData.contactInfoData, isValid)
        isValid.set(isContactValid)
        // Example: applicant valid, contact invalid and address invalid give isApplicantValid true
        // and isContactValid false, so the list scrolls to 1. The address failure does not scroll,
        // because isContactValid is already false. The list therefore ends on the first failing
        // section.
        if (!isValid.get() && isApplicantValid) binding.rvApplicantDetail.scrollToPosition(1)

        val isAddressValid = validateAddressInfo(curFormData.residentialAddressData, isValid)
        isValid.set(isAddressValid)
        if (!isValid.get() && isApplicantValid && isContactValid) binding.rvApplicantDetail.scrollToPosition(
            2
        )

        val isWorkValid = validateWorkInfo(curFormData.workInfoData, isValid)
        isValid.set(isWorkValid)
        if (!isValid.get() && isApplicantValid && isContactValid && isAddressValid) binding.rvApplicantDetail.scrollToPosition(
            3
        )

        val isFinancialValid = validateFinancialInfo(curFormData.financialInfoData, isValid)
        isValid.set(isFinancialValid)
        if (!isValid.get() && isApplicantValid && isContactValid && isAddressValid && isWorkValid) binding.rvApplicantDetail.scrollToPosition(
            4
        )

        // Runs after every validation, whether or not anything failed. None of these validators
        // ever clears an errorMsg.
        refreshErrors()
        return isValid.get()
    }

    /**
     * Row 0 is cast to ApplicantInfoData to place the messages. If it is another type, the cast
     * gives null and the messages are skipped, but the returned result still comes from the data
     * checks.
     */
    fun validateApplicantInfo(applicantInfo: ApplicantInfoFormData?, isValid: AtomicBoolean): Boolean {
        val applicantInfoVH =
            adapter.getItem(0) as? ApplicantInfoItem.ApplicantInfoData
        // chiName and engName is null or empty, show missing name error msg
        if ((applicantInfo?.chiNameData.isNullOrEmpty()) &&
            applicantInfo?.engNameData.isNullOrEmpty()
        ) {
            isValid.set(false)
            setMissingNameError(applicantInfoVH?.chiName)
            setMissingNameError(applicantInfoVH?.engName)
        }
        // contain chi name ,show invalid format error msg
        if (!applicantInfo?.chiNameData.isNullOrEmpty() &&
            !OneAppUtil.isChineseCharacters(applicantInfo?.chiNameData ?: "")
        ) {
            isValid.set(false)
            setInvalidFormatError(applicantInfoVH?.chiName)
        }
        // contain eng name ,show invalid format error msg
        if (!applicantInfo?.engNameData.isNullOrEmpty() &&
            !OneAppUtil.isEngCharacters(applicantInfo?.engNameData ?: "")
        ) {
            isValid.set(false)
            setInvalidFormatError(applicantInfoVH?.engName)
        }
        if (applicantInfo?.dateOfBirthData.isNullOrEmpty()) {
            // dob is empty, show required error msg
            isValid.set(false)
            setRequiredError(applicantInfoVH?.dateOfBirth)
        }
        // The passport issuer is required only while isShowPassportIssue is true; a null
        // applicantInfo counts as false.
        if (applicantInfo?.isShowPassportIssue == true && applicantInfo?.passportIssueRegionData.isNullOrEmpty()) {
            // isShowPassportIssue = true and passportIssueRegion is null or empty, show required error msg
            isValid.set(false)
            setRequiredError(applicantInfoVH?.passportIssueRegion)
        }
        // Only HKID uses the two-part number; every other ID type is checked through idNumberData.
        // A null applicantInfo also falls into that else branch and fails it.
        if (applicantInfo?.idTypeData == IDType.HKID) {
            if (applicantInfo.hkidNumberData.isNullOrEmpty() ||
                applicantInfo.hkidSecondNumberData.isNullOrEmpty()
            ) {
                // idTypeData HKID and hkId number is null or empty, show required error msg
                isValid.set(false)
                // When either HKID part is missing the check fails, and the row is redrawn with
                // the HKID_NUM payload instead of receiving an errorMsg.
                notifyHkidNumberChanged()
            } else if (applicantInfo.fullHKIDNumber.getOrNull(applicantInfo.fullHKIDNumber.length - 1 - 1) != '-') {
                // idTypeData HKID and the second last character of the full hkId number is not '-'
                isValid.set(false)
                // Example: for a full number "ABC-D" of length 5, index 3 is '-', so it passes. A
                // one-character value looks up index -1, getOrNull returns null, and the check
                // fails.
                notifyHkidNumberChanged()
            }
        } else if (applicantInfo?.idNumberData.isNullOrEmpty()) {
            // idType number is null or empty, show required error msg
            isValid.set(false)
            setRequiredError(applicantInfoVH?.idNumber)
        }
        if (applicantInfo?.nationalityData.isNullOrEmpty()) {
            // nationality is null or empty, show required error msg
            isValid.set(false)
            setRequiredError(applicantInfoVH?.nationality)
        }
        if (applicantInfo?.isShowOtherNationality == true && applicantInfo?.otherNationalityData.isNullOrEmpty()) {
            // isShowOtherNationality is true and otherNationality is null or empty, show required error msg
            isValid.set(false)
            setRequiredError(applicantInfoVH?.otherNationality)
        }
        return isValid.get()
    }

    fun validateContactInfo(contactInfo: ContactInfoFormData?, isValid: AtomicBoolean): Boolean {
        // The contact section is row 1. Both checks always run, so a missing mobile number and a
        // bad email are reported together.
        val contactInfoVH = adapter.getItem(1) as? ApplicantInfoItem.ContactInfoData
        if (contactInfo?.mobileNumData.isNullOrEmpty()) {
            // mobileNum is null or empty, show required error msg
            isValid.set(false)
            setRequiredError(contactInfoVH?.mobileNum)
        }
        // The branch is entered for empty text or for text that isValidEmail rejects. It then sets
        // exactly one message: required when the text is null or empty, invalid format otherwise.
        if (contactInfo?.emailData.isNullOrEmpty() ||
            contactInfo?.emailData?.isValidEmail() == false
        ) {
            isValid.set(false)
            // email is null or empty, show required error msg
            if (contactInfo?.emailData.isNullOrEmpty()) setRequiredError(contactInfoVH?.email)
            // email is invalid format, show invalid format error msg
            else setInvalidFormatError(contactInfoVH?.email)
        }
        return isValid.get()
    }

    /**
     * The residential fields are always required. The contact-address fields are checked only when
     * isSameAddress is exactly false, so a null flag skips them. The relationship fields are
     * checked only when row 2 reports isApplicant1 false, so a failed row cast skips them too.
     */
    fun validateAddressInfo(addressInfo: ResidentialAddressFormData?, isValid: AtomicBoolean): Boolean {
        val addressVH = adapter.getItem(2) as? ApplicantInfoItem.ResidentialAddressData
        if (addressInfo?.resiFlatData.isNullOrEmpty()) {
            // resiFlat is null or empty, show required error msg
            isValid.set(false)
            setRequiredError(addressVH?.resiFlat)
        }
        if (addressInfo?.resiBuildingData.isNullOrEmpty()) {
            // resiBuilding is null or empty, show required error msg
            isValid.set(false)
            setRequiredError(addressVH?.resiBuilding)
        }
        if (addressInfo?.resiStreetData.isNullOrEmpty()) {
            // resiStreet is null or empty, show required error msg
            isValid.set(false)
            setRequiredError(addressVH?.resiStreet)
        }
        if (addressInfo?.resiDistrictData.isNullOrEmpty()) {
            // resiDistrict is null or empty, show required error msg
            isValid.set(false)
            setRequiredError(addressVH?.resiDistrict)
        }
        if (addressInfo?.isShowOtherResiDistrict == true && addressInfo.resiOtherDistrictData.isNullOrEmpty()) {
            // isShowOtherResiDistrict is true and resiOtherDistrict is null or empty, show required error msg
            isValid.set(false)
            setRequiredError(addressVH?.resiOtherDistrict)
        }
        if (addressInfo?.isSameAddress == false) {
            if (addressInfo.contactFlatData.isNullOrEmpty()) {
                // contactFlat is null or empty, show required error msg
                isValid.set(false)
                setRequiredError(addressVH?.contactFlat)
            }
            if (addressInfo.contactBuildingData.isNullOrEmpty()) {
                // contactBuilding is null or empty, show required error msg
                isValid.set(false)
                setRequiredError(addressVH?.contactBuilding)
            }
            if (addressInfo.contactStreetData.isNullOrEmpty()) {
                // contactStreet is null or empty, show required error msg
                isValid.set(false)
                setRequiredError(addressVH?.contactStreet)
            }
            if (addressInfo.contactDistrictData.isNullOrEmpty()) {
                // contactDistrict is null or empty, show required error msg
                isValid.set(false)
                setRequiredError(addressVH?.contactDistrict)
            }
            if (addressInfo.isShowOtherContactDistrict && addressInfo.contactOtherDistrictData.isNullOrEmpty()) {
                // isShowOtherContactDistrict is true and contactOtherDistrict is null or empty, show required error msg
                isValid.set(false)
                setRequiredError(addressVH?.contactOtherDistrict)
            }
        }
        if (addressVH?.isApplicant1 == false) {
            if (addressInfo?.contactRelationshipData.isNullOrEmpty()) {
                // contactRelationship is null or empty, show required error msg
                isValid.set(false)
                setRequiredError(addressVH?.contactRelationship)
            }
            if (addressInfo?.isShowOtherRelationship == true && addressInfo.contactOtherRelationshipData.isNullOrEmpty()) {
                isValid.set(false)
                // isShowOtherRelationship is true and contactOtherRelationship is null or empty, show required error msg
                setRequiredError(addressVH?.contactOtherRelationship)
            }
        }
        return isValid.get()
    }

    /**
     * Employment status is always required. Industry, occupation, employer name and the years
     * field are required only while isShowMoreWorkInfo is true.
     */
    fun validateWorkInfo(workInfo: WorkInfoFormData?, isValid: AtomicBoolean): Boolean {
        val workInfoVH = adapter.getItem(3) as? ApplicantInfoItem.WorkInfoData
        if (workInfo?.employmentStatusData.isNullOrEmpty()) {
            // employmentStatus is null or empty, show required error msg
            isValid.set(false)
            setRequiredError(workInfoVH?.employmentStatus)
        }
        if (workInfo?.isShowOtherEmploymentStatus == true && workInfo.otherEmploymentStatusData.isNullOrEmpty()) {
            // isShowOtherEmploymentStatus is true and otherEmploymentStatus is null or empty, show required error msg
            isValid.set(false)
            setRequiredError(workInfoVH?.otherEmploymentStatus)
        }
        if (workInfo?.isShowMoreWorkInfo == true) {
            if (workInfo.industryData.isNullOrEmpty()) {
                // industry is null or empty, show required error msg
                isValid.set(false)
                setRequiredError(workInfoVH?.industry)
            }
            if (workInfo.occupationData.isNullOrEmpty()) {
                // occupation is null or empty, show required error msg
                isValid.set(false)
                setRequiredError(workInfoVH?.occupation)
            }
            if (workInfo.curEmployerNameData.isNullOrEmpty()) {
                // curEmployerName is null or empty, show required error msg
                isValid.set(false)
                setRequiredError(workInfoVH?.curEmployerName)
            }
            // Both duration checks flag the years field. Years "2" with empty months fails the
            // first check; empty years with months "3" fails the second; years "2" with months "3"
            // passes. The months field itself is never flagged.
            if (!workInfo.yearsData.isNullOrEmpty() && workInfo.monthsData.isNullOrEmpty()) {
                // yearsData is not null or empty and monthsData is null or empty, show required error msg
                isValid.set(false)
                setRequiredError(workInfoVH?.years)
            }
            if (workInfo.yearsData.isNullOrEmpty()) {
                // yearsData is null or empty, show required error msg
                isValid.set(false)
                setRequiredError(workInfoVH?.years)
            }
        }
        return isValid.get()
    }

    /**
     * Only the local monthly income is required, and it is checked for null only. The financial
     * section is row 4.
     */
    fun validateFinancialInfo(financialInfo: FinancialInfoFormData?, isValid: AtomicBoolean): Boolean {
        val financialInfoVH = adapter.getItem(4) as? ApplicantInfoItem.FinancialInfoData
        if (financialInfo?.localMonthlyIncomeData == null) {
            // localMonthlyIncome is null, show required error msg
            isValid.set(false)
            setRequiredError(financialInfoVH?.localMonthlyIncome)
        }
        return isValid.get()
    }

    /**
     * The old applicant is looked up in local data by serialNo at position applicantIndex minus 1,
     * so index "2" reads element 1. If the list or that element is missing, the argument applicant
     * is used instead, and it may be null. applicantIndex must parse as an Int, or toInt throws.
     */
    fun saveApplicantToFlow(formPayLoad: MortgageApplicationApplicant) {
        ApplicantInformationFlowManager.saveApplicant(
            serialNo = bundle.serialNo,
            oldApplicant = MortgageLocalDataManager.getApplicant(bundle.serialNo)
                ?.getOrNull(bundle.applicantIndex.toInt() - 1) ?: bundle.mortgageApplicationApplicant,
            newApplicant = formPayLoad
        )
    }

    /**
     * The form is saved before validation, so input is kept even when validation fails. A valid
     * form is saved a second time, with the payload just saved as the old applicant and a copy
     * marked isConfirmed as the new one; then the screen closes.
     */
    fun onConfirmClick() {
        Timber.d("binding.btnConfirm.btnComplete.onSingleClick")
        val formPayLoad = viewModel.formApplicant
        saveApplicantToFlow(formPayLoad)
        // submitted lives in the companion object, so it is shared by every instance of this
        // fragment. Nothing in this class resets it.
        submitted = true
        if (validateForm()) {
            ApplicantInformationFlowManager.saveApplicant(
                bundle.serialNo,
                formPayLoad,
                formPayLoad.copy(isConfirmed = true)
            )
            (requireActivity() as? BuyerActivity)?.popFragment()
        }
    }

    /**
     * Binds the action bar, button and edit-text theme models and the view model into the layout
     * returned by the base class. This is where the lazy action bar models are first built, which
     * also reads the argument bundle.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.actionbarModel = actionbarModel
        binding.actionbarThemeModel = actionbarThemeModel
        binding.btnThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.AL)
        binding.vm = viewModel
        binding.edittextThemeModel = OneAppEditTextThemeModel.getThemeModel(AppStyle.AL)
        return view
    }

    /**
     * Registers one result listener per request key on childFragmentManager, with this fragment as
     * the lifecycle owner. Results arrive only if they are posted to that manager, and only once
     * the fragment is at least started.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        for (requestKey in requestKeys) {
            childFragmentManager.setFragmentResultListener(
                requestKey, this
            ) { key, resultBundle ->
                updateResultFromBottomDrawer(key, resultBundle)
            }
        }
    }

    /**
     * Returning true consumes the back press, so the screen closes only through the quit dialog's
     * confirm or the other popFragment paths.
     */
    override fun onFragmentBackPressed(): Boolean {
        showQuitDialog()
        return true
    }

    companion object {
        private const val BUNDLE_BUYER_APPLICANT_INFO_DETAIL = "BUNDLE_BUYER_APPLICANT_INFO_DETAIL"

        private const val REQUEST_ID_TYPE = "REQUEST_ID_TYPE"
        private const val REQUEST_PASSPORT = "REQUEST_PASSPORT"
        private const val REQUEST_NATIONALITY = "REQUEST_NATIONALITY"
        private const val REQUEST_RESI_DISTRICT = "REQUEST_RESI_DISTRICT"
        private const val REQUEST_CONTACT_DISTRICT = "REQUEST_CONTACT_DISTRICT"
        private const val REQUEST_RELATIONSHIP = "REQUEST_RELATIONSHIP"
        private const val REQUEST_EMPLOYMENT_STATUS = "REQUEST_EMPLOYMENT_STATUS"
        private const val REQUEST_INDUSTRY = "REQUEST_INDUSTRY"
        private const val REQUEST_OCCUPATION = "REQUEST_OCCUPATION"
        /**
         * These two keys are registered in onCreate but have no branch in
         * updateResultFromBottomDrawer.
         */
        private const val REQUEST_YEARS = "REQUEST_YEARS"
        private const val REQUEST_MONTH = "REQUEST_MONTH"

        var submitted = false
        /**
         * onCreate registers a listener for every key in this list, so a new picker key must be
         * added here as well as handled in updateResultFromBottomDrawer.
         */
        val requestKeys = listOf(
            REQUEST_ID_TYPE,
            REQUEST_PASSPORT,
            REQUEST_NATIONALITY,
            REQUEST_RESI_DISTRICT,
            REQUEST_CONTACT_DISTRICT,
            REQUEST_RELATIONSHIP,
            REQUEST_EMPLOYMENT_STATUS,
            REQUEST_INDUSTRY,
            REQUEST_OCCUPATION,
            REQUEST_YEARS,
            REQUEST_MONTH
        )

        /**
         * A null bundle is still stored under the argument key, but the fragment's lazy bundle
         * property then throws "Argument is missing" on first access.
         */
        fun create(bundle: ALApplicantInfoDetailBundle?): ALApplicantInfoDetailFragment {
            return ALApplicantInfoDetailFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(BUNDLE_BUYER_APPLICANT_INFO_DETAIL, bundle)
                }
            }
        }

        /**
         * Extension on a nullable Bundle. A null receiver and a missing entry under the argument
         * key both end in a plain Exception rather than a null result.
         */
        @Suppress("TooGenericExceptionThrown")
        fun Bundle?.toBundle(): ALApplicantInfoDetailBundle {
            return this?.getParcelable(BUNDLE_BUYER_APPLICANT_INFO_DETAIL) ?: throw Exception("Argument is missing")
        }
    }
}
