/*
 * Mutable Gson model of a page, holding a nullable title and content.
 */
package com.valmera.projectsea.api.api.k11.model

import com.google.gson.annotations.SerializedName

class Page(
        @field:SerializedName("title")
		var title: String?,

        @field:SerializedName("content")
		var content: String?
)
