/*
 * Models the JSON body of the instant-earn landing call for Gson. It holds an optional data object
 * with a list of CardOffer entries, a banner and three merchant counts, on top of whatever
 * KDPVisaBaseResponse declares.
 */
package com.valmera.projectsea.api.api.kdp.response.instantearn

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.kdp.response.KDPVisaBaseResponse

data class KdpInstantEarnLandingResponse(
    @SerializedName("data")
    val data: Data? = null
) : KDPVisaBaseResponse() {

    /**
     * The counts are nullable Int, so an absent count stays null and callers must tell it apart
     * from zero.
     */
    data class Data(
        @SerializedName("offers")
        val offers: List<CardOffer>? = null,
        @SerializedName("banner")
        val banner: Banner? = null,
        @SerializedName("visa_merchant_count")
        val visaMerchantCount: Int? = null,
        @SerializedName("master_merchant_count")
        val masterMerchantCount: Int? = null,
        @SerializedName("octopus_merchant_count")
        val octopusMerchantCount: Int? = null,
    ) {
        /**
         * The three destination properties drop the oneapp_ prefix of their JSON keys. Renaming a
         * property is harmless, but changing a SerializedName string breaks the mapping.
         */
        data class Banner(
            @SerializedName("id")
            val id: Int? = null,
            @SerializedName("image")
            val image: String? = null,
            @SerializedName("cta_destination_type")
            val ctaDestinationType: String? = null,
            @SerializedName("oneapp_cta_destination_url")
            val ctaDestinationUrl: String? = null,
            @SerializedName("oneapp_cta_destination_id")
            val ctaDestinationId: String? = null,
            @SerializedName("oneapp_cta_destination_data_id")
            val ctaDestinationDataId: String? = null,
            @SerializedName("show_cta")
            val showCta: Boolean? = null
        )
    }
}
