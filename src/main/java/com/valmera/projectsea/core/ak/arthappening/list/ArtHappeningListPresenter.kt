/*
 * Turns interactor results into view calls and hides the loading indicator before each result,
 * failure or app update. The view is held through a WeakReference that setView sets. Until setView
 * is called, or after the view has been collected, every call is silently dropped.
 */
package com.valmera.projectsea.core.ak.arthappening.list

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.AkContent
import com.valmera.projectsea.core.base.LoadDataPresenter
import java.lang.ref.WeakReference

class ArtHappeningListPresenter : LoadDataPresenter {

    private var view: WeakReference<ArtHappeningListView>? = null

    fun onComplete(contents: ArrayList<AkContent>) {
        view?.get()?.hideLoading()
        view?.get()?.onComplete(toViewModels(contents))
    }

    fun openArtHappeningDetailPage(artHappening: AkContent?) {
        // The !! throws if null is passed while a view is attached.
        view?.get()?.openArtHappeningDetailPage(artHappening!!)
    }

    fun setView(view: ArtHappeningListView) {
        this.view = WeakReference(view)
    }

    private fun toViewModels(contents: ArrayList<AkContent>): ArrayList<ArtHappeningListViewModel> {
        val viewModels: ArrayList<ArtHappeningListViewModel> = ArrayList()

        for (content in contents) {
            // A missing logo URL or title becomes an empty string, because the view model fields
            // are non-null.
            viewModels.add(ArtHappeningListViewModel(content.id, content.logoUrl ?: "", content.title ?: ""))
        }

        return viewModels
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
