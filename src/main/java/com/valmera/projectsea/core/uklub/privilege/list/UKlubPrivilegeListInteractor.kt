/*
 * Loads the privilege list through UKlubWorker and keeps the last successful result, so a tapped
 * item can be found again by its id. Each worker callback is forwarded to the presenter. On
 * success the cached list is replaced before it is handed over. Opening a detail page needs an
 * earlier successful load, because it searches only that cache.
 */
package com.valmera.projectsea.core.uklub.privilege.list

import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.ServerSource
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.AkContent
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.core.analytics.FATracker
import com.valmera.projectsea.core.worker.UKlubWorker

class UKlubPrivilegeListInteractor(private val disposableManager: DisposableManager,
                                         private val presenter: UKlubPrivilegeListPresenter) {
    private val worker = UKlubWorker(ServerSource())

    private val contents = arrayListOf<AkContent>()

    fun getUKlubPrivileges() {
        worker.getUKlubPrivileges(disposableManager, "privilege", object : UKlubWorker.UKlubContentListCallback {
            override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                presenter.onAppUpdate(appUpdate)
            }

            override fun onFail(error: Error) {
                presenter.onFail(error)
            }

            override fun onSuccess(content: ArrayList<AkContent>?) {
                // The list is replaced rather than appended to, so reloading never duplicates
                // entries, and a null result leaves it empty.
                contents.clear()
                contents.addAll(content ?: arrayListOf())
                presenter.onComplete(contents)
            }
        })
    }

    fun openUKlubPrivilegeDetailPage(id: Int) {
        // An id that is not in the last loaded list, or a call made before any load, does nothing.
        val content = contents.find { id == it.id } ?: return
        FATracker.logEvent("Membership", "Uklub Membership - My Privileges", "Click", "Uklub Privileges - ${content.ga.title}")
        presenter.openUKlubPrivilegeDetailPage(content)
    }
}
