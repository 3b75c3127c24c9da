/*
 * Creates a new ALEshopProductVariantsAdapter on every call, so each caller gets its own instance.
 */
package com.valmera.projectsea.al_eshop.product.detail

import com.valmera.projectsea.al_eshop.product.detail.adapter.ALEshopProductVariantsAdapter

object VariantsAdapterFactory : () -> ALEshopProductVariantsAdapter {
    override fun invoke(): ALEshopProductVariantsAdapter = ALEshopProductVariantsAdapter()
}
