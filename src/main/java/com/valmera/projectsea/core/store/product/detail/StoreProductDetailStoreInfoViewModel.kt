/*
 * Immutable store details for a product page, including optional option label, return policy and
 * category tag.
 */
package com.valmera.projectsea.core.store.product.detail

data class StoreProductDetailStoreInfoViewModel(
    val id: Int,
    val name: String,
    val location: String,
    val logoImageUrl: String,
    val customOptionLabel: String?,
    val returnPolicyTitle: String?,
    val returnPolicyContent: String?,
    val categoryTag: String?
)
