/*
 * Requests the static page under a fixed key through a GeneralWorker backed by a ServerSource,
 * using the activity's DisposableManager, and forwards each of the three callback outcomes
 * unchanged to the presenter.
 */
package com.valmera.projectsea.core.atelier.aboutatelier

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.ServerSource
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.core.base.Worker
import com.valmera.projectsea.core.worker.GeneralWorker

class AboutAtelierInteractor constructor(private val disposableManager: DisposableManager, private val presenter: AboutAtelierPresenter) {
    private val worker: GeneralWorker = GeneralWorker(ServerSource())

    fun getAboutAtelier() {
        worker.getStaticPage(disposableManager, "about_k11_atelier", object : Worker.StaticPageCallback {
            // Title and content may be null here; the presenter replaces null with an empty string
            // before the view sees them.
            override fun onSuccess(title: String?, content: String?) {
                presenter.onComplete(title, content)
            }

            override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                presenter.onAppUpdate(appUpdate)
            }

            override fun onFail(error: Error) {
                presenter.onFail(error)
            }
         })
    }
}
