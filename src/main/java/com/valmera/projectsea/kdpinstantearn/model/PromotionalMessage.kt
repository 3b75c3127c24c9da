/*
 * Converts the instant-earn promotional-messages response into Parcelable models holding one
 * optional message each for visa, master and octopus. The outer from passes each raw entry to
 * Message.from, which keeps it only when both id and text are present.
 */
package com.valmera.projectsea.kdpinstantearn.model

import android.os.Parcelable
import com.valmera.projectsea.api.api.kdp.response.instantearn.KdpInstantEarnPromotionalMessagesResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class PromotionalMessage(
    val visa: Message? = null,
    val master: Message? = null,
    val octopus: Message? = null,
) : Parcelable {
    @Parcelize
    data class Message(
        val id: Int,
        val message: String
    ) : Parcelable {
        companion object {
            // Returns null when the id or the message text is missing.
            fun from(
                data: KdpInstantEarnPromotionalMessagesResponse.Data.Message?
            ): Message? = runCatching {
                // Any exception thrown here, including one from the toInt conversion, is caught by
                // runCatching and becomes null rather than propagating.
                Message(
                    id = requireNotNull(data?.id).toInt(),
                    message = requireNotNull(data?.promotionalMessage)
                )
            }.getOrNull()
        }
    }

    companion object {
        /**
         * A null data still yields a PromotionalMessage whose three fields are all null, because
         * each Message.from absorbs its own failure.
         */
        fun from(data: KdpInstantEarnPromotionalMessagesResponse.Data?): PromotionalMessage? =
            runCatching {
                PromotionalMessage(
                    visa = Message.from(data?.visa),
                    master = Message.from(data?.master),
                    octopus = Message.from(data?.octopus)
                )
            }.getOrNull()
    }
}
