/*
 * Plain Gson data class holding title, content and name strings. Unlike the other models here, it
 * does not extend BaseOneAppResponse.
 */
package com.valmera.projectsea.api.api.k11.response

import com.google.gson.annotations.SerializedName

data class K11StaticInfoDetailResponse(
    @SerializedName("title")
    val title: String?,

    @SerializedName("content")
    val content: String?,

    @SerializedName("name")
    val name: String?,
)
