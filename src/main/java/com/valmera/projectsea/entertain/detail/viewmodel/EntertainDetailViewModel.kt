/*
 * ViewModel for an entertainment detail screen. It loads one detail item through the use case,
 * choosing the call by the bundle's variant, and keeps the outcome in a single result state. The
 * view state, adapter rows, loading flag and error events are all derived from that result.
 * Control flows from handleEvent(LoadData) to loadDetail, which runs the fetch on the IO
 * dispatcher and writes the result back. The init collector then turns each result into a loading
 * flag and, on failure, an error event.
 */
package com.valmera.projectsea.entertain.detail.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.model.toResult
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.entertain.detail.EntertainDetailBundle
import com.valmera.projectsea.entertain.detail.adapter.EntertainDetailAdapterItem
import com.valmera.projectsea.entertain.detail.adapter.EntertainDetailAdapterItemDesc
import com.valmera.projectsea.entertain.detail.adapter.EntertainDetailAdapterItemHeader
import com.valmera.projectsea.entertain.detail.adapter.EntertainDetailAdapterItemShare
import com.valmera.projectsea.entertain.detail.adapter.EntertainDetailAdapterItemTerms
import com.valmera.projectsea.entertain.detail.adapter.EntertainDetailAdapterItemTimeTable
import com.valmera.projectsea.entertain.detail.model.BaseEntertainDetailItem
import com.valmera.projectsea.entertain.detail.usecase.EntertainDetailUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn

class EntertainDetailViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    private val useCase: EntertainDetailUseCase,
    private val bundle: EntertainDetailBundle,
) : BaseViewModel(app, schedulerProvider) {
    /**
     * Set only by the init collector. It is true for every result other than OnSuccess, so it also
     * stays true after OnInit and after an error.
     */
    val loadingState = MutableStateFlow(false)
    /**
     * A default MutableSharedFlow has no replay, so errors reach only collectors active at
     * emission time, here the LiveData while it has an active observer.
     */
    private val errorFlow: SharedFlow<Result<Unit>> = MutableSharedFlow()
    val errorLiveData: LiveData<Result<Unit>> = errorFlow.asLiveData()
    private val detailResult: StateFlow<Result<BaseEntertainDetailItem>> = MutableStateFlow(Result.OnInit())
    /**
     * Null until a success arrives. It goes back to null if the result later becomes loading or
     * error.
     */
    val viewStateFlow: StateFlow<BaseEntertainDetailItem?> = detailResult.map { result -> result.asSuccess?.data }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        null,
    )
    val totalScrolledY: StateFlow<Int> = MutableStateFlow(0)

    /**
     * On success this yields five rows wrapping the same item, in the fixed order header,
     * description, time table, share, terms. Any other result gives an empty list.
     */
    val listItemStateFlow: StateFlow<List<EntertainDetailAdapterItem>> = detailResult.map { result ->
        val item = result.asSuccess?.data
        if (item == null) {
            emptyList()
        } else {
            buildList {
                add(EntertainDetailAdapterItemHeader(item))
                add(EntertainDetailAdapterItemDesc(item))
                add(EntertainDetailAdapterItemTimeTable(item))
                add(EntertainDetailAdapterItemShare(item))
                add(EntertainDetailAdapterItemTerms(item))
            }
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Built once with enabled status. Nothing in this class changes it afterwards.
     */
    val actionButtonDisplayModelStateFlow: StateFlow<OneAppButtonDisplayModel> = MutableStateFlow(
        OneAppButtonDisplayModel(
            name = getAppString("v5_k11_11skies_entertain_attraction_detail_buy_ticket_btn"),
            status = OneAppButtonStatus.ENABLE,
            drawableLeft = AssetFile.Image("K11oneapp_gen_ticket"),
            drawablePadding = 3f,
            drawableSize = 24f,
        ),
    )

    /**
     * shareIn with Eagerly starts collecting immediately in viewModelScope, and that collection is
     * what makes the map body run for every result. Because detailResult is a StateFlow it
     * conflates, so a quick OnLoading followed by a result may be seen as the result alone.
     */
    init {
        // Keeps the loading flag in sync and forwards errors to the error flow
        detailResult.map { result ->
            loadingState.value = result !is Result.OnSuccess
            if (result is Result.OnError) {
                errorFlow.mutable.emit(result.error.toResult())
            }
        }.shareIn(viewModelScope, SharingStarted.Eagerly)
    }

    fun handleEvent(event: EntertainDetailViewModelEvent) {
        when (event) {
            is EntertainDetailViewModelEvent.UpdateLastScrolledY -> {
                totalScrolledY.mutable.value = event.y
            }
            is EntertainDetailViewModelEvent.LoadData -> {
                viewModelScope.launch {
                    // Skips the reload only after a success. An error or earlier state lets a new
                    // LoadData fetch again.
                    if (detailResult.value is Result.OnSuccess) return@launch

                    loadDetail()
                }
            }
        }
    }

    /**
     * Only AttractionDetail and SpotDetail trigger a fetch. Any other bundle leaves the result at
     * OnInit, so loadingState stays true.
     */
    private suspend fun loadDetail() {
        if (bundle is EntertainDetailBundle.AttractionDetail) {
            detailResult.mutable.value = Result.OnLoading()
            // The use case runs on IO, and the assignment after it resumes on viewModelScope's
            // dispatcher.
            val result = withContext(Dispatchers.IO) {
                useCase.getEntertainAttractionsDetailData(bundle.id)
            }
            detailResult.mutable.value = result
        } else if (bundle is EntertainDetailBundle.SpotDetail) {
            detailResult.mutable.value = Result.OnLoading()
            val result = withContext(Dispatchers.IO) {
                useCase.getEntertainSpotSelfDetailData(bundle.id)
            }
            detailResult.mutable.value = result
        }
    }
}
