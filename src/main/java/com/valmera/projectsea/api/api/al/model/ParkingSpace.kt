/*
 * Holds one parking space as Gson reads it from JSON, each field bound to its SerializedName key.
 */
package com.valmera.projectsea.api.api.al.model

import com.google.gson.annotations.SerializedName

/**
 * Only the id is non-nullable; the image path, name and list of ParkingDate entries may be null.
 */
data class ParkingSpace(
    @SerializedName("parkingSpaceId")
    val parkingSpaceId: Int,
    @SerializedName("parkingSpaceImagePath")
    val parkingSpaceImagePath: String?,
    @SerializedName("parkingSpaceName")
    val parkingSpaceName: String?,
    @SerializedName("dateList")
    val dateList: List<ParkingDate>?
)
