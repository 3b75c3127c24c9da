/*
 * Top-level contact response: contact_us holds a K11ContactUsDataResponse, which in turn nests the
 * details object.
 */
package com.valmera.projectsea.api.api.k11.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

data class K11ContactUsResponse(
    @SerializedName("contact_us")
    val contactUs: K11ContactUsDataResponse?
) : BaseOneAppResponse()
