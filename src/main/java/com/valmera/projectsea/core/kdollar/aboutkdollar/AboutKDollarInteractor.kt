/*
 * Fetches the about K-dollar content through a GeneralWorker and forwards each callback outcome to
 * the presenter unchanged, apart from dropping the title.
 */
package com.valmera.projectsea.core.kdollar.aboutkdollar

import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.ServerSource
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.core.base.Worker
import com.valmera.projectsea.core.worker.GeneralWorker

class AboutKDollarInteractor(private val disposableManager: DisposableManager, private val presenter: AboutKDollarPresenter) {

    /**
     * Each interactor creates its own worker over a new ServerSource.
     */
    private val worker: GeneralWorker = GeneralWorker(ServerSource())

    fun getAboutKDollar() {
        worker.getAboutKDollar(disposableManager, object: Worker.StaticInfoCallback {
            // The title is unused. Content may be null, and the presenter replaces null with an
            // empty string.
            override fun onSuccess(title: String, content: String?) {
                presenter.setAboutKDollar(content)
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
