/*
 * Converts domain merchants into view models and forwards them to a weakly held view. Calls made
 * before setView or after clearView are dropped.
 */
package com.valmera.projectsea.core.kdollar.merchant.fragment

import com.valmera.projectsea.common.model.KDollarMerchant

import java.lang.ref.WeakReference

class KDollarMerchantListPresenter {

    /**
     * Held weakly so the presenter does not keep the view alive; once the view is collected,
     * setMerchant does nothing.
     */
    private var view: WeakReference<KDollarMerchantListView>? = null

    fun clearView() {
        view = null
    }

    fun setMerchant(merchants: List<KDollarMerchant>) {
        view?.get()?.setMerchant(merchants.toViewModels())
    }

    fun setView(view: KDollarMerchantListView) {
        this.view = WeakReference(view)
    }

    private fun List<KDollarMerchant>.toViewModels(): List<KDollarMerchantListViewModel> {
        return this.map {
            KDollarMerchantListViewModel(
                it.imageUrl,
                it.name,
                it.telephone,
                it.combinedAddressString,
                it.type
            )
        }
    }
}
