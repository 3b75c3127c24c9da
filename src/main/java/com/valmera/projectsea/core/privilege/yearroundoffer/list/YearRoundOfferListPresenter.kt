/*
 * Turns PrivilegeMerchant lists into list rows and forwards results, failures and app-update
 * notices to a weakly held YearRoundOfferListView. setView must be called before anything reaches
 * a view. After clearView, or once the view is garbage-collected, every forward silently does
 * nothing. Loading results hide the spinner before the rows are pushed. Filter and search results
 * replace the rows without touching the spinner.
 */
package com.valmera.projectsea.core.privilege.yearroundoffer.list

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.PrivilegeMerchant
import com.valmera.projectsea.core.base.LoadDataPresenter
import java.lang.ref.WeakReference

class YearRoundOfferListPresenter: LoadDataPresenter {
    /**
     * Held weakly so the presenter does not keep a destroyed view alive; null until setView is
     * called.
     */
    private var viewRef: WeakReference<YearRoundOfferListView>? = null

    // convert model to view model
    fun toViewModels(yearRoundOffers: List<PrivilegeMerchant>): List<YearRoundOfferListViewModel> {
        val list = ArrayList<YearRoundOfferListViewModel>()
        yearRoundOffers.forEach { item: PrivilegeMerchant ->
            val yearRoundOfferViewModel = YearRoundOfferListViewModel(item.id, item.logoUrl,"", item.tagline ?: "","", "")
            val shop = item.shop
            val restaurant = item.restaurant

            // A shop wins over a restaurant when both are set; with neither, the row keeps an
            // empty name, address and phone.
            if (shop != null) {
                val imageUrl = yearRoundOfferViewModel.imageUrl
                // Falls back to the outlet's logo only when the merchant logo is null, empty or
                // whitespace.
                if (imageUrl.isNullOrBlank()) {
                    yearRoundOfferViewModel.imageUrl = shop.logoUrl
                }
                yearRoundOfferViewModel.name = shop.name
                yearRoundOfferViewModel.address = shop.getCombinedAddressString()
                yearRoundOfferViewModel.phone = shop.telephone
            } else if (restaurant != null) {
                val imageUrl = yearRoundOfferViewModel.imageUrl
                if (imageUrl.isNullOrBlank()) {
                    yearRoundOfferViewModel.imageUrl = restaurant.logoUrl
                }
                yearRoundOfferViewModel.name = restaurant.name
                yearRoundOfferViewModel.address = restaurant.getCombinedAddressString()
                yearRoundOfferViewModel.phone = restaurant.telephone
            }
            list.add(yearRoundOfferViewModel)
        }
        return list
    }

    fun setView(view: YearRoundOfferListView) {
        viewRef = WeakReference(view)
    }

    fun clearView() {
        viewRef = null
    }

    fun hideLoading() {
        viewRef?.get()?.hideLoading()
    }

    // UI events
    fun openYearRoundOfferDetailPage(yearRoundOffer: PrivilegeMerchant) {
        viewRef?.get()?.openYearRoundOfferDetailPage(yearRoundOffer)
    }

    fun setYearRoundOffers(yearRoundOffers: List<PrivilegeMerchant>) {
        viewRef?.get()?.hideLoading()
        viewRef?.get()?.setYearRoundOffers(toViewModels(yearRoundOffers))
    }

    override fun onFail(error: Error) {
        viewRef?.get()?.hideLoading()
        viewRef?.get()?.onFail(error)
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        viewRef?.get()?.hideLoading()
        viewRef?.get()?.onAppUpdate(appUpdate)
    }

    fun onApplyFilters(yearRoundOffers: List<PrivilegeMerchant>) {
        viewRef?.get()?.setYearRoundOffers(toViewModels(yearRoundOffers))
    }

    fun onSearchYearRoundOffer(yearRoundOffers: List<PrivilegeMerchant>) {
        viewRef?.get()?.setYearRoundOffers(toViewModels(yearRoundOffers))
    }
}
