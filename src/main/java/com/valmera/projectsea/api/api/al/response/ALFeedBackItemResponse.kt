/*
 * Reads back only the numeric id of a feedback item from a OneApp-style response.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

/**
 * A plain class, so instances compare by identity rather than by id.
 */
class ALFeedBackItemResponse(
	@SerializedName("id")
	val id: Int?,
) : BaseOneAppResponse()
