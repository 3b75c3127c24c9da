/*
 * Wraps an optional spending-banner payload in a BaseOneAppResponse subclass.
 */
package com.valmera.projectsea.api.api.kdp.response

import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

/**
 * data is nullable, so a response without a banner carries null here.
 */
data class KDPVisaBindingRegisterSpendingBannerKtResponse(val data: VisaBindingRegisterSpendingBanner?): BaseOneAppResponse() {
    /**
     * id defaults to 0 when built without one, and every other field may be null.
     */
    data class VisaBindingRegisterSpendingBanner(
        val id: Int = 0,
        val partnershipType: String?,
        val image: String?,
        val ctaDestinationType: String?,
        val ctaUrl: String?,
        val ctaDestinationId: String?,
        val ctaDestinationDataId: String?
    )

}
