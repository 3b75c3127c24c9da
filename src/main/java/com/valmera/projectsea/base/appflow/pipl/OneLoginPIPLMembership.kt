/*
 * Holds one membership's consent details as a Parcelable data class whose fields Gson reads and
 * writes under the names given in SerializedName. The companion invoke lets callers build it with
 * the registration form's argument names, then passes the values to the constructor in its order.
 */
package com.valmera.projectsea.base.appflow.pipl

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.bundle.pipl.OneAppOneLoginPIPLConsentVersion
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties. placeOfResidence is the
 * only optional field and defaults to null.
 */
@Parcelize
data class OneLoginPIPLMembership(
    @SerializedName("bu")
    val bu: OneLoginConsentMembershipType,
    @SerializedName("mobileCountryCode")
    val mobileCountryCode: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("consentVersion")
    val consentVersion: OneAppOneLoginPIPLConsentVersion,
    @SerializedName("placeOfResidence")
    val placeOfResidence: Int? = null
) : Parcelable {
    /**
     * The leading vararg of Unit means every later parameter must be passed by name. Such a call
     * therefore resolves to this invoke rather than to the constructor.
     */
    companion object {
        /** The registration form's call form: the mobile country code as countryCode, the residence as regResidence. */
        operator fun invoke(
            vararg noPositional: Unit,
            bu: OneLoginConsentMembershipType,
            countryCode: String,
            email: String,
            consentVersion: OneAppOneLoginPIPLConsentVersion,
            regResidence: Int? = null,
        ): OneLoginPIPLMembership = OneLoginPIPLMembership(bu, countryCode, email, consentVersion, regResidence)
    }
}
