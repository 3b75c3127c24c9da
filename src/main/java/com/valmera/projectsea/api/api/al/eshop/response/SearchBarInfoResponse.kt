/*
 * Holds brand and category lists for the search bar, read by Gson; either list stays null when its
 * key is absent.
 */
package com.valmera.projectsea.api.api.al.eshop.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.al.eshop.model.common.ProductCategory
import com.valmera.projectsea.api.api.al.eshop.model.landing.Brand

class SearchBarInfoResponse(
    @SerializedName("brands")
    val brands: List<Brand>? = null,
    @SerializedName("product_categories")
    val productCategories: List<ProductCategory>? = null
) : ALEShopBaseResponse()
