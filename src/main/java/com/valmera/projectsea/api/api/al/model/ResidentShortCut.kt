/*
 * Carries one shortcut entry decoded by Gson, where SerializedName ties each property to its JSON
 * key, so dataId and destinationId read snake_case keys.
 */
package com.valmera.projectsea.api.api.al.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so callers must handle null for any absent key.
 */
data class ResidentShortCut(
    @SerializedName("id") val id: Int?,
    @SerializedName("isVeriftyUser") val isVeriftyUser: Boolean?,
    @SerializedName("name") val name: String?,
    @SerializedName("sequence") val sequence: Int?,
    @SerializedName("type") val type: String?,
    @SerializedName("data_id") val dataId: String?,
    @SerializedName("destination_id") val destinationId: String?
)
