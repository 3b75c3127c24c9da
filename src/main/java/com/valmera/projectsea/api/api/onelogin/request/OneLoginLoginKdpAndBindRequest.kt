/*
 * Body for the KDP login-and-bind call: phone country code, phone number and password go nested
 * under data, beside the inherited lang.
 */
package com.valmera.projectsea.api.api.onelogin.request

import com.google.gson.annotations.SerializedName

class OneLoginLoginKdpAndBindRequest(
    @SerializedName("data") val data: Data
) : OneLoginBasePostRequest() {
    data class Data(
        @SerializedName("tel_country_code") val telCountryCode: String,
        @SerializedName("phone_number") val phoneNumber: String,
        @SerializedName("password") val password: String
    ) {
        /**
         * No constructor parameter is named countryCode, so a call with these named arguments
         * resolves to this invoke, which passes countryCode on as telCountryCode.
         */
        companion object {
            /** The call form Data(countryCode = .., phoneNumber = .., password = ..). */
            operator fun invoke(countryCode: String, phoneNumber: String, password: String, vararg noPositional: Unit): Data =
                Data(telCountryCode = countryCode, phoneNumber = phoneNumber, password = password)
        }
    }
}
