/*
 * Gson fills this laundry status record; each string is nullable, so absent keys stay null.
 */
package com.valmera.projectsea.api.api.al.model

import com.google.gson.annotations.SerializedName

data class LaundryStatus(
    @SerializedName("dateTime")
    val dateTime: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("title")
    val title: String?
)
