/*
 * Gson model for one advertisement entry read from JSON. Every field defaults to null, so any key
 * missing from the payload stays null. The "image" key lands in imageUrl, and "ga" maps to a
 * nested GA.
 */
package com.valmera.projectsea.api.api.oneApp.model

import com.google.gson.annotations.SerializedName

/**
 * A plain class, not a data class, so equality falls back to object identity.
 */
class Advertisement (
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("flag_color")
    val flagColor: String? = null,
    @SerializedName("cross_color")
    val crossColor: String? = null,
    @SerializedName("destination_id")
    val destinationId: String? = null,
    @SerializedName("data_id")
    val dataId: String? = null,
    @SerializedName("mall_code")
    val mallCode: String? = null,
    @SerializedName("image")
    val imageUrl: String? = null,
    @SerializedName("target_link")
    val targetLink: String? = null,
    @SerializedName("ga")
    val ga: GA? = null
)
