/*
 * Loads the terms text for the one-parking upload-spending flow and exposes loading, content and
 * error state to the UI as LiveData. getTerms runs the use case on the schedulers set by
 * applySingleSchedulers and raises the loading flag for the life of the request. On success it
 * marks the terms as shown in shared preferences, then publishes the content. Errors go to a
 * separate shared flow rather than into termsState.
 */
package com.valmera.projectsea.upload_spending.one_parking.term.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.upload_spending.one_parking.manager.UploadSpendingSharedPreferenceManager
import com.valmera.projectsea.upload_spending.one_parking.term.usecase.UploadSpendingOneParkingTermUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class UploadSpendingOneParkingTermViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val useCase: UploadSpendingOneParkingTermUseCase
) : BaseViewModel(application, schedulerProvider) {

    private val isLoadingState = MutableStateFlow(false)
    private val termsState = MutableStateFlow<Result<String>>(Result.OnInit())
    /**
     * No replay, so an error emitted while nothing is collecting is dropped and is not shown again
     * to a later observer.
     */
    private val errorFlow = MutableSharedFlow<Result<Unit>>()
    private val isGoTutorialPageState = MutableSharedFlow<Boolean>()
    val isGoTutorialPage: LiveData<Boolean> = isGoTutorialPageState.asLiveData()

    // liveData

    val isLoadingLiveData: LiveData<Boolean> get() = isLoadingState.asLiveData()

    /**
     * Each read of this getter wraps the flow in a new LiveData, so observe one instance; it
     * starts with Result.OnInit.
     */
    val termsLiveData: LiveData<Result<String>> get() =  termsState.asLiveData()

    val errorLiveData: LiveData<Result<Unit>> get() = errorFlow.asLiveData()

    fun getTerms(termsType: String = "app_parking_v3_ticket_free_parking_redemption_terms") {
        val disposable = useCase.getTerms(termsType)
            .compose(applySingleSchedulers())
            .doOnSubscribe {
                isLoadingState.value = true
            }
            .doFinally {
                isLoadingState.value = false
            }
            .subscribe({
                // Set only on success, so a failed load leaves the terms counted as not shown.
                UploadSpendingSharedPreferenceManager.termIsShown = true
                termsState.value = Result.OnSuccess(it.content)
            }, {
                // emit is a suspend function, so it needs a coroutine inside this Rx callback.
                viewModelScope.launch {
                    errorFlow.emit(Result.OnError(BasicErrorHandler().extraError(it)))
                }
            })
        // Keeps the request in compositeDisposable from BaseViewModel.
        compositeDisposable.add(disposable)
    }

    /**
     * Reads the stored preference flag directly; getTerms does not change it.
     */
    fun getDontShowIntroTutoruial(): Boolean {
        return UploadSpendingSharedPreferenceManager.isParkingV3FreeParkingIntroTutorialDontShow
    }
}
