/*
 * Holds one live story as Gson parses it from JSON, with every field nullable, and lets it be
 * passed between Android components as a Parcelable.
 */
package com.valmera.projectsea.api.api.k11.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.model.LiveStreamState
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeLiveStoryData(
    @SerializedName("id")
    val id: String?,
    @SerializedName("state")
    val state: String?,
    @SerializedName("width")
    val width: Int?,
    @SerializedName("height")
    val height: Int?,
    @SerializedName("sd_video")
    val sdVideo: String?,
    @SerializedName("hd_video")
    val hdVideo: String?,
    @SerializedName("streaming_url")
    val streamingUrl: String?,
    @SerializedName("actual_start_time")
    val actualStartTime: String?,
    @SerializedName("was_live")
    val wasLive: Boolean?
) : Parcelable {
    /**
     * The state is worked out again on each read and is neither stored nor parcelled. A null state
     * is passed to LiveStreamState.getState as an empty string.
     */
    val liveStreamState: LiveStreamState
        get() = LiveStreamState.getState(state ?: "")
}
