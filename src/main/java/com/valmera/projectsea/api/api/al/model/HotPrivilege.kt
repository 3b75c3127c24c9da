/*
 * Holds one privilege record that Gson reads from JSON, with each @SerializedName key matching its
 * property name exactly. Every property is nullable, so a key that is absent or null in the
 * payload reaches callers as null and needs a check before use.
 */
package com.valmera.projectsea.api.api.al.model

import com.google.gson.annotations.SerializedName

/**
 * Equality, hashCode and copy() cover all sixteen properties. The date value stays a raw string
 * and is never parsed here.
 */
data class HotPrivilege(
    @SerializedName("catCode")
    val catCode: String?,
    @SerializedName("category")
    val category: String?,
    @SerializedName("categoryGA")
    val categoryGA: String?,
    @SerializedName("date")
    val date: String?,
    @SerializedName("displaySeq")
    val displaySeq: Int?,
    @SerializedName("estateId")
    val estateId: Int?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("isBookmarked")
    val isBookmarked: Boolean?,
    @SerializedName("isFeature")
    val isFeature: Boolean?,
    @SerializedName("isShowWebButton")
    val isShowWebButton: Boolean?,
    @SerializedName("merchantName")
    val merchantName: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("nameGA")
    val nameGA: String?,
    @SerializedName("photoPath")
    val photoPath: String?,
    @SerializedName("providerName")
    val providerName: String?,
    @SerializedName("viewCount")
    val viewCount: Int?
)
