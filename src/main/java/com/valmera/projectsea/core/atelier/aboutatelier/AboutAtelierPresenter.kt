/*
 * Relays interactor results to a weakly held view, hiding the loader before each outcome; if
 * setView was never called or the view has been collected, every call does nothing.
 */
package com.valmera.projectsea.core.atelier.aboutatelier

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.core.base.LoadDataPresenter
import java.lang.ref.WeakReference

class AboutAtelierPresenter : LoadDataPresenter {
    private var view: WeakReference<AboutAtelierView>? = null

    fun setView(view: AboutAtelierView) {
        this.view = WeakReference(view)
    }

    override fun onFail(error: Error) {
        view?.get()?.hideLoading()
        view?.get()?.onFail(error)
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        view?.get()?.hideLoading()
        view?.get()?.onAppUpdate(appUpdate)
    }

    fun onComplete(title: String?, content: String?) {
        view?.get()?.hideLoading()
        // Null values become empty strings because the view's onComplete takes non-null text.
        view?.get()?.onComplete(title ?: "", content ?: "")
    }
}
