/*
 * Bridges the FAQ worker and the presenter. getFaq asks a KDollarWorker for the K-Dollar FAQ,
 * tracked by the given DisposableManager, and forwards the app-update, failure and success
 * callbacks to the presenter.
 */
package com.valmera.projectsea.core.kdollar.faq

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.ServerSource
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.core.base.Worker
import com.valmera.projectsea.core.worker.KDollarWorker

class KDollarFaqInteractor(private val disposableManager: DisposableManager, private val presenter: KDollarFaqPresenter) {
    /**
     * Each interactor builds its own worker over a new ServerSource.
     */
    private val worker: KDollarWorker = KDollarWorker(ServerSource())

    fun getFaq() {
        worker.getKDollarFaq(disposableManager, object : Worker.StaticInfoCallback {
            override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                presenter.onAppUpdate(appUpdate)
            }

            override fun onFail(error: Error) {
                presenter.onFail(error)
            }

            // The title is discarded. The content may be null, in which case the presenter
            // substitutes an empty string.
            override fun onSuccess(title: String, content: String?) {
                presenter.setFaq(content)
            }
        })
    }
}
