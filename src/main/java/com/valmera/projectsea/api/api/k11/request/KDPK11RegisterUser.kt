/*
 * Holds the "user" object of the registration body, where each property is written under its own
 * snake_case key. Gender and language arrive already turned into strings, and only birthday_year
 * and country_code may be null.
 */
package com.valmera.projectsea.api.api.k11.request

import com.google.gson.annotations.SerializedName

data class KDPK11RegisterUser(
    @SerializedName("first_name")
    val first_name: String,
    @SerializedName("last_name")
    val last_name: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("gender")
    val gender: String,
    @SerializedName("birthday_day")
    val birthday_day: String,
    @SerializedName("birthday_month")
    val birthday_month: String,
    @SerializedName("age_range")
    val age_range: String,
    @SerializedName("language")
    val language: String,
    @SerializedName("tel_country_code")
    val tel_country_code: String,
    @SerializedName("mobile_phone")
    val mobile_phone: String,
    @SerializedName("birthday_year")
    val birthday_year: String?,
    @SerializedName("country_code")
    val country_code: String?,
)
