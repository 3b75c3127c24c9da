/*
 * Holds one OTP string as a kotlinx-serializable request body.
 */
package nwd.kdp.shared.network.request.kdp.point_conversion

import kotlinx.serialization.Serializable

@Serializable
data class KDPCitiPointValidateOTPRequest(
    val otp: String
)
