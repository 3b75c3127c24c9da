/*
 * Holds a country code, phone number, password and primary BU, serialized under snake_case key
 * names.
 */
package nwd.kdp.shared.network.request.login

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails unless all four keys are present.
 */
@Serializable
data class OneLoginLoginKdpAndBindRequestData(
    @SerialName("tel_country_code")
    val telCountryCode: String,
    @SerialName("phone_number")
    val phoneNumber: String,
    @SerialName("password")
    val password: String,
    @SerialName("primary_bu")
    val primaryBU: String,
)
