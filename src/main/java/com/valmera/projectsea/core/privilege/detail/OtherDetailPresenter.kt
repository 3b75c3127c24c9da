/*
 * Turns a Promotion into the detail screen's view model and passes results, failures and
 * app-update signals to a weakly held view, hiding its loading state first in each case. setView
 * must be called before any result arrives; until then, or after the view is collected, every call
 * is dropped with no effect.
 */
package com.valmera.projectsea.core.privilege.detail

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.Promotion
import com.valmera.projectsea.core.base.LoadDataPresenter
import java.lang.ref.WeakReference

class OtherDetailPresenter: LoadDataPresenter {

    private var viewRef: WeakReference<OtherDetailView>? = null

    fun setView(view: OtherDetailView) {
        viewRef = WeakReference(view)
    }

    /**
     * Null text fields become empty strings, so the view never handles nulls; the button flag
     * passes through unchanged.
     */
    private fun toViewModel(otherPrivilege: Promotion): OtherDetailViewModel {
        return OtherDetailViewModel(
            otherPrivilege.imageUrl ?: "",
            otherPrivilege.title ?: "",
            otherPrivilege.description ?: "",
            otherPrivilege.isDisplayBottomButton,
            otherPrivilege.bottomButtonText ?: "",
        )
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        viewRef?.get()?.hideLoading()
        viewRef?.get()?.onAppUpdate(appUpdate)
    }

    override fun onFail(error: Error) {
        viewRef?.get()?.hideLoading()
        viewRef?.get()?.onFail(error)
    }

    fun setOtherPrivilege(otherPrivilege: Promotion) {
        viewRef?.get()?.hideLoading()
        viewRef?.get()?.setOtherPrivilege(toViewModel(otherPrivilege))
    }

    fun openPage(destinationId: String?, dataId: String?) {
        viewRef?.get()?.openPage(destinationId ?: "", dataId ?: "")
    }
}
