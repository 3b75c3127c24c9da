/*
 * Receives Promotion lists and callbacks from the interactor and relays them to a weakly held list
 * view, converting each Promotion into a row model. Every outgoing call does nothing when no view
 * was set or the view has been collected, and each result or error hides the loading indicator
 * before the view sees it.
 */
package com.valmera.projectsea.core.atelier.privilege.other.list

import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.model.Promotion
import com.valmera.projectsea.core.base.LoadDataPresenter
import java.lang.ref.WeakReference

class AtelierOtherListPresenter : LoadDataPresenter {

    private var viewRef: WeakReference<AtelierOtherListView>? = null

    fun setView(view: AtelierOtherListView) {
        viewRef = WeakReference(view)
    }

    fun setAtelierOthers(others: ArrayList<Promotion>) {
        viewRef?.get()?.hideLoading()
        viewRef?.get()?.setAtelierOthers(toViewModels(others))
    }

    fun hideLoading() {
        viewRef?.get()?.hideLoading()
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        viewRef?.get()?.hideLoading()
        viewRef?.get()?.onAppUpdate(appUpdate)
    }

    override fun onFail(error: Error) {
        viewRef?.get()?.hideLoading()
        viewRef?.get()?.onFail(error)
    }

    fun openAtelierOtherDetailPage(otherPrivilege: Promotion?) {
        viewRef?.get()?.openAtelierOtherDetailPage(otherPrivilege!!)
    }

    /**
     * Keeps the order and the id so a tapped row can be matched back to its Promotion; missing
     * banner URLs and titles become empty strings.
     */
    private fun toViewModels(list: ArrayList<Promotion>): ArrayList<AtelierOtherListViewModel> {
        val viewModels = ArrayList<AtelierOtherListViewModel>()
        for(item in list) {
            viewModels.add(AtelierOtherListViewModel(
                item.id, item.squareBannerUrl ?: "", item.title ?: ""
            ))
        }
        return viewModels
    }
}
