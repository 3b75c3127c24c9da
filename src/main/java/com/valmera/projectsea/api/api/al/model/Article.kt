/*
 * Holds an article entry that Gson fills from JSON by the key in each SerializedName annotation;
 * every field is nullable, so readers must handle absent values.
 */
package com.valmera.projectsea.api.api.al.model

import com.google.gson.annotations.SerializedName

/**
 * Nothing here enforces an order for sequence or a range for type.
 */
data class Article(
    @SerializedName("bannerPath")
    val bannerPath: String?,
    @SerializedName("category")
    val category: String?,
    @SerializedName("categoryName")
    val categoryName: String?,
    @SerializedName("categoryNameGA")
    val categoryNameGA: String?,
    @SerializedName("happensArticleId")
    val happensArticleId: Int?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("photoPath")
    val photoPath: String?,
    @SerializedName("sequence")
    val sequence: Int?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("titleGA")
    val titleGA: String?,
    @SerializedName("type")
    val type: Int?,
    @SerializedName("webSite")
    val webSite: String?
)
