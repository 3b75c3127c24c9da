/*
 * Names one campaign product category and lists the ids of its products, as Gson reads them.
 */
package com.valmera.projectsea.common.model

import com.google.gson.annotations.SerializedName

data class StoreCampaignProductCategory (
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("product_ids")
    val productIds: List<Int>?
)
