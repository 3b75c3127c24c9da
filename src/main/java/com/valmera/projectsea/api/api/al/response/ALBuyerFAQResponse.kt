/*
 * Gson-mapped payload that carries only an optional header image string.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName

data class ALBuyerFAQResponse(
    @SerializedName("headerImage")
    val headerImage: String?
)
