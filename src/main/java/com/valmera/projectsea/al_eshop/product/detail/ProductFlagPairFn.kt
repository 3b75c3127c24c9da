/*
 * Pairs a nullable product with a boolean flag, in argument order.
 */
package com.valmera.projectsea.al_eshop.product.detail

import com.valmera.projectsea.al_eshop.model.Product

object ProductFlagPairFn {
    suspend fun pairWithFlag(product: Product?, flag: Boolean): Pair<Product?, Boolean> {
        return product to flag
    }
}
