/*
 * Holds the body of a user-creation request that Gson turns into JSON, with one property per JSON
 * key. Each property's @SerializedName fixes its key on the wire, so a Kotlin property can be
 * renamed freely, but the annotation string must keep matching what the receiving service reads.
 * Every value, including consent flags, birthday parts and the phone number, is a nullable String,
 * so callers must format flags and numbers as text before building the object.
 */
package com.valmera.projectsea.api.api.k11.request

import com.google.gson.annotations.SerializedName

/**
 * Under Gson's default settings a null property is left out of the JSON entirely, so passing null
 * drops that key rather than sending an empty value. No parameter has a default, so adding a
 * property here breaks every constructor call until it is supplied. The CNPIPL_ keys and the
 * KDP_-prefixed keys are separate properties, so each group must be filled on its own.
 */
data class K11KDPCreateUserInfo(
    @SerializedName("first_name")
    val first_name: String?,

    @SerializedName("last_name")
    val last_name: String?,

    @SerializedName("email")
    val email: String?,

    @SerializedName("gender")
    val gender: String?,

    @SerializedName("birthday_day")
    val birthday_day: String?,

    @SerializedName("birthday_month")
    val birthday_month: String?,

    @SerializedName("age_range")
    val age_range: String?,

    @SerializedName("agree_klub11_tnc")
    val agree_klub11_tnc: String?,

    @SerializedName("accept_personal_info_consent")
    val accept_personal_info_consent: String?,

    @SerializedName("agree_statement")
    val agree_statement: String?,

    @SerializedName("agree_tier_matching")
    val agree_tier_matching: String?,

    @SerializedName("tel_country_code")
    val tel_country_code: String?,

    @SerializedName("mobile_phone")
    val mobile_phone: String?,

    @SerializedName("language")
    val language: String?,

    @SerializedName("mall_code")
    val mall_code: String?,

    @SerializedName("facebook_id")
    val facebook_id: String?,

    @SerializedName("wechat_id")
    val wechat_id: String?,

    @SerializedName("social_token")
    val social_token: String?,

    @SerializedName("atelier_office")
    val atelier_office: String?,

    @SerializedName("CNPIPL_1_AGREE")
    val cnpipl1Agree: String?,

    @SerializedName("CNPIPL_2_CONSENT")
    val cnpipl2Consent: String?,

    @SerializedName("CNPIPL_3_SENSITIVE")
    val cnpipl3Sensitive: String?,

    @SerializedName("CNPIPL_4_TRANSFER")
    val cnpipl4Transfer: String?,

    @SerializedName("CNPIPL_5_3RD")
    val cnpipl5Third: String?,

    @SerializedName("CNPIPL_6_OPTIN")
    val cnpipl6Optin: String?,

    @SerializedName("CNPIPL_7_DIRECT_OPTIN")
    val cnpipl7DirectOptin: String?,

    @SerializedName("PIPL_CONSENT_VERSION")
    val cnpiplConsentVersion: String?,

    @SerializedName("AGREE_MINOR")
    val agreeMinor: String?,

    @SerializedName("KDP_CNPIPL_1_AGREE")
    val kdpcnpipl1Agree: String?,

    @SerializedName("KDP_CNPIPL_3_SENSITIVE")
    val kdpcnpipl3Sensitive: String?,

    @SerializedName("KDP_CNPIPL_4_TRANSFER")
    val kdpcnpipl4Transfer: String?,

    @SerializedName("KDP_CNPIPL_5_3RD")
    val kdpcnpipl5Third: String?,

    @SerializedName("KDP_CNPIPL_6_OPTIN")
    val kdpcnpipl6Optin: String?,

    @SerializedName("KDP_CNPIPL_7_DIRECT_OPTIN")
    val kdpcnpipl7DirectOptin: String?,

    @SerializedName("KDP_PIPL_CONSENT_VERSION")
    val kdpcnpiplConsentVersion: String?,

    @SerializedName("KDP_AGREE_MINOR")
    val kdpAgreeMinor: String?,
)
