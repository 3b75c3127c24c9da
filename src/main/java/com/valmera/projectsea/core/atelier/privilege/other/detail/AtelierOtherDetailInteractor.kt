/*
 * Holds the promotion for the detail screen. When none was passed in, it fetches the promotion by
 * id through AtelierWorker, then passes it to the presenter. It also turns a tap on the action
 * button into a page to open.
 */
package com.valmera.projectsea.core.atelier.privilege.other.detail

import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.ServerSource
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.model.Promotion
import com.valmera.projectsea.core.worker.AtelierWorker

class AtelierOtherDetailInteractor(private val disposableManager: DisposableManager, private val presenter: AtelierOtherDetailPresenter, private var otherPrivilege: Promotion?, private val otherPrivilegeId: Int?) {

    /**
     * Each interactor creates its own worker with a new ServerSource.
     */
    private val worker = AtelierWorker(ServerSource())

    fun getOtherPrivilege() {
        // A null id is sent as -1.
        worker.getAtelierOther(disposableManager, otherPrivilegeId ?: -1, object: AtelierWorker.AtelierOtherDetailCallback {
            override fun onSuccess(otherPrivilege: Promotion) {
                // The fetched promotion is stored before it is shown, so later clickNext calls act
                // on it.
                this@AtelierOtherDetailInteractor.otherPrivilege = otherPrivilege
                setOtherPrivilege()
            }
            override fun onFail(error: Error) {
                presenter.onFail(error)
            }
            override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                presenter.onAppUpdate(appUpdate)
            }
        })
    }

    fun setOtherPrivilege() {
        // Nothing is shown while no promotion is held.
        otherPrivilege?.let {
            presenter.setOtherPrivilege(it)
        }
    }

    fun clickNext() {
        otherPrivilege?.let {
            // destinationId takes precedence. If it is blank, a non-blank websiteUrl opens as a
            // website page. If both are blank, the tap does nothing.
            if (it.destinationId.isNullOrBlank()) {
                if (!it.websiteUrl.isNullOrBlank())
                    presenter.openPage(Constants.PAGE_CODE_WEBSITE, it.websiteUrl)
            } else {
                presenter.openPage(it.destinationId, it.dataId)
            }
        }
    }
}
