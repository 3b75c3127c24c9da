/*
 * Loads the privilege list once through OtherPrivilegeWorker and keeps the result in memory so a
 * later tap can find its Promotion by id. The list type chooses between the Atelier and KLS
 * requests. Results, failures and app-update signals go to the presenter, and a repeat call with a
 * cached list only hides the loading state.
 */
package com.valmera.projectsea.core.privilege.list

import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.ServerSource
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.Promotion
import com.valmera.projectsea.core.worker.OtherPrivilegeWorker

class OtherListInteractor(private val disposableManager: DisposableManager, private val presenter: OtherListPresenter, private val otherListType: OtherListType) {

    private val worker = OtherPrivilegeWorker(ServerSource())
    private val others = arrayListOf<Promotion>()

    fun getOthers() {
        // An empty cache triggers a new request, including one left empty by an empty or null
        // response.
        if (others.size == 0) {
            val otherListCallback = object: OtherPrivilegeWorker.OtherListCallback {
                override fun onSuccess(others: ArrayList<Promotion>?) {
                    // Clearing before adding makes the cache mirror only the latest response.
                    this@OtherListInteractor.others.clear()
                    this@OtherListInteractor.others.addAll(others ?: arrayListOf<Promotion>())
                    presenter.setAtelierOthers(this@OtherListInteractor.others)
                }

                override fun onFail(error: Error) {
                    presenter.onFail(error)
                }

                override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                    presenter.onAppUpdate(appUpdate)
                }

            }
            when (otherListType) {
                OtherListType.Atelier -> worker.getAtelierOthers(disposableManager, otherListCallback)
                OtherListType.KLS -> worker.getKLSOthers(disposableManager, otherListCallback)
            }
        } else {
            presenter.hideLoading()
        }
    }

    fun openAtelierOtherDetailPage(id: Int) {
        // The first match wins, and the return leaves the whole method; an unknown id does
        // nothing.
        others.forEach {
            if (it.id == id) {
                presenter.openAtelierOtherDetailPage(it)
                return
            }
        }
    }
}
