/*
 * Turns the interactor's results into calls on a weakly held view, hiding loading before each
 * forward. If setView was never called or the view has been collected, results are dropped.
 * Privileges are flattened into row models before delivery.
 */
package com.valmera.projectsea.core.gentryclub.privilege.list

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.GentryClubPrivilege
import com.valmera.projectsea.core.base.LoadDataPresenter
import java.lang.ref.WeakReference

class GentryClubPrivilegeListPresenter: LoadDataPresenter {
    private var view: WeakReference<GentryClubPrivilegeListView>? = null

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        view?.get()?.hideLoading()
        view?.get()?.onAppUpdate(appUpdate)
    }

    fun onComplete(privileges: ArrayList<GentryClubPrivilege>) {
        view?.get()?.hideLoading()
        view?.get()?.onComplete(toViewModels(privileges))
    }

    override fun onFail(error: Error) {
        view?.get()?.hideLoading()
        view?.get()?.onFail(error)
    }

    fun setView(view: GentryClubPrivilegeListView) {
        this.view = WeakReference(view)
    }

    /**
     * Shop fields win over restaurant fields. For example, an item with both uses the shop's name,
     * address and telephone. An item with neither gets "" for all three. A null image or title
     * becomes "". The !! below throws NullPointerException when the chosen shop or restaurant has
     * a null value in that field.
     */
    private fun toViewModels(data: ArrayList<GentryClubPrivilege>) : ArrayList<GentryClubPrivilegeListViewModel> {
        val viewModels = ArrayList<GentryClubPrivilegeListViewModel>()
        for (item in data) {
            val name = when {
                (item.shop != null) -> item.shop.name
                (item.restaurant != null) -> item.restaurant.name
                else -> ""
            }
            val combinedAddressString = when {
                (item.shop != null) -> item.shop.combinedAddressString
                (item.restaurant != null) -> item.restaurant.combinedAddressString
                else -> ""
            }
            val telephone = when {
                (item.shop != null) -> item.shop.telephone
                (item.restaurant != null) -> item.restaurant.telephone
                else -> ""
            }
            viewModels.add(
                GentryClubPrivilegeListViewModel(
                    id = item.id,
                    imageUrl = item.imageUrl ?: "",
                    title = item.title ?: "",
                    shopName = name!!,
                    shopAddress = combinedAddressString!!,
                    shopContact = telephone!!,
                )
            )
        }

        return viewModels
    }

}
