/*
 * Keeps the choices made across the steps of the new-resident flow in one view model, so each step
 * screen can record its pick and a final confirm screen can read them all back. Each selection
 * lives in a private LiveData that only a matching setter writes. getConfirmItem bundles the
 * current values into a NewResidentConfirmItem. Two separate route streams are exposed read-only:
 * one for the progress bar and one for going back to a step. Observers see each route change, and
 * the setters use LiveData.setValue, so they must be called on the main thread.
 */
package com.valmera.projectsea.assetregister.al.resident.newresident.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.assetregister.al.nework.workspacemain.proofofidentity.model.ProofOfIdentityImageItem
import com.valmera.projectsea.assetregister.al.resident.newresident.NewResidentConfirmItem
import com.valmera.projectsea.assetregister.al.resident.newresident.NewResidentStepRoute
import com.valmera.projectsea.assetregister.al.resident.newresident.selectblock.model.SelectBlockResidentItem
import com.valmera.projectsea.assetregister.al.resident.newresident.selectflat.model.SelectFlatResidentItem
import com.valmera.projectsea.assetregister.al.resident.newresident.selectfloor.model.SelectFloorResidentItem
import com.valmera.projectsea.assetregister.al.resident.newresident.selectlocation.model.SelectLocationResidentItem
import com.valmera.projectsea.assetregister.al.resident.newresident.selectpropertytype.model.SelectPropertyTypeResidentItem
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel

class NewResidentMainViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
) : BaseViewModel(application, schedulerProvider) {
    /**
     * Left public and mutable, so callers set and observe the loading flag on this field directly.
     */
    val loadingLiveData = MutableLiveData<Boolean>()
    /**
     * Holds the nested Item type, not the whole SelectLocationResidentItem.
     */
    private val selectedLocation = MutableLiveData<SelectLocationResidentItem.Item>()
    private val selectedBlock = MutableLiveData<SelectBlockResidentItem>()
    private val selectedFloor = MutableLiveData<SelectFloorResidentItem>()
    private val selectedFlat = MutableLiveData<SelectFlatResidentItem>()
    private val selectedPropertyType = MutableLiveData<SelectPropertyTypeResidentItem>()
    private val selectedUploadImages = MutableLiveData<List<ProofOfIdentityImageItem>>()

    private val progressBarRoute = MutableLiveData<NewResidentStepRoute>()
    /**
     * Read-only view of progressBarRoute, so only updateProgressBar can change what observers
     * receive.
     */
    val updateProgressBarLiveData: LiveData<NewResidentStepRoute>
        get() = progressBarRoute
    fun updateProgressBar(stepRoute: NewResidentStepRoute) {
        progressBarRoute.value = stepRoute
    }

    /**
     * Kept apart from progressBarRoute, so moving the progress bar and asking to go back to a step
     * are separate events.
     */
    private val backToStepRoute = MutableLiveData<NewResidentStepRoute>()
    val updateBackToStepRoute: LiveData<NewResidentStepRoute>
        get() = backToStepRoute

    fun updateRoute(stepRoute: NewResidentStepRoute) {
        backToStepRoute.value = stepRoute
    }

    /**
     * Every setter takes null, so a step can clear an earlier choice, and that null then reaches
     * the confirm item.
     */
    fun setSelectedLocation(item: SelectLocationResidentItem.Item?) {
        selectedLocation.value = item
    }

    fun setSelectedBlock(item: SelectBlockResidentItem?) {
        selectedBlock.value = item
    }

    fun setSelectedFloor(item: SelectFloorResidentItem?) {
        selectedFloor.value = item
    }

    fun setSelectedFlat(item: SelectFlatResidentItem?) {
        selectedFlat.value = item
    }

    fun setSelectedPropertyType(item: SelectPropertyTypeResidentItem?) {
        selectedPropertyType.value = item
    }

    fun setSelectedUploadImage(item: List<ProofOfIdentityImageItem>?) {
        selectedUploadImages.value = item
    }

    /**
     * Reads each selection at call time without observing it, so any step not yet set comes
     * through as null.
     */
    fun getConfirmItem() = NewResidentConfirmItem(
        selectedLocation.value,
        selectedBlock.value,
        selectedFloor.value,
        selectedFlat.value,
        selectedPropertyType.value,
        selectedUploadImages.value
    )
}
