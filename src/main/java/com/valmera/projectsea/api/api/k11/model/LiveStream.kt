/*
 * Turns the nullable live stream API response into a model whose text, URL and flag fields are
 * never null. Only id, width, height and ga stay nullable, so callers must still handle a missing
 * id or size.
 */
package com.valmera.projectsea.api.api.k11.model

import com.valmera.projectsea.api.api.k11.response.LiveStreamResponse
import com.valmera.projectsea.base.model.LiveStreamState

data class LiveStream(
    val id: Int?,
    val title: String,
    val description: String,
    val state: LiveStreamState,
    val location: String,
    val imageUrl: String,
    val streamingImageUrl: String,
    val timestamp: Long,
    val width: Int?,
    val height: Int?,
    val streamingUrl: String,
    val displayBottomButton: Boolean,
    val bottomButtonText: String,
    val bottomMessageText: String,
    val destinationId: String,
    val dataId: String,
    val liveStreamDetailsUrl: String,
    val ga: GA?
) {

    companion object {

        /**
         * Missing strings become empty and a missing button flag becomes false, while a missing
         * state reaches getState as an empty string. A missing timestamp becomes the current time
         * in milliseconds, so converting the same response twice can give different timestamps.
         */
        fun toModel(response: LiveStreamResponse) = LiveStream(
            id = response.id,
            title = response.title ?: "",
            description = response.description ?: "",
            state = LiveStreamState.Companion.getState(response.state ?: ""),
            location = response.location ?: "",
            imageUrl = response.imageUrl ?: "",
            streamingImageUrl = response.streamingImageUrl ?: "",
            timestamp = response.timestamp?.toLong() ?: System.currentTimeMillis(),
            width = response.width,
            height = response.height,
            streamingUrl = response.streamingUrl ?: "",
            displayBottomButton = response.displayBottomButton ?: false,
            bottomButtonText = response.bottomButtonText ?: "",
            bottomMessageText = response.bottomMessageText ?: "",
            destinationId = response.destinationId ?: "",
            dataId = response.dataId ?: "",
            liveStreamDetailsUrl = response.liveStreamDetailsUrl ?: "",
            ga = response.ga
        )
    }

}
