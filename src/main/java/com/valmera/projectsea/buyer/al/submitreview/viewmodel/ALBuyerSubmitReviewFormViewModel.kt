/*
 * Builds the read-only review screen of a mortgage application as one flat list of display items
 * and publishes it through reviewFormLiveData. On creation it starts a background load of shared
 * reference data when GlobalALData reports none. mapToALBuyerReviewFormItem is the entry point: it
 * creates one mutable list, passes it through the add helpers in a fixed order and publishes the
 * finished list in one step. Property fields come from the constructor bundle, mortgage and
 * applicant fields come from SubmitReviewFormItem, and stored codes are turned into display names
 * through the lookup lists held by GlobalALData.
 */
package com.valmera.projectsea.buyer.al.submitreview.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.valmera.projectsea.base.appflow.appdata.al.ALAppDataManager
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
import com.valmera.projectsea.base.utils.toDateStr
import com.valmera.projectsea.base.utils.toStringOrEmpty
import com.valmera.projectsea.buyer.al.common.model.ALBuyerReviewFormItem
import com.valmera.projectsea.buyer.al.submitreview.ALBuyerSubmitReviewFormBundle
import com.valmera.projectsea.buyer.al.submitreview.model.SubmitReviewFormItem

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Takes the screen's bundle for its whole life; its pre-formatted display strings are read each
 * time the property and mortgage items are rebuilt.
 */
class ALBuyerSubmitReviewFormViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val bundle: ALBuyerSubmitReviewFormBundle
) : BaseViewModel(application, schedulerProvider) {

    /**
     * Set only by the init load, through postValue because that work runs on the IO dispatcher.
     * When the data already exists, nothing ever sets it, so observers receive no value.
     */
    val loadingLiveData = MutableLiveData<Boolean>()

    /**
     * Private mutable backing field. Only mapToALBuyerReviewFormItem writes to it, and it replaces
     * the whole list on each call.
     */
    private val reviewFormData = MutableLiveData<List<ALBuyerReviewFormItem>>()

    /**
     * Read-only view of reviewFormData for the UI, so outside code can observe the list but cannot
     * replace it.
     */
    val reviewFormLiveData: LiveData<List<ALBuyerReviewFormItem>> = reviewFormData

    init {
        // Load the AL app data when it is not available yet
        if (GlobalALData.isExistAppData().not()) {
            // Launched in viewModelScope, so the load is cancelled when the view model is cleared.
            // It is not awaited by mapToALBuyerReviewFormItem; if that runs before the load
            // finishes, every code lookup finds no list and shows an empty name.
            viewModelScope.launch(Dispatchers.IO) {
                loadingLiveData.postValue(true)
                // async followed at once by await runs the load in sequence. The try/catch inside
                // turns a failure into a logged error and a false result, so the coroutine carries
                // on and the loading flag is still cleared. The result is discarded.
                async {
                    try {
                        ALAppDataManager.requiresData()
                    } catch (e: Exception) {
                        Timber.e(e)
                        false
                    }
                }.await()
                // Reached after both a successful load and a caught exception, so the loading
                // indicator does not stay on after a failed load.
                loadingLiveData.postValue(false)
            }
        }
    }


    /**
     * Every call in this class relies on the default enable = false, and the type is DISPLAY, so
     * every field on the review screen is shown as plain text that cannot be edited.
     */
    private fun buildEditTextModel(title: String, input: String, enable: Boolean = false) =
        OneAppEditTextDisplayModel(
            type = OneAppButtonType.DISPLAY,
            title = title,
            value = input,
            enable = enable,
            inputType = OneAppEditTextInputType.TEXT
        )

    /**
     * Appended last by mapToALBuyerReviewFormItem, so the button comes after all applicant
     * sections. Its status is always ENABLE, whatever the data.
     */
    private fun addNextButton(pendingList: MutableList<ALBuyerReviewFormItem>) {
        pendingList.add(ALBuyerReviewFormItem.BottomItem(
            buttonModel = OneAppButtonDisplayModel(
                text = getAppString("v4_al_buyer_mortgage_apply_reviewForm_next_btn"),
                status = OneAppButtonStatus.ENABLE
            )
        ))
    }

    /**
     * Appended first, so the title and description head the list.
     */
    private fun addHeaderItem(pendingList: MutableList<ALBuyerReviewFormItem>) {
        pendingList.add(
            ALBuyerReviewFormItem.HeaderItem(
                title = getAppString("v4_al_buyer_mortgage_apply_reviewForm_title"),
                desc = getAppString("v4_al_buyer_mortgage_apply_reviewForm_desc")
            )
        )
    }

    /**
     * For each applicant, appends five items in this order: info, contact, addresses, employment
     * and finances. For example, two applicants add ten items. A null model, or null applicants,
     * adds nothing.
     */
    fun addApplicantItems(
        pendingList: MutableList<ALBuyerReviewFormItem>,
        model: SubmitReviewFormItem?
    ) {
        model?.applicants?.forEachIndexed { index, applicant ->
            val value = index + 1
            val title = String.format(
                getAppString("v4_al_buyer_mortgage_reviewForm_applicant_title"),
                value.toString()
            )

            // When info is null, every text field below becomes an empty string and every parsed
            // id becomes null, so the item is still added with blank values.
            val info = applicant.info
            // Stored codes are strings. toIntOrNull gives the numeric id the item carries: "2"
            // becomes 2, while null or a non-numeric code such as "A" becomes null.
            val idTypeId = info?.idType?.toIntOrNull()
            val nationalityId = info?.nationality?.toIntOrNull()

            val engName = buildEditTextModel(
                getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_eng_name_title"),
                info?.nameEnglish.orEmpty()
            )

            val chiName = buildEditTextModel(
                getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_chi_name_title"),
                info?.nameChinese.orEmpty()
            )

            // The birth date is shown with the pattern yyyy/MM/dd; a missing date gives an empty
            // field.
            val dob = buildEditTextModel(
                getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_dob_title"),
                info?.dateBirthday?.toDateStr("yyyy/MM/dd").orEmpty()
            )

            // The name is looked up by comparing the raw code string, not the parsed Int, against
            // each entry's code, and the first match wins. No match, or no loaded app data, gives
            // an empty field.
            val idTypeValue = GlobalALData.appDataLiveData.value?.alMortgageIdTypeList
                ?.firstOrNull { it.code == info?.idType }?.name

            val idType = buildEditTextModel(
                getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_id_type_title"),
                idTypeValue.orEmpty()
            )

            // The passport country name is looked up the same way, by matching the raw
            // passportCountry code in the passport country list.
            val passportIssuer = buildEditTextModel(
                getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_passport_issuer_title"),
                GlobalALData.appDataLiveData.value?.alMortgagePassportCountryList
                    ?.firstOrNull { it.code == info?.passportCountry }?.name.orEmpty()
            )

            val idNum = buildEditTextModel(
                getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_id_num_title"),
                info?.idNumber.orEmpty()
            )

            val nationalityValue = GlobalALData.appDataLiveData.value?.alNationalityList
                ?.firstOrNull { it.code == info?.nationality }?.name

            val nationality = buildEditTextModel(
                getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_nationality_title"),
                nationalityValue.orEmpty()
            )

            val otherNationality = buildEditTextModel(
                getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_other_nationality_title"),
                info?.nationalityOther.orEmpty()
            )

            // The item carries both the parsed ids and the display models, so the screen has the
            // numeric values as well as the resolved names.
            pendingList.add(
                ALBuyerReviewFormItem.ApplicantInfoItem(
                    applicantID = title,
                    passportIDType = idTypeId,
                    nationality = nationalityId,
                    edtENGNameModel = engName,
                    edtCHNameModel = chiName,
                    edtDateOfBirthModel = dob,
                    edtIDTypeModel = idType,
                    edtPassportCountryModel = passportIssuer,
                    edtHKIDModel = idNum,
                    edtNationalityModel = nationality,
                    edtNationalityOtherModel = otherNationality
                )
            )

            val mobile = buildEditTextModel(
                getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_contact_num_title"),
                info?.mobile.orEmpty()
            )

            val email = buildEditTextModel(
                getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_email_title"),
                info?.email.orEmpty()
            )

            pendingList.add(
                ALBuyerReviewFormItem.ApplicantContactItem(
                    edtMobileModel = mobile,
                    edtEmailModel = email
                )
            )

            // Residential and correspondence addresses are read separately; either may be null,
            // which gives empty fields and a null district id.
            val res = info?.residentialAddress
            val crr = info?.correspondenceAddress

            val resDistrict = res?.district?.toIntOrNull()

            // Passed to the item unchanged, so it can be null. The display text below treats null
            // the same as false.
            val isSame = info?.correspondenceAddressSame

            val corrDistrict = crr?.district?.toIntOrNull()

            val relationship = info?.relationship?.toIntOrNull()

            val flat = buildEditTextModel(
                getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_flat_title"),
                res?.address.orEmpty()
            )

            val building = buildEditTextModel(
                getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_building_title"),
                res?.building.orEmpty()
            )

            val street = buildEditTextModel(
                getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_street_title"),
                res?.street.orEmpty()
            )

            // orEmpty makes a missing district compare "" against each code, so it matches only an
            // entry whose code is empty.
            val districtTitle = GlobalALData.appDataLiveData.value?.alMortgageDistrictList
                ?.firstOrNull { it.code == res?.district.orEmpty() }?.name

            val district = buildEditTextModel(
                getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_district_title"),
                districtTitle.orEmpty()
            )

            val otherDistrict = buildEditTextModel(
                getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_other_district_title"),
                res?.districtOthers.orEmpty()
            )

            // Shows the yes text only when the flag is exactly true; false and null both show the
            // no text.
            val sameAddress = buildEditTextModel(
                getAppString(
                    "v4_al_buyer_mortgage_apply_applicantInfo_form_same_contact_and_residential_address_title"
                ),
                if (info?.correspondenceAddressSame == true) {
                    getAppString(
                        "v4_al_buyer_mortgage_apply_applicantInfo_form_same_contact_and_residential_address_opt_yes"
                    )
                } else {
                    getAppString(
                        "v4_al_buyer_mortgage_apply_applicantInfo_form_same_contact_and_residential_address_opt_no"
                    )
                }
            )

            // The correspondence fields are always built and filled from the correspondence
            // address, even when the addresses are marked the same; this method does not copy or
            // hide them.
            val crrFlat = buildEditTextModel(
                getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_flat_title"),
                crr?.address.orEmpty()
            )

            val crrBuilding = buildEditTextModel(
                getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_building_title"),
                crr?.building.orEmpty()
            )

            val crrStreet = buildEditTextModel(
                getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_street_title"),
                crr?.street.orEmpty()
            )

            val crrDistrictTitle = GlobalALData.appDataLiveData.value?.alMortgageDistrictList
                ?.firstOrNull { it.code == crr?.district.orEmpty() }?.name

            val crrDistrict = buildEditTextModel(
                getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_district_title"),
                crrDistrictTitle.orEmpty()
            )

            val corrOtherDistrict = buildEditTextModel(
                getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_other_district_title"),
                crr?.districtOthers.orEmpty()
            )

            // The relationship name is looked up by its raw code string, while the relationship
            // value passed to the item is that code parsed to an Int.
            val relationshipTitle = GlobalALData.appDataLiveData.value?.alMortgageRelationshipList
                ?.firstOrNull { it.code == info?.relationship.orEmpty() }?.name

            val relationshipItems = buildEditTextModel(
                getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_relationship_title"),
                relationshipTitle.orEmpty()
            )

            val otherRelationshipItems = buildEditTextModel(
                getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_other_relationship_title"),
                info?.relationshipOthers.orEmpty()
            )

            // applicantIndex is the zero-based index, unlike the one-based number in the info
            // item's title.
            pendingList.add(
                ALBuyerReviewFormItem.ApplicantResidentAddressItem(
                    applicantIndex = index,
                    residentialAddressDistrict = resDistrict,
                    correspondenceAddressSame = isSame,
                    correspondenceAddressDistrict = corrDistrict,
                    relationShip = relationship,
                    edtFlatFloorBlockModel = flat,
                    edtBuildingEstateModel = building,
                    edtStreetDistrictModel = street,
                    edtDistrictModel = district,
                    edtDistrictOtherModel = otherDistrict,
                    edtContactAddressModel = sameAddress,
                    edtCorResponDenceAddressFlatFloorBlockModel = crrFlat,
                    edtCorResponDenceAddressBuildingEstateModel = crrBuilding,
                    edtCorResponDenceAddressStreetDistrictModel = crrStreet,
                    edtCorResponDenceAddressDistrictModel = crrDistrict,
                    edtCorResponDenceAddressDistrictOtherModel = corrOtherDistrict,
                    edtRelationShipModel = relationshipItems,
                    edtRelationShipOtherModel = otherRelationshipItems
                )
            )

            val empInfo = info?.employment
            // The status code is parsed to an Int for the item, while the display name below is
            // looked up with the raw string.
            val employment = info?.employment?.employmentStatus?.toIntOrNull()

            val employmentTitle = GlobalALData.appDataLiveData.value?.alMortgageEmploymentStatusList
                ?.firstOrNull { it.code == empInfo?.employmentStatus.orEmpty() }?.name.orEmpty()

            val employmentStatus = buildEditTextModel(
                getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_employment_status_title"),
                employmentTitle
            )

            val employmentOthers = buildEditTextModel(
                getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_other_employment_status_title"),
                empInfo?.employmentStatusOthers.orEmpty()
            )

            val industry = buildEditTextModel(
                getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_industry_title"),
                GlobalALData.appDataLiveData.value?.alMortgageIndustryList
                    ?.firstOrNull { it.code == empInfo?.industry.orEmpty() }?.name.orEmpty()
            )

            val occupationName = GlobalALData.appDataLiveData.value?.alMortgageOccupationList
                ?.firstOrNull { it.code == empInfo?.occupation.orEmpty() }?.name.orEmpty()

            val occupation = buildEditTextModel(
                getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_occupation_title"),
                occupationName
            )

            val employerName = buildEditTextModel(
                getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_employer_name_title"),
                empInfo?.employerName.orEmpty()
            )

            // Missing year or month becomes 0, so the format string always gets two Int values.
            // For example, year 3 and month 6 fill it with 3 and 6, and no employment data fills
            // it with 0 and 0.
            val year = empInfo?.year ?: 0
            val month = empInfo?.month ?: 0
            val employmentTime = String.format(
                getAppString("v4_al_buyer_mortgage_reviewForm_employment_time"),
                year,
                month
            )

            val employmentTimeModel = buildEditTextModel(
                getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_employment_time_title"),
                employmentTime
            )

            pendingList.add(
                ALBuyerReviewFormItem.ApplicantWorkingInformationItem(
                    employeeStatus = employment,
                    edtEmployeeStatusModel = employmentStatus,
                    edtEmployeeStatusOtherModel = employmentOthers,
                    edtIndustryModel = industry,
                    edtOccupationModel = occupation,
                    edtCurrentEmployeeModel = employerName,
                    edtYearOfEmploymentModel = employmentTimeModel
                )
            )

            val finInfo = info?.financial

            // The nullable flag is folded into 1 for true and 0 for false or null. That Int drives
            // both the value stored on the item and the yes/no text below.
            val securedLoanBoolean = finInfo?.outstandingMortgageLoan
            val securedLoan = if (securedLoanBoolean == true) 1 else 0

            val loanBoolean = finInfo?.outstandingLoan
            val loan = if (loanBoolean == true) 1 else 0

            // Each money amount is formatted with convertToCurrencyString(0) only when present; a
            // null amount leaves the field empty.
            val incomeLocal = buildEditTextModel(
                getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_local_monthly_income_title"),
                finInfo?.localMonthlyIncome?.convertToCurrencyString(0).orEmpty()
            )

            val incomeOverseas = buildEditTextModel(
                getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_oversea_monthly_income_title"),
                finInfo?.overseasMonthlyIncome?.convertToCurrencyString(0).orEmpty()
            )

            val secured = buildEditTextModel(
                getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_mortgage_loan_title"),
                if (securedLoan == 1) {
                    getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_mortgage_loan_opt_yes")
                } else {
                    getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_mortgage_loan_opt_no")
                }
            )

            // The loan count is shown through toStringOrEmpty, so a null count gives an empty
            // field.
            val securedLoanTitle = buildEditTextModel(
                getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_num_of_mortgage_loan_title"),
                finInfo?.numberOfMortgageLoan.toStringOrEmpty()
            )

            val securedRepayment = buildEditTextModel(
                getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_monthly_repayment_amount_title"),
                finInfo?.totalMonthlyRepaymentAmount?.convertToCurrencyString(0).orEmpty()
            )

            // Shows yes only when loan is 1, meaning outstandingLoan was exactly true.
            val repayment = buildEditTextModel(
                getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_loan_title"),
                if (loan == 1) {
                    getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_loan_opt_yes")
                } else {
                    getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_loan_opt_no")
                }
            )

            val revolvingLoan = buildEditTextModel(
                getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_secured_revolving_loan_title"),
                finInfo?.securedRevolvingLoan?.convertToCurrencyString(0).orEmpty()
            )

            val instalmentLoan = buildEditTextModel(
                getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_personal_instalment_loan_title"),
                finInfo?.personalInstalmentLoan?.convertToCurrencyString(0).orEmpty()
            )

            val creditCard = buildEditTextModel(
                getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_unsecured_revolving_loan_title"),
                finInfo?.creditCardOrUnsecuredRevolvingLoan?.convertToCurrencyString(0).orEmpty()
            )

            pendingList.add(
                ALBuyerReviewFormItem.ApplicantFinancialInformationItem(
                    outstandingMortgageLoan = securedLoan,
                    outstandingLoan = loan,
                    edtLoanMonthlyIncomeModel = incomeLocal,
                    edtOverseaMonthlyIncomeModel = incomeOverseas,
                    edtOutStandingMortgageModel = secured,
                    edtNumOfMortgageLoanModel = securedLoanTitle,
                    edtTotalMonthlyRepaymentModel = securedRepayment,
                    edtOutStandingLoanModel = repayment,
                    edtSecureRevolvingLoanModel = revolvingLoan,
                    edtPersonalInstalmentLoanModel = instalmentLoan,
                    edtCreditCardLoanModel = creditCard
                )
            )
        }
    }

    /**
     * Rebuilds the whole list on each call and replaces the previous one through setValue, so it
     * must be called on the main thread. The order of the add calls fixes the on-screen order.
     * With a null model the list still holds five items: the header, the property price, the
     * property details, a mortgage item with blank and false values, and the next button.
     */
    fun mapToALBuyerReviewFormItem(model: SubmitReviewFormItem?) {
        val pendingList = mutableListOf<ALBuyerReviewFormItem>()
        addHeaderItem(pendingList)
        addPropertyInfoItem(pendingList)
        addPropertyItems(pendingList)
        addMortgageItems(pendingList, model)
        addApplicantItems(pendingList, model)
        addNextButton(pendingList)
        reviewFormData.value = pendingList
    }

    /**
     * Adds exactly one mortgage item even when model or its mortgage is null; in that case text
     * fields are empty and haveSecondMortgage is false.
     */
    fun addMortgageItems(
        pendingList: MutableList<ALBuyerReviewFormItem>,
        model: SubmitReviewFormItem?
    ) {
        val mortgage = model?.mortgage
        // A null provider flag counts as no second mortgage, for both the stored flag and the
        // yes/no text.
        val secondMortgageOption = mortgage?.secondMortgageProvider ?: false
        // The raw provider id is passed on unchanged, so it may be null.
        val valueId = mortgage?.secondMortgageProviderId

        // The purchase price comes from the bundle, not the model, and the property info item
        // shows the same value.
        val purchasePrice = buildEditTextModel(
            getAppString("v4_al_buyer_mortgage_apply_mortInfo_purchase_price_title"),
            bundle.displayPurchasePrice
        )

        val loanAmount = buildEditTextModel(
            getAppString("v4_al_buyer_mortgage_apply_mortInfo_loan_amount_title"),
            mortgage?.loanAmount?.convertToCurrencyString(0).orEmpty()
        )

        val loadRatio = buildEditTextModel(
            getAppString("v4_al_buyer_mortgage_apply_mortInfo_loanToValue_ratio_title"),
            mortgage?.loanRatio.toStringOrEmpty()
        )

        val loanTenor = buildEditTextModel(
            getAppString("v4_al_buyer_mortgage_apply_mortInfo_loan_tenor_title"),
            mortgage?.loanTenor.toStringOrEmpty()
        )

        val secondMortgage = buildEditTextModel(
            getAppString("v4_al_buyer_mortgage_apply_mortInfo_second_mortgage_title"),
            if (secondMortgageOption) {
                getAppString("v4_al_buyer_mortgage_apply_mortInfo_second_mortgage_opt_yes")
            } else {
                getAppString("v4_al_buyer_mortgage_apply_mortInfo_second_mortgage_opt_no")
            }
        )

        // This lookup uses GlobalALData.mortgageProviderList rather than appDataLiveData. The id
        // is turned into a string with toStringOrEmpty so it can be compared with the entry codes;
        // no match gives an empty provider name.
        val secondMortgageProviderName = GlobalALData.mortgageProviderList
            .firstOrNull { it.code == mortgage?.secondMortgageProviderId.toStringOrEmpty() }

        val secondMortgageProvider = buildEditTextModel(
            getAppString("v4_al_buyer_mortgage_apply_mortInfo_second_mortgage_provider_title"),
            secondMortgageProviderName?.name.orEmpty()
        )

        val otherSecondMortgageProvider = buildEditTextModel(
            getAppString("v4_al_buyer_mortgage_reviewForm_other_second_mortgage_provider_title"),
            mortgage?.secondMortgageProviderOther.orEmpty()
        )

        // The flag and the raw id go with the display models, so the item has both the stored
        // values and the resolved provider name.
        pendingList.add(
            ALBuyerReviewFormItem.MortgageInformationItem(
                haveSecondMortgage = secondMortgageOption,
                secondMortgageProviderId = valueId,
                edtPurchasePriceModel = purchasePrice,
                edtLoanAmountModel = loanAmount,
                edtLoanRatioModel = loadRatio,
                edtLoanTenorModel = loanTenor,
                edtSecondMortgageModel = secondMortgage,
                edtSecondMortgageProviderModel = secondMortgageProvider,
                edtOtherSecondMortgageProviderModel = otherSecondMortgageProvider
            )
        )
    }

    /**
     * Adds one item holding only the purchase price from the bundle; it comes right after the
     * header.
     */
    fun addPropertyInfoItem(pendingList: MutableList<ALBuyerReviewFormItem>) {
        val purchasePrice = buildEditTextModel(
            getAppString("v4_al_buyer_mortgage_apply_propInfo_purchase_price_title"),
            bundle.displayPurchasePrice
        )

        pendingList.add(
            ALBuyerReviewFormItem.PropertyInfoItem(
                edtPurchaseModel = purchasePrice
            )
        )
    }

    /**
     * Every text comes straight from the bundle's display fields with no lookups, and carParkSize
     * is passed through unchanged for the item to use.
     */
    fun addPropertyItems(pendingList: MutableList<ALBuyerReviewFormItem>) {
        val address = buildEditTextModel(
            getAppString("v4_al_buyer_mortgage_apply_propInfo_address_title"),
            bundle.displayPropertyInfoAddress
        )

        val carparkLot = buildEditTextModel(
            getAppString("v4_al_buyer_mortgage_apply_propInfo_carpark_lot_title"),
            bundle.displayPropertyCarParkLot
        )

        val carparkPhase = buildEditTextModel(
            getAppString("v4_al_buyer_mortgage_apply_propInfo_phase_title"),
            bundle.displayCarParkPhase
        )

        val carparkFloor = buildEditTextModel(
            getAppString("v4_al_buyer_mortgage_apply_propInfo_floor_title"),
            bundle.displayCarParkFloor
        )

        val carparkInfo = buildEditTextModel(
            getAppString("v4_al_buyer_mortgage_apply_propInfo_parking_info_title"),
            bundle.displayCarParkDetail
        )

        pendingList.add(
            ALBuyerReviewFormItem.PropertyRequireMortgageItem(
                carParkSize = bundle.carParkSize,
                edtAddressModel = address,
                edtCarParkLotModel = carparkLot,
                edtPhaseModel = carparkPhase,
                edtFloorModel = carparkFloor,
                edtParkingInfoModel = carparkInfo
            )
        )
    }
}
