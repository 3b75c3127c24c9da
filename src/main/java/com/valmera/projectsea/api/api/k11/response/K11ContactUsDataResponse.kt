/*
 * Nests the contact details object under details; null when that key is missing.
 */
package com.valmera.projectsea.api.api.k11.response

import com.google.gson.annotations.SerializedName

data class K11ContactUsDataResponse(
    @SerializedName("details")
    val details: K11StaticInfoDetailResponse?
)
