/*
 * Passes results to the view through a WeakReference, hiding the loading view before each
 * delivery; if the view has already been collected, every call does nothing. setView must be
 * called before any other method, since view is lateinit.
 */
package com.valmera.projectsea.core.kdollar.merchant

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.KDollarMerchant
import com.valmera.projectsea.core.base.LoadDataPresenter
import java.lang.ref.WeakReference

class KDollarMerchantListPresenter : LoadDataPresenter {

    private lateinit var view: WeakReference<KDollarMerchantListView>

    fun setView(view: KDollarMerchantListView) {
        this.view = WeakReference(view)
    }

    override fun onFail(error: Error) {
        view.get()?.hideLoading()
        view.get()?.onFail(error)
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        view.get()?.hideLoading()
        view.get()?.onAppUpdate(appUpdate)
    }

    fun hideLoading() {
        view.get()?.hideLoading()
    }

    /**
     * Loading is hidden before the merchants are set, so the pages appear without the loading view
     * over them.
     */
    fun setMerchant(merchants: List<Pair<String, List<KDollarMerchant>>>) {
        view.get()?.hideLoading()
        view.get()?.setMerchant(merchants)
    }

}
