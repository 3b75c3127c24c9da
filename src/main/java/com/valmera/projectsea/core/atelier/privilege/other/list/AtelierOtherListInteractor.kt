/*
 * Loads the promotion list through AtelierWorker and caches it, handing the result or error to the
 * presenter, and later resolves a tapped item's id back to its cached Promotion. The cache is the
 * only state, so a detail lookup finds nothing until a fetch has succeeded.
 */
package com.valmera.projectsea.core.atelier.privilege.other.list

import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.ServerSource
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.model.Promotion
import com.valmera.projectsea.core.worker.AtelierWorker

class AtelierOtherListInteractor (
    private val disposableManager: DisposableManager,
    private val presenter: AtelierOtherListPresenter
) {
    private val worker = AtelierWorker(ServerSource())
    private val others = ArrayList<Promotion>()

    fun getAtelierOthers() {
        // An empty cache, including one left by a fetch that returned no items or null, triggers a
        // fresh request; otherwise only the loading indicator is cleared.
        if (others.size == 0) {
            worker.getAtelierOthers(disposableManager, object : AtelierWorker.AtelierOtherListCallback {
                override fun onSuccess(others: ArrayList<Promotion>?) {
                    this@AtelierOtherListInteractor.others.clear()
                    this@AtelierOtherListInteractor.others.addAll(others ?: ArrayList())
                    presenter.setAtelierOthers(this@AtelierOtherListInteractor.others)
                }
                override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                    presenter.onAppUpdate(appUpdate)
                }
                override fun onFail(error: Error) {
                    presenter.onFail(error)
                }
            })
        } else {
            presenter.hideLoading()
        }
    }

    fun openAtelierOtherDetailPage(id: Int) {
        // A linear scan in which the first Promotion with that id wins; an unknown id does
        // nothing.
        for (promotion in others) {
            if (promotion.id == id) {
                presenter.openAtelierOtherDetailPage(promotion)
                break
            }
        }
    }
}
