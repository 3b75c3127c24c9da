/*
 * Models the JSON body of a buyer's mortgage review application. Gson fills it through the
 * SerializedName keys, and kotlinx.parcelize makes the whole tree Parcelable so it can travel in a
 * Bundle or Intent. The top-level class holds the applicants, uploaded documents, mortgage terms,
 * properties and prices, and each nested class describes one of those parts. Every field is
 * nullable, so a key missing from the JSON leaves null rather than failing. Readers must
 * null-check at each level, including the elements of the applicant and property lists, whose
 * element types are nullable too.
 */
package com.valmera.projectsea.api.api.al.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Prices are whole-number Int values, while the loan figures in Mortgage are Double. lastUpdate
 * stays a raw String, and nothing here parses it.
 */
@Parcelize
data class ALBuyerMortgageReviewApplicationResponse(
    @SerializedName("applicant")
    val applicant: List<Applicant?>?,
    @SerializedName("document")
    val document: Document?,
    @SerializedName("lastUpdate")
    val lastUpdate: String?,
    @SerializedName("mortgage")
    val mortgage: Mortgage?,
    @SerializedName("netPurchasePrice")
    val netPurchasePrice: Int?,
    @SerializedName("netPurchasePriceDisclaimer")
    val netPurchasePriceDisclaimer: String?,
    @SerializedName("property")
    val property: List<Property?>?,
    @SerializedName("purchasePrice")
    val purchasePrice: Int?,
) : Parcelable {

    /**
     * Several Int codes (idType, nationality, relationship) have a String sibling with a similar
     * name. Only the names link them, and nothing here checks them against each other.
     * correspondenceAddressSame and correspondenceAddress can both be set, and nothing keeps them
     * consistent.
     */
    @Parcelize
    data class Applicant(
        @SerializedName("birthday")
        val birthday: String?,
        @SerializedName("correspondenceAddress")
        val correspondenceAddress: CorrespondenceAddress?,
        @SerializedName("correspondenceAddressSame")
        val correspondenceAddressSame: Boolean?,
        @SerializedName("email")
        val email: String?,
        @SerializedName("employment")
        val employment: Employment?,
        @SerializedName("financial")
        val financial: Financial?,
        @SerializedName("idNumber")
        val idNumber: String?,
        @SerializedName("idType")
        val idType: Int?,
        @SerializedName("mobile")
        val mobile: String?,
        @SerializedName("nameChinese")
        val nameChinese: String?,
        @SerializedName("nameEnglish")
        val nameEnglish: String?,
        @SerializedName("nationality")
        val nationality: Int?,
        @SerializedName("nationalityOther")
        val nationalityOther: String?,
        @SerializedName("passportCountry")
        val passportCountry: String?,
        @SerializedName("relationship")
        val relationship: Int?,
        @SerializedName("relationshipOthers")
        val relationshipOthers: String?,
        @SerializedName("residentialAddress")
        val residentialAddress: ResidentialAddress?,
    ) : Parcelable {
        /**
         * Has the same fields and JSON keys as ResidentialAddress but is a separate type. A value
         * of one cannot be passed where the other is expected without copying it field by field.
         */
        @Parcelize
        data class CorrespondenceAddress(
            @SerializedName("address")
            val address: String?,
            @SerializedName("building")
            val building: String?,
            @SerializedName("district")
            val district: Int?,
            @SerializedName("districtOthers")
            val districtOthers: String?,
            @SerializedName("street")
            val street: String?,
        ) : Parcelable

        /**
         * Stores year and month as separate Int values with no range checks, so any number the
         * server sends is kept as is.
         */
        @Parcelize
        data class Employment(
            @SerializedName("employerName")
            val employerName: String?,
            @SerializedName("employmentStatus")
            val employmentStatus: Int?,
            @SerializedName("employmentStatusOthers")
            val employmentStatusOthers: String?,
            @SerializedName("industry")
            val industry: Int?,
            @SerializedName("month")
            val month: Int?,
            @SerializedName("occupation")
            val occupation: Int?,
            @SerializedName("year")
            val year: Int?,
        ) : Parcelable

        /**
         * The Kotlin names mirror the JSON keys letter for letter, spelling included. A property
         * can be renamed only if its SerializedName string stays unchanged, or Gson will stop
         * filling it.
         */
        @Parcelize
        data class Financial(
            @SerializedName("creaditCardOrUnsecuredRevolvingLoan")
            val creaditCardOrUnsecuredRevolvingLoan: Int?,
            @SerializedName("localMonthlyIncome")
            val localMonthlyIncome: Int?,
            @SerializedName("numberOfMortgageLoan")
            val numberOfMortgageLoan: Int?,
            @SerializedName("outstandingLoan")
            val outstandingLoan: Int?,
            @SerializedName("outstandingMortgageLoan")
            val outstandingMortgageLoan: Int?,
            @SerializedName("overseasMonthlyIncome")
            val overseasMonthlyIncome: Int?,
            @SerializedName("personalInstalmentLoan")
            val personalInstalmentLoan: Int?,
            @SerializedName("sucuredRevolvingLoan")
            val sucuredRevolvingLoan: Int?,
            @SerializedName("totalMonthlyRepaymentAmount")
            val totalMonthlyRepaymentAmount: Int?,
        ) : Parcelable

        @Parcelize
        data class ResidentialAddress(
            @SerializedName("address")
            val address: String?,
            @SerializedName("building")
            val building: String?,
            @SerializedName("district")
            val district: Int?,
            @SerializedName("districtOthers")
            val districtOthers: String?,
            @SerializedName("street")
            val street: String?,
        ) : Parcelable
    }

    /**
     * Carries only a file name, and every category list in Document shares this type.
     */
    @Parcelize
    data class Attachment(
        @SerializedName("attachmentName")
        val attachmentName: String?,
    ) : Parcelable

    /**
     * Floor and phase are free Strings rather than numbers, so ordering or comparing them is
     * textual.
     */
    @Parcelize
    data class CarPark(
        @SerializedName("detail")
        val detail: String?,
        @SerializedName("floor")
        val floor: String?,
        @SerializedName("phase")
        val phase: String?,
    ) : Parcelable

    /**
     * Groups attachments by category, with one list per JSON key. An absent key gives null, while
     * an empty JSON array gives an empty list, so callers may need to handle both.
     */
    @Parcelize
    data class Document(
        @SerializedName("addressProof")
        val addressProof: List<Attachment>?,
        @SerializedName("id")
        val id: List<Attachment>?,
        @SerializedName("incomeProof")
        val incomeProof: List<Attachment>?,
        @SerializedName("other")
        val other: List<Attachment>?,
        @SerializedName("preliminarySaleAgreement")
        val preliminarySaleAgreement: List<Attachment>?,
    ) : Parcelable

    /**
     * secondMortgageProvider is a flag stored apart from the provider id and the free-text
     * provider. Nothing here requires the id or text to be null when the flag is false.
     */
    @Parcelize
    data class Mortgage(
        @SerializedName("loanAmount")
        val loanAmount: Double?,
        @SerializedName("loanRatio")
        val loanRatio: Double?,
        @SerializedName("loanTenor")
        val loanTenor: Int?,
        @SerializedName("secondMortgageProvider")
        val secondMortgageProvider: Boolean?,
        @SerializedName("secondMortgageProviderId")
        val secondMortgageProviderId: Int?,
        @SerializedName("secondMortgageProviderOther")
        val secondMortgageProviderOther: String?,
    ) : Parcelable

    /**
     * The property carPark reads the lowercase JSON key carpark through SerializedName, so
     * changing the Kotlin name does not change the key it reads.
     */
    @Parcelize
    data class Property(
        @SerializedName("address")
        val address: String?,
        @SerializedName("building")
        val building: String?,
        @SerializedName("carpark")
        val carPark: List<CarPark>?,
    ) : Parcelable
}
