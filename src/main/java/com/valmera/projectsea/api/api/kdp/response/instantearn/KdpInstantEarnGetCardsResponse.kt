/*
 * Models the JSON body of a card-list reply for Gson, with brand-grouped card lists under a "data"
 * key on top of the shared base response fields. Every property is nullable with a null default,
 * so absent keys stay null.
 */
package com.valmera.projectsea.api.api.kdp.response.instantearn

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.kdp.response.KDPVisaBaseResponse

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor
 * that Gson can call.
 */
data class KdpInstantEarnGetCardsResponse(
    @SerializedName("data")
    val data: Data? = null
) : KDPVisaBaseResponse() {
    /**
     * Each brand key maps to its own list, and a brand missing from the JSON yields null rather
     * than an empty list.
     */
    data class Data(
        @SerializedName("visa")
        val visaCardList: List<Card>? = null,

        @SerializedName("master")
        val masterCardList: List<Card>? = null,

        @SerializedName("octopus")
        val octopusCardList: List<Card>? = null,
    ) {
        /**
         * The identifier is read from the uppercase "ID" key, unlike the snake_case keys around
         * it.
         */
        data class Card(
            @SerializedName("card_brand")
            val cardBrand: String? = null,
            @SerializedName("card_brand_id")
            val cardBrandId: String? = null,
            @SerializedName("card_iin")
            val cardIin: String? = null,
            @SerializedName("card_iin_name")
            val cardIinName: String? = null,
            @SerializedName("card_iin_name_en")
            val cardIinNameEn: String? = null,
            @SerializedName("card_iin_name_sc")
            val cardIinNameSc: String? = null,
            @SerializedName("card_iin_name_tc")
            val cardIinNameTc: String? = null,
            @SerializedName("card_iin_url")
            val cardIinUrl: String? = null,
            @SerializedName("created_at")
            val createdAt: String? = null,
            @SerializedName("ID")
            val id: Int? = null,
            @SerializedName("masked_pan")
            val maskedPan: String? = null,
            @SerializedName("member_id")
            val memberId: Int? = null,
            @SerializedName("updated_at")
            val updatedAt: String? = null
        )
    }
}
