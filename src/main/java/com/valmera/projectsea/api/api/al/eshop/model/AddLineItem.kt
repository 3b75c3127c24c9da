/*
 * Gson-serialized line item giving a product variant id and its quantity.
 */
package com.valmera.projectsea.api.api.al.eshop.model

import com.google.gson.annotations.SerializedName

data class AddLineItem(
    @SerializedName("product_variant_id")
    val productVariantId: Int,
    @SerializedName("quantity")
    val quantity: Int
)
