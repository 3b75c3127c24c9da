/*
 * Loads a paged list of K-dollar transactions and the K-dollar balance through the use case, and
 * exposes them with loading and failure flags as read-only StateFlows. On creation one coroutine
 * fetches the first history page and then the balance, in that order, and marks initial loading as
 * failed if either returns no data. Later pages are requested through handleEvent, which starts a
 * new page fetch only when no load job is running and more pages remain.
 */
package com.valmera.projectsea.membership.kdp.kdollarhistory

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.membership.kdp.kdollarhistory.usecase.KDollarHistoryUseCase
import com.valmera.projectsea.membership.kdp.model.KDPTransaction
import com.valmera.projectsea.membership.kdp.model.KPointBalance
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class KDollarHistoryViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val useCase: KDollarHistoryUseCase
) : BaseViewModel(application, schedulerProvider) {

    sealed class KDollarHistoryEvent {
        data object GetMoreHistory: KDollarHistoryEvent()
    }

    private val _historyLoading = MutableStateFlow(false)
    val isHistoryLoading: StateFlow<Boolean> = _historyLoading.asStateFlow()

    private val _historyList = MutableStateFlow<List<KDPTransaction>>(emptyList())
    val historyList = _historyList.asStateFlow()

    /**
     * Holds the page number last returned by the server; each request asks for currentPage + 1, so
     * the first request is for page 1.
     */
    private var currentPage = 0
    private val _hasMoreHistory = MutableStateFlow(true)
    val hasMoreHistory = _hasMoreHistory.asStateFlow()

    private val _KDollarBalance = MutableStateFlow<KPointBalance?>(null)
    val kDollarBalance = _KDollarBalance.asStateFlow()

    private val _initLoadingFailed = MutableStateFlow(false)
    val isInitLoadingFailed: StateFlow<Boolean> = _initLoadingFailed.asStateFlow()

    private val _initLoading = MutableStateFlow(false)
    val isInitLoading: StateFlow<Boolean> = _initLoading.asStateFlow()

    /**
     * Shared by the initial load and loadMoreHistory, so only one page fetch changes currentPage
     * and the list at a time.
     */
    private var loadJob: Job? = null

    init {
        loadJob = viewModelScope.launch {
            _initLoading.value = true
            val resultHistory = fetchHistoryPage()
            val resultBalance = fetchKDollarBalance()
            // Both calls always run, so the balance is still fetched after a failed history page.
            if (!resultHistory || !resultBalance) {
                _initLoadingFailed.value = true
            }
            _initLoading.value = false
        }
    }

    fun handleEvent(event: KDollarHistoryEvent) {
        when (event) {
            is KDollarHistoryEvent.GetMoreHistory -> { loadMoreHistory() }
        }
    }
    
    private fun loadMoreHistory() {
        // Requests made while a load is still running are dropped, not queued.
        if (loadJob?.isActive == true) { return }
        if (!hasMoreHistory.value) { return }

        loadJob = viewModelScope.launch {
            fetchHistoryPage()
        }
    }

    private suspend fun fetchKDollarBalance(): Boolean {
        val balanceResult = useCase.getKDollarBalance().data
        // A null data result keeps any earlier balance and counts as a failure.
        if (balanceResult != null) {
            _KDollarBalance.value = balanceResult
        }
        return balanceResult != null
    }

    private suspend fun fetchHistoryPage(): Boolean {
        _historyLoading.value = true

        val historyResult = useCase.getKDollarHistory(currentPage + 1).data
        if (historyResult != null) {
            _hasMoreHistory.value = historyResult.hasMore
            // Appends rather than replaces: 20 items from page 1 plus 20 from page 2 gives 40.
            _historyList.value += historyResult.list
            // On a null result the page stays the same, so the next call asks for that page again.
            currentPage = historyResult.page
        }

        _historyLoading.value = false

        return historyResult != null
    }
}
