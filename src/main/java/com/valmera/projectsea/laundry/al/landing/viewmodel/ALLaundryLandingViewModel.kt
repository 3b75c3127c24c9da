/*
 * Loads the laundry landing data for the bundle's estate as soon as the view model is built. It
 * exposes the result, a loading flag, errors and a confirm-button model as LiveData. The use
 * case's Single runs through the base class's schedulers. Loading is raised on subscribe and
 * cleared when the call finishes. On success the landing item is published; on failure the
 * throwable is turned into an error result. Each subscription is added to the base class's
 * disposables.
 */
package com.valmera.projectsea.laundry.al.landing.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.ExpendableItem
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.laundry.al.landing.ALLaundryLandingBundle
import com.valmera.projectsea.laundry.al.landing.model.ALLaundryLandingItem
import com.valmera.projectsea.laundry.al.landing.usecase.ALLaundryLandingUseCase
import com.valmera.projectsea.laundry.al.selectservice.model.LaundryServiceItem

class ALLaundryLandingViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    private val alLaundryLandingUseCase: ALLaundryLandingUseCase,
    val bundle: ALLaundryLandingBundle
) :
    BaseViewModel(app, schedulerProvider) {


    val errorLiveData = SingleLiveData<Result<Unit>>()
    val loadingLiveData = SingleLiveData<Boolean>()

    /**
     * The button starts enabled with the start label, and nothing in this class changes it
     * afterwards.
     */
    private val buttonConfirmMutable = MutableLiveData(
        OneAppButtonDisplayModel(
            getAppString("v4_al_resi_laundry_home_start_btn"),
            OneAppButtonStatus.ENABLE
        )
    )
    val buttonConfirmLiveData: LiveData<OneAppButtonDisplayModel> = buttonConfirmMutable

    private val landingItemMutable = MutableLiveData<ALLaundryLandingItem>()
    val getLaundryLandingLiveData: LiveData<ALLaundryLandingItem> = landingItemMutable


    private val serviceGroupsLiveData =
        MutableLiveData<List<ExpendableItem<LaundryServiceItem.LaundryServiceGroup, LaundryServiceItem.LaundryServiceSubItem>>>()

    init {
        // The first load happens here, once per view model instance; reloading means calling
        // loadLaundryLanding again.
        loadLaundryLanding(bundle.estateId)
    }

    private fun hideLoading() {
        loadingLiveData.value = false
    }


    /**
     * Each call starts a new request, and earlier ones are not cancelled. doFinally runs after
     * success, error or disposal, so the loading flag is cleared whichever way the call ends. The
     * value assignments in these callbacks must run on the main thread, because LiveData's
     * setValue requires it.
     */
    fun loadLaundryLanding(estateId: String) {

        alLaundryLandingUseCase.getLaundryLanding(estateId)
            .compose(applySingleSchedulers())
            .doOnSubscribe { loadingLiveData.value = true }
            .doFinally { hideLoading() }
            .subscribe(
                {
                    landingItemMutable.value = it
                },
                { errorThrowable ->
                    val error = ALErrorHandler().extraError(errorThrowable)
                    // ALErrorHandler turns the raw throwable into the error wrapped in
                    // Result.OnError for the observer.
                    errorLiveData.value = Result.OnError(error)
                }
            ).addToDisposable()
    }
}
