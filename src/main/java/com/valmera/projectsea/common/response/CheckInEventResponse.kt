/*
 * Gson model wrapping a nullable check-in event alongside the base response fields.
 */
package com.valmera.projectsea.common.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.common.model.CheckInEvent

data class CheckInEventResponse(
    @SerializedName("event")
    val event: CheckInEvent?
) : BaseResponse()
