/*
 * Home feed list response built on BaseOneAppResponse; homeFeeds defaults to null, which is also
 * its value when the JSON key is missing.
 */
package com.valmera.projectsea.api.api.k11.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.k11.model.HomeFeed
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

data class HomeFeedResponse(
    @SerializedName("home_feeds")
    val homeFeeds: List<HomeFeed>? = null
) : BaseOneAppResponse()
