/*
 * Analytics title and category attached to an advertisement.
 */
package com.valmera.projectsea.api.api.oneApp.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills category from content_category, or from the alternate key category.
 */
class GA (
    @SerializedName("title")
    val title: String? = null,
    @SerializedName(value = "content_category", alternate = ["category"])
    val category: String? = null
)
