/*
 * Maps Promotions to list view models and passes them, along with failures and app-update signals,
 * to a weakly held view, hiding its loading state first. Without a view, or after the view is
 * collected, calls are dropped. The interactor calls it with fresh results or, on a cached repeat
 * load, only calls hideLoading.
 */
package com.valmera.projectsea.core.privilege.list

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.Promotion
import com.valmera.projectsea.core.base.LoadDataPresenter
import java.lang.ref.WeakReference

class OtherListPresenter : LoadDataPresenter {

    private var viewRef: WeakReference<OtherListView>? = null

    fun setView(view: OtherListView) {
        this.viewRef = WeakReference(view)
    }

    /**
     * Builds a new list that keeps order and ids; null banner URLs and titles become empty
     * strings.
     */
    private fun toViewModels(others: ArrayList<Promotion>): ArrayList<OtherListViewModel> {
        val models = arrayListOf<OtherListViewModel>()
        others.forEach {
            models.add(OtherListViewModel(
                it.id,
                it.squareBannerUrl ?: "",
                it.title ?: ""
            ))
        }
        return models
    }


    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        viewRef?.get()?.hideLoading()
        viewRef?.get()?.onAppUpdate(appUpdate)
    }

    override fun onFail(error: Error) {
        viewRef?.get()?.hideLoading()
        viewRef?.get()?.onFail(error)
    }

    fun setAtelierOthers(others: ArrayList<Promotion>) {
        viewRef?.get()?.hideLoading()
        viewRef?.get()?.setAtelierOthers(toViewModels(others))
    }

    fun openAtelierOtherDetailPage(otherPrivilege: Promotion?) {
        viewRef?.get()?.openAtelierOtherDetailPage(otherPrivilege!!)
    }

    fun hideLoading() {
        viewRef?.get()?.hideLoading()
    }
}
