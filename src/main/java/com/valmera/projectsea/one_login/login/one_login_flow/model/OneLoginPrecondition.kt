/*
 * Holds the two parcelable starting states of the one-login flow, each carrying a country code,
 * mobile number and an optional mobile-check response. The Gson keys match the Kotlin property
 * names.
 */
package com.valmera.projectsea.one_login.login.one_login_flow.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.onelogin.response.OneLoginGetProfileOptionsResponse
import com.valmera.projectsea.api.api.onelogin.response.OneLoginMobileCheckResponse
import kotlinx.parcelize.Parcelize

/**
 * The class is sealed, so a `when` over a precondition can cover both subclasses without an else
 * branch.
 */
sealed class OneLoginPrecondition(
    open val countryCode: String,
    open val mobileNumber: String,
    open val mobileCheckResponse: OneLoginMobileCheckResponse?
) : Parcelable {

    @Parcelize
    data class KDPBinding(
        @SerializedName("countryCode")
        override val countryCode: String,
        @SerializedName("mobileNumber")
        override val mobileNumber: String,
        @SerializedName("mobileCheckResponse")
        override val mobileCheckResponse: OneLoginMobileCheckResponse?
    ) : OneLoginPrecondition(countryCode, mobileNumber, mobileCheckResponse)

    /**
     * Adds a nullable profile-options response. Either response may be absent.
     */
    @Parcelize
    data class MobileProvided(
        @SerializedName("countryCode")
        override val countryCode: String,
        @SerializedName("mobileNumber")
        override val mobileNumber: String,
        @SerializedName("profileOptionsResponse")
        val profileOptionsResponse: OneLoginGetProfileOptionsResponse?,
        @SerializedName("mobileCheckResponse")
        override val mobileCheckResponse: OneLoginMobileCheckResponse?
    ) : OneLoginPrecondition(countryCode, mobileNumber, mobileCheckResponse)
}
