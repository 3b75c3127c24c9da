/*
 * Forwards static-page results to a weakly held view. Each method hides loading first, then
 * delivers the result. Calls before setView, or after the view is collected, are ignored.
 */
package com.valmera.projectsea.core.general.staticpage

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.core.base.LoadDataPresenter
import java.lang.ref.WeakReference

class CommonStaticPagePresenter: LoadDataPresenter {

    private var view: WeakReference<CommonStaticPageView>? = null

    fun setView(view: CommonStaticPageView) {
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

    /**
     * Loading is hidden before the page is shown, on success as well as on failure.
     */
    fun setContent(title: String, content: String) {
        view?.get()?.hideLoading()
        view?.get()?.setContent(title, content)
    }
}
