package com.valmera.projectsea.buyer.al.mortgagereviewapplication.reviewform.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.valmera.projectsea.api.api.al.response.ALBuyerMortgageReviewApplicationResponse
import com.valmera.projectsea.base.content.GlobalALData
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.edittext.OneAppButtonType
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextInputType
import com.valmera.projectsea.base.utils.convertToCurrencyString
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.toDate
import com.valmera.projectsea.base.utils.toDateStr
import com.valmera.projectsea.base.utils.toStringOrEmpty
import com.valmera.projectsea.buyer.al.common.model.ALBuyerReviewFormItem
import com.valmera.projectsea.buyer.al.mortgagereviewapplication.reviewform.ALBuyerMortgageReviewApplicationFormBundle

/**
 * This view model builds a read-only review of a mortgage application from the response held in
 * the bundle. Each section becomes one or more list items for the screen to render.
 */
class ALBuyerMortgageReviewApplicationFormViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    bundle: ALBuyerMortgageReviewApplicationFormBundle
) : BaseViewModel(application, schedulerProvider) {

    /**
     * The mutable list stays private so only this class can set it; observers get the read-only
     * LiveData below.
     */
    private val mutableReviewForm = MutableLiveData<List<ALBuyerReviewFormItem>>()
    val reviewFormLiveData: LiveData<List<ALBuyerReviewFormItem>> = mutableReviewForm

    init {
        // The form is built once, from the bundle passed at construction. Nothing here rebuilds it
        // if the code lists in GlobalALData arrive later, so any lookup that misses at this point
        // stays blank.
        mutableReviewForm.value = buildReviewFormItems(bundle.response)
    }

    /**
     * Items are appended in display order. The header must come first and the next button last;
     * the applicant sections repeat between them once per applicant.
     */
    fun buildReviewFormItems(response: ALBuyerMortgageReviewApplicationResponse): List<ALBuyerReviewFormItem> {
        val list = mutableListOf<ALBuyerReviewFormItem>()

        addHeader(list)
        addPropertyInfoItem(list, response)
        addPropertyRequireMortgageItem(list, response)
        addMortgageItems(list, response)
        addApplicantItems(list, response)
        addNextButton(list)

        return list
    }

    fun addApplicantItems(
        formList: MutableList<ALBuyerReviewFormItem>,
        response: ALBuyerMortgageReviewApplicationResponse
    ) {
        // A null applicant list adds no applicant sections at all. Each applicant adds exactly
        // five items in a fixed order: info, contact, resident address, working information,
        // financial information. Three applicants therefore add fifteen items. The title number is
        // index + 1, so the first applicant is shown as "1".
        response.applicant?.forEachIndexed { index, applicant ->

            formList.add(
                ALBuyerReviewFormItem.ApplicantInfoItem(
                    title = String.format(
                        getAppString("v4_al_buyer_mortgage_reviewForm_applicant_title"),
                        (index + 1).toString()
                    ),
                    idType = applicant?.idType,
                    nationality = applicant?.nationality,
                    etChiName = createEditTextModel(
                        getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_chi_name_title"),
                        applicant?.nameChinese ?: ""
                    ),
                    etEngName = createEditTextModel(
                        getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_eng_name_title"),
                        applicant?.nameEnglish ?: ""
                    ),
                    etDob = createEditTextModel(
                        getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_dob_title"),
                        applicant?.birthday
                            ?.toDate("dd/MM/yyyy")
                            ?.toDateStr(getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_dob_format")) ?: ""
                    ),
                    etIdType = createEditTextModel(
                        getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_id_type_title"),
                        GlobalALData.appDataLiveData.value?.alMortgageIdTypeList
                            ?.firstOrNull { it.code == toStringOrEmpty(applicant?.idType)}?.name ?: ""
                    ),
                    etPassportIssuer = createEditTextModel(
                        getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_passport_issuer_title"),
                        applicant?.passportCountry ?: ""
                    ),
                    etIdNum = createEditTextModel(
                        getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_id_num_title"),
                        applicant?.idNumber ?: ""
                    ),
                    etNationality = createEditTextModel(
                        getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_nationality_title"),
                        GlobalALData.appDataLiveData.value?.alNationalityList
                            ?.firstOrNull { it.code == toStringOrEmpty(applicant?.nationality)}?.name ?: ""
                    ),
                    etOtherNationality = createEditTextModel(
                        getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_other_nationality_title"),
                        applicant?.nationalityOther ?: ""
                    )
                )
            )

            formList.add(
                ALBuyerReviewFormItem.ApplicantContactItem(
                    etContactNumber = createEditTextModel(
                        getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_contact_num_title"),
                        applicant?.mobile ?: ""
                    ),
                    etEmail = createEditTextModel(
                        getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_email_title"),
                        applicant?.email ?: ""
                    )
                )
            )

            // The applicant index is passed so the address item can tell which applicant it
            // belongs to. The raw district codes and the same-address flag are kept next to the
            // display names.
            formList.add(
                ALBuyerReviewFormItem.ApplicantResidentAddressItem(
                    index = index,
                    flatFloorBlockStr = applicant?.residentialAddress?.district,
                    addressIsSame = applicant?.correspondenceAddressSame,
                    corresspondenceFlatFloorBlockStr = applicant?.correspondenceAddress?.district,
                    phase = applicant?.relationship,
                    etFlat = createEditTextModel(
                        getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_flat_title"),
                        applicant?.residentialAddress?.address ?: ""
                    ),
                    etBuilding = createEditTextModel(
                        getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_building_title"),
                        applicant?.residentialAddress?.building ?: ""
                    ),
                    etStreet = createEditTextModel(
                        getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_street_title"),
                        applicant?.residentialAddress?.street ?: ""
                    ),
                    etDistrict = createEditTextModel(
                        getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_district_title"),
                        GlobalALData.appDataLiveData.value?.alMortgageDistrictList
                            ?.firstOrNull { it.code == toStringOrEmpty(applicant?.residentialAddress?.district)}?.name ?: ""
                    ),
                    etOtherDistrict = createEditTextModel(
                        getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_other_district_title"),
                        applicant?.residentialAddress?.districtOthers ?: ""
                    ),
                    etAddressSameOption = createEditTextModel(
                        getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_same_contact_and_residential_address_title"),
                        if (applicant?.correspondenceAddressSame == true) {
                            // Only an explicit true shows the "yes" text. A null
                            // correspondenceAddressSame falls to the "no" text, even though
                            // addressIsSame still passes the null through.
                            getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_same_contact_and_residential_address_opt_yes")
                        } else {
                            getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_same_contact_and_residential_address_opt_no")
                        }
                    ),
                    etCorresspondenceFlat = createEditTextModel(
                        getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_flat_title"),
                        applicant?.correspondenceAddress?.address ?: ""
                    ),
                    etCorresspondenceBuilding = createEditTextModel(
                        getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_building_title"),
                        applicant?.correspondenceAddress?.building ?: ""
                    ),
                    etCorresspondenceStreet = createEditTextModel(
                        getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_street_title"),
                        applicant?.correspondenceAddress?.street ?: ""
                    ),
                    etCorresspondenceDistrict = createEditTextModel(
                        getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_district_title"),
                        GlobalALData.appDataLiveData.value?.alMortgageDistrictList
                            ?.firstOrNull { it.code == toStringOrEmpty(applicant?.correspondenceAddress?.district)}?.name ?: ""
                    ),
                    etCorresspondenceOtherDistrict = createEditTextModel(
                        getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_other_district_title"),
                        applicant?.correspondenceAddress?.districtOthers ?: ""
                    ),
                    etRelationship = createEditTextModel(
                        getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_relationship_title"),
                        GlobalALData.appDataLiveData.value?.alMortgageRelationshipList
                            ?.firstOrNull { it.code == toStringOrEmpty(applicant?.relationship)}?.name ?: ""
                    ),
                    etOtherRelationship = createEditTextModel(
                        getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_other_relationship_title"),
                        applicant?.relationshipOthers ?: ""
                    )
                )
            )

            // The raw employment status code is kept as selectedEmploymentOption alongside its
            // display name, so the item can decide which related fields apply.
            formList.add(
                ALBuyerReviewFormItem.ApplicantWorkingInformationItem(
                    selectedEmploymentOption = applicant?.employment?.employmentStatus,
                    etEmploymentStatus = createEditTextModel(
                        getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_employment_status_title"),
                        GlobalALData.appDataLiveData.value?.alMortgageEmploymentStatusList
                            ?.firstOrNull { it.code == toStringOrEmpty(applicant?.employment?.employmentStatus)}?.name ?: ""
                    ),
                    etOthers = createEditTextModel(
                        getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_other_employment_status_title"),
                        applicant?.employment?.employmentStatusOthers ?: ""
                    ),
                    etIndustry = createEditTextModel(
                        getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_industry_title"),
                        GlobalALData.appDataLiveData.value?.alMortgageIndustryList
                            ?.firstOrNull { it.code == toStringOrEmpty(applicant?.employment?.industry)}?.name ?: ""
                    ),
                    etOccupation = createEditTextModel(
                        getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_occupation_title"),
                        GlobalALData.appDataLiveData.value?.alMortgageOccupationList
                            ?.firstOrNull { it.code == toStringOrEmpty(applicant?.employment?.occupation)}?.name ?: ""
                    ),
                    etEmployerName = createEditTextModel(
                        getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_employer_name_title"),
                        applicant?.employment?.employerName ?: ""
                    ),
                    etWorkingTime = createEditTextModel(
                        getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_employment_time_title"),
                        String.format(
                            getAppString("v4_al_buyer_mortgage_reviewForm_employment_time"),
                            applicant?.employment?.year ?: 0,
                            applicant?.employment?.month ?: 0
                        )
                    )
                )
            )

            // The raw 0/1 loan flags are kept next to their yes/no labels. Currency amounts are
            // formatted only when present; a null amount shows blank, not a formatted zero.
            formList.add(
                ALBuyerReviewFormItem.ApplicantFinancialInformationItem(
                    selectedMortgageOption = applicant?.financial?.outstandingMortgageLoan,
                    selectedLoanOption = applicant?.financial?.outstandingLoan,
                    etLocalMonthlyIncome = createEditTextModel(
                        getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_local_monthly_income_title"),
                        applicant?.financial?.localMonthlyIncome
                            ?.convertToCurrencyString() ?: ""
                    ),
                    etOverseasMonthlyIncome = createEditTextModel(
                        getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_oversea_monthly_income_title"),
                        applicant?.financial?.overseasMonthlyIncome
                            ?.convertToCurrencyString() ?: ""
                    ),
                    etOutstandingMortgageLoan = createEditTextModel(
                        getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_mortgage_loan_title"),
                        when(applicant?.financial?.outstandingMortgageLoan) {
                            // Only 1 and 0 map to an option label. Null or any other value leaves
                            // the field blank rather than showing "no".
                            1 -> getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_mortgage_loan_opt_yes")
                            0 -> getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_mortgage_loan_opt_no")
                            else -> ""
                        }
                    ),
                    etNumberOfMortgageLoan = createEditTextModel(
                        getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_num_of_mortgage_loan_title"),
                        toStringOrEmpty(applicant?.financial?.numberOfMortgageLoan)
                    ),
                    etTotalMonthlyRepaymentAmount = createEditTextModel(
                        getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_monthly_repayment_amount_title"),
                        applicant?.financial?.totalMonthlyRepaymentAmount
                            ?.convertToCurrencyString() ?: ""
                    ),
                    etOutstandingLoan = createEditTextModel(
                        getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_loan_title"),
                        when(applicant?.financial?.outstandingLoan) {
                            // This follows the same rule as the mortgage loan field: 1 is yes, 0
                            // is no, and anything else, null included, shows blank.
                            1 -> getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_loan_opt_yes")
                            0 -> getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_loan_opt_no")
                            else -> ""
                        }
                    ),
                    etSecuredRevolvingLoan = createEditTextModel(
                        getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_secured_revolving_loan_title"),
                        applicant?.financial?.sucuredRevolvingLoan
                            ?.convertToCurrencyString() ?: ""
                    ),
                    etPersonalInstalmentLoan = createEditTextModel(
                        getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_personal_instalment_loan_title"),
                        applicant?.financial?.personalInstalmentLoan
                            ?.convertToCurrencyString() ?: ""
                    ),
                    etUnsecuredRevolvingLoan = createEditTextModel(
                        getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_unsecured_revolving_loan_title"),
                        applicant?.financial?.creaditCardOrUnsecuredRevolvingLoan
                            ?.convertToCurrencyString() ?: ""
                    )
                )
            )
        }
    }

    /**
     * The header carries the review title and description and sits at the top of the list.
     */
    private fun addHeader(formList: MutableList<ALBuyerReviewFormItem>) {
        formList.add(
            ALBuyerReviewFormItem.HeaderItem(
                title = getAppString("v4_al_buyer_mortgage_review_reviewForm_title"),
                desc = getAppString("v4_al_buyer_mortgage_review_reviewForm_desc")
            )
        )
    }

    /**
     * The purchase price is formatted as currency when present; a null price shows an empty field.
     */
    fun addPropertyInfoItem(
        formList: MutableList<ALBuyerReviewFormItem>,
        response: ALBuyerMortgageReviewApplicationResponse
    ) {
        formList.add(
            ALBuyerReviewFormItem.PropertyInfoItem(
                etPurchasePrice = createEditTextModel(
                    getAppString("v4_al_buyer_mortgage_apply_propInfo_purchase_price_title"),
                    response.purchasePrice?.convertToCurrencyString() ?: ""
                )
            )
        )
    }

    fun addPropertyRequireMortgageItem(
        formList: MutableList<ALBuyerReviewFormItem>,
        response: ALBuyerMortgageReviewApplicationResponse
    ) {
        // Only the first property and its first car park are shown; any further entries in either
        // list are left out of the form. An empty or null property list gives a car park count of
        // 0, which shows the "no" option with blank phase, floor and parking fields.
        val firstProperty = response.property?.getOrNull(0)
        val firstCarPark = firstProperty?.carPark?.getOrNull(0)
        // This counts every car park of the first property, not just the one displayed, so two car
        // parks give numberOfCarPark = 2 while only the first one's details appear.
        val carParkSize = firstProperty?.carPark?.size ?: 0

        formList.add(
            ALBuyerReviewFormItem.PropertyRequireMortgageItem(
                numberOfCarPark = carParkSize,
                etPropertyAddress = createEditTextModel(
                    title = getAppString("v4_al_buyer_mortgage_apply_propInfo_address_title"),
                    input = "${firstProperty?.address ?: ""},${firstProperty?.building ?: ""}"
                ),
                etNeedCarPark = createEditTextModel(
                    getAppString("v4_al_buyer_mortgage_apply_propInfo_carpark_lot_title"),
                    if (carParkSize > 0) {
                        getAppString("v4_al_buyer_mortgage_apply_propInfo_carpark_lot_opt_yes")
                    } else {
                        getAppString("v4_al_buyer_mortgage_apply_propInfo_carpark_lot_opt_no")
                    }
                ),
                etPhase = createEditTextModel(
                    getAppString("v4_al_buyer_mortgage_apply_propInfo_phase_title"),
                    firstCarPark?.phase ?: ""
                ),
                etFloor = createEditTextModel(
                    getAppString("v4_al_buyer_mortgage_apply_propInfo_floor_title"),
                    firstCarPark?.floor ?: ""
                ),
                etParkingInfo = createEditTextModel(
                    getAppString("v4_al_buyer_mortgage_apply_propInfo_parking_info_title"),
                    firstCarPark?.detail ?: ""
                )
            )
        )
    }

    fun addMortgageItems(
        formList: MutableList<ALBuyerReviewFormItem>,
        response: ALBuyerMortgageReviewApplicationResponse
    ) {
        // A null mortgage or a null flag counts as no second mortgage. That shows the "no" option,
        // while the provider fields are still filled from whatever the response holds.
        val isNeedSecondMortgage = response.mortgage?.secondMortgageProvider ?: false
        val selectedSecondMortgageProvider = response.mortgage?.secondMortgageProviderId
        formList.add(
            ALBuyerReviewFormItem.MortgageInformationItem(
                isNeedSecondMortgage = isNeedSecondMortgage,
                selectedSecondMortgageProviderId = selectedSecondMortgageProvider,
                etPurchasePice = createEditTextModel(
                    getAppString("v4_al_buyer_mortgage_apply_mortInfo_purchase_price_title"),
                    response.purchasePrice
                        ?.convertToCurrencyString() ?: ""
                ),
                etLoanAmount = createEditTextModel(
                    getAppString("v4_al_buyer_mortgage_apply_mortInfo_loan_amount_title"),
                    response.mortgage?.loanAmount
                        ?.convertToCurrencyString() ?: ""
                ),
                etLoanToValue = createEditTextModel(
                    getAppString("v4_al_buyer_mortgage_apply_mortInfo_loanToValue_ratio_title"),
                    toStringOrEmpty(response.mortgage?.loanRatio)
                ),
                etLoanTenor = createEditTextModel(
                    getAppString("v4_al_buyer_mortgage_apply_mortInfo_loan_tenor_title"),
                    toStringOrEmpty(response.mortgage?.loanTenor)
                ),
                etSecondMortgageOption = createEditTextModel(
                    getAppString("v4_al_buyer_mortgage_apply_mortInfo_second_mortgage_title"),
                    if (isNeedSecondMortgage) {
                        getAppString("v4_al_buyer_mortgage_apply_mortInfo_second_mortgage_opt_yes")
                    } else {
                        getAppString("v4_al_buyer_mortgage_apply_mortInfo_second_mortgage_opt_no")
                    }
                ),
                etSecondMortgageProvider = createEditTextModel(
                    getAppString("v4_al_buyer_mortgage_apply_mortInfo_second_mortgage_provider_title"),
                    GlobalALData.mortgageProviderList
                        .firstOrNull { it.code == toStringOrEmpty(response.mortgage?.secondMortgageProviderId) }?.name ?: ""
                ),
                etOtherSecondMortgageProvider = createEditTextModel(
                    getAppString("v4_al_buyer_mortgage_reviewForm_other_second_mortgage_provider_title"),
                    response.mortgage?.secondMortgageProviderOther ?: ""
                )
            )
        )
    }

    /**
     * The next button is always added as enabled, whatever fields in the response are blank.
     */
    private fun addNextButton(formList: MutableList<ALBuyerReviewFormItem>) {
        formList.add(
            ALBuyerReviewFormItem.BottomItem(
                model = OneAppButtonDisplayModel(
                    title = getAppString("v4_al_buyer_mortgage_review_reviewForm_next_btn"),
                    status = OneAppButtonStatus.ENABLE
                )
            )
        )
    }

    /**
     * Every field is built as a DISPLAY type with editing off by default, and every call in this
     * class keeps that default. This makes the whole review form read-only.
     */
    fun createEditTextModel(
        title: String,
        input: String,
        enable: Boolean = false
    ) = OneAppEditTextDisplayModel(
        type = OneAppButtonType.DISPLAY,
        title = title,
        input = input,
        enable = enable,
        inputType = OneAppEditTextInputType.TEXT
    )
}
