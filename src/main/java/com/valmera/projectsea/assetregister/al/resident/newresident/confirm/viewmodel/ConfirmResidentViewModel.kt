/*
 * Backs the confirm step of the new-resident flow. At construction it turns the collected
 * NewResidentConfirmItem into five summary rows and a list of identity images. Later,
 * createProperty submits that same item through NewResidentUseCase. Results go out through
 * LiveData: loading is switched on and off around the request, then either the success flag or an
 * error result is posted.
 */
package com.valmera.projectsea.assetregister.al.resident.newresident.confirm.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.assetregister.al.nework.workspacemain.proofofidentity.model.ProofOfIdentityImageItem
import com.valmera.projectsea.assetregister.al.resident.newresident.NewResidentConfirmItem
import com.valmera.projectsea.assetregister.al.resident.newresident.NewResidentStepRoute
import com.valmera.projectsea.assetregister.al.resident.newresident.confirm.model.ConfirmResidentContentItem
import com.valmera.projectsea.assetregister.al.resident.newresident.usecase.NewResidentUseCase
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.utils.getAppString
import timber.log.Timber

class ConfirmResidentViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val newResidentUseCase: NewResidentUseCase,
    val item: NewResidentConfirmItem
) : BaseViewModel(application, schedulerProvider) {
    val errorLiveData = SingleLiveData<Result<Unit>>()
    val loadingLiveData = SingleLiveData<Boolean>()
    private val _confirmContentLiveData = MutableLiveData<List<ConfirmResidentContentItem>>()
    val confirmContentLiveData: LiveData<List<ConfirmResidentContentItem>> = _confirmContentLiveData
    private val _uploadImageLiveData = MutableLiveData<List<ProofOfIdentityImageItem>>()
    val uploadImageLiveData: LiveData<List<ProofOfIdentityImageItem>> = _uploadImageLiveData
    val createPropertySuccessLiveData = SingleLiveData<Boolean>()

    init {
        // Rows are built in a fixed order: location, tower, floor, flat, ownership. A missing
        // selection shows as an empty string rather than dropping its row, so the list always has
        // five entries, each tied to the route of its step.
        val items = listOf(
            ConfirmResidentContentItem(
                getAppString("v4_al_resi_addResi_confirm_step_location"),
                item.selectLocationNeworkItem?.name ?: "",
                NewResidentStepRoute.SELECT_LOCATION
            ),
            ConfirmResidentContentItem(
                getAppString("v4_al_resi_addResi_confirm_step_tower"),
                item.selectBlockResidentItem?.displayName ?: "",
                NewResidentStepRoute.SELECT_BLOCK
            ),
            ConfirmResidentContentItem(
                getAppString("v4_al_resi_addResi_confirm_step_floor"),
                item.selectFloorResidentItem?.displayName ?: "",
                NewResidentStepRoute.SELECT_FLOOR
            ),
            ConfirmResidentContentItem(
                getAppString("v4_al_resi_addResi_confirm_step_flat"),
                item.selectFlatResidentItem?.displayName ?: "",
                NewResidentStepRoute.SELECT_FLAT
            ),
            ConfirmResidentContentItem(
                getAppString("v4_al_resi_addResi_confirm_step_ownership"),
                item.selectPropertyTypeResidentItem?.displayName ?: "",
                NewResidentStepRoute.SELECT_PROPERTY
            )
        )
        // Both values are set with setValue, which Android allows only on the main thread, so
        // observers see them from their first subscription.
        _confirmContentLiveData.value = items
        _uploadImageLiveData.value = item.proofOfIdentityImageItem
    }


    fun createProperty() {
        // The subscription is kept in compositeDisposable from the base class. Loading becomes
        // true on subscribe, and doFinally resets it to false after success, error or disposal.
        compositeDisposable.add(newResidentUseCase.createProperty(item)
            .compose(applySingleSchedulers())
            .doOnSubscribe { loadingLiveData.value = true }
            .doFinally { loadingLiveData.value = false }
            .subscribe({
                // True is posted only when the use case's Single succeeds; the result value itself
                // is ignored.
                createPropertySuccessLiveData.value = true
            }, {
                // The throwable is logged, then BasicErrorHandler converts it into the
                // Result.OnError that error observers receive.
                Timber.e(it)
                errorLiveData.value = Result.OnError(BasicErrorHandler().extraError(it))
            })
        )
    }

}
