/*
 * Builds a submit result from the conversion response, yielding null unless the response data
 * carries a non-empty order id.
 */
package com.valmera.projectsea.kdp_pointconversion_citi.step.pointconversion.model

import com.valmera.projectsea.api.api.kdp.response.KDPSubmitConversionResponse

class CitiPointConversionSubmitResult(
    val orderId: String
) {

    companion object {
        fun toModel(response: KDPSubmitConversionResponse): CitiPointConversionSubmitResult? {
            val orderId = response.data?.orderId
            return when {
                // Null and empty order ids both fall to the null branch.
                !orderId.isNullOrEmpty() -> CitiPointConversionSubmitResult(orderId)
                else -> null
            }
        }
    }
}
