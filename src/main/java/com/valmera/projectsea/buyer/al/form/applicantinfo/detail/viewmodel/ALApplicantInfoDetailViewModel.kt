/*
 * Backs the detail screen for one mortgage applicant. It builds a display model for every input,
 * keeps a parallel ApplicantInfoForm of entered values, and turns that form into a
 * MortgageApplicationApplicant for saving. Construction creates the fields and groups them into
 * the section items the adapter shows. setupForm then prefills both the display models and
 * formData from the bundle, but only for the CURRENT endpoint. Pop-up fields and radio buttons
 * only post an OnClickType on onClickEvent. The update and onClick methods take the chosen index
 * and the adapter, write formData, toggle section visibility flags, clear errors, and refresh one
 * fixed adapter position with a FormPayLoad: 0 for applicant, 2 for address, 3 for work and 4 for
 * financial.
 */
package com.valmera.projectsea.buyer.al.form.applicantinfo.detail.viewmodel

import android.app.Application
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.appflow.model.al.ALMortgageDistrict
import com.valmera.projectsea.base.appflow.model.al.ALMortgageEmploymentStatus
import com.valmera.projectsea.base.appflow.model.al.ALMortgageIdType
import com.valmera.projectsea.base.appflow.model.al.ALMortgageIndustry
import com.valmera.projectsea.base.appflow.model.al.ALMortgageOccupation
import com.valmera.projectsea.base.appflow.model.al.ALMortgagePassportCountry
import com.valmera.projectsea.base.appflow.model.al.ALMortgageRelationship
import com.valmera.projectsea.base.appflow.model.al.ALNationality
import com.valmera.projectsea.base.content.GlobalALData
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.RegisterFormTwiceRadioButtonItem
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.edittext.OneAppButtonType
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextInputType
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.orNull
import com.valmera.projectsea.base.utils.toDate
import com.valmera.projectsea.base.utils.toDateStr
import com.valmera.projectsea.buyer.al.common.model.applicant.ApplicantInfoItem
import com.valmera.projectsea.buyer.al.form.applicantinfo.detail.ALApplicantInfoDetailBundle
import com.valmera.projectsea.buyer.al.form.applicantinfo.detail.ALApplicantInfoDetailEndPoint
import com.valmera.projectsea.buyer.al.form.applicantinfo.detail.adapter.ALApplicantInfoDetailAdapter
import com.valmera.projectsea.buyer.al.form.applicantinfo.detail.model.ApplicantInfoForm
import com.valmera.projectsea.buyer.al.form.applicantinfo.detail.model.ApplicantInfoFormData
import com.valmera.projectsea.buyer.al.form.applicantinfo.detail.model.ContactInfoFormData
import com.valmera.projectsea.buyer.al.form.applicantinfo.detail.model.FinancialInfoFormData
import com.valmera.projectsea.buyer.al.form.applicantinfo.detail.model.FormPayLoad
import com.valmera.projectsea.buyer.al.form.applicantinfo.detail.model.FormPayLoadType
import com.valmera.projectsea.buyer.al.form.applicantinfo.detail.model.ResidentialAddressFormData
import com.valmera.projectsea.buyer.al.form.applicantinfo.detail.model.WorkInfoFormData
import com.valmera.projectsea.buyer.al.localdata.model.MortgageApplicationApplicant
import com.valmera.projectsea.buyer.al.localdata.model.MortgageApplicationApplicantAddress
import com.valmera.projectsea.buyer.al.localdata.model.MortgageApplicationApplicantEmployment
import com.valmera.projectsea.buyer.al.localdata.model.MortgageApplicationApplicantFinancial
import com.valmera.projectsea.buyer.al.localdata.model.MortgageApplicationApplicantInfo
import timber.log.Timber
import java.util.Calendar
import java.util.Date

/**
 * The bundle supplies the endpoint that setupForm switches on, the stored applicant used for
 * prefilling, and the applicant index that decides isApplicant1 on the address section.
 */
class ALApplicantInfoDetailViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: ALApplicantInfoDetailBundle) : BaseViewModel(application, schedulerProvider) {

    /**
     * Created on first access, which is inside a click lambda, so the field initializers below can
     * capture it safely. Pop-up fields and radio buttons post their OnClickType here. Whatever
     * observes it is expected to call the matching update or onClick method.
     */
    val onClickEvent: SingleLiveData<OnClickType> by lazy { SingleLiveData<OnClickType>() }
    /**
     * This is the value store that formApplicant reads. The display models below are a separate
     * copy. Every update method writes both, so a new input must be kept in sync in both places,
     * or the saved applicant will differ from what is shown.
     */
    val formData = ApplicantInfoForm(
        applicantInfoData = ApplicantInfoFormData(),
        contactInfoData = ContactInfoFormData(),
        financialInfoData = FinancialInfoFormData(),
        residentialAddressData = ResidentialAddressFormData(),
        workInfoData = WorkInfoFormData())

    // Select Box List
    val idTypeList: List<ALMortgageIdType> = GlobalALData.appDataLiveData.value?.alMortgageIdTypeList ?: emptyList()
    /**
     * Lazy lists read GlobalALData on first access, while idTypeList, mortgagePassportCountryList
     * and relationshipList are read once at construction. Either way the list is a snapshot: a
     * later change to appDataLiveData is not seen. If the app data is still null at that moment,
     * the list stays empty.
     */
    val nationalityList: List<ALNationality> by lazy { GlobalALData.appDataLiveData.value?.alNationalityList ?: emptyList() }
    /**
     * Read eagerly, so it is empty if the app data has not loaded when the view model is built. An
     * empty list makes every passport lookup in setupForm miss and makes updatePassport return at
     * once.
     */
    val mortgagePassportCountryList: List<ALMortgagePassportCountry> = GlobalALData.appDataLiveData.value?.alMortgagePassportCountryList ?: emptyList()
    val relationshipList: List<ALMortgageRelationship> =  GlobalALData.appDataLiveData.value?.alMortgageRelationshipList ?: emptyList()
    val districtList: List<ALMortgageDistrict> by lazy { GlobalALData.appDataLiveData.value?.alMortgageDistrictList ?: emptyList() }
    val employmentStatusList: List<ALMortgageEmploymentStatus> by lazy { GlobalALData.appDataLiveData.value?.alMortgageEmploymentStatusList ?: emptyList() }
    val industryList: List<ALMortgageIndustry> by lazy { GlobalALData.appDataLiveData.value?.alMortgageIndustryList ?: emptyList() }
    val occupationList: List<ALMortgageOccupation> by lazy { GlobalALData.appDataLiveData.value?.alMortgageOccupationList ?: emptyList() }
    /**
     * The eighty strings "0" through "79", in order, so a list position equals its numeric value.
     * For example, index 12 is "12".
     */
    val yearList: List<String> by lazy {
        val list = mutableListOf("0", "1", "2", "3", "4","5", "6","7", "8", "9","10", "11", "12", "13", "14","15", "16", "17", "18", "19","20",
            "21", "22", "23", "24","25", "26", "27", "28", "29", "30", "31", "32", "33", "34","35", "36", "37", "38", "39",
            "40", "41", "42", "43", "44", "45", "46", "47", "48", "49","50", "51", "52","53", "54", "55", "56","57", "58","59",
            "60", "61", "62","63", "64", "65", "66","67", "68", "69", "70", "71","72", "73", "74", "75", "76","77", "78", "79")

        list
    }
    /**
     * The sixty strings "0" through "59", in order, so a list position equals the number shown.
     */
    val monthList: List<String> by lazy {
        val list = mutableListOf("0", "1", "2", "3", "4","5", "6","7", "8", "9","10", "11", "12", "13", "14","15", "16",
            "17", "18", "19","20", "21", "22", "23", "24","25", "26", "27", "28", "29","30","31","32","33", "34", "35", "36", "37", "38", "39",
            "40", "41", "42","43", "44", "45", "46","47", "48", "49","50", "51", "52", "53", "54", "55", "56", "57", "58", "59")

        list
    }

    // Input Field
    private var chiNameField = getOneAppEditText(OneAppButtonType.NORMAL, "v4_al_buyer_mortgage_apply_applicantInfo_form_chi_name_title".getAppString(), "v4_al_buyer_mortgage_apply_applicantInfo_form_chi_name_placeholder".getAppString(), editTextInputType = OneAppEditTextInputType.TEXT)
    private val engNameField = getOneAppEditText(OneAppButtonType.NORMAL, "v4_al_buyer_mortgage_apply_applicantInfo_form_eng_name_title".getAppString(), "v4_al_buyer_mortgage_apply_applicantInfo_form_eng_name_placeholder".getAppString(), editTextInputType = OneAppEditTextInputType.TEXT)
    /**
     * A POP_UP field: tapping it posts BIRTHDAY. The picked date arrives through updateBirthDay,
     * which writes formData and a payload rather than this field's inputValue.
     */
    private var dateOfBirthField = getOneAppEditText(OneAppButtonType.POP_UP, "v4_al_buyer_mortgage_apply_applicantInfo_form_dob_title".getAppString(), "v4_al_buyer_mortgage_apply_applicantInfo_form_dob_placeholder".getAppString(), onClickType = OnClickType.BIRTHDAY)
    private var idTypeField = getOneAppEditText(OneAppButtonType.POP_UP, "v4_al_buyer_mortgage_apply_applicantInfo_form_id_type_title".getAppString(), "v4_al_buyer_mortgage_apply_applicantInfo_form_id_type_placeholder".getAppString(), onClickType = OnClickType.ID_TYPE)
    private val passportIssuerField = getOneAppEditText(OneAppButtonType.POP_UP, "v4_al_buyer_mortgage_apply_applicantInfo_form_passport_issuer_title".getAppString(), "v4_al_buyer_mortgage_apply_applicantInfo_form_passport_issuer_placeholder".getAppString(), onClickType = OnClickType.PASSPORT_ISSUING_COUNTRY)
    private val idNumberField = getOneAppEditText(OneAppButtonType.NORMAL, "v4_al_buyer_mortgage_apply_applicantInfo_form_id_num_title".getAppString(), "v4_al_buyer_mortgage_apply_applicantInfo_form_id_num_placeholder".getAppString(), editTextInputType = OneAppEditTextInputType.TEXT)
    private val nationalityField = getOneAppEditText(OneAppButtonType.POP_UP, "v4_al_buyer_mortgage_apply_applicantInfo_form_nationality_title".getAppString(), "v4_al_buyer_mortgage_apply_applicantInfo_form_nationality_placeholder".getAppString(), onClickType = OnClickType.NATIONALITY)
    private var otherNationalityField = getOneAppEditText(OneAppButtonType.NORMAL, "v4_al_buyer_mortgage_apply_applicantInfo_form_other_nationality_title".getAppString(), "v4_al_buyer_mortgage_apply_applicantInfo_form_other_nationality_placeholder".getAppString(), editTextInputType = OneAppEditTextInputType.TEXT)
    /**
     * Kotlin runs property initializers top to bottom, so this grouping must stay below the eight
     * fields it takes. Moving it above them would pass fields that are not yet initialized.
     */
    val applicantInfo = ApplicantInfoItem.ApplicantInfoData(chiNameField, engNameField, dateOfBirthField, idTypeField, passportIssuerField, idNumberField, nationalityField, otherNationalityField)
    private val contactNumField = getOneAppEditText(OneAppButtonType.NORMAL, "v4_al_buyer_mortgage_apply_applicantInfo_form_contact_num_title".getAppString(), "v4_al_buyer_mortgage_apply_applicantInfo_form_contact_num_placeholder".getAppString(), editTextInputType = OneAppEditTextInputType.PHONE)
    private val emailField = getOneAppEditText(OneAppButtonType.NORMAL, "v4_al_buyer_mortgage_apply_applicantInfo_form_email_title".getAppString(), "v4_al_buyer_mortgage_apply_applicantInfo_form_email_placeholder".getAppString(), editTextInputType = OneAppEditTextInputType.EMAIL)
    /**
     * The contact section has no pickers. Its values reach formData only through setupForm.
     */
    val contactInfo = ApplicantInfoItem.ContactInfoData(contactNumField, emailField)
    private val resiFlatField = getOneAppEditText(OneAppButtonType.NORMAL, "v4_al_buyer_mortgage_apply_applicantInfo_form_flat_title".getAppString(), "v4_al_buyer_mortgage_apply_applicantInfo_form_flat_placeholder".getAppString(), editTextInputType = OneAppEditTextInputType.TEXT)
    private val resiBuildingField = getOneAppEditText(OneAppButtonType.NORMAL, "v4_al_buyer_mortgage_apply_applicantInfo_form_building_title".getAppString(), "v4_al_buyer_mortgage_apply_applicantInfo_form_building_placeholder".getAppString(), editTextInputType = OneAppEditTextInputType.TEXT)
    private val resiStreetField = getOneAppEditText(OneAppButtonType.NORMAL, "v4_al_buyer_mortgage_apply_applicantInfo_form_street_title".getAppString(), "v4_al_buyer_mortgage_apply_applicantInfo_form_street_placeholder".getAppString(), editTextInputType = OneAppEditTextInputType.TEXT)
    private val resiDistrictField = getOneAppEditText(OneAppButtonType.POP_UP, "v4_al_buyer_mortgage_apply_applicantInfo_form_district_title".getAppString(), "v4_al_buyer_mortgage_apply_applicantInfo_form_district_placeholder".getAppString(), onClickType = OnClickType.RESI_DISTRICT)
    private val resiOtherDistrictField = getOneAppEditText(OneAppButtonType.NORMAL, "v4_al_buyer_mortgage_apply_applicantInfo_form_other_district_title".getAppString(), "v4_al_buyer_mortgage_apply_applicantInfo_form_other_district_placeholder".getAppString(), editTextInputType = OneAppEditTextInputType.TEXT)
    /**
     * Starts with the left option selected, which setupForm and onClickSameAddressYes treat as
     * "same address". The lambdas post SAME_ADDRESS_LEFT or SAME_ADDRESS_RIGHT and change nothing
     * themselves.
     */
    private var sameAddressRadio = RegisterFormTwiceRadioButtonItem(true, { onClickEvent.value = OnClickType.SAME_ADDRESS_LEFT }, { onClickEvent.value = OnClickType.SAME_ADDRESS_RIGHT })
    private val contactFlatField = getOneAppEditText(OneAppButtonType.NORMAL, "v4_al_buyer_mortgage_apply_applicantInfo_form_flat_title".getAppString(), "v4_al_buyer_mortgage_apply_applicantInfo_form_flat_placeholder".getAppString(), editTextInputType = OneAppEditTextInputType.TEXT)
    private val contactBuildingField = getOneAppEditText(OneAppButtonType.NORMAL, "v4_al_buyer_mortgage_apply_applicantInfo_form_building_title".getAppString(), "v4_al_buyer_mortgage_apply_applicantInfo_form_building_placeholder".getAppString(), editTextInputType = OneAppEditTextInputType.TEXT)
    private val contactStreetField = getOneAppEditText(OneAppButtonType.NORMAL, "v4_al_buyer_mortgage_apply_applicantInfo_form_street_title".getAppString(), "v4_al_buyer_mortgage_apply_applicantInfo_form_street_placeholder".getAppString(), editTextInputType = OneAppEditTextInputType.TEXT)
    private val contactDistrictField = getOneAppEditText(OneAppButtonType.POP_UP, "v4_al_buyer_mortgage_apply_applicantInfo_form_district_title".getAppString(), "v4_al_buyer_mortgage_apply_applicantInfo_form_district_placeholder".getAppString(), onClickType = OnClickType.CONTACT_DISTRICT)
    private val contactOtherDistrictField = getOneAppEditText(OneAppButtonType.NORMAL, "v4_al_buyer_mortgage_apply_applicantInfo_form_other_district_title".getAppString(), "v4_al_buyer_mortgage_apply_applicantInfo_form_other_district_placeholder".getAppString(), editTextInputType = OneAppEditTextInputType.TEXT)
    private val relationshipField = getOneAppEditText(OneAppButtonType.POP_UP, "v4_al_buyer_mortgage_apply_applicantInfo_form_relationship_title".getAppString(), "v4_al_buyer_mortgage_apply_applicantInfo_form_relationship_placeholder".getAppString(), onClickType = OnClickType.RELATIONSHIP)
    private val otherRelationshipField = getOneAppEditText(OneAppButtonType.NORMAL, "v4_al_buyer_mortgage_apply_applicantInfo_form_other_relationship_title".getAppString(), "v4_al_buyer_mortgage_apply_applicantInfo_form_other_relationship_placeholder".getAppString(), editTextInputType = OneAppEditTextInputType.TEXT)
    /**
     * isApplicant1 is true only when the bundle's applicantIndex is exactly the string "1". Any
     * other value, including null, gives false.
     */
    val resiAddress = ApplicantInfoItem.ResidentialAddressData(resiFlatField, resiBuildingField, resiStreetField, resiDistrictField, resiOtherDistrictField,
        sameAddressRadio, contactFlatField, contactBuildingField, contactStreetField, contactDistrictField, contactOtherDistrictField, relationshipField, otherRelationshipField, isApplicant1 = bundle.applicantIndex == "1")
    private val employmentStatusField = getOneAppEditText(OneAppButtonType.POP_UP, "v4_al_buyer_mortgage_apply_applicantInfo_form_employment_status_title".getAppString(), "v4_al_buyer_mortgage_apply_applicantInfo_form_employment_status_placeholder".getAppString(), onClickType = OnClickType.EMPLOYMENT_STATUS)
    private val otherEmploymentStatusField = getOneAppEditText(OneAppButtonType.NORMAL, "v4_al_buyer_mortgage_apply_applicantInfo_form_other_employment_status_title".getAppString(), "v4_al_buyer_mortgage_apply_applicantInfo_form_other_employment_status_placeholder".getAppString(), editTextInputType = OneAppEditTextInputType.TEXT)
    private val industryField = getOneAppEditText(OneAppButtonType.POP_UP, "v4_al_buyer_mortgage_apply_applicantInfo_form_industry_title".getAppString(), "v4_al_buyer_mortgage_apply_applicantInfo_form_industry_placeholder".getAppString(), onClickType = OnClickType.INDUSTRY)
    private val occupationField = getOneAppEditText(OneAppButtonType.POP_UP, "v4_al_buyer_mortgage_apply_applicantInfo_form_occupation_title".getAppString(), "v4_al_buyer_mortgage_apply_applicantInfo_form_occupation_placeholder".getAppString(), onClickType = OnClickType.OCCUPATION)
    private val employerNameField = getOneAppEditText(OneAppButtonType.NORMAL, "v4_al_buyer_mortgage_apply_applicantInfo_form_employer_name_title".getAppString(), "v4_al_buyer_mortgage_apply_applicantInfo_form_employer_name_placeholder".getAppString(), editTextInputType = OneAppEditTextInputType.TEXT)
    /**
     * The year and month inputs are built with an empty title, so only their placeholders are
     * shown.
     */
    private val yearsField = getOneAppEditText(OneAppButtonType.NORMAL, "", "v4_al_buyer_mortgage_apply_applicantInfo_form_employment_year_placeholder".getAppString(), editTextInputType = OneAppEditTextInputType.NUMBER)
    private val monthsField = getOneAppEditText(OneAppButtonType.NORMAL, "", "v4_al_buyer_mortgage_apply_applicantInfo_form_employment_month_placeholder".getAppString(), editTextInputType = OneAppEditTextInputType.NUMBER)
    /**
     * Like the other groupings, this must follow the seven work fields it wraps, because of
     * initializer order.
     */
    val workInfo = ApplicantInfoItem.WorkInfoData(employmentStatusField, otherEmploymentStatusField,industryField, occupationField, employerNameField, yearsField, monthsField)
    /**
     * Only the two income fields pass a reminder as descMsg. getOneAppEditText turns it into the
     * field's description text.
     */
    private val localMonthlyIncomeField = getOneAppEditText(OneAppButtonType.NORMAL, "v4_al_buyer_mortgage_apply_applicantInfo_form_local_monthly_income_title".getAppString(), "v4_al_buyer_mortgage_apply_applicantInfo_form_local_monthly_income_placeholder".getAppString(), "v4_al_buyer_mortgage_apply_applicantInfo_form_local_monthly_income_reminder".getAppString(), editTextInputType = OneAppEditTextInputType.NUMBER)
    private val overseasMonthlyIncomeField = getOneAppEditText(OneAppButtonType.NORMAL, "v4_al_buyer_mortgage_apply_applicantInfo_form_oversea_monthly_income_title".getAppString(), "v4_al_buyer_mortgage_apply_applicantInfo_form_oversea_monthly_income_placeholder".getAppString(), "v4_al_buyer_mortgage_apply_applicantInfo_form_oversea_monthly_income_reminder".getAppString(), editTextInputType = OneAppEditTextInputType.NUMBER)
    private val numOfMortgageLoanField = getOneAppEditText(OneAppButtonType.NORMAL, "v4_al_buyer_mortgage_apply_applicantInfo_form_num_of_mortgage_loan_title".getAppString(), "v4_al_buyer_mortgage_apply_applicantInfo_form_num_of_mortgage_loan_placeholder".getAppString(), editTextInputType = OneAppEditTextInputType.NUMBER)
    private val totalMonthlyRepaymentField = getOneAppEditText(OneAppButtonType.NORMAL, "v4_al_buyer_mortgage_apply_applicantInfo_form_monthly_repayment_amount_title".getAppString(), "v4_al_buyer_mortgage_apply_applicantInfo_form_monthly_repayment_amount_placeholder".getAppString(), editTextInputType = OneAppEditTextInputType.NUMBER)
    private val securedRevolvingLoanField = getOneAppEditText(OneAppButtonType.NORMAL, "v4_al_buyer_mortgage_apply_applicantInfo_form_secured_revolving_loan_title".getAppString(), "v4_al_buyer_mortgage_apply_applicantInfo_form_secured_revolving_loan_placeholder".getAppString(), editTextInputType = OneAppEditTextInputType.NUMBER)
    private val personalInstalmentLoanField = getOneAppEditText(OneAppButtonType.NORMAL, "v4_al_buyer_mortgage_apply_applicantInfo_form_personal_instalment_loan_title".getAppString(), "v4_al_buyer_mortgage_apply_applicantInfo_form_personal_instalment_loan_placeholder".getAppString(), editTextInputType = OneAppEditTextInputType.NUMBER)
    private val unsecuredRevolvingLoanField = getOneAppEditText(OneAppButtonType.NORMAL, "v4_al_buyer_mortgage_apply_applicantInfo_form_unsecured_revolving_loan_title".getAppString(), "v4_al_buyer_mortgage_apply_applicantInfo_form_unsecured_revolving_loan_placeholder".getAppString(), editTextInputType = OneAppEditTextInputType.NUMBER)
    /**
     * Both loan radios start with the right option, which the onClick methods treat as "no".
     * setupForm overrides this from stored data.
     */
    private var mortgageLoanRadio = RegisterFormTwiceRadioButtonItem(false, { onClickEvent.value = OnClickType.MORTGAGE_LOAN_LEFT }, { onClickEvent.value = OnClickType.MORTGAGE_LOAN_RIGHT })
    private var outstandingLoanRadio = RegisterFormTwiceRadioButtonItem(false, { onClickEvent.value = OnClickType.OUTSTANDING_LOAN_LEFT }, { onClickEvent.value = OnClickType.OUTSTANDING_LOAN_RIGHT })
    /**
     * Section item shown at adapter position 4. Its two isShow flags are toggled by the loan
     * onClick methods.
     */
    val financialInfo = ApplicantInfoItem.FinancialInfoData(localMonthlyIncomeField, overseasMonthlyIncomeField, numOfMortgageLoanField, totalMonthlyRepaymentField, securedRevolvingLoanField,  personalInstalmentLoanField, unsecuredRevolvingLoanField, mortgageLoanRadio, outstandingLoanRadio)

    // index for spinner
    var idTypeIndex = 0
    /**
     * These indices hold the current position in each picker list. They are set by setupForm and
     * the update methods and reset to 0 by the reset helpers. The value can be -1 after setupForm
     * when a stored code matches nothing in the list.
     */
    var relationshipIndex = 0

    var nationalityIndex = 0
    var mortgagePassportCountryIndex = 0

    /**
     * The residential and contact districts share districtList but keep separate indices, so each
     * picker remembers its own choice.
     */
    var resiDistrictIndex = 0
    var contactDistrictIndex = 0

    var employmentStatusIndex = 0
    var industryIndex = 0
    var occupationIndex = 0
    /**
     * yearIndex and monthIndex are written only by clearWorkInfoErrors in this class.
     */
    var yearIndex = 0
    var monthIndex = 0

    /**
     * Prefills the form from the bundle's stored applicant. Each value is written twice, once to
     * the display field and once to formData, and every visibility flag is set on both the display
     * item and formData. Call this before handing items to the adapter, since it writes the
     * display models in place and triggers no refresh.
     */
    fun setupForm(){
        val applicant = bundle.mortgageApplicationApplicant
        val personInfo  = applicant?.info

        // Only the CURRENT endpoint prefills. Any other endpoint leaves every field empty and
        // every index at 0.
        when(bundle.endpoint){
            ALApplicantInfoDetailEndPoint.CURRENT-> {
                // Formats the stored Date with the display pattern. A null birthday becomes empty
                // text, and the same string goes to both the field and formData.
                val birthday = getCacheBirthday(personInfo?.dateBirthday)

                // init value from store
                idTypeList.firstOrNull { it.code == personInfo?.idType }?.let {
                    // The index and the field are set only when a stored code matches an entry. On
                    // a miss, idTypeIndex stays 0 and the field stays blank.
                    idTypeIndex = idTypeList.indexOf(it)
                    idTypeField.inputValue = it.name
                }
                mortgagePassportCountryList.firstOrNull { it.code == personInfo?.passportCountry }?.let {
                    mortgagePassportCountryIndex = mortgagePassportCountryList.indexOf(it)
                    passportIssuerField.inputValue = it.name
                }
                nationalityList.firstOrNull { it.code == personInfo?.nationality }?.let {
                    nationalityIndex = nationalityList.indexOf(it)
                    nationalityField.inputValue = it.name
                }
                // The "other nationality" text field is shown only when the stored nationality
                // matches a list entry whose code is "-1". A null or unmatched nationality keeps
                // it hidden.
                applicantInfo.isShowOtherNationality = nationalityList.firstOrNull { it.code == personInfo?.nationality }?.code == "-1"
                // The passport-issuer field is shown only for the OTHERS ID type, the same rule
                // that updateIdType applies.
                applicantInfo.isShowPassportIssue = idTypeList.firstOrNull { it.code == personInfo?.idType }?.code == IDType.OTHERS.code
                chiNameField.inputValue = personInfo?.nameChinese
                engNameField.inputValue = personInfo?.nameEnglish
                val idTypeValue = idTypeList.firstOrNull { it.code == personInfo?.idType }
                // An unmatched or null ID type passes "" to getIdType. The HKID branch below is
                // taken only if that returns IDType.HKID.
                val idType = IDType.getIdType(idTypeValue?.code ?: "")
                applicantInfo.isShowHKIDSecond = idType == IDType.HKID
                // For HKID the stored number is split on "-" into the main part and the second
                // part, each kept separately. For example, "X1234-5" gives "X1234" and "5".
                if(idType == IDType.HKID){
                    val fullIDNumber = personInfo?.idNumber ?: ""
                    val numbers = fullIDNumber.split("-")
                    // With no dash, split returns one element, so nothing is set and both HKID
                    // parts stay empty. With several dashes, only the first two pieces are used.
                    if(numbers.isNotEmpty() && numbers.size > 1){
                        val firstNumber = numbers[0]
                        val secondNumber = numbers[1]
                        applicantInfo.hkIDNumber = firstNumber
                        applicantInfo.hkIDSecondNumber = secondNumber
                        formData.applicantInfoData?.hkidNumberData = firstNumber
                        formData.applicantInfoData?.hkidSecondNumberData = secondNumber
                    }
                }else{
                    // For non-HKID types the whole stored number goes into the single ID number
                    // field and idNumberData.
                    idNumberField.inputValue = personInfo?.idNumber
                    formData.applicantInfoData?.idNumberData = personInfo?.idNumber
                }
                otherNationalityField.inputValue = personInfo?.nationalityOther
                dateOfBirthField.inputValue = birthday

                // init from data
                formData.applicantInfoData?.chiNameData = personInfo?.nameChinese
                // formData receives the same raw values as the display fields, so formApplicant
                // can save without the user touching anything.
                formData.applicantInfoData?.engNameData = personInfo?.nameEnglish
                formData.applicantInfoData?.dateOfBirthData = birthday
                // The ID type is stored as the IDType value, not the code string. formApplicant
                // later reads idTypeData.code back.
                formData.applicantInfoData?.idTypeData = IDType.getIdType(idTypeList.firstOrNull { it.code == personInfo?.idType }?.code ?: "")
                formData.applicantInfoData?.isShowPassportIssue = idTypeList.firstOrNull { it.code == personInfo?.idType }?.code == IDType.OTHERS.code
                formData.applicantInfoData?.passportIssueRegionData = mortgagePassportCountryList.firstOrNull { it.code == personInfo?.passportCountry }?.code
                formData.applicantInfoData?.nationalityData = nationalityList.firstOrNull { it.code == personInfo?.nationality }?.code
                formData.applicantInfoData?.isShowOtherNationality = nationalityList.firstOrNull { it.code == personInfo?.nationality }?.code == "-1"

                formData.applicantInfoData?.otherNationalityData = personInfo?.nationalityOther

                contactNumField.inputValue = personInfo?.mobile
                emailField.inputValue = personInfo?.email
                formData.contactInfoData?.mobileNumData = personInfo?.mobile
                formData.contactInfoData?.emailData = personInfo?.email

                resiFlatField.inputValue = personInfo?.residentialAddress?.address
                resiBuildingField.inputValue = personInfo?.residentialAddress?.building
                resiStreetField.inputValue = personInfo?.residentialAddress?.street
                val resiDistrict = districtList.firstOrNull { it.code == personInfo?.residentialAddress?.district }
                // Unlike the ID type lookups above, the index is assigned even on a miss.
                // indexOf(null) then gives -1. The same holds for the contact district,
                // relationship, employment status, industry and occupation indices.
                resiDistrictIndex = districtList.indexOf(resiDistrict)
                resiDistrictField.inputValue = resiDistrict?.name
                resiOtherDistrictField.inputValue = personInfo?.residentialAddress?.districtOthers

                contactFlatField.inputValue = personInfo?.correspondenceAddress?.address
                contactBuildingField.inputValue = personInfo?.correspondenceAddress?.building
                contactStreetField.inputValue = personInfo?.correspondenceAddress?.street
                val contactDistrict = districtList.firstOrNull { it.code == personInfo?.correspondenceAddress?.district }
                contactDistrictIndex = districtList.indexOf(contactDistrict)
                contactDistrictField.inputValue = contactDistrict?.name
                contactOtherDistrictField.inputValue = personInfo?.correspondenceAddress?.districtOthers

                // A missing correspondenceAddressSame counts as true. This matches the radio's
                // initial left selection and hides the contact address block by default.
                resiAddress.isSameAddress = personInfo?.correspondenceAddressSame ?: true
                sameAddressRadio.isLeft = personInfo?.correspondenceAddressSame ?: true

                // The "other district" inputs appear only for a district whose code is "-1".
                // Residential and contact are decided separately.
                resiAddress.isShowOtherResiDistrict = districtList.firstOrNull { it.code == personInfo?.residentialAddress?.district }?.code == "-1"
                resiAddress.isShowOtherContactDistrict = districtList.firstOrNull { it.code == personInfo?.correspondenceAddress?.district }?.code == "-1"

                // Same lookup-then-index pattern as the districts. The raw relationship code is
                // stored in formData further down without checking it against the list.
                val relationship = relationshipList.firstOrNull { it.code == personInfo?.relationship }
                relationshipIndex = relationshipList.indexOf(relationship)
                relationshipField.inputValue = relationship?.name
                otherRelationshipField.inputValue = personInfo?.relationshipOthers
                resiAddress.isShowOtherRelationship = relationshipList.firstOrNull { it.code == personInfo?.relationship }?.code == "-1"

                formData.residentialAddressData?.resiFlatData = personInfo?.residentialAddress?.address
                formData.residentialAddressData?.resiBuildingData = personInfo?.residentialAddress?.building
                formData.residentialAddressData?.resiStreetData = personInfo?.residentialAddress?.street
                formData.residentialAddressData?.resiDistrictData = districtList.firstOrNull { it.code == personInfo?.residentialAddress?.district }?.code
                formData.residentialAddressData?.resiOtherDistrictData = personInfo?.residentialAddress?.districtOthers
                formData.residentialAddressData?.isSameAddress = personInfo?.correspondenceAddressSame ?: true
                formData.residentialAddressData?.isShowOtherResiDistrict = districtList.firstOrNull { it.code == personInfo?.residentialAddress?.district }?.code == "-1"
                formData.residentialAddressData?.isShowOtherContactDistrict = districtList.firstOrNull { it.code == personInfo?.correspondenceAddress?.district }?.code == "-1"
                formData.residentialAddressData?.isShowOtherRelationship = relationshipList.firstOrNull { it.code == personInfo?.relationship }?.code == "-1"

                formData.residentialAddressData?.contactFlatData = personInfo?.correspondenceAddress?.address
                formData.residentialAddressData?.contactBuildingData = personInfo?.correspondenceAddress?.building
                formData.residentialAddressData?.contactStreetData = personInfo?.correspondenceAddress?.street
                formData.residentialAddressData?.contactDistrictData = districtList.firstOrNull { it.code == personInfo?.correspondenceAddress?.district }?.code
                formData.residentialAddressData?.contactOtherDistrictData = personInfo?.correspondenceAddress?.districtOthers

                // Stored as the raw code from the applicant, not the matched list entry. An
                // unknown code therefore survives into formApplicant unchanged.
                formData.residentialAddressData?.contactRelationshipData = personInfo?.relationship
                formData.residentialAddressData?.contactOtherRelationshipData = personInfo?.relationshipOthers

                // An unmatched employment status leaves the field blank and the index at -1, and
                // both work-info visibility flags below evaluate to false.
                val employmentStatus = employmentStatusList.firstOrNull { it.code == personInfo?.employment?.employmentStatus }
                employmentStatusIndex = employmentStatusList.indexOf(employmentStatus)
                employmentStatusField.inputValue = employmentStatus?.name
                otherEmploymentStatusField.inputValue = personInfo?.employment?.employmentStatusOthers
                val industry = industryList.firstOrNull { it.code == personInfo?.employment?.industry }
                industryIndex = industryList.indexOf(industry)
                industryField.inputValue = industry?.name
                val occupation = occupationList.firstOrNull { it.code == personInfo?.employment?.occupation }
                occupationIndex = occupationList.indexOf(occupation)
                occupationField.inputValue = occupation?.name
                employerNameField.inputValue = personInfo?.employment?.employerName
                // A string template turns a null year into empty text and a number into its
                // digits, so 5 becomes "5". formApplicant parses this back with toIntOrNull.
                yearsField.inputValue = "${personInfo?.employment?.year ?: ""}"
                monthsField.inputValue = "${personInfo?.employment?.month ?: ""}"

                workInfo.isShowOtherEmploymentStatus = employmentStatusList.firstOrNull { it.code == personInfo?.employment?.employmentStatus }?.code == "-1"
                // The extra work inputs appear only for status codes "0", "1" or "2". The same
                // three codes drive the first branch of updateEmploymentStatus.
                workInfo.isShowMoreWorkInfo = employmentStatusList.firstOrNull { it.code == personInfo?.employment?.employmentStatus }?.code == "0" ||
                                        employmentStatusList.firstOrNull { it.code == personInfo?.employment?.employmentStatus }?.code == "1" ||
                                        employmentStatusList.firstOrNull { it.code == personInfo?.employment?.employmentStatus }?.code == "2"

                formData.workInfoData?.employmentStatusData = employmentStatusList.firstOrNull { it.code == personInfo?.employment?.employmentStatus }?.code
                formData.workInfoData?.otherEmploymentStatusData = personInfo?.employment?.employmentStatusOthers
                formData.workInfoData?.industryData = industryList.firstOrNull { it.code == personInfo?.employment?.industry }?.code
                formData.workInfoData?.occupationData = occupationList.firstOrNull { it.code == personInfo?.employment?.occupation }?.code
                formData.workInfoData?.curEmployerNameData = personInfo?.employment?.employerName
                formData.workInfoData?.yearsData = "${personInfo?.employment?.year ?: ""}"
                formData.workInfoData?.monthsData = "${personInfo?.employment?.month ?: ""}"

                formData.workInfoData?.isShowOtherEmploymentStatus = employmentStatusList.firstOrNull { it.code == personInfo?.employment?.employmentStatus }?.code == "-1"
                formData.workInfoData?.isShowMoreWorkInfo = employmentStatusList.firstOrNull { it.code == personInfo?.employment?.employmentStatus }?.code == "0" ||
                        employmentStatusList.firstOrNull { it.code == personInfo?.employment?.employmentStatus }?.code == "1" ||
                        employmentStatusList.firstOrNull { it.code == personInfo?.employment?.employmentStatus }?.code == "2"

                // Numbers are shown through a string template, so a stored null becomes an empty
                // field rather than the text "null".
                localMonthlyIncomeField.inputValue = "${personInfo?.financial?.localMonthlyIncome ?: ""}"
                overseasMonthlyIncomeField.inputValue = "${personInfo?.financial?.overseasMonthlyIncome ?: ""}"
                // A missing loan flag counts as false. The section flag and the radio are set from
                // the same value so the radio and the visible inputs agree.
                financialInfo.isShowOutstandingMortgageLoan = personInfo?.financial?.outstandingMortgageLoan ?: false
                mortgageLoanRadio.isLeft = personInfo?.financial?.outstandingMortgageLoan ?: false
                numOfMortgageLoanField.inputValue = "${personInfo?.financial?.numberOfMortgageLoan ?: ""}"
                totalMonthlyRepaymentField.inputValue = "${personInfo?.financial?.totalMonthlyRepaymentAmount ?: ""}"
                financialInfo.isShowOutstandingLoan = personInfo?.financial?.outstandingLoan ?: false
                outstandingLoanRadio.isLeft = personInfo?.financial?.outstandingLoan ?: false
                securedRevolvingLoanField.inputValue = "${personInfo?.financial?.securedRevolvingLoan ?: ""}"
                personalInstalmentLoanField.inputValue = "${personInfo?.financial?.personalInstalmentLoan ?: ""}"
                unsecuredRevolvingLoanField.inputValue = "${personInfo?.financial?.creditCardOrUnsecuredRevolvingLoan ?: ""}"

                // init from data
                formData.financialInfoData?.localMonthlyIncomeData = personInfo?.financial?.localMonthlyIncome
                // formData keeps the numeric values as they are. The onTextChange methods
                // overwrite them later as the user types.
                formData.financialInfoData?.overseasMonthlyIncomeData = personInfo?.financial?.overseasMonthlyIncome
                formData.financialInfoData?.isOutstandingMortgageLoan = personInfo?.financial?.outstandingMortgageLoan ?: false
                formData.financialInfoData?.numOfMortgageData = personInfo?.financial?.numberOfMortgageLoan
                formData.financialInfoData?.totalMonthlyRepaymentData = personInfo?.financial?.totalMonthlyRepaymentAmount
                formData.financialInfoData?.isOutstandingLoan = personInfo?.financial?.outstandingLoan ?: false
                formData.financialInfoData?.securedRevolvingLoanData = personInfo?.financial?.securedRevolvingLoan
                formData.financialInfoData?.personalInstalmentLoanData = personInfo?.financial?.personalInstalmentLoan
                formData.financialInfoData?.creditCardLoanData = personInfo?.financial?.creditCardOrUnsecuredRevolvingLoan
            }
            else -> {}
        }
    }

    /**
     * Builds one input's display model. Only POP_UP fields get the expand-down icon and a click
     * action, which posts onClickType on onClickEvent. For every other type the click lambda does
     * nothing, so onClickType is ignored.
     */
    fun getOneAppEditText(
        type: OneAppButtonType,
        title: String,
        hint: String,
        descMsg: String? = null,
        onClickType: OnClickType? = OnClickType.EMPTY,
        editTextInputType: OneAppEditTextInputType? = null
    ) : OneAppEditTextDisplayModel {
        // title and hint are passed through getAppString here as well as at the call sites. A null
        // descMsg becomes "" before the lookup.
        return OneAppEditTextDisplayModel(
            type,
            title.getAppString(),
            hint = hint.getAppString(),
            descMsg = descMsg.orEmpty().getAppString(),
            editTextInputType = editTextInputType,
            rightIcon = if (type == OneAppButtonType.POP_UP) AssetFile.Image("K11oneapp_gen_expand_down_grey") else null,
            onClick = { if (type == OneAppButtonType.POP_UP) onClickEvent.value = onClickType })
    }

    /**
     * Formats a Date with the date-of-birth pattern taken from app strings. A null date, or a null
     * result from toDateStr, gives "", so callers always get a non-null string.
     */
    fun getCacheBirthday(birthday: Date?):String {
        if(birthday != null){
            return birthday.toDateStr("v4_al_buyer_mortgage_apply_applicantInfo_form_dob_format".getAppString()) ?: ""
        }else{
            return ""
        }
    }

    /**
     * Called with the picked date in epoch milliseconds. A null date is ignored. The date is
     * converted through Calendar to a Date and then formatted with the same pattern setupForm
     * uses.
     */
    fun updateBirthDay(date: Long?, adapter: ALApplicantInfoDetailAdapter){
        if(date == null) return

        // Calendar.getInstance uses the device time zone, so the formatted day follows local time
        // for the given millis.
        val calendar: Calendar = Calendar.getInstance().apply {
            timeInMillis = date
        }
        val birthday = getCacheBirthday(calendar.time)
        formData.applicantInfoData?.dateOfBirthData = birthday
        val payload = FormPayLoad(type = FormPayLoadType.BIRTHDAY_PICKER, data = birthday)
        // Position 0 is cast to ApplicantInfoData, so the adapter must keep the applicant section
        // first, or this throws ClassCastException. Clearing the error before the refresh lets the
        // rebind drop any old message.
        adapter.getItem(0).run { (this as ApplicantInfoItem.ApplicantInfoData).dateOfBirth.errorMsg = null }
        // A partial refresh: the payload carries the formatted date for the holder to show,
        // instead of rebinding the whole section.
        adapter.notifyItemChanged(0, payload)
    }

    /**
     * Applies an ID type choice. OTHERS reveals the passport-issuer field. Any other type hides
     * it, clears the stored passport region, and sets the ID number reminder only for HKID. The
     * HKID second input is shown only for HKID.
     */
    fun updateIdType(index: Int, adapter: ALApplicantInfoDetailAdapter){
        // Only indices past the end are rejected. A negative index passes this check, but
        // getOrNull then yields null, so every code comparison below is false.
        if (index >= idTypeList.size) return

        idTypeIndex = index
        val idTypeItem = idTypeList.getOrNull(idTypeIndex)
        formData.applicantInfoData?.idTypeData = IDType.getIdType(idTypeItem?.code ?: "")

        // The passport branch passes only type and data. The hiding branch adds false as the third
        // argument, in the same way as the other pickers in this class.
        val payload = if (idTypeItem?.code == IDType.OTHERS.code) {
            applicantInfo.isShowPassportIssue = true
            formData.applicantInfoData?.isShowPassportIssue = true
            FormPayLoad(type = FormPayLoadType.ID_TYPE_PICKER, data = idTypeItem?.name)
        } else {
            applicantInfo.isShowPassportIssue = false
            formData.applicantInfoData?.isShowPassportIssue = false
            resetPassport()
            // Sets or clears the ID number description on the live display item, so the reminder
            // appears only while HKID is selected.
            adapter.getItem(0).run { (this as ApplicantInfoItem.ApplicantInfoData).idNumber.descMsg = if(idTypeItem?.code == IDType.HKID.code) "v4_al_buyer_mortgage_apply_applicantInfo_form_id_num_reminder".getAppString() else null }
            FormPayLoad(type = FormPayLoadType.ID_TYPE_PICKER, data = idTypeItem?.name, false)
        }

        // Both copies of the HKID flag are updated, so formApplicant and the adapter agree on
        // whether to show a second input.
        applicantInfo.isShowHKIDSecond = idTypeItem?.code == IDType.HKID.code
        formData.applicantInfoData?.isShowHKIDSecond = idTypeItem?.code == IDType.HKID.code
        // Errors on both the type and the number are cleared, since a new type can make an earlier
        // number error meaningless.
        adapter.getItem(0).run {
            (this as ApplicantInfoItem.ApplicantInfoData).idType.errorMsg = null
            (this as ApplicantInfoItem.ApplicantInfoData).idNumber.errorMsg = null
        }
        adapter.notifyItemChanged(0, payload)
    }

    /**
     * Clears only the stored region code and the picker index. passportIssuerField's inputValue is
     * left as it was.
     */
    fun resetPassport(){
        formData.applicantInfoData?.passportIssueRegionData = null
        mortgagePassportCountryIndex = 0
    }

    /**
     * Stores the chosen country's code in formData and sends its name as the payload. The index
     * guard works as it does in updateIdType.
     */
    fun updatePassport(index: Int, adapter: ALApplicantInfoDetailAdapter){
        if (index >= mortgagePassportCountryList.size) return

        mortgagePassportCountryIndex = index
        val passportCountryItem = mortgagePassportCountryList.getOrNull(mortgagePassportCountryIndex)
        formData.applicantInfoData?.passportIssueRegionData = passportCountryItem?.code

        val payload = FormPayLoad(type = FormPayLoadType.PASSPORT_PICKER, data = passportCountryItem?.name)
        adapter.getItem(0).run { (this as ApplicantInfoItem.ApplicantInfoData).passportIssueRegion.errorMsg = null }
        adapter.notifyItemChanged(0, payload)
    }

    /**
     * Applies a nationality choice. Code "-1" reveals the free-text "other nationality" input. Any
     * other code hides it and clears its text through clearOtherNationality, before position 0 is
     * refreshed.
     */
    fun updateNationality(index: Int, adapter: ALApplicantInfoDetailAdapter){
        if (index >= nationalityList.size) return

        nationalityIndex = index
        val nationalityItem = nationalityList.getOrNull(nationalityIndex)
        formData.applicantInfoData?.nationalityData = nationalityItem?.code

        val payload = if(nationalityItem?.code == "-1"){
            applicantInfo.isShowOtherNationality = true
            formData.applicantInfoData?.isShowOtherNationality = true
            FormPayLoad(type = FormPayLoadType.NATIONALITY_PICKER, data = nationalityItem?.name)
        }else{
            applicantInfo.isShowOtherNationality = false
            formData.applicantInfoData?.isShowOtherNationality = false
            // Runs before notifyItemChanged, so the rebind already sees the emptied text.
            clearOtherNationality()
            FormPayLoad(type = FormPayLoadType.NATIONALITY_PICKER, data = nationalityItem?.name, false)
        }

        adapter.getItem(0).run { (this as ApplicantInfoItem.ApplicantInfoData).nationality.errorMsg = null }
        adapter.notifyItemChanged(0, payload)
    }

    /**
     * Used only when a nationality other than "-1" is chosen.
     */
    private fun clearOtherNationality(){
        formData.applicantInfoData?.otherNationalityData = null
        // Clears formData and the input value of the displayed field.
        otherNationalityField.inputValue = null
    }

    /**
     * Applies a relationship choice at adapter position 2. Code "-1" reveals the "other
     * relationship" input. Hiding it leaves contactOtherRelationshipData as it was.
     */
    fun updateRelationship(index: Int, adapter: ALApplicantInfoDetailAdapter){
        if (index >= relationshipList.size) return

        relationshipIndex = index
        val relationshipItem = relationshipList.getOrNull(relationshipIndex)
        formData.residentialAddressData?.contactRelationshipData = relationshipItem?.code

        val payload = if(relationshipItem?.code == "-1"){
            resiAddress.isShowOtherRelationship = true
            formData.residentialAddressData?.isShowOtherRelationship = true
            FormPayLoad(type = FormPayLoadType.RELATIONSHIP_PICKER, data = relationshipItem?.name)
        }else{
            resiAddress.isShowOtherRelationship = false
            formData.residentialAddressData?.isShowOtherRelationship = false
            FormPayLoad(type = FormPayLoadType.RELATIONSHIP_PICKER, data = relationshipItem?.name, false)
        }

        // Position 2 is cast to ResidentialAddressData, so the address section must stay at that
        // position.
        adapter.getItem(2).run { (this as ApplicantInfoItem.ResidentialAddressData).contactRelationship.errorMsg = null }
        adapter.notifyItemChanged(2, payload)
    }

    /**
     * Applies a residential district choice. Code "-1" reveals the residential "other district"
     * input. Only the district error is cleared.
     */
    fun updateResiDistrict(index: Int, adapter: ALApplicantInfoDetailAdapter){
        if (index >= districtList.size) return

        resiDistrictIndex = index
        val districtItem = districtList.getOrNull(resiDistrictIndex)
        formData.residentialAddressData?.resiDistrictData = districtItem?.code

        val payload = if(districtItem?.code == "-1"){
            resiAddress.isShowOtherResiDistrict = true
            formData.residentialAddressData?.isShowOtherResiDistrict = true
            FormPayLoad(type = FormPayLoadType.RESI_DISTRICT_PICKER, data = districtItem?.name)
        }else{
            resiAddress.isShowOtherResiDistrict = false
            formData.residentialAddressData?.isShowOtherResiDistrict = false
            FormPayLoad(type = FormPayLoadType.RESI_DISTRICT_PICKER, data = districtItem?.name, false)
        }

        adapter.getItem(2).run { (this as ApplicantInfoItem.ResidentialAddressData).resiDistrict.errorMsg = null }
        adapter.notifyItemChanged(2, payload)
    }

    /**
     * Like updateResiDistrict, but for the correspondence address. When the contact "other
     * district" input is hidden, its error is cleared too, so a hidden field cannot keep a
     * message.
     */
    fun updateContactDistrict(index: Int, adapter: ALApplicantInfoDetailAdapter){
        if (index >= districtList.size) return

        contactDistrictIndex = index
        val districtItem = districtList.getOrNull(contactDistrictIndex)
        formData.residentialAddressData?.contactDistrictData =  districtItem?.code

        val payload = if(districtItem?.code == "-1"){
            resiAddress.isShowOtherContactDistrict = true
            formData.residentialAddressData?.isShowOtherContactDistrict =  true
            FormPayLoad(type = FormPayLoadType.CONTACT_DISTRICT_PICKER, data = districtItem?.name)
        }else{
            resiAddress.isShowOtherContactDistrict = false
            formData.residentialAddressData?.isShowOtherContactDistrict =  false
            // This runs only on the hiding branch. When the field is being revealed, its error is
            // kept.
            adapter.getItem(2).run { (this as ApplicantInfoItem.ResidentialAddressData).contactOtherDistrict.errorMsg = null }
            FormPayLoad(type = FormPayLoadType.CONTACT_DISTRICT_PICKER, data = districtItem?.name, false)
        }

        adapter.getItem(2).run { (this as ApplicantInfoItem.ResidentialAddressData).contactDistrict.errorMsg = null }
        adapter.notifyItemChanged(2, payload)
    }

    /**
     * Applies an employment status choice at position 3. Codes "0", "1" and "2" show the extra
     * work inputs. "-1" shows only the "other status" input. Any other code shows neither. The
     * last two cases also wipe the dependent work values and errors.
     */
    fun updateEmploymentStatus(index: Int, adapter: ALApplicantInfoDetailAdapter){
        if (index >= employmentStatusList.size) return

        employmentStatusIndex = index
        val employmentStatusItem = employmentStatusList.getOrNull(employmentStatusIndex)

        // For example, picking code "1" shows industry, occupation, employer and duration, while
        // code "-1" hides them and clears industryData through monthsData.
        val payload =  when(employmentStatusItem?.code){
            "0", "1", "2" -> {
                workInfo.isShowMoreWorkInfo = true
                workInfo.isShowOtherEmploymentStatus = false
                formData.workInfoData?.isShowMoreWorkInfo = true
                formData.workInfoData?.isShowOtherEmploymentStatus = false
                // Matching a literal string proves employmentStatusItem is non-null here, so
                // Kotlin smart-casts it and no safe call is needed.
                FormPayLoad(type = FormPayLoadType.EMPLOYMENT_PICKER, data = employmentStatusItem.name)
            }
            "-1" -> {
                workInfo.isShowMoreWorkInfo = false
                formData.workInfoData?.isShowMoreWorkInfo = false
                workInfo.isShowOtherEmploymentStatus = true
                formData.workInfoData?.isShowOtherEmploymentStatus = true
                // Clears the stored industry, occupation, employer and duration so hidden values
                // are not saved by formApplicant.
                clearWorkInfoErrors(adapter)
                FormPayLoad(type = FormPayLoadType.EMPLOYMENT_PICKER, data = employmentStatusItem?.name, false)
            }
            else ->{
                workInfo.isShowMoreWorkInfo = false
                formData.workInfoData?.isShowMoreWorkInfo = false
                workInfo.isShowOtherEmploymentStatus = false
                formData.workInfoData?.isShowOtherEmploymentStatus = false
                clearWorkInfoErrors(adapter)
                FormPayLoad(type = FormPayLoadType.EMPLOYMENT_PICKER, data = employmentStatusItem?.name, false)
            }
        }

        // Written after the when, so the stored status is set in every branch, including an
        // unmatched one, where it becomes null.
        formData.workInfoData?.employmentStatusData = employmentStatusItem?.code

        adapter.getItem(3).run { (this as ApplicantInfoItem.WorkInfoData).employmentStatus.errorMsg = null }
        adapter.notifyItemChanged(3, payload)
    }

    /**
     * Stores the industry code and refreshes position 3 with its name. No other work field depends
     * on it.
     */
    fun updateIndustry(index: Int, adapter: ALApplicantInfoDetailAdapter){
        if (index >= industryList.size) return

        industryIndex = index
        val industryItem = industryList.getOrNull(industryIndex)
        formData.workInfoData?.industryData = industryItem?.code

        val payload = FormPayLoad(type = FormPayLoadType.INDUSTRY_PICKER, data = industryItem?.name)

        adapter.getItem(3).run { (this as ApplicantInfoItem.WorkInfoData).industry.errorMsg = null }
        adapter.notifyItemChanged(3, payload)
    }

    /**
     * Same as updateIndustry, for occupation.
     */
    fun updateOccupation(index: Int, adapter: ALApplicantInfoDetailAdapter){
        if (index >= occupationList.size) return

        occupationIndex = index
        val occupationItem = occupationList.getOrNull(occupationIndex)
        formData.workInfoData?.occupationData = occupationItem?.code

        val payload = FormPayLoad(type = FormPayLoadType.OCCUPATION_PICKER, data = occupationItem?.name)

        adapter.getItem(3).run { (this as ApplicantInfoItem.WorkInfoData).occupation.errorMsg = null }
        adapter.notifyItemChanged(3, payload)
    }

    /**
     * Despite clearing errors, this also nulls five formData values and resets four picker indices
     * to 0. The display fields' inputValue is left as it was. It triggers no refresh itself; the
     * caller's notifyItemChanged does that.
     */
    private fun clearWorkInfoErrors(adapter: ALApplicantInfoDetailAdapter){
        formData.workInfoData?.industryData = null
        formData.workInfoData?.occupationData = null
        formData.workInfoData?.curEmployerNameData = null
        formData.workInfoData?.yearsData = null
        formData.workInfoData?.monthsData = null
        industryIndex = 0
        occupationIndex = 0
        yearIndex = 0
        monthIndex = 0
        adapter.getItem(3).run {
            (this as ApplicantInfoItem.WorkInfoData).industry.errorMsg = null
            (this as ApplicantInfoItem.WorkInfoData).occupation.errorMsg = null
            (this as ApplicantInfoItem.WorkInfoData).curEmployerName.errorMsg = null
            (this as ApplicantInfoItem.WorkInfoData).years.errorMsg = null
            (this as ApplicantInfoItem.WorkInfoData).months.errorMsg = null
        }
    }

    /**
     * Nulls the contact flat, building, street and district in formData and clears their errors.
     * contactOtherDistrictData is left as it was.
     */
    private fun clearContactAddressErrors(adapter: ALApplicantInfoDetailAdapter){
        formData.residentialAddressData?.contactFlatData = null
        formData.residentialAddressData?.contactBuildingData = null
        formData.residentialAddressData?.contactStreetData = null
        formData.residentialAddressData?.contactDistrictData = null
        // Only the display model's flag is reset here.
        // formData.residentialAddressData.isShowOtherContactDistrict is left as it was.
        resiAddress.isShowOtherContactDistrict = false
        contactDistrictIndex = 0
        adapter.getItem(2).run {
            (this as ApplicantInfoItem.ResidentialAddressData).contactFlat.errorMsg = null
            (this as ApplicantInfoItem.ResidentialAddressData).contactBuilding.errorMsg = null
            (this as ApplicantInfoItem.ResidentialAddressData).contactStreet.errorMsg = null
            (this as ApplicantInfoItem.ResidentialAddressData).contactDistrict.errorMsg = null
        }
    }

    /**
     * "Yes" is the left radio option. Besides setting all three copies of the flag, it wipes the
     * stored contact address, so formApplicant then builds no correspondence address.
     */
    fun onClickSameAddressYes(adapter: ALApplicantInfoDetailAdapter){
        resiAddress.isSameAddress = true
        formData.residentialAddressData?.isSameAddress = true
        sameAddressRadio.isLeft = true
        val payload = FormPayLoad(type = FormPayLoadType.SAME_ADDRESS_RADIO_BTN, data = null, true)
        // Runs before the refresh, so the rebind sees cleared errors.
        clearContactAddressErrors(adapter)
        adapter.notifyItemChanged(2, payload)
    }

    /**
     * Choosing "No" only reveals the contact address inputs. No stored value is restored or
     * cleared.
     */
    fun onClickSameAddressNo(adapter: ALApplicantInfoDetailAdapter){
        resiAddress.isSameAddress = false
        formData.residentialAddressData?.isSameAddress = false
        sameAddressRadio.isLeft = false
        val payload = FormPayLoad(type = FormPayLoadType.SAME_ADDRESS_RADIO_BTN, data = null, false)
        adapter.notifyItemChanged(2, payload)
    }

    /**
     * Keeps three copies in step: the section's show flag, the radio's isLeft, and formData. "Yes"
     * is the left option and reveals the mortgage loan inputs at position 4.
     */
    fun onClickMortgageLoanYes(adapter: ALApplicantInfoDetailAdapter){
        financialInfo.isShowOutstandingMortgageLoan = true
        mortgageLoanRadio.isLeft = true
        formData.financialInfoData?.isOutstandingMortgageLoan = true
        val payload = FormPayLoad(type = FormPayLoadType.OUTSTANDING_MORTGAGE_LOAN_RADIO_BTN, data = null, true)
        adapter.notifyItemChanged(4, payload)
    }

    /**
     * Hides the mortgage loan inputs. The number and repayment values already typed stay in
     * formData and are still saved.
     */
    fun onClickMortgageLoanNo(adapter: ALApplicantInfoDetailAdapter){
        financialInfo.isShowOutstandingMortgageLoan = false
        mortgageLoanRadio.isLeft = false
        formData.financialInfoData?.isOutstandingMortgageLoan = false
        val payload = FormPayLoad(type = FormPayLoadType.OUTSTANDING_MORTGAGE_LOAN_RADIO_BTN, data = null, false)
        adapter.notifyItemChanged(4, payload)
    }

    /**
     * Same three-way update as the mortgage loan radio, for the outstanding loan block at position
     * 4.
     */
    fun onClickOutstandingLoanYes(adapter: ALApplicantInfoDetailAdapter){
        financialInfo.isShowOutstandingLoan = true
        outstandingLoanRadio.isLeft = true
        formData.financialInfoData?.isOutstandingLoan = true
        val payload = FormPayLoad(type = FormPayLoadType.OUTSTANDING_LOAN_RADIO_BTN, data = null, true)
        adapter.notifyItemChanged(4, payload)
    }

    /**
     * Hides the outstanding loan inputs. Their typed amounts stay in formData.
     */
    fun onClickOutstandingLoanNo(adapter: ALApplicantInfoDetailAdapter){
        financialInfo.isShowOutstandingLoan = false
        outstandingLoanRadio.isLeft = false
        formData.financialInfoData?.isOutstandingLoan = false
        val payload = FormPayLoad(type = FormPayLoadType.OUTSTANDING_LOAN_RADIO_BTN, data = null, false)
        adapter.notifyItemChanged(4, payload)
    }

    /**
     * The onTextChange methods only write formData. The caller converts the text to a number, and
     * null stands for empty or unparsable input. No adapter refresh happens here.
     */
    fun onTextChangeLocalMonthlyIncome(input: Double?) {
        formData.financialInfoData?.localMonthlyIncomeData = input
        // Logs the whole form object, not just the one value named in the message.
        Timber.d("formData.financialInfoData?.localMonthlyIncomeData $formData")

    }

    fun onTextChangeOverseasMonthlyIncome(input: Double?) {
        formData.financialInfoData?.overseasMonthlyIncomeData = input
    }

    /**
     * Unlike the amount fields, the mortgage loan count is taken as an Int.
     */
    fun onTextChangeNumMortgageLoan(input: Int?) {
        formData.financialInfoData?.numOfMortgageData = input
    }

    fun onTextChangeTotalMonthlyRepayment(input: Double?){
        formData.financialInfoData?.totalMonthlyRepaymentData = input
    }

    fun onTextChangeSecuredRevolvingLoan(input: Double?) {
        formData.financialInfoData?.securedRevolvingLoanData = input
    }

    fun onTextChangePersonalInstalmentLoan(input: Double?) {
        formData.financialInfoData?.personalInstalmentLoanData = input
    }

    fun onTextChangeCreditCardLoan(input: Double?) {
        formData.financialInfoData?.creditCardLoanData = input
    }

    /**
     * A computed property: each read builds a new applicant from formData alone, with isConfirmed
     * always false. Address and employment objects are dropped to null when their key values are
     * empty, and the ID number is chosen by ID type.
     */
    val formApplicant: MortgageApplicationApplicant get() {
        val applicantInfoData = formData.applicantInfoData
        val contactInfoData = formData.contactInfoData
        val residentialAddressData = formData.residentialAddressData
        val workInfoData = formData.workInfoData
        val financialInfoData = formData.financialInfoData

        var residentialAddress: MortgageApplicationApplicantAddress? = MortgageApplicationApplicantAddress(
            address = residentialAddressData?.resiFlatData.orNull(),
            building = residentialAddressData?.resiBuildingData.orNull(),
            street = residentialAddressData?.resiStreetData.orNull(),
            district = residentialAddressData?.resiDistrictData.orNull(),
            districtOthers = residentialAddressData?.resiOtherDistrictData.orNull()
        )
        // A residential address counts as empty only when address, building, street and district
        // are all null or empty. districtOthers is not checked, so an address holding only an
        // "other district" text is dropped.
        if(residentialAddress?.address.isNullOrEmpty()
            && residentialAddress?.building.isNullOrEmpty()
            && residentialAddress?.street.isNullOrEmpty()
            && residentialAddress?.district.isNullOrEmpty()) {
            residentialAddress = null
        }

        var contactAddress: MortgageApplicationApplicantAddress? = MortgageApplicationApplicantAddress(
            address = residentialAddressData?.contactFlatData.orNull(),
            building = residentialAddressData?.contactBuildingData.orNull(),
            street = residentialAddressData?.contactStreetData.orNull(),
            district = residentialAddressData?.contactDistrictData.orNull(),
            districtOthers = residentialAddressData?.contactOtherDistrictData.orNull()
        )
        // Same emptiness rule for the correspondence address. After onClickSameAddressYes all four
        // checked values are null, so this is always null then.
        if(contactAddress?.address.isNullOrEmpty()
            && contactAddress?.building.isNullOrEmpty()
            && contactAddress?.street.isNullOrEmpty()
            && contactAddress?.district.isNullOrEmpty()) {
            contactAddress = null
        }

        // Years and months are parsed with toIntOrNull, so "5" gives 5, while "" or a non-number
        // gives null.
        var employment: MortgageApplicationApplicantEmployment? = MortgageApplicationApplicantEmployment(
            employmentStatus = workInfoData?.employmentStatusData.orNull(),
            employmentStatusOthers = workInfoData?.otherEmploymentStatusData.orNull(),
            industry = workInfoData?.industryData.orNull(),
            occupation = workInfoData?.occupationData.orNull(),
            employerName = workInfoData?.curEmployerNameData.orNull(),
            year = workInfoData?.yearsData?.toIntOrNull(),
            month = workInfoData?.monthsData?.toIntOrNull(),
        )
        // The whole employment block is kept or dropped on the status alone. With no status, any
        // industry or employer entered is discarded.
        if(employment?.employmentStatus.isNullOrEmpty()) {
            employment = null
        }

        // HKID saves fullHKIDNumber only when both parts are filled. CHINA and OTHERS save the
        // single number. Any other or null type saves no number at all.
        val idNumber = when(applicantInfoData?.idTypeData) {
            IDType.HKID -> {
                // If either HKID part is empty, the number is saved as null, never as half an ID.
                if(applicantInfoData?.hkidNumberData.isNullOrEmpty() || applicantInfoData?.hkidSecondNumberData.isNullOrEmpty()) {
                    null
                } else {
                    applicantInfoData?.fullHKIDNumber
                }
            }
            IDType.CHINA -> applicantInfoData?.idNumberData
            IDType.OTHERS -> applicantInfoData?.idNumberData
            else -> null
        }

        // Writes the chosen ID number to the debug log.
        Timber.d("save id number:${idNumber}")
        // The financial block is always built, even when every value in it is null. Relationship
        // is passed without orNull, unlike the other text values.
        return MortgageApplicationApplicant(
            isConfirmed = false,
            info = MortgageApplicationApplicantInfo(
                nameChinese = applicantInfoData?.chiNameData.orNull(),
                nameEnglish = applicantInfoData?.engNameData.orNull(),
                birthday = getFormattedBirthday(applicantInfoData?.dateOfBirthData),
                idType = applicantInfoData?.idTypeData?.code.orNull(),
                idNumber = idNumber,
                passportCountry = applicantInfoData?.passportIssueRegionData.orNull(),
                nationality = applicantInfoData?.nationalityData.orNull(),
                nationalityOther = applicantInfoData?.otherNationalityData.orNull(),
                mobile = contactInfoData?.mobileNumData.orNull(),
                email = contactInfoData?.emailData.orNull(),
                residentialAddress = residentialAddress,
                correspondenceAddressSame = residentialAddressData?.isSameAddress,
                correspondenceAddress = contactAddress,
                employment = employment,
                financial = MortgageApplicationApplicantFinancial(
                    localMonthlyIncome = financialInfoData?.localMonthlyIncomeData,
                    overseasMonthlyIncome = financialInfoData?.overseasMonthlyIncomeData,
                    outstandingLoan = financialInfoData?.isOutstandingLoan,
                    numberOfMortgageLoan = financialInfoData?.numOfMortgageData,
                    totalMonthlyRepaymentAmount = financialInfoData?.totalMonthlyRepaymentData,
                    outstandingMortgageLoan = financialInfoData?.isOutstandingMortgageLoan,
                    securedRevolvingLoan = financialInfoData?.securedRevolvingLoanData,
                    personalInstalmentLoan = financialInfoData?.personalInstalmentLoanData,
                    creditCardOrUnsecuredRevolvingLoan = financialInfoData?.creditCardLoanData
                ),
                relationship = residentialAddressData?.contactRelationshipData,
                relationshipOthers = residentialAddressData?.contactOtherRelationshipData.orNull(),
            ),
        )
    }

    /**
     * Turns the display-formatted birthday back into "yyyy-MM-dd" for storage. A null or empty
     * string gives null.
     */
    private fun getFormattedBirthday(birthday: String?): String? {
        if(birthday == null || birthday.isEmpty()) return null

        // Parses with the same app-string pattern used for display, then reformats. If that
        // pattern were "dd/MM/yyyy", "05/03/1990" would become "1990-03-05". A string that fails
        // to parse gives null.
        return birthday.toDate("v4_al_buyer_mortgage_apply_applicantInfo_form_dob_format".getAppString())?.toDateStr("yyyy-MM-dd")
    }

}
