/*
 * Holds a product detail reply: one product plus suggested products, each null when its key is
 * absent.
 */
package com.valmera.projectsea.api.api.al.eshop.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.al.eshop.model.landing.SimpleProduct

/**
 * Gson also fills any fields inherited from ALEShopBaseResponse.
 */
data class ProductDetailResponse(
    @SerializedName("product")
    val product: Product?,

    @SerializedName("products_for_you")
    val productsForYou: List<SimpleProduct>?
) : ALEShopBaseResponse()
