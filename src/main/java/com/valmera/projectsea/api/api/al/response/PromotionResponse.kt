/*
 * Gson maps one promotion's JSON fields (type, image path, titles, id) onto this data class, and
 * every property is nullable.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.ALBaseResponse

data class PromotionResponse(
    @SerializedName("type")
    val type: Int?,
    @SerializedName("imagePath")
    val imagePath: String?,
    @SerializedName("subTitle")
    val subTitle: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("id")
    val id: String?,
) : ALBaseResponse()
