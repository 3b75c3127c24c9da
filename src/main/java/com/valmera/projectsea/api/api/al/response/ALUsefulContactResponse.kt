/*
 * Gson parses a reply carrying a list of useful contacts and a code string into this class.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.al.model.UsefulContactData

/**
 * This is a plain class rather than a data class, so instances compare by identity.
 */
class ALUsefulContactResponse(
    @SerializedName("data")
    val data: List<UsefulContactData>?,

    @SerializedName("code")
    val code: String?
)
