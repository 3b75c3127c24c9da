/*
 * Maps a user record to and from JSON with Gson, using the JSON key named in each @SerializedName,
 * and makes it Parcelable through kotlinx.parcelize. The nested bind-status type is also
 * Parcelable, so the whole object can be written into one parcel.
 */
package com.valmera.projectsea.base.content.user.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only the member number and bind status have no default, so Kotlin callers must pass them, even
 * if as null. Every consent, profile and timestamp field is a nullable String defaulting to null.
 */
@Parcelize
data class OneLoginUser(
    @SerializedName("one_login_member_number")
    val oneLoginMemberNumber: String?,
    @SerializedName("one_login_bind_status")
    val oneLoginBindStatus: OneLoginBindStatus?,
    @SerializedName("CNPIPL_1_AGREE")
    val cnpipl1Agree: String? = null,
    @SerializedName("CNPIPL_2_CONSENT")
    val cnpipl2Consent: String? = null,
    @SerializedName("CNPIPL_3_SENSITIVE")
    val cnpipl3Sensitive: String? = null,
    @SerializedName("CNPIPL_4_TRANSFER")
    val cnpipl4Transfer: String? = null,
    @SerializedName("CNPIPL_5_3RD")
    val cnpipl5Third: String? = null,
    @SerializedName("CNPIPL_6_OPTIN")
    val cnpipl6Optin: String? = null,
    @SerializedName("CNPIPL_7_DIRECT_OPTIN")
    val cnpipl7DirectOptin: String? = null,
    @SerializedName("PIPL_CONSENT_VERSION")
    val pipl_consent_version: String? = null,
    @SerializedName("master_profile")
    val masterProfile: String? = null,
    @SerializedName("PIPL_CONSENT_TIMESTAMP")
    val pipl_consent_timestamp: String? = null,
    @SerializedName("PICS_CONSENT_TIMESTAMP")
    val pics_consent_timestamp: String? = null,
): Parcelable {

    /**
     * Each of the three nullable String fields maps to the JSON key with the same name.
     */
    @Parcelize
    data class OneLoginBindStatus(
        @SerializedName("k11")
        val k11: String?,
        @SerializedName("al")
        val al: String?,
        @SerializedName("kdp")
        val kdp: String?,
    ): Parcelable
}
