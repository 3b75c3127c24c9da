/*
 * Loads the brand list once per view model and sends every step through handleEvents. InitData
 * asks for the API only while no list is held, and that request launches a coroutine that turns
 * loading on and calls the use case. A success with data becomes HandleData, and any other result
 * becomes OnAPIFailed. Both outcomes turn loading off. Data goes into a state flow exposed as
 * LiveData, while errors go into one-shot LiveData.
 */
package com.valmera.projectsea.al_eshop.brand

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.al_eshop.base.BaseALEshopFragmentViewModel
import com.valmera.projectsea.al_eshop.base.usecase.BaseALEshopUseCase
import com.valmera.projectsea.al_eshop.brand.ALEshopBrandListingEvent.HandleData
import com.valmera.projectsea.al_eshop.brand.ALEshopBrandListingEvent.InitData
import com.valmera.projectsea.al_eshop.brand.ALEshopBrandListingEvent.OnAPIFailed
import com.valmera.projectsea.al_eshop.brand.ALEshopBrandListingEvent.RequestBrandingAPI
import com.valmera.projectsea.al_eshop.brand.usecase.BrandListingUseCase
import com.valmera.projectsea.al_eshop.model.Brand
import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class ALEshopBrandListingViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    baseALEshopUseCase: BaseALEshopUseCase,
    val usecase: BrandListingUseCase
) : BaseALEshopFragmentViewModel(app, schedulerProvider, baseALEshopUseCase) {

    /**
     * Null means nothing has loaded yet, and InitData relies on it: a second InitData after a list
     * arrives reuses that list instead of calling the API again.
     */
    private val brandsState = MutableStateFlow<List<Brand>?>(null)
    val brandDataLiveData: LiveData<List<Brand>?> = brandsState.asLiveData()
    val loadingLiveData = SingleLiveData<Boolean>()
    val errorLiveData = SingleLiveData<Result<Unit>>()

    fun handleEvents(event: ALEshopBrandListingEvent) {
        when (event) {
            InitData -> {
                // Only an empty state starts a request, so a request still in flight can be
                // started twice by two quick InitData events.
                if (brandsState.value == null) handleEvents(RequestBrandingAPI)
            }
            RequestBrandingAPI -> viewModelScope.launch {
                setLoading(true)
                fetchBrandListing()
            }
            is OnAPIFailed -> {
                Timber.e(event.exception)
                setLoading(false)
                // The exception, which may be null, is converted by ALErrorHandler and posted once
                // as an OnError result.
                errorLiveData.value = Result.OnError(ALErrorHandler().extraError(event.exception))
            }
            is HandleData -> {
                setLoading(false)
                // Setting the state flow value pushes the list to brandDataLiveData observers
                // through asLiveData.
                brandsState.value = event.brands
            }
        }
    }

    suspend fun fetchBrandListing() {
        // An OnSuccess result with null data sends no event, so loading stays true and no error is
        // posted.
        when (val result = usecase.getBrandListing()) {
            is Result.OnSuccess -> {
                result.data?.let { res ->
                    handleEvents(HandleData(res))
                }
            }
            else -> handleEvents(OnAPIFailed(result.error?.exception))
        }
    }

    fun setLoading(isLoading: Boolean) {
        loadingLiveData.value = isLoading
    }
}
