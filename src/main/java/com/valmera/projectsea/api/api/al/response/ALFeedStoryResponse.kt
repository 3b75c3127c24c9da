/*
 * Gson model for a list of story entries.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

data class ALFeedStoryResponse(
    @SerializedName(value = "stories", alternate = ["happenings"])
	val stories: List<Story>?
) : BaseOneAppResponse()
