/*
 * Defines the JSON body for an AL review submission as a tree of Gson-annotated data classes. The
 * top-level request holds a mortgage block, a list of applicants, a document block and a list of
 * selected mortgage ids, and each applicant nests address, employment and financial blocks. Every
 * property is nullable and defaults to null, so callers can build a partial request by naming only
 * the fields they have. Under Gson's default settings, null properties are left out of the JSON
 * rather than sent as null. Each @SerializedName fixes the wire key, so renaming a Kotlin property
 * leaves the JSON key unchanged.
 */
package com.valmera.projectsea.api.api.al.request

import com.google.gson.annotations.SerializedName

/**
 * Top-level body. mortgageSelectedId is a list of strings, while the ids inside the document block
 * are integers, so the two kinds of id are not interchangeable.
 */
data class ALSubmitReviewRequest(
    @SerializedName("mortgage")
    val mortgage: ALSubmitRequestMortgage? = null,
    @SerializedName("applicant")
    val applicant: List<ALSubmitRequestApplicant>? = null,
    @SerializedName("document")
    val document: ALSubmitRequestDocument? = null,
    @SerializedName("mortgageSelectedId")
    val mortgageSelectedId: List<String>? = null
) {

    /**
     * Loan figures: loanAmount and loanRatio are doubles and loanTenor is an integer. The
     * secondMortgageProvider flag sits beside both an integer id and a free-text Other field, and
     * nothing in this class enforces which of them is filled.
     */
    data class ALSubmitRequestMortgage(
        @SerializedName("loanAmount")
        val loanAmount: Double? = null,
        @SerializedName("loanRatio")
        val loanRatio: Double? = null,
        @SerializedName("loanTenor")
        val loanTenor: Int? = null,
        @SerializedName("secondMortgageProvider")
        val secondMortgageProvider: Boolean? = null,
        @SerializedName("secondMortgageProviderId")
        val secondMortgageProviderId: Int? = null,
        @SerializedName("secondMortgageProviderOther")
        val secondMortgageProviderOther: String? = null
    )

    /**
     * One entry per applicant. correspondenceAddress is a separate object next to the
     * correspondenceAddressSame flag, and the two are not tied together here. Coded choices such
     * as idType, nationality and relationship are integers, each paired with a free-text field
     * where one exists.
     */
    data class ALSubmitRequestApplicant(
        @SerializedName("nameChinese")
        val nameChinese: String? = null,
        @SerializedName("nameEnglish")
        val nameEnglish: String? = null,
        @SerializedName("birthday")
        val birthday: String? = null,
        @SerializedName("idType")
        val idType: Int? = null,
        @SerializedName("idNumber")
        val idNumber: String? = null,
        @SerializedName("passportCountry")
        val passportCountry: String? = null,
        @SerializedName("nationality")
        val nationality: Int? = null,
        @SerializedName("nationalityOther")
        val nationalityOther: String? = null,
        @SerializedName("mobile")
        val mobile: String? = null,
        @SerializedName("email")
        val email: String? = null,
        @SerializedName("residentialAddress")
        val residentialAddress: ALSubmitRequestApplicantAddress? = null,
        @SerializedName("correspondenceAddressSame")
        val correspondenceAddressSame: Boolean? = null,
        @SerializedName("correspondenceAddress")
        val correspondenceAddress: ALSubmitRequestApplicantAddress? = null,
        @SerializedName("employment")
        val employment: ALSubmitRequestApplicantEmployment? = null,
        @SerializedName("financial")
        val financial: ALSubmitRequestApplicantFinancial? = null,
        @SerializedName("relationship")
        val relationship: Int? = null,
        @SerializedName("relationshipOthers")
        val relationshipOthers: String? = null
    )

    /**
     * Shared shape for both residential and correspondence addresses; district is an integer code
     * with districtOthers as its text counterpart.
     */
    data class ALSubmitRequestApplicantAddress(
        @SerializedName("address")
        val address: String? = null,
        @SerializedName("building")
        val building: String? = null,
        @SerializedName("street")
        val street: String? = null,
        @SerializedName("district")
        val district: Int? = null,
        @SerializedName("districtOthers")
        val districtOthers: String? = null
    )

    /**
     * year and month are two separate integers rather than a single combined duration value.
     */
    data class ALSubmitRequestApplicantEmployment(
        @SerializedName("employmentStatus")
        val employmentStatus: Int? = null,
        @SerializedName("employmentStatusOthers")
        val employmentStatusOthers: String? = null,
        @SerializedName("industry")
        val industry: Int? = null,
        @SerializedName("occupation")
        val occupation: Int? = null,
        @SerializedName("employerName")
        val employerName: String? = null,
        @SerializedName("year")
        val year: Int? = null,
        @SerializedName("month")
        val month: Int? = null
    )

    /**
     * All amounts here are whole integers, unlike the doubles in the mortgage block. Each key is
     * sent exactly as written in its annotation.
     */
    data class ALSubmitRequestApplicantFinancial(
        @SerializedName("localMonthlyIncome")
        val localMonthlyIncome: Int? = null,
        @SerializedName("overseasMonthlyIncome")
        val overseasMonthlyIncome: Int? = null,
        @SerializedName("outstandingMortgageLoan")
        val outstandingMortgageLoan: Int? = null,
        @SerializedName("numberOfMortgageLoan")
        val numberOfMortgageLoan: Int? = null,
        @SerializedName("totalMonthlyRepaymentAmount")
        val totalMonthlyRepaymentAmount: Int? = null,
        @SerializedName("outstandingLoan")
        val outstandingLoan: Int? = null,
        @SerializedName("sucuredRevolvingLoan")
        val sucuredRevolvingLoan: Int? = null,
        @SerializedName("personalInstalmentLoan")
        val personalInstalmentLoan: Int? = null,
        @SerializedName("creaditCardOrUnsecuredRevolvingLoan")
        val creaditCardOrUnsecuredRevolvingLoan: Int? = null
    )

    /**
     * Each list holds integer ids grouped by document category. An empty list serializes as [],
     * while a null list drops the key under Gson's defaults.
     */
    data class ALSubmitRequestDocument(
        @SerializedName("incomeProof")
        val incomeProof: List<Int>? = null,
        @SerializedName("id")
        val id: List<Int>? = null,
        @SerializedName("preliminarySaleAgreement")
        val preliminarySaleAgreement: List<Int>? = null,
        @SerializedName("addressProof")
        val addressProof: List<Int>? = null,
        @SerializedName("other")
        val other: List<Int>? = null
    )
}
