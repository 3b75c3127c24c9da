/*
 * Turns merchant records into list rows and passes them, along with load outcomes and navigation,
 * to a list view held only weakly. Every call reads the view through the weak reference, so a call
 * made after clearView, or once the view is collected, is dropped. setView must therefore come
 * first. Load results and failures hide the loading indicator before delivering, while filter and
 * search results only replace the rows.
 */
package com.valmera.projectsea.core.privilege.birthdaydelight.list

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.PrivilegeMerchant
import com.valmera.projectsea.core.base.LoadDataPresenter
import java.lang.ref.WeakReference

class BirthdayDelightListPresenter : LoadDataPresenter {

    /**
     * Weak so the presenter does not keep a destroyed view alive; null means no view is attached.
     */
    @JvmField
    var viewReference: WeakReference<BirthdayDelightListView>? = null

    fun clearView() {
        viewReference = null
    }

    fun hideLoading() {
        viewReference?.get()?.hideLoading()
    }

    fun openBirthdayDelightDetailPage(birthdayDelight: PrivilegeMerchant) {
        viewReference?.get()?.openBirthdayDelightDetailPage(birthdayDelight)
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        viewReference?.get()?.hideLoading()
        viewReference?.get()?.onAppUpdate(appUpdate)
    }

    fun onApplyFilters(birthdayDelights: List<PrivilegeMerchant>) {
        // Unlike setBirthdayDelights, filter and search results leave the loading indicator
        // untouched.
        viewReference?.get()?.setBirthdayDelights(toViewModels(birthdayDelights))
    }

    override fun onFail(error: Error) {
        viewReference?.get()?.hideLoading()
        viewReference?.get()?.onFail(error)
    }

    fun onSearchBirthdayDelights(birthdayDelights: List<PrivilegeMerchant>) {
        viewReference?.get()?.setBirthdayDelights(toViewModels(birthdayDelights))
    }

    fun setBirthdayDelights(birthdayDelights: List<PrivilegeMerchant>) {
        viewReference?.get()?.hideLoading()
        viewReference?.get()?.setBirthdayDelights(toViewModels(birthdayDelights))
    }

    fun setView(view: BirthdayDelightListView) {
        viewReference = WeakReference(view)
    }

    /**
     * Builds a fresh list in input order; empty input gives an empty list, and desc is always
     * empty.
     */
    fun toViewModels(birthdayDelights: List<PrivilegeMerchant>): MutableList<BirthdayDelightListViewModel> {
        val viewModels =
            mutableListOf<BirthdayDelightListViewModel>()

        for (birthdayDelight in birthdayDelights) {
            val viewModel = BirthdayDelightListViewModel(
                birthdayDelight.id,
                birthdayDelight.logoUrl,
                "",
                birthdayDelight.tagline ?: "",
                "",
                ""
            )
            // Shop wins over restaurant when both exist. The shop logo is used only if the
            // merchant logo is null or blank, e.g. logoUrl " " with shop logo "a.png" gives
            // "a.png".
            if (birthdayDelight.shop != null) {
                if (viewModel.imageUrl.isNullOrBlank()) {
                    viewModel.imageUrl = birthdayDelight.shop.logoUrl
                }
                viewModel.name = birthdayDelight.shop.name
                viewModel.address = birthdayDelight.shop.getCombinedAddressString()
                viewModel.phone = birthdayDelight.shop.telephone
            } else if (birthdayDelight.restaurant != null) {
                if (viewModel.imageUrl.isNullOrBlank()) {
                    viewModel.imageUrl = birthdayDelight.restaurant.logoUrl
                }
                viewModel.name = birthdayDelight.restaurant.name
                viewModel.address = birthdayDelight.restaurant.getCombinedAddressString()
                viewModel.phone = birthdayDelight.restaurant.telephone
            }
            // Rows with neither a shop nor a restaurant keep an empty name, address and phone.
            viewModels.add(viewModel)
        }

        return viewModels
    }
}
