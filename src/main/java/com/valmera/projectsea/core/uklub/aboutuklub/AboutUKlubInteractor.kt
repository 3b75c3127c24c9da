/*
 * Fetches the about info list through UKlubWorker once and keeps it, so page selections are
 * answered from memory without another request. scrollToPage hands the second element of the
 * chosen entry to presenter.setContent.
 */
package com.valmera.projectsea.core.uklub.aboutuklub

import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.ServerSource
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.core.base.Worker
import com.valmera.projectsea.core.worker.UKlubWorker

class AboutUKlubInteractor(private val disposableManager: DisposableManager, private val presenter: AboutUKlubPresenter) {

    // region Private members

    private val uklubWorker: UKlubWorker = UKlubWorker(ServerSource())

    /**
     * Null until getAboutUKlub succeeds; until then scrollToPage does nothing.
     */
    private var infoList: ArrayList<Triple<String, String, String>>? = null

    // endregion
    // region Public functions

    fun getAboutUKlub() {
        uklubWorker.getAboutUKlub(disposableManager, object: Worker.StaticInfoListCallback {
            override fun onSuccess(infoList: ArrayList<Triple<String, String, String>>) {
                // Stored before presenter.onComplete, so a scrollToPage made while that call is
                // handled can already read the list.
                this@AboutUKlubInteractor.infoList = infoList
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

    /**
     * position indexes the stored list directly, so position 2 sends the third entry's second
     * element. An index past the end throws from ArrayList.get.
     */
    fun scrollToPage(position: Int) {
        infoList?.let {
            presenter.setContent(it.get(position).second)
        }
    }

    // endregion
    
}
