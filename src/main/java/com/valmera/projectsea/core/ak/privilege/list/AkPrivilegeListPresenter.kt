/*
 * Turns interactor outcomes into calls on a weakly held list view, hiding the loading indicator
 * before each result is delivered. Raw content is mapped to list view models before the view
 * receives it. Every callback is dropped without notice if no view was set or the view has been
 * garbage-collected.
 */
package com.valmera.projectsea.core.ak.privilege.list

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.AkContent
import com.valmera.projectsea.core.base.LoadDataPresenter
import java.lang.ref.WeakReference

class AkPrivilegeListPresenter : LoadDataPresenter {
    /**
     * Null until setView is called. Weak, so the presenter does not keep the view alive.
     */
    private var view: WeakReference<AkPrivilegeListView>? = null

    fun setView(view: AkPrivilegeListView) {
        this.view = WeakReference(view)
    }

    /**
     * A null logo URL or title becomes an empty string. Ids and list order are kept.
     */
    private fun toViewModels(contents: ArrayList<AkContent>): ArrayList<AkPrivilegeListViewModel> {
        val viewModels = arrayListOf<AkPrivilegeListViewModel>()
        contents.forEach { content ->
            viewModels.add(
                AkPrivilegeListViewModel(
                    id = content.id,
                    imageUrl = content.logoUrl ?: "",
                    title = content.title ?: "",
                )
            )
        }
        return viewModels
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        view?.get()?.apply {
            hideLoading()
            onAppUpdate(appUpdate)
        }
    }

    fun onComplete(contents: ArrayList<AkContent>) {
        view?.get()?.apply {
            hideLoading()
            onComplete(toViewModels(contents))
        }
    }

    override fun onFail(t: Error) {
        view?.get()?.apply {
            hideLoading()
            onFail(t)
        }
    }

    fun openAkPrivilegeDetailPage(akPrivilege: AkContent?) {
        // Asserts non-null and throws on null. The interactor passes only an item it matched by
        // id.
        view?.get()?.openAkPrivilegeDetailPage(akPrivilege!!)
    }
}
