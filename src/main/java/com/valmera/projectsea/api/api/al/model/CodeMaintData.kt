/*
 * Holds one code entry with two name fields and a display order. Every field is nullable, so
 * callers must handle missing keys.
 */
package com.valmera.projectsea.api.api.al.model

import com.google.gson.annotations.SerializedName

data class CodeMaintData(
    @SerializedName("code")
    val code: String?,
    @SerializedName("displaySeq")
    val displaySeq: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("nameGA")
    val nameGA: String?
)
