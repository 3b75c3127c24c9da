/*
 * Runs the parking reservation form screen: the user picks a reserve type, lot, date, start and
 * end time and a car plate, then reserves. Picker and drawer requests are raised as view-model
 * events, and `observe()` turns each one into a call on `NeworkParkingRoutine` that carries a
 * request key. `onCreate` registers fragment-result listeners on `childFragmentManager` under
 * those same keys, and every result goes through `updateResultFromBottomDrawer`, which passes the
 * picked value back to the view model. The reserve button opens a confirmation drawer keyed
 * `REQUEST_REF_NO`. When `refNoLiveData` emits, the screen logs analytics, opens the
 * request-received dialog and resets the car plate field.
 */
package com.valmera.projectsea.parking.nework.reserve

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerBottomSheetDialog
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerBundle
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerDisplayModel
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.edittext.RegexMaskTextWatcher
import com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.parking.R
import com.valmera.projectsea.parking.databinding.FragmentNeworkParkingReserveBinding
import com.valmera.projectsea.parking.nework.NeworkParkingActivity
import com.valmera.projectsea.parking.nework.NeworkParkingRoutine
import com.valmera.projectsea.parking.nework.base.BaseNeworkParkingFragment
import com.valmera.projectsea.parking.nework.main.NeworkParkingThemeModel
import com.valmera.projectsea.parking.nework.ui.dialog.NeworkRequestReceivedDialogFragment
import com.valmera.projectsea.parking.nework.ui.dialog.ParkingRequestReceivedBundle
import com.valmera.projectsea.parking.nework.ui.drawer.NeworkParkingReserveBottomSheetFragment
import com.valmera.projectsea.parking.nework.ui.drawer.ParkingReserveBottomSheetBundle
import com.valmera.projectsea.parking.nework.ui.drawer.ParkingReserveItem
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber
import java.util.regex.Pattern

class NeworkParkingReserveFragment :
    BaseNeworkParkingFragment<FragmentNeworkParkingReserveBinding>() {

    /**
     * Both constants serve twice: as the request key handed to a drawer or dialog, and as the key
     * of the matching result listener in `onCreate`. The two must stay equal.
     */
    companion object {
        const val REQUEST_REF_NO = "REQUEST_REF_NO"
        const val REQUEST_IS_FROM_REQUEST_RECEIVED = "REQUEST_IS_FROM_REQUEST_RECEIVED"

        /**
         * The only shown way to attach arguments. Passing null still stores a null parcelable
         * under "BUNDLE_PARKING", so the later `toBundle` call throws.
         */
        fun create(bundle: ParkingReserveBundle?) =
            NeworkParkingReserveFragment().apply {
                val arguments = Bundle()
                arguments.putParcelable("BUNDLE_PARKING", bundle)
                this.arguments = arguments
            }

        /**
         * Throws "Argument is missing" when `arguments` is null or has no `ParkingReserveBundle`
         * under "BUNDLE_PARKING".
         */
        fun toBundle(bundle: Bundle?) =
            bundle?.getParcelable<ParkingReserveBundle>("BUNDLE_PARKING")
                ?: throw Exception("Argument is missing")
    }

    override val screenName: String
        get() = "al-nework-parking-reserve"

    /**
     * Lazy, so a missing argument fails on first access rather than at construction. That first
     * access also happens when `viewModel` is first touched.
     */
    val bundle by lazy { toBundle(arguments) }

    override val screenCategoryPageId: String
        get() = "al-nework"

    override val screenLocation: String
        get() = AppStyle.AL.screenLocation

    override fun layout(): Int = R.layout.fragment_nework_parking_reserve

    /**
     * Koin passes the parsed argument bundle to the view model, so reading `viewModel` first
     * resolves `bundle`.
     */
    val viewModel by viewModel<NeworkParkingReserveViewModel> { parametersOf(bundle) }

    /**
     * The six per-key handlers differ only so that each registration in `onCreate` has its own
     * function reference. All of them forward to the same dispatcher.
     */
    private fun onParkingLotResult(requestKey: String, bundle: Bundle) {
        updateResultFromBottomDrawer(requestKey, bundle)
    }

    private fun onDateResult(requestKey: String, bundle: Bundle) {
        updateResultFromBottomDrawer(requestKey, bundle)
    }

    private fun onStartTimeResult(requestKey: String, bundle: Bundle) {
        updateResultFromBottomDrawer(requestKey, bundle)
    }

    private fun onEndTimeResult(requestKey: String, bundle: Bundle) {
        updateResultFromBottomDrawer(requestKey, bundle)
    }

    private fun onRefNoResult(requestKey: String, bundle: Bundle) {
        updateResultFromBottomDrawer(requestKey, bundle)
    }

    private fun onRequestReceivedResult(requestKey: String, bundle: Bundle) {
        updateResultFromBottomDrawer(requestKey, bundle)
    }

    /**
     * Matches on the key the result was delivered under. A key not listed here is logged and then
     * ignored, because the `when` has no else branch.
     */
    private fun updateResultFromBottomDrawer(requestKey: String, bundle: Bundle) {
        Timber.d(requestKey)
        when (requestKey) {
            "REQUEST_PARKING_LOT" -> {
                // The four picker keys share one path: the chosen index is read from the result
                // bundle with `getFirstPickerIndex` and handed to the matching view-model update.
                viewModel.updateParkingLot(
                    OneAppSinglePickerBottomSheetDialog.getFirstPickerIndex(bundle),
                )
            }

            "REQUEST_DATE" -> {
                viewModel.updateDate(
                    OneAppSinglePickerBottomSheetDialog.getFirstPickerIndex(bundle),
                )
            }

            "REQUEST_START_TIME" -> {
                viewModel.updateStartTime(
                    OneAppSinglePickerBottomSheetDialog.getFirstPickerIndex(bundle),
                )
            }

            "REQUEST_END_TIME" -> {
                viewModel.updateEndTime(
                    OneAppSinglePickerBottomSheetDialog.getFirstPickerIndex(bundle),
                )
            }

            REQUEST_REF_NO -> {
                viewModel.updateRefNo(
                    NeworkParkingReserveBottomSheetFragment.getRefNo(bundle),
                )
            }

            REQUEST_IS_FROM_REQUEST_RECEIVED -> {
                // This result comes from the request-received dialog, not from the form. It is
                // written to the activity-level `parkingViewModel` instead of this screen's view
                // model.
                parkingViewModel.isFromRequestReceivedPageLiveData.value =
                    NeworkRequestReceivedDialogFragment.getIsRequestReceived(bundle)
            }
        }
    }

    override fun afterView() {
        super.afterView()
        // Switching between daily and hourly clears the car plate field. The plate rules may
        // differ by type, so an entry typed under one type is not carried over.
        binding.clDaily.onSingleClick {
            viewModel.setReserveType(true)
            binding.etCarPlate.setInputValue("")
        }
        binding.clHourly.onSingleClick {
            viewModel.setReserveType(false)
            binding.etCarPlate.setInputValue("")
        }
        // Nothing happens when `parkingFormLiveData` has no value yet, or when the host activity
        // is not `NeworkParkingActivity`.
        binding.btnReserve.setListener(
            object : OneAppButtonDisplayModel.OneAppButtonClickListener {
                override fun onButtonClick() {
                    viewModel.parkingFormLiveData.value?.let { form ->
                        requireActivity().let { activity ->
                            if (activity is NeworkParkingActivity) {
                                // The drawer gets a snapshot of the form values plus ids.
                                // `carparkId` falls back to -1 while `carparkLiveData` is still
                                // empty, for example before `getApiCarpark` has delivered. Its
                                // result comes back under `REQUEST_REF_NO`.
                                with(NeworkParkingRoutine) { activity.gotoReserveBottomSheet(
                                    fragment = this@NeworkParkingReserveFragment,
                                    bundle = ParkingReserveBottomSheetBundle(
                                        REQUEST_KEY = REQUEST_REF_NO,
                                        reserveItem = ParkingReserveItem(
                                            carparkNo = form.parkingSpaceName,
                                            date = form.startDate,
                                            startTime = form.startTime,
                                            endTime = form.endTime,
                                            carplateNo = form.carplateNo,
                                            parkingFee = form.parkingFee,
                                            parkingSpaceId = form.parkingSpaceId,
                                        ),
                                        towerId = bundle.towerId,
                                        carparkId = viewModel.carparkLiveData.value?.id ?: -1,
                                        typeId = viewModel.getTypeId(),
                                    ),
                                ) }
                            }
                        }
                    }
                }
            }
        )
        // Attached once per created view, after the click listeners are in place.
        binding.etCarPlate.addEditTextWatcher(textWatcherCarPlate)
    }

    // Only upper-case letters and digits are accepted for the car plate
    private val textWatcherCarPlate: RegexMaskTextWatcher =
        object : RegexMaskTextWatcher(Pattern.compile("^[A-Z\\d]*$")) {
            // The watcher removes itself before the mask runs and re-adds itself afterwards. Any
            // edit the mask makes to `s` therefore does not re-enter this method. The form
            // receives the text only after the mask has processed it.
            override fun afterTextChanged(s: Editable) {
                binding.etCarPlate.removeEditTextWatcher(this)
                super.afterTextChanged(s)
                viewModel.updateFormCarPlate(s.toString())
                binding.etCarPlate.addEditTextWatcher(this)
            }
        }

    /**
     * Each click event opens a picker keyed like its listener in `onCreate`. `curPosition` and
     * `pickerMenu` are read when the event fires, so the picker opens on the current selection and
     * list.
     */
    override fun observe() {
        super.observe()

        viewModel.onClickParkingLotEvent.observe(viewLifecycleOwner) {
            // Here the activity is cast directly, not checked with `is` as in the reserve button.
            // These pickers therefore require the host to be `NeworkParkingActivity`.
            with(NeworkParkingRoutine) { (requireActivity() as NeworkParkingActivity).gotoPicker(
                this@NeworkParkingReserveFragment,
                OneAppSinglePickerBundle(
                    requestKey = "REQUEST_PARKING_LOT",
                    themeModel = OneAppSinglePickerThemeModel.getThemeModel(AppStyle.AL),
                    displayModel = OneAppSinglePickerDisplayModel(
                        titleTextId = "v4_al_nework_parking_reserve_select_lot_num_title",
                        doneTextId = "v4_al_general_pickerView_done_button",
                        curPosition = viewModel.curLotPosition,
                        pickerMenu = viewModel.lotPickerList
                    )
                )
            ) }
        }

        viewModel.onClickDateEvent.observe(viewLifecycleOwner) {
            with(NeworkParkingRoutine) { (requireActivity() as NeworkParkingActivity).gotoPicker(
                this@NeworkParkingReserveFragment,
                OneAppSinglePickerBundle(
                    requestKey = "REQUEST_DATE",
                    themeModel = OneAppSinglePickerThemeModel.getThemeModel(AppStyle.AL),
                    displayModel = OneAppSinglePickerDisplayModel(
                        titleTextId = "v4_al_nework_parking_reserve_select_date_title",
                        doneTextId = "v4_al_general_pickerView_done_button",
                        curPosition = viewModel.curDatePosition,
                        pickerMenu = viewModel.datePickerList
                    )
                )
            ) }
        }

        viewModel.onClickStartTimeEvent.observe(viewLifecycleOwner) {
            with(NeworkParkingRoutine) { (requireActivity() as NeworkParkingActivity).gotoPicker(
                this@NeworkParkingReserveFragment,
                OneAppSinglePickerBundle(
                    requestKey = "REQUEST_START_TIME",
                    themeModel = OneAppSinglePickerThemeModel.getThemeModel(AppStyle.AL),
                    displayModel = OneAppSinglePickerDisplayModel(
                        titleTextId = "v4_al_nework_parking_reserve_select_start_time_title",
                        doneTextId = "v4_al_general_pickerView_done_button",
                        curPosition = viewModel.curStartTimePosition,
                        pickerMenu = viewModel.startTimePickerList
                    )
                )
            ) }
        }

        viewModel.onClickEndTimeEvent.observe(viewLifecycleOwner) {
            with(NeworkParkingRoutine) { (requireActivity() as NeworkParkingActivity).gotoPicker(
                this@NeworkParkingReserveFragment,
                OneAppSinglePickerBundle(
                    requestKey = "REQUEST_END_TIME",
                    themeModel = OneAppSinglePickerThemeModel.getThemeModel(AppStyle.AL),
                    displayModel = OneAppSinglePickerDisplayModel(
                        titleTextId = "v4_al_nework_parking_reserve_select_end_time_title",
                        doneTextId = "v4_al_general_pickerView_done_button",
                        curPosition = viewModel.curEndTimePosition,
                        pickerMenu = viewModel.endTimePickerList
                    )
                )
            ) }
        }

        // True shows the loading overlay and false dismisses it.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { isEnable ->
            if (isEnable) binding.vLoading.show()
            else binding.vLoading.dismiss()
        }

        viewModel.errorLiveData.observe(
            viewLifecycleOwner,
            resolve(AppStyle.AL) {}
        )

        // A null form leaves the button state as it was. Otherwise every form change recomputes
        // whether reserving is allowed, via `enableReserve()`.
        viewModel.parkingFormLiveData.observe(viewLifecycleOwner) { form ->
            if (form != null)
                viewModel.updateIsEnableButton(form.enableReserve())
        }

        // Handles a completed reservation request. The frequency is "hourly" only when
        // `isType0LiveData` is exactly true. False or null both log "daily".
        viewModel.refNoLiveData.observe(viewLifecycleOwner) { refNo ->
            // analytics
            val freq = if (viewModel.isType0LiveData.value == true) "hourly" else "daily"
            analyticsTracker.logEvent("nework_parking_request") {
                putString("parking_frequency", freq)
                putString("office_id", bundle.towerId.toString())
                putString("office_name", bundle.towerName)
                // When the form is null, the safe call yields null and `toString` turns it into
                // the text "null" in the event.
                putString(
                    "parking_amount",
                    viewModel.parkingFormLiveData.value?.parkingFee.toString()
                )
                putString(
                    "screen_location",
                    parkingViewModel.bundle.mallCode.appStyleByMallCode.screenLocation
                )
                putString(
                    "current_app_location",
                    GlobalOneAppData.curLocationMallCode.appLocation
                )
            }

            // The dialog reports back under `REQUEST_IS_FROM_REQUEST_RECEIVED`, which sets the
            // flag in `parkingViewModel`.
            requireActivity().let { activity ->
                if (activity is NeworkParkingActivity) {
                    with(NeworkParkingRoutine) { activity.gotoRequestReceived(
                        fragment = this@NeworkParkingReserveFragment,
                        bundle = ParkingRequestReceivedBundle(
                            refNo = refNo,
                            REQUEST_KEY = REQUEST_IS_FROM_REQUEST_RECEIVED
                        )
                    ) }
                }
            }
            // Resets the form for another request: it clears the plate and reapplies the current
            // reserve type. An unset type falls back to true, the same value the daily option
            // passes.
            binding.etCarPlate.setInputValue("")
            viewModel.setReserveType(viewModel.isType0LiveData.value ?: true)
        }
    }

    /**
     * Listeners are registered here, with the fragment as lifecycle owner, rather than with the
     * view. They therefore survive view recreation. As is standard for fragment results, a result
     * is delivered once the fragment is at least STARTED.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        childFragmentManager.setFragmentResultListener(
            "REQUEST_PARKING_LOT",
            this,
            ::onParkingLotResult,
        )

        childFragmentManager.setFragmentResultListener("REQUEST_DATE", this, ::onDateResult)

        childFragmentManager.setFragmentResultListener(
            "REQUEST_START_TIME",
            this,
            ::onStartTimeResult,
        )

        childFragmentManager.setFragmentResultListener("REQUEST_END_TIME", this, ::onEndTimeResult)

        childFragmentManager.setFragmentResultListener(REQUEST_REF_NO, this, ::onRefNoResult)

        childFragmentManager.setFragmentResultListener(
            REQUEST_IS_FROM_REQUEST_RECEIVED,
            this,
            ::onRequestReceivedResult
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout's bound variables are filled after the base class's `onCreateView` and before
        // the view is returned. The data-binding expressions in the layout depend on `vm` and the
        // theme models set here.
        val v = super.onCreateView(inflater, container, savedInstanceState)
        binding.vm = viewModel
        binding.themeModel = NeworkParkingThemeModel.getThemeModel()
        binding.editTextThemeModel = OneAppEditTextPickerThemeModel.getThemeModel()
        binding.loadingModel = OneAppLoadingDisplayModel(
            size = OneAppLoadingSize.size72x72,
            type = OneAppLoadingType.Light
        )
        return v
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Hides the soft keyboard as the view is torn down, using a view of this screen as the
        // anchor.
        binding.tvParkingLot.hideKeyBoard(requireActivity())
    }

    override fun onResume() {
        super.onResume()
        // The carpark is fetched again on every resume, not only the first time. The form and
        // `carparkLiveData` are refreshed whenever the screen comes back to the foreground.
        viewModel.getApiCarpark()
    }
}
