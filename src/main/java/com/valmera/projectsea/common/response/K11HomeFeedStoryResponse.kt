/*
 * Maps one home feed story and its recommendation list from JSON; both are nullable, so either key
 * may be missing.
 */
package com.valmera.projectsea.common.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.model.HomeFeedStory
import com.valmera.projectsea.api.api.oneApp.model.HomeFeedStoryRecommendation

data class K11HomeFeedStoryResponse( @SerializedName("story") val storyK11: HomeFeedStory?, @SerializedName("recommendations") val recommendationK11s: List<HomeFeedStoryRecommendation>?) : BaseResponse()
