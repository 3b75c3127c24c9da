/*
 * Gson target for one story entry. It maps snake_case JSON keys onto camelCase properties through
 * SerializedName, and every field is nullable.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName

data class Story(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("banner")
    val banner: String?,
    @SerializedName("class_name")
    val className: String?,
    @SerializedName("data_id")
    val dataId: String?,
    @SerializedName("destination_id")
    val destinationId: String?,
    @SerializedName("display_to")
    val displayTo: String?,
    @SerializedName("tag")
    val tag: String?,
    @SerializedName("title")
    val title: String?,
)
