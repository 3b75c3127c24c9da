/*
 * Relays interactor results to a view held through a WeakReference, so once the view is collected
 * its calls are silently skipped. Every result or failure callback hides the loading indicator
 * before passing its data on. setView must be called before results arrive, or they are dropped.
 */
package com.valmera.projectsea.core.setting.aboutklub11

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.core.base.LoadDataPresenter

import java.lang.ref.WeakReference
import java.util.ArrayList

import kotlin.Triple

class AboutKlub11Presenter : LoadDataPresenter {
    private var view: WeakReference<AboutKlub11View>? = null

    fun setView(view: AboutKlub11View) {
        this.view = WeakReference(view)
    }

    fun onGetAboutKlub11() {
        view?.get()?.hideLoading()
        view?.get()?.onGetAboutKlub11()
    }

    fun onGetAboutKDollar(infoList: ArrayList<Triple<String, String, String>>?) {
        view?.get()?.hideLoading()
        view?.get()?.onGetAboutKDollar(infoList)
    }

    fun setContentAndKDollarButtons(tabName: String, content: String?, pageName: String?, userMemberCode: String) {
        view?.get()?.setContent(tabName, pageName ?: "", content ?: "")
        // The register button is shown only for member code "guest", and the K Dollar buttons only
        // when the page name is "k_dollar", with a null page name treated as empty.
        view?.get()?.showButtons(userMemberCode == "guest", (pageName ?: "") == "k_dollar")
    }

    override fun onFail(error: Error) {
        view?.get()?.hideLoading()
        view?.get()?.onFail(error)
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        view?.get()?.hideLoading()
        view?.get()?.onAppUpdate(appUpdate)
    }
}
