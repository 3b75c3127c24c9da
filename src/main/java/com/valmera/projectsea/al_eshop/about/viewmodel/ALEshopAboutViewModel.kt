/*
 * Drives an about screen for the e-shop, where the view sends its events into handlesEvent. On
 * page init, the view model loads the about entries through the use case and publishes them on a
 * state flow, raising and clearing a loading flag around the load and posting failures to an error
 * LiveData. On a tab preselection, it looks up the position of an id in the list loaded so far and
 * emits that position on a shared flow. A preselection only takes effect after a successful load
 * has filled the list.
 */
package com.valmera.projectsea.al_eshop.about.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.al_eshop.about.usecase.AboutALEshopUseCase
import com.valmera.projectsea.al_eshop.base.BaseALEshopFragmentViewModel
import com.valmera.projectsea.al_eshop.base.usecase.BaseALEshopUseCase
import com.valmera.projectsea.al_eshop.model.AboutEshop
import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ALEshopAboutViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    baseALEshopUseCase: BaseALEshopUseCase,
    val aboutDetailUseCase: AboutALEshopUseCase
): BaseALEshopFragmentViewModel(application, schedulerProvider, baseALEshopUseCase) {

    sealed class ALEshopAboutEvent {
        object OnPageInit: ALEshopAboutEvent()
        data class OnTabPreSelected(val id: Int): ALEshopAboutEvent()
    }

    val loadingLiveData = SingleLiveData<Boolean>()

    /**
     * Starts empty, so tab lookups made before a successful load find nothing. It changes only
     * through emit after a load.
     */
    private val mutableDataSource: MutableStateFlow<List<AboutEshop>> = MutableStateFlow(emptyList())

    val dataSource: StateFlow<List<AboutEshop>> = mutableDataSource

    /**
     * Created with no replay or buffer, so an index emitted while no collector is active is
     * dropped rather than kept for later.
     */
    val selectedDisplayContentIndex = MutableSharedFlow<Int>()

    val errorLiveData = MutableLiveData<Result<Unit>>()

    fun handlesEvent(event: ALEshopAboutEvent) {
        when(event) {
            is ALEshopAboutEvent.OnTabPreSelected -> {
                // An id that is not in the list yields null, so nothing is emitted.
                findTabIndex(event.id)?.let {
                    viewModelScope.launch {
                        selectedDisplayContentIndex.emit(it)
                    }
                }
            }
            is ALEshopAboutEvent.OnPageInit -> {
                loadingLiveData.value =  true
                viewModelScope.launch {
                    val result = loadAboutEshops()
                    when(result) {
                        is Result.OnSuccess<List<AboutEshop>> -> {
                            // A success with null data leaves the previous list in place but still
                            // clears the loading flag.
                            result.data?.let {
                                mutableDataSource.emit(it)
                            }
                            loadingLiveData.value = false
                        }

                        is Result.OnError -> {
                            loadingLiveData.value = false
                            // The exception is passed through the error handler again and wrapped
                            // in a fresh error result for the view.
                            errorLiveData.value = Result.OnError(ALErrorHandler().extraError(result.error.exception))
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    private fun findTabIndex(id: Int): Int? {
        // A linear scan that returns the first match. With items whose details ids are 5 and 9, id
        // 9 gives 1. An empty list or an id with no match gives null.
        dataSource.value.forEachIndexed { index, it ->
            if (id == it.details.id) {
                return index
            }
        }
        return null
    }

    /**
     * Any exception from the use case becomes an error result, which is posted like any other error.
     */
    private suspend fun loadAboutEshops(): Result<List<AboutEshop>>? = try {
        aboutDetailUseCase.getAboutALEshopDetail()
    } catch (e: Exception) {
        Result.OnError(ALErrorHandler().extraError(e))
    }
}
