/*
 * Models a decoded response whose mobile edit request sits under the "mobile_edit_request" key.
 */
package nwd.kdp.shared.network.response.kdp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nwd.kdp.shared.network.response.base.BaseKDPResponse

/**
 * The null default lets a payload without that key still decode.
 */
@Serializable
data class KDPMobileEditResponse(
    @SerialName("mobile_edit_request")
    val request: KDPMobileEditRequestData? = null
) : BaseKDPResponse()
