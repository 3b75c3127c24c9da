/*
 * Holds one shopping record that Gson fills from JSON by its @SerializedName keys. Every property
 * may be null.
 */
package com.valmera.projectsea.api.api.al.model

import com.google.gson.annotations.SerializedName

/**
 * The unitPrice value arrives as a string, so any arithmetic on it needs parsing first. Equality
 * and copy() cover all ten properties.
 */
data class HotShopping(
    @SerializedName("category")
    val category: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("hotShoppingID")
    val hotShoppingID: Int?,
    @SerializedName("isShowWebButton")
    val isShowWebButton: Boolean?,
    @SerializedName("photoPath")
    val photoPath: String?,
    @SerializedName("sequence")
    val sequence: Int?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("unitPrice")
    val unitPrice: String?,
    @SerializedName("webSite")
    val webSite: String?
)
