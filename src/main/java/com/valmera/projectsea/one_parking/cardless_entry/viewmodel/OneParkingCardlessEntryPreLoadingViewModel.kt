/*
 * Picks which cardless entry page to open for the bundled mall as soon as it is built. A coroutine
 * flags loading, fetches entries through the use case, then fires one navigation event: the list
 * page when entries exist, otherwise the info page. A failed fetch emits on errorFlow and opens
 * neither page.
 */
package com.valmera.projectsea.one_parking.cardless_entry.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.api.api.k11.response.K11CardlessEntryResponse
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.one_parking.cardless_entry.model.OneParkingCardlessEntryPreLoadingBundle
import com.valmera.projectsea.one_parking.cardless_entry.usecase.OneParkingCardlessEntryPreLoadingUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import timber.log.Timber

class OneParkingCardlessEntryPreLoadingViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    private val bundle: OneParkingCardlessEntryPreLoadingBundle,
    private val useCase: OneParkingCardlessEntryPreLoadingUseCase,
) : BaseViewModel(app, schedulerProvider) {

    private val tag: String = "OneParkingCardlessEntryPreLoading"

    /**
     * Backs loading; it starts false, and observers get the latest value.
     */
    private val loadingState = MutableStateFlow(false)
    val loading: LiveData<Boolean> = loadingState.asLiveData()

    /**
     * With no replay, an error emitted while nothing observes errorFlow is dropped rather than
     * delivered later.
     */
    private val errorFlowSource = MutableSharedFlow<Result<Unit>>()
    val errorFlow: LiveData<Result<Unit>> = errorFlowSource.asLiveData()

    val gotoCardlessEntryInfoPage = SingleLiveData<OneParkingMall>()
    val gotoCardlessEntryListPage = SingleLiveData<OneParkingMall>()

    init {
        Timber.d("$tag init")
        loadCardlessEntries()
    }

    private fun loadCardlessEntries() {
        viewModelScope.launch {
            loadingState.value = true

            // Null means the fetch failed and its error was already emitted, so only the loading
            // flag is reset.
            val result = fetchCardlessEntries() ?: let {
                loadingState.value = false
                return@launch
            }

            // A null list counts as empty and leads to the info page.
            val isCardlessEntryListNotEmpty = !result.cardlessEntries.isNullOrEmpty()

            if (isCardlessEntryListNotEmpty) {
                gotoCardlessEntryListPage.value = bundle.parkingMallCode
            } else {
                gotoCardlessEntryInfoPage.value = bundle.parkingMallCode
            }

            loadingState.value = false
        }
    }

    private suspend fun fetchCardlessEntries(): K11CardlessEntryResponse? {
        return try {
            val userData = K11UserManager.getUserData()
            // Without user data or an account number, the request uses an empty user id; await
            // suspends until the Single succeeds or rethrows here.
            useCase.getCardlessEntries(userId = userData?.accountNo.orEmpty(), bundle.parkingMallCode).await()
        } catch (throwable: Exception) {
            Timber.d("$tag getCardlessEntries: $throwable")
            errorFlowSource.emit(Result.OnError(BasicErrorHandler().extraError(throwable)))
            null
        }
    }

}
