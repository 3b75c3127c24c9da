/*
 * Gson-mapped payload of a project status reply; each field is nullable, so a JSON key the server
 * omits leaves that field null instead of failing.
 */
package com.valmera.projectsea.api.api.acx.response

import com.google.gson.annotations.SerializedName

data class AcxQueryProjectStatusData(
    @SerializedName("package_name")
    val packageName : String?,
    @SerializedName("api_domain")
    val apiDomain : String?,
    @SerializedName("webapi_ssl_cer")
    val webapiSslCer : String?,
    @SerializedName("webapi_ssl_cer_upd_dt")
    val webapiSslCerUpdDt : String?
)
