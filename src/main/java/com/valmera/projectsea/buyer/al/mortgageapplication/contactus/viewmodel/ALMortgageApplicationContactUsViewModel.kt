/*
 * Holds the state for the mortgage application contact-us screen. Construction starts the load for
 * the serial number and property code in the bundle. `loadContactUs` subscribes to the use case,
 * toggles the loading flag around the request, and publishes the item on success. On failure it
 * sends a one-off error result instead. The subscription is handed to `addToDisposable`, and the
 * error emit runs in `viewModelScope`.
 */
package com.valmera.projectsea.buyer.al.mortgageapplication.contactus.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.model.toResult
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.buyer.al.mortgageapplication.contactus.model.ALMortgageApplicationContactUsItem
import com.valmera.projectsea.buyer.al.mortgageapplication.contactus.ui.ALMortgageApplicationContactUsBundle
import com.valmera.projectsea.buyer.al.mortgageapplication.contactus.usecase.GetMortgageApplicationContactUsUseCase

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ALMortgageApplicationContactUsViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    private val bundle: ALMortgageApplicationContactUsBundle,
    private val getMortgageApplicationContactUsUseCase: GetMortgageApplicationContactUsUseCase
) : BaseViewModel(app, schedulerProvider) {

    private val errorHandler = ALErrorHandler()

    /**
     * Starts true, so the screen shows loading before the first subscription has run.
     */
    private val loadingState = MutableStateFlow(true)
    val loading: LiveData<Boolean> = loadingState.asLiveData()

    /**
     * Has no replay. An error emitted while nothing collects, such as when the LiveData has no
     * active observer, is not kept for later.
     */
    private val errorEvents = MutableSharedFlow<Result<Unit>>()
    val errorFlow: LiveData<Result<Unit>> = errorEvents.asLiveData()

    /**
     * Changes only on success. After a failed load it keeps its previous value, which is either
     * `OnInit` or the last item.
     */
    private val contactUsItemState = MutableStateFlow<Result<ALMortgageApplicationContactUsItem>>(
        Result.OnInit()
    )
    val contactUsItemFlow: StateFlow<Result<ALMortgageApplicationContactUsItem>> =
        contactUsItemState.asStateFlow()

    /**
     * The load starts as soon as the ViewModel is built, so callers need not call `loadContactUs`
     * first.
     */
    init {
        loadContactUs()
    }

    /**
     * Public so it can be called again, for example to retry. Each call adds a new subscription.
     */
    fun loadContactUs() {
        addToDisposable(
            disposable = getMortgageApplicationContactUsUseCase
                .execute(bundle.serialNo, bundle.propertyCode)
                .compose(applySingleSchedulers())
                .doOnSubscribe {
                    // Sets the flag again on reloads, after the first load has cleared it.
                    loadingState.value = true
                }
                .doFinally {
                    // Runs after success, after error or on disposal, so loading never stays stuck
                    // at true.
                    loadingState.value = false
                }
                .subscribe(
                    { item ->
                        contactUsItemState.value = Result.OnSuccess(item)
                    },
                    { error ->
                        viewModelScope.launch {
                            // `emit` is a suspend function, so it runs in a coroutine tied to the
                            // ViewModel's lifetime.
                            errorEvents.emit(errorHandler.extraError(error).toResult())
                        }
                    }
                )
        )
    }
}
