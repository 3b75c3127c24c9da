/*
 * Turns a PrivilegeMerchant into the flat view model shown on the detail page and relays dial,
 * navigation, app-update and failure calls to a weakly held view. Data, update and failure calls
 * hide the loading state first. Every call that reaches the view dereferences the reference with
 * !!, so setView must come first and the view must still be alive, or the call throws.
 */
package com.valmera.projectsea.core.privilege.birthdaydelight.detail

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.PrivilegeMerchant
import com.valmera.projectsea.core.base.LoadDataPresenter
import java.lang.ref.WeakReference

class BirthdayDelightDetailPresenter: LoadDataPresenter {
    private var viewReference: WeakReference<BirthdayDelightDetailView>? = null

    /**
     * Starts from the merchant's own logo, description and terms with name, contact, address and
     * opening hour left blank. It then fills those four from the shop, or else from the
     * restaurant, and with neither they stay empty strings.
     */
    private fun toViewModel(birthdayDelight: PrivilegeMerchant): BirthdayDelightDetailViewModel {
        val imageUrlList = mutableListOf<String>()
        if (birthdayDelight.logoUrl != null) {
            imageUrlList.add(birthdayDelight.logoUrl)
        }

        val viewModel = BirthdayDelightDetailViewModel(
            id = birthdayDelight.id,
            imageUrlList = imageUrlList,
            name = "",
            contact = "",
            address = "",
            openingHour = "",
            desc = if (birthdayDelight.description != null) birthdayDelight.description else "",
            terms = if (birthdayDelight.terms != null) birthdayDelight.terms else ""
        )

        if (birthdayDelight.shop != null) {
            // The shop logo is only a fallback: if the merchant has a logo, the list already holds
            // one item and the shop logo is skipped. It is appended to the same list object the
            // view model holds.
            if (viewModel.imageUrlList.isEmpty()) {
                imageUrlList.add(birthdayDelight.shop.logoUrl)
            }
            viewModel.name = if (birthdayDelight.shop.name != null) birthdayDelight.shop.name else ""
            viewModel.contact = if (birthdayDelight.shop.telephone != null) birthdayDelight.shop.telephone else ""
            viewModel.address = birthdayDelight.shop.getCombinedAddressString()
            viewModel.openingHour = if (birthdayDelight.shop.openingHour != null) birthdayDelight.shop.openingHour else ""
        } else if (birthdayDelight.restaurant != null) {
            if (viewModel.imageUrlList.isEmpty()) {
                imageUrlList.add(birthdayDelight.restaurant.logoUrl)
            }
            viewModel.name = if (birthdayDelight.restaurant.name != null) birthdayDelight.restaurant.name else ""
            viewModel.contact = if (birthdayDelight.restaurant.telephone != null) birthdayDelight.restaurant.telephone else ""
            viewModel.address = birthdayDelight.restaurant.combinedAddressString
            viewModel.openingHour = if (birthdayDelight.restaurant.openingHour != null) birthdayDelight.restaurant.openingHour else ""
        }

        return viewModel
    }

    fun setView(view: BirthdayDelightDetailView) {
        viewReference = WeakReference(view)
    }

    fun setBirthdayDelight(birthdayDelight: PrivilegeMerchant) {
        // The loading state is hidden before the data is set, in the same order as in onAppUpdate
        // and onFail.
        viewReference!!.get()!!.hideLoading()
        viewReference!!.get()!!.setBirthdayDelight(toViewModel(birthdayDelight))
    }

    fun callMerchant(telephoneNumber: String?) {
        // A null number is ignored; the view is not reached.
        if (telephoneNumber == null) return
        viewReference!!.get()!!.callMerchant(telephoneNumber)
    }

    fun openShopDetailPage(shopId: Int) {
        viewReference!!.get()!!.openShopDetailPage(shopId)
    }

    fun openRestaurantDetailPage(restaurantId: Int) {
        viewReference!!.get()!!.openRestaurantDetailPage(restaurantId)
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        viewReference!!.get()!!.hideLoading()
        viewReference!!.get()!!.onAppUpdate(appUpdate)
    }

    override fun onFail(error: Error) {
        viewReference!!.get()!!.hideLoading()
        viewReference!!.get()!!.onFail(error)
    }
}
