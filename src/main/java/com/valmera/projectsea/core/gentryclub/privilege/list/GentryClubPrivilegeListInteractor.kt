/*
 * Fetches the privilege list through a worker backed by a server source and passes each outcome to
 * the presenter. App-update notices and failures go straight through. A success replaces the list
 * held here and hands that list on. The disposable manager is given to the worker on each request.
 */
package com.valmera.projectsea.core.gentryclub.privilege.list

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.ServerSource
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.GentryClubPrivilege
import com.valmera.projectsea.core.worker.GentryClubWorker

class GentryClubPrivilegeListInteractor(
    private val disposableManager: DisposableManager,
    private val presenter: GentryClubPrivilegeListPresenter,
) {
    private val worker = GentryClubWorker(
        ServerSource()
    )

    /**
     * Reused across requests and cleared on each success, so it holds only the latest result.
     */
    private val privileges = ArrayList<GentryClubPrivilege>()

    fun getGentryClubPrivileges() {
        worker.getGentryClubPrivileges(disposableManager, object : GentryClubWorker.GentryClubPrivilegeListCallback {
            override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                presenter.onAppUpdate(appUpdate)
            }

            override fun onFail(error: Error) {
                presenter.onFail(error)
            }

            // The parameter shadows the field, which is why the field is reached through the
            // qualified this below.
            override fun onSuccess(privileges: ArrayList<GentryClubPrivilege>?) {
                this@GentryClubPrivilegeListInteractor.privileges.clear()
                // A null result becomes an empty list, so the presenter never receives null.
                this@GentryClubPrivilegeListInteractor.privileges.addAll(privileges ?: ArrayList())
                // The presenter gets this same instance, not a copy.
                presenter.onComplete(this@GentryClubPrivilegeListInteractor.privileges)
            }
        })
    }
}
