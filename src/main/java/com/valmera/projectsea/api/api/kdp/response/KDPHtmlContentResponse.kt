/*
 * Carries one HTML string that Gson reads from the content key; it stays null when the reply omits
 * it.
 */
package com.valmera.projectsea.api.api.kdp.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

class KDPHtmlContentResponse(
    @SerializedName("content")
    var content: String? = null
) : BaseOneAppResponse()
