/*
 * Maps a JSON user payload, read by Gson through the serialized names, into the app's own models.
 * Consent flags, consent version and timestamps, age range and nationality stay as nullable
 * strings, while the member number and nested token object feed the token model. isValid checks
 * only the member number and the two token strings; neither conversion calls it, so the caller
 * decides whether to check first.
 */
package com.valmera.projectsea.base.content.user.kdp

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.content.user.model.KDPUserToken

/**
 * KDP user response model
 */
data class KDPUserResponse(
    @SerializedName("CNPIPL_1_AGREE") val cnpipl1Agree: String? = null,
    @SerializedName("CNPIPL_2_CONSENT") val cnpipl2Consent: String? = null,
    @SerializedName("CNPIPL_3_SENSITIVE") val cnpipl3Sensitive: String? = null,
    @SerializedName("CNPIPL_4_TRANSFER") val cnpipl4Transfer: String? = null,
    @SerializedName("CNPIPL_5_3RD") val cnpipl5Third: String? = null,
    @SerializedName("CNPIPL_6_OPTIN") val cnpipl6Optin: String? = null,
    @SerializedName("CNPIPL_7_DIRECT_OPTIN") val cnpipl7DirectOptin: String? = null,
    @SerializedName("PIPL_CONSENT_VERSION") val pipl_consent_version: String? = null,
    @SerializedName("AGREE_MINOR") val agreeMinor: String? = null,
    @SerializedName("age_range") val age_range: String? = null,
    @SerializedName("nationality") val nationality: String? = null,
    @SerializedName("kdp_member_number") var kdp_member_number: String? = null,
    @SerializedName("token") var token: KDPUserTokenResponse? = null,
    @SerializedName("pics_consent_timestamp") val pics_consent_timestamp: String? = null,
    @SerializedName("pipl_consent_timestamp") val pipl_consent_timestamp: String? = null
) {
    /**
     * Returns false if the member number, auth token or refresh token is null or empty; a null
     * token makes both safe calls yield null, so it fails too. Expiry values are not checked.
     * Example: member number "123", auth token "a", refresh token "" gives false.
     */
    fun isValid(): Boolean {
        return !kdp_member_number.isNullOrEmpty()
                && !token?.auth_token.isNullOrEmpty()
                && !token?.refresh_token.isNullOrEmpty()
    }

    /**
     * A null token gives a KDPUserToken whose four token fields are all null, with the member
     * number still copied.
     */
    fun toTokenResponseModel(): KDPUserToken {
        return KDPUserToken(
            kdp_member_number,
            com.valmera.projectsea.base.content.user.model.KDPUserToken.UserToken(
                token?.auth_token,
                token?.auth_token_expired_at,
                token?.refresh_token,
                token?.refresh_token_expired_at
            )
        )
    }

    /**
     * Carries only demographic and consent data into User; the member number and token are left
     * out, and null fields pass through unchanged.
     */
    fun toUserResponseModelFromOneLogin(): UserResponseModel {
        return UserResponseModel(
            User(
                ageRange = age_range,
                nationality = nationality,
                kdp_cnpipl_1_agree = cnpipl1Agree,
                kdp_cnpipl_2_consent = cnpipl2Consent,
                kdp_cnpipl_3_sensitive = cnpipl3Sensitive,
                kdp_cnpipl_4_transfer = cnpipl4Transfer,
                kdp_cnpipl_5_3rd = cnpipl5Third,
                kdp_cnpipl_6_optin = cnpipl6Optin,
                kdp_cnpipl_7_direct_optin = cnpipl7DirectOptin,
                kdp_pipl_consent_version = pipl_consent_version,
                agreeMinor = agreeMinor,
                pics_consent_timestamp = pics_consent_timestamp,
                pipl_consent_timestamp = pipl_consent_timestamp
            )
        )
    }
}
