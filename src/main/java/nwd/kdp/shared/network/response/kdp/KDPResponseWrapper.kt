/*
 * Wraps a payload of any type T beside the base response; a missing "data" key gives null.
 */
package nwd.kdp.shared.network.response.kdp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nwd.kdp.shared.network.response.base.BaseKDPResponse

@Serializable
data class KDPResponseWrapper<T>(
    @SerialName("data")
    val data: T? = null
) : BaseKDPResponse()
