/*
 * Describes one live stream as Gson parses it from JSON. Every field is nullable, so callers must
 * handle null wherever a key is absent.
 */
package com.valmera.projectsea.api.api.k11.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.k11.model.GA

/**
 * Several property names differ from their JSON keys: image_medium maps to imageUrl, start_from to
 * timestamp, get_live_details_url to liveStreamDetailsUrl, and the btn/msg keys to spelled-out
 * names. Renaming a property is safe only while its SerializedName string stays the same.
 */
data class LiveStreamResponse(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("state")
    val state: String?,
    @SerializedName("location")
    val location: String?,
    @SerializedName("image_medium")
    val imageUrl: String?,
    @SerializedName("streaming_image_medium")
    val streamingImageUrl: String?,
    @SerializedName("start_from")
    val timestamp: Int?,
    @SerializedName("width")
    val width: Int?,
    @SerializedName("height")
    val height: Int?,
    @SerializedName("streaming_url")
    val streamingUrl: String?,
    @SerializedName("display_bottom_btn")
    val displayBottomButton: Boolean?,
    @SerializedName("bottom_btn_text")
    val bottomButtonText: String?,
    @SerializedName("bottom_msg_text")
    val bottomMessageText: String?,
    @SerializedName("destination_id")
    val destinationId: String?,
    @SerializedName("data_id")
    val dataId: String?,
    @SerializedName("get_live_details_url")
    val liveStreamDetailsUrl: String?,
    @SerializedName("ga")
    val ga: GA?
)
