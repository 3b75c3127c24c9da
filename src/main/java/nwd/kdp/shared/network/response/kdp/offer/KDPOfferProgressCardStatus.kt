/*
 * Progress-card status for one campaign, decoded from JSON where the key campaign_code fills
 * campaignCode and progress may be null.
 */
package nwd.kdp.shared.network.response.kdp.offer

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nwd.kdp.shared.utils.NumberUtils

@Serializable
data class KDPOfferProgressCardStatus(
    @SerialName("campaign_code")
    val campaignCode: String,
    val progress: Long?,
    val target: Long,
    val point: Long
) {

    fun getKDollarString(): String {

        // Only point feeds the result: it is turned into a Double, converted by NumberUtils, then
        // formatted as currency.
        return NumberUtils.convertToCurrencyString(
            NumberUtils.convertKPointToKDollar(point.toDouble())
        )
    }
}
