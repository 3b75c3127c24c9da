/*
 * Describes the Gson-parsed reply for a point conversion promotion detail. It extends
 * BaseOneAppResponse, and its optional data holds a Detail.
 */
package com.valmera.projectsea.api.api.kdp.point_conversion.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

class PointConversionPromotionDetailResponse(
    @SerializedName("data")
    val data: Detail? = null,
) : BaseOneAppResponse() {
    /**
     * Detail carries the promotion id and its partner id, which are required, plus an optional top
     * banner, page title and page description.
     */
    data class Detail(
        @SerializedName("id")
        val id: Long,
        @SerializedName("point_conversion_partner_id")
        val pointConversionPartnerId: Long,
        @SerializedName("top_banner")
        val topBanner: String? = null,
        @SerializedName("page_title")
        val pageTitle: String? = null,
        @SerializedName("page_description")
        val pageDescription: String? = null,
    )
}
