/*
 * Turns interactor results into calls on the view, holding the view only weakly so the presenter
 * does not keep it alive. Each result first hides loading and then forwards the result. Nothing
 * happens before setView is called or after the view has been collected.
 */
package com.valmera.projectsea.core.uklub.privilege.list

import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.AkContent
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.core.base.LoadDataPresenter
import java.lang.ref.WeakReference

class UKlubPrivilegeListPresenter : LoadDataPresenter {
    private var viewRef: WeakReference<UKlubPrivilegeListView>? = null

    override fun onFail(error: Error) {
        viewRef?.get()?.apply {
            hideLoading()
            // Inside apply, this call resolves to the view's onFail, not the presenter's own.
            onFail(error)
        }
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        viewRef?.get()?.apply {
            hideLoading()
            onAppUpdate(appUpdate)
        }
    }

    fun openUKlubPrivilegeDetailPage(privilege: AkContent?) {
        viewRef?.get()?.openUKlubPrivilegeDetailPage(privilege!!)
    }

    fun onComplete(contents: ArrayList<AkContent>) {
        viewRef?.get()?.apply {
            hideLoading()
            onComplete(toViewModels(contents))
        }
    }

    fun setView(view: UKlubPrivilegeListView) {
        viewRef = WeakReference(view)
    }

    fun toViewModels(products: ArrayList<AkContent>): ArrayList<UKlubPrivilegeListViewModel> {
        val viewModels = arrayListOf<UKlubPrivilegeListViewModel>()
        // Order is kept, and a null logo or title becomes an empty string. The id is carried over
        // so a tap can be matched back in the interactor.
        products.forEach {
            viewModels.add(UKlubPrivilegeListViewModel(
                    it.id,
                    it.logoUrl ?: "",
                    it.title ?: ""
            ))
        }

        return viewModels
    }
}
