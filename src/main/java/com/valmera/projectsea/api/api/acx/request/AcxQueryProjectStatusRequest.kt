/*
 * Gson request body for a project status query; calling the constructor with no arguments sends
 * all three default values.
 */
package com.valmera.projectsea.api.api.acx.request

import com.google.gson.annotations.SerializedName

data class AcxQueryProjectStatusRequest(
    @SerializedName("app_name") val appName: String = "vcp_sdk",
    @SerializedName("project_name") val projectName: String = "nwd_vcp",
    @SerializedName("type") val type: String = "Android"
)
