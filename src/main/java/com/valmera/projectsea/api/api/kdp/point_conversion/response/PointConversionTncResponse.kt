/*
 * Models the Gson-parsed terms-and-conditions reply for point conversion: a KDPAppBaseResponse
 * whose optional data holds a title and a description, each null when absent.
 */
package com.valmera.projectsea.api.api.kdp.point_conversion.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.base.KDPAppBaseResponse

class PointConversionTncResponse(
    @SerializedName("data")
    val data: PointConversionTNC? = null,
) : KDPAppBaseResponse() {
    data class PointConversionTNC(
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("description")
        val description: String? = null
    )
}
