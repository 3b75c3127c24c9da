package com.valmera.projectsea.api.api.al.model

import com.google.gson.annotations.SerializedName

/**
 * One useful contact of an estate. Keys as ALResidenceHotspotsResponse shows them; every field is
 * nullable because Gson leaves a missing key null.
 */
data class UsefulContactData(
    @SerializedName("title")
    val title: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("website")
    val website: String?
)
