/*
 * Pairs a nullable product with a nullable variant, product first, via a suspend invoke operator.
 */
package com.valmera.projectsea.al_eshop.product.detail

import com.valmera.projectsea.al_eshop.model.Product
import com.valmera.projectsea.al_eshop.model.ProductVariant

object ProductVariantPairFn {
    suspend operator fun invoke(product: Product?, variant: ProductVariant?): Pair<Product?, ProductVariant?> {
        return product to variant
    }
}
