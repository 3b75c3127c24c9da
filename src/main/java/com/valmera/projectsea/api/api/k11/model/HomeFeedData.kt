/*
 * Describes one home feed item as Gson reads it: display fields, navigation ids, a mall code,
 * flags for K Dollar, queuing and reservation support, and original and discounted prices.
 */
package com.valmera.projectsea.api.api.k11.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the JSON leaves that field null; as a data class
 * it compares by field values and supports copy.
 */
data class HomeFeedData(
    @SerializedName("id") val id: Long?,
    @SerializedName("banner") val banner: String?,
    @SerializedName("tag") val tag: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("logo") val logo: String?,
    @SerializedName("location") val location: String?,
    @SerializedName("destination_id") val destinationId: String?,
    @SerializedName("data_id") val dataId: String?,
    @SerializedName("support_k_dollar") val supportKDollar: Boolean?,
    @SerializedName("queuing_available") val queuingAvailable: Boolean?,
    @SerializedName("reservation_availlable") val reservationAvaillable: Boolean?,
    @SerializedName("original_price") val originalPrice: Float?,
    @SerializedName("discounted_price") val discountedPrice: Float?,
    @SerializedName("mall_code") val mallCode: String?
)
