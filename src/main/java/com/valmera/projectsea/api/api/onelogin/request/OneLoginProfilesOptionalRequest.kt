/*
 * Request body for saving optional profile sections. Gson writes data under "data", and each
 * section object sits under its own key inside it. scope is a plain string next to four nullable
 * sections, so keeping scope in step with the sections actually filled in is up to whoever builds
 * the data.
 */
package com.valmera.projectsea.api.api.onelogin.request

import com.google.gson.annotations.SerializedName

/**
 * The optional profile sections (personal, email, working, living) a member fills in; scope names
 * the sections the request carries. Keys follow OneLoginProfilesOptionalGetResponse's profile
 * where it shows them.
 */
class OneLoginProfilesOptionalRequest(
    @SerializedName("data")
    val data: OneLoginProfilesOptionalData
) : OneLoginBasePostRequest() {

    /**
     * The sections default to null, so a request can carry any subset of them.
     */
    data class OneLoginProfilesOptionalData(
        @SerializedName("scope")
        val scope: String,
        @SerializedName("personalInfo")
        val personalInfo: PersonalInfo? = null,
        @SerializedName("emailVerification")
        val emailVerification: EmailVerification? = null,
        @SerializedName("workingInfo")
        val workingInfo: WorkingInfo? = null,
        @SerializedName("livingInfo")
        val livingInfo: LivingInfo? = null
    )

    /** The sections a request names in scope, by their keys in the request. */
    enum class Scope(val apiKey: String) {
        /**
         * Each apiKey equals the serialized name of the matching section field in
         * OneLoginProfilesOptionalData.
         */
        PersonalInfo("personalInfo"),
        EmailVerification("emailVerification"),
        WorkingInfo("workingInfo"),
        LivingInfo("livingInfo"),
    }

    /**
     * Both Chinese name parts are required; marital status and has_kid may be null.
     */
    data class PersonalInfo(
        @SerializedName("fromMyInfo")
        val fromMyInfo: Boolean,
        @SerializedName("chinese_surname")
        val chineseSurName: String,
        @SerializedName("chinese_given_name")
        val chineseGivenName: String,
        @SerializedName("marital_status")
        val maritalStatus: String?,
        @SerializedName("has_kid")
        val haveKids: Boolean?
    )

    /**
     * Unlike the other three sections, this one has no fromMyInfo flag.
     */
    data class EmailVerification(
        @SerializedName("isVerified")
        val isVerified: Boolean,
        @SerializedName("email")
        val email: String?
    )

    data class WorkingInfo(
        @SerializedName("fromMyInfo")
        val fromMyInfo: Boolean,
        @SerializedName("monthly_income")
        val monthIncome: String?,
        @SerializedName("education_level")
        val educationLevel: String?,
        @SerializedName("occupation")
        val occupation: String?
    )

    /**
     * The district and the driving flag may be null, but isNON_HK_RESIDAN is non-null and so is
     * always written, under a key spelled the same as the property.
     */
    data class LivingInfo(
        @SerializedName("fromMyInfo")
        val fromMyInfo: Boolean,
        @SerializedName("residential_district")
        val district: String?,
        @SerializedName("is_driver")
        val canDrive: Boolean?,
        @SerializedName("isNON_HK_RESIDAN")
        val isNON_HK_RESIDAN: Boolean
    )
}
