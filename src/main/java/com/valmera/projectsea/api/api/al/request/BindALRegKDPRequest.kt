/*
 * Gathers a member's name, contact, birth date, language, KDPAgree and UpdateProfileAL values into
 * one JSON body for Gson, and extends ALBasePostRequest.
 */
package com.valmera.projectsea.api.api.al.request

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.al.model.UpdateProfileAL

/**
 * Only gender and the two birth-date parts accept null, and every other field must be given. The
 * property updateProfile is written under the key update_profile, so renaming the Kotlin property
 * leaves the JSON unchanged.
 */
data class BindALRegKDPRequest(
    @SerializedName("firstName") val firstName: String,
    @SerializedName("lastName") val lastName: String,
    @SerializedName("email") val email: String,
    @SerializedName("gender") val gender: String?,
    @SerializedName("dateOfBirthDay") val dateOfBirthDay: Int?,
    @SerializedName("dateOfBirthMonth") val dateOfBirthMonth: Int?,
    @SerializedName("ageRange") val ageRange: String,
    @SerializedName("prefLang") val prefLang: String,
    @SerializedName("kdp_user") val kdp_user: KDPAgree,
    @SerializedName("mobile") val mobile: String,
    @SerializedName("salutation") val salutation: String,
    @SerializedName("countryCode") val countryCode: String,
    @SerializedName("chineseFirstName") val chineseFirstName: String,
    @SerializedName("chineseLastName") val chineseLastName: String,
    @SerializedName("update_profile") val updateProfile: UpdateProfileAL,
) : ALBasePostRequest()
