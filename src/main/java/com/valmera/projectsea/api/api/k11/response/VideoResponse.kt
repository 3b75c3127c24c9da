/*
 * Wraps one API reply that may hold videos, video categories and live streams, and extends
 * BaseOneAppResponse.
 */
package com.valmera.projectsea.api.api.k11.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

/**
 * Through alternate, Gson accepts either the plural or the singular key for videos and live
 * streams, and a missing list stays null.
 */
data class VideoResponse(
    @SerializedName("general_videos", alternate = ["general_video"]) val videos: List<VideoDataResponse>?,
    @SerializedName("general_video_categories") val videoCategories: List<CategoryResponse>?,
    @SerializedName("live_streamings", alternate = ["live_streaming"]) val liveStreams: List<LiveStreamResponse>?
) : BaseOneAppResponse()
