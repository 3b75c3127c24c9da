/*
 * Gson target holding a single nullable code value.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName

data class Topic(
    @SerializedName("code")
    val code: String? = null,
)
