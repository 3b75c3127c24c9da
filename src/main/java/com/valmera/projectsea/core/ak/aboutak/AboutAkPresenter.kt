/*
 * Relays interactor results to a view held through a WeakReference, so the presenter does not keep
 * the activity alive; before setView or after the view is collected, calls are dropped.
 * Completion, failure and update results each hide loading first.
 */
package com.valmera.projectsea.core.ak.aboutak

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.core.base.LoadDataPresenter
import java.lang.ref.WeakReference

class AboutAkPresenter : LoadDataPresenter {
    private var view: WeakReference<AboutAkView>? = null

    fun setView(view: AboutAkView) {
        this.view = WeakReference(view)
    }

    fun onComplete(infoList: ArrayList<Triple<String, String, String>>?) {
        val aboutAkView = view?.get()
        aboutAkView?.hideLoading()
        aboutAkView?.onComplete(infoList)
    }

    override fun onFail(error: Error) {
        val view = view?.get()
        view?.hideLoading()
        view?.onFail(error)
    }

    fun setContent(content: String?) {
        // Null content becomes an empty string because the view takes a non-null value.
        view?.get()?.setContent(content ?: "")
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        val view = view?.get()
        view?.hideLoading()
        view?.onAppUpdate(appUpdate)
    }
}
