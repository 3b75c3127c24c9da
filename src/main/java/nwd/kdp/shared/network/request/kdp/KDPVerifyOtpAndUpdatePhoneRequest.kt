/*
 * Request body that sends an OTP along with a country code and phone number, encoded with
 * kotlinx.serialization.
 */
package nwd.kdp.shared.network.request.kdp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties without SerialName use their own names as JSON keys.
 */
@Serializable
class KDPVerifyOtpAndUpdatePhoneRequest(
    @SerialName("tel_country_code") val countryCode: String,
    @SerialName("phone_number") val phoneNumber: String,
    val lang: String,
    val bundle: String,
    val platform: String,
    val otp: String,
)
