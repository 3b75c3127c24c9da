/*
 * Holds one applicant's personal, contact, address, employment and financial details for a
 * mortgage application. Gson fills it from JSON keys matching the property names, and Parcelable
 * lets it pass between Android components. Every property is nullable and defaults to null. The
 * birthday is kept as raw text and read from outside only as a parsed Date.
 */
package com.valmera.projectsea.buyer.al.localdata.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.utils.toDate
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Parcelize writes and reads only the primary-constructor properties, so the private birthday text
 * is parceled while dateBirthday is not.
 */
@Parcelize
data class MortgageApplicationApplicantInfo(
    @SerializedName("nameChinese")
    val nameChinese: String? = null,
    @SerializedName("nameEnglish")
    val nameEnglish: String? = null,
    @SerializedName("birthday")
    private val birthday: String? = null,
    @SerializedName("idType")
    val idType: String? = null,
    @SerializedName("idNumber")
    val idNumber: String? = null,
    @SerializedName("passportCountry")
    val passportCountry: String? = null,
    @SerializedName("nationality")
    val nationality: String? = null,
    @SerializedName("nationalityOther")
    val nationalityOther: String? = null,
    @SerializedName("mobile")
    val mobile: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("residentialAddress")
    val residentialAddress: MortgageApplicationApplicantAddress? = null,
    @SerializedName("correspondenceAddressSame")
    val correspondenceAddressSame: Boolean? = null,
    @SerializedName("correspondenceAddress")
    val correspondenceAddress: MortgageApplicationApplicantAddress? = null,
    @SerializedName("employment")
    val employment: MortgageApplicationApplicantEmployment? = null,
    @SerializedName("financial")
    val financial: MortgageApplicationApplicantFinancial? = null,
    @SerializedName("relationship")
    val relationship: String? = null,
    @SerializedName("relationshipOthers")
    val relationshipOthers: String? = null
) : Parcelable {
    /**
     * Parsed again from the yyyy-MM-dd text on every read, for example "1990-05-17"; a null
     * birthday gives null without calling toDate.
     */
    val dateBirthday: Date?
        get() = birthday?.toDate("yyyy-MM-dd")
}
