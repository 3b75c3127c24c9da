/*
 * Loads terms content for a fixed terms type when the page signals initialization, and exposes the
 * content and a loading flag to the UI. handlesEvent launches a coroutine in viewModelScope that
 * sets the flag and awaits the use case through loadTerms. On success it stores the response
 * content, and it clears the flag on every outcome.
 */
package com.valmera.projectsea.settings.personalized

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.api.api.k11.response.K11OneParkingUploadSpendingTermsResponse
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.settings.personalized.usecase.GetTermsHtmlUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await

class PersonalizedSettingViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val getTermsUseCase: GetTermsHtmlUseCase,
) : BaseViewModel(application, schedulerProvider) {

    /**
     * Stays null until a successful load returns non-null data; a success with null data keeps the
     * previous value.
     */
    private val termsHtml = MutableStateFlow<String?>(null)
    val termsLiveData: StateFlow<String?>
        get() = termsHtml
    /**
     * True only while a load started by handlesEvent is in flight.
     */
    private val loadingState = MutableStateFlow(false)
    val isLoadingLiveData: LiveData<Boolean>
        get() = loadingState.asLiveData()

    sealed class PersonalizedSettingEvent {
        object OnPageInit : PersonalizedSettingEvent()
    }

    /**
     * Each OnPageInit dispatch starts a separate load, so repeated events run overlapping requests
     * and the last one to finish sets the content.
     */
    fun handlesEvent(event: PersonalizedSettingEvent) {
        when (event) {
            PersonalizedSettingEvent.OnPageInit -> {
                viewModelScope.launch {
                    loadingState.value = true
                    when (val result = loadTerms()) {
                        is Result.OnSuccess -> {
                            result.data?.let { response ->
                                termsHtml.value = response.content
                            }
                            loadingState.value = false
                        }
                        is Result.OnError -> {
                            loadingState.value = false
                        }
                        else -> {
                            loadingState.value = false
                        }
                    }
                }
            }
        }
    }

    /**
     * Turns the Rx call into a suspending one, so any Exception thrown or emitted while awaiting
     * becomes Result.OnError instead of leaving the coroutine.
     */
    private suspend fun loadTerms(): Result<K11OneParkingUploadSpendingTermsResponse> {
        return try {
            val result = getTermsUseCase.getTerms(TERMS_TYPE).await()
            Result.OnSuccess(result)
        } catch (e: Exception) {
            Result.OnError(BasicErrorHandler().extraError(e))
        }
    }

    companion object {
        /**
         * Passed unchanged to the use case as the terms type to fetch.
         */
        private const val TERMS_TYPE = "app_ai_recommendation_personalized_experience_tnc"
    }
}
