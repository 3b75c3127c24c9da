/*
 * Fetches the contact-us content through a GeneralWorker backed by a new ServerSource and forwards
 * every callback to the presenter unchanged.
 */
package com.valmera.projectsea.core.setting.contactus

import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.ServerSource
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.core.base.Worker
import com.valmera.projectsea.core.worker.GeneralWorker

class ContactUsInteractor(private val disposableManager: DisposableManager, private val presenter: ContactUsPresenter) {
    /**
     * Each interactor builds its own worker and server source.
     */
    private val worker = GeneralWorker(ServerSource())

    fun getContactUs() {
        // The activity's disposableManager is passed straight through to the worker's request.
        worker.getContactUs(disposableManager, object : Worker.StaticInfoCallback {
            override fun onFail(error: Error) {
                presenter.onFail(error)
            }

            override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                presenter.onAppUpdate(appUpdate)
            }

            // Title and content may be null here, and the presenter turns null into an empty
            // string.
            override fun onSuccess(title: String?, content: String?) {
                presenter.onComplete(title, content)
            }
        })
    }
}
