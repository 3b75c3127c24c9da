/*
 * Holds one product variant option read from JSON, with snake_case keys mapped by Gson
 * annotations, and turns its raw type string into a typed variant kind.
 */
package com.valmera.projectsea.common.model

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.common.content.StoreProductVariantType

data class StoreProductVariantOption(
    val id: Int?,
    val code: String?,
    val name: String?,
    @SerializedName("variant_type")
    val variantType: String?,
    @SerializedName("image_url")
    val imageUrl: String?,
    @SerializedName("ref_media_id")
    val refMediaId: Int?
) {
    /**
     * Worked out again on each read; a null or unrecognized variant_type gives null, not a default
     * kind.
     */
    val variantKind: StoreProductVariantType?
        get() = when (variantType) {
            "custom_code" -> StoreProductVariantType.CUSTOM
            "color_code" -> StoreProductVariantType.COLOR
            "size_code" -> StoreProductVariantType.SIZE
            else -> null
        }
}
