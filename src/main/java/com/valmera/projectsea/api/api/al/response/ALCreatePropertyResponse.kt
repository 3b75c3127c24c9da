/*
 * Same Output wrapper as ALCreatePropertyFileResponse but without attachment IDs; Gson reads
 * capitalised keys such as Success and Error.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName

data class ALCreatePropertyResponse(
    @SerializedName("Output")
    val output: Output?
) {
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
