/*
 * Holds one gift list entry with a numeric type, title, subtitle, image path, string id and base64
 * text, plus whatever ALBaseResponse contributes.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.ALBaseResponse

data class GiftResponse(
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
    @SerializedName("base64")
    val base64: String?
): ALBaseResponse()
