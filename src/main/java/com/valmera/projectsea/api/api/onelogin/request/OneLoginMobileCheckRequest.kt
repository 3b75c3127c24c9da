/*
 * Mobile check body: country code, phone number and bu go flat at the top level, beside lang.
 */
package com.valmera.projectsea.api.api.onelogin.request

import com.google.gson.annotations.SerializedName

data class OneLoginMobileCheckRequest(
    @SerializedName("tel_country_code") val telCountryCode: String,
    @SerializedName("phone_number") val phoneNumber: String,
    @SerializedName("bu") val bu: String
) : OneLoginBasePostRequest()
