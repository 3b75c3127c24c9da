/*
 * Gson reply model extending BaseResponse with a nullable list read from the "orders" key.
 */
package com.valmera.projectsea.common.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.common.model.StoreOrderRecord

data class StoreOrderHistoryResponse(
    @SerializedName("orders") val orderList: List<StoreOrderRecord>?
) : BaseResponse()
