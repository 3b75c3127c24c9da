/*
 * Holds one card offer that Gson reads from JSON. Each property is tied to a snake_case key by
 * SerializedName, and the offer carries a nested Bank list. Every property is nullable with a null
 * default, so an absent key parses as null.
 */
package com.valmera.projectsea.api.api.kdp.response.instantearn

import com.google.gson.annotations.SerializedName

data class CardOffer(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("card_types")
    val cardType: List<String>? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("promotion_flag")
    val promotionFlag: Boolean? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("banner_image")
    val bannerImage: String? = null,
    @SerializedName("cta_destination_type")
    val ctaDestinationType: String? = null,
    @SerializedName("oneapp_cta_destination_url")
    val ctaDestinationUrl: String? = null,
    @SerializedName("oneapp_cta_destination_id")
    val ctaDestinationId: String? = null,
    @SerializedName("oneapp_cta_destination_data_id")
    val ctaDestinationDataId: String? = null,
    @SerializedName("banks")
    val banks: List<Bank>? = null
) {
    data class Bank(
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("account_bus_name")
        val accountBusName: String? = null
    )
}
