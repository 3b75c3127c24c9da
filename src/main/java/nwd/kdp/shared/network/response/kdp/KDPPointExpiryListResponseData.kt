/*
 * Deserializes two optional point record lists; a missing JSON key leaves that list null rather
 * than empty.
 */
package nwd.kdp.shared.network.response.kdp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class KDPPointExpiryListResponseData(
    @SerialName("non-top-up")
    val expiryRecordList: List<KDPPointData>? = null,
    @SerialName("top-up")
    val topUpRecordList: List<KDPPointData>? = null,
)
