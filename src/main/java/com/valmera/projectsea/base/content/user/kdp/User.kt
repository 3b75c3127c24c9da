/*
 * Holds a user profile read from JSON by Gson, where each @SerializedName maps a snake_case or
 * upper-case key onto a Kotlin property. It is also Parcelable through kotlinx.parcelize, so it
 * can travel in Android Bundles and Intents. Every top-level property is nullable and defaults to
 * null, so keys absent from the payload stay null. Nested types group the birth date, ID card,
 * mobile phone and per-language name. Two instance helpers read the consent flag and convert the
 * user, and the companion builds a fixed sample.
 */
package com.valmera.projectsea.base.content.user.kdp

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor.
 * A Gson instance created through it keeps null for any key the JSON omits.
 */
@Parcelize
data class User(
    @SerializedName("age_range")
    val ageRange: String? = null,
    @SerializedName("bind_partners")
    val bindPartners: List<String>? = null,
    @SerializedName("date_of_birth")
    val dateOfBirth: DateOfBirth? = null,
    @SerializedName("education_level")
    val educationLevel: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("gender")
    val gender: String? = null,
    @SerializedName("has_kid")
    val hasKid: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("id_card_info")
    val idCardInfo: IdCardInfo? = null,
    @SerializedName("id_card_type")
    val idCardType: String? = null,
    @SerializedName("income_range")
    val incomeRange: String? = null,
    @SerializedName("kdp_member_number")
    val kdpMemberNumber: String? = null,
    @SerializedName("locale")
    val locale: String? = null,
    @SerializedName("marital_status")
    val maritalStatus: String? = null,
    @SerializedName("marketing_opt_in")
    val marketingOptIn: String? = null,
    @SerializedName("mobile_phone")
    val mobilePhone: MobilePhone? = null,
    @SerializedName("name")
    val name: Name? = null,
    @SerializedName("nationality")
    val nationality: String? = null,
    @SerializedName("occupation")
    val occupation: String? = null,
    @SerializedName("preferred_marketing_channels")
    val preferredMarketingChannels: List<String>? = null,
    @SerializedName("register_source")
    val registerSource: String? = null,
    @SerializedName("register_type")
    val registerType: String? = null,
    @SerializedName("salutation")
    val salutation: String? = null,
    @SerializedName("status")
    val status: Int? = null,

    @SerializedName("crm_age_range")
    val crmAgeRange: String? = null,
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
    val pipl_consent_timestamp: String? = null,

) : Parcelable {

    // The day, month and year stay strings exactly as received, and no calendar check is made
    // here.
    @Parcelize
    data class DateOfBirth(
        @SerializedName("day")
        val day: String?,
        @SerializedName("month")
        val month: String?,
        @SerializedName("year")
        val year: String?,
    ) : Parcelable

    // Both fields are nullable and carry no defaults, so Gson leaves them null when the nested
    // object lacks those keys.
    @Parcelize
    data class IdCardInfo(
        @SerializedName("card_number")
        val cardNumber: String?,
        @SerializedName("name")
        val name: String?
    ) : Parcelable

    // The country code and number are kept as separate strings with no parsing or validation, for
    // example "+852" and "12345678" in the sample below.
    @Parcelize
    data class MobilePhone(
        @SerializedName("country_code")
        val countryCode: String?,
        @SerializedName("number")
        val number: String?
    ) : Parcelable

    // The keys "en" and "zh-CN" pick the per-language name blocks, and either one may be null on
    // its own.
    @Parcelize
    data class Name(
        @SerializedName("en")
        val en: En?,
        @SerializedName("zh-CN")
        val zhCN: ZhCN?
    ) : Parcelable {
        /**
         * Holds the name block stored under the "en" key, with the first and last names as
         * separate nullable strings.
         */
        @Parcelize
        data class En(
            @SerializedName("first_name")
            val firstName: String?,
            @SerializedName("last_name")
            val lastName: String?
        ) : Parcelable

        /**
         * Shares the first and last name shape of En but is read from the "zh-CN" key.
         */
        @Parcelize
        data class ZhCN(
            @SerializedName("first_name")
            val firstName: String?,
            @SerializedName("last_name")
            val lastName: String?
        ) : Parcelable
    }

    // Returns false only when agreeMinor is exactly "1". Null, "", "0" or "true" all give true, so
    // a missing flag counts as still needing the age consent.
    fun isNeedDisplayAgeConsent(): Boolean {
        return "1" != agreeMinor
    }

    // Passes this whole instance to the UserResponseModel constructor rather than copying fields
    // here.
    fun toUserResponseModel(): UserResponseModel {
        return UserResponseModel(this)
    }

    companion object {
        /**
         * Any field not set below stays null, including agreeMinor, so isNeedDisplayAgeConsent()
         * on the result returns true. Note that hasKid is set to an empty string, not null.
         */
        fun toDummy(): User {
            return User(
                email = "tester@mail.example",
                gender = "M",
                hasKid = "",
                id = "1",
                incomeRange = "4000 - 6000",
                kdpMemberNumber = "00000062657",
                locale = "en",
                salutation = "MR",
                mobilePhone = MobilePhone(countryCode = "+852", number = "12345678"),
                name = Name(
                    en = Name.En(firstName = "Testing", lastName = "DEV"),
                    zhCN = null
                ),
                nationality = "HK",
                occupation = "DEV",
                status = 1,
            )
        }
    }
}
