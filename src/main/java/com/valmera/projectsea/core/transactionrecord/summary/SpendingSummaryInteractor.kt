/*
 * Fetches the current user's spending breakdown through UserWorker, keeps the results in memory
 * and passes them to the presenter. Later calls reuse that cache and only end loading, unless a
 * needed piece is still missing. The tier revamp flag decides which data reaches the presenter:
 * histories with the V6 object, posted on the main dispatcher within the given scope, or histories
 * with the older breakdown list, delivered directly in the callback. Failures and app update
 * signals go to the presenter unchanged.
 */
package com.valmera.projectsea.core.transactionrecord.summary

import com.valmera.projectsea.base.appflow.servertime.ServerTimeUseCase
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.ServerSource
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.controller.UserController
import com.valmera.projectsea.common.model.SpendingBreakdown
import com.valmera.projectsea.common.model.SpendingBreakdownForV6
import com.valmera.projectsea.common.model.SpendingBreakdownHistory
import com.valmera.projectsea.core.worker.UserWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SpendingSummaryInteractor(private val disposableManager: DisposableManager,
                                private val presenter: SpendingSummaryPresenter,
                                private val scope: CoroutineScope,
                                private val serverTimeUseCase: ServerTimeUseCase) {

    /**
     * The flag is read once here to choose the server source, while onSuccess reads it again for
     * each result.
     */
    private val userWorker = UserWorker(ServerSource(
        GlobalOneAppData.getOneAppSystemVariable()?.tierRevampEnabled() == true
    ));

    /**
     * Empty lists and a null V6 object mean not loaded yet; they are only replaced by non-null
     * results.
     */
    private var spendingBreakdownHistories: List<SpendingBreakdownHistory> = emptyList()
    private var spendingBreakdowns: List<SpendingBreakdown> = emptyList()

    private var spendingBreakdownForV6: SpendingBreakdownForV6? = null

    fun getSpendingBreakdown() {
        // Fetches when histories are empty, or when both breakdown forms are absent. For example,
        // histories plus a V6 object skip the request, while an empty history list from the server
        // makes every call fetch again.
        if ((spendingBreakdowns.isEmpty() && (spendingBreakdownForV6 == null)) || spendingBreakdownHistories.isEmpty()) {
            userWorker.getSpendingBreakdown(disposableManager, UserController.instance.getUserId(),
                object: UserWorker.SpendingBreakdownCallback {
                    override fun onSuccess(
                        spendingBreakdownHistories: MutableList<SpendingBreakdownHistory>?,
                        spendingBreakdown: MutableList<SpendingBreakdown>?,
                        spendingBreakdownForV6: SpendingBreakdownForV6?
                    ) {
                        // A null argument keeps the previous cache; filterNotNull drops null
                        // entries from the lists.
                        if (spendingBreakdownHistories != null) {
                            this@SpendingSummaryInteractor.spendingBreakdownHistories = spendingBreakdownHistories.filterNotNull()
                        }

                        if (spendingBreakdown != null) {
                            this@SpendingSummaryInteractor.spendingBreakdowns = spendingBreakdown.filterNotNull()
                        }

                        if (spendingBreakdownForV6 != null) {
                            this@SpendingSummaryInteractor.spendingBreakdownForV6 = spendingBreakdownForV6
                        }

                        val variable = GlobalOneAppData.getOneAppSystemVariable()
                        if (variable?.tierRevampEnabled() == true) {
                            // Switched to Dispatchers.Main inside the supplied scope, so nothing
                            // is delivered once that scope is cancelled.
                            scope.launch {
                                withContext(Dispatchers.Main) {
                                    presenter.setSpendingSummary(
                                        UserController.instance.getUserMemberCode(),
                                        this@SpendingSummaryInteractor.spendingBreakdownHistories,
                                        emptyList(),
                                        this@SpendingSummaryInteractor.spendingBreakdownForV6
                                    )
                                }
                            }
                        } else {
                            // Runs on whatever thread the worker invokes the callback on, and
                            // passes no V6 object.
                            presenter.setSpendingSummary(
                                UserController.instance.getUserMemberCode(),
                                this@SpendingSummaryInteractor.spendingBreakdownHistories,
                                this@SpendingSummaryInteractor.spendingBreakdowns,
                                null
                            )
                        }
                    }

                    override fun onFail(error: com.valmera.projectsea.base.model.Error) {
                        presenter.onFail(error)
                    }

                    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                        presenter.onAppUpdate(appUpdate)
                    }

                }
            )
        } else {
            // Cached data already covers the request, so only the loading state started by the
            // caller is ended.
            presenter.hideLoading()
        }
    }
}
