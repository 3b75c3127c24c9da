/*
 * Models one applicant's form as a set of sections, each a data class under the sealed
 * ApplicantInfoItem. Every section holds its input fields as OneAppEditTextDisplayModel or
 * RegisterFormTwiceRadioButtonItem values plus Boolean flags, all declared var so they can be
 * changed in place. Because the hierarchy is sealed, a when that branches on an item's subtype can
 * be checked by the compiler for exhaustiveness.
 */
package com.valmera.projectsea.buyer.al.common.model.applicant

import com.valmera.projectsea.base.model.RegisterFormTwiceRadioButtonItem
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel

/**
 * The base class declares no fields, so the subclasses share no state; it only ties the sections
 * into one type.
 */
sealed class ApplicantInfoItem {
    /**
     * The three isShow flags default to false, so their fields start hidden unless a caller sets
     * them. hkIDNumber and hkIDSecondNumber are plain nullable strings defaulting to null, kept
     * apart from the display models.
     */
    data class ApplicantInfoData(
        var chiName: OneAppEditTextDisplayModel,
        var engName: OneAppEditTextDisplayModel,
        var dateOfBirth: OneAppEditTextDisplayModel,
        var idType: OneAppEditTextDisplayModel,
        var passportIssueRegion: OneAppEditTextDisplayModel,
        var idNumber: OneAppEditTextDisplayModel,
        var nationality: OneAppEditTextDisplayModel,
        var otherNationality: OneAppEditTextDisplayModel,
        var isShowPassportIssue: Boolean = false,
        var isShowHKIDSecond: Boolean = false,
        var isShowOtherNationality: Boolean = false,
        var hkIDNumber: String? = null,
        var hkIDSecondNumber: String? = null
    ) :ApplicantInfoItem()

    /**
     * Both outstanding-loan radio items must be passed in, while the two flags paired with them
     * default to false.
     */
    data class FinancialInfoData(
        var localMonthlyIncome: OneAppEditTextDisplayModel,
        var overseasMonthlyIncome: OneAppEditTextDisplayModel,
        var numOfMortgage: OneAppEditTextDisplayModel,
        var totalMonthlyRepayment: OneAppEditTextDisplayModel,
        var securedRevolvingLoan: OneAppEditTextDisplayModel,
        var personalInstalmentLoan: OneAppEditTextDisplayModel,
        var creditCardLoan: OneAppEditTextDisplayModel,
        var outstandingMortgageLoanBtn: RegisterFormTwiceRadioButtonItem,
        var outstandingLoanBtn: RegisterFormTwiceRadioButtonItem,
        var isShowOutstandingMortgageLoan: Boolean = false,
        var isShowOutstandingLoan: Boolean = false
    ) :ApplicantInfoItem()

    /**
     * isSameAddress defaults to true, unlike every other flag here. isApplicant1 has no default,
     * so each construction must state it.
     */
    data class ResidentialAddressData(
        var resiFlat: OneAppEditTextDisplayModel,
        var resiBuilding: OneAppEditTextDisplayModel,
        var resiStreet: OneAppEditTextDisplayModel,
        var resiDistrict: OneAppEditTextDisplayModel,
        var resiOtherDistrict: OneAppEditTextDisplayModel,
        var sameAddressBtn: RegisterFormTwiceRadioButtonItem,
        var contactFlat: OneAppEditTextDisplayModel,
        var contactBuilding: OneAppEditTextDisplayModel,
        var contactStreet: OneAppEditTextDisplayModel,
        var contactDistrict: OneAppEditTextDisplayModel,
        var contactOtherDistrict: OneAppEditTextDisplayModel,
        var contactRelationship: OneAppEditTextDisplayModel,
        var contactOtherRelationship: OneAppEditTextDisplayModel,
        var isSameAddress: Boolean = true,
        var isShowOtherResiDistrict: Boolean = false,
        var isShowOtherContactDistrict: Boolean = false,
        var isShowOtherRelationship: Boolean = false,
        var isApplicant1: Boolean
    ) :ApplicantInfoItem()

    /**
     * Holds only the two fields, with no flags or defaults.
     */
    data class ContactInfoData(
        var mobileNum: OneAppEditTextDisplayModel,
        var email: OneAppEditTextDisplayModel
    ) :ApplicantInfoItem()

    /**
     * isShowOtherEmploymentStatus and isShowMoreWorkInfo both start false, so neither extra group
     * shows until a caller sets it.
     */
    data class WorkInfoData(
        var employmentStatus: OneAppEditTextDisplayModel,
        var otherEmploymentStatus: OneAppEditTextDisplayModel,
        var industry: OneAppEditTextDisplayModel,
        var occupation: OneAppEditTextDisplayModel,
        var curEmployerName: OneAppEditTextDisplayModel,
        var years: OneAppEditTextDisplayModel,
        var months: OneAppEditTextDisplayModel,
        var isShowOtherEmploymentStatus: Boolean = false,
        var isShowMoreWorkInfo: Boolean = false
    ) :ApplicantInfoItem()

}
