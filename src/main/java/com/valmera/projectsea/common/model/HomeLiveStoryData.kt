/*
 * Carries a live story's video sources, size, start time and status, made Parcelable so it can
 * travel between Android components. Its computed state turns the raw state string into the
 * live-stream enum.
 */
package com.valmera.projectsea.common.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.common.content.Constants
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeLiveStoryData(
    val id: String?,
    val state: String?,
    val width: Int?,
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
): Parcelable {
    val liveStreamState: Constants.LIVE_STREAM_STATE
        get() {
            // Only these three exact strings are recognized; null or any other value falls back to
            // IDLE, e.g. "pending" gives UPCOMING.
            return when (state) {
                "in_progress" -> Constants.LIVE_STREAM_STATE.ON_GOING
                "pending" -> Constants.LIVE_STREAM_STATE.UPCOMING
                "complete" -> Constants.LIVE_STREAM_STATE.ENDED
                else -> Constants.LIVE_STREAM_STATE.IDLE
            }
        }
}
