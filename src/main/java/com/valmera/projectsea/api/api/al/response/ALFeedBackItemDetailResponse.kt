/*
 * Data holder that Gson fills from the JSON for a single feedback item's detail, and the shared
 * fields come from BaseOneAppResponse. Each property is nullable because Gson leaves a field null
 * when its key is missing, even though Kotlin declares it as a val.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.al.model.FeedBackMessage
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

/**
 * Being a data class, it gets equals, hashCode and copy built from these five properties.
 */
data class ALFeedBackItemDetailResponse(

	@field:SerializedName("feedBackMessages")
	val feedBackMessages: List<FeedBackMessage>?,

	@field:SerializedName("id")
	val id: Int?,

	@field:SerializedName("status")
	val status: String?,

	@field:SerializedName("title")
	val title: String?,

	@field:SerializedName("updateTime")
	val updateTime: String?
) : BaseOneAppResponse()
