package com.valmera.projectsea.api.api.al.eshop.model.about

import com.google.gson.annotations.SerializedName

/**
 * One "about the e-shop" entry with its static page. Every field is nullable because Gson leaves a key missing from the JSON as null.
 */
data class AboutEshop(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("details")
    val details: StaticPage? = null
)
