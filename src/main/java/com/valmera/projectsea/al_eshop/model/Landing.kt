/*
 * Builds the parcelable e-shop landing model from a LandingResponse, replacing every absent field
 * with an empty list, empty string or false so that consumers never see nulls. Each list is
 * converted item by item through the matching model's from factory.
 */
package com.valmera.projectsea.al_eshop.model

import android.os.Parcelable
import com.valmera.projectsea.api.api.al.eshop.response.LandingResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class Landing(
    val eshopCarouselBanners: List<CarouselBanner>,
    val noticeMessage: String,
    val productCategories: List<ProductCategory>,
    val featuredProducts: List<SimpleProduct>,
    val categoryProducts: List<CategoryProduct>,
    val brands: List<Brand>,
    val aboutEshop: List<AboutEshop>,
    val canSeeAllFeatured: Boolean
) : Parcelable {
    companion object {
        fun from(response: LandingResponse): Landing {
            return Landing(
                eshopCarouselBanners = response.eshopCarouselBanners?.map {
                    CarouselBanner.from(
                        data = it
                    )
                } ?: emptyList(),
                noticeMessage = response.noticeMessage ?: "",
                productCategories = response.productCategories?.mapNotNull {
                    ProductCategory.from(data = it)
                } ?: emptyList(),
                featuredProducts = response.featuredProducts?.mapNotNull {
                    SimpleProduct.from(product = it)
                } ?: emptyList(),
                categoryProducts = response.categoryProducts?.map {
                    CategoryProduct.from(data = it)
                } ?: emptyList(),
                brands = response.brands?.mapNotNull { Brand.from(data = it) } ?: emptyList(),
                aboutEshop = response.aboutEshop?.map { AboutEshop.from(data = it) }
                    ?: emptyList(),
                canSeeAllFeatured = response.canSeeAllFeatured ?: false
            )
        }
    }
}
