/*
 * Keeps the choices made across the steps of a multi-step workspace flow in one shared view model.
 * Each setter writes one choice into its own LiveData holder, and getWorkSpaceConfirmItem reads
 * every current value into a single WorkSpaceConfirmItem. Step changes go out on two separate
 * streams: one for the progress bar and one for going back to a step. Each write uses
 * LiveData.setValue, so callers must be on the main thread.
 */
package com.valmera.projectsea.assetregister.al.nework.workspacemain.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.valmera.projectsea.assetregister.al.nework.workspacemain.WorkSpaceConfirmItem
import com.valmera.projectsea.assetregister.al.nework.workspacemain.WorkSpaceStepRoute
import com.valmera.projectsea.assetregister.al.nework.workspacemain.findcompany.model.CompanyNeworkItem
import com.valmera.projectsea.assetregister.al.nework.workspacemain.joblevel.model.JobLevelNeworkItem
import com.valmera.projectsea.assetregister.al.nework.workspacemain.jobnature.model.JobNatureNeworkItem
import com.valmera.projectsea.assetregister.al.nework.workspacemain.proofofidentity.model.ProofOfIdentityImageItem
import com.valmera.projectsea.assetregister.al.nework.workspacemain.selectLocation.model.SelectLocationNeworkItem
import com.valmera.projectsea.assetregister.al.nework.workspacemain.selectfloor.model.SelectFloorNeworkItem
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel

class WorkSpaceMainViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider
) : BaseViewModel(application, schedulerProvider) {

    val loadingLiveData = MutableLiveData<Boolean>()
    private val locationLiveData = MutableLiveData<SelectLocationNeworkItem.Item>()
    private val companyLiveData = MutableLiveData<CompanyNeworkItem.Item>()
    private val floorLiveData = MutableLiveData<SelectFloorNeworkItem>()
    private val jobNatureLiveData = MutableLiveData<JobNatureNeworkItem>()
    private val otherJobNatureLiveData = MutableLiveData<String>()
    private val jobLevelLiveData = MutableLiveData<JobLevelNeworkItem>()
    /**
     * This is public and mutable, unlike the other choices, so outside code can observe or write
     * it directly as well as through setSelectedProofIdentity.
     */
    val proofOfIdentityImageLiveData = MutableLiveData<ProofOfIdentityImageItem>()

    /**
     * Kept apart from routeLiveData so that a progress bar update never reaches observers of back
     * navigation, even though both carry the same type.
     */
    private val progressBarStepRoute = MutableLiveData<WorkSpaceStepRoute>()
    /**
     * This is a read-only view of progressBarStepRoute, so observers cannot push steps themselves.
     */
    val updateProgressBarLiveData: LiveData<WorkSpaceStepRoute> = progressBarStepRoute


    private val routeLiveData = MutableLiveData<WorkSpaceStepRoute>()
    val updateBackToStepRoute: LiveData<WorkSpaceStepRoute> = routeLiveData


    /**
     * Builds a snapshot of the current values at call time, so any step that was never set, or was
     * set to null, gives null in the result. The argument order must match the
     * WorkSpaceConfirmItem constructor.
     */
    fun getWorkSpaceConfirmItem(): WorkSpaceConfirmItem {
        return WorkSpaceConfirmItem(
            locationLiveData.value,
            companyLiveData.value,
            floorLiveData.value,
            jobNatureLiveData.value,
            otherJobNatureLiveData.value,
            jobLevelLiveData.value,
            proofOfIdentityImageLiveData.value
        )
    }

    fun setSelectedLocation(locationItem: SelectLocationNeworkItem.Item?) {
        locationLiveData.value = locationItem
    }

    fun setSelectedCompany(companyItem: CompanyNeworkItem.Item?) {
        companyLiveData.value = companyItem
    }

    fun setSelectedFloor(floorItem: SelectFloorNeworkItem?) {
        floorLiveData.value = floorItem
    }

    fun setSelectedJobNature(jobNatureItem: JobNatureNeworkItem?) {
        jobNatureLiveData.value = jobNatureItem
    }

    /**
     * Free-text job nature is stored apart from the selected JobNatureNeworkItem, so both can be
     * present at the same time.
     */
    fun setSelectedOtherJobNature(otherNatureItem: String?) {
        otherJobNatureLiveData.value = otherNatureItem
    }

    fun setSelectedJobLevel(jobLevelItem: JobLevelNeworkItem?) {
        jobLevelLiveData.value = jobLevelItem
    }

    fun setSelectedProofIdentity(proofOfIdentityImageItem: ProofOfIdentityImageItem?) {
        proofOfIdentityImageLiveData.value = proofOfIdentityImageItem
    }

    fun updateProgressBar(stepRoute: WorkSpaceStepRoute) {
        progressBarStepRoute.value = stepRoute
    }


    /**
     * Observers of updateBackToStepRoute receive this step. Setting the same step twice still
     * notifies them again.
     */
    fun updateRoute(stepRoute: WorkSpaceStepRoute) {
        routeLiveData.value = stepRoute
    }
}
