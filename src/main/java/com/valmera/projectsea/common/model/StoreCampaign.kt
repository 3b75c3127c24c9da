/*
 * Describes a store campaign read by Gson. It links to products and product categories both as
 * embedded objects and as bare id lists.
 */
package com.valmera.projectsea.common.model

import com.google.gson.annotations.SerializedName

/**
 * campaignProductCategoryList is the only var, so it can be reassigned after parsing while the
 * other fields stay fixed. Every field is nullable, so keys absent from the JSON leave nulls.
 */
data class StoreCampaign(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("header")
    val header: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("products")
    val productList: List<StoreProduct>?,
    @SerializedName("sub_title")
    val subTitle: String?,
    @SerializedName("banner_url")
    val bannerUrl: String?,
    @SerializedName("campaign_product_categories")
    var campaignProductCategoryList: List<StoreCampaignProductCategory>?,
    @SerializedName("campaign_product_category_ids")
    val campaignProductCategoryIds: List<Int>?,
    @SerializedName("product_ids")
    val productIds: List<Int>?,
    @SerializedName("app_header")
    val appHeader: String?
)
