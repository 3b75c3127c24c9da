/*
 * Models a product listing as a sealed Parcelable hierarchy whose subtypes share the products list
 * and add context from their source, so a `when` over it needs no else branch.
 */
package com.valmera.projectsea.al_eshop.product.listing.model

import android.os.Parcelable
import com.valmera.projectsea.al_eshop.model.Brand
import com.valmera.projectsea.al_eshop.model.ProductCategory
import com.valmera.projectsea.al_eshop.model.ProductProperty
import com.valmera.projectsea.al_eshop.model.ProductSubCategory
import com.valmera.projectsea.al_eshop.model.SimpleProduct
import kotlinx.parcelize.Parcelize

sealed class ProductListing(open val products: List<SimpleProduct>) : Parcelable {

    @Parcelize
    data class ForCategory(
        override val products: List<SimpleProduct>,
        val subCategories: List<ProductSubCategory>,
        val category: ProductCategory?,
        val properties: List<ProductProperty>
    ) : ProductListing(products)

    @Parcelize
    data class ForBrand(
        override val products: List<SimpleProduct>,
        val brand: Brand?
    ) : ProductListing(products)

    /**
     * Carries only products, with no category or brand context.
     */
    @Parcelize
    data class ForStandard(
        override val products: List<SimpleProduct>
    ) : ProductListing(products)
}
