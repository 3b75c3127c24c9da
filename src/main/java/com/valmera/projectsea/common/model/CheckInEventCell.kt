/*
 * Gson model of one check-in cell: an id, image file names for the pending, available and used
 * states, an available time, two ids and two flags.
 */
package com.valmera.projectsea.common.model

import com.google.gson.annotations.SerializedName

/**
 * isAvailable and isUsed are Boolean?, so callers must handle null apart from false.
 */
data class CheckInEventCell(

    @SerializedName("id")
    val id: Int?,

    @SerializedName("pending_image_file_name")
    val pendingImageFileName: String?,

    @SerializedName("available_image_file_name")
    val availableImageFileName: String?,

    @SerializedName("used_image_file_name")
    val usedImageFileName: String?,

    @SerializedName("available_time")
    val availableTime: String?,

    @SerializedName("destination_id")
    val destinationId: String?,

    @SerializedName("data_id")
    val dataId: String?,

    @SerializedName("is_available")
    val isAvailable: Boolean?,

    @SerializedName("is_used")
    val isUsed: Boolean?
)
