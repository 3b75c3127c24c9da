/*
 * Gson parses a property update reply into this class: the top-level object wraps one Output, and
 * each field is tied to its capitalized JSON key.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName

data class ALUpdatePropertyResponse(
    @SerializedName("Output")
    val output: Output?
) {
    /**
     * Every field is nullable, so when Gson finds a key missing it leaves that field null.
     */
    data class Output(
        @SerializedName("Error")
        val error: String?,
        @SerializedName("Info")
        val info: String?,
        @SerializedName("Path")
        val path: String?,
        @SerializedName("Success")
        val success: Boolean?
    )
}
