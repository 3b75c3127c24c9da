/*
 * Holds the merchant list and the current search keyword. It sends either the whole list or a
 * subset filtered by keyword to the presenter, which turns it into view models for the view.
 */
package com.valmera.projectsea.core.kdollar.merchant.fragment

import com.valmera.projectsea.common.model.KDollarMerchant
import com.valmera.projectsea.common.util.filterByKeyword

class KDollarMerchantListInteractor(
    private val presenter: KDollarMerchantListPresenter
) {

    var merchants: List<KDollarMerchant> = mutableListOf()

    var searchKeyword = ""

    fun setMerchants() {
        presenter.setMerchant(merchants)
    }

    /**
     * Matches the keyword against each merchant's name only, using the shared filterByKeyword
     * helper.
     */
    private fun filterMerchantsByKeyword(): List<KDollarMerchant> {
        return merchants
            .filterByKeyword(
                searchKeyword
            ) {
                it.name
            }
            .toMutableList()
    }

    fun searchMerchants(keyword: String) {
        searchKeyword = keyword
        val filteredMerchant = filterMerchantsByKeyword()
        presenter.setMerchant(filteredMerchant)
    }

}
