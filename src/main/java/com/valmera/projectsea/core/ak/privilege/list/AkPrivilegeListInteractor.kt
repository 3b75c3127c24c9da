/*
 * Fetches privilege content through the worker and keeps the latest list in a local cache. It
 * forwards success, failure and app-update outcomes to the presenter. Opening a detail page
 * searches that cache by id, so it can only find an item after a successful fetch has filled the
 * cache.
 */
package com.valmera.projectsea.core.ak.privilege.list

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.ServerSource
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.AkContent
import com.valmera.projectsea.core.worker.AkWorker

class AkPrivilegeListInteractor(
    private val disposableManager: DisposableManager,
    private val presenter: AkPrivilegeListPresenter,
) {
    private val worker = AkWorker(ServerSource())
    /**
     * Replaced as a whole on each successful fetch and read only by the detail lookup.
     */
    private val contents = arrayListOf<AkContent>()

    fun getAkPrivileges() {
        worker.getAkPrivileges(
            disposableManager, "privilege",
            object : AkWorker.AkContentListCallback {
                override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                    presenter.onAppUpdate(appUpdate)
                }

                override fun onFail(it: Error) {
                    presenter.onFail(it)
                }

                override fun onSuccess(contents: ArrayList<AkContent>?) {
                    this@AkPrivilegeListInteractor.contents.clear()
                    // A null list from the worker is stored as empty, so the presenter receives an
                    // empty list rather than null.
                    this@AkPrivilegeListInteractor.contents.addAll(contents ?: arrayListOf())
                    presenter.onComplete(this@AkPrivilegeListInteractor.contents)
                }
            }
        )
    }

    fun openAkPrivilegeDetailPage(id: Int) {
        // A linear scan where the first content with a matching id wins. An id not in the cache
        // does nothing at all.
        contents.forEach { content ->
            if (content.id == id)
                return presenter.openAkPrivilegeDetailPage(content)
        }
    }
}
