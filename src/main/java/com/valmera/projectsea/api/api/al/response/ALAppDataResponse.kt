/*
 * Bundles app-wide data into one response on top of BaseOneAppResponse: text and link strings plus
 * lists of AcxLock, CodeMaint and Estate models. Every field is nullable, so callers must handle a
 * missing list rather than assume an empty one.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.al.model.AcxLock
import com.valmera.projectsea.api.api.al.model.CodeMaint
import com.valmera.projectsea.api.api.al.model.Estate
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

data class ALAppDataResponse(
    @SerializedName("aboutNWC") val aboutNWC: String?,
    @SerializedName("aboutUsLink") val aboutUsLink: String?,
    @SerializedName("acxLocks") val acxLocks: List<AcxLock>?,
    @SerializedName("codeMaint") val codeMaint: List<CodeMaint>?,
    @SerializedName("estates") val estates: List<Estate>?,
    @SerializedName("tradeplatformtc") val tradeplatformtc: String?,
): BaseOneAppResponse()
