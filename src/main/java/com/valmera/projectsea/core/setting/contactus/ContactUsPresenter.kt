/*
 * Relays interactor results to the view. It hides loading first, then delivers an error, an
 * app-update state or the contact content.
 */
package com.valmera.projectsea.core.setting.contactus

import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.core.base.LoadDataPresenter

import java.lang.ref.WeakReference

class ContactUsPresenter: LoadDataPresenter {

    //region properties
    private var view: WeakReference<ContactUsView>? = null
    //endregion

    //region public functions
    fun setView(view: ContactUsView) {
        // Held weakly, so if the view has been collected or setView was never called, every
        // callback does nothing.
        this.view = WeakReference(view)
    }
    //endregion

    //region override functions
    override fun onFail(error: Error) {
        // In each callback, hideLoading runs before the result is handed to the view.
        view?.get()?.hideLoading()
        view?.get()?.onFail(error)
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        view?.get()?.hideLoading()
        view?.get()?.onAppUpdate(appUpdate)
    }
    //endregion

    //region interface functions
    fun onComplete(title: String?, content: String?) {
        view?.get()?.hideLoading()
        // A null title or content becomes "", matching the view's non-null parameters.
        view?.get()?.onComplete(title ?: "", content ?: "")
    }
    //endregion
}
