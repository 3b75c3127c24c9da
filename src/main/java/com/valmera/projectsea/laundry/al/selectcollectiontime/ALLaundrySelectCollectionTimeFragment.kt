/*
 * Runs the laundry collection-time form, where the user picks a collection date, a time slot and
 * an address, then confirms. Date and time pickers open when the view model fires its click
 * events, and the address sheet opens when the address row is tapped. All three pickers report
 * back through child-fragment results keyed "REQUEST_DATE", "REQUEST_TIME" and "REQUEST_ADDRESS",
 * which are routed into the view model as positions. The endpoint in the fragment's bundle decides
 * what confirm and back do: CHECKOUT returns to the checkout screen with a result, while
 * SELECT_SERVICE moves forward to checkout. The activity-level view model is shared with this
 * screen's view model, and its form data drives whether the confirm button is enabled.
 */
package com.valmera.projectsea.laundry.al.selectcollectiontime

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerBottomSheetDialog
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerBundle
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerDisplayModel
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.laundry.R
import com.valmera.projectsea.laundry.LaundryActivity
import com.valmera.projectsea.laundry.LaundryRoutine
import com.valmera.projectsea.laundry.al.checkout.ALLaundryCheckoutFragment
import com.valmera.projectsea.laundry.al.selectcollectiontime.drawer.ALLaundryAddressBottomSheetBundle
import com.valmera.projectsea.laundry.al.selectcollectiontime.drawer.ALLaundryAddressBottomSheetFragment
import com.valmera.projectsea.laundry.al.selectcollectiontime.drawer.adapter.ALLaundryAddressItem
import com.valmera.projectsea.laundry.al.selectcollectiontime.viewmodel.ALLaundrySelectCollectionTimeViewModel
import com.valmera.projectsea.laundry.base.BaseLaundryFragment
import com.valmera.projectsea.laundry.databinding.FragmentAlLaundrySelectCollectionTimeBinding
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ALLaundrySelectCollectionTimeFragment :
        BaseLaundryFragment<FragmentAlLaundrySelectCollectionTimeBinding>() {

    companion object {
        /**
         * Stores the given bundle, which may be null, under the same key that toBundle reads. A
         * null bundle is accepted here but makes the first read of the bundle property throw.
         */
        fun create(bundle: ALLaundrySelectCollectionTimeBundle?): ALLaundrySelectCollectionTimeFragment {
            return ALLaundrySelectCollectionTimeFragment().apply {
                val args = Bundle()
                args.putParcelable("BUNDLE_LAUNDRY_SELECT_TIME", bundle)
                arguments = args
            }
        }

        /**
         * Throws a plain Exception when the arguments or the parcelable entry are absent, so every
         * path that touches the lazy bundle property fails in that case rather than getting a
         * default.
         */
        fun toBundle(arguments: Bundle?): ALLaundrySelectCollectionTimeBundle {
            return arguments?.getParcelable<ALLaundrySelectCollectionTimeBundle>(
                            "BUNDLE_LAUNDRY_SELECT_TIME"
                    )
                    ?: throw Exception("Argument is missing")
        }
    }

    /**
     * Built on first access, which happens in onCreateView; the back icon runs onBackClick, the
     * same path as the system back press in onFragmentBackPressed.
     */
    private val actionbarModel by lazy {
        OneAppActionBarDisplayModel(
                title = getAppString("v4_al_resi_laundry_order_details_header"),
                icBackListener = { onBackClick() }
        )
    }

    private val actionbarThemeModel by lazy {
        OneAppActionBarThemeModel(
                textStyle = Style2.heading3,
                icBack = AssetFile.Image("K11oneapp_al_back"),
                icBackTint = R.color.common_white_100,
                backgroundTint = R.color.al_blue_6,
        )
    }

    /**
     * Shared by the back icon, system back and confirm on a CHECKOUT endpoint. From checkout it
     * first sends RESULT_TIME = true under the checkout fragment's simple class name, then pops;
     * from any other endpoint it only pops. If the host is not a LaundryActivity, nothing is
     * popped.
     */
    private fun onBackClick() {
        if (bundle.endPoint == SelectTimeEndPoint.CHECKOUT) {
            setFragmentResult(
                    ALLaundryCheckoutFragment::class.java.simpleName,
                    bundleOf("RESULT_TIME" to true)
            )
        }
        (requireActivity() as? LaundryActivity)?.popFragment()
    }

    /**
     * Lazy, so arguments are parsed on first use; a missing argument throws at that point.
     */
    private val bundle: ALLaundrySelectCollectionTimeBundle by lazy { toBundle(arguments) }

    /**
     * Its parameters come from the activity view model's bundle, not this fragment's own bundle,
     * and the activity view model itself is passed in, so both work on the same form state.
     */
    private val viewModel: ALLaundrySelectCollectionTimeViewModel by viewModel {
        parametersOf(activityViewModel.bundle.endPoint.estateId, activityViewModel)
    }

    override fun layout() = R.layout.fragment_al_laundry_select_collection_time

    override fun observe() {
        super.observe()
        // The picker opens with the current date position preselected and the display dates of
        // dateList as options; the chosen index returns under "REQUEST_DATE" to the listener
        // registered in onCreate.
        viewModel.onClickCollectionDateEvent.observe(viewLifecycleOwner) {
            (requireActivity() as? LaundryActivity)?.let {
                with(LaundryRoutine) { it.gotoPicker(
                        this@ALLaundrySelectCollectionTimeFragment,
                        OneAppSinglePickerBundle(
                                requestKey = "REQUEST_DATE",
                                theme = OneAppSinglePickerThemeModel.getThemeModel(AppStyle.AL),
                                displayModel = OneAppSinglePickerDisplayModel(
                                        "v4_al_resi_laundry_order_details_select_date_title",
                                        "v4_al_general_pickerView_done_button",
                                        viewModel.curDatePosition,
                                        viewModel.dateList.map { it.displayDate }
                                )
                        )
                ) }
            }
        }

        // Same flow as the date picker, but timeList is passed as the option strings directly and
        // the result returns under "REQUEST_TIME".
        viewModel.onClickCollectionTimeEvent.observe(viewLifecycleOwner) {
            (requireActivity() as? LaundryActivity)?.let {
                with(LaundryRoutine) { it.gotoPicker(
                        this@ALLaundrySelectCollectionTimeFragment,
                        OneAppSinglePickerBundle(
                                requestKey = "REQUEST_TIME",
                                theme = OneAppSinglePickerThemeModel.getThemeModel(AppStyle.AL),
                                displayModel = OneAppSinglePickerDisplayModel(
                                        "v4_al_resi_laundry_order_details_select_time_title",
                                        "v4_al_general_pickerView_done_button",
                                        viewModel.curTimePosition,
                                        viewModel.timeList
                                )

                        )
                ) }
            }
        }

        // Every change to the shared form data recomputes the confirm button's enabled state from
        // enableNext().
        activityViewModel.formDataLiveData.observe(viewLifecycleOwner) {
            viewModel.updateIsEnableButton(it.enableNext())
        }

        viewModel.errorLiveData.observe(
                viewLifecycleOwner,
                resolve(appStyle = AppStyle.AL) {}
        )

        // The address text is always shown, but hasAddressLiveData is set to true only when a
        // position other than -1 is selected. This observer never sets it back to false.
        viewModel.addressLiveData.observe(viewLifecycleOwner) {
            binding.tvAddress.text = it
            if (viewModel.curAddressPosition != -1) {
                viewModel.hasAddressLiveData.value = true
            }
        }

        // Only on a CHECKOUT endpoint does a successful date list load restore the current date
        // position; coming from SELECT_SERVICE, nothing is restored.
        viewModel.isSuccessDateListLiveData.observe(viewLifecycleOwner) { isSuccess ->
            if (isSuccess) {
                if (bundle.endPoint == SelectTimeEndPoint.CHECKOUT) {
                    viewModel.updateCurDatePos()
                }
            }
        }

        // Mirrors the date case for the time list: the time position is restored only on a
        // successful load from CHECKOUT.
        viewModel.isSuccessTimeListLiveData.observe(viewLifecycleOwner) { isSuccess ->
            if (isSuccess) {
                if (bundle.endPoint == SelectTimeEndPoint.CHECKOUT) {
                    viewModel.updateCurTimePos()
                }
            }
        }
    }

    /**
     * Listeners are registered in onCreate with this fragment as lifecycle owner, so they already
     * exist before any picker can deliver a result. All three share one handler.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        childFragmentManager.setFragmentResultListener("REQUEST_DATE", this) {
                requestKey: String,
                bundle: Bundle ->
            updateResultFromBottomDrawer(requestKey, bundle)
        }

        childFragmentManager.setFragmentResultListener("REQUEST_TIME", this) {
                requestKey: String,
                bundle: Bundle ->
            updateResultFromBottomDrawer(requestKey, bundle)
        }

        childFragmentManager.setFragmentResultListener(
                "REQUEST_ADDRESS",
                this
        ) { requestKey: String, bundle: Bundle ->
            updateResultFromBottomDrawer(requestKey, bundle)
        }
    }

    /**
     * Maps each request key to the matching view-model update using the index read from the result
     * bundle; any other key is ignored. The lambda's bundle parameter here shadows the fragment's
     * bundle property.
     */
    private fun updateResultFromBottomDrawer(requestKey: String, bundle: Bundle) {
        timber.log.Timber.d(requestKey)
        when (requestKey) {
            "REQUEST_DATE" ->
                    viewModel.updateDate(
                            OneAppSinglePickerBottomSheetDialog.getFirstPickerIndex(bundle)
                    )
            "REQUEST_TIME" ->
                    viewModel.updateTime(
                            OneAppSinglePickerBottomSheetDialog.getFirstPickerIndex(bundle)
                    )
            "REQUEST_ADDRESS" ->
                    viewModel.updateAddress(
                            ALLaundryAddressBottomSheetFragment.getAddressPos(bundle)
                    )
        }
    }

    /**
     * Relies on super.onCreateView having set up binding, since the models are assigned to it
     * right after that call.
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.actionbarModel = actionbarModel
        binding.actionbarThemeModel = actionbarThemeModel
        binding.loadingModel =
                OneAppLoadingDisplayModel(
                        size = OneAppLoadingSize.size72x72,
                        type = OneAppLoadingType.Light,
                        style = AppStyle.AL
                )
        binding.edittextThemeModel = OneAppEditTextThemeModel.getThemeModel(AppStyle.AL)
        binding.btnThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.AL)
        binding.vm = viewModel
        return view
    }

    /**
     * Requests member info for the current endpoint, then the collection dates. The time list is
     * not requested here; the isSuccessTimeListLiveData observer only acts once the view model
     * reports it loaded.
     */
    override fun afterView() {
        super.afterView()
        viewModel.getMemberInfo(bundle.endPoint)
        viewModel.getApiCollectionDates()
        // On CHECKOUT, confirm returns through onBackClick, so the result is sent. On
        // SELECT_SERVICE, it opens checkout only when form data has a value. Any other endpoint
        // does nothing.
        binding.btnConfirm.setListener(object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                when (bundle.endPoint) {
                    SelectTimeEndPoint.CHECKOUT -> {
                        onBackClick()
                    }
                    SelectTimeEndPoint.SELECT_SERVICE -> {
                        if (activityViewModel.formDataLiveData.value != null) {
                            (requireActivity() as? LaundryActivity)?.let { with(LaundryRoutine) { it.goToCheckout() } }
                        }
                    }
                    else -> {}
                }
            }
        })
        // The check is == false, so a null isOneAddressLiveData value also keeps the sheet closed.
        // Each item carries its list index, so the position returned under "REQUEST_ADDRESS" maps
        // back into viewModel.addressList.
        binding.clAddress.onSingleClick {
            // The address picker only opens when more than one address is available
            if (viewModel.isOneAddressLiveData.value == false) {
                (requireActivity() as? LaundryActivity)?.let {
                    with(LaundryRoutine) { it.gotoALLaundryAddressBottomSheet(
                            this@ALLaundrySelectCollectionTimeFragment,
                            ALLaundryAddressBottomSheetBundle(
                                    REQUEST_KEY = "REQUEST_ADDRESS",
                                    addressList =
                                            viewModel.addressList.mapIndexed { index, address ->
                                                ALLaundryAddressItem(
                                                        address.displayAddress,
                                                        index
                                                )
                                            },
                                    curPos = viewModel.curAddressPosition
                            )
                    ) }
                }
            }
        }
    }

    /**
     * Asks both input views to hide the keyboard once the view is being torn down.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.tvContactName.hideKeyBoard(requireActivity())
        binding.tvCollectionTime.hideKeyBoard(requireActivity())
    }

    /**
     * screenName, screenLocation and screenCategoryPageId return fixed identifiers for this
     * screen; the location comes from the AL app style.
     */
    override val screenName: String get() {
        return "al-resi-laundry-order-details"
    }

    override val screenLocation: String get() {
        return AppStyle.AL.screenLocation
    }

    /**
     * Returning true marks the back press as handled after onBackClick has done its
     * endpoint-specific exit.
     */
    override fun onFragmentBackPressed(): Boolean {
        onBackClick()
        return true
    }

    override val screenCategoryPageId: String get() {
        return "al-resi"
    }
}
