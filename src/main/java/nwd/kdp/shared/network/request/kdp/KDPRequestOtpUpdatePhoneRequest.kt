/*
 * Serializable request body that sends a phone number and its country code under snake_case keys,
 * plus lang, bundle and platform.
 */
package nwd.kdp.shared.network.request.kdp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class KDPRequestOtpUpdatePhoneRequest(
    @SerialName("tel_country_code")
    val countryCode: String,
    @SerialName("phone_number")
    val phoneNumber: String,
    val lang: String,
    val bundle: String,
    val platform: String
)
