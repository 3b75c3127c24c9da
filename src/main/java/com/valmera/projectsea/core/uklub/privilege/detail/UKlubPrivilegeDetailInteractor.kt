/*
 * Supplies the privilege to the presenter, either the one given at construction or one fetched by
 * id through UKlubWorker, whose failure and app-update results go straight to the presenter.
 */
package com.valmera.projectsea.core.uklub.privilege.detail

import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.ServerSource
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.AkContent
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.core.worker.UKlubWorker

class UKlubPrivilegeDetailInteractor(
        private val disposableManager: DisposableManager,
        private val presenter: UKlubPrivilegeDetailPresenter,
        private var privilege: AkContent?
) {
    private val worker = UKlubWorker(ServerSource())

    fun getUKlubPrivilege(id: Int) {
        worker.getUKlubPrivilege(disposableManager, id, object : UKlubWorker.UKlubContentDetailCallback {
            override fun onFail(error: Error) {
                presenter.onFail(error)
            }

            override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                presenter.onAppUpdate(appUpdate)
            }

            // The fetched content replaces any stored privilege, so later setUKlubPrivilege calls
            // reuse it.
            override fun onSuccess(content: AkContent) {
                privilege = content
                setUKlubPrivilege()
            }
        })
    }

    /**
     * Does nothing while no privilege is stored, so the presenter is not called.
     */
    fun setUKlubPrivilege() {
        privilege?.also { presenter.setUKlubPrivilege(it) }
    }
}
