/*
 * Gson maps a JSON body with one capitalised "Output" object into these classes; each serialized
 * name must match that capitalisation exactly.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName

data class ALResidenceUpdateTradingStatusResponse(
    @SerializedName("Output")
    val output: Output?,
) {
    /**
     * The flags are nullable Booleans, so a missing "Success" reads as null rather than false.
     */
    data class Output(
        @SerializedName("Error")
        val error: String?,
        @SerializedName("Info")
        val info: String?,
        @SerializedName("Path")
        val path: String?,
        @SerializedName("Success")
        val success: Boolean?,
        @SerializedName("IsAddedBookmark")
        val isAddedBookmark: Boolean?
    )
}
