/*
 * Fetches a static page by name through a GeneralWorker backed by a new ServerSource. It passes
 * the activity's disposable manager with the request. Each worker callback becomes the matching
 * presenter call, so results reach the view only through the presenter.
 */
package com.valmera.projectsea.core.general.staticpage

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.ServerSource
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.core.base.Worker
import com.valmera.projectsea.core.worker.GeneralWorker

class CommonStaticPageInteractor(
    private val disposableManager: DisposableManager,
    private val presenter: CommonStaticPagePresenter
) {

    private val worker = GeneralWorker(ServerSource())

    fun getContent(pageName: String) {
        worker.getStaticPage(disposableManager, pageName, object : Worker.StaticPageCallback {
            override fun onSuccess(title: String?, content: String?) {
                // A null title or content is replaced with "", so the presenter and view always
                // get non-null strings.
                presenter.setContent(title ?: "", content ?: "")
            }

            override fun onFail(error: Error) {
                presenter.onFail(error)
            }

            override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                presenter.onAppUpdate(appUpdate)
            }
        })
    }
}
