/*
 * Display fields for one merchant row; any of them may be null.
 */
package com.valmera.projectsea.core.kdollar.merchant.fragment

data class KDollarMerchantListViewModel(
    val imageUrl: String?,
    val name: String?,
    val contact: String?,
    val address: String?,
    val type: String?
)
