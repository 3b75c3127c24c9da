/*
 * Gson model whose url is nullable while Message is typed non-null.
 */
package com.valmera.projectsea.api.api.al.model

import com.google.gson.annotations.SerializedName

data class FarmBooking(
    @SerializedName("url") val url: String?,
    @SerializedName("Message") val message: String,
)
