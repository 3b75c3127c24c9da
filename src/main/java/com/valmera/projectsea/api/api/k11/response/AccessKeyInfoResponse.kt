/*
 * Gson response extending BaseOneAppResponse with a nullable page, null when JSON omits it.
 */
package com.valmera.projectsea.api.api.k11.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

data class AccessKeyInfoResponse(
    @SerializedName("page")
    val page: Page?
): BaseOneAppResponse() {
}
