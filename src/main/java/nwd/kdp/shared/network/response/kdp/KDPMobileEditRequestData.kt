/*
 * Holds a mobile-number edit request as nullable strings, mapping snake_case JSON keys to
 * camelCase names while bu and status keep their own names.
 */
package nwd.kdp.shared.network.response.kdp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a payload missing any key still decodes.
 */
@Serializable
data class KDPMobileEditRequestData(
    val bu: String? = null,
    @SerialName("member_id")
    val memberId: String? = null,
    @SerialName("mobile_number_prefix")
    val mobileNumberPrefix: String? = null,
    @SerialName("mobile_number")
    val mobileNumber: String? = null,
    val status: String? = null
)
