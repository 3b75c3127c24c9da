/*
 * Request body that sends an OTP along with a country code, phone number and member number,
 * encoded with kotlinx.serialization.
 */
package nwd.kdp.shared.network.request.kdp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * memberNumber is written under kdp_member_number, and unannotated properties keep their own names
 * as keys.
 */
@Serializable
class KDPVerifyOtpRequest(
    @SerialName("tel_country_code") val countryCode: String,
    @SerialName("phone_number") val phoneNumber: String,
    @SerialName("kdp_member_number") val memberNumber: String,
    val lang: String,
    val bundle: String,
    val platform: String,
    val otp: String,
)
