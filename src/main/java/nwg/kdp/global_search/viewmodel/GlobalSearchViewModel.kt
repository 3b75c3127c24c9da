/*
 * Runs a search screen's keyword flow. Each typed keyword is recorded and sent through a 300 ms
 * debounce. The newest non-empty keyword that still matches the last one typed starts a preview
 * search, and its result is emitted to previewResultSource. A new search cancels the one before
 * it. Clearing the field cancels the search at once and shows the quick-search panel again.
 * Quick-search keywords are read from the cache manager, which is refreshed on request.
 */
package nwg.kdp.global_search.viewmodel

import android.app.Application
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.shareIn
import nwd.kdp.shared.network.KDPError
import nwd.kdp.shared.network.ResultState
import nwd.kdp.shared.network.response.kdp.global_search.GlobalSearchPreviewResponse
import nwg.kdp.base.BaseViewModel
import nwg.kdp.base.common.manager.AppCacheManager
import nwg.kdp.base.tracking.AnalyticsTracker
import nwg.kdp.global_search.usecase.GlobalSearchUseCase

class GlobalSearchViewModel(
    app: Application,
    private val appCacheManager: AppCacheManager,
    private val analyticsTracker: AnalyticsTracker,
    private val globalSearchUseCase: GlobalSearchUseCase
) : BaseViewModel(app) {

    /**
     * Has no replay or buffer, so each emit suspends until the eagerly started shareIn collector
     * below takes the value.
     */
    private val keywordInput = MutableSharedFlow<String>()
    /**
     * Debounce passes a keyword on only after 300 ms with no newer one. For example, typing a, ab
     * and abc quickly yields just abc.
     */
    private val debouncedKeywords: SharedFlow<String> =
        keywordInput.debounce(300).shareIn(viewModelScope, SharingStarted.Eagerly)

    // The currently running preview search, cancelled when a new one starts
    private var searchJob: Job? = null
    // The last keyword typed, guarded by this; a debounced keyword that no longer matches it is
    // not searched, so a search cannot start after the field was cleared.
    private var latestKeyword = ""

    val quickSearchState: MutableStateFlow<Boolean> by lazy { MutableStateFlow(true) }
    val isShowQuickSearch: StateFlow<Boolean> by lazy { quickSearchState.asStateFlow() }

    private val retryState: MutableStateFlow<Boolean> by lazy { MutableStateFlow(false) }
    val isShowRetry: StateFlow<Boolean> by lazy { retryState.asStateFlow() }

    val quickSearchKeywordsFlow: StateFlow<List<String>> by lazy { appCacheManager.globalSearchKeywords }

    val previewResultSource: MutableSharedFlow<ResultState<GlobalSearchPreviewResponse.GlobalSearchPreviewData, KDPError>> by lazy { MutableSharedFlow() }
    val globalSearchPreviewResultFlow: SharedFlow<ResultState<GlobalSearchPreviewResponse.GlobalSearchPreviewData, KDPError>> by lazy {
        previewResultSource.asSharedFlow()
    }

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // collectLatest cancels the block still running for an older keyword when a newer
            // debounced keyword arrives.
            debouncedKeywords.collectLatest { keywordText ->
                if (keywordText.isNotEmpty()) {
                    synchronized(this@GlobalSearchViewModel) {
                        // This non-local return from the inline synchronized block also skips the
                        // analytics event below, so a stale keyword is neither searched nor
                        // logged.
                        if (keywordText != latestKeyword) return@collectLatest
                        setQuickSearch(false)
                        executeSearch(keywordText)
                    }
                    analyticsTracker.logEvent("search_keyword", bundleOf("search_text" to keywordText))
                }
            }
        }
    }

    @Synchronized
    fun executeSearch(keyword: String) {
        // Cancels the previous preview job so that searchJob only ever refers to the job for the
        // newest keyword.
        searchJob?.cancel()
        searchJob = viewModelScope.launch(Dispatchers.IO) {
            showMainLoading()
            val resultSource = previewResultSource
            val result = globalSearchUseCase.getPreview(keyword)
            resultSource.emit(result)
        }
    }

    @Synchronized
    fun cancelSearch() {
        searchJob?.cancel()
        hideMainLoading()
    }

    fun getQuickSearchKeywords() {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) { globalSearchUseCase.getKeywords() }
            // Failed results are dropped, which leaves the cached keyword list as it was.
            if (result is ResultState.Success) {
                appCacheManager.updateGlobalSearchKeywords(result.data)
            }
        }
    }

    fun setQuickSearch(isQuickSearch: Boolean) {
        quickSearchState.value = isQuickSearch
    }

    fun setShowRetry(isRetry: Boolean) {
        retryState.value = isRetry
        // Showing retry also hides the quick-search panel, so this call never leaves both shown.
        if (isRetry) {
            quickSearchState.value = false
        }
    }

    fun onSearchKeywordUpdate(keyword: String) {
        // Set under the lock before the keyword is emitted, so the collector's check compares
        // against the newest text.
        synchronized(this) { latestKeyword = keyword }
        setShowRetry(false)
        // The collector skips empty keywords, so clearing is handled here at once instead of
        // waiting for the debounce.
        if (keyword.isEmpty()) {
            setQuickSearch(true)
            cancelSearch()
        }
        viewModelScope.launch(Dispatchers.IO) {
            keywordInput.emit(keyword)
        }
    }
}
