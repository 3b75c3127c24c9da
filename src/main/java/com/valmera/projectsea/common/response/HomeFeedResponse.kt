/*
 * Gson model carrying the list of home feed items under "home_feeds".
 */
package com.valmera.projectsea.common.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.common.model.HomeFeed

data class HomeFeedResponse(
    @SerializedName("home_feeds")
    val homeFeeds: List<HomeFeed>
) : BaseResponse()
