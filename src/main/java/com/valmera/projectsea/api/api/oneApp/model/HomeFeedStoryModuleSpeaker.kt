/*
 * Holds one home feed story module speaker as Gson reads it, and every field may be null.
 */
package com.valmera.projectsea.api.api.oneApp.model

import com.google.gson.annotations.SerializedName

data class HomeFeedStoryModuleSpeaker(
    @SerializedName("name") val name: String?,
    @SerializedName("caption") val caption: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("descrption") val description: String?
)
