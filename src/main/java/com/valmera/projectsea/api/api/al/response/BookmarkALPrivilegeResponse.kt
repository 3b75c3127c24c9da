/*
 * Adds a nullable isBookmarked flag to BaseOneAppResponse; Gson reads it as a number, not a
 * boolean.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

data class BookmarkALPrivilegeResponse(

    @SerializedName("isBookmarked")
    val isBookmarked: Int?

) : BaseOneAppResponse()
