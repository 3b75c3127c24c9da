/*
 * Decodes the OTP request reply; a missing "data" key leaves data null through its default.
 */
package nwd.kdp.shared.network.response.kdp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nwd.kdp.shared.network.response.base.BaseKDPResponse

@Serializable
data class KDPRequestOtpResponse(
    @SerialName("data")
    val data: KDPRequestOtpData? = null
) : BaseKDPResponse()
