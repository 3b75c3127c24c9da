/*
 * Gson model of a shop entry whose fields are all nullable, so any JSON key missing from the
 * response leaves that property null.
 */
package com.valmera.projectsea.api.api.al.model

import com.google.gson.annotations.SerializedName

data class Eshop (
    @SerializedName("id")
    val id: Int?,
    @SerializedName("isShowWebButton")
    val isShowWebButton: Boolean?,
    @SerializedName("link")
    val link: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("photoPath")
    val photoPath: String?,
    @SerializedName("type")
    val type: Int?,
)
