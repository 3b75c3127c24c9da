/*
 * Fetches the exhibition list through AkWorker and passes each outcome (success, failure or app
 * update) on to the presenter. The fetched items are kept in contents, so a later
 * openArtHappeningDetailPage call can find an item by id. Calling that method before a successful
 * fetch finds nothing and does nothing.
 */
package com.valmera.projectsea.core.ak.arthappening.list

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.ServerSource
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.AkContent
import com.valmera.projectsea.core.worker.AkWorker

class ArtHappeningListInteractor(private val disposableManager: DisposableManager, private val presenter: ArtHappeningListPresenter) {

    private val worker: AkWorker = AkWorker(ServerSource())
    private val contents: ArrayList<AkContent> = ArrayList()

    fun getArtHappenings() {
        worker.getArtHappenings(disposableManager, "exhibition", object : AkWorker.AkContentListCallback {
            override fun onSuccess(akContentList: ArrayList<AkContent>?) {
                contents.clear()
                // A null list from the worker still clears the cache, and the presenter then gets
                // an empty list.
                contents.addAll(akContentList ?: ArrayList())

                presenter.onComplete(contents)
            }

            override fun onFail(error: Error) {
                presenter.onFail(error)
            }

            override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                presenter.onAppUpdate(appUpdate)
            }
        })
    }

    fun openArtHappeningDetailPage(id: Int) {
        for (content in contents) {
            if (content.id == id) {
                presenter.openArtHappeningDetailPage(content)
                break
            }
        }
    }
}
