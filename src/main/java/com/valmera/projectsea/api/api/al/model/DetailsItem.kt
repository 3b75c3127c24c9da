/*
 * One JSON details entry with a time range, type, text and target.
 */
package com.valmera.projectsea.api.api.al.model

import com.google.gson.annotations.SerializedName

/**
 * Times remain unparsed strings, with no order check.
 */
data class DetailsItem(
    @SerializedName("timeFrom") val timeFrom: String?,
    @SerializedName("timeTo") val timeTo: String?,
    @SerializedName("detailsItemType") val detailsItemType: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("targetContent") val targetContent: String?
)
