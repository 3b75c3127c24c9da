/*
 * Turns an AkContent into a UKlubPrivilegeDetailViewModel and delivers it, or failures and
 * app-update notices, to a weakly held view, hiding its loading indicator first in each case.
 * Calls arriving after the view is gone or before setView are dropped.
 */
package com.valmera.projectsea.core.uklub.privilege.detail

import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.AkContent
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.core.base.LoadDataPresenter
import java.lang.ref.WeakReference

class UKlubPrivilegeDetailPresenter : LoadDataPresenter {
    private var viewRef: WeakReference<UKlubPrivilegeDetailView>? = null

    override fun onFail(error: Error) {
        viewRef?.get()?.hideLoading()
        viewRef?.get()?.onFail(error)
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        viewRef?.get()?.hideLoading()
        viewRef?.get()?.onAppUpdate(appUpdate)
    }

    fun setUKlubPrivilege(privilege: AkContent) {
        viewRef?.get()?.hideLoading()
        viewRef?.get()?.setUKlubPrivilege(privilege.toViewModel())
    }

    fun setView(view: UKlubPrivilegeDetailView) {
        viewRef = WeakReference(view)
    }

    /**
     * Keeps only banners whose imageUrl is not null or blank, so banners with one usable URL, one
     * blank URL and one null URL yield a one-item list; a null title or description becomes an
     * empty string.
     */
    private fun AkContent.toViewModel(): UKlubPrivilegeDetailViewModel {
        val imageUrls = ArrayList<String>()
        if (!banners.isNullOrEmpty()) {
            for (imageBanner in banners) {
                if (!imageBanner.imageUrl.isNullOrBlank()) {
                    imageUrls.add(imageBanner.imageUrl)
                }
            }
        }

        return UKlubPrivilegeDetailViewModel(
                imageUrls, title ?: "", description ?: "", bottomButtonText.orEmpty()
        )
    }
}
