/*
 * Holds the body of an account-creation request as an immutable Kotlin data class whose properties
 * Gson maps to JSON keys through their SerializedName annotations. The class adds nothing to its
 * parent ALBasePostRequest beyond these constructor properties. The caller supplies every value
 * when it builds the object, and nothing in the class checks or transforms them.
 */
package com.valmera.projectsea.api.api.al.request

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.al.model.UpdateProfileAL

/**
 * The SerializedName strings, not the property names, set the JSON keys, so properties such as
 * updateProfile or cnpipl5Third can be renamed without changing the payload, but editing an
 * annotation changes the wire format. Only the birth day and month and the consent and version
 * fields are nullable. The KDP_ consent group has no counterpart to CNPIPL_2_CONSENT. Data-class
 * equality, hashing and toString cover every property, the password included.
 */
data class KDPALCreateAccountRequest(
    @SerializedName("firstName")
    val firstName: String,
    @SerializedName("lastName")
    val lastName: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("dateOfBirthDay")
    val dateOfBirthDay: Int?,
    @SerializedName("dateOfBirthMonth")
    val dateOfBirthMonth: Int?,
    @SerializedName("ageRange")
    val ageRange: String,
    @SerializedName("prefLang")
    val prefLang: String,
    @SerializedName("kdp_user")
    val kdp_user: KDPUserAgree,
    @SerializedName("salutation")
    val salutation: String,
    @SerializedName("agreePICsNWLP")
    val agreePICsNWLP: String,
    @SerializedName("agreePICsNWLPPartner")
    val agreePICsNWLPPartner: String,
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("countryCode")
    val countryCode: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("verifyKey")
    val verifyKey: String,
    @SerializedName("chineseFirstName")
    val chineseFirstName: String,
    @SerializedName("chineseLastName")
    val chineseLastName: String,
    @SerializedName("prefill_profile_consent")
    val prefill_profile_consent: Boolean,
    @SerializedName("update_profile")
    val updateProfile: UpdateProfileAL,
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
    val kdpcnpiplConsentVersion: String?
) : ALBasePostRequest()
