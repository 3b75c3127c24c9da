/*
 * Maps a member-profile JSON payload onto a Kotlin data class and converts it into the app's user
 * model. Gson fills each property from the key named in its @SerializedName, so Kotlin names can
 * differ from wire names. toUserResponseModel then copies those values into a User wrapped in a
 * UserResponseModel. Nothing is validated or parsed between the two steps, so whatever string or
 * null came off the wire reaches the User unchanged.
 */
package com.valmera.projectsea.api.api.kdp.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse
import com.valmera.projectsea.base.content.user.kdp.User
import com.valmera.projectsea.base.content.user.kdp.UserResponseModel

data class KDPMemberProfileResponse(
    @SerializedName("age_range")
    val ageRange: String?,
    @SerializedName("bind_partners")
    val bindPartners: List<String>?,
    @SerializedName("date_of_birth")
    val dateOfBirth: User.DateOfBirth?,
    @SerializedName("education_level")
    val educationLevel: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("gender")
    val gender: String?,
    @SerializedName("has_kid")
    val hasKid: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("id_card_info")
    val idCardInfo: User.IdCardInfo?,
    @SerializedName("id_card_type")
    val idCardType: String?,
    @SerializedName("income_range")
    val incomeRange: String?,
    @SerializedName("kdp_member_number")
    val kdpMemberNumber: String?,
    @SerializedName("locale")
    val locale: String?,
    @SerializedName("marital_status")
    val maritalStatus: String?,
    @SerializedName("marketing_opt_in")
    val marketingOptIn: String?,
    @SerializedName("mobile_phone")
    val mobilePhone: User.MobilePhone?,
    @SerializedName("name")
    val name: User.Name?,
    @SerializedName("nationality")
    val nationality: String?,
    @SerializedName("occupation")
    val occupation: String?,
    @SerializedName("preferred_marketing_channels")
    val preferredMarketingChannels: List<String>?,
    @SerializedName("register_source")
    val registerSource: String?,
    @SerializedName("register_type")
    val registerType: String?,
    @SerializedName("salutation")
    val salutation: String?,
    @SerializedName("status")
    val status: Int?,
    @SerializedName("CNPIPL_1_AGREE")
    val kdp_cnpipl_1_agree: String? = null,
    @SerializedName("CNPIPL_2_CONSENT")
    val kdp_cnpipl_2_consent: String? = null,
    @SerializedName("CNPIPL_3_SENSITIVE")
    val kdp_cnpipl_3_sensitive: String? = null,
    @SerializedName("CNPIPL_4_TRANSFER")
    val kdp_cnpipl_4_transfer: String? = null,
    @SerializedName("CNPIPL_5_3RD")
    val kdp_cnpipl_5_3rd: String? = null,
    @SerializedName("CNPIPL_6_OPTIN")
    val kdp_cnpipl_6_optin: String? = null,
    @SerializedName("CNPIPL_7_DIRECT_OPTIN")
    val kdp_cnpipl_7_direct_optin: String? = null,
    @SerializedName("PIPL_CONSENT_VERSION")
    val kdp_pipl_consent_version: String? = null,
    @SerializedName("AGREE_MINOR")
    val agreeMinor: String? = null,
    @SerializedName("pics_consent_timestamp")
    val pics_consent_timestamp: String? = null,
    @SerializedName("pipl_consent_timestamp")
    val pipl_consent_timestamp: String? = null
): BaseOneAppResponse() {

    // Builds the User with named arguments, passing each property through one-to-one. A new field
    // must be added both to the constructor and to this call, or it is silently dropped. ageRange
    // is passed twice, as ageRange and as crmAgeRange, so both User fields start equal: an
    // age_range of "25-34" gives both fields "25-34", and a missing key gives both null.
    fun toUserResponseModel() = UserResponseModel(
        User(
            ageRange = ageRange,
            bindPartners = bindPartners,
            dateOfBirth = dateOfBirth,
            educationLevel = educationLevel,
            email = email,
            gender = gender,
            hasKid = hasKid,
            id = id,
            idCardInfo = idCardInfo,
            idCardType = idCardType,
            incomeRange = incomeRange,
            kdpMemberNumber = kdpMemberNumber,
            locale = locale,
            maritalStatus = maritalStatus,
            marketingOptIn = marketingOptIn,
            mobilePhone = mobilePhone,
            name = name,
            nationality = nationality,
            occupation = occupation,
            preferredMarketingChannels = preferredMarketingChannels,
            registerSource = registerSource,
            registerType = registerType,
            salutation = salutation,
            status = status,
            crmAgeRange = ageRange,
            kdp_cnpipl_1_agree = kdp_cnpipl_1_agree,
            kdp_cnpipl_2_consent = kdp_cnpipl_2_consent,
            kdp_cnpipl_3_sensitive = kdp_cnpipl_3_sensitive,
            kdp_cnpipl_4_transfer = kdp_cnpipl_4_transfer,
            kdp_cnpipl_5_3rd = kdp_cnpipl_5_3rd,
            kdp_cnpipl_6_optin = kdp_cnpipl_6_optin,
            kdp_cnpipl_7_direct_optin = kdp_cnpipl_7_direct_optin,
            kdp_pipl_consent_version = kdp_pipl_consent_version,
            agreeMinor = agreeMinor,
            pics_consent_timestamp = pics_consent_timestamp,
            pipl_consent_timestamp = pipl_consent_timestamp
        )
    )
}
