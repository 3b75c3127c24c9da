/*
 * Shows a floor-plan screen where the user picks a block and a floor, then opens the chosen
 * floor's PDF. The view model is built from a parcelable bundle read from the fragment arguments,
 * and it drives the screen through LiveData. A loading flag toggles the spinner, errors go to a
 * shared resolver, and block or floor click events open a single-choice bottom picker through the
 * hosting activity. Picker results come back through child fragment manager listeners keyed
 * "REQUEST_BLOCK" and "REQUEST_FLOOR", which pass the chosen index to the view model. Once the
 * view is ready, the bundle's end point decides which API load runs.
 */
package com.valmera.projectsea.general.al.floorplan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import com.valmera.projectsea.base.bundle.general.floorplan.FloorPlanALEndPoint
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerBottomSheetDialog
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerBundle
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerDisplayModel
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.ui.pdf.BasicPDFViewerBundle
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.general.R
import com.valmera.projectsea.general.databinding.FragmentFloorPlanAlBinding
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class FloorPlanALFragment : BaseFragment<FragmentFloorPlanAlBinding>() {

    companion object {
        /**
         * Stores the bundle under the same key that toBundle reads. A null bundle is stored as
         * null, so toBundle throws later.
         */
        fun create(bundle: MyFloorPlanALBundle?): FloorPlanALFragment {
            return FloorPlanALFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("BUNDLE_FLOOR_PLAN_AL", bundle)
                }
            }
        }

        /**
         * Throws if the arguments are null or hold nothing under the key, so the fragment must be
         * made through create with a non-null bundle.
         */
        fun toBundle(bundle: Bundle?): MyFloorPlanALBundle {
            return bundle?.getParcelable<MyFloorPlanALBundle>("BUNDLE_FLOOR_PLAN_AL") ?: throw Exception("Argument is missing")
        }
    }

    override val screenName: String get() = "al-resi-propinfo-floorplan"
    override val screenCategoryPageId: String get() = "al-resi"
    override val screenLocation: String get() = AppStyle.AL.screenLocation

    override fun layout() = R.layout.fragment_floor_plan_al

    /**
     * Lazy, so the arguments are read only on first use. The view model factory is that first use,
     * so a missing argument surfaces when the view model is first resolved.
     */
    private val floorPlanBundle by lazy {
        toBundle(arguments)
    }

    /**
     * Koin passes the bundle as a parameter when it builds the view model, so the view model
     * always sees the same bundle this fragment uses to pick its load in afterView.
     */
    private val floorPlanViewModel : FloorPlanALViewModel by viewModel {
        parametersOf(floorPlanBundle)
    }

    private val actionbarThemeModel: OneAppActionBarThemeModel
        get() = actionbarThemeLazy.value

    private val actionbarModel: OneAppActionBarDisplayModel
        get() = actionbarModelLazy.value

    /**
     * Built once per fragment on first access. The actionbarThemeModel getter just forwards to
     * this value.
     */
    private val actionbarThemeLazy = lazy {
        OneAppActionBarThemeModel(
            headingStyle = Style2.heading3,
            backDrawableId = AssetFile.Image("K11oneapp_al_back"),
            rightDrawableId = null,
            bgColor = R.color.common_white_100,
            textColorId = R.color.common_neutral_6
        )
    }

    /**
     * The title string is resolved at first access, which happens in onCreateView while the
     * fragment is attached. The left action shares onBackClick with the system back press, so both
     * close the screen the same way.
     */
    private val actionbarModelLazy = lazy {
        OneAppActionBarDisplayModel(
            title = getAppString("v4_al_resi_propInfo_floorPlan_header"),
            leftAction = {
                onBackClick()
            }
        )
    }

    override fun observe() {
        super.observe()

        // True shows the spinner and false dismisses it. Because it observes with the view
        // lifecycle owner, updates stop once the view is destroyed.
        floorPlanViewModel.loadingLiveData.observe(viewLifecycleOwner) {
            if (it) {
                binding.vLoading.show()
            } else {
                binding.vLoading.dismiss()
            }
        }

        // Errors are handled by resolve in AL style with an empty callback, so the screen itself
        // does nothing further after an error.
        floorPlanViewModel.errorLiveData.observe(viewLifecycleOwner, resolve(AppStyle.AL) {})

        // The request key must match a listener registered in onCreate, or the chosen index is
        // never delivered. The default index is the current block, so the picker opens on the
        // present choice.
        floorPlanViewModel.onClickBlockEvent.observe(viewLifecycleOwner) {
            // A hard cast: this throws if the fragment is hosted by any other activity, unlike the
            // safe cast in onBackClick.
            val activity = requireActivity() as FloorPlanALActivity
            with(FloorPlanALRoutine) { activity.gotoPicker(
                this@FloorPlanALFragment,
                OneAppSinglePickerBundle(
                    requestKey = "REQUEST_BLOCK",
                    themeModel = OneAppSinglePickerThemeModel.getThemeModel(AppStyle.AL),
                    displayModel = OneAppSinglePickerDisplayModel(
                        titleKey = "v4_al_resi_propInfo_floorPlan_select_block_title",
                        doneKeyKey = "v4_al_general_pickerView_done_button",
                        pickerList = floorPlanViewModel.blockPickerList,
                        defaultIndex = floorPlanViewModel.curBlockPosition
                    )
                )
            ) }
        }

        // Same flow as the block picker, using the floor list, the current floor index and the
        // "REQUEST_FLOOR" key.
        floorPlanViewModel.onClickFloorEvent.observe(viewLifecycleOwner) {
            val activity = requireActivity() as FloorPlanALActivity
            with(FloorPlanALRoutine) { activity.gotoPicker(
                this@FloorPlanALFragment,
                OneAppSinglePickerBundle(
                    requestKey = "REQUEST_FLOOR",
                    themeModel = OneAppSinglePickerThemeModel.getThemeModel(AppStyle.AL),
                    displayModel = OneAppSinglePickerDisplayModel(
                        titleKey = "v4_al_resi_propInfo_floorPlan_select_floor_title",
                        doneKeyKey = "v4_al_general_pickerView_done_button",
                        pickerList = floorPlanViewModel.floorPickerList,
                        defaultIndex = floorPlanViewModel.curFloorPosition
                    )
                )
            ) }
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate on the child fragment manager with this fragment as lifecycle
        // owner. Results therefore arrive only when the picker posts to this fragment's child
        // fragment manager, and only while this fragment is at least started.
        childFragmentManager.setFragmentResultListener("REQUEST_BLOCK", this) { requestKey, bundle ->
            handleBlockResult(requestKey, bundle)
        }

        childFragmentManager.setFragmentResultListener("REQUEST_FLOOR", this) { requestKey, bundle ->
            handleFloorResult(requestKey, bundle)
        }
    }

    private fun handleBlockResult(requestKey: String, bundle: Bundle) {
        updateResultFromBottomDrawer(requestKey, bundle)
    }

    private fun handleFloorResult(requestKey: String, bundle: Bundle) {
        updateResultFromBottomDrawer(requestKey, bundle)
    }

    @Suppress("SameParameterValue")
    private fun updateResultFromBottomDrawer(requestKey: String, bundle: Bundle) {
        // Each handler passes its own key, so the when picks the matching update; any other key is
        // ignored. getFirstPickerIndex reads the selected position out of the result bundle.
        when (requestKey) {
            "REQUEST_BLOCK" -> {
                floorPlanViewModel.updateBlock(OneAppSinglePickerBottomSheetDialog.getFirstPickerIndex(bundle))
            }
            "REQUEST_FLOOR" -> {
                floorPlanViewModel.updateFloor(OneAppSinglePickerBottomSheetDialog.getFirstPickerIndex(bundle))
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // super inflates the layout and creates binding, so these assignments must run inside
        // apply after that call. Setting vm lets the layout bind straight to the view model's
        // fields.
        return super.onCreateView(inflater, container, savedInstanceState).apply {
            binding.vm = floorPlanViewModel
            binding.actionbarModel = actionbarModel
            binding.actionbarThemeModel = actionbarThemeModel
            binding.loadingModel = OneAppLoadingDisplayModel(
                loadingSize = OneAppLoadingSize.size72x72,
                loadingType = OneAppLoadingType.Light,
                appStyle = AppStyle.AL
            )
            binding.editTextThemeModel = OneAppEditTextPickerThemeModel.getThemeModel()
            binding.btnThemeModel = OneAppButtonThemeModel.getThemeModel(appStyle = AppStyle.AL)
        }
    }

    override fun afterView() {
        super.afterView()

        binding.btnShow.setListener(object: OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                // The URL falls back to an empty string when no floor is selected yet or the floor
                // has no path, and the viewer is still opened.
                this@FloorPlanALFragment.routeToPage(BasicPDFViewerBundle(
                    appStyle = AppStyle.AL,
                    mallCode = MallCode.getMallCodeByAppApplication(),
                    navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
                    url = floorPlanViewModel.curFloorLiveData.value?.path ?: "",
                    categoryPageId = "al-resi",
                    screenName = "al-resi-propinfo-floorplan-pdf",
                    title = getAppString("v4_al_resi_propInfo_floorPlan_pdf_header")
                ))
            }
        })

        // A DeepLink end point loads both the gallery and the floor plan, while Landing loads only
        // the floor plan. Any other end point starts no load, so the screen stays empty.
        floorPlanBundle.run {
            if (endPoint is FloorPlanALEndPoint.DeepLink) {
                floorPlanViewModel.getApiGalleryAndFloorPlan()
            } else if (endPoint is FloorPlanALEndPoint.Landing) {
                floorPlanViewModel.getApiFloorPlan()
            }
        }

    }

    /**
     * Returning true marks the back press as handled, so default back handling does not also run.
     */
    override fun onFragmentBackPressed(): Boolean {
        onBackClick()
        return true
    }

    private fun onBackClick() {
        // A safe cast: under any other activity, back does nothing here.
        val activity = requireActivity() as? FloorPlanALActivity
        if (activity != null) {
            with(FloorPlanALRoutine) { activity.goToClose(NavigationEnterStyle.LeftInLeftOut) }
        }
    }

}
