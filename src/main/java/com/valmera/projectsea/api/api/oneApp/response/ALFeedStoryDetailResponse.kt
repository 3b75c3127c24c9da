/*
 * Pairs one feed story with its recommendations on top of the shared meta status.
 */
package com.valmera.projectsea.api.api.oneApp.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.model.HomeFeedStory
import com.valmera.projectsea.api.api.oneApp.model.HomeFeedStoryRecommendation

/**
 * Gson fills story from either the story key or the happening key, so both payload shapes map to
 * this type.
 */
data class ALFeedStoryDetailResponse(
    @SerializedName(value = "story", alternate = ["happening"]) val story: HomeFeedStory?,
    @SerializedName(
        value = "recommendations"
    ) val recommendations: List<HomeFeedStoryRecommendation>?
) : BaseOneAppResponse()
