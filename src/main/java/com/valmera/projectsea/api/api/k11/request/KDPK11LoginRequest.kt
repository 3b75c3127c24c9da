/*
 * Gson login body for a KDP member: member number, phone number with its country code (sent as
 * "tel_country_code"), and password.
 */
package com.valmera.projectsea.api.api.k11.request

import com.google.gson.annotations.SerializedName

data class KDPK11LoginRequest(

    @SerializedName("kdp_member_number")
    val kdpMemberNumber: String,

    @SerializedName("tel_country_code")
    val countryCode: String,

    @SerializedName("phone_number")
    val phoneNumber: String,

    @SerializedName("password")
    val password: String

) : K11BasePostRequest()
