/*
 * Builds a JSON body whose "file" object holds a "PropertyFiles" array, in which each file is sent
 * as Base64 text along with its extension and name.
 */
package com.valmera.projectsea.api.api.al.request

import com.google.gson.annotations.SerializedName

/**
 * The Kotlin property is named uploadFile, but it is serialized under the key "file".
 */
data class ALCreatePropertyFileRequest(
    @SerializedName("file") val uploadFile: FileData
): ALBasePostRequest() {

    data class FileData(
        @SerializedName("PropertyFiles") val propertyFiles: List<PropertyFile>
    ) {

        data class PropertyFile(
            @SerializedName("FileBase64") val fileBase64: String,
            @SerializedName("FileExtension") val fileExtension: String,
            @SerializedName("FileName") val fileName: String
        )
    }
}
