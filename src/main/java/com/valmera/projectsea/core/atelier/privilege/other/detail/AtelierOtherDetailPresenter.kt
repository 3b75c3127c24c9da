/*
 * Turns a Promotion handed in by the caller into a display model and pushes it, or an app-update
 * or failure signal, to a weakly held view, hiding the loading indicator first in each case.
 * setView must be called before anything reaches a view; until then, or once the view has been
 * collected, every call does nothing.
 */
package com.valmera.projectsea.core.atelier.privilege.other.detail

import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.model.Promotion
import com.valmera.projectsea.core.base.LoadDataPresenter
import java.lang.ref.WeakReference

class AtelierOtherDetailPresenter : LoadDataPresenter {

    private var viewRef: WeakReference<AtelierOtherDetailView>? = null

    fun setView(view: AtelierOtherDetailView) {
        viewRef = WeakReference(view)
    }

    fun setOtherPrivilege(otherPrivilege: Promotion) {
        viewRef?.get()?.hideLoading()
        viewRef?.get()?.setOtherPrivilege(toViewModel(otherPrivilege))
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        viewRef?.get()?.hideLoading()
        viewRef?.get()?.onAppUpdate(appUpdate)
    }

    override fun onFail(error: Error) {
        viewRef?.get()?.hideLoading()
        viewRef?.get()?.onFail(error)
    }

    /**
     * Null ids are passed on as empty strings, since the view accepts only non-null values.
     */
    fun openPage(destinationId: String?, dataId: String?) {
        viewRef?.get()?.openPage(destinationId ?: "", dataId ?: "")
    }

    private fun toViewModel(promotion: Promotion): AtelierOtherDetailViewModel {
        return AtelierOtherDetailViewModel(
            promotion.imageUrl ?: "",
            promotion.title ?: "",
            promotion.description ?: "",
            promotion.isDisplayBottomButton,
            promotion.bottomButtonText ?: ""
        )
    }
}
