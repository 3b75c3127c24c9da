/*
 * Holds the fields of an account creation request, which Gson maps to JSON under the key given in
 * each @SerializedName.
 */
package com.valmera.projectsea.api.api.al.request

import com.google.gson.annotations.SerializedName

/**
 * Every key matches its property name, so a rename keeps the JSON key unchanged. Only the two
 * Chinese name fields and the birth month and day may be null. The agreement flags are strings,
 * not booleans.
 */
data class CreateAccountRequest (
    @SerializedName("salutation")
    val salutation: String,
    @SerializedName("firstName")
    val firstName: String,
    @SerializedName("lastName")
    val lastName: String,
    @SerializedName("chineseFirstName")
    val chineseFirstName: String?,
    @SerializedName("chineseLastName")
    val chineseLastName: String?,
    @SerializedName("email")
    val email: String,
    @SerializedName("dateOfBirthMonth")
    val dateOfBirthMonth: Int?,
    @SerializedName("dateOfBirthDay")
    val dateOfBirthDay: Int?,
    @SerializedName("ageRange")
    val ageRange: String,
    @SerializedName("agreePICsNWLP")
    val agreePICsNWLP: String,
    @SerializedName("agreePICsNWLPPartner")
    val agreePICsNWLPPartner: String,
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("countryCode")
    val countryCode: String,
    @SerializedName("prefLang")
    val prefLang: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("verifyKey")
    val verifyKey: String
): ALBasePostRequest()
