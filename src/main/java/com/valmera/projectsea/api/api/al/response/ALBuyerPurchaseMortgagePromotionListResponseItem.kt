/*
 * One mortgage promotion item decoded by Gson; every property is nullable, so absent keys arrive
 * as null.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName

/**
 * Keys come from SerializedName, so deadline is read from the key its annotation spells.
 */
data class ALBuyerPurchaseMortgagePromotionListResponseItem(
    @SerializedName("type")
    val type: Int?,
    @SerializedName("dealine")
    val deadline: String?,
    @SerializedName("label")
    val label: String?,
    @SerializedName("title2")
    val title2: String?,
    @SerializedName("website")
    val website: String?,
    @SerializedName("imagePath")
    val imagePath: String?,
    @SerializedName("title")
    val title: String?
)
