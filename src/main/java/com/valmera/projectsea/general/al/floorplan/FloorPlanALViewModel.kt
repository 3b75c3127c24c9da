/*
 * Loads an estate's blocks and floors, optionally with a gallery image, through the use case and
 * drives a two-step picker where the user chooses a block, then a floor. A load fills blocks,
 * floorsLiveData and blockPickerList. updateBlock then narrows the floors to those whose blockId
 * matches the chosen block, and updateFloor picks from that narrowed list and enables the confirm
 * button. Picker and button states are replaced with copies on each change rather than changed in
 * place. Selection calls expect a finished load, since lookups on empty lists give null.
 */
package com.valmera.projectsea.general.al.floorplan

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel
import com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerType
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.general.al.floorplan.model.FloorPlanBlockAL
import com.valmera.projectsea.general.al.floorplan.model.FloorPlanFloorAL
import com.valmera.projectsea.general.al.floorplan.usecase.FloorPlanALUseCase

class FloorPlanALViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val bundle: MyFloorPlanALBundle,
    private val usecase: FloorPlanALUseCase
) : BaseViewModel(application, schedulerProvider) {

    /**
     * status data: error, loading, empty
     */
    val errorLiveData = MutableLiveData<Result<Unit>>()
    /**
     * Set to true when either load subscribes and back to false in its doFinally, so it clears on
     * success and on error.
     */
    val loadingLiveData = MutableLiveData<Boolean>()

    /**
     * Set to true only when a load fails with NoSuchElementException, which means no data rather
     * than an error.
     */
    val isEmptyLiveData = MutableLiveData<Boolean>()

    /**
     * data: gallery image
     */
    private val galleryImageLiveData = MutableLiveData(bundle.galleryImage)
    /**
     * Starts as the bundle's image; only getApiGalleryAndFloorPlan replaces it.
     */
    val imageLiveData: LiveData<String?> = galleryImageLiveData

    /**
     * Indexes blocks and blockPickerList together, which works because names are appended in block
     * order.
     */
    var curBlockPosition: Int = 0
    private val blocks = MutableLiveData<List<FloorPlanBlockAL>>()
    private val selectedBlock = MutableLiveData<FloorPlanBlockAL>()
    val blockPickerList = mutableListOf<String>()

    var curFloorPosition: Int = 0
    private val floorsLiveData = MutableLiveData<List<FloorPlanFloorAL>>()
    /**
     * floorList and floorPickerList are filled together by filterFloors, so one index points to a
     * floor and its name.
     */
    private val floorList = mutableListOf<FloorPlanFloorAL>()
    private val selectedFloorLiveData = MutableLiveData<FloorPlanFloorAL>()
    val curFloorLiveData: LiveData<FloorPlanFloorAL> = selectedFloorLiveData
    val floorPickerList = mutableListOf<String>()

    /**
     * picker and button state
     */
    private val blockPickerState = MutableLiveData(
        OneAppEditTextPickerDisplayModel(
            type = OneAppEditTextPickerType.POP_UP,
            hint = getAppString("v4_al_resi_propInfo_floorPlan_block_placeholder"),
            rightIcon = AssetFile.Image("K11oneapp_al_caret_down_small"),
            onClick = {
                onClickBlockEvent.postValue(true)
            }
        )
    )
    val blockLiveData: LiveData<OneAppEditTextPickerDisplayModel> = blockPickerState
    /**
     * The picker's onClick posts to this event; postValue lets it be set from any thread.
     */
    val onClickBlockEvent: SingleLiveData<Boolean> by lazy { SingleLiveData() }

    /**
     * Starts as DISPLAY; resetFloorSelection switches it to POP_UP, so choosing a block turns it
     * into a pop-up picker.
     */
    private val floorPickerState = MutableLiveData(
        OneAppEditTextPickerDisplayModel(
            type = OneAppEditTextPickerType.DISPLAY,
            hint = getAppString("v4_al_resi_propInfo_floorPlan_floor_placeholder"),
            rightIcon = AssetFile.Image("K11oneapp_al_caret_down_small"),
            onClick = {
                onClickFloorEvent.postValue(true)
            }
        )
    )
    val floorLiveData: LiveData<OneAppEditTextPickerDisplayModel> = floorPickerState
    val onClickFloorEvent: SingleLiveData<Boolean> by lazy { SingleLiveData() }


    /**
     * Starts disabled; updateFloor enables it and resetFloorSelection disables it again, so it is
     * on only after a floor is chosen.
     */
    private val btnConfirmState = MutableLiveData(
        OneAppButtonDisplayModel(
            name = getAppString("v4_al_resi_propInfo_floorPlan_view_floor_plan_btn"),
            status = OneAppButtonStatus.DISABLE
        )
    )
    val btnConfirmLiveData: LiveData<OneAppButtonDisplayModel> = btnConfirmState

    private fun hideLoading() {
        loadingLiveData.value = false
    }

    private fun hideLoadingGallery() {
        loadingLiveData.value = false
    }

    /**
     * The result is a pair of block list and floor list; a null part becomes an empty list, and
     * the gallery image is left as is.
     */
    fun getApiFloorPlan() {
        usecase.getFloorPlan(bundle.estateId)
            .compose(applySingleSchedulers())
            .doOnSubscribe { loadingLiveData.value = true }
            .doFinally { hideLoading() }
            .subscribe(
                {
                    blocks.value = it.first ?: emptyList()
                    floorsLiveData.value = it.second ?: emptyList()
                    it.first.fillBlockNames()
                },
                {
                    when (it) {
                        is NoSuchElementException -> isEmptyLiveData.value = true
                        else -> {
                            // Any error other than NoSuchElementException is mapped by
                            // ALErrorHandler and published as Result.OnError.
                            val error = ALErrorHandler().extraError(it)
                            errorLiveData.value = Result.OnError(error)
                        }
                    }
                }
            )
            .addToDisposable()
    }

    /**
     * Same flow as getApiFloorPlan, but the combined result also replaces the gallery image.
     */
    fun getApiGalleryAndFloorPlan() {
        usecase.getFloorPlanAndGallery(bundle.estateId)
            .compose(applySingleSchedulers())
            .doOnSubscribe { loadingLiveData.value = true }
            .doFinally { hideLoadingGallery() }
            .subscribe(
                {
                    blocks.value = it.blockList
                    floorsLiveData.value = it.floorList
                    galleryImageLiveData.value = it.galleryImage
                    it.blockList.fillBlockNames()
                },
                {
                    when (it) {
                        is NoSuchElementException -> isEmptyLiveData.value = true
                        else -> {
                            val error = ALErrorHandler().extraError(it)
                            errorLiveData.value = Result.OnError(error)
                        }
                    }
                }
            )
            .addToDisposable()
    }

    private fun List<FloorPlanBlockAL>.fillBlockNames() {
        map { blockPickerList.add(it.name) }
    }

    /**
     * Rebuilds both floor lists from all floors; for example, blockIds A, B, A with block A
     * selected leave two floors in each list.
     */
    private fun filterFloors() {
        floorPickerList.clear()
        floorList.clear()
        floorsLiveData.value?.forEach {
            if (it.blockId == selectedBlock.value?.id) {
                floorPickerList.add(it.name)
                floorList.add(it)
            }
        }
    }

    fun updateBlock(index: Int) {
        // A negative index is ignored and leaves the current selection unchanged.
        if (index < 0) return
        // The floor choice is cleared first so a floor from the previous block cannot stay
        // selected.
        resetFloorSelection()
        curBlockPosition = index
        selectedBlock.value = blocks.value?.getOrNull(index)
        blockPickerState.value = blockPickerState.value?.copy(
            inputValue = blockPickerList.getOrNull(index)
        )
        // Must run after selectedBlock is set, because it filters against selectedBlock's id.
        filterFloors()
    }

    fun updateFloor(index: Int) {
        if (index < 0) return
        curFloorPosition = index
        // The index refers to the filtered floorList, not to floorsLiveData.
        selectedFloorLiveData.value = floorList.getOrNull(index)
        floorPickerState.value = floorPickerState.value?.copy(
            inputValue = floorPickerList.getOrNull(index)
        )
        btnConfirmState.value = btnConfirmState.value?.copy(
            status = OneAppButtonStatus.ENABLE
        )
    }

    /**
     * Clears the floor value shown in the picker and disables confirm; updateBlock calls this
     * before filtering floors again.
     */
    fun resetFloorSelection() {
        curFloorPosition = 0
        floorList.clear()
        floorPickerState.value = floorPickerState.value?.copy(
            type = OneAppEditTextPickerType.POP_UP,
            inputValue = null
        )
        btnConfirmState.value = btnConfirmState.value?.copy(
            status = OneAppButtonStatus.DISABLE
        )
    }
}
