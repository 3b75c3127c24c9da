/*
 * Speaker entry inside a speakers module, read from JSON with every field nullable.
 */
package com.valmera.projectsea.common.model

import com.google.gson.annotations.SerializedName

data class HomeFeedStoryModuleSpeaker(
    val name: String?,
    val caption: String?,
    val image: String?,
    @SerializedName("descrption")
    val description: String?
)
