/*
 * Loads the user's spending histories, keeps them in memory and passes every outcome to the
 * presenter. A call to getSpendingHistories with a non-empty cache only hides loading. With an
 * empty cache it picks one of two server calls. A user with nDollarEnabled set and a bound KDP
 * account gets KDP register spendings, which may need the mall and merchant list loaded first on
 * the IO dispatcher before the histories are built. Other users get plain histories through a
 * worker callback. Every path ends in setSpendingHistories, onFail or onAppUpdate on the
 * presenter.
 */
package com.valmera.projectsea.core.transactionrecord.spending

import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.ErrorType
import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.ServerSource
import com.valmera.projectsea.common.api.callback.OneAppServerCallback
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.controller.UserController
import com.valmera.projectsea.common.model.SpendingHistory
import com.valmera.projectsea.common.response.KDPRegisterSpendingResponse
import com.valmera.projectsea.core.worker.TransactionRecordWorker
import com.valmera.projectsea.registerspending.main.usecase.GetMallAndMerchantListUseCaseImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nwd.kdp.shared.network.BaseError
import nwd.kdp.shared.network.ResultState

class SpendingListInteractor(private val disposableManager: DisposableManager, private val presenter: SpendingListPresenter) {

    /**
     * In-memory cache: an empty list counts as not loaded, so an empty server result makes the
     * next call fetch again.
     */
    private var spendingHistories: List<SpendingHistory> = emptyList()
    /**
     * The server source is chosen once, when the interactor is constructed, so a later change to
     * nDollarEnabled does not affect this worker.
     */
    private val transactionRecordWorker = TransactionRecordWorker(createServerSource())
    private val mallAndMerchantListUseCase = GetMallAndMerchantListUseCaseImpl()
    /**
     * SupervisorJob keeps one failed child from cancelling the scope, and Dispatchers.Main makes
     * launched code call the presenter on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Uses the default source when the flag is off, otherwise an explicit base URL with fixed
     * arguments.
     */
    private fun createServerSource(): ServerSource =
        if (!GlobalOneAppData.nDollarEnabled) {
            ServerSource()
        } else {
            ServerSource(
                "https://api.mall.example/v5/",
                true,
                true,
                true,
                null
            )
        }

    /**
     * Builds histories either after an asynchronous mall and merchant lookup or at once, depending
     * on the response.
     */
    private fun handleRegisterSpendingResponse(response: KDPRegisterSpendingResponse) {
        if (response.needsMallMerchantLookup()) {
            // The mall and merchant list is loaded first and used to build the histories
            scope.launch {
                // The use case runs on IO and its result comes back on Main before the presenter
                // is touched.
                val result = withContext(Dispatchers.IO) {
                    mallAndMerchantListUseCase.execute()
                }
                when (result) {
                    is ResultState.Success -> {
                        spendingHistories = response.toSpendingHistories(result.data)
                        presenter.setSpendingHistories(spendingHistories)
                    }

                    is ResultState.Error -> {
                        // A lookup failure reports an error and leaves the cache unchanged.
                        presenter.onFail(result.error.toError())
                    }
                }
            }
        } else {
            // No lookup needed, so histories are built and delivered directly on the callback's
            // thread.
            spendingHistories = response.toSpendingHistories()
            presenter.setSpendingHistories(spendingHistories)
        }
    }

    /**
     * Converts a network error to the app Error: a blank code such as "  " becomes
     * Custom("SYS001"), and a null message becomes "".
     */
    private fun BaseError.toError(): Error {
        val isPlaceHolder = errorCode.isBlank()
        return Error(
            ErrorType.Custom(
                if (isPlaceHolder) "SYS001" else errorCode
            ),
            errorMessage ?: "",
            null,
            -1
        )
    }

    fun getSpendingHistories() {
        // Cached data means no request; the loading state the view may have shown still needs
        // clearing.
        if (spendingHistories.isNotEmpty()) {
            presenter.hideLoading()
            return
        }

        val spendingHistoryCallback = object : TransactionRecordWorker.SpendingHistoryCallback {
            override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                presenter.onAppUpdate(appUpdate)
            }

            override fun onFail(error: Error) {
                presenter.onFail(error)
            }

            override fun onSuccess(spendingHistories: ArrayList<SpendingHistory>?) {
                // A null list keeps the existing cache, which is empty here, and the presenter
                // still gets a call. Null elements are dropped.
                spendingHistories?.let { this@SpendingListInteractor.spendingHistories = it.filterNotNull() }
                presenter.setSpendingHistories(this@SpendingListInteractor.spendingHistories)
            }
        }
        // Both conditions must hold for the KDP endpoint; otherwise the plain history call is
        // used.
        if (GlobalOneAppData.nDollarEnabled && K11UserManager.isBindedKDPUser()) {
            transactionRecordWorker.getKdpRegisterSpendings(disposableManager, object : OneAppServerCallback {
                override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                    presenter.onAppUpdate(appUpdate)
                }

                override fun onFail(error: Error) {
                    presenter.onFail(error)
                }

                override fun onSuccess(baseResponse: BaseOneAppResponse) {
                    // The cast requires the KDP call to deliver a KDPRegisterSpendingResponse; any
                    // other type throws ClassCastException.
                    val response = baseResponse as KDPRegisterSpendingResponse
                    handleRegisterSpendingResponse(response)
                }
            })
        } else {
            transactionRecordWorker.getSpendingHistories(disposableManager, UserController.instance.getUserId(), spendingHistoryCallback)
        }
    }
}
