/*
 * Holds the profile fields of a user-info update as a Gson-serialized object. The JSON keys come
 * from the SerializedName annotations, not from the property names. UpdateUserInfoRequest wraps it
 * under the "user" key.
 */
package com.valmera.projectsea.api.api.k11.request

import com.google.gson.annotations.SerializedName

/**
 * Only first_name_en is non-null. The property country is written under the key "country_code".
 * The yes/no fields arrive here already encoded as strings by UpdateUserInfoRequest.toModel.
 */
data class UpdateUserInfo(
    @SerializedName("first_name_chi")
    val first_name_chi: String?,
    @SerializedName("last_name_chi")
    val last_name_chi: String?,
    @SerializedName("first_name_en")
    val first_name_en: String,
    @SerializedName("birthday_day")
    val birthday_day: String?,
    @SerializedName("birthday_month")
    val birthday_month: String?,
    @SerializedName("birthday_year")
    val birthday_year: String?,
    @SerializedName("age_range")
    val age_range: String?,
    @SerializedName("country_code")
    val country: String?,
    @SerializedName("gender")
    val gender: String?,
    @SerializedName("marital_status")
    val marital_status: String?,
    @SerializedName("had_child")
    val had_child: String?,
    @SerializedName("work_in_tst")
    val work_in_tst: String?,
    @SerializedName("is_driver")
    val is_driver: String?
)
