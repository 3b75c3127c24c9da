/*
 * Lists what the detail screen must do for the presenter, on top of the LoadDataView callbacks.
 */
package com.valmera.projectsea.core.privilege.yearroundoffer.detail

import com.valmera.projectsea.core.base.LoadDataView

interface YearRoundOfferDetailView : LoadDataView{

    fun setYearRoundOffer(yearRoundOfferDetailViewModel: YearRoundOfferDetailViewModel)

    fun callMerchant(telephoneNumber: String)

    fun openShopDetailPage(shopId: Int)

    fun openRestaurantDetailPage(restaurantId: Int)
}
