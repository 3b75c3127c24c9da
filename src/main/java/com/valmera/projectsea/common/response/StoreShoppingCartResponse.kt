/*
 * Gson reply model extending BaseResponse with a nullable shopping cart read from "cart".
 */
package com.valmera.projectsea.common.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.common.model.StoreShoppingCart

data class StoreShoppingCartResponse(
    @SerializedName("cart") val cart: StoreShoppingCart?
) : BaseResponse()
