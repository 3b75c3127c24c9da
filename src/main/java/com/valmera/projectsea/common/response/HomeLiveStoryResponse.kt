/*
 * Gson model carrying the list of home live stories read from "live_stories".
 */
package com.valmera.projectsea.common.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.common.model.HomeLiveStory

data class HomeLiveStoryResponse(
    @SerializedName("live_stories")
    val liveStories: List<HomeLiveStory>
) : BaseResponse()
