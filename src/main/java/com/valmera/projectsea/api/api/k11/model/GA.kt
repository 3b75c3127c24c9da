/*
 * A title and category pair used for tagging screens or content.
 */
package com.valmera.projectsea.api.api.k11.model

import com.google.gson.annotations.SerializedName

/**
 * category reads content_category, or the category key if that one appears instead.
 */
class GA(
    @SerializedName("title") val title: String? = null,
    @SerializedName("content_category", alternate = arrayOf("category")) val category: String? = null
)
