/*
 * Groups a nullable list of CodeMaintData entries under one code type, read from JSON.
 */
package com.valmera.projectsea.api.api.al.model

import com.google.gson.annotations.SerializedName

data class CodeMaint(
    @SerializedName("codeMaintData")
    val codeMaintData: @JvmSuppressWildcards List<CodeMaintData>?,
    @SerializedName("codeType")
    val codeType: String?
)
