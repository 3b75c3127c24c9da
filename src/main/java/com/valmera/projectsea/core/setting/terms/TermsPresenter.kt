package com.valmera.projectsea.core.setting.terms

import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.core.base.LoadDataPresenter

import java.lang.ref.WeakReference

class TermsPresenter : LoadDataPresenter {

    /**
     * A weak reference, so this presenter never keeps the activity alive. Callbacks are dropped
     * once it is gone.
     */
    private var viewRef: WeakReference<TermsView>? = null

    override fun onFail(error: Error) {
        viewRef?.get()?.hideLoading()
        viewRef?.get()?.onFail(error)
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        viewRef?.get()?.hideLoading()
        viewRef?.get()?.onAppUpdate(appUpdate)
    }

    /**
     * Null content is passed on as an empty string, with the position of the page it belongs to.
     */
    fun onComplete(position: Int, content: String?) {
        viewRef?.get()?.hideLoading()
        viewRef?.get()?.onComplete(position, content ?: "")
    }

    fun setView(view: TermsView) {
        viewRef = WeakReference(view)
    }
}
