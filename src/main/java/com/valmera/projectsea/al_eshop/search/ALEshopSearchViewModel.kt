/*
 * Turns search keywords into search results and decides whether the screen shows results or the
 * default view. Each keyword drives a search through mapLatest. A blank keyword maps to a null
 * result. A failed search is logged, reported once through errorLiveData and then dropped, so
 * searchDataFlow holds only the latest successful result or null. Search bar info loads on its own
 * into barInfoState, and that state is combined with the results to pick the screen. handleEvents
 * is the single entry point for UI events.
 */
package com.valmera.projectsea.al_eshop.search

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.al_eshop.base.BaseALEshopFragmentViewModel
import com.valmera.projectsea.al_eshop.base.usecase.BaseALEshopUseCase
import com.valmera.projectsea.al_eshop.model.SearchBarInfo
import com.valmera.projectsea.al_eshop.model.SearchResult
import com.valmera.projectsea.al_eshop.search.usecase.SearchUseCase
import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber

class ALEshopSearchViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    baseALEshopUseCase: BaseALEshopUseCase,
    val usecase: SearchUseCase
) : BaseALEshopFragmentViewModel(app, schedulerProvider, baseALEshopUseCase) {

    /**
     * Starts as null, so the first mapped value is a null success. A StateFlow ignores an emit
     * equal to its current value, so submitting the same trimmed keyword twice does not search
     * again.
     */
    private val keywordFlow = MutableStateFlow<String?>(null)

    /**
     * mapLatest cancels a fetch still in flight when a newer keyword arrives. Eager sharing starts
     * collecting at creation, so handleEvents can read the current value directly.
     */
    val searchDataFlow = keywordFlow
        .mapLatest {
                keyword ->
            if (keyword.isNullOrBlank()) {
                Result.OnSuccess(null)
            } else {
                fetchSearchResult(keyword)
            }
        }
        // only successful results reach the state; errors are reported separately
        .filter { it is Result.OnSuccess }
        .map { if (it is Result.OnSuccess) it.data else null }
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            null
        )
    private val barInfoState = MutableStateFlow<Result<SearchBarInfo?>>(Result.OnInit())
    /**
     * For example, the empty keyword gives (true, bar info), while a successful search for "shoes"
     * gives (false, null). A failed search leaves searchDataFlow at its previous value, so the
     * pair does not change.
     */
    val showDefaultScreenFlow: Flow<Pair<Boolean, SearchBarInfo?>> =
        combine(barInfoState, searchDataFlow) { barInfo, searchResult ->
            if (searchResult == null) {
                true to barInfo.data
            } else {
                false to null
            }
        }

    val showClearButton = SingleLiveData<Boolean>()
    val errorLiveData = SingleLiveData<Result<Unit?>>()


    private fun reportError(error: Exception?) {
        Timber.e(error)
        errorLiveData.value = Result.OnError(ALErrorHandler().extraError(error))
    }

    fun handleEvents(event: ALEshopSearchEvent) {
        when (event) {
            ALEshopSearchEvent.InitData -> {
                // A fetch is launched only from the initial state. Once the state has moved to
                // loading, success or error, a later InitData does not fetch again.
                if (barInfoState.value is Result.OnInit) {
                    viewModelScope.launch {
                        delay(200L)
                        fetchSearchBarInfo()
                    }
                }
            }

            is ALEshopSearchEvent.RequestSearchAPI -> {
                viewModelScope.launch {
                    keywordFlow.emit(event.keyword.trim())
                }
            }
            is ALEshopSearchEvent.OnKeywordTextChanged -> {
                val keyword = event.keyword.trim()
                showClearButton.value = keyword.isNotBlank()
            }
            is ALEshopSearchEvent.SaveSearchResult -> {
                // Stores only the last successful non-null result. Nothing is saved while the
                // state is null.
                searchDataFlow.value?.let {
                    usecase.updateSearchResultState(it)
                }
            }
            else -> Unit
        }
    }

    private suspend fun fetchSearchResult(keyword: String): Result<SearchResult?> {
        val result = usecase.getSearch(keyword)
        return if (result is Result.OnSuccess && result.data != null) {
            Result.OnSuccess(result.data)
        } else {
            val error = result.error?.exception
            // A cancellation, such as mapLatest replacing this search with a newer one, is not
            // shown to the user. It still returns OnError, which the filter then drops.
            if (error !is CancellationException) {
                reportError(error)
            }
            Result.OnError(result.error ?: Error.defaultError)
        }
    }

    private suspend fun fetchSearchBarInfo() {
        barInfoState.value = Result.OnLoading()
        val result = usecase.getSearchBarInfo()
        if (result is Result.OnSuccess && result.data != null) {
            barInfoState.value = Result.OnSuccess(result.data)
        } else {
            barInfoState.value = Result.OnError(result.error ?: Error.defaultError)
        }
    }

    companion object {
        const val searchDelayMs = 250L
    }
}
