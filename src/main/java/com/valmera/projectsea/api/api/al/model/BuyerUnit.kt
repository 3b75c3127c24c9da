/*
 * Maps a unit's block, floor, flat and display labels from JSON keys that start with capital
 * letters, unlike the other models.
 */
package com.valmera.projectsea.api.api.al.model

import com.google.gson.annotations.SerializedName

/**
 * Unlike BuyerInfo, it is not Parcelable.
 */
data class BuyerUnit(
    @SerializedName("Block")
    val block: String?,
    @SerializedName("Floor")
    val floor: String?,
    @SerializedName("Flat")
    val flat: String?,
    @SerializedName("DisplayUnit")
    val displayUnit: String?,
    @SerializedName("DisplayUnitChi")
    val displayUnitChi: String?,
    @SerializedName("DisplayUnitEng")
    val displayUnitEng: String?
)
