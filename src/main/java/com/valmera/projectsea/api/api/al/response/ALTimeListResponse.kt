/*
 * Holds one time entry parsed by Gson, whose JSON keys are capitalised.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName

/**
 * Amount stays a String, so callers must parse it.
 */
data class ALTimeListResponse(

    @SerializedName("IsBooked")
    val isBooked: Boolean?,

    @SerializedName("Amount")
    val amount: String?,

    @SerializedName("EndTime")
    val endTime: String?,

    @SerializedName("StartTime")
    val startTime: String?
)
