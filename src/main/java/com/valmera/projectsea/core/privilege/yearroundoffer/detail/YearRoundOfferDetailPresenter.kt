/*
 * Turns PrivilegeMerchant data into a YearRoundOfferDetailViewModel and forwards results and
 * navigation requests to a YearRoundOfferDetailView. The view is held through a WeakReference set
 * by setView. setView must be called before any other public method, since each one dereferences
 * the reference and its referent with !!. Every result path (offer, app update, failure) hides the
 * loading indicator before handing data on.
 */
package com.valmera.projectsea.core.privilege.yearroundoffer.detail

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.PrivilegeMerchant
import com.valmera.projectsea.core.base.LoadDataPresenter
import java.lang.ref.WeakReference

class YearRoundOfferDetailPresenter : LoadDataPresenter {

    private var view: WeakReference<YearRoundOfferDetailView>? = null


    /**
     * The image list ends up with at most one URL: the offer logo if present, otherwise the shop
     * or restaurant logo. For example, with a null offer logo and a shop present, the list holds
     * only the shop logo. When neither shop nor restaurant exists, name, contact, address and
     * openingHour keep the empty strings given here.
     */
    private fun buildViewModel(yearRoundOffer: PrivilegeMerchant): YearRoundOfferDetailViewModel {
        val imageUrlList: MutableList<String> = mutableListOf()
        if (yearRoundOffer.logoUrl != null) {
            imageUrlList.add(yearRoundOffer.logoUrl)
        }

        val yearRoundOfferDetailViewModel = YearRoundOfferDetailViewModel(
                yearRoundOffer.id, imageUrlList, "", "", "", "",
                yearRoundOffer.description ?: "", yearRoundOffer.terms ?: "")

        // Merchant details come from the shop, or else from the restaurant; its logo is used when the offer has none
        if (yearRoundOffer.shop != null) {
            // The view model holds the same list instance as imageUrlList, so this check sees the
            // offer logo added above.
            if (yearRoundOfferDetailViewModel.imageUrlList.isEmpty()) {
                imageUrlList.add(yearRoundOffer.shop.logoUrl)
            }
            yearRoundOfferDetailViewModel.name = yearRoundOffer.shop.name ?: ""
            yearRoundOfferDetailViewModel.contact = yearRoundOffer.shop.telephone ?: ""
            yearRoundOfferDetailViewModel.address = yearRoundOffer.shop.combinedAddressString
            yearRoundOfferDetailViewModel.openingHour = yearRoundOffer.shop.openingHour ?: ""

        } else if (yearRoundOffer.restaurant != null) {
            if (yearRoundOfferDetailViewModel.imageUrlList.isEmpty()) {
                imageUrlList.add(yearRoundOffer.restaurant.logoUrl)
            }
            yearRoundOfferDetailViewModel.name = yearRoundOffer.restaurant.name ?: ""
            yearRoundOfferDetailViewModel.contact = yearRoundOffer.restaurant.telephone ?: ""
            yearRoundOfferDetailViewModel.address = yearRoundOffer.restaurant.combinedAddressString
            yearRoundOfferDetailViewModel.openingHour = yearRoundOffer.restaurant.openingHour ?: ""
        }

        return yearRoundOfferDetailViewModel
    }

    fun setYearRoundOffer(yearRoundOffer: PrivilegeMerchant) {
        view!!.get()!!.hideLoading()
        view!!.get()!!.setYearRoundOffer(buildViewModel(yearRoundOffer))
    }

    /**
     * A null number throws here, because the view's callMerchant accepts only a non-null String.
     */
    fun callMerchant(telephoneNumber: String?) {
        view!!.get()!!.callMerchant(telephoneNumber!!)
    }

    fun openShopDetailPage(shopId: Int) {
        view!!.get()!!.openShopDetailPage(shopId)
    }

    fun openRestaurantDetailPage(restaurantId: Int) {
        view!!.get()!!.openRestaurantDetailPage(restaurantId)
    }

    fun setView(view: YearRoundOfferDetailView) {
        this.view = WeakReference(view)
    }


    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        view!!.get()!!.hideLoading()
        view!!.get()!!.onAppUpdate(appUpdate)
    }

    override fun onFail(error: Error) {
        view!!.get()!!.hideLoading()
        view!!.get()!!.onFail(error)
    }
}
