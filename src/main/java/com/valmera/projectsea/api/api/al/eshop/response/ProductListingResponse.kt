/*
 * Describes the body of a product listing reply as Gson reads it. Each property is filled from the
 * JSON key named in its annotation, and any key that is absent leaves that property null.
 */
package com.valmera.projectsea.api.api.al.eshop.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.al.eshop.model.common.ProductCategory
import com.valmera.projectsea.api.api.al.eshop.model.common.ProductProperty
import com.valmera.projectsea.api.api.al.eshop.model.landing.Brand
import com.valmera.projectsea.api.api.al.eshop.model.landing.ProductSubCategory
import com.valmera.projectsea.api.api.al.eshop.model.landing.SimpleProduct

/**
 * This is not a data class, so equals and hashCode are not generated from these six properties.
 * Each list can be null as well as empty, and callers must handle both cases.
 */
class ProductListingResponse(
    @SerializedName("products")
    val products: List<SimpleProduct>? = null,
    @SerializedName("brand")
    val brand: Brand? = null,
    @SerializedName("product_sub_categories")
    val subCategories: List<ProductSubCategory>? = null,
    @SerializedName("product_category")
    val category: ProductCategory? = null,
    @SerializedName("keyword")
    val keyword: String? = null,
    @SerializedName("properties")
    val properties: List<ProductProperty>? = null
) : ALEShopBaseResponse()
