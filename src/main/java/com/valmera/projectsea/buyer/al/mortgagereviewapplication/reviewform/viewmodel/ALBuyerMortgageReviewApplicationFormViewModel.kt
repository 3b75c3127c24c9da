/*
 * Builds the read-only review screen for a buyer's mortgage application from the server response
 * carried in the bundle. At construction the view model turns the response into an ordered list of
 * form items and publishes it once through LiveData. Section builders append to one shared mutable
 * list in a fixed order: header, property price, mortgaged property, mortgage terms, five items
 * per applicant, then the bottom button. Every field goes through createEditTextModel, so each one
 * is a display-only text model whose input is a string already formatted here. Coded values are
 * turned into labels by matching them against lookup lists held in GlobalALData.
 */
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
 * Takes everything it shows from bundle.response when it is constructed; no method in this class
 * reads the response again later.
 */
class ALBuyerMortgageReviewApplicationFormViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    bundle: ALBuyerMortgageReviewApplicationFormBundle
) : BaseViewModel(application, schedulerProvider) {

    /**
     * The only writer is the init block, so observers get one value per view model instance;
     * reviewFormLiveData exposes it without a setter.
     */
    private val mutableReviewForm = MutableLiveData<List<ALBuyerReviewFormItem>>()
    val reviewFormLiveData: LiveData<List<ALBuyerReviewFormItem>> = mutableReviewForm

    /**
     * Builds the list during construction, so the first observer gets the full form at once.
     * Lookup lists in GlobalALData that are not yet loaded at that moment leave their label fields
     * empty, because nothing here rebuilds the list later.
     */
    init {
        mutableReviewForm.value = buildReviewFormItems(bundle.response)
    }

    /**
     * Returns a new list on each call and does not touch the LiveData. With n non-null applicant
     * entries the list holds 5 + 5n items; for example, 2 applicants give 15 items. A null
     * applicant list still gives the 5 fixed items.
     */
    fun buildReviewFormItems(response: ALBuyerMortgageReviewApplicationResponse): List<ALBuyerReviewFormItem> {
        val list = mutableListOf<ALBuyerReviewFormItem>()

        // The order of these calls is the display order, because each builder appends to the end
        // of the same list. The header must come first and the button last.
        addHeader(list)
        addPropertyInfoItem(list, response)
        addPropertyRequireMortgageItem(list, response)
        addMortgageItems(list, response)
        addApplicantItems(list, response)
        addNextButton(list)

        return list
    }

    /**
     * Appends exactly five items per applicant entry, in this order: identity, contact, addresses,
     * work, finances. A null entry inside the list still produces all five items, with empty
     * strings for text and null for the raw values.
     */
    fun addApplicantItems(
        formList: MutableList<ALBuyerReviewFormItem>,
        response: ALBuyerMortgageReviewApplicationResponse
    ) {
        // The index is zero-based here. It is shown as index + 1, so the first applicant's title
        // is formatted with "1", and it is also passed unchanged as applicantIndex to the address
        // item.
        response.applicant?.forEachIndexed { index, applicant ->

            formList.add(
                ALBuyerReviewFormItem.ApplicantInfoItem(
                    applicantID = String.format(
                        getAppString("v4_al_buyer_mortgage_reviewForm_applicant_title"),
                        (index + 1).toString()
                    ),
                    passportIDType = applicant?.idType,
                    nationality = applicant?.nationality,
                    edtCHNameModel = createEditTextModel(
                        getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_chi_name_title"),
                        applicant?.nameChinese ?: ""
                    ),
                    edtENGNameModel = createEditTextModel(
                        getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_eng_name_title"),
                        applicant?.nameEnglish ?: ""
                    ),
                    edtDateOfBirthModel = createEditTextModel(
                        getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_dob_title"),
                        applicant?.birthday
                            ?.toDate("dd/MM/yyyy")
                            ?.toDateStr(getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_dob_format")) ?: ""
                    ),
                    edtIDTypeModel = createEditTextModel(
                        getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_id_type_title"),
                        GlobalALData.appDataLiveData.value?.alMortgageIdTypeList
                            ?.firstOrNull { it.code == applicant?.idType.toStringOrEmpty()}?.name ?: ""
                    ),
                    edtPassportCountryModel = createEditTextModel(
                        getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_passport_issuer_title"),
                        applicant?.passportCountry ?: ""
                    ),
                    edtHKIDModel = createEditTextModel(
                        getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_id_num_title"),
                        applicant?.idNumber ?: ""
                    ),
                    edtNationalityModel = createEditTextModel(
                        getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_nationality_title"),
                        GlobalALData.appDataLiveData.value?.alNationalityList
                            ?.firstOrNull { it.code == applicant?.nationality.toStringOrEmpty()}?.name ?: ""
                    ),
                    edtNationalityOtherModel = createEditTextModel(
                        getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_other_nationality_title"),
                        applicant?.nationalityOther ?: ""
                    )
                )
            )

            // Contact details come straight from the response without formatting; a missing mobile
            // or email shows as an empty field.
            formList.add(
                ALBuyerReviewFormItem.ApplicantContactItem(
                    edtMobileModel = createEditTextModel(
                        getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_contact_num_title"),
                        applicant?.mobile ?: ""
                    ),
                    edtEmailModel = createEditTextModel(
                        getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_email_title"),
                        applicant?.email ?: ""
                    )
                )
            )

            // Passes the raw district codes, the same-address flag and the relationship code next
            // to their display models, so the item holds both the codes and the text shown.
            // District labels come from alMortgageDistrictList for both addresses. When the code
            // has no match, or the app data has not loaded, the label is empty.
            formList.add(
                ALBuyerReviewFormItem.ApplicantResidentAddressItem(
                    applicantIndex = index,
                    residentialAddressDistrict = applicant?.residentialAddress?.district,
                    correspondenceAddressSame = applicant?.correspondenceAddressSame,
                    correspondenceAddressDistrict = applicant?.correspondenceAddress?.district,
                    relationShip = applicant?.relationship,
                    edtFlatFloorBlockModel = createEditTextModel(
                        getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_flat_title"),
                        applicant?.residentialAddress?.address ?: ""
                    ),
                    edtBuildingEstateModel = createEditTextModel(
                        getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_building_title"),
                        applicant?.residentialAddress?.building ?: ""
                    ),
                    edtStreetDistrictModel = createEditTextModel(
                        getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_street_title"),
                        applicant?.residentialAddress?.street ?: ""
                    ),
                    edtDistrictModel = createEditTextModel(
                        getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_district_title"),
                        GlobalALData.appDataLiveData.value?.alMortgageDistrictList
                            ?.firstOrNull { it.code == applicant?.residentialAddress?.district.toStringOrEmpty()}?.name ?: ""
                    ),
                    edtDistrictOtherModel = createEditTextModel(
                        getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_other_district_title"),
                        applicant?.residentialAddress?.districtOthers ?: ""
                    ),
                    edtContactAddressModel = createEditTextModel(
                        getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_same_contact_and_residential_address_title"),
                        if (applicant?.correspondenceAddressSame == true) {
                            // Only an explicit true shows the "yes" text; false and null both fall
                            // through to the "no" text.
                            getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_same_contact_and_residential_address_opt_yes")
                        } else {
                            getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_same_contact_and_residential_address_opt_no")
                        }
                    ),
                    edtCorResponDenceAddressFlatFloorBlockModel = createEditTextModel(
                        getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_flat_title"),
                        applicant?.correspondenceAddress?.address ?: ""
                    ),
                    edtCorResponDenceAddressBuildingEstateModel = createEditTextModel(
                        getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_building_title"),
                        applicant?.correspondenceAddress?.building ?: ""
                    ),
                    edtCorResponDenceAddressStreetDistrictModel = createEditTextModel(
                        getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_street_title"),
                        applicant?.correspondenceAddress?.street ?: ""
                    ),
                    edtCorResponDenceAddressDistrictModel = createEditTextModel(
                        getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_district_title"),
                        GlobalALData.appDataLiveData.value?.alMortgageDistrictList
                            ?.firstOrNull { it.code == applicant?.correspondenceAddress?.district.toStringOrEmpty()}?.name ?: ""
                    ),
                    edtCorResponDenceAddressDistrictOtherModel = createEditTextModel(
                        getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_other_district_title"),
                        applicant?.correspondenceAddress?.districtOthers ?: ""
                    ),
                    edtRelationShipModel = createEditTextModel(
                        getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_relationship_title"),
                        GlobalALData.appDataLiveData.value?.alMortgageRelationshipList
                            ?.firstOrNull { it.code == applicant?.relationship.toStringOrEmpty()}?.name ?: ""
                    ),
                    edtRelationShipOtherModel = createEditTextModel(
                        getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_other_relationship_title"),
                        applicant?.relationshipOthers ?: ""
                    )
                )
            )

            // Employment status, industry and occupation codes are each resolved against their own
            // list in GlobalALData. When several entries share a code, firstOrNull picks the first
            // one. The raw employment status is also passed as employeeStatus.
            formList.add(
                ALBuyerReviewFormItem.ApplicantWorkingInformationItem(
                    employeeStatus = applicant?.employment?.employmentStatus,
                    edtEmployeeStatusModel = createEditTextModel(
                        getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_employment_status_title"),
                        GlobalALData.appDataLiveData.value?.alMortgageEmploymentStatusList
                            ?.firstOrNull { it.code == applicant?.employment?.employmentStatus.toStringOrEmpty()}?.name ?: ""
                    ),
                    edtEmployeeStatusOtherModel = createEditTextModel(
                        getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_other_employment_status_title"),
                        applicant?.employment?.employmentStatusOthers ?: ""
                    ),
                    edtIndustryModel = createEditTextModel(
                        getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_industry_title"),
                        GlobalALData.appDataLiveData.value?.alMortgageIndustryList
                            ?.firstOrNull { it.code == applicant?.employment?.industry.toStringOrEmpty()}?.name ?: ""
                    ),
                    edtOccupationModel = createEditTextModel(
                        getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_occupation_title"),
                        GlobalALData.appDataLiveData.value?.alMortgageOccupationList
                            ?.firstOrNull { it.code == applicant?.employment?.occupation.toStringOrEmpty()}?.name ?: ""
                    ),
                    edtCurrentEmployeeModel = createEditTextModel(
                        getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_employer_name_title"),
                        applicant?.employment?.employerName ?: ""
                    ),
                    edtYearOfEmploymentModel = createEditTextModel(
                        getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_employment_time_title"),
                        String.format(
                            getAppString("v4_al_buyer_mortgage_reviewForm_employment_time"),
                            applicant?.employment?.year ?: 0,
                            applicant?.employment?.month ?: 0
                        )
                    )
                )
            )

            // The two outstanding-loan flags are passed both as raw values and as yes/no text.
            // Every money amount goes through convertToCurrencyString, and a null amount shows as
            // an empty field rather than a formatted zero.
            formList.add(
                ALBuyerReviewFormItem.ApplicantFinancialInformationItem(
                    outstandingMortgageLoan = applicant?.financial?.outstandingMortgageLoan,
                    outstandingLoan = applicant?.financial?.outstandingLoan,
                    edtLoanMonthlyIncomeModel = createEditTextModel(
                        getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_local_monthly_income_title"),
                        applicant?.financial?.localMonthlyIncome
                            ?.convertToCurrencyString() ?: ""
                    ),
                    edtOverseaMonthlyIncomeModel = createEditTextModel(
                        getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_oversea_monthly_income_title"),
                        applicant?.financial?.overseasMonthlyIncome
                            ?.convertToCurrencyString() ?: ""
                    ),
                    edtOutStandingMortgageModel = createEditTextModel(
                        getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_mortgage_loan_title"),
                        when(applicant?.financial?.outstandingMortgageLoan) {
                            // Maps the integer flag as 1 to the "yes" text and 0 to the "no" text.
                            // Any other value, including null, gives an empty field instead of a
                            // default answer.
                            1 -> getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_mortgage_loan_opt_yes")
                            0 -> getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_mortgage_loan_opt_no")
                            else -> ""
                        }
                    ),
                    edtNumOfMortgageLoanModel = createEditTextModel(
                        getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_num_of_mortgage_loan_title"),
                        applicant?.financial?.numberOfMortgageLoan.toStringOrEmpty()
                    ),
                    edtTotalMonthlyRepaymentModel = createEditTextModel(
                        getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_monthly_repayment_amount_title"),
                        applicant?.financial?.totalMonthlyRepaymentAmount
                            ?.convertToCurrencyString() ?: ""
                    ),
                    edtOutStandingLoanModel = createEditTextModel(
                        getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_loan_title"),
                        when(applicant?.financial?.outstandingLoan) {
                            // Uses the same mapping as the mortgage-loan flag: only 1 or 0 produce
                            // text, and anything else leaves the field blank.
                            1 -> getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_loan_opt_yes")
                            0 -> getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_loan_opt_no")
                            else -> ""
                        }
                    ),
                    edtSecureRevolvingLoanModel = createEditTextModel(
                        getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_secured_revolving_loan_title"),
                        applicant?.financial?.sucuredRevolvingLoan
                            ?.convertToCurrencyString() ?: ""
                    ),
                    edtPersonalInstalmentLoanModel = createEditTextModel(
                        getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_personal_instalment_loan_title"),
                        applicant?.financial?.personalInstalmentLoan
                            ?.convertToCurrencyString() ?: ""
                    ),
                    edtCreditCardLoanModel = createEditTextModel(
                        getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_unsecured_revolving_loan_title"),
                        applicant?.financial?.creaditCardOrUnsecuredRevolvingLoan
                            ?.convertToCurrencyString() ?: ""
                    )
                )
            )
        }
    }

    /**
     * The header is built only from string resources and uses no response data, so it is the same
     * for every application.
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
     * Shows only the purchase price. addMortgageItems formats the same response.purchasePrice
     * again, so the value appears twice in the list.
     */
    fun addPropertyInfoItem(
        formList: MutableList<ALBuyerReviewFormItem>,
        response: ALBuyerMortgageReviewApplicationResponse
    ) {
        formList.add(
            ALBuyerReviewFormItem.PropertyInfoItem(
                edtPurchaseModel = createEditTextModel(
                    getAppString("v4_al_buyer_mortgage_apply_propInfo_purchase_price_title"),
                    response.purchasePrice?.convertToCurrencyString() ?: ""
                )
            )
        )
    }

    /**
     * Reviews only the first property and its first car park; any further properties or car parks
     * in the response are not shown.
     */
    fun addPropertyRequireMortgageItem(
        formList: MutableList<ALBuyerReviewFormItem>,
        response: ALBuyerMortgageReviewApplicationResponse
    ) {
        // getOrNull keeps an empty or null property list from throwing. The result is a null
        // firstProperty, which makes every field below empty and carParkSize 0.
        val firstProperty = response.property?.getOrNull(0)
        val firstCarPark = firstProperty?.carPark?.getOrNull(0)
        // Counts the car parks of the first property only. This count drives both carParkSize and
        // the yes/no car park text.
        val carParkSize = firstProperty?.carPark?.size ?: 0

        // The address joins address and building with a comma and no space. For example, "Flat A"
        // and "Tower 1" give "Flat A,Tower 1". If both are missing, the field shows a single ",".
        formList.add(
            ALBuyerReviewFormItem.PropertyRequireMortgageItem(
                carParkSize = carParkSize,
                edtAddressModel = createEditTextModel(
                    title = getAppString("v4_al_buyer_mortgage_apply_propInfo_address_title"),
                    input = "${firstProperty?.address ?: ""},${firstProperty?.building ?: ""}"
                ),
                edtCarParkLotModel = createEditTextModel(
                    getAppString("v4_al_buyer_mortgage_apply_propInfo_carpark_lot_title"),
                    if (carParkSize > 0) {
                        // Any car park count above zero shows the "yes" text. The phase, floor and
                        // detail fields below still come only from the first car park.
                        getAppString("v4_al_buyer_mortgage_apply_propInfo_carpark_lot_opt_yes")
                    } else {
                        getAppString("v4_al_buyer_mortgage_apply_propInfo_carpark_lot_opt_no")
                    }
                ),
                edtPhaseModel = createEditTextModel(
                    getAppString("v4_al_buyer_mortgage_apply_propInfo_phase_title"),
                    firstCarPark?.phase ?: ""
                ),
                edtFloorModel = createEditTextModel(
                    getAppString("v4_al_buyer_mortgage_apply_propInfo_floor_title"),
                    firstCarPark?.floor ?: ""
                ),
                edtParkingInfoModel = createEditTextModel(
                    getAppString("v4_al_buyer_mortgage_apply_propInfo_parking_info_title"),
                    firstCarPark?.detail ?: ""
                )
            )
        )
    }

    /**
     * Builds a single mortgage item. The second-mortgage flag and provider id are passed raw as
     * well as shown as text, so the item holds the underlying values next to their labels.
     */
    fun addMortgageItems(
        formList: MutableList<ALBuyerReviewFormItem>,
        response: ALBuyerMortgageReviewApplicationResponse
    ) {
        // A missing mortgage block or a null flag counts as no second mortgage. The "yes"/"no"
        // text below is chosen from this value.
        val isNeedSecondMortgage = response.mortgage?.secondMortgageProvider ?: false
        // Passed unresolved as secondMortgageProviderId. Its display name is looked up separately
        // in GlobalALData.mortgageProviderList further down.
        val selectedSecondMortgageProvider = response.mortgage?.secondMortgageProviderId
        formList.add(
            ALBuyerReviewFormItem.MortgageInformationItem(
                haveSecondMortgage = isNeedSecondMortgage,
                secondMortgageProviderId = selectedSecondMortgageProvider,
                edtPurchasePriceModel = createEditTextModel(
                    getAppString("v4_al_buyer_mortgage_apply_mortInfo_purchase_price_title"),
                    response.purchasePrice
                        ?.convertToCurrencyString() ?: ""
                ),
                edtLoanAmountModel = createEditTextModel(
                    getAppString("v4_al_buyer_mortgage_apply_mortInfo_loan_amount_title"),
                    response.mortgage?.loanAmount
                        ?.convertToCurrencyString() ?: ""
                ),
                edtLoanRatioModel = createEditTextModel(
                    getAppString("v4_al_buyer_mortgage_apply_mortInfo_loanToValue_ratio_title"),
                    response.mortgage?.loanRatio.toStringOrEmpty()
                ),
                edtLoanTenorModel = createEditTextModel(
                    getAppString("v4_al_buyer_mortgage_apply_mortInfo_loan_tenor_title"),
                    response.mortgage?.loanTenor.toStringOrEmpty()
                ),
                edtSecondMortgageModel = createEditTextModel(
                    getAppString("v4_al_buyer_mortgage_apply_mortInfo_second_mortgage_title"),
                    if (isNeedSecondMortgage) {
                        getAppString("v4_al_buyer_mortgage_apply_mortInfo_second_mortgage_opt_yes")
                    } else {
                        getAppString("v4_al_buyer_mortgage_apply_mortInfo_second_mortgage_opt_no")
                    }
                ),
                edtSecondMortgageProviderModel = createEditTextModel(
                    getAppString("v4_al_buyer_mortgage_apply_mortInfo_second_mortgage_provider_title"),
                    GlobalALData.mortgageProviderList
                        .firstOrNull { it.code == response.mortgage?.secondMortgageProviderId.toStringOrEmpty() }?.name ?: ""
                ),
                edtOtherSecondMortgageProviderModel = createEditTextModel(
                    getAppString("v4_al_buyer_mortgage_reviewForm_other_second_mortgage_provider_title"),
                    response.mortgage?.secondMortgageProviderOther ?: ""
                )
            )
        )
    }

    /**
     * The next button is always created with ENABLE status, because the review form has no
     * editable input to validate first.
     */
    private fun addNextButton(formList: MutableList<ALBuyerReviewFormItem>) {
        formList.add(
            ALBuyerReviewFormItem.BottomItem(
                buttonModel = OneAppButtonDisplayModel(
                    title = getAppString("v4_al_buyer_mortgage_review_reviewForm_next_btn"),
                    status = OneAppButtonStatus.ENABLE
                )
            )
        )
    }

    /**
     * Every call in this class leaves enable at its default of false. With type DISPLAY, each
     * field is shown as read-only text. The inputType is always TEXT, even for dates and amounts,
     * because those values arrive here already formatted as strings.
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
