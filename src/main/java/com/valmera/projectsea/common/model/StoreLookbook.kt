/*
 * Holds one lookbook parsed from JSON by Gson, which maps the first and last page background keys
 * to introduction and ending image URLs and the page list to StoreLookbookContent items.
 */
package com.valmera.projectsea.common.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Only id is non-nullable; every other field is nullable with no default, so callers must handle
 * null wherever the JSON omits a key or sends null.
 */
data class StoreLookbook(
    @SerializedName("id")
    val id: Int,

    @SerializedName("title")
    val title: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("first_page_background")
    val introductionImageUrl: String?,

    @SerializedName("last_page_background")
    val endingImageUrl: String?,

    @SerializedName("destination_id")
    val destinationId: String?,

    @SerializedName("data_id")
    val dataId: String?,

    @SerializedName("shop_lookbook_contents")
    val contents: ArrayList<StoreLookbookContent>?
)
