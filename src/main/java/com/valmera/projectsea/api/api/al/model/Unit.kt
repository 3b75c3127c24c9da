package com.valmera.projectsea.api.api.al.model

import com.google.gson.annotations.SerializedName

/**
 * A unit of an estate (Estate.unit, Transcation.units); every field is nullable, as in Block and Floor.
 */
data class Unit(
    @SerializedName("unitId")
    val unitId: Int?,
    @SerializedName("floorId")
    val floorId: Int?,
    @SerializedName("blockId")
    val blockId: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("id")
    val id: Int?
)
