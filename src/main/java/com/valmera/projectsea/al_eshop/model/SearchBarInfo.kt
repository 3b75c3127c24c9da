/*
 * Holds the brands and product categories offered together to the search bar.
 */
package com.valmera.projectsea.al_eshop.model

data class SearchBarInfo(
    val brands: List<Brand>,
    val categories: List<ProductCategory>
)
