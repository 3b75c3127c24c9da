/*
 * Deserializes coupon status JSON in which total and has_new may both be null.
 */
package nwd.kdp.shared.network.response.kdp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nwd.kdp.shared.network.response.base.BaseKDPResponse

@Serializable
data class KDPCouponStatusResponse(
    @SerialName("total") val total: Long?,
    @SerialName("has_new") val hasNew: Boolean?,
) : BaseKDPResponse() {
    /**
     * Gives "-" when total is null, zero or negative; for example, total 3 gives "3".
     */
    val couponCount: String = if (total != null && total > 0) total.toString() else "-"
}
