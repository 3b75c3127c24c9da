package com.valmera.projectsea.common.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * 랜딩 페이지 메인 헤더 데이터
 */
data class StoreLandingMainHeader(
    @SerializedName("id")
    val id: Int,

    // JSON 의 "title" 은 header, "header" 는 title 로 받는다
    @SerializedName("title")
    val header: String? = null,

    @SerializedName("header")
    val title: String? = null,

    @SerializedName("sub_title")
    val subTitle: String? = null,

    @SerializedName("featured_title")
    val featuredTitle: String? = null,

    @SerializedName("destination_id")
    val destinationId: String? = null,

    @SerializedName("data_id")
    val dataId: String? = null,

    @SerializedName("image")
    val imageUrl: String? = null,

    @SerializedName("bottom_btn_text")
    val bottomButtonText: String? = null,

    @SerializedName("display_bottom_btn")
    val displayBottomButton: Boolean? = null,

    @SerializedName("featured_products")
    val featuredProducts: ArrayList<StoreProduct>? = null,

    @SerializedName("featured_products_destination_id")
    val featuredProductDestinationId: String? = null,

    @SerializedName("featured_products_data_id")
    val featuredProductDataId: String? = null
)
