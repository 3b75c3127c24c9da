/*
 * Holds status, code and message that Gson maps from JSON keys of the same names.
 */
package com.valmera.projectsea.base.error

import com.google.gson.annotations.SerializedName

data class MiddleAPIError(
    @SerializedName("status")
    val status: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("message")
    val message: String
)
