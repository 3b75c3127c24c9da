/*
 * Gathers what the shop landing screen reads from one JSON reply: carousel banners, a notice
 * message, categories, featured products, per-category products, brands and about entries, plus a
 * flag. Every field is nullable and defaults to null, so callers must handle a partly filled
 * reply.
 */
package com.valmera.projectsea.api.api.al.eshop.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.al.eshop.model.about.AboutEshop
import com.valmera.projectsea.api.api.al.eshop.model.common.ProductCategory
import com.valmera.projectsea.api.api.al.eshop.model.landing.Brand
import com.valmera.projectsea.api.api.al.eshop.model.landing.CarouselBanner
import com.valmera.projectsea.api.api.al.eshop.model.landing.CategoryProduct
import com.valmera.projectsea.api.api.al.eshop.model.landing.SimpleProduct

/**
 * canSeeAllFeatured is a nullable Boolean, so null, true and false are three separate states for
 * callers to check.
 */
data class LandingResponse(
    @SerializedName("eshop_carousel_banners")
    val eshopCarouselBanners: List<CarouselBanner>? = null,

    @SerializedName("notice_message")
    val noticeMessage: String? = null,

    @SerializedName("product_categories")
    val productCategories: List<ProductCategory>? = null,

    @SerializedName("featured_products")
    val featuredProducts: List<SimpleProduct>? = null,

    @SerializedName("category_products")
    val categoryProducts: List<CategoryProduct>? = null,

    @SerializedName("brands")
    val brands: List<Brand>? = null,

    @SerializedName("about_eshop")
    val aboutEshop: List<AboutEshop>? = null,

    @SerializedName("can_see_all_featured")
    val canSeeAllFeatured: Boolean? = null
) : ALEShopBaseResponse()
