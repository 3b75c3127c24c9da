package com.valmera.projectsea.api.api.k11.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.k11.model.EShopShoppingCart
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

/**
 * @property cart the shopping cart*/
data class EShopShoppingCartResponse(
    @SerializedName("cart")
    val cart: EShopShoppingCart?
) : BaseOneAppResponse()
