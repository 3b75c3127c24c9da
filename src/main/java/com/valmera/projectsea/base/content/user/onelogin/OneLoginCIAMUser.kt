package com.valmera.projectsea.base.content.user.onelogin

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.bundle.onelogin.OneLoginMemberPreference
import com.valmera.projectsea.base.content.user.model.CIAMEmailVerificationStatus

/**
 * One login user data class.
 * @param memberId member system memberId.
 * @param countryCode CIAM sdk registered country code.
 * @param mobileNumber CIAM sdk registered mobile number.
 * @param email CIAM sdk registered email.
 * @param keyEmailVerifyStatus key of the email verification status.
 */
data class OneLoginCIAMUser(
    /* member system memberId */
    @SerializedName("memberId")
    val memberId: String? = null,

    /* country code */
    @SerializedName("countryCode")
    val countryCode: String? = null,

    /* Mobile number */
    @SerializedName("mobileNumber")
    val mobileNumber: String? = null,

    /* Email */
    @SerializedName("email")
    val email: String? = null,

    /* Email Verify State */
    @SerializedName("keyEmailVerifyStatus")
    private val keyEmailVerifyStatus: String = CIAMEmailVerificationStatus.Null.keyStore,

    /* MemberShip Preferences*/
    @SerializedName("membershipPreferences")
    val membershipPreferences: List<OneLoginMemberPreference>? = null,
) {
    /**
     * Joins the two parts with no separator and treats a null part as empty, so "1" and "5550100"
     * give "15550100", and both null give "".
     */
    val countryCodeMobileNumber: String
        get() {
            return (countryCode ?: "") + (mobileNumber ?: "")
        }

    /**
     * A key that getStatusByKey does not match falls back to Null, so callers always get a status,
     * never null.
     */
    val emailVerifyStatus: CIAMEmailVerificationStatus
        get() {
            return CIAMEmailVerificationStatus.getStatusByKey(keyEmailVerifyStatus)
                ?: CIAMEmailVerificationStatus.Null
        }
}
