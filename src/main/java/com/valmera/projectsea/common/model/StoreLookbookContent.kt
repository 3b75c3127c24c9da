/*
 * Models one lookbook page, a background image URL plus its annotations, read from JSON by Gson.
 */
package com.valmera.projectsea.common.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class StoreLookbookContent(
    @SerializedName("id") val id: Int,
    @SerializedName("background") val imageUrl: String?,
    @SerializedName("shop_lookbook_content_annotations") val annotations: ArrayList<StoreLookbookAnnotation>?
)
