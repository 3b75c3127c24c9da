/*
 * Parses a card list: data holds the "cards" array, and each card carries an id and its last four
 * digits, read through getters; a missing array leaves getCardList returning null.
 */
package com.valmera.projectsea.api.api.kdp.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

data class KDPCitiPointGetCardListResponse(
    @SerializedName("data") val data: Data? = null
): BaseOneAppResponse() {

    class Data(
        @SerializedName("cards") private val cardList: List<Cards>? = null
    ) {
        class Cards(
            @SerializedName("cardId") private val cardId: String? = null,
            @SerializedName("lastFourNumber") private val lastFourNumber: String? = null
        ) {
            fun getCardId() = cardId
            fun getLastFourNumber() = lastFourNumber
        }

        fun getCardList() = cardList
    }
}
