package com.valmera.projectsea.buyer.al.localdata.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.utils.toDate
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * The explicit SerializedName keys keep the JSON field names fixed even if a Kotlin property is
 * renamed.
 */
@Parcelize
data class MortgageApplicationApplicantInfo(
    @SerializedName("nameChinese")
    val nameChinese: String?,
    @SerializedName("nameEnglish")
    val nameEnglish: String?,
    @SerializedName("birthday")
    private val birthday: String?,
    @SerializedName("idType")
    val idType: String?,
    @SerializedName("idNumber")
    val idNumber: String?,
    @SerializedName("passportCountry")
    val passportCountry: String?,
    @SerializedName("nationality")
    val nationality: String?,
    @SerializedName("nationalityOther")
    val nationalityOther: String?,
    @SerializedName("mobile")
    val mobile: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("residentialAddress")
    val residentialAddress: MortgageApplicationApplicantAddress?,
    @SerializedName("correspondenceAddressSame")
    val correspondenceAddressSame: Boolean?,
    @SerializedName("correspondenceAddress")
    val correspondenceAddress: MortgageApplicationApplicantAddress?,
    @SerializedName("employment")
    val employment: MortgageApplicationApplicantEmployment?,
    @SerializedName("financial")
    val financial: MortgageApplicationApplicantFinancial?,
    @SerializedName("relationship")
    val relationship: String?,
    @SerializedName("relationshipOthers")
    val relationshipOthers: String?
) : Parcelable {
    /**
     * The raw birthday string stays private and is parsed again on every read, expecting the
     * "yyyy-MM-dd" pattern, for example "1990-05-21". The result is null when birthday is null.
     */
    val dateBirthday: Date?
        get() = birthday?.toDate("yyyy-MM-dd")
}
