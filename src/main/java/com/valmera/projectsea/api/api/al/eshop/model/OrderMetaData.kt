/*
 * Holds loyalty and spending details for an order, mapped by Gson through the snake_case JSON keys
 * named in each annotation.
 */
package com.valmera.projectsea.api.api.al.eshop.model

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a key missing from the payload leaves its property null and
 * callers must null-check each value.
 */
data class OrderMetaData (
    @SerializedName("member_tier")
    val memberTier: String? = null,

    @SerializedName("vip_account_no")
    val vipAccountNo: String? = null,

    @SerializedName("kdp_member_number")
    val kdpMemberNumber: String? = null,

    @SerializedName("transaction_ref")
    val transactionRef: String? = null,

    @SerializedName("tentative_bonus_points")
    val tentativeBonusPoints: Int? = null,

    @SerializedName("spending")
    val spending: Int? = null,

    @SerializedName("points_to_be_earned")
    val pointsToBeEarned: Int? = null,

    @SerializedName("k_dollar_to_be_earned")
    val kDollarToBeEarned: Double? = null
)
