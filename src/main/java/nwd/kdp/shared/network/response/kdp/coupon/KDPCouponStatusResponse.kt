/*
 * Holds a coupon status reply: an optional total and a nullable flag read from has_new into
 * hasNew.
 */
package nwd.kdp.shared.network.response.kdp.coupon

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nwd.kdp.shared.network.response.base.BaseKDPResponse

@Serializable
data class KDPCouponStatusResponse(
    val total: Long?,
    @SerialName("has_new") val hasNew: Boolean?
): BaseKDPResponse()
