/*
 * Models a Gson-parsed reply carrying instant-earn promotional messages, with one optional entry
 * for each card scheme key.
 */
package com.valmera.projectsea.api.api.kdp.response.instantearn

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.kdp.response.KDPVisaBaseResponse

data class KdpInstantEarnPromotionalMessagesResponse(
    @SerializedName("data")
    val data: Data? = null
) : KDPVisaBaseResponse() {
    /**
     * Each of the "VISA", "MASTER" and "OCTOPUS" keys maps to its own Message, and a key missing
     * from the JSON leaves that property null.
     */
    data class Data(
        @SerializedName("VISA")
        val visa: Message? = null,
        @SerializedName("MASTER")
        val master: Message? = null,
        @SerializedName("OCTOPUS")
        val octopus: Message? = null
    ) {
        /**
         * Both fields default to null, so a partial message object still parses.
         */
        data class Message(
            @SerializedName("id")
            val id: Int? = null,
            @SerializedName("promotional_message")
            val promotionalMessage: String? = null
        )
    }
}
