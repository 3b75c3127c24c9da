/*
 * Parcelable video details of a live story, which the presenter builds from the story's data.
 * videoUrl picks which file to play.
 */
package com.valmera.projectsea.core.feed.livestory.detail

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class FeedLiveStoryDetailVideoDataViewModel(val id: String?,
                                                  val state: String?,
                                                  val width: Int?,
                                                  val height: Int?,
                                                  val sdVideo: String?,
                                                  val hdVideo: String?,
                                                  val streamingUrl: String?,
                                                  val actualStartTime: String?,
                                                  val wasLive: Boolean?) : Parcelable {
    // Prefers the HD video, falls back to the SD one, else empty
    val videoUrl: String
        get() {
            // Blank counts as absent here: with hdVideo " " and sdVideo "a.mp4", the first branch
            // is skipped and "a.mp4" is returned.
            return when {
                !hdVideo.isNullOrBlank() -> {
                    hdVideo
                }
                !sdVideo.isNullOrBlank() -> {
                    sdVideo ?: ""
                }
                else -> {
                    ""
                }
            }
        }
}
