/*
 * Contract the list screen implements: opening an offer's detail page and showing converted rows,
 * plus LoadDataView's hideLoading, onFail and onAppUpdate.
 */
package com.valmera.projectsea.core.privilege.yearroundoffer.list

import com.valmera.projectsea.common.model.PrivilegeMerchant
import com.valmera.projectsea.core.base.LoadDataView

interface YearRoundOfferListView: LoadDataView {
    fun openYearRoundOfferDetailPage(yearRoundOffer: PrivilegeMerchant)
    // callbacks from presenter
    fun setYearRoundOffers(viewModels: List<YearRoundOfferListViewModel>)
}
