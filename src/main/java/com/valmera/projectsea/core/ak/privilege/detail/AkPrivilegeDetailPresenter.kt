/*
 * Converts an AkContent into a view model and pushes it to the view, which it holds weakly. Every
 * call does nothing before setView runs or after the view has been collected. The failure and
 * app-update callbacks hide loading first and then forward to the view.
 */
package com.valmera.projectsea.core.ak.privilege.detail

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.AkContent
import com.valmera.projectsea.core.base.LoadDataPresenter
import java.lang.ref.WeakReference

class AkPrivilegeDetailPresenter : LoadDataPresenter {

    private var viewReference: WeakReference<AkPrivilegeDetailView>? = null

    fun setView(view: AkPrivilegeDetailView) {
        viewReference = WeakReference(view)
    }

    fun setAkPrivilege(akPrivilege: AkContent) {
        viewReference?.get()?.setAkPrivilege(toViewModel(akPrivilege))
    }

    override fun onFail(error: Error) {
        viewReference?.get()?.apply {
            hideLoading()
            onFail(error)
        }
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        viewReference?.get()?.apply {
            hideLoading()
            onAppUpdate(appUpdate)
        }
    }

    /**
     * Keeps only banners whose image URL is not blank, in their original order, and turns null
     * text fields into empty strings. For example, banner URLs "a", "" and null give ["a"]. A null
     * bottom button text becomes "", which the view's isNotEmpty check treats as no button.
     */
    private fun toViewModel(akPrivilege: AkContent): AkPrivilegeDetailViewModel {
        val imageUrls: ArrayList<String> = ArrayList()

        akPrivilege.banners?.let {
            if (it.isNotEmpty()) {
                for (item in it) {
                    if (!item.imageUrl.isNullOrBlank()) {
                        imageUrls.add(item.imageUrl!!)
                    }
                }
            }
        }

        return AkPrivilegeDetailViewModel(
            imageUrls,
            akPrivilege.title ?: "",
            akPrivilege.description ?: "",
            akPrivilege.bottomButtonText ?: ""
        )
    }
}
