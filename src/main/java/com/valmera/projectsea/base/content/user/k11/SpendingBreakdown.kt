/*
 * Holds spending amounts and tier dates read from JSON by Gson, each field bound to its key by
 * @SerializedName; amounts are Int and dates stay unparsed strings.
 */
package com.valmera.projectsea.base.content.user.k11

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key the JSON omits or sends as null leaves
 * its field null, and callers must check before use.
 */
data class SpendingBreakdown(

    @SerializedName("total_amount")
    val totalAmount: Int? = null,

    @SerializedName("start_date")
    val startDate: String? = null,

    @SerializedName("target_date")
    val targetDate: String? = null,

    @SerializedName("target_amount")
    val targetAmount: Int? = null,

    @SerializedName("target_type")
    val targetType: String? = null,

    @SerializedName("total12MonthSpending")
    val total12MonthSpending: Int? = null,

    @SerializedName("yearlyUpgradeTarget")
    val yearlyUpgradeTarget: Int? = null,

    @SerializedName("yearlyRenewTarget")
    val yearlyRenewTarget: Int? = null,

    @SerializedName("expiryDate")
    val expiryDate: String? = null,

    @SerializedName("currentTierRenewalDate")
    val currentTierRenewalDate: String? = null,

    @SerializedName("currentTierStartDate")
    val currentTierStartDate: String? = null,

    @SerializedName("renewalSpending")
    val renewalSpending: Int? = null,

    @SerializedName("renewalSpendingForBV")
    val renewalSpendingForBV: Int? = null,

    @SerializedName("rollingEndDate")
    val rollingEndDate: String? = null
)
