/*
 * Loads one privilege by id through a worker and keeps the last successful result, which later
 * drives the next-page and call actions. Callers run getPrivilege first, because clickNext and
 * callShop do nothing until onSuccess stores a privilege. Every load outcome is forwarded to the
 * presenter.
 */
package com.valmera.projectsea.core.gentryclub.privilege.detail

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.ServerSource
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.GentryClubPrivilege
import com.valmera.projectsea.core.worker.GentryClubWorker

class GentryClubPrivilegeDetailInteractor(private val disposableManager: DisposableManager,
                                          private val presenter: GentryClubPrivilegeDetailPresenter) {

    private val worker: GentryClubWorker = GentryClubWorker(ServerSource())
    private var privilege: GentryClubPrivilege? = null

    /**
     * An in-app destination id takes priority. A website URL is opened only when the destination
     * id is null or blank, using the website page code as the destination.
     */
    fun clickNext() {

        if (privilege?.destinationId.isNullOrBlank().not()) {
            presenter.openPage(privilege?.destinationId, privilege?.dataId)
        } else if (privilege?.websiteUrl.isNullOrBlank().not()) {
            presenter.openPage(Constants.PAGE_CODE_WEBSITE, privilege?.websiteUrl)
        }
    }

    /**
     * A shop's telephone wins over a restaurant's when both are present.
     */
    fun callShop() {
        if (privilege?.shop != null) {
            presenter.callShop(privilege?.shop?.telephone)
        } else if (privilege?.restaurant != null) {
            presenter.callShop(privilege?.restaurant?.telephone)
        }
    }

    fun getPrivilege(id: Int) {
        worker.getGentryClubPrivilege(disposableManager, id, object : GentryClubWorker.GentryClubPrivilegeDetailCallback {
            override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                presenter.onAppUpdate(appUpdate)
            }

            override fun onFail(error: Error) {
                presenter.onFail(error)
            }

            override fun onSuccess(privilege: GentryClubPrivilege) {
                // The qualified this is needed because the callback parameter shadows the field;
                // the stored value feeds clickNext and callShop.
                this@GentryClubPrivilegeDetailInteractor.privilege = privilege
                presenter.setPrivilege(privilege)
            }
        })
    }
}
