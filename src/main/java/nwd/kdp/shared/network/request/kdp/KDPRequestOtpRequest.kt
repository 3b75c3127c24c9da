/*
 * Serializable payload holding phone, member number, language, bundle and platform strings.
 */
package nwd.kdp.shared.network.request.kdp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class KDPRequestOtpRequest(
    @SerialName("tel_country_code") val countryCode: String,
    @SerialName("phone_number") val phoneNumber: String,
    @SerialName("kdp_member_number") val memberNumber: String,
    val lang: String,
    val bundle: String,
    val platform: String
)
