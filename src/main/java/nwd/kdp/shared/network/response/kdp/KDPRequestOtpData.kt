/*
 * Carries an OTP request's code, which is null when the JSON omits it.
 */
package nwd.kdp.shared.network.response.kdp

import kotlinx.serialization.Serializable

@Serializable
data class KDPRequestOtpData(
    val code: String? = null
)
