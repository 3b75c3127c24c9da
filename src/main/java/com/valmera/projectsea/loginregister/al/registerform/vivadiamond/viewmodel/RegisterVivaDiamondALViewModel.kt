/*
 * Drives a registration form shown as one list of rows: a title, a district/area row, one to five
 * property address forms, an add-address button and a continue button. The list lives in a
 * LiveData. Each picker result is written into the row at updateItemPosition, and then that
 * position is posted so the view can redraw that row. Choosing an estate, block or floor clears
 * the rows below it when the value changes. cascadeAddressUpdate then auto-fills or hides rows
 * that have exactly one option or none. updateActionButtonState enables continue only once
 * district, area and every form are complete, and submitForm sends each unsent row concurrently
 * and reports overall success or the last error.
 */
package com.valmera.projectsea.loginregister.al.registerform.vivadiamond.viewmodel

import android.app.Application
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.base.appflow.model.al.ALRegisterAddressFormSelectionItem
import com.valmera.projectsea.base.appflow.model.al.Estate
import com.valmera.projectsea.base.content.GlobalALData
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.general.usecase.DownScaleImageUseCase
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerBottomSheetDialog
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.getSizeInMb
import com.valmera.projectsea.base.utils.toStringOrEmpty
import com.valmera.projectsea.loginregister.al.registerform.circle.usecase.UpdateALMemberAddressUseCase
import com.valmera.projectsea.loginregister.al.registerform.vivadiamond.model.VivaDiamondAddressItem
import com.valmera.projectsea.loginregister.al.registerform.vivadiamond.usecase.CreatePropertyVivaDiamondUseCase
import com.valmera.projectsea.loginregister.ui.model.RegisterAddressOptionItem
import com.valmera.projectsea.loginregister.ui.model.RegisterAddressOptionType
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import timber.log.Timber
import java.io.File
import java.util.Collections
import java.util.concurrent.atomic.AtomicInteger

/**
 * Row changes either replace the list value (adding or removing rows, adding images) or edit row
 * objects in place. In-place edits leave the list value unchanged, so a position is posted
 * afterwards to signal which row changed.
 */
class RegisterVivaDiamondALViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    private val errorHandler: ALErrorHandler,
    private val updateALMemberAddressUseCase: UpdateALMemberAddressUseCase,
    private val createPropertyVivaDiamondUseCase: CreatePropertyVivaDiamondUseCase,
    private val downScaleImageUseCase: DownScaleImageUseCase,
) : BaseViewModel(app, schedulerProvider) {

    /**
     * Holds the full row list in the order set by initItems, with the ActionButton always last;
     * removeFormItem relies on that when it reinserts the add-address row.
     */
    private val addressListLiveData: MutableLiveData<List<VivaDiamondAddressItem>> =
        MutableLiveData<List<VivaDiamondAddressItem>>()

    val vivaDiamondAddressList: LiveData<List<VivaDiamondAddressItem>> = addressListLiveData

    /**
     * Index of a single row whose contents changed in place; after submission Int.MAX_VALUE is
     * posted instead of a row index.
     */
    private val dataChangeNotifyPositionLiveData = MutableLiveData<Int>()

    val dataChangeNotifyPosition: LiveData<Int> = dataChangeNotifyPositionLiveData

    /**
     * Fires once every submission has succeeded, or at once when nothing is left to submit.
     */
    private val apiSuccessEvent = SingleLiveData<Unit>()

    val onApiSuccess: LiveData<Unit> = apiSuccessEvent

    /**
     * Receives an error result built from the last failure of a submission round.
     */
    val errorLiveData = MutableLiveData<Result<Unit>>()

    /**
     * True while a picked image is being downscaled.
     */
    val isLoading = MutableLiveData<Boolean>()
    /**
     * True while the continue button shows its loading state during submitForm.
     */
    val isShowBlockingView = MutableLiveData<Boolean>()

    /**
     * Row index that the current picker, image or removal action applies to. Every resolve, image
     * and remove method reads it instead of taking a position argument, so it must be set before
     * those calls.
     */
    var updateItemPosition = 0

    /**
     * Failures of one submission round. It is synchronized because the per-row coroutines append
     * to it concurrently on the IO dispatcher, and it is cleared at the start of each submitForm.
     */
    val throwableList: MutableList<Throwable> = Collections.synchronizedList(mutableListOf())

    /**
     * Builds the initial rows at construction, so the first value observed already holds one blank
     * address form.
     */
    init {
        initItems()
    }

    /**
     * Inserts a blank address form after the last existing one, up to MAX_FORM_COUNT. Every form's
     * formCount is raised to the new total. For example, with two forms both become 3 and the new
     * form gets id 3, because createAddressFormItem counts forms in the list value that has not
     * yet been replaced.
     */
    fun addNewFormItem() {
        val formCount = countFormItems()
        // A null count means the list was never set; at the cap nothing is added.
        if (formCount == null || formCount >= MAX_FORM_COUNT) return

        val index = addressListLiveData.value
            ?.lastOrNull { it is VivaDiamondAddressItem.AddressFormItem }
            ?.let { addressListLiveData.value?.indexOf(it) }
        if (index == null) return

        val updatedList = addressListLiveData.value?.toMutableList() ?: mutableListOf()
        // filterIsInstance builds a new list but holds the same row objects, so setting formCount
        // here changes the rows inside updatedList.
        updatedList.filterIsInstance<VivaDiamondAddressItem.AddressFormItem>().forEach {
            it.formCount = formCount + 1
        }
        updatedList.add(index + 1, createAddressFormItem())

        // Adding the fifth form reaches the cap, so the add-address row is dropped; removeFormItem
        // puts it back.
        if (formCount == MAX_FORM_COUNT - 1) {
            updatedList.removeIf { it is VivaDiamondAddressItem.AdditionalAddresses }
        }
        addressListLiveData.value = updatedList

        // The set of forms changed, so continue is re-evaluated against the new blank form.
        updateActionButtonState()
    }

    /**
     * Downscales the picked image into destFile with the provided schedulers. It then attaches the
     * image to the form at updateItemPosition if the form's total size stays within 4 MB and the
     * form holds fewer than MAX_IMAGE_COUNT images. Failures are only logged through
     * ErrorLogConsumer.
     */
    fun addNewUploadImage(result: Uri?, destFile: File, exceedFileSizeAction: () -> Unit) {
        val subscribe = downScaleImageUseCase.execute(
            path = null,
            uri = result,
            destFile = destFile,
        ).compose(applySchedulers())
            .doOnSubscribe { isLoading.value = true }
            .doFinally { isLoading.value = false }
            .subscribe(
                Consumer { file ->
                    val formItem =
                        addressListLiveData.value?.getOrNull(updateItemPosition) as VivaDiamondAddressItem.AddressFormItem?
                            ?: return@Consumer
                    // Example: an existing 3 MB image plus a new 1.5 MB file gives 4.5 MB, so
                    // exceedFileSizeAction runs and nothing is added.
                    val totalCurrentUploadImageSizeMb =
                        formItem.imageList.sumOf { item -> item.fileSizeInMb }
                    val newUploadImageSizeMb = file.getSizeInMb() + totalCurrentUploadImageSizeMb
                    // When the form already holds MAX_IMAGE_COUNT images and the size fits, the
                    // file is ignored without any callback.
                    if (newUploadImageSizeMb > 4) {
                        exceedFileSizeAction()
                    } else if (formItem.imageList.size < MAX_IMAGE_COUNT) {
                        val updatedList = addressListLiveData.value?.toMutableList()
                        updatedList?.set(
                            updateItemPosition,
                            formItem.copy(
                                imageList = formItem.imageList.also {
                                    // The image is appended to the current form's imageList before
                                    // the copy is built, so the copy is created with the grown
                                    // list.
                                    it.add(
                                        VivaDiamondAddressItem.AddressFormItem.ImageItem(
                                            name = file.name,
                                            extension = file.extension,
                                            fileSizeInMb = file.getSizeInMb(),
                                            imagePath = file.absolutePath,
                                        )
                                    )
                                },
                            ).also { copyFormItem ->
                                copyFormItem.fileAttachmentIDs = formItem.fileAttachmentIDs
                                // These two values are set again on the copy so the replacement
                                // row keeps the attachment IDs and submit result of the row it
                                // replaces.
                                copyFormItem.isSubmitToServerSuccess =
                                    formItem.isSubmitToServerSuccess
                            },
                        )
                        // Replacing the list value, rather than posting a position, is what
                        // signals this change.
                        addressListLiveData.value = updatedList
                    }
                },
                ErrorLogConsumer
            )
        compositeDisposable.add(subscribe)
    }

    /**
     * Resets a picker row to its blank, visible, pickable state, undoing any auto-fill by
     * resolveSingleSelection or hiding by resolveEmptySelection. A null row is ignored.
     */
    private fun clearOptionItem(item: RegisterAddressOptionItem?) {
        item?.displayValue = ""
        item?.freeTextValue = ""
        item?.code = null
        item?.isHideItem = null
        item?.isOptionPickerEnable = true
    }

    private fun createAdditionalAddressesItem(): VivaDiamondAddressItem.AdditionalAddresses {
        return VivaDiamondAddressItem.AdditionalAddresses(
            isEnable = true,
            title = getAppString("v4_al_reg_vivaDia_form_additionalAddress_button"),
        )
    }

    /**
     * Builds a blank form whose id and formCount are one more than the forms currently in the list
     * value, so it must be called before the new list is stored.
     */
    private fun createAddressFormItem(): VivaDiamondAddressItem.AddressFormItem {
        val index = (countFormItems() ?: 0) + 1
        return VivaDiamondAddressItem.AddressFormItem(
            isEnable = true,
            propertyEstateNameItem = RegisterAddressOptionItem(
                type = RegisterAddressOptionType.PROPERTY_ESTATE_NAME,
                title = getAppString("v4_al_reg_vivaDia_form_propertyName_title"),
                name = getAppString("v4_al_reg_vivaDia_form_propertyName_placeholder"),
            ),
            towerBlockItem = RegisterAddressOptionItem(
                type = RegisterAddressOptionType.TOWER_BLOCK,
                title = getAppString("v4_al_reg_vivaDia_form_tower_title"),
                name = getAppString("v4_al_reg_vivaDia_form_tower_placeholder"),
            ),
            floorItem = RegisterAddressOptionItem(
                type = RegisterAddressOptionType.FLOOR,
                title = getAppString("v4_al_reg_vivaDia_form_floor_title"),
                name = getAppString("v4_al_reg_vivaDia_form_floor_placeholder"),
            ),
            unitItem = RegisterAddressOptionItem(
                RegisterAddressOptionType.FLAT_UNIT,
                getAppString("v4_al_reg_vivaDia_form_flat_title"),
                getAppString("v4_al_reg_vivaDia_form_flat_placeholder"),
            ),
            imageList = arrayListOf(),
            id = index,
            formCount = index
        )
    }

    /**
     * This row order, with the ActionButton last and disabled, is the layout the other methods
     * search and index into.
     */
    private fun initItems() {
        val initList = mutableListOf(
            VivaDiamondAddressItem.TextItem(
                isEnable = true,
                title = getAppString("v4_al_reg_vivaDia_form_title"),
            ),
            VivaDiamondAddressItem.AddressDistrictAreaItem(
                isEnable = true,
                districtItem = RegisterAddressOptionItem(
                    RegisterAddressOptionType.DISTRICT,
                    getAppString("v4_al_reg_vivaDia_form_district_title"),
                    getAppString("v4_al_reg_vivaDia_form_district_placeholder"),
                ),
                areaItem = RegisterAddressOptionItem(
                    RegisterAddressOptionType.AREA,
                    getAppString("v4_al_reg_vivaDia_form_area_title"),
                    getAppString("v4_al_reg_vivaDia_form_area_placeholder"),
                )
            ),
            createAddressFormItem(),
            createAdditionalAddressesItem(),
            VivaDiamondAddressItem.ActionButton(
                isEnable = false,
                oneAppButtonDisplayModel = OneAppButtonDisplayModel(
                    name = getAppString("v4_al_reg_vivaDia_form_continue_button"),
                    status = OneAppButtonStatus.DISABLE,
                ),
                oneAppButtonThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.AL),
            )
        )

        addressListLiveData.value = initList
    }

    /**
     * Null only when the list value is unset.
     */
    private fun countFormItems() =
        addressListLiveData.value?.count { it is VivaDiamondAddressItem.AddressFormItem }

    /**
     * When an option list is present but empty, hides the row and blanks its text so the user is
     * never asked to pick from nothing. A null list leaves the row unchanged.
     * updateActionButtonState treats a hidden row as filled.
     */
    private fun <T : ALRegisterAddressFormSelectionItem> resolveEmptySelection(dataList: List<T>?, item: RegisterAddressOptionItem?) {
        if (dataList?.isEmpty() == true && item != null) {
            item.displayValue = ""
            item.code = dataList.firstOrNull()?.itemKey()
            item.isHideItem = true
        }
    }

    /**
     * Removes the form at updateItemPosition, which must be an AddressFormItem. Remaining forms
     * get formCount lowered by one, and ids above the removed one shift down; for example ids 1,
     * 2, 3 with 2 removed become 1, 2.
     */
    fun removeFormItem() {
        val formCount = countFormItems()
        val updatedList =
            addressListLiveData.value?.toMutableList() ?: mutableListOf()
        val removedPosition = (updatedList.getOrNull(updateItemPosition) as VivaDiamondAddressItem.AddressFormItem).id
        updatedList.removeAt(updateItemPosition)
        updatedList.filterIsInstance<VivaDiamondAddressItem.AddressFormItem>().let { list ->
            list.forEach {
                // formCount is the count before removal, so minus one gives the new total; the
                // list-size fallback applies only when the list value was unset.
                it.formCount = formCount?.minus(1) ?: list.size
                if(it.id > removedPosition) {
                    it.id -=1
                }
            }
        }
        // Removing from a full set of five forms makes room again, so the add-address row goes
        // back just before the last row, the ActionButton.
        if(formCount == MAX_FORM_COUNT) {
            updatedList.add(index = updatedList.size -1, element = createAdditionalAddressesItem())
        }
        addressListLiveData.value = updatedList

        updateActionButtonState()
    }

    /**
     * Removes the image in place and posts nothing; updateDataChange can then signal the row at
     * updateItemPosition. An out-of-range image position is ignored.
     */
    fun removeUploadImage(imagePosition: Int) {
        (addressListLiveData.value?.getOrNull(updateItemPosition) as VivaDiamondAddressItem.AddressFormItem?)
            ?.let {
                if(it.imageList.getOrNull(imagePosition) != null) {
                    it.imageList.removeAt(imagePosition)
                }
            }
    }

    /**
     * Offers the areas whose displaySeq, as text, equals the chosen district code, so the bundle's
     * picker index must point into this same filtered order. An index outside it blanks the area
     * row.
     */
    fun resolveAreaUpdate(bundle: Bundle) {
        val areaItem =
            addressListLiveData.value?.find { it is VivaDiamondAddressItem.AddressDistrictAreaItem }
        val areaItemData = areaItem as? VivaDiamondAddressItem.AddressDistrictAreaItem
        val areaList =
            GlobalALData.areaList.filter { it.displaySeq.toString() == (areaItemData?.districtItem?.code ?: "") }
        val selectionIndex =
            OneAppSinglePickerBottomSheetDialog.getFirstPickerIndex(bundle)
        val selectedArea = areaList.getOrNull(selectionIndex)
        areaItemData?.areaItem?.also {
            it.code = selectedArea?.code ?: ""
            it.displayValue = selectedArea?.name ?: ""
        }
        // Posts updateItemPosition, so it should hold the district/area row's index when this is
        // called.
        dataChangeNotifyPositionLiveData.value = updateItemPosition
    }

    /**
     * Stores the picked district; the picker index points straight into the unfiltered global
     * district list.
     */
    fun resolveDistrictUpdate(bundle: Bundle) {
        val districtData = GlobalALData.districtList
        val selectionIndex =
            OneAppSinglePickerBottomSheetDialog.getFirstPickerIndex(bundle)
        val selectedDistrict = districtData.getOrNull(selectionIndex)
        val districtItem =
            addressListLiveData.value?.find { it is VivaDiamondAddressItem.AddressDistrictAreaItem }
        val districtItemData =
            districtItem as? VivaDiamondAddressItem.AddressDistrictAreaItem
        // A different district blanks the area, since areas are filtered by district code; picking
        // the same district again keeps the chosen area.
        if (selectedDistrict?.code != (districtItemData?.districtItem?.code ?: "")) {
            districtItemData?.areaItem?.also {
                it.displayValue = ""
                it.code = null
            }
        }
        districtItemData?.districtItem?.also {
            it.code = selectedDistrict?.code ?: ""
            it.displayValue = selectedDistrict?.name ?: ""
        }
        dataChangeNotifyPositionLiveData.value = updateItemPosition
    }

    /**
     * Offers units on the chosen floor and block of the estate named by the form's estate code.
     * The picker index is taken into that filtered list, so it must match the order the picker
     * showed.
     */
    fun resolveFlatUnitUpdate(bundle: Bundle) {
        val formItem =
            addressListLiveData.value?.getOrNull(updateItemPosition) as? VivaDiamondAddressItem.AddressFormItem

        val estate = GlobalALData.findEstate(
            estateId = formItem?.propertyEstateNameItem?.code ?: ""
        )
        val unitData =
            estate?.unitList?.filter { unit ->
                unit.floorId.toString() == (formItem?.floorItem?.code ?: "") &&
                        unit.blockId.toString() == (formItem?.towerBlockItem?.code ?: "")
            }
        val selectionIndex =
            OneAppSinglePickerBottomSheetDialog.getFirstPickerIndex(bundle)
        val selectedUnit = unitData?.get(selectionIndex)
        formItem?.unitItem?.apply {
            displayValue = selectedUnit?.name ?: ""
            code = selectedUnit?.unitId?.toString() ?: ""
        }
        dataChangeNotifyPositionLiveData.value = updateItemPosition
    }

    /**
     * Offers the floors of the chosen block. A different floor clears the unit row, and then the
     * cascade auto-fills the unit when exactly one exists on that floor or hides it when none do.
     */
    fun resolveFloorUpdate(bundle: Bundle) {
        val formItem =
            addressListLiveData.value?.getOrNull(updateItemPosition) as? VivaDiamondAddressItem.AddressFormItem
        val estate =
            GlobalALData.findEstate(
                estateId = (formItem?.propertyEstateNameItem?.code ?: "")
            )
        val floorData = estate?.floorList?.filter { floor ->
            floor.blockId.toString() == (formItem?.towerBlockItem?.code ?: "")
        }
        val selectionIndex =
            OneAppSinglePickerBottomSheetDialog.getFirstPickerIndex(bundle)
        val selectedFloor = floorData?.get(selectionIndex)

        // A missing floor yields an empty string, so this comparison catches both a changed floor
        // and a deselection.
        if (selectedFloor?.floorId?.toString().orEmpty() != formItem?.floorItem?.code) {
            clearOptionItem(formItem?.unitItem)
        }

        formItem?.floorItem?.also {
            it.displayValue = selectedFloor?.name ?: ""
            it.code = selectedFloor?.floorId?.toString() ?: ""
        }

        if (estate != null) {
            cascadeAddressUpdate(estate = estate, formItem = formItem, type = RegisterAddressOptionType.FLOOR)
        }

        dataChangeNotifyPositionLiveData.value = updateItemPosition
    }

    fun resolvePropertyEstateUpdate(bundle: Bundle) {
        // deselect
        val formItem =
            addressListLiveData.value?.getOrNull(updateItemPosition) as? VivaDiamondAddressItem.AddressFormItem

        // A clear_property_estate_name value of -1 marks a deselection, which resets every picker
        // row, free-text flag, image, attachment and the residence status of the form.
        // Bundle.getInt returns 0 for an absent key, so a normal pick skips this branch.
        if (bundle.getInt("clear_property_estate_name") == -1) {
            if (formItem != null) {
                clearOptionItem(formItem.propertyEstateNameItem)
                clearOptionItem(formItem.towerBlockItem)
                clearOptionItem(formItem.floorItem)
                clearOptionItem(formItem.unitItem)
                formItem.isNonFunctionalProperty = false
                formItem.isTowerBlockFreeText = false
                formItem.isFloorFreeText = false
                formItem.isUnitFreeText = false
                formItem.imageList.clear()
                formItem.fileAttachmentIDs = null
                formItem.residenceStatus = null
            }
            dataChangeNotifyPositionLiveData.value = updateItemPosition
            return
        }

        // A bundle without estate_id reads as 0, which is looked up like any other id.
        val estate =
            GlobalALData.findEstate(bundle.getInt("estate_id").toString())

        // Choosing a different estate clears block, floor, unit, residence status and images,
        // since they belonged to the old estate; re-picking the same estate keeps them.
        if (estate?.estateId?.toStringOrEmpty() != formItem?.propertyEstateNameItem?.code) {
            clearOptionItem(formItem?.towerBlockItem)
            clearOptionItem(formItem?.floorItem)
            clearOptionItem(formItem?.unitItem)
            formItem?.residenceStatus = null
            formItem?.imageList?.clear()
            formItem?.fileAttachmentIDs = null
        }
        formItem?.propertyEstateNameItem?.also {
            it.displayValue = estate?.displayName ?: ""
            it.code = estate?.estateId?.toStringOrEmpty()
        }

        // The cascade runs from block down to unit for the new estate, auto-filling or hiding rows
        // and setting its free-text flags.
        if (estate != null) {
            cascadeAddressUpdate(
                estate = estate,
                formItem = formItem,
                type = RegisterAddressOptionType.PROPERTY_ESTATE_NAME
            )
        }

        dataChangeNotifyPositionLiveData.value = updateItemPosition
    }

    /**
     * Blocks flagged isDummy are left out of the options, so the picker index refers to this
     * filtered list.
     */
    fun resolveTowerBlockUpdate(bundle: Bundle) {
        val formItem = addressListLiveData.value?.getOrNull(updateItemPosition) as? VivaDiamondAddressItem.AddressFormItem

        val estate = GlobalALData.findEstate(
            estateId = formItem?.propertyEstateNameItem?.code ?: ""
        )

        val blockData = estate?.blockList?.filter { it.isDummy == false }

        val selectionIndex =
            OneAppSinglePickerBottomSheetDialog.getFirstPickerIndex(bundle)

        val selectedBlock = blockData?.get(selectionIndex)
        val selectedBlockCode= selectedBlock?.blockId?.toString() ?: ""

        // A new block clears floor and unit before the cascade refills them for that block.
        if (selectedBlockCode != formItem?.towerBlockItem?.code) {
            clearOptionItem(formItem?.floorItem)
            clearOptionItem(formItem?.unitItem)
        }
        formItem?.towerBlockItem?.also {
            it.displayValue = selectedBlock?.name ?: ""
            it.code = selectedBlock?.blockId?.toString() ?: ""
        }

        if (estate != null) {
            cascadeAddressUpdate(
                estate = estate,
                formItem = formItem,
                type = RegisterAddressOptionType.TOWER_BLOCK
            )
        }

        dataChangeNotifyPositionLiveData.value = updateItemPosition
    }

    /**
     * When exactly one option exists, fills it in and locks the picker. The row is also hidden
     * when that option's display name is empty, for example an estate whose only block has no
     * name.
     */
    private fun <T : ALRegisterAddressFormSelectionItem> resolveSingleSelection(dataList: List<T>?, item: RegisterAddressOptionItem?) {
        if (dataList?.size == 1 && item != null) {
            item.displayValue =
                dataList.first().displayName()
            item.code = dataList.first().itemKey()
            item.isOptionPickerEnable = false
            item.isHideItem =
                dataList.first().displayName().isEmpty()
        }
    }

    /**
     * Recurses from the given level down to FLOOR. PROPERTY_ESTATE_NAME settles the block row and
     * estate flags and then calls TOWER_BLOCK. TOWER_BLOCK settles the floor row and then calls
     * FLOOR, which settles the unit row. Any other type does nothing.
     */
    private fun cascadeAddressUpdate(
        estate: Estate,
        formItem: VivaDiamondAddressItem.AddressFormItem?,
        type: RegisterAddressOptionType,
    ) {
        when (type) {
            RegisterAddressOptionType.PROPERTY_ESTATE_NAME -> {
                // The empty and single checks exclude each other by list size, so at most one of
                // them changes the row.
                resolveEmptySelection(estate.blockList?.filter { it.isDummy == false }, formItem?.towerBlockItem)
                resolveSingleSelection(estate.blockList?.filter { it.isDummy == false }, formItem?.towerBlockItem)
                updateEstateFlags(estate, formItem)
                cascadeAddressUpdate(estate, formItem, RegisterAddressOptionType.TOWER_BLOCK)
            }

            RegisterAddressOptionType.TOWER_BLOCK -> {
                // With no block chosen, the floor row is hidden only when the whole estate has no
                // floors; otherwise only floors of the chosen block count.
                if (formItem?.towerBlockItem?.code.isNullOrBlank()) {
                    resolveEmptySelection(estate.floorList, formItem?.floorItem)
                } else {
                    resolveSingleSelection(estate.floorList?.filter { it.blockId?.toString().orEmpty() == formItem?.towerBlockItem?.code }, formItem?.floorItem)
                    resolveEmptySelection(estate.floorList?.filter { it.blockId?.toString().orEmpty() == formItem?.towerBlockItem?.code }, formItem?.floorItem)
                }
                cascadeAddressUpdate(estate, formItem, RegisterAddressOptionType.FLOOR)
            }

            RegisterAddressOptionType.FLOOR -> {
                // Likewise, without a chosen floor the unit row is hidden only when the estate has
                // no units at all.
                if (formItem?.floorItem?.code.isNullOrBlank()) {
                    resolveEmptySelection(estate.unitList, formItem?.unitItem)
                } else {
                    // Units must match both codes; for example, block 3 and floor 12 offer only
                    // units with blockId 3 and floorId 12.
                    resolveSingleSelection(estate.unitList?.filter { it.blockId?.toString().orEmpty() == formItem?.towerBlockItem?.code && it.floorId?.toString().orEmpty() == formItem?.floorItem?.code }, formItem?.unitItem)
                    resolveEmptySelection(estate.unitList?.filter { it.blockId?.toString().orEmpty() == formItem?.towerBlockItem?.code && it.floorId?.toString().orEmpty() == formItem?.floorItem?.code }, formItem?.unitItem)
                }
            }

            else -> {
                return
            }
        }
    }

    /**
     * Switches the ActionButton between loading and enabled and shows or hides the blocking view
     * to match. Ending loading always sets ENABLE, whatever the form state.
     */
    private fun setSubmitButtonLoading(isLoading: Boolean) {
        val updatedList =
            addressListLiveData.value?.find { it is VivaDiamondAddressItem.ActionButton } as? VivaDiamondAddressItem.ActionButton
        updatedList?.let { submitItem ->
            val status = if (isLoading) {
                isShowBlockingView.value = true
                OneAppButtonStatus.LOADING
            } else {
                isShowBlockingView.value = false
                OneAppButtonStatus.ENABLE
            }
            submitItem.oneAppButtonDisplayModel = submitItem.oneAppButtonDisplayModel.copy(
                status = status,
            )
            submitItem.oneAppButtonThemeModel = submitItem.oneAppButtonThemeModel.copy(
                loadingModel = OneAppLoadingDisplayModel(
                    size = OneAppLoadingSize.size20x20,
                    type = OneAppLoadingType.Dark,
                    style = AppStyle.AL,
                    status = isLoading,
                )
            )
            // indexOf on the found item gives its row; the fallbacks apply only when the list
            // value is unset.
            val loadingButtonPosition = addressListLiveData.value?.indexOf(submitItem)
                ?: addressListLiveData.value?.lastIndex ?: 0
            dataChangeNotifyPositionLiveData.value = loadingButtonPosition
        }
    }

    /**
     * Enables continue only when the district and area codes are set and every address form is
     * complete. The button row is posted only when its status actually changes.
     */
    fun updateActionButtonState() {
        val submitButton =
            addressListLiveData.value?.find { it is VivaDiamondAddressItem.ActionButton } as? VivaDiamondAddressItem.ActionButton

        val isAccessSubmission = addressListLiveData.value?.let { list ->
            val areaItem =
                list.find { it is VivaDiamondAddressItem.AddressDistrictAreaItem } as? VivaDiamondAddressItem.AddressDistrictAreaItem
            areaItem?.let {
                it.districtItem.code.isNullOrBlank().not() && it.areaItem.code.isNullOrBlank().not()
            }
        }

        // An unset list counts as invalid, and rows other than forms always pass.
        val isFormItemsValid = addressListLiveData.value?.all { item ->
            if (item !is VivaDiamondAddressItem.AddressFormItem) {
                return@all true
            }
            // For forms where usesNonFunctionalPropertyApi() is true, only the residence status is
            // required.
            if (item.usesNonFunctionalPropertyApi()) {
                item.residenceStatus != null
            } else {
                // A row hidden for an empty option list has nothing to pick, so it counts as filled.
                item.propertyEstateNameItem.code.isNullOrBlank().not() &&
                    (item.towerBlockItem.isHideItem == true || item.towerBlockItem.code.isNullOrBlank().not()) &&
                    (item.floorItem.isHideItem == true || item.floorItem.code.isNullOrBlank().not()) &&
                    (item.unitItem.isHideItem == true || item.unitItem.code.isNullOrBlank().not()) &&
                    item.residenceStatus != null
            }
        } ?: false

        // Example: district and area are set, one form is complete and a second lacks its unit
        // code with the unit row visible, which gives DISABLE.
        val requestUpdate =
            if (isFormItemsValid && isAccessSubmission == true) OneAppButtonStatus.ENABLE else OneAppButtonStatus.DISABLE
        // Skipping an unchanged status avoids refreshing the button row on every edit.
        if (submitButton?.oneAppButtonDisplayModel?.status != requestUpdate) {
            submitButton?.let {
                it.isEnable = isFormItemsValid && isAccessSubmission == true
                it.oneAppButtonDisplayModel =
                    it.oneAppButtonDisplayModel.copy(status = requestUpdate)
                val submitButtonPosition = addressListLiveData.value?.indexOf(it)
                    ?: addressListLiveData.value?.lastIndex
                dataChangeNotifyPositionLiveData.value = submitButtonPosition ?: 0
            }
        }
    }

    /**
     * Lets the view request a refresh of the row at updateItemPosition after an in-place change
     * such as removeUploadImage.
     */
    fun updateDataChange() {
        dataChangeNotifyPositionLiveData.value = updateItemPosition
    }

    /**
     * Submits every district/area and form row not yet marked as submitted, each in its own
     * coroutine on the IO dispatcher. After all of them finish, it reports success only if every
     * one succeeded.
     */
    fun submitForm() {
        setSubmitButtonLoading(isLoading = true)
        // Only this round's failures decide the reported error.
        throwableList.clear()
        // Rows that succeeded in an earlier round are skipped, so a retry resends only what
        // failed.
        val allDataItems = Collections.synchronizedList(
            addressListLiveData.value?.filter {
                it is VivaDiamondAddressItem.AddressFormItem || it is VivaDiamondAddressItem.AddressDistrictAreaItem
            }?.filter { it.isSubmitToServerSuccess != true } ?: emptyList()
        )
        // Nothing left to send counts as success straight away.
        if (allDataItems.isEmpty()) {
            setSubmitButtonLoading(isLoading = false)
            apiSuccessEvent.value = Unit
            return
        }
        // Counts successes from concurrent coroutines, so it has to be atomic.
        val success = AtomicInteger(0)
        viewModelScope.launch {
            // Child launches inherit the IO dispatcher. join waits for all of them because a
            // launched job completes only when its children do.
            launch(context = Dispatchers.IO) {
                allDataItems.forEachIndexed { index, item ->
                    launch {
                        try {
                            when (item) {
                                is VivaDiamondAddressItem.AddressFormItem -> {
                                    createPropertyVivaDiamondUseCase.execute(item).await()
                                    // Marks the row object itself, so a later submitForm skips it.
                                    allDataItems.getOrNull(index)?.isSubmitToServerSuccess = true
                                    // A completion event is logged only for address forms that
                                    // succeeded, with the estate name looked up from its code.
                                    success.getAndIncrement()
                                    analyticsTracker.logEvent("property_registration_completion") {
                                        putString(
                                            "screen_location",
                                            AppStyle.AL.screenLocation
                                        )
                                        putString(
                                            "current_app_location",
                                            GlobalOneAppData.curLocationMallCode.subLocation
                                        )
                                        putString(
                                            "property_name",
                                            GlobalALData.findEstate(item.propertyEstateNameItem.code ?: "")?.displayName
                                        )
                                        putString("estate_id", item.propertyEstateNameItem.code ?: "")
                                    }
                                }

                                is VivaDiamondAddressItem.AddressDistrictAreaItem -> {
                                    updateALMemberAddressUseCase.execute(
                                        district = (item.districtItem.code ?: ""),
                                        area = (item.areaItem.code ?: ""),
                                    ).await()
                                    allDataItems.getOrNull(index)?.isSubmitToServerSuccess = true
                                    success.getAndIncrement()
                                }
                                else -> {}
                            }
                        } catch (e: Throwable) {
                            // The failure is logged and kept; because it is caught inside the
                            // child, it does not cancel the other rows.
                            Timber.e(e)
                            throwableList += e
                        }
                    }
                }
            }.join()

            // After join the coroutine runs on viewModelScope's main dispatcher, so LiveData
            // values are set directly.
            setSubmitButtonLoading(isLoading = false)
            // Int.MAX_VALUE is posted here in place of a single row index.
            dataChangeNotifyPositionLiveData.value = Int.MAX_VALUE
            // Example: three rows are sent and two succeed, so 2 does not equal 3. The last
            // recorded failure is reported, and the next submitForm sends only the failed row.
            if (success.get() == allDataItems.size) {
                Timber.d("[DEBUG] all api call success")
                apiSuccessEvent.value = Unit
            } else {
                Timber.e("[DEBUG] some api failed")
                // Only the last failure is turned into an error result.
                throwableList.lastOrNull()?.let {
                    errorLiveData.value = Result.OnError(errorHandler.extraError(it))
                }
            }
        }
    }

    /**
     * For a non-functional estate, marks the block, floor and unit rows as free text when the
     * estate has none of them, ignoring dummy blocks. For any other estate the three free-text
     * flags are false.
     */
    private fun updateEstateFlags(estate: Estate, formItem: VivaDiamondAddressItem.AddressFormItem?) {
        val visibleBlocks = estate.blockList?.filter { it.isDummy == false }.orEmpty()
        formItem?.apply {
            isNonFunctionalProperty = estate.isNonFunctional
            isTowerBlockFreeText = estate.isNonFunctional && visibleBlocks.isEmpty()
            isFloorFreeText = estate.isNonFunctional && (estate.floorList?.isEmpty() == true)
            isUnitFreeText = estate.isNonFunctional && (estate.unitList?.isEmpty() == true)
        }
    }

    companion object {
        /**
         * Upper limit of address forms; reaching it removes the add-address row.
         */
        const val MAX_FORM_COUNT = 5
        /**
         * Upper limit of images on one form.
         */
        const val MAX_IMAGE_COUNT = 2
    }
}
