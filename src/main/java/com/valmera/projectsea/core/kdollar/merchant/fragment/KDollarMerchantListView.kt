/*
 * Receives the merchant rows from the presenter, already converted for display.
 */
package com.valmera.projectsea.core.kdollar.merchant.fragment

interface KDollarMerchantListView {
    fun setMerchant(viewModels: List<KDollarMerchantListViewModel>)
}
