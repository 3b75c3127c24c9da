/*
 * Response carrying configVersion on top of BaseOneAppResponse; the null default makes the version
 * optional.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

data class ALAppConfigResponse(
    @SerializedName("configVersion") val configVersion: Int? = null
): BaseOneAppResponse()
