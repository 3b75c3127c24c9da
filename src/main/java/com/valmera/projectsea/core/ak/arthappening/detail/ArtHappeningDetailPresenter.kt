/*
 * Turns an AkContent into an ArtHappeningDetailViewModel and pushes it, along with load errors and
 * app-update notices, to a view held through a weak reference.
 */
package com.valmera.projectsea.core.ak.arthappening.detail

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.AkContent
import com.valmera.projectsea.core.base.LoadDataPresenter

import java.lang.ref.WeakReference

class ArtHappeningDetailPresenter : LoadDataPresenter {
    /**
     * Weak so the presenter does not keep the activity alive; once the activity is collected, or
     * before setView is called, every call here does nothing.
     */
    private var view: WeakReference<ArtHappeningDetailView>? = null

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        view?.get()?.hideLoading()
        view?.get()?.onAppUpdate(appUpdate)
    }

    override fun onFail(error: Error) {
        view?.get()?.hideLoading()
        view?.get()?.onFail(error)
    }

    fun setArtHappening(artHappening: AkContent) {
        view?.get()?.setArtHappening(createViewModel(artHappening))
    }

    /**
     * Banners with a null or blank image URL are skipped, so the list may end up empty; a null
     * title or description becomes an empty string.
     */
    private fun createViewModel(artHappening: AkContent): ArtHappeningDetailViewModel {
        val imageUrls = ArrayList<String>()
        if (artHappening.banners != null && artHappening.banners!!.isNotEmpty()) {
            for (banner in artHappening.banners!!) {
                if (!banner.imageUrl.isNullOrBlank()) {
                    imageUrls.add(banner.imageUrl!!)
                }
            }
        }
        return ArtHappeningDetailViewModel(
            imageUrls,
            artHappening.title ?: "",
            artHappening.description ?: ""
        )
    }

    fun setView(view: ArtHappeningDetailView) {
        this.view = WeakReference(view)
    }
}
