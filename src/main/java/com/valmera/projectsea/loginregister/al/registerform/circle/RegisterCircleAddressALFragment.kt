/*
 * Drives an address form in which district, area, property estate, tower block, floor and flat
 * unit are each chosen from a bottom sheet, with every choice stored in a view model shared with
 * the parent fragment. A form item click calls the matching show method. That method works out the
 * current selection's index from GlobalALData and the stored form item code, highlights the field,
 * and opens a sheet on this fragment's childFragmentManager under a request key. The sheet's
 * result comes back through the listeners registered in afterView and is sent by
 * updateResultFromBottomDrawer to the matching view model resolve method, after which all
 * highlights are cleared. The submit button then asks the view model to update the member address.
 */
package com.valmera.projectsea.loginregister.al.registerform.circle

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.valmera.projectsea.base.content.GlobalALData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.bottompicker.OneAppDayMonthPickerBottomSheetDialog
import com.valmera.projectsea.base.ui.bottompicker.OneAppDayMonthPickerBundle
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerBottomSheetDialog
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerBundle
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerDisplayModel
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerThemeModel
import com.valmera.projectsea.base.ui.bottompicker.OneAppTwicePickerBottomSheetDialog
import com.valmera.projectsea.base.ui.bottompicker.OneAppTwicePickerBundle
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.loginregister.LoginRegisterActivity
import com.valmera.projectsea.loginregister.R
import com.valmera.projectsea.loginregister.al.registerform.circle.viewmodel.RegisterCircleALViewModel
import com.valmera.projectsea.loginregister.base.BaseLoginRegisterFragment
import com.valmera.projectsea.loginregister.databinding.ActivityLoginRegisterBinding
import com.valmera.projectsea.loginregister.databinding.FragmentRegisterCircleAddressAlBinding
import com.valmera.projectsea.loginregister.ui.RegisterAddressPropertyEstateNameOptionListBottomFragment
import com.valmera.projectsea.loginregister.ui.RegisterAddressPropertyEstateNameOptionListBundle
import com.valmera.projectsea.loginregister.ui.model.RegisterAddressOptionType
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import timber.log.Timber

class RegisterCircleAddressALFragment :
    BaseLoginRegisterFragment<FragmentRegisterCircleAddressAlBinding>() {

    /**
     * Each key gets its own fragment result listener in afterView, so a picker's result reaches
     * the view model only if its bundle carries one of these keys.
     */
    private val requestKeys = listOf(
        REQUEST_KEY_ADDRESS_DISTRICT,
        REQUEST_KEY_ADDRESS_AREA,
        REQUEST_KEY_ADDRESS_PROPERTY_ESTATE_NAME,
        REQUEST_KEY_ADDRESS_TOWER_BLOCK,
        REQUEST_KEY_ADDRESS_FLOOR,
        REQUEST_KEY_ADDRESS_FLAT_UNIT
    )

    /**
     * These constants serve both as the request keys handed to the pickers and as the branches in
     * updateResultFromBottomDrawer, so the two must stay in step.
     */
    companion object {
        fun create() : RegisterCircleAddressALFragment {
            return RegisterCircleAddressALFragment()
        }

        const val REQUEST_KEY_ADDRESS_DISTRICT = "district"
        const val REQUEST_KEY_ADDRESS_AREA = "area"
        const val REQUEST_KEY_ADDRESS_PROPERTY_ESTATE_NAME = "property_estate_name"
        const val REQUEST_KEY_ADDRESS_TOWER_BLOCK = "tower_block"
        const val REQUEST_KEY_ADDRESS_FLOOR = "floor"
        const val REQUEST_KEY_ADDRESS_FLAT_UNIT = "flat_unit"
    }

    override val screenLocation: String
        get() = AppStyle.AL.screenLocation
    override val screenCategoryPageId: String
        get() = "AL-Reg"
    /**
     * Read on every access, so it follows the current isLiveInNWCProperty value; a null or false
     * value gives the Not-NW name.
     */
    override val screenName: String
        get() =  if (viewModel.isLiveInNWCProperty.value == true) "AL-Reg-Circle-NW-Property"
        else "AL-Reg-Circle-Not-NW-Property"

    override fun layout(): Int = R.layout.fragment_register_circle_address_al

    /**
     * Errors from the shared view model are handled by resolve using the current app style; the
     * empty callback means nothing else runs after an error is handled.
     */
    override fun observe() {
        super.observe()
        viewModel.errorLiveData.observe(
            viewLifecycleOwner, resolve(
                loginRegisterViewModel.bundle.appStyle,
                callback = { }
            )
        )
    }

    override fun afterView() {
        super.afterView()
        // A dismissal result has no branch in updateResultFromBottomDrawer, so it only clears the
        // field highlights left by the show methods.
        childFragmentManager.setFragmentResultListener("RESULT_DIALOG_DISMISS", viewLifecycleOwner) { requestKey, bundle ->
            updateResultFromBottomDrawer(requestKey, bundle)
        }

        // Tied to viewLifecycleOwner, so the listeners go away with the view and are set up again
        // on each afterView; setting a listener for a key that already has one replaces it.
        requestKeys.forEach {
            childFragmentManager.setFragmentResultListener(it, viewLifecycleOwner) { requestKey, bundle ->
                updateResultFromBottomDrawer(requestKey, bundle)
            }
        }
        binding.vm = viewModel
        // Throws ClassCastException unless the parent fragment is a RegisterCircleALFragment, so
        // this fragment must only be hosted there.
        binding.themeModel = (requireParentFragment() as RegisterCircleALFragment).circleThemeModel
        binding.btnThemeModel = oneAppButtonThemeModel

        // A null item, or a type not listed here, falls to the else branch and opens no picker.
        binding.circleRegisterAddressForm.onFormItemClickListener = { item ->
            Timber.d("[DEBUG] on form item click $item")
            when (item?.type) {
                RegisterAddressOptionType.DISTRICT -> showDistrictPicker()
                RegisterAddressOptionType.AREA -> showAreaPicker()
                RegisterAddressOptionType.PROPERTY_ESTATE_NAME -> showPropertyEstateNamePicker()
                RegisterAddressOptionType.TOWER_BLOCK -> showTowerBlockPicker()
                RegisterAddressOptionType.FLOOR -> showFloorPicker()
                RegisterAddressOptionType.FLAT_UNIT -> showFlatUnitPicker()
                else -> {
                    // do nothing on else case
                }
            }
        }

        // Submitting hands the whole address to the view model; the form fields were already
        // updated by each picker result.
        binding.listener = object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                viewModel.updateMemberAddress()
            }
        }
    }

    // Shares the view model of the parent fragment
    val viewModel: RegisterCircleALViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Resolved on first access only, with no locking, so that access must happen on the main
        // thread while the fragment is attached to a parent; otherwise requireParentFragment
        // throws. screenName also triggers this access.
        getViewModel(owner = { ViewModelOwner.from(requireParentFragment()) })
    }

    /**
     * The fragment is passed in so that the sheet is shown on its childFragmentManager, where
     * afterView registered the result listeners; a sheet shown on another manager would not reach
     * them.
     */
    fun BaseBindingActivity<ActivityLoginRegisterBinding>.gotoPicker(fragment: Fragment, bundle: OneAppSinglePickerBundle) {
        val bottomSheetFragment = OneAppSinglePickerBottomSheetDialog.create(bundle)
        bottomSheetFragment.show(fragment.childFragmentManager, null)
    }

    fun BaseBindingActivity<ActivityLoginRegisterBinding>.gotoDayMonthPicker(fragment: Fragment, bundle: OneAppDayMonthPickerBundle) {
        OneAppDayMonthPickerBottomSheetDialog.create(bundle)
            .show(fragment.childFragmentManager, null)
    }

    fun BaseBindingActivity<ActivityLoginRegisterBinding>.gotoPicker(fragment: Fragment, bundle: OneAppTwicePickerBundle) {
        OneAppTwicePickerBottomSheetDialog.create(bundle)
            .show(fragment.childFragmentManager, null)
    }

    /**
     * An empty bundle is treated as no selection, so no view model update runs, but highlights are
     * still cleared. For example, a district result with a filled bundle calls
     * resolveDistrictUpdate, then the focus of every RegisterAddressOptionType is set to false.
     */
    private fun updateResultFromBottomDrawer(requestKey: String, bundle: Bundle) {
        Timber.d("[DEBUG] on fragment result $requestKey ; $bundle")
        if (!bundle.isEmpty) {
            when (requestKey) {
                REQUEST_KEY_ADDRESS_DISTRICT -> viewModel.resolveDistrictUpdate(bundle)
                REQUEST_KEY_ADDRESS_AREA -> viewModel.resolveAreaUpdate(bundle)
                REQUEST_KEY_ADDRESS_PROPERTY_ESTATE_NAME -> viewModel.resolvePropertyEstateUpdate(bundle)
                REQUEST_KEY_ADDRESS_TOWER_BLOCK -> viewModel.resolveTowerBlockUpdate(bundle)
                REQUEST_KEY_ADDRESS_FLOOR -> viewModel.resolveFloorUpdate(bundle)
                REQUEST_KEY_ADDRESS_FLAT_UNIT -> viewModel.resolveFlatUnitUpdate(bundle)
            }
        }
        // Clears the highlight that the show method set before opening the sheet, for every option
        // type whichever key arrived.
        RegisterAddressOptionType.values().forEach {
            binding.circleRegisterAddressForm.updateFocus(it, false)
        }
    }

    /**
     * The index is the position of the stored district in districtList; a null code is looked up
     * as an empty string. If the stored code matches the third district, focusCode is 2 and the
     * picker opens there; with no form item or no match it opens at 0.
     */
    fun showDistrictPicker() {
        val formItem = viewModel.getFormItem(RegisterAddressOptionType.DISTRICT)
        val focusCode = formItem?.let { currentItem ->
            GlobalALData.findDistrict(currentItem.code ?: "")?.let { GlobalALData.districtList.indexOf(it) }
        }
        binding.circleRegisterAddressForm.updateFocus(RegisterAddressOptionType.DISTRICT, true)

        (requireActivity() as? LoginRegisterActivity)
            ?.gotoPicker(
                this@RegisterCircleAddressALFragment,
                OneAppSinglePickerBundle(
                    REQUEST_KEY_ADDRESS_DISTRICT,
                    themeModel = OneAppSinglePickerThemeModel.getThemeModel(
                        loginRegisterViewModel.bundle.appStyle
                    ),
                    singlePickerDisplayModel = OneAppSinglePickerDisplayModel(
                        title = "v4_al_reg_circle_nw_property_selectDistrict_title",
                        doneButtonText = "v4_al_general_pickerView_done_button",
                        selectedIndex = focusCode ?: 0,
                        selections = GlobalALData.districtList.map { it.name }
                    )
                )
            )
    }

    /**
     * Areas are limited to those whose displaySeq, as a string, equals the chosen district's code,
     * and the same filter builds both the index and the list shown, so the two line up. With
     * district code "3", only areas with displaySeq 3 appear, and if the stored area is the second
     * of them the index is 1.
     */
    fun showAreaPicker() {
        val district = GlobalALData.findDistrict(viewModel.getFormItem(RegisterAddressOptionType.DISTRICT)?.code ?: "")
        val formItem = viewModel.getFormItem(RegisterAddressOptionType.AREA)
        val area = formItem?.let {
            GlobalALData.findArea(areaCode = it.code)
        }
        val focusCode = formItem?.let { currentItem ->
            area?.let {
                // With no district found, district?.code is null and no displaySeq string equals
                // it, so this list, and the picker's selections, are empty.
                GlobalALData.areaList.filter { it.displaySeq.toString() == district?.code }.indexOf(it)
            }
        }
        binding.circleRegisterAddressForm.updateFocus(RegisterAddressOptionType.AREA, true)
        (requireActivity() as? LoginRegisterActivity)
            ?.gotoPicker(
                this@RegisterCircleAddressALFragment,
                OneAppSinglePickerBundle(
                    REQUEST_KEY_ADDRESS_AREA,
                    themeModel = OneAppSinglePickerThemeModel.getThemeModel(
                        loginRegisterViewModel.bundle.appStyle
                    ),
                    singlePickerDisplayModel = OneAppSinglePickerDisplayModel(
                        title = "v4_al_reg_circle_nw_property_selectArea_title",
                        doneButtonText = "v4_al_general_pickerView_done_button",
                        selectedIndex = focusCode ?: 0,
                        selections = GlobalALData.areaList.filter { it.displaySeq.toString() == district?.code }.map { it.name }
                    )
                )
            )
    }

    /**
     * Floors shown are the estate's floors whose blockId string equals the stored tower code. The
     * current floor is found by matching both block and floor ids, then its index is taken within
     * that same filtered list. If the estate code matches no estate, the picker opens with no
     * entries.
     */
    fun showFloorPicker() {
        val property = GlobalALData.findEstate(viewModel.getFormItem(RegisterAddressOptionType.PROPERTY_ESTATE_NAME)?.code ?: "")
        val tower = viewModel.getFormItem(RegisterAddressOptionType.TOWER_BLOCK)?.code
        val floor = viewModel.getFormItem(RegisterAddressOptionType.FLOOR)
        val focusCode = floor?.let { currentItem ->
            property?.floorList?.firstOrNull {
                (it.blockId?.toString() ?: "") == (tower ?: "") &&
                        (it.floorId?.toString() ?: "") == (currentItem.code ?: "")
            }?.let {
                // property is known to be non-null here, because floorList could only have been
                // reached through it.
                property.floorList?.filter { (it.blockId?.toString() ?: "") == tower }?.indexOf(it)
            }
        }
        binding.circleRegisterAddressForm.updateFocus(RegisterAddressOptionType.FLOOR, true)
        (requireActivity() as? LoginRegisterActivity)
            ?.gotoPicker(
                this@RegisterCircleAddressALFragment,
                OneAppSinglePickerBundle(
                    REQUEST_KEY_ADDRESS_FLOOR,
                    themeModel = OneAppSinglePickerThemeModel.getThemeModel(
                        loginRegisterViewModel.bundle.appStyle
                    ),
                    singlePickerDisplayModel = OneAppSinglePickerDisplayModel(
                        title = "v4_al_reg_circle_nw_property_selectFloor_title",
                        doneButtonText = "v4_al_general_pickerView_done_button",
                        selectedIndex = focusCode ?: 0,
                        selections = property?.floorList?.filter {
                            (it.blockId?.toString() ?: "") == tower
                        }?.map { it.name } ?: emptyList()
                    )
                )
            )
    }

    /**
     * Opens a searchable estate list rather than a single picker, passing only text keys and no
     * current-selection index; it is shown on childFragmentManager with the class's simple name as
     * its tag.
     */
    fun showPropertyEstateNamePicker() {
        RegisterAddressPropertyEstateNameOptionListBottomFragment
            .create(
                RegisterAddressPropertyEstateNameOptionListBundle(
                    titleKey = "v4_al_reg_circle_nw_property_selectPropertyName_title",
                    clearButtonKey = "v4_al_reg_circle_nw_property_selectPropertyName_clear_button",
                    searchHintKey = "v4_al_reg_circle_nw_search_placeholder",
                    resultLabelKey = "v4_al_reg_circle_nw_property_selectPropertyName_searchResult_title"
                )
            )
            .show(childFragmentManager, RegisterAddressPropertyEstateNameOptionListBottomFragment::class.java.simpleName)
    }

    /**
     * Offers only the estate's blocks that are not marked dummy, in blockList order.
     */
    fun showTowerBlockPicker() {
        val property = GlobalALData.findEstate(viewModel.getFormItem(RegisterAddressOptionType.PROPERTY_ESTATE_NAME)?.code ?: "")
        val tower = viewModel.getFormItem(RegisterAddressOptionType.TOWER_BLOCK)
        // The current block is matched by blockId against the stored tower code, and the index is
        // taken among the non-dummy blocks of blockList.
        val focusCode = tower?.let { currentItem ->
            property?.blockList?.firstOrNull {
                (it.blockId?.toString() ?: "") == (currentItem.code)
            }?.let {
                property.blockList?.filter { it.isDummy == false }?.indexOf(it)
            }
        }
        binding.circleRegisterAddressForm.updateFocus(RegisterAddressOptionType.TOWER_BLOCK, true)
        (requireActivity() as? LoginRegisterActivity)
            ?.gotoPicker(
                this@RegisterCircleAddressALFragment,
                bundle = OneAppSinglePickerBundle(
                    requestKey = REQUEST_KEY_ADDRESS_TOWER_BLOCK,
                    themeModel = OneAppSinglePickerThemeModel.getThemeModel(
                        loginRegisterViewModel.bundle.appStyle
                    ),
                    singlePickerDisplayModel = OneAppSinglePickerDisplayModel(
                        title = "v4_al_reg_circle_nw_property_selectTower_title",
                        doneButtonText = "v4_al_general_pickerView_done_button",
                        selectedIndex = focusCode ?: 0,
                        selections = property?.blockList?.filter {
                            // Comparing with false also drops blocks whose isDummy is null, not
                            // only those set to true.
                            it.isDummy == false
                        }?.map { it.name } ?: emptyList()
                    )
                )
            )
    }

    /**
     * Units shown must match both the stored tower and floor codes, and the current unit is found
     * by block, floor and unit ids. For example, with tower "1" and floor "5", if the stored unit
     * is the third unit on that block and floor, the index is 2. With no tower or floor stored,
     * the filter compares against null, so the list is empty.
     */
    fun showFlatUnitPicker() {
        val property = GlobalALData.findEstate(viewModel.getFormItem(RegisterAddressOptionType.PROPERTY_ESTATE_NAME)?.code ?: "")
        val tower = viewModel.getFormItem(RegisterAddressOptionType.TOWER_BLOCK)?.code
        val floor = viewModel.getFormItem(RegisterAddressOptionType.FLOOR)?.code
        val unit = viewModel.getFormItem(RegisterAddressOptionType.FLAT_UNIT)
        val focusCode = unit?.let { currentItem ->
            property?.unitList?.firstOrNull {
                (it.blockId?.toString() ?: "") == (tower ?: "") &&
                        (it.floorId?.toString() ?: "") == (floor ?: "") &&
                        (it.unitId?.toString() ?: "") == (currentItem.code ?: "")
            }?.let {
                property.unitList?.filter {
                    (it.blockId?.toString() ?: "") == tower &&
                            (it.floorId?.toString() ?: "") == floor
                }?.indexOf(it)
            }
        }
        binding.circleRegisterAddressForm.updateFocus(RegisterAddressOptionType.FLAT_UNIT, true)
        (requireActivity() as? LoginRegisterActivity)
            ?.gotoPicker(
                this@RegisterCircleAddressALFragment,
                OneAppSinglePickerBundle(
                    REQUEST_KEY_ADDRESS_FLAT_UNIT,
                    themeModel = OneAppSinglePickerThemeModel.getThemeModel(
                        loginRegisterViewModel.bundle.appStyle
                    ),
                    singlePickerDisplayModel = OneAppSinglePickerDisplayModel(
                        title = "v4_al_reg_circle_nw_property_selectFlat_title",
                        doneButtonText = "v4_al_general_pickerView_done_button",
                        selectedIndex = focusCode ?: 0,
                        selections = property?.unitList?.filter {
                            (it.blockId?.toString() ?: "") == tower &&
                                    (it.floorId?.toString() ?: "") == floor
                        }?.map { it.name } ?: emptyList()
                    )
                )
            )
    }

    /**
     * Always reports the back press as handled, so it goes no further than onBackClick.
     */
    override fun onFragmentBackPressed(): Boolean {
        onBackClick()
        return true
    }

    /**
     * Pops the parent fragment's child back stack rather than this fragment's own. The parent must
     * be a BaseFragment, or the cast throws.
     */
    override fun onBackClick() {
        (requireParentFragment() as BaseFragment<*>).childFragmentManager.popBackStack()
    }
}
