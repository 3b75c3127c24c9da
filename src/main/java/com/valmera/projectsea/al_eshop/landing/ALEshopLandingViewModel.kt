/*
 * Backs the e-shop landing screen: the view sends events to handleEvents, which either fetches
 * landing data once, hides the notice, or stores the carousel position. loadLanding calls the use
 * case and raises a loading flag around the call. On success it puts the data in landingState and
 * fills the notice LiveData; on failure it logs and posts a one-shot error. landingDataFlow joins
 * landingState with the inherited favourite ids, so featured products get a fresh favourite flag
 * whenever either side changes.
 */
package com.valmera.projectsea.al_eshop.landing

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.al_eshop.base.BaseALEshopFragmentViewModel
import com.valmera.projectsea.al_eshop.base.usecase.BaseALEshopUseCase
import com.valmera.projectsea.al_eshop.landing.usecase.LandingUseCase
import com.valmera.projectsea.al_eshop.model.Landing
import com.valmera.projectsea.base.bundle.aleshop.ALEshopLandingBundle
import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber

class ALEshopLandingViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    baseALEshopUseCase: BaseALEshopUseCase,
    val usecase: LandingUseCase,
    val bundle: ALEshopLandingBundle?
) : BaseALEshopFragmentViewModel(app, schedulerProvider, baseALEshopUseCase) {

    private val landingState = MutableStateFlow<Result<Landing>>(Result.OnInit())

    // Landing data with the featured products marked against the locally stored favourites
    val landingDataFlow = landingState.combine(favouriteIdsLocalState) { landing, favourites ->
        if (landing !is Result.OnSuccess) return@combine null
        // Any state other than a success with non-null data gives null, which is what collectors
        // see until a load succeeds.
        val data = landing.data ?: return@combine null
        // A missing featured list becomes empty. For example, favourite ids {3} mark only the
        // product with id 3 as favourite.
        val products = data.featuredProducts?.map { it.copy(isFavourite = favourites.productHashSet.contains(it.id)) }

        return@combine data.copy(featuredProducts = products ?: emptyList())
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val loadingState = MutableStateFlow<Result<Boolean>>(Result.OnInit())
    /**
     * Reads false before the first toggle and for any non-success value.
     */
    val loadingFlow = loadingState.map { (it as? Result.OnSuccess<Boolean>)?.data ?: false }

    private val carouselPositionState = MutableStateFlow(0)
    val carouselBannerPosition = carouselPositionState.asStateFlow()

    private val mutableNoticeMessage = MutableLiveData<String>()
    val noticeMessage: LiveData<String>
        get() = mutableNoticeMessage

    private val mutableShowNotice = MutableLiveData<Boolean>()
    val isShowNotice: LiveData<Boolean>
        get() = mutableShowNotice

    val landingAPIErrorLiveData = SingleLiveData<Result<Unit>>()
    val errorLiveData = SingleLiveData<Result<Unit>>()

    /**
     * Wraps the flag in OnSuccess because loadingFlow only reads success values.
     */
    private suspend fun toggleLoading(loading: Boolean) {
        loadingState.emit(Result.OnSuccess(loading))
    }

    /**
     * Sets LiveData values directly, so it has to run on the main thread, as viewModelScope.launch
     * does by default. The loading flag is cleared before the result is checked.
     */
    suspend fun loadLanding() {
        toggleLoading(true)
        val landingResult = usecase.getLanding()
        toggleLoading(false)

        val landing = landingResult.data
        // Needs both a success status and non-null data; if either is missing, the error branch
        // runs.
        if (landingResult is Result.OnSuccess && landing != null) {
            landingState.value = Result.OnSuccess(landing)
            mutableNoticeMessage.value = landing.noticeMessage
            // The notice is shown only for a non-empty message.
            mutableShowNotice.value = landing.noticeMessage.isNotEmpty()
        } else {
            val error = landingResult.error
            Timber.e(error?.exception)
            // The error may be null, in which case a null exception is passed on.
            landingAPIErrorLiveData.value = Result.OnError(ALErrorHandler().extraError(error?.exception))
        }
    }

    fun handleEvents(event: ALEshopLandingEvent) {
        if (event == ALEshopLandingEvent.InitData) {
            // Once a load has succeeded, later InitData events do not fetch again. A failed load
            // leaves landingState unchanged, so the next InitData retries.
            if (landingState.value !is Result.OnSuccess) {
                viewModelScope.launch {
                    loadLanding()
                }
            }
        } else if (event == ALEshopLandingEvent.OnCloseNoticeMessage) {
            // Only hides the notice; the message value is kept.
            mutableShowNotice.value = false
        } else if (event is ALEshopLandingEvent.OnChangeCarouselBannerPosition) {
            // The index is kept in the ViewModel, so it outlives the view across configuration
            // changes.
            carouselPositionState.value = event.index
        }
    }
}
