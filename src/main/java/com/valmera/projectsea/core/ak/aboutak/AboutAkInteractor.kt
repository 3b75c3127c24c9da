/*
 * Fetches the page list through AkWorker on a new ServerSource, keeps a successful result, and
 * forwards every outcome to the presenter. scrollToPage turns a page position into that entry's
 * second value; before a successful fetch it does nothing.
 */
package com.valmera.projectsea.core.ak.aboutak

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.ServerSource
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.core.base.Worker
import com.valmera.projectsea.core.worker.AkWorker

class AboutAkInteractor(val disposableManager: DisposableManager, val presenter: AboutAkPresenter) {
    private val worker: AkWorker = AkWorker(ServerSource())
    private var pageInfos : ArrayList<Triple<String, String, String>>? = null

    fun getAboutAk() {
        worker.getAboutAk(disposableManager, object : Worker.StaticInfoListCallback {
            override fun onSuccess(infoList: ArrayList<Triple<String, String, String>>) {
                pageInfos = infoList
                presenter.onComplete(infoList)
            }

            override fun onFail(error: Error) {
                presenter.onFail(error)
            }

            override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                presenter.onAppUpdate(appUpdate)
            }
        })
    }

    fun scrollToPage(position: Int) {
        // Expects position to lie within the stored list, since pages are built one per entry.
        pageInfos?.let { presenter.setContent(it[position].second) }
    }
}
