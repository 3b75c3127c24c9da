/*
 * Wraps the list of home feed entries read from the home_feeds key, alongside the shared meta
 * status.
 */
package com.valmera.projectsea.api.api.oneApp.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.k11.model.AIRecommendationHomeFeed

data class AIRecommendationHomeFeedResponse(
    @SerializedName("home_feeds") val homeFeeds: List<AIRecommendationHomeFeed>? = null
) : BaseOneAppResponse()
