/*
 * Gson reads url and the capitalized Message key; both default to null.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName

data class ALFarmBookingResponse(
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("Message")
    val alMessage: String? = null
)
