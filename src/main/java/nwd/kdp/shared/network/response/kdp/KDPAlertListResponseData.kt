/*
 * Models an alert-list JSON response whose mission and coupon alerts are both optional; keys
 * missing from the payload decode to null.
 */
package nwd.kdp.shared.network.response.kdp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class KDPAlertListResponseData(
    @SerialName("mission_alert")
    val missionAlert: MissionAlert? = null,
    @SerialName("coupon_alert")
    val couponAlert: CouponAlert? = null
)
{
    @Serializable
    data class MissionAlert(
        val quantity: Long? = null
    )

    /**
     * hasNew stays null, not false, when the "has_new" key is absent.
     */
    @Serializable
    data class CouponAlert(
        @SerialName("has_new")
        val hasNew: Boolean? = null
    )
}
