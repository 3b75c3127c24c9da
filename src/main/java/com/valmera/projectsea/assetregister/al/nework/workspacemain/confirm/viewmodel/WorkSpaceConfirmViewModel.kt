/*
 * Builds the confirmation summary for the add-workspace flow and submits the office address. The
 * init block turns the passed-in item into five display rows. Each row holds a localized step
 * title, the chosen value and the step route it belongs to. The rows are published once through a
 * read-only LiveData. createOfficeAddress runs the use case's single on the base class schedulers.
 * It sets loadingLiveData around the call and reports success or a converted error through
 * separate SingleLiveData fields.
 */
package com.valmera.projectsea.assetregister.al.nework.workspacemain.confirm.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.api.api.al.request.ALCreateOfficeAddressRequest
import com.valmera.projectsea.assetregister.al.nework.workspacemain.WorkSpaceConfirmItem
import com.valmera.projectsea.assetregister.al.nework.workspacemain.WorkSpaceStepRoute
import com.valmera.projectsea.assetregister.al.nework.workspacemain.confirm.model.WorkSpaceConfirmContentItem
import com.valmera.projectsea.assetregister.al.nework.workspacemain.usecase.WorkSpaceNeworkUseCase
import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.utils.getAppString
import timber.log.Timber

class WorkSpaceConfirmViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val workSpaceNeworkUseCase: WorkSpaceNeworkUseCase,
    val item: WorkSpaceConfirmItem
) : BaseViewModel(application, schedulerProvider) {

    /**
     * Written only by the failure branch of createOfficeAddress, with a Result.OnError built by
     * ALErrorHandler.
     */
    val errorLiveData = SingleLiveData<Result<Unit>>()
    val loadingLiveData = SingleLiveData<Boolean>()

    /**
     * The mutable backing field stays private so only this view model writes the rows, and views
     * read them through workSpaceLiveDataConfirmContent.
     */
    private val workSpaceConfirmContentLiveData = MutableLiveData<List<WorkSpaceConfirmContentItem>>()
    val workSpaceLiveDataConfirmContent: LiveData<List<WorkSpaceConfirmContentItem>>
        get() = workSpaceConfirmContentLiveData

    val createOfficeAddressSuccessLiveData = SingleLiveData<Boolean>()

    /**
     * Each missing choice becomes empty display text through orEmpty(), so a row is still shown
     * even when its step was never filled.
     */
    init {
        // set list item
        val startContent = WorkSpaceConfirmContentItem(
            stepTitle = getAppString("v4_al_nework_addNework_confirmation_step_location"),
            displayText = item.selectLocationNeworkItem?.towerName.orEmpty(),
            WorkSpaceStepRoute.SELECT_LOCATION
        )

        val middleContent = WorkSpaceConfirmContentItem(
            stepTitle = getAppString("v4_al_nework_addNework_confirmation_step_company"),
            displayText = item.companyNeworkItem?.towerCompanyName.orEmpty(),
            WorkSpaceStepRoute.FIND_COMPANY
        )

        val floorContent = WorkSpaceConfirmContentItem(
            stepTitle = getAppString("v4_al_nework_addNework_confirmation_step_floor"),
            displayText = item.selectFloorNeworkItem?.displayName.orEmpty(),
            WorkSpaceStepRoute.SELECT_FLOOR
        )

        // When otherJobNature is null or empty the row shows only the job nature name. Otherwise
        // the format string receives the name first and otherJobNature second as its arguments.
        val jobNatureContent = WorkSpaceConfirmContentItem(
            stepTitle = getAppString("v4_al_nework_addNework_confirmation_step_jobnature"),
            displayText = if (item.otherJobNature.isNullOrEmpty()) {
                item.jobNatureNeworkItem?.name.orEmpty()
            } else {
                String.format(
                    getAppString("v4_al_nework_addNework_confirmation_step_jobnature_value"),
                    item.jobNatureNeworkItem?.name.orEmpty(), item.otherJobNature.orEmpty()
                )
            },
            WorkSpaceStepRoute.JOB_NATURE
        )

        val jobLevelContent = WorkSpaceConfirmContentItem(
            stepTitle = getAppString("v4_al_nework_addNework_confirmation_step_joblevel"),
            displayText = item.jobLevelNeworkItem?.name.orEmpty(),
            WorkSpaceStepRoute.JOB_LEVEL
        )

        // The list order here (location, company, floor, job nature, job level) is the order the
        // rows are published in. Assigning value rather than posting requires construction on the
        // main thread.
        workSpaceConfirmContentLiveData.value =
            listOf(startContent, middleContent, floorContent, jobNatureContent, jobLevelContent)
    }

    fun createOfficeAddress(request: ALCreateOfficeAddressRequest) {
        // Adding to compositeDisposable ties this request's subscription to the base class's
        // disposable set.
        compositeDisposable.add(
            workSpaceNeworkUseCase.createOfficeAddress(request)
                .compose(this.applySingleSchedulers())
                .doOnSubscribe { loadingLiveData.value = true }
                .doFinally { resetLoading() }
                .subscribe({
                    // The use case's emitted value is ignored, and only a true flag signals
                    // success.
                    createOfficeAddressSuccessLiveData.value = true
                }, {
                    // The throwable is logged before ALErrorHandler.extraError converts it for
                    // observers of errorLiveData.
                    Timber.e(it)
                    errorLiveData.value = Result.OnError(ALErrorHandler().extraError(it))
                })
        )
    }

    private fun resetLoading() {
        loadingLiveData.value = false
    }
}
