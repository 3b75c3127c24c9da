/*
 * Holds and submits a registration address form: district and area always, plus an optional estate
 * property narrowed down through tower, floor and flat. The screen first calls fetchAddressFormMap
 * to build the item map. Each resolve…Update method then reads a picker result from a Bundle,
 * clears dependent child fields when a parent value changes, and writes the new value through
 * updateFormItem. The estate, tower and floor resolvers also cascade auto-selection through
 * refreshChildFormItems. Each updateFormItem call re-publishes addressFormMap, which feeds the
 * continue-button state along with loading. updateMemberAddress submits district and area, chains
 * createProperty when an estate is chosen, and ends by publishing a route or an error.
 */
package com.valmera.projectsea.loginregister.al.registerform.circle.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.appflow.model.al.ALRegisterAddressFormSelectionItem
import com.valmera.projectsea.base.appflow.model.al.Estate
import com.valmera.projectsea.base.bundle.loginregister.RegisterCircleEntryPoint
import com.valmera.projectsea.base.content.GlobalALData
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerBottomSheetDialog
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.combine
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.toStringOrEmpty
import com.valmera.projectsea.loginregister.al.registerform.circle.RegisterCircleALBundle
import com.valmera.projectsea.loginregister.al.registerform.circle.model.RegisterCircleALRoute
import com.valmera.projectsea.loginregister.al.registerform.circle.usecase.CreateALMemberPropertyUseCase
import com.valmera.projectsea.loginregister.al.registerform.circle.usecase.UpdateALMemberAddressUseCase
import com.valmera.projectsea.loginregister.al.registerform.view.RegisterCircleAddressFormModel
import com.valmera.projectsea.loginregister.ui.model.RegisterAddressOptionItem
import com.valmera.projectsea.loginregister.ui.model.RegisterAddressOptionType
import timber.log.Timber

/**
 * Form items are mutable objects held inside addressFormMap's value, and every method reads them
 * through getFormItem and changes them in place. Until fetchAddressFormMap has set a value,
 * getFormItem returns null and updates silently do nothing.
 */
class RegisterCircleALViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: RegisterCircleALBundle,
    private val alUserManager: ALUserManager,
    private val updateALMemberAddressUseCase: UpdateALMemberAddressUseCase,
    private val createALMemberPropertyUseCase: CreateALMemberPropertyUseCase
) : BaseViewModel(app = app, schedulerProvider = schedulerProvider) {

    /**
     * Navigation target, set by routeTo and by both submit paths and exposed read-only as route.
     */
    private val mutableRoute = MutableLiveData<RegisterCircleALRoute>()
    val route get() = mutableRoute as LiveData<RegisterCircleALRoute>

    private val mutableAddressFormMap = MutableLiveData<RegisterCircleAddressFormModel>()
    val addressFormMap: LiveData<RegisterCircleAddressFormModel> get() = mutableAddressFormMap

    /**
     * True while a submit request is in flight; it also drives the button's LOADING state.
     */
    val loading = MutableLiveData<Boolean>()

    /**
     * Base button model with a fixed title that starts DISABLE; the combined model below only
     * copies it with a new status.
     */
    private val mutableButtonDisplayModel = MutableLiveData(
        OneAppButtonDisplayModel(
            title = getAppString("v4_al_reg_circle_nw_property_continue_button"),
            status = OneAppButtonStatus.DISABLE
        )
    )

    // Button is enabled once all required address fields are filled
    val oneAppButtonDisplayModel = combine(
        mutableButtonDisplayModel,
        loading,
        addressFormMap,
    ) { buttonModel, isLoading, addressFormModel ->
        if (isLoading == true) return@combine buttonModel?.copy(status = OneAppButtonStatus.LOADING)
        // These checks run after the loading check. District and area are required on every path,
        // and an empty code counts as missing, including the "" that resolveAreaUpdate stores when
        // no area matched.
        if (getFormItem(RegisterAddressOptionType.DISTRICT)?.code.isNullOrBlank()) return@combine buttonModel?.copy(
            status = OneAppButtonStatus.DISABLE
        )
        if (getFormItem(RegisterAddressOptionType.AREA)?.code.isNullOrBlank()) return@combine buttonModel?.copy(
            status = OneAppButtonStatus.DISABLE
        )

        // Property fields only count when isLiveInNWCProperty is true; with false or unset, the
        // lambda falls through to ENABLE once district and area are filled.
        if (isLiveInNWCProperty.value == true) {
            // Short-circuits to ENABLE when the chosen estate is non-functional, or when no estate
            // is chosen. The no-estate case does not apply to the ONE_LOGIN_AL_TIER entry point,
            // which goes on to the tower check.
            if ((getFormItem(RegisterAddressOptionType.PROPERTY_ESTATE_NAME)?.code.isNullOrBlank() && bundle.entryPoint != RegisterCircleEntryPoint.ONE_LOGIN_AL_TIER) || addressFormModel?.isNonFunctionalProperty == true) return@combine buttonModel?.copy(
                status = OneAppButtonStatus.ENABLE
            )
            // A child field blocks the button if its item is missing, or if it is visible with a
            // blank code; hidden items are skipped. Example: tower hidden, floor code "3", and
            // flat visible with a null code gives DISABLE.
            if (getFormItem(RegisterAddressOptionType.TOWER_BLOCK)?.let { it.isHideItem != true && it.code.isNullOrBlank() } ?: true) return@combine buttonModel?.copy(
                status = OneAppButtonStatus.DISABLE
            )
            if (getFormItem(RegisterAddressOptionType.FLOOR)?.let { it.isHideItem != true && it.code.isNullOrBlank() } ?: true) return@combine buttonModel?.copy(
                status = OneAppButtonStatus.DISABLE
            )
            if (getFormItem(RegisterAddressOptionType.FLAT_UNIT)?.let { it.isHideItem != true && it.code.isNullOrBlank() } ?: true) return@combine buttonModel?.copy(
                status = OneAppButtonStatus.DISABLE
            )
        }

        buttonModel?.copy(status = OneAppButtonStatus.ENABLE)
    }

    /**
     * Whether the user lives in a listed property. It is read when the form is built, on clear, in
     * the button rules and on submit, but it is not one of the combined button sources.
     */
    val isLiveInNWCProperty = MutableLiveData<Boolean>()

    /**
     * Carries submit failures as Result.OnError; successes are never posted here.
     */
    val errorLiveData = MutableLiveData<Result<Unit>>()

    /**
     * Rebuilds the form from scratch, discarding prior selections and resetting
     * isNonFunctionalProperty to false.
     */
    fun fetchAddressFormMap() {
        // Only the estate item also gets the negation of isLiveInNWCProperty, read at this moment
        // (null when unset). Changing the flag later does not update this item until
        // clearFormItems runs for it.
        val addressFormItemMap = mapOf(
            RegisterAddressOptionType.DISTRICT to
                    RegisterAddressOptionItem(
                        RegisterAddressOptionType.DISTRICT,
                        getAppString("v4_al_reg_circle_nw_property_district_title"),
                        getAppString("v4_al_reg_circle_nw_property_district_placeholder"),
                        "",
                        true
                    ),
            RegisterAddressOptionType.AREA to
                    RegisterAddressOptionItem(
                        RegisterAddressOptionType.AREA,
                        getAppString("v4_al_reg_circle_nw_property_area_title"),
                        getAppString("v4_al_reg_circle_nw_property_area_placeholder"),
                        "",
                        true
                    ),
            RegisterAddressOptionType.PROPERTY_ESTATE_NAME to
                    RegisterAddressOptionItem(
                        RegisterAddressOptionType.PROPERTY_ESTATE_NAME,
                        getAppString("v4_al_reg_circle_nw_property_propertyName_title_mand"),
                        getAppString("v4_al_reg_circle_nw_property_propertyName_placeholder"),
                        "",
                        true,
                        isLiveInNWCProperty.value?.not()
                    ),
            RegisterAddressOptionType.TOWER_BLOCK to
                    RegisterAddressOptionItem(
                        RegisterAddressOptionType.TOWER_BLOCK,
                        getAppString("v4_al_reg_circle_nw_property_tower_title"),
                        getAppString("v4_al_reg_circle_nw_property_tower_placeholder"),
                        "",
                        true
                    ),
            RegisterAddressOptionType.FLOOR to
                    RegisterAddressOptionItem(
                        RegisterAddressOptionType.FLOOR,
                        getAppString("v4_al_reg_circle_nw_property_floor_title"),
                        getAppString("v4_al_reg_circle_nw_property_floor_placeholder"),
                        "",
                        true
                    ),
            RegisterAddressOptionType.FLAT_UNIT to
                    RegisterAddressOptionItem(
                        RegisterAddressOptionType.FLAT_UNIT,
                        getAppString("v4_al_reg_circle_nw_property_flat_title"),
                        getAppString("v4_al_reg_circle_nw_property_flat_placeholder"),
                        "",
                        true
                    )
        )

        val registerCircleAddressFormModel = RegisterCircleAddressFormModel(
            isNonFunctionalProperty = false,
            itemMap = addressFormItemMap
        )
        // Observers receive a fresh model object, and later edits mutate this same object.
        mutableAddressFormMap.value = registerCircleAddressFormModel
    }

    /**
     * Returns null before fetchAddressFormMap or for a type the map doesn't hold; callers treat
     * that null as blank.
     */
    fun getFormItem(type: RegisterAddressOptionType): RegisterAddressOptionItem? {
        return addressFormMap.value?.itemMap?.get(type)
    }

    /**
     * Resets each given field to an empty display value, null code, empty free text and an enabled
     * picker, which undoes autoSelectSingle's locking. Every field except the estate is made
     * visible. The estate field is hidden when isLiveInNWCProperty is false, and its visibility is
     * left as is when the flag is unset.
     */
    fun clearFormItems(vararg types: RegisterAddressOptionType) {
        types.forEach {
            updateFormItem(
                it,
                "",
                null,
                "",
                true,
                if (it == RegisterAddressOptionType.PROPERTY_ESTATE_NAME) isLiveInNWCProperty.value?.not() else false
            )
        }
    }

    /**
     * Acts only when the list is empty. The field's display becomes "" and it is hidden, so the
     * button rules stop requiring it. Its code becomes null because an empty list has no first
     * item. Free text and picker state are untouched.
     */
    fun <T : ALRegisterAddressFormSelectionItem> autoSelectIfEmpty(
        dataList: List<T>,
        type: RegisterAddressOptionType
    ) {
        if (dataList.isEmpty()) {
            val finalItem = dataList.firstOrNull()
            updateFormItem(
                type,
                "",
                finalItem?.itemKey(),
                isHideItem = true
            )
        }
    }

    /**
     * With exactly one option, fills the field with it and disables the picker so the user can't
     * change it. The field is hidden if that option's display name is empty, and lists of any
     * other size leave it as is.
     */
    fun <T : ALRegisterAddressFormSelectionItem> autoSelectSingle(
        dataList: List<T>,
        type: RegisterAddressOptionType,
    ) {
        if (dataList.size == 1) {
            val item = dataList.first()
            updateFormItem(
                type,
                item.displayName(),
                item.itemKey(),
                isHideItem = item.displayName().isEmpty(),
                isOptionPickerEnable = false
            )
        }
    }

    /**
     * Cascades auto-selection from estate to tower to floor to flat by recursing into the next
     * level. FLOOR is the last level, and other types do nothing. Example: an estate with no
     * non-dummy blocks hides the tower with a null code; the floor then goes to the else branch
     * and is hidden only if the estate has no floors at all.
     */
    fun refreshChildFormItems(estate: Estate, type: RegisterAddressOptionType) {
        when (type) {
            RegisterAddressOptionType.PROPERTY_ESTATE_NAME -> {
                // Blocks whose isDummy is null or true are excluded, matching the list that
                // resolveTowerBlockUpdate indexes into.
                autoSelectIfEmpty(
                    estate.blockList.filter { it.isDummy == false },
                    RegisterAddressOptionType.TOWER_BLOCK
                )
                autoSelectSingle(
                    estate.blockList.filter { it.isDummy == false },
                    RegisterAddressOptionType.TOWER_BLOCK
                )

                // Recurses even when nothing was selected, so lower levels are still hidden or
                // auto-filled from the current tower code.
                refreshChildFormItems(estate, RegisterAddressOptionType.TOWER_BLOCK)
            }
            RegisterAddressOptionType.TOWER_BLOCK -> {
                // With a tower chosen, floors are limited to those whose blockId text equals the
                // tower code.
                if (getFormItem(RegisterAddressOptionType.TOWER_BLOCK)?.code.orEmpty().isNotBlank()) {
                    // autoSelectSingle and autoSelectIfEmpty act on disjoint list sizes, so their
                    // order here doesn't change the result.
                    autoSelectSingle(
                        estate.floorList.filter { it.blockId?.toString().orEmpty() == getFormItem(RegisterAddressOptionType.TOWER_BLOCK)?.code },
                        RegisterAddressOptionType.FLOOR
                    )
                    autoSelectIfEmpty(
                        estate.floorList.filter { it.blockId?.toString().orEmpty() == getFormItem(RegisterAddressOptionType.TOWER_BLOCK)?.code },
                        RegisterAddressOptionType.FLOOR
                    )
                } else {
                    autoSelectIfEmpty(
                        estate.floorList,
                        RegisterAddressOptionType.FLOOR
                    )
                }

                refreshChildFormItems(estate, RegisterAddressOptionType.FLOOR)
            }
            RegisterAddressOptionType.FLOOR -> {
                // Units must match both the tower and floor codes; a null blockId or floorId
                // becomes "" and so never matches a non-blank code.
                if (getFormItem(RegisterAddressOptionType.FLOOR)?.code.orEmpty().isNotBlank()) {
                    autoSelectSingle(
                        estate.unitList.filter {
                            it.blockId?.toString().orEmpty() == getFormItem(RegisterAddressOptionType.TOWER_BLOCK)?.code
                                    && it.floorId?.toString()
                                .orEmpty() == getFormItem(RegisterAddressOptionType.FLOOR)?.code
                        },
                        RegisterAddressOptionType.FLAT_UNIT
                    )
                    autoSelectIfEmpty(
                        estate.unitList.filter {
                            it.blockId?.toString().orEmpty() == getFormItem(RegisterAddressOptionType.TOWER_BLOCK)?.code
                                    && it.floorId?.toString()
                                .orEmpty() == getFormItem(RegisterAddressOptionType.FLOOR)?.code
                        },
                        RegisterAddressOptionType.FLAT_UNIT
                    )
                } else {
                    autoSelectIfEmpty(
                        estate.unitList,
                        RegisterAddressOptionType.FLAT_UNIT
                    )
                }
            }
            else -> {}
        }
    }

    /**
     * displayValue and code are always overwritten, while each optional argument is applied only
     * when non-null, so null means keep. A non-null freeTextValue sets the stored free text to ""
     * whatever its content. isNonFunctionalProperty is stored on the whole form model, not on the
     * item.
     */
    fun updateFormItem(
        type: RegisterAddressOptionType,
        displayValue: String,
        code: String?,
        freeTextValue: String? = null,
        isOptionPickerEnable: Boolean? = null,
        isHideItem: Boolean? = null,
        isNonFunctionalProperty: Boolean? = null
    ) {
        getFormItem(type)?.displayValue = displayValue
        getFormItem(type)?.code = code
        freeTextValue?.let {
            getFormItem(type)?.freeTextValue = ""
        }
        isNonFunctionalProperty?.let {
            mutableAddressFormMap.value?.isNonFunctionalProperty = isNonFunctionalProperty
        }
        isOptionPickerEnable?.let {
            getFormItem(type)?.isOptionPickerEnable = isOptionPickerEnable
        }
        isHideItem?.let {
            getFormItem(type)?.isHideItem = isHideItem
        }
        // Items are mutated in place, so re-assigning the same object is what notifies observers;
        // LiveData dispatches on setValue even for an unchanged value. This must run on the main
        // thread.
        mutableAddressFormMap.value = mutableAddressFormMap.value
    }

    /**
     * Picks the district by picker index from the global district list. The index must lie inside
     * that list, as List.get throws otherwise, and a null list yields empty district values.
     */
    fun resolveDistrictUpdate(bundle: Bundle) {
        val districtSelect = GlobalALData.appDataLiveData.value?.alDistrictList?.get(
            OneAppSinglePickerBottomSheetDialog.getFirstPickerIndex(bundle)
        )

        // reset field area when district changes
        if (districtSelect?.code != getFormItem(RegisterAddressOptionType.DISTRICT)?.code) {
            // The comparison uses the old code, so it must precede the update below. Example:
            // changing district "K" to "N" clears the area, while re-picking "K" keeps it.
            clearFormItems(RegisterAddressOptionType.AREA)
        }
        updateFormItem(
            RegisterAddressOptionType.DISTRICT,
            districtSelect?.name.orEmpty(),
            districtSelect?.code.orEmpty()
        )
    }

    /**
     * An area belongs to a district when its displaySeq text equals the district code, and the
     * picker index is read against that filtered list. An index outside it yields null, which
     * stores an empty area and keeps the button disabled.
     */
    fun resolveAreaUpdate(bundle: Bundle) {
        val districtSelect = GlobalALData.findDistrict(
            getFormItem(RegisterAddressOptionType.DISTRICT)?.code.orEmpty()
        )

        val areaSelect = GlobalALData.areaList.filter { it.displaySeq.toString() == districtSelect?.code }
            .getOrNull(OneAppSinglePickerBottomSheetDialog.getFirstPickerIndex(bundle))

        updateFormItem(
            RegisterAddressOptionType.AREA,
            areaSelect?.name.orEmpty(),
            areaSelect?.code.orEmpty()
        )
    }

    fun resolvePropertyEstateUpdate(bundle: Bundle) {
        // Bundle.getInt returns 0 for a missing key, so only an explicit -1 clears; any other
        // value is treated as an estate selection.
        if (bundle.getInt("clear_property_estate_name") == -1) {
            // Sets the estate to empty with a null code. clearFormItems then fully resets it and
            // all three child fields, including free text, picker and visibility.
            updateFormItem(RegisterAddressOptionType.PROPERTY_ESTATE_NAME, "", null)
            clearFormItems(
                RegisterAddressOptionType.PROPERTY_ESTATE_NAME,
                RegisterAddressOptionType.TOWER_BLOCK,
                RegisterAddressOptionType.FLOOR,
                RegisterAddressOptionType.FLAT_UNIT
            )
        } else {
            // A missing estate_id reads as 0 and looks up "0". If no estate is found, estateId is
            // null and the estate field ends with an empty name and a null code.
            val estate = GlobalALData.findEstate(bundle.getInt("estate_id").toString())
            val estateId = estate?.estateId?.toStringOrEmpty()

            // clear child items when parent estate name changes
            if (estateId != getFormItem(RegisterAddressOptionType.PROPERTY_ESTATE_NAME)?.code) {
                // The comparison happens before the update overwrites the code, so re-selecting
                // the same estate keeps tower, floor and flat.
                clearFormItems(
                    RegisterAddressOptionType.TOWER_BLOCK,
                    RegisterAddressOptionType.FLOOR,
                    RegisterAddressOptionType.FLAT_UNIT
                )
            }

            // A null isNonFunctional, or no estate at all, leaves the form's previous
            // non-functional flag in place.
            updateFormItem(
                RegisterAddressOptionType.PROPERTY_ESTATE_NAME,
                estate?.displayName.orEmpty(),
                estateId,
                isNonFunctionalProperty = estate?.isNonFunctional
            )

            // Auto-fill runs after the children are cleared and the new estate code is stored,
            // because the cascade reads codes through getFormItem.
            estate?.let {
                refreshChildFormItems(estate, RegisterAddressOptionType.PROPERTY_ESTATE_NAME)
            }
        }
    }

    fun resolveTowerBlockUpdate(bundle: Bundle) {
        // The tower, floor and flat resolvers find the estate again from the stored estate code,
        // so they depend on resolvePropertyEstateUpdate having stored it.
        val estate = GlobalALData.findEstate(getFormItem(RegisterAddressOptionType.PROPERTY_ESTATE_NAME)?.code.orEmpty())
        // The index is taken from the non-dummy block list, the same filter refreshChildFormItems
        // uses; an index outside it makes get throw.
        val blockSelect = estate?.blockList?.filter { it.isDummy == false }?.get(OneAppSinglePickerBottomSheetDialog.getFirstPickerIndex(bundle))

        // clear child items when parent tower changes
        if (blockSelect?.blockId?.toString().orEmpty() != getFormItem(RegisterAddressOptionType.TOWER_BLOCK)?.code) {
            clearFormItems(
                RegisterAddressOptionType.FLOOR,
                RegisterAddressOptionType.FLAT_UNIT
            )
        }

        updateFormItem(
            RegisterAddressOptionType.TOWER_BLOCK,
            blockSelect?.name.orEmpty(),
            blockSelect?.blockId?.toString().orEmpty()
        )

        // The cascade then re-evaluates floor and flat for the new tower.
        estate?.let {
            refreshChildFormItems(estate, RegisterAddressOptionType.TOWER_BLOCK)
        }
    }

    fun resolveFloorUpdate(bundle: Bundle) {
        val estate = GlobalALData.findEstate(getFormItem(RegisterAddressOptionType.PROPERTY_ESTATE_NAME)?.code.orEmpty())
        val floorSelect = estate?.floorList?.filter {
            // Floors are narrowed to the current tower before the picker index is applied, so the
            // index refers to this filtered list.
            it.blockId.toString() == getFormItem(RegisterAddressOptionType.TOWER_BLOCK)?.code
        }?.get(OneAppSinglePickerBottomSheetDialog.getFirstPickerIndex(bundle))

        // reset field Flat / Unit when Floor changes
        if (floorSelect?.floorId?.toString().orEmpty() != getFormItem(RegisterAddressOptionType.FLOOR)?.code) {
            // Only the flat field depends on the floor, so it alone is cleared.
            clearFormItems(RegisterAddressOptionType.FLAT_UNIT)
        }

        updateFormItem(
            RegisterAddressOptionType.FLOOR,
            floorSelect?.name.orEmpty(),
            floorSelect?.floorId?.toString().orEmpty()
        )

        estate?.let {
            refreshChildFormItems(estate, RegisterAddressOptionType.FLOOR)
        }
    }

    /**
     * Last level: stores the unit without clearing or cascading. Candidates must match both the
     * floor and tower codes before the picker index is applied.
     */
    fun resolveFlatUnitUpdate(bundle: Bundle) {
        val estate = GlobalALData.findEstate(getFormItem(RegisterAddressOptionType.PROPERTY_ESTATE_NAME)?.code.orEmpty())
        val flatUnitSelect = estate?.unitList?.filter {
            it.floorId.toString() == getFormItem(RegisterAddressOptionType.FLOOR)?.code &&
                    it.blockId.toString() == getFormItem(RegisterAddressOptionType.TOWER_BLOCK)?.code
        }?.get(OneAppSinglePickerBottomSheetDialog.getFirstPickerIndex(bundle))

        updateFormItem(
            RegisterAddressOptionType.FLAT_UNIT,
            flatUnitSelect?.name.orEmpty(),
            flatUnitSelect?.unitId?.toString().orEmpty()
        )
    }

    /**
     * Entry point for UI-driven navigation; the submit methods set mutableRoute directly.
     */
    fun routeTo(dest: RegisterCircleALRoute) {
        mutableRoute.value = dest
    }

    /**
     * Always submits district and area first. loading turns true on subscribe, and on success it
     * stays true when createProperty is chained, because that call's doFinally resets it.
     */
    fun updateMemberAddress() {
        val disposable = updateALMemberAddressUseCase.execute(
            district = getFormItem(RegisterAddressOptionType.DISTRICT)?.code.orEmpty(),
            area = getFormItem(RegisterAddressOptionType.AREA)?.code.orEmpty()
        ).compose(applySingleSchedulers())
            .doOnSubscribe { loading.value = true }
            .subscribe({
                when (isLiveInNWCProperty.value) {
                    // Creates the property only when the estate code parses as an Int: "105" calls
                    // createProperty, while null, "" or non-numeric codes route straight on.
                    // createProperty returns Unit, so run is reached only when parsing fails.
                    true -> getFormItem(RegisterAddressOptionType.PROPERTY_ESTATE_NAME)?.code.orEmpty().toIntOrNull()?.let {
                        createProperty()
                    } ?: run {
                        loading.value = false
                        // REGISTER and ONE_LOGIN_AL_TIER go to personalised content, and
                        // MEMBER_CENTRE goes to success.
                        when (bundle.entryPoint) {
                            RegisterCircleEntryPoint.REGISTER,
                            RegisterCircleEntryPoint.ONE_LOGIN_AL_TIER -> {
                                mutableRoute.value = RegisterCircleALRoute.PERSONALISED_CONTENT
                            }
                            RegisterCircleEntryPoint.MEMBER_CENTRE -> {
                                mutableRoute.value = RegisterCircleALRoute.SUCCESS
                            }
                        }
                    }
                    else -> {
                        loading.value = false
                        when (bundle.entryPoint) {
                            RegisterCircleEntryPoint.REGISTER,
                            RegisterCircleEntryPoint.ONE_LOGIN_AL_TIER -> {
                                mutableRoute.value = RegisterCircleALRoute.PERSONALISED_CONTENT
                            }
                            RegisterCircleEntryPoint.MEMBER_CENTRE -> {
                                mutableRoute.value = RegisterCircleALRoute.SUCCESS
                            }
                        }
                    }
                }
            }, {
                // A failure stops the chain: no property is created and no route is set.
                Timber.e(it)
                loading.value = false
                errorLiveData.value = Result.OnError(BasicErrorHandler().extraError(it))
            })
        compositeDisposable.add(disposable)
    }

    /**
     * Sends the member id, the non-functional flag (false when unset) and the four property items
     * as currently held. doFinally clears loading on success, error or disposal.
     */
    fun createProperty() {
        val disposable = createALMemberPropertyUseCase.execute(
            memberId = alUserManager.memberId,
            isNonFunctionalProperty = addressFormMap.value?.isNonFunctionalProperty ?: false,
            estateItem = getFormItem(RegisterAddressOptionType.PROPERTY_ESTATE_NAME),
            blockItem = getFormItem(RegisterAddressOptionType.TOWER_BLOCK),
            floorItem = getFormItem(RegisterAddressOptionType.FLOOR),
            unitItem = getFormItem(RegisterAddressOptionType.FLAT_UNIT),
        ).compose(applySingleSchedulers())
            .doFinally { loading.value = false }
            .subscribe({
                // Analytics are logged only when isLiveInNWCProperty is true; the property name is
                // looked up from the estate code and is null if no estate matches.
                if (isLiveInNWCProperty.value == true) {
                    analyticsTracker.logEvent("property_registration_completion") {
                        putString("screen_location", AppStyle.AL.screenLocation)
                        putString(
                            "current_app_location",
                            GlobalOneAppData.curLocationMallCode.subLocation
                        )
                        putString(
                            "property_name",
                            GlobalALData.findEstate(getFormItem(RegisterAddressOptionType.PROPERTY_ESTATE_NAME)?.code.orEmpty())?.displayName
                        )
                        putString(
                            "estate_id",
                            getFormItem(RegisterAddressOptionType.PROPERTY_ESTATE_NAME)?.code.orEmpty()
                        )
                    }
                }
                // Routes by entry point the same way as updateMemberAddress.
                when (bundle.entryPoint) {
                    RegisterCircleEntryPoint.REGISTER,
                    RegisterCircleEntryPoint.ONE_LOGIN_AL_TIER -> {
                        mutableRoute.value = RegisterCircleALRoute.PERSONALISED_CONTENT
                    }
                    RegisterCircleEntryPoint.MEMBER_CENTRE -> {
                        mutableRoute.value = RegisterCircleALRoute.SUCCESS
                    }
                }
            }, {
                // On failure the screen stays where it is; only errorLiveData is posted.
                Timber.e(it)
                errorLiveData.value = Result.OnError(BasicErrorHandler().extraError(it))
            })
        compositeDisposable.add(disposable)
    }
}
