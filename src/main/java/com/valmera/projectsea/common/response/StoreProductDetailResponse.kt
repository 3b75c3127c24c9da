/*
 * Gson reply model extending BaseResponse with one nullable product detail read from "product".
 */
package com.valmera.projectsea.common.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.common.model.StoreProductDetail

data class StoreProductDetailResponse(
    @SerializedName("product") val productDetail: StoreProductDetail?
) : BaseResponse()
