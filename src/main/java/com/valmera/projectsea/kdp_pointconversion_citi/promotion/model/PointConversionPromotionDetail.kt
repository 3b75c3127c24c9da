/*
 * Builds a title and HTML description from a promotion-detail API response, putting a banner image
 * tag before the description div.
 */
package com.valmera.projectsea.kdp_pointconversion_citi.promotion.model

import com.valmera.projectsea.api.api.kdp.point_conversion.response.PointConversionPromotionDetailResponse

data class PointConversionPromotionDetail(
    val title: String?,
    val desc: String
){
    companion object{
        /**
         * Returns null if the response or its data is null.
         */
        fun from(data: PointConversionPromotionDetailResponse?): PointConversionPromotionDetail? {
            val data = data?.data?.let { data ->
                val pageTitle = data.pageTitle
                val topBanner = data.topBanner
                val pageDescription = data.pageDescription

                // A null banner yields an empty prefix, so desc is just the div.
                var desc = topBanner?.let { banner ->
                    "<img src=${banner} >"
                }.orEmpty()

                desc += "<div class=\"desc\">${pageDescription}</div>"

                PointConversionPromotionDetail(pageTitle, desc)
            }

            return data
        }
    }
}
