/*
 * Gson model for a promotional banner. Each field is filled from the JSON key in its annotation,
 * and stays null when that key is missing.
 */
package com.valmera.projectsea.api.api.al.model

import com.google.gson.annotations.SerializedName

/**
 * All ten fields are nullable, so callers must handle null for each one. unitPrice is kept as a
 * String rather than a number.
 */
data class HotShoppingBanner(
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
