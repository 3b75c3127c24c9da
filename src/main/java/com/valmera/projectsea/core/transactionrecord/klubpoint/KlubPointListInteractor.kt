/*
 * Fetches point history one page at a time through TransactionRecordWorker and collects the
 * results for the presenter. page starts at 1 and goes up by one after each non-empty response. It
 * becomes 0 once a response is empty or null, which stops any further requests. The loading flag
 * blocks overlapping calls, and every callback clears it before calling the presenter.
 */
package com.valmera.projectsea.core.transactionrecord.klubpoint

import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.ServerSource
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.controller.UserController
import com.valmera.projectsea.common.model.KlubPointHistory
import com.valmera.projectsea.core.worker.TransactionRecordWorker

class KlubPointListInteractor(
    private val disposableManager: DisposableManager,
    private val presenter: KlubPointListPresenter
) {
    private var loading = false
    private val worker = TransactionRecordWorker(ServerSource())
    /**
     * Keeps every page received so far; the presenter always gets the whole accumulated list, not
     * just the latest page.
     */
    private val klubPointHistories = mutableListOf<KlubPointHistory>()
    private var page = 1

    fun getKlubPointHistories() {
        if(page <= 0 || loading) {
            presenter.hideLoading()
            return
        }
        
        loading = true
        worker.getKlubPointHistories(
            disposableManager,
            UserController.instance.getUserId(),
            page,
            object : TransactionRecordWorker.KlubPointHistoryCallback {
                override fun onAppUpdate(type: Constants.APP_UPDATE) {
                    loading = false
                    presenter.onAppUpdate(type)
                }
                
                override fun onFail(error: com.valmera.projectsea.base.model.Error) {
                    loading = false
                    presenter.onFail(error)
                }
                
                override fun onSuccess(histories: ArrayList<KlubPointHistory>?) {
                    loading = false
                    if (page == 1) {
                        klubPointHistories.clear()
                    }
                    histories?.filterNotNull()?.let { klubPointHistories.addAll(it) }
                    // For example, a page 2 response with 10 entries moves on to page 3. An empty
                    // response sets page to 0, so the guard at the top returns early from then on.
                    page = if ((histories?.size ?: 0) == 0) 0 else page + 1
                    
                    presenter.setKlubPointHistories(klubPointHistories)
                }
            }
        )
    }
}
