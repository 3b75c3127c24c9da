/*
 * Gson model for one floor entry with its block, floor and own ids, name and path, all nullable.
 */
package com.valmera.projectsea.api.api.al.model

import com.google.gson.annotations.SerializedName

data class Floor(
    @SerializedName("blockId")
    val blockId: Int?,
    @SerializedName("floorId")
    val floorId: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("path")
    val path: String?
)
