/*
 * Relays interactor results and actions to a view held by weak reference, so calls made before
 * setView or after the view is collected are dropped. Each load outcome (success, failure or app
 * update) first hides the loading indicator and then passes the result on. A loaded privilege is
 * flattened into a view model of non-null strings.
 */
package com.valmera.projectsea.core.gentryclub.privilege.detail

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.GentryClubPrivilege
import com.valmera.projectsea.core.base.LoadDataPresenter
import java.lang.ref.WeakReference

class GentryClubPrivilegeDetailPresenter : LoadDataPresenter {

    /**
     * Held weakly so the presenter does not keep the view alive.
     */
    private var view: WeakReference<GentryClubPrivilegeDetailView>? = null

    fun callShop(telephoneNumber: String?) {
        view?.get()?.callShop(telephoneNumber!!)
    }

    fun openPage(destinationId: String?, dataId: String?) {
        view?.get()?.openPage(destinationId!!, dataId!!)
    }

    fun setPrivilege(privilege: GentryClubPrivilege) {
        view?.get()?.hideLoading()
        view?.get()?.setPrivilege(toViewModel(privilege))
    }

    fun setView(view: GentryClubPrivilegeDetailView) {
        this.view = WeakReference(view)
    }

    /**
     * Null text fields become empty strings. The three shop slots start empty and are filled from
     * the shop, or otherwise from the restaurant, so with neither they stay blank.
     */
    private fun toViewModel(item: GentryClubPrivilege): GentryClubPrivilegeDetailViewModel {
        val viewModel = GentryClubPrivilegeDetailViewModel(item.bannerUrl ?: "",
            item.title ?: "",
            "",
            "",
            "",
            item.description ?: "",
            item.terms ?: "",
            item.isDisplayBottomButton,
            item.bottomButtonText ?: "")
        if (item.shop != null) {
            viewModel.shopName = item.shop?.name ?: ""
            viewModel.shopContact = item.shop?.telephone ?: ""
            viewModel.shopAddress = item.shop.combinedAddressString
        } else if (item.restaurant != null) {
            viewModel.shopName = item.restaurant?.name ?: ""
            viewModel.shopContact = item.restaurant?.telephone ?: ""
            viewModel.shopAddress = item.restaurant.combinedAddressString
        }
        return viewModel
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        view?.get()?.hideLoading()
        view?.get()?.onAppUpdate(appUpdate)
    }

    override fun onFail(error: Error) {
        view?.get()?.hideLoading()
        view?.get()?.onFail(error)
    }
}
