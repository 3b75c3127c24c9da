/*
 * Pairs one story with its recommendations for Gson to fill from the story and recommendations
 * keys, extending BaseResponse; both fields are nullable.
 */
package com.valmera.projectsea.common.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.common.model.HomeFeedStory
import com.valmera.projectsea.common.model.HomeFeedStoryRecommendation

data class HomeFeedStoryResponse(
    @SerializedName("story")
    val story: HomeFeedStory?,
    @SerializedName("recommendations")
    val recommendations: List<HomeFeedStoryRecommendation>?
) : BaseResponse()
