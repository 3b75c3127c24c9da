/*
 * Cart-level delivery and payment details, each property serialized by Gson under the snake_case
 * key in its annotation.
 */
package com.valmera.projectsea.common.request

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable; Gson's default settings leave null fields out of the JSON.
 */
data class StoreShoppingCartInfoRequest(
    @SerializedName("contact_person")
    val contactPerson: String?,
    @SerializedName("contact_num")
    val contactNum: String?,
    @SerializedName("address_line_1")
    val addressLine1: String?,
    @SerializedName("address_line_2")
    val addressLine2: String?,
    @SerializedName("district_id")
    val districtId: Int?,
    @SerializedName("use_k_dollar")
    val useKDollar: Int?,
    @SerializedName("customer_remarks")
    val customerRemark: String?
)
