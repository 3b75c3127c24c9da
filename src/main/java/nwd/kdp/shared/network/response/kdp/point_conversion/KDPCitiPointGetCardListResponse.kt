/*
 * Models a serializable response whose optional data holds a list of cards, each with an id and
 * last four digits; every field defaults to null when absent.
 */
package nwd.kdp.shared.network.response.kdp.point_conversion

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nwd.kdp.shared.network.response.base.BaseKDPResponse

@Serializable
data class KDPCitiPointGetCardListResponse(
    val data: Data? = null
) : BaseKDPResponse() {
    /**
     * The JSON key "cards" maps onto cardList here.
     */
    @Serializable
    class Data(
        @SerialName("cards")
        val cardList: List<Cards>? = null
    ) {
        @Serializable
        class Cards(
            val cardId: String? = null,
            val lastFourNumber: String? = null,
        )
    }
}
