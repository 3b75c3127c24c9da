/*
 * Defines the closed set of row types for a buyer review form, each a data class that carries the
 * display models for its section's text fields (or a button) plus any raw selection values. The
 * class has no behaviour; because it is sealed, a `when` over `ALBuyerReviewFormItem` can list
 * every subclass and need no `else` branch. As data classes, two items are equal only when every
 * constructor property is equal, and `copy` is the way to change one field while keeping the rest.
 */
package com.valmera.projectsea.buyer.al.common.model

import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel

/**
 * Sealed, so every subclass must be declared in this file; adding one makes any exhaustive `when`
 * over this type fail to compile until the new case is handled.
 */
sealed class ALBuyerReviewFormItem {

    /**
     * Holds only plain text for a section heading, with no edit-text model.
     */
    data class HeaderItem(
        val title: String,
        val desc: String
    ) : ALBuyerReviewFormItem()

    /**
     * The only item that carries a button model instead of edit-text models.
     */
    data class BottomItem(
        val buttonModel: OneAppButtonDisplayModel
    ): ALBuyerReviewFormItem()

    /**
     * `carParkSize` is a non-null `Int`, so the item cannot be built without a value for it,
     * unlike the nullable numeric fields in the other items.
     */
    data class PropertyRequireMortgageItem(
        val carParkSize: Int,
        val edtAddressModel: OneAppEditTextDisplayModel,
        val edtCarParkLotModel: OneAppEditTextDisplayModel,
        val edtPhaseModel: OneAppEditTextDisplayModel,
        val edtFloorModel: OneAppEditTextDisplayModel,
        val edtParkingInfoModel: OneAppEditTextDisplayModel,
    ): ALBuyerReviewFormItem()

    /**
     * `haveSecondMortgage` is the only property in this hierarchy with a default, so callers using
     * named arguments may omit it and get `false`; `secondMortgageProviderId` is nullable and must
     * be checked before use.
     */
    data class MortgageInformationItem(
        val haveSecondMortgage: Boolean = false,
        val secondMortgageProviderId: Int?,
        val edtPurchasePriceModel: OneAppEditTextDisplayModel,
        val edtLoanAmountModel: OneAppEditTextDisplayModel,
        val edtLoanRatioModel: OneAppEditTextDisplayModel,
        val edtLoanTenorModel: OneAppEditTextDisplayModel,
        val edtSecondMortgageModel: OneAppEditTextDisplayModel,
        val edtSecondMortgageProviderModel: OneAppEditTextDisplayModel,
        val edtOtherSecondMortgageProviderModel: OneAppEditTextDisplayModel,
    ): ALBuyerReviewFormItem()

    /**
     * `passportIDType` and `nationality` are nullable `Int` values kept beside their edit-text
     * models; `applicantID` is a non-null string.
     */
    data class ApplicantInfoItem(
        val applicantID: String,
        val passportIDType: Int?,
        val nationality: Int?,
        val edtCHNameModel: OneAppEditTextDisplayModel,
        val edtENGNameModel: OneAppEditTextDisplayModel,
        val edtDateOfBirthModel: OneAppEditTextDisplayModel,
        val edtIDTypeModel: OneAppEditTextDisplayModel,
        val edtPassportCountryModel: OneAppEditTextDisplayModel,
        val edtHKIDModel: OneAppEditTextDisplayModel,
        val edtNationalityModel: OneAppEditTextDisplayModel,
        val edtNationalityOtherModel: OneAppEditTextDisplayModel,
    ): ALBuyerReviewFormItem()

    /**
     * Wraps a single edit-text model.
     */
    data class PropertyInfoItem(
        val edtPurchaseModel: OneAppEditTextDisplayModel,
    ): ALBuyerReviewFormItem()

    data class ApplicantContactItem(
        val edtMobileModel: OneAppEditTextDisplayModel,
        val edtEmailModel: OneAppEditTextDisplayModel,
    ): ALBuyerReviewFormItem()

    /**
     * `employeeStatus` is a nullable `Int` kept beside the status text model and the separate text
     * model for an "other" entry.
     */
    data class ApplicantWorkingInformationItem(
        val employeeStatus: Int?,
        val edtEmployeeStatusModel: OneAppEditTextDisplayModel,
        val edtEmployeeStatusOtherModel: OneAppEditTextDisplayModel,
        val edtIndustryModel: OneAppEditTextDisplayModel,
        val edtOccupationModel: OneAppEditTextDisplayModel,
        val edtCurrentEmployeeModel: OneAppEditTextDisplayModel,
        val edtYearOfEmploymentModel: OneAppEditTextDisplayModel,
    ): ALBuyerReviewFormItem()

    /**
     * `outstandingMortgageLoan` and `outstandingLoan` are nullable `Int` fields, separate from the
     * edit-text models for the same topics.
     */
    data class ApplicantFinancialInformationItem(
        val outstandingMortgageLoan: Int?,
        val outstandingLoan: Int?,
        val edtLoanMonthlyIncomeModel: OneAppEditTextDisplayModel,
        val edtOverseaMonthlyIncomeModel: OneAppEditTextDisplayModel,
        val edtOutStandingMortgageModel: OneAppEditTextDisplayModel,
        val edtNumOfMortgageLoanModel: OneAppEditTextDisplayModel,
        val edtTotalMonthlyRepaymentModel: OneAppEditTextDisplayModel,
        val edtOutStandingLoanModel: OneAppEditTextDisplayModel,
        val edtSecureRevolvingLoanModel: OneAppEditTextDisplayModel,
        val edtPersonalInstalmentLoanModel: OneAppEditTextDisplayModel,
        val edtCreditCardLoanModel: OneAppEditTextDisplayModel,
    ): ALBuyerReviewFormItem()

    /**
     * `correspondenceAddressSame` is a nullable `Boolean`, so it has three states (`true`,
     * `false`, `null`) that callers must each handle; `applicantIndex` is a non-null `Int`, unlike
     * the district and relationship codes.
     */
    data class ApplicantResidentAddressItem(
        val applicantIndex: Int,
        val residentialAddressDistrict: Int?,
        val correspondenceAddressSame: Boolean?,
        val correspondenceAddressDistrict: Int?,
        val relationShip: Int?,
        val edtFlatFloorBlockModel: OneAppEditTextDisplayModel,
        val edtBuildingEstateModel: OneAppEditTextDisplayModel,
        val edtStreetDistrictModel: OneAppEditTextDisplayModel,
        val edtDistrictModel: OneAppEditTextDisplayModel,
        val edtDistrictOtherModel: OneAppEditTextDisplayModel,
        val edtContactAddressModel: OneAppEditTextDisplayModel,
        val edtCorResponDenceAddressFlatFloorBlockModel: OneAppEditTextDisplayModel,
        val edtCorResponDenceAddressBuildingEstateModel: OneAppEditTextDisplayModel,
        val edtCorResponDenceAddressStreetDistrictModel: OneAppEditTextDisplayModel,
        val edtCorResponDenceAddressDistrictModel: OneAppEditTextDisplayModel,
        val edtCorResponDenceAddressDistrictOtherModel: OneAppEditTextDisplayModel,
        val edtRelationShipModel: OneAppEditTextDisplayModel,
        val edtRelationShipOtherModel: OneAppEditTextDisplayModel,
    ): ALBuyerReviewFormItem()
}
