/*
 * Wraps the home screen's "eshop_products" list of EShopHomeProduct items, null if the field is
 * missing.
 */
package com.valmera.projectsea.api.api.al.eshop.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.al.eshop.model.home.EShopHomeProduct

data class HomeResponse(
    @SerializedName("eshop_products")
    val eshopHomeProducts: List<EShopHomeProduct>? = null
) : ALEShopBaseResponse()
