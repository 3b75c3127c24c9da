/*
 * Wraps the property file creation result in a nested Output object read from the capitalised
 * Output key.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName

data class ALCreatePropertyFileResponse(
    @SerializedName("Output")
    val output: Output?
) {
    /**
     * Every field is nullable, so callers must check success and error themselves;
     * fileAttachmentIDs may be null or empty.
     */
    data class Output(
        @SerializedName("Error")
        val error: String?,
        @SerializedName("FileAttachmentIDs")
        val fileAttachmentIDs: List<Int>?,
        @SerializedName("Info")
        val info: String?,
        @SerializedName("Path")
        val path: String?,
        @SerializedName("Success")
        val success: Boolean?
    )
}
