package com.valmera.projectsea.api.api.al.eshop.model.landing

import com.google.gson.annotations.SerializedName

/**
 * A banner of the e-shop landing carousel. Every field is nullable because Gson leaves a key missing from the JSON as null.
 */
data class CarouselBanner(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("bottom_btn_text")
    val bottomBtnText: String? = null,
    @SerializedName("destination_id")
    val destinationId: String? = null,
    @SerializedName("data_id")
    val dataId: String? = null,
    @SerializedName("display_bottom_btn")
    val displayBottomBtn: Boolean? = null,
    @SerializedName("image_url")
    val imageUrl: String? = null
)
