/*
 * Models a paged reply of transactions, read from JSON by Gson through the @SerializedName keys.
 * The top level holds the page number, a length given as a string, and a list of Data entries.
 * Each entry refers to text fields through MultiLanguage objects. Every property is nullable, so a
 * key that is missing from the JSON leaves its property null.
 */
package com.valmera.projectsea.api.api.kdp.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

/**
 * The class for KDP transactions response
 *
 */
data class KDPTransactionsResponse(
    @SerializedName("data") val data: List<Data>?,
    @SerializedName("length") val length: String?,
    @SerializedName("page") val page: Int?
): BaseOneAppResponse() {
    /**
     * One transaction entry. pointDelta stays a String and spendingAmount is a Double, so any
     * arithmetic on the delta needs parsing first. Because partnerOrderNumber is Any?, Gson fills
     * it with whatever JSON type arrives, such as a string, a map, or a Double for a number under
     * its default policy.
     */
    data class Data(
        @SerializedName("created_at") val createdAt: String?,
        @SerializedName("description") val description: MultiLanguage?,
        @SerializedName("expiry_date") val expiryDate: String?,
        @SerializedName("group_code") val groupCode: String?,
        @SerializedName("kdp_member_number") val kdpMemberNumber: String?,
        @SerializedName("kdp_serial_number") val kdpSerialNumber: String?,
        @SerializedName("merchant_logo") val merchantLogo: String?,
        @SerializedName("partner_campaign_code") val partnerCampaignCode: String?,
        @SerializedName("partner_code") val partnerCode: String?,
        @SerializedName("partner_name") val partnerName: MultiLanguage?,
        @SerializedName("partner_order_number") val partnerOrderNumber: Any?,
        @SerializedName("partner_store_code") val partnerStoreCode: String?,
        @SerializedName("partner_store_name") val partnerStoreName: MultiLanguage?,
        @SerializedName("point_delta") val pointDelta: String?,
        @SerializedName("point_source_type") val pointSourceType: String?,
        @SerializedName("spending_amount") val spendingAmount: Double?,
        @SerializedName("tag") val tag: Int?,
        @SerializedName("on_hold_type") val onHoldType: String?,
        @SerializedName("transaction_at") val transactionAt: String?,
        @SerializedName("type") val type: MultiLanguage?,
        @SerializedName("top_up_serial_number") val topUpSerialNumber: String?,
        @SerializedName("instant_earn_type") val instantEarnType: Int?
    ){
        // Holds one text under the keys "en", "zh-CN" and "zh-HK". Any language that is absent
        // from the JSON is null, so readers should not assume all three are present.
        data class MultiLanguage(
            @SerializedName("en") val en: String?,
            @SerializedName("zh-CN") val zhCN: String?,
            @SerializedName("zh-HK") val zhHK: String?
        )
    }
}
