/*
 * Sits between the presenter and OtherPrivilegeWorker. It holds the current promotion, which is
 * either given at construction or filled in by getOtherPrivilege. setOtherPrivilege sends that
 * promotion to the presenter for display, and clickNext uses it to choose where the bottom button
 * leads.
 */
package com.valmera.projectsea.core.privilege.detail

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.ServerSource
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.Promotion
import com.valmera.projectsea.core.worker.OtherPrivilegeWorker

class OtherDetailInteractor(
    private val disposableManager: DisposableManager,
    private val presenter: OtherDetailPresenter,
    private var otherPrivilege: Promotion?,
    private val otherPrivilegeId: Int?,
    private val otherDetailType: OtherDetailType
) {

    /**
     * Each interactor creates its own worker with a new ServerSource.
     */
    private val worker = OtherPrivilegeWorker(ServerSource())

    fun getOtherPrivilege() {
        val callback = object : OtherPrivilegeWorker.AtelierOtherDetailCallback {
            override fun onSuccess(otherPrivilege: Promotion) {
                // The fetched promotion is stored before it is displayed, so a later clickNext can
                // use it.
                this@OtherDetailInteractor.otherPrivilege = otherPrivilege
                setOtherPrivilege()
            }

            override fun onFail(error: Error) {
                presenter.onFail(error)
            }

            override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                presenter.onAppUpdate(appUpdate)
            }
        }
        // The detail type decides which endpoint is called; a null id is sent as -1.
        when (otherDetailType) {
            OtherDetailType.Atelier -> worker.getAtelierOther(disposableManager, otherPrivilegeId ?: -1, callback)
            OtherDetailType.KLS -> worker.getKLSOther(disposableManager, otherPrivilegeId ?: -1, callback)
        }
    }

     fun setOtherPrivilege() {
        // Does nothing while no promotion is held, such as before a fetch has succeeded.
        otherPrivilege?.let { presenter.setOtherPrivilege(it) }
    }

     fun clickNext() {
        // destinationId takes priority over websiteUrl. For example, a blank destinationId with a
        // websiteUrl set opens the website page. If both are blank, the click does nothing.
        val privilege = otherPrivilege ?: return
        if (!privilege.destinationId.isNullOrBlank()) {
            presenter.openPage(privilege.destinationId, privilege.dataId)
        } else if (!privilege.websiteUrl.isNullOrBlank()) {
            presenter.openPage(Constants.PAGE_CODE_WEBSITE, privilege.websiteUrl)
        }
    }


}
