/*
 * Turns a point-conversion terms response into a title and description pair. Missing text becomes
 * empty strings.
 */
package com.valmera.projectsea.kdp_pointconversion_citi.tnc.model

import com.valmera.projectsea.api.api.kdp.point_conversion.response.PointConversionTncResponse

data class PointConversionTncDetail(
    val title: String,
    val desc: String
) {
    companion object {
        fun from(data: PointConversionTncResponse?): PointConversionTncDetail? {
            // This yields null only when the response or its inner data is null. A present payload
            // with no fields still gives an object with two empty strings.
            data?.data?.let {
                return PointConversionTncDetail(
                    title = it.title ?: "",
                    desc = it.description ?: ""
                )
            }
            return null
        }
    }
}
