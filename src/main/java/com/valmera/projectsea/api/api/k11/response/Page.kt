/*
 * Holds a page's title and content text; each is null when missing.
 */
package com.valmera.projectsea.api.api.k11.response

import com.google.gson.annotations.SerializedName

data class Page(
    @SerializedName("title")
    val title: String?,
    @SerializedName("content")
    val content: String?
)
