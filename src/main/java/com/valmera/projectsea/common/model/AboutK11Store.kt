/*
 * Gson maps the JSON keys id, title and details, with details stored as staticPage.
 */
package com.valmera.projectsea.common.model

import com.google.gson.annotations.SerializedName

data class AboutK11Store(
    @SerializedName("id")
    val id: Int,

    @SerializedName("title")
    val title: String?,

    @SerializedName("details")
    val staticPage: StaticInfoDetail?
)
