/*
 * Connects the presenter to StoreWorker. getLookbookDetail asks the worker for one lookbook by id
 * and passes the app-update, failure and success callbacks unchanged to the presenter. Each
 * request is handed the disposable manager given at construction.
 */
package com.valmera.projectsea.core.store.lookbook

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.ServerSource
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.StoreLookbook
import com.valmera.projectsea.core.worker.StoreWorker

class StoreLookbookInteractor(
    val disposableManager: DisposableManager,
    private val presenter: StoreLookbookPresenter
) {

    private val storeWorker = StoreWorker(ServerSource())

    fun getLookbookDetail(id: Int) {
        storeWorker.getStoreLookbookDetail(disposableManager, id, object :
            StoreWorker.StoreLookbookDetailCallback {
            override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                presenter.onAppUpdate(appUpdate)
            }

            override fun onFail(error: Error) {
                presenter.onFail(error)
            }

            override fun onSuccess(lookbook: StoreLookbook?) {
                // The lookbook may be null even on success, and the presenter receives it as is.
                presenter.setLookbook(lookbook)
            }
        })
    }
}
