package com.valmera.projectsea.api.api.al.eshop.model.about

import com.google.gson.annotations.SerializedName

/**
 * A static content page of the e-shop. Every field is nullable because Gson leaves a key missing from the JSON as null.
 */
data class StaticPage(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("content")
    val content: String? = null
)
