/*
 * Runs a registration step in which the user enters one or more home addresses and attaches up to
 * two photos per address, then submits them. The form is a RecyclerView whose rows come from the
 * view model's vivaDiamondAddressList LiveData. A row click stores its position in
 * viewModel.updateItemPosition, opens a picker and highlights that field. The picker sends its
 * choice back through a childFragmentManager fragment result, and updateResultFromBottomDrawer
 * passes it to the matching view model resolve method and clears every highlight. Photos go
 * through checkCameraPermission, the capture intent, onActivityResult and handlePickedImage. A
 * successful submit navigates according to bundle.entryPoint.
 */
package com.valmera.projectsea.loginregister.al.registerform.vivadiamond

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.base.bundle.loginregister.RegisterInterestEntryPoint
import com.valmera.projectsea.base.bundle.loginregister.RegisterVIVADiamondEntryPoint
import com.valmera.projectsea.base.content.GlobalALData
import com.valmera.projectsea.base.content.MySharedPreferences
import com.valmera.projectsea.base.helper.createImageFile
import com.valmera.projectsea.base.helper.dispatchTakePictureIntent
import com.valmera.projectsea.base.helper.isNotValidPhoto
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerBundle
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerDisplayModel
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.getAbsolutePathFromUri
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.openPermissionSettingPage
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.loginregister.KDPFormType
import com.valmera.projectsea.loginregister.LoginRegisterActivity
import com.valmera.projectsea.loginregister.LoginRegisterRoutine
import com.valmera.projectsea.loginregister.R
import com.valmera.projectsea.loginregister.al.LoginRegisterALRoutine
import com.valmera.projectsea.loginregister.al.registerform.interest.RegisterInterestBundle
import com.valmera.projectsea.loginregister.al.registerform.success.RegisterSuccessALBundle
import com.valmera.projectsea.loginregister.al.registerform.vivadiamond.adapter.RegisterVivaDiamondAddressListAdapter
import com.valmera.projectsea.loginregister.al.registerform.vivadiamond.model.VivaDiamondAddressItem
import com.valmera.projectsea.loginregister.al.registerform.vivadiamond.model.VivaDiamondAddressResidenceType
import com.valmera.projectsea.loginregister.al.registerform.vivadiamond.viewmodel.RegisterVivaDiamondALViewModel
import com.valmera.projectsea.loginregister.base.BaseLoginRegisterFragment
import com.valmera.projectsea.loginregister.databinding.FragmentRegisterVivaDiamondAddressAlBinding
import com.valmera.projectsea.loginregister.ui.RegisterAddressPropertyEstateNameOptionListBottomFragment
import com.valmera.projectsea.loginregister.ui.RegisterAddressPropertyEstateNameOptionListBundle
import com.valmera.projectsea.loginregister.ui.model.RegisterAddressOptionType
import java.io.File
import org.koin.android.viewmodel.ext.android.viewModel
import timber.log.Timber

class RegisterVivaDiamondAddressALFragment : BaseLoginRegisterFragment<FragmentRegisterVivaDiamondAddressAlBinding>() {

    /**
     * Activity request codes and fragment result keys. Each address key is used twice: once as the
     * bottomSheetRequestKey given to a picker, and once as the key listened for in afterView. Both
     * sides must keep the same string.
     */
    companion object {
        /**
         * Passed to ActivityCompat.requestPermissions for the camera permission. It only tells
         * this request apart from others.
         */
        const val REQUEST_CAMERA_PERMISSION = 88
        /**
         * Given to dispatchTakePictureIntent and checked in onActivityResult. Only a result with
         * this code and RESULT_OK reaches handlePickedImage.
         */
        const val REQUEST_IMAGE_CAPTURE = 87

        const val REQUEST_KEY_ADDRESS_DISTRICT = "district"
        const val REQUEST_KEY_ADDRESS_AREA = "area"
        /**
         * The estate-name picker is shown without being given this key. Its listener only fires if
         * that bottom sheet posts its result under this exact string.
         */
        const val REQUEST_KEY_ADDRESS_PROPERTY_ESTATE_NAME = "property_estate_name"
        const val REQUEST_KEY_ADDRESS_TOWER_BLOCK = "tower_block"
        const val REQUEST_KEY_ADDRESS_FLOOR = "floor"
        const val REQUEST_KEY_ADDRESS_FLAT_UNIT = "flat_unit"

        /**
         * Stores the bundle under the same argument key that the lazy bundle property reads back.
         * Build the fragment through this method, or that property throws.
         */
        fun create(bundle: RegisterVivaDiamondALBundle): RegisterVivaDiamondAddressALFragment =
            RegisterVivaDiamondAddressALFragment().apply {
                arguments = bundleOf("bundle_register_viva_diamond" to bundle)
            }
    }

    override val screenLocation: String
        get() = AppStyle.AL.screenLocation

    /**
     * Resolves to "AL-Reg-VivaDia-Form", built from screenCategoryPageId below.
     */
    override val screenName: String
        get() = "${screenCategoryPageId}-VivaDia-Form"

    override val screenCategoryPageId: String
        get() = "AL-Reg"

    override fun layout() = R.layout.fragment_register_viva_diamond_address_al

    /**
     * Evaluated on first access. It throws if the arguments are missing or hold another type, so
     * any code that reads it needs the fragment to have been built by create.
     */
    private val bundle: RegisterVivaDiamondALBundle by lazy {
        arguments?.get("bundle_register_viva_diamond") as? RegisterVivaDiamondALBundle
            ?: throw Exception("missing argument")
    }

    /**
     * Koin supplies the view model, scoped to this fragment. The pickers, the result handler and
     * the click handler all share its list and its updateItemPosition.
     */
    private val viewModel: RegisterVivaDiamondALViewModel by viewModel()

    /**
     * Set only when dispatchTakePictureIntent returns a Uri. handlePickedImage reads it when a
     * capture result carries no usable Uri, so a capture must have been started through
     * startTakePictureIntent before that result arrives. Otherwise the lateinit access throws.
     */
    private lateinit var imageUri: Uri

    /**
     * The six picker result keys. Each is registered once in afterView with the same handler.
     */
    private val resultKeys = listOf(
        REQUEST_KEY_ADDRESS_DISTRICT,
        REQUEST_KEY_ADDRESS_AREA,
        REQUEST_KEY_ADDRESS_PROPERTY_ESTATE_NAME,
        REQUEST_KEY_ADDRESS_TOWER_BLOCK,
        REQUEST_KEY_ADDRESS_FLOOR,
        REQUEST_KEY_ADDRESS_FLAT_UNIT,
    )

    /**
     * Registers the picker result listeners, binds the view model and loading model, then builds
     * the list. setupRecyclerView also attaches the click listener, so rows only react after this
     * runs.
     */
    override fun afterView() {
        super.afterView()
        // These listeners use the fragment itself as lifecycle owner. The dismiss listener below
        // uses viewLifecycleOwner. Registering again under the same key replaces the earlier
        // listener.
        resultKeys.forEach { requestKey ->
            childFragmentManager.setFragmentResultListener(
                requestKey,
                this
            ) { resultKey, bundle ->
                updateResultFromBottomDrawer(
                    resultKey,
                    bundle
                )
            }
        }
        // A dismiss result goes through the same handler. Its key matches no branch there, so a
        // non-empty bundle only refreshes the action button state. Every dismiss still clears the
        // field highlights.
        childFragmentManager.setFragmentResultListener(
            "RESULT_DIALOG_DISMISS",
            viewLifecycleOwner
        ) { requestKey, bundle ->
            updateResultFromBottomDrawer(
                requestKey,
                bundle
            )
        }
        // Gives the layout's data binding access to the view model.
        binding.vm = viewModel
        // Builds the loading indicator model in the app style from the shared login/register
        // bundle.
        OneAppLoadingDisplayModel(
            size = OneAppLoadingSize.size72x72,
            type = OneAppLoadingType.Light,
            appStyle = loginRegisterViewModel.bundle.appStyle
        ).let { binding.loadingModel = it }
        setupRecyclerView(binding)
    }

    /**
     * Four outcomes. If the permission is granted, capture starts at once. If a rationale is due,
     * the permission is requested again. On the very first ask, the stored flag is cleared and the
     * permission is requested. Otherwise the settings dialog is shown. Example: the first tap
     * asks; after a plain denial, the next tap asks again through the rationale branch; after
     * "don't ask again", rationale is false and the flag is already false, so the dialog appears.
     */
    private fun checkCameraPermission() {
        val permission = Manifest.permission.CAMERA
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                permission
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            startTakePictureIntent()
            return
        }
        when {
            ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(),
                permission
            ) -> ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(permission),
                REQUEST_CAMERA_PERMISSION
            )
            MySharedPreferences.isFirstAskForCameraPermission -> {
                // The flag is cleared before asking. Any later refusal without a rationale then
                // ends in the settings dialog instead of a silent, repeated request.
                MySharedPreferences.isFirstAskForCameraPermission = false
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    arrayOf(permission),
                    REQUEST_CAMERA_PERMISSION
                )
            }
            else -> showCameraPermissionDialog()
        }
    }

    /**
     * Picks the image Uri to upload. If the result intent has a Uri that resolves to a file path,
     * that Uri is used only when its extension passes isNotValidPhoto. Otherwise the camera's
     * imageUri is used.
     */
    private fun handlePickedImage(data: Intent?) {
        var pickedUri = data?.data
        val filePath = pickedUri?.run { getAbsolutePathFromUri(requireContext(), this) }
        // The extension only matters when filePath is non-null. With a null path, the branch below
        // takes imageUri and skips the check.
        val ext = File(filePath ?: "").extension

        // The fallback to imageUri runs without the file-format check. A bad extension shows the
        // format dialog and returns before anything is added.
        if (pickedUri == null || filePath == null) pickedUri = imageUri // Handle non-gallery camera data return
        else if (ext.isNotValidPhoto()) {
            showErrorDialog(
                getAppString("v4_al_reg_vivaDia_form_invalidFileFormat_popup_title"),
                getAppString("v4_al_reg_vivaDia_form_invalidFileFormat_popup_msg"),
                getAppString("v4_al_reg_vivaDia_form_invalidFileFormat_popup_opt_dismiss")
            )
            return
        }
        // createImageFile(true) is passed to the view model as a second file for this upload. The
        // callback shows the file-size error dialog; when it is invoked is decided by
        // addNewUploadImage.
        viewModel.addNewUploadImage(pickedUri, createImageFile(true)) {
            showErrorDialog(
                getAppString("v4_al_reg_vivaDia_form_exceedFileSize_popup_title"),
                getAppString("v4_al_reg_vivaDia_form_exceedFileSize_popup_msg"),
                getAppString("v4_al_reg_vivaDia_form_exceedFileSize_popup_opt_dismiss")
            )
        }
    }

    /**
     * Single-button error dialog in the bundle's app style. Dismissing it does nothing else, and
     * nothing is shown when dialogManager is null.
     */
    private fun showErrorDialog(title: String, message: String, optMessage: String) {
        dialogManager?.showSingleButtonDialog(
            appStyle = loginRegisterViewModel.bundle.appStyle,
            title = title,
            message = message,
            optMessage = optMessage,
            callback = {
                // do nothing
            }
        )
    }

    /**
     * Shown only when the permission can no longer be requested in-app. The first option opens the
     * app's permission settings; cancelling does nothing. It always uses AppStyle.AL, not the
     * bundle style.
     */
    fun showCameraPermissionDialog() {
        dialogManager?.showDoubleButtonDialog(
            appStyle = AppStyle.AL,
            title = getAppString("v4_al_reg_vivaDia_form_popup_cameraPermission_title"),
            message = getAppString("v4_al_reg_vivaDia_form_popup_cameraPermission_msg"),
            optMessage1 = getAppString("v4_al_reg_vivaDia_form_popup_cameraPermission_opt_goToSettings"),
            optMessage2 = getAppString("v4_al_reg_vivaDia_form_popup_cameraPermission_opt_dismiss"),
            callback1 = {
                openPermissionSettingPage(requireContext())
            },
            cancelAction = {})
    }

    /**
     * Reads the row at updateItemPosition, which the click handler sets before calling this. If
     * that row is not a form item, model is null, no index is preselected, and options come from
     * whatever findEstate returns for an empty code.
     */
    private fun showFloorPicker() {
        val model = viewModel.vivaDiamondAddressList.value?.getOrNull(viewModel.updateItemPosition)
                as? VivaDiamondAddressItem.AddressFormItem
        val estate = GlobalALData.findEstate(model?.propertyEstateNameItem?.code.orEmpty())
        val tieBlockCode = model?.towerBlockItem?.code.orEmpty()
        // The preselected index is taken within the floors of the chosen block only. That is the
        // same filtered list used for pickerOptions, so the index points at the right name.
        // Example: floors (block 1, floor 1), (block 2, floor 1), (block 1, floor 2), with block
        // "1" and floor "2" chosen: the filtered list has two entries and the index is 1.
        val predefinedIdx = model?.let { formItem ->
            val preselectedFloor = formItem.floorItem ?: return@let null
            // IDs are compared as strings via toString. A null blockId or floorId becomes an empty
            // string before comparing.
            val selectedFloorIndex = estate?.floorList?.firstOrNull { floor ->
                floor.blockId?.toString().orEmpty() == tieBlockCode && floor.floorId?.toString().orEmpty() == preselectedFloor.code.orEmpty()
            }?.let { selectedFloor ->
                val floorList = estate?.floorList?.filter { floor -> floor.blockId?.toString().orEmpty() == tieBlockCode }
                floorList?.indexOf(selectedFloor)
            }
            selectedFloorIndex
        }

        (requireActivity() as? LoginRegisterActivity)?.let {
            // With no previous floor or no match, predefinedIdx is null and the picker opens at
            // index 0. The choice comes back under REQUEST_KEY_ADDRESS_FLOOR.
            LoginRegisterALRoutine.gotoPicker(
                activity = it,
                fragment = this,
                bundle = OneAppSinglePickerBundle(
                        bottomSheetRequestKey = REQUEST_KEY_ADDRESS_FLOOR,
                        themeModel = OneAppSinglePickerThemeModel.getThemeModel(loginRegisterViewModel.bundle.appStyle),
                        displayModel = OneAppSinglePickerDisplayModel(
                            titleResolverKey = "v4_al_reg_vivaDia_form_selectFloor_title",
                            buttonResolverKey = "v4_al_general_pickerView_done_button",
                            initialIndex = predefinedIdx ?: 0,
                            pickerOptions = estate?.floorList?.filter { floor ->
                                floor.blockId?.toString().orEmpty() == tieBlockCode
                            }?.map { it.name }.orEmpty()
                        )
                    )
                )
        }
    }

    /**
     * Same pattern as the floor picker, for blocks of the row's estate. The choice is returned
     * under REQUEST_KEY_ADDRESS_TOWER_BLOCK.
     */
    private fun showTowerBlockPicker() {
        val model = viewModel.vivaDiamondAddressList.value?.getOrNull(viewModel.updateItemPosition)
                as? VivaDiamondAddressItem.AddressFormItem
        val estate = GlobalALData.findEstate(model?.propertyEstateNameItem?.code.orEmpty())
        val predefinedIdx = model?.let { formItem ->
            val preselectedTower = formItem.towerBlockItem ?: return@let null
            val selectedTower = estate?.blockList?.firstOrNull { block ->
                block.blockId?.toString().orEmpty() == preselectedTower.code
            }
            // The match is searched in the full blockList, but its index is taken in the non-dummy
            // list shown as options. isDummy == false also drops blocks whose flag is null.
            val towerIdx = selectedTower?.let { estate?.blockList?.filter { block -> block.isDummy == false }?.indexOf(it) }
            towerIdx
        }

        (requireActivity() as? LoginRegisterActivity)?.let {
            LoginRegisterALRoutine.gotoPicker(
                activity = it,
                fragment = this,
                bundle = OneAppSinglePickerBundle(
                    bottomSheetRequestKey = REQUEST_KEY_ADDRESS_TOWER_BLOCK,
                    themeModel = OneAppSinglePickerThemeModel.getThemeModel(loginRegisterViewModel.bundle.appStyle),
                    displayModel = OneAppSinglePickerDisplayModel(
                        titleResolverKey = "v4_al_reg_vivaDia_form_selectTower_title",
                        buttonResolverKey = "v4_al_general_pickerView_done_button",
                        initialIndex = predefinedIdx ?: 0,
                        pickerOptions = estate?.blockList?.filter { block ->
                            block.isDummy == false
                        }?.map { it.name }.orEmpty()
                    )
                )
            )
        }
    }

    /**
     * Lists the units of the row's estate that match both the chosen block and the chosen floor.
     * The choice is returned under REQUEST_KEY_ADDRESS_FLAT_UNIT.
     */
    private fun showFlatUnitPicker() {
        val model = viewModel.vivaDiamondAddressList.value?.getOrNull(viewModel.updateItemPosition)
                as? VivaDiamondAddressItem.AddressFormItem
        val estate = GlobalALData.findEstate(model?.propertyEstateNameItem?.code.orEmpty())
        val tieBlockCode = model?.towerBlockItem?.code.orEmpty()
        // Floor code used in both the index search and the option filter. An unset floor becomes
        // an empty string here.
        val preselectedFloor = model?.floorItem?.code.orEmpty()
        val predefinedIdx = model?.let { formItem ->
            val preselectedFlatUnit = formItem.floorItem ?: return@let null
            val selectedUnit = estate?.unitList?.firstOrNull { unit ->
                unit.blockId?.toString().orEmpty() == tieBlockCode && unit.floorId?.toString().orEmpty() == preselectedFloor && unit.unitId?.toString().orEmpty() == preselectedFlatUnit.code.orEmpty()
            }
            // The index is taken within the same block-and-floor filtered list that becomes
            // pickerOptions, so the two stay aligned.
            val indexInList = selectedUnit?.let { foundUnit ->
                val filteredUnitList = estate?.unitList?.filter { unit ->
                    unit.blockId?.toString().orEmpty() == tieBlockCode && unit.floorId?.toString().orEmpty() == preselectedFloor
                }
                filteredUnitList?.indexOf(foundUnit)
            }
            indexInList
        }

        (requireActivity() as? LoginRegisterActivity)?.let {
            LoginRegisterALRoutine.gotoPicker(
                activity = it,
                fragment = this,
                bundle = OneAppSinglePickerBundle(
                    bottomSheetRequestKey = REQUEST_KEY_ADDRESS_FLAT_UNIT,
                    themeModel = OneAppSinglePickerThemeModel.getThemeModel(loginRegisterViewModel.bundle.appStyle),
                    displayModel = OneAppSinglePickerDisplayModel(
                        titleResolverKey = "v4_al_reg_vivaDia_form_selectFlat_title",
                        buttonResolverKey = "v4_al_general_pickerView_done_button",
                        initialIndex = predefinedIdx ?: 0,
                        pickerOptions = estate?.unitList?.filter { unit ->
                            unit.blockId?.toString().orEmpty() == tieBlockCode &&
                                    unit.floorId?.toString().orEmpty() == preselectedFloor
                        }?.map { it.name }.orEmpty()
                    )
                )
            )
        }
    }

    /**
     * Shown on childFragmentManager. That is the manager whose result listeners were registered in
     * afterView, so its choice reaches updateResultFromBottomDrawer.
     */
    private fun showPropertyEstateNamePicker() {
        val propertyEstateNameBottomDrawer = RegisterAddressPropertyEstateNameOptionListBottomFragment.create(
            RegisterAddressPropertyEstateNameOptionListBundle(
                titleKey = "v4_al_reg_vivaDia_form_selectPropertyName_title",
                clearButtonKey = "v4_al_reg_vivaDia_form_selectPropertyName_clear_button",
                searchHintKey = "v4_al_reg_vivaDia_form_search_placeholder",
                resultLabelKey = "v4_al_reg_vivaDia_form_selectPropertyName_searchResult_title"
            )
        )
        propertyEstateNameBottomDrawer.show(
            childFragmentManager,
            RegisterAddressPropertyEstateNameOptionListBottomFragment::class.java.simpleName
        )
    }

    /**
     * Options are the whole districtList. The index of the current district is therefore its
     * position in that same list; an unknown code gives null and opens at 0.
     */
    private fun showDistrictPicker(addressItem: VivaDiamondAddressItem.AddressDistrictAreaItem) {
        val item = GlobalALData.findDistrict(addressItem.districtItem.code.orEmpty())
        val index = when (item == null) {
            true -> null
            false -> {
                GlobalALData.districtList.indexOf(item)
            }
        }
        (requireActivity() as? LoginRegisterActivity)?.let {
            LoginRegisterALRoutine.gotoPicker(
                activity = it,
                fragment = this,
                bundle = OneAppSinglePickerBundle(
                        bottomSheetRequestKey = REQUEST_KEY_ADDRESS_DISTRICT,
                        themeModel = OneAppSinglePickerThemeModel.getThemeModel(loginRegisterViewModel.bundle.appStyle),
                        displayModel = OneAppSinglePickerDisplayModel(
                            titleResolverKey = "v4_al_reg_vivaDia_form_selectDistrict_title",
                            buttonResolverKey = "v4_al_general_pickerView_done_button",
                            initialIndex = index ?: 0,
                            pickerOptions = GlobalALData.districtList.map { it.name }
                        )
                    )
                )
        }
    }

    /**
     * The district is taken from the first district/area row in the list, while the current area
     * code comes from the clicked row. Areas are offered when their displaySeq, as a string,
     * equals that district's code. Example: district code "3" lists only areas with displaySeq 3.
     * With no district code, nothing matches and the options are empty.
     */
    private fun showAreaPicker(addressItem: VivaDiamondAddressItem.AddressDistrictAreaItem) {
        val districtItem = viewModel.vivaDiamondAddressList.value?.firstOrNull { item ->
            item is VivaDiamondAddressItem.AddressDistrictAreaItem
        } as? VivaDiamondAddressItem.AddressDistrictAreaItem
        val item = GlobalALData.findArea(areaCode = addressItem.areaItem.code.orEmpty())
        val index = when (item == null) {
            true -> null
            false -> {
                // The index is computed in the same district-filtered list as pickerOptions. An
                // area from another district gives -1 from indexOf.
                GlobalALData.areaList.filter { kddAreaEntity ->
                    kddAreaEntity.displaySeq.toString() == districtItem?.districtItem?.code
                }.indexOf(item)
            }
        }
        (requireActivity() as? LoginRegisterActivity)?.let {
            LoginRegisterALRoutine.gotoPicker(
                activity = it,
                fragment = this,
                bundle = OneAppSinglePickerBundle(
                        bottomSheetRequestKey = REQUEST_KEY_ADDRESS_AREA,
                        themeModel = OneAppSinglePickerThemeModel.getThemeModel(loginRegisterViewModel.bundle.appStyle),
                        displayModel = OneAppSinglePickerDisplayModel(
                            titleResolverKey = "v4_al_reg_vivaDia_form_selectArea_title",
                            buttonResolverKey = "v4_al_general_pickerView_done_button",
                            initialIndex = index ?: 0,
                            pickerOptions = GlobalALData.areaList.filter {
                                it.displaySeq.toString() == districtItem?.districtItem?.code
                            }.map { it.name }
                        )
                    )
                )
        }
    }

    /**
     * Handles every picker and dismiss result. A non-empty bundle goes to the view model method
     * for its key, then the action button state is refreshed. An empty bundle skips both. Either
     * way, all field highlights are then cleared.
     */
    private fun updateResultFromBottomDrawer(requestKey: String, bundle: Bundle) {
        Timber.d("[DEBUG] on fragment result $requestKey ; $bundle")
        if (!bundle.isEmpty) {
            when (requestKey) {
                REQUEST_KEY_ADDRESS_DISTRICT -> viewModel.resolveDistrictUpdate(bundle = bundle)
                REQUEST_KEY_ADDRESS_AREA -> viewModel.resolveAreaUpdate(bundle = bundle)
                REQUEST_KEY_ADDRESS_PROPERTY_ESTATE_NAME -> viewModel.resolvePropertyEstateUpdate(
                    bundle = bundle
                )
                REQUEST_KEY_ADDRESS_TOWER_BLOCK -> viewModel.resolveTowerBlockUpdate(bundle = bundle)
                REQUEST_KEY_ADDRESS_FLOOR -> viewModel.resolveFloorUpdate(bundle = bundle)
                REQUEST_KEY_ADDRESS_FLAT_UNIT -> viewModel.resolveFlatUnitUpdate(bundle = bundle)
                else -> {}
            }
            // Runs for any non-empty result, including keys with no branch above such as the
            // dismiss key.
            viewModel.updateActionButtonState()
        }
        // The loop bound comes from the LiveData list, not the adapter.
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so only
        // those rows' holders are reset.
        val itemCount = viewModel.vivaDiamondAddressList.value?.count() ?: 0
        for (i in 0 until itemCount) {
            when (val holder =
                binding.rvVivaDiamondAddressForm.findViewHolderForAdapterPosition(i)) {
                is RegisterVivaDiamondAddressListAdapter.VivaDiamondAddressOptionItemViewHolder -> {
                    // The holder does not record which field was highlighted, so every option type
                    // is switched off.
                    RegisterAddressOptionType.values().forEach {
                        holder.updateFocus(
                            type = it,
                            isFocus = false
                        )
                    }
                }
                is RegisterVivaDiamondAddressListAdapter.VivaDiamondAddressFormItemViewHolder -> {
                    RegisterAddressOptionType.values().forEach {
                        holder.updateFocus(
                            type = it,
                            isFocus = false
                        )
                    }
                }
            }
        }
    }

    /**
     * Always consumes the back press, so the host does no default back handling on top of
     * onBackClick.
     */
    override fun onFragmentBackPressed(): Boolean {
        onBackClick()
        return true
    }

    /**
     * From registration, the back action pops back to the previous fragment. From the tier or
     * member-centre entry points, it closes the flow.
     */
    override fun onBackClick() {
        when (bundle.entryPoint) {
            RegisterVIVADiamondEntryPoint.REGISTER -> (requireActivity() as? LoginRegisterActivity)?.popFragment()
            RegisterVIVADiamondEntryPoint.ONE_LOGIN_AL_TIER, RegisterVIVADiamondEntryPoint.MEMBER_CENTRE -> LoginRegisterRoutine.goToClose(
                requireActivity() as LoginRegisterActivity,
                NavigationEnterStyle.LeftInLeftOut
            )
        }
    }

    /**
     * Only a completed capture with REQUEST_IMAGE_CAPTURE is processed. Cancelled captures and
     * other request codes are ignored here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
            handlePickedImage(data)
        }
    }

    fun startTakePictureIntent() {
        // If the helper returns null, imageUri keeps its previous value, or stays uninitialised.
        dispatchTakePictureIntent(REQUEST_IMAGE_CAPTURE)?.let { imageUri = it }
    }

    /**
     * One adapter instance, created lazily and shared by the list setup, the observers, the item
     * decoration and the click handler.
     */
    private val adapter: RegisterVivaDiamondAddressListAdapter by lazy { RegisterVivaDiamondAddressListAdapter() }

    override fun observe() {
        super.observe()
        viewModel.apply {
            // ListAdapter diffs each submitted list. Edits made in place on an item, such as
            // residenceStatus in the click handler, are not seen by that diff. The position signal
            // below triggers explicit notifies for them.
            vivaDiamondAddressList.observe(viewLifecycleOwner) { adapter.submitList(it) }
            dataChangeNotifyPosition.observe(viewLifecycleOwner) {
                // Int.MAX_VALUE signals a full refresh
                when (it) {
                    Int.MAX_VALUE -> adapter.notifyDataSetChanged()
                    else -> adapter.notifyItemChanged(it!!)
                }
            }
            // Errors are routed through the resolve extension in the bundle's app style, with an
            // empty follow-up callback.
            errorLiveData.observe(
                viewLifecycleOwner,
                this@RegisterVivaDiamondAddressALFragment.resolve(loginRegisterViewModel.bundle.appStyle) {}
            )
            // After a successful submit, the entry point chooses the next screen. Member centre
            // goes to the success screen, using kdpFromType or KDPFormType.EMPTY. Registration
            // goes to the interest screen with its default entry point. The tier entry point goes
            // to the interest screen marked ONE_LOGIN_AL_TIER.
            onApiSuccess.observe(viewLifecycleOwner) {
                when (bundle.entryPoint) {
                    RegisterVIVADiamondEntryPoint.MEMBER_CENTRE -> {
                        (requireActivity() as? LoginRegisterActivity)?.let {
                            LoginRegisterALRoutine.goToALFormSuccess(
                                activity = it,
                                bundle = RegisterSuccessALBundle(
                                    email = bundle.email,
                                    memberTier = bundle.tier,
                                    entryPoint = loginRegisterViewModel.kdpFromType ?: KDPFormType.EMPTY
                                )
                            )
                        }
                    }
                    RegisterVIVADiamondEntryPoint.REGISTER -> (requireActivity() as? LoginRegisterActivity)?.let {
                        LoginRegisterALRoutine.goToRegisterInterest(
                            activity = it,
                            bundle = RegisterInterestBundle(
                                email = bundle.email,
                                memberTier = bundle.tier
                            ),
                            enterStyle = NavigationEnterStyle.LeftInLeftOut
                        )
                    }
                    RegisterVIVADiamondEntryPoint.ONE_LOGIN_AL_TIER -> (requireActivity() as? LoginRegisterActivity)?.let {
                        LoginRegisterALRoutine.goToRegisterInterest(
                            activity = it,
                            bundle = RegisterInterestBundle(
                                email = bundle.email,
                                memberTier = bundle.tier,
                                entryPoint = when (bundle.entryPoint) {
                                    RegisterVIVADiamondEntryPoint.ONE_LOGIN_AL_TIER -> RegisterInterestEntryPoint.ONE_LOGIN_AL_TIER
                                    else -> RegisterInterestEntryPoint.REGISTER
                                }
                            ),
                            enterStyle = NavigationEnterStyle.LeftInLeftOut
                        )
                    }
                }
            }
        }
    }

    /**
     * Attaches the adapter, adds top spacing by item type, then wires clicks. Example list: text,
     * district/area, form, form, additional, button. This gives tops of 0, 32, 32, 24, 4 and 40
     * dp, because a text item at position 0 gets no gap.
     */
    internal fun setupRecyclerView(binding: FragmentRegisterVivaDiamondAddressAlBinding) {
        binding.rvVivaDiamondAddressForm.adapter = adapter
        binding.rvVivaDiamondAddressForm.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val position = parent.getChildAdapterPosition(view)
                when (position) {
                    // Rows that are being removed or are not yet bound have no adapter position
                    // and get no offset.
                    RecyclerView.NO_POSITION -> {}
                    else -> {
                        when (val item = adapter.getItem(position)) {
                            is VivaDiamondAddressItem.TextItem -> {
                                if (position > 0) {
                                    outRect.top = dpToPx(32F, requireContext())
                                }
                            }
                            is VivaDiamondAddressItem.AddressDistrictAreaItem -> {
                                outRect.top = dpToPx(32F, requireContext())
                            }
                            is VivaDiamondAddressItem.AddressFormItem -> {
                                // first always finds a match here, because the current item is
                                // itself a form item. Only the first form gets the larger 32 dp
                                // gap.
                                val firstForm =
                                    adapter.currentList.first { it is VivaDiamondAddressItem.AddressFormItem }
                                if (item == firstForm) {
                                    outRect.top = dpToPx(32F, requireContext())
                                } else {
                                    outRect.top = dpToPx(24F, requireContext())
                                }
                            }
                            is VivaDiamondAddressItem.AdditionalAddresses -> {
                                outRect.top = dpToPx(4F, requireContext())
                            }
                            is VivaDiamondAddressItem.ActionButton -> {
                                outRect.top = dpToPx(40F, requireContext())
                            }
                            else -> {}
                        }
                    }
                }
            }
        })
        setupItemClickListener()
    }

    /**
     * Every click first stores its row in updateItemPosition. The pickers read that value to find
     * the row, and the view model calls that take no position run after it. Rows whose
     * isSubmitToServerSuccess is true ignore all clicks.
     */
    internal fun setupItemClickListener() {
        adapter.setOnItemClickListener { data ->
            Timber.d("[DEBUG] on item click $data")
            val item = adapter.getItem(data.position)
            viewModel.updateItemPosition = data.position
            if (item.isSubmitToServerSuccess != true) {
                when (data.id) {
                    RegisterVivaDiamondAddressListAdapter.ITEM_CLICK_DISTRICT -> {
                        // The picker is launched before the field is highlighted. The highlight
                        // stays until a result or dismiss reaches updateResultFromBottomDrawer.
                        showDistrictPicker(item as VivaDiamondAddressItem.AddressDistrictAreaItem)
                        val holder =
                            binding.rvVivaDiamondAddressForm.findViewHolderForAdapterPosition(data.position)
                        (holder as RegisterVivaDiamondAddressListAdapter.VivaDiamondAddressOptionItemViewHolder).updateFocus(
                            RegisterAddressOptionType.DISTRICT,
                            isFocus = true
                        )
                    }
                    RegisterVivaDiamondAddressListAdapter.ITEM_CLICK_AREA -> {
                        showAreaPicker(item as VivaDiamondAddressItem.AddressDistrictAreaItem)
                        val holder =
                            binding.rvVivaDiamondAddressForm.findViewHolderForAdapterPosition(data.position)
                        (holder as RegisterVivaDiamondAddressListAdapter.VivaDiamondAddressOptionItemViewHolder).updateFocus(
                            RegisterAddressOptionType.AREA,
                            isFocus = true
                        )
                    }
                    RegisterVivaDiamondAddressListAdapter.ITEM_CLICK_ACTION_BUTTON -> {
                        // Submits the form. The outcome arrives through onApiSuccess or
                        // errorLiveData.
                        viewModel.submitForm()
                    }
                    RegisterVivaDiamondAddressListAdapter.ITEM_CLICK_REMOVE_FORM -> {
                        // No position is passed; updateItemPosition was set just above for this
                        // row.
                        viewModel.removeFormItem()
                    }
                    RegisterVivaDiamondAddressListAdapter.ITEM_CLICK_PROPERTY_ESTATE_NAME -> {
                        showPropertyEstateNamePicker()
                        val holder =
                            binding.rvVivaDiamondAddressForm.findViewHolderForAdapterPosition(data.position)
                        (holder as RegisterVivaDiamondAddressListAdapter.VivaDiamondAddressFormItemViewHolder).updateFocus(
                            RegisterAddressOptionType.PROPERTY_ESTATE_NAME,
                            isFocus = true
                        )
                    }
                    RegisterVivaDiamondAddressListAdapter.ITEM_CLICK_TOWER_BLOCK -> {
                        showTowerBlockPicker()
                        val holder =
                            binding.rvVivaDiamondAddressForm.findViewHolderForAdapterPosition(data.position)
                        (holder as RegisterVivaDiamondAddressListAdapter.VivaDiamondAddressFormItemViewHolder).updateFocus(
                            RegisterAddressOptionType.TOWER_BLOCK,
                            isFocus = true
                        )
                    }
                    RegisterVivaDiamondAddressListAdapter.ITEM_CLICK_FLOOR -> {
                        showFloorPicker()
                        val holder =
                            binding.rvVivaDiamondAddressForm.findViewHolderForAdapterPosition(data.position)
                        (holder as RegisterVivaDiamondAddressListAdapter.VivaDiamondAddressFormItemViewHolder).updateFocus(
                            RegisterAddressOptionType.FLOOR,
                            isFocus = true
                        )
                    }
                    RegisterVivaDiamondAddressListAdapter.ITEM_CLICK_UNIT -> {
                        showFlatUnitPicker()
                        val holder =
                            binding.rvVivaDiamondAddressForm.findViewHolderForAdapterPosition(data.position)
                        (holder as RegisterVivaDiamondAddressListAdapter.VivaDiamondAddressFormItemViewHolder).updateFocus(
                            RegisterAddressOptionType.FLAT_UNIT,
                            isFocus = true
                        )
                    }
                    RegisterVivaDiamondAddressListAdapter.ITEM_CLICK_STATUS_OWNER -> {
                        (item as VivaDiamondAddressItem.AddressFormItem).run {
                            // residenceStatus is changed directly on the list item. The position
                            // notify and the button state refresh make the change visible.
                            residenceStatus = VivaDiamondAddressResidenceType.OWNER; viewModel.updateDataChange(); viewModel.updateActionButtonState()
                        }
                    }
                    RegisterVivaDiamondAddressListAdapter.ITEM_CLICK_STATUS_TENANT -> {
                        (item as VivaDiamondAddressItem.AddressFormItem).run {
                            residenceStatus =
                                VivaDiamondAddressResidenceType.TENANT; viewModel.updateActionButtonState(); viewModel.updateDataChange()
                        }
                    }
                    RegisterVivaDiamondAddressListAdapter.ITEM_CLICK_UPLOAD_FILE -> {
                        (item as VivaDiamondAddressItem.AddressFormItem).run {
                            // Caps uploads at two images per form. Once the form has attachment
                            // IDs, no new photo can be taken. Example: with two images already,
                            // the click does nothing.
                            if (imageList.size >= 2) return@setOnItemClickListener
                            if (!item.fileAttachmentIDs.isNullOrEmpty()) return@setOnItemClickListener // uploaded
                        }
                        // Starts the permission check, which leads to the camera intent and then
                        // handlePickedImage.
                        checkCameraPermission()
                    }
                    RegisterVivaDiamondAddressListAdapter.ITEM_CLICK_REMOVE_TOP_IMAGE -> {
                        (item as VivaDiamondAddressItem.AddressFormItem).run {
                            if (!item.fileAttachmentIDs.isNullOrEmpty()) return@setOnItemClickListener // uploaded
                                // Index 0 is the top image and index 1 the bottom one. Both are
                                // blocked once attachment IDs exist.
                                viewModel.removeUploadImage(0)
                            viewModel.updateDataChange()
                        }
                    }
                    RegisterVivaDiamondAddressListAdapter.ITEM_CLICK_REMOVE_BOTTOM_IMAGE -> {
                        (item as VivaDiamondAddressItem.AddressFormItem).run {
                            if (!item.fileAttachmentIDs.isNullOrEmpty()) return@setOnItemClickListener // uploaded
                                viewModel.removeUploadImage(1)
                            viewModel.updateDataChange()
                        }
                    }
                    RegisterVivaDiamondAddressListAdapter.ITEM_CLICK_ADDITIONAL_ADDRESSES -> {
                        // Adds another address form. The list observer then shows the new row.
                        viewModel.addNewFormItem()
                    }
                }
            }
        }
    }
}
