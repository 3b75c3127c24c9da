/*
 * Runs the detail and booking screen for one facility. The FacilitiesDetailBundle stored in the
 * arguments is passed to a Koin-built view model, and the layout is bound to that view model and
 * to fixed AL-style display and theme models. The view model emits string keys through
 * buttonClickLiveData. A picker key opens a single-picker bottom sheet that starts on the view
 * model's current index and list. Its result comes back on childFragmentManager under the same
 * request key and is routed to the matching update method. A successful booking logs an analytics
 * event and opens an approve dialog. That dialog's result tells the list screen to switch tabs and
 * returns to it.
 */
package com.valmera.projectsea.facilities.al.nework.detail

import android.os.Bundle
import androidx.core.os.bundleOf
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerBottomSheetDialog
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerBundle
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerDisplayModel
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.ui.view.OneAppExpandableGridViewThemeModel
import com.valmera.projectsea.base.utils.equalsIgnoreCase
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.facilities.R
import com.valmera.projectsea.facilities.al.FacilitiesActivity
import com.valmera.projectsea.facilities.al.FacilitiesRoutine
import com.valmera.projectsea.facilities.al.nework.confirmbooking.ConfirmBookApproveBundle
import com.valmera.projectsea.facilities.al.nework.confirmbooking.RequestStatus
import com.valmera.projectsea.facilities.al.nework.detail.viewmodel.FacilitiesDetailALViewModel
import com.valmera.projectsea.facilities.al.nework.list.FacilitiesListALFragment
import com.valmera.projectsea.facilities.databinding.FragmentFacilitiesDetailAlBinding
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class FacilitiesDetailALFragment : BaseFragment<FragmentFacilitiesDetailAlBinding>() {

    /**
     * REQUEST_KEY_* values name fragment-result channels for the child fragment manager, and
     * KEY_*_CLICK values are compared against what buttonClickLiveData emits, so each key must
     * match its counterpart exactly.
     */
    companion object {
        const val REQUEST_KEY_PICKER_VENUE = "venue_picker"
        const val REQUEST_KEY_PICKER_DATE = "date_picker"
        const val REQUEST_KEY_PICKER_START_TIME = "start_time_picker"
        const val REQUEST_KEY_PICKER_END_TIME = "end_time_picker"
        const val REQUEST_KEY_APPROVE_DIALOG = "approve_dialog"
        const val KEY_PICKER_VENUE_CLICK = "venue_picker_click"
        const val KEY_PICKER_DATE_CLICK = "date_picker_click"
        const val KEY_PICKER_START_TIME_CLICK = "start_time_picker_click"
        const val KEY_PICKER_END_TIME_CLICK = "end_time_picker_click"
        const val KEY_BUTTON_RESERVE_CLICK = "button_reserve_click"

        /**
         * The arguments key used here must stay identical to the one toBundle reads, or every
         * screen built this way fails on first use.
         */
        fun create(bundle: FacilitiesDetailBundle) : FacilitiesDetailALFragment {
            return FacilitiesDetailALFragment().apply {
                arguments = bundleOf("BUNDLE_FACILITIES_DETAIL" to bundle)
            }
        }

        /**
         * Both a null receiver and a missing or null parcelable reach the throw, so an instance
         * not built through create fails with "Missing Argument".
         */
        fun Bundle?.toBundle() : FacilitiesDetailBundle {
            this?.run {
                getParcelable<FacilitiesDetailBundle>("BUNDLE_FACILITIES_DETAIL")?.let { return it }
            }
            throw Exception("Missing Argument")
        }
    }

    /**
     * Lazy, so the arguments are read on first use rather than at construction, when create has
     * not yet assigned them.
     */
    private val detailBundle: FacilitiesDetailBundle by lazy {
        arguments.toBundle()
    }

    override fun layout(): Int = R.layout.fragment_facilities_detail_al
    public override val screenName: String
        get() = "al-nework-facilities-details"

    public override val screenCategoryPageId: String
        get() = "al-nework"
    public override val screenLocation: String
        get() = AppStyle.AL.screenLocation

    /**
     * The bundle is the view model's construction parameter, so the first touch of viewModel also
     * forces the argument read and its possible exception.
     */
    private val viewModel by viewModel<FacilitiesDetailALViewModel>{ parametersOf(detailBundle) }
    /**
     * Each of these four keys gets a listener in afterView; openPicker must be given one of them,
     * or the picker's result has no listener here.
     */
    private val pickerRequestKeys = listOf(
        REQUEST_KEY_PICKER_VENUE,
        REQUEST_KEY_PICKER_DATE,
        REQUEST_KEY_PICKER_START_TIME,
        REQUEST_KEY_PICKER_END_TIME,
    )

    override fun afterView() {
        super.afterView()

        // Listeners sit on childFragmentManager with the fragment as lifecycle owner, so only
        // results posted to that manager reach handleBottomDrawerResult.
        pickerRequestKeys.forEach { key ->
            childFragmentManager.setFragmentResultListener(
                key,
                this
            ) { requestKey, bundle -> handleBottomDrawerResult(requestKey, bundle) }
        }

        binding.vm = viewModel
        binding.actionbarModel = OneAppActionBarDisplayModel(
            actionBarIconSize = OneAppActionBarIconSize.size40x40,
            onBtnStartClick = ::onBackClick,
            title = detailBundle.actionBarTitle
        )

        binding.actionbarThemeModel = OneAppActionBarThemeModel(
            actionBarTitleTextStyle = Style2.heading3,
            btnStartImageSource = AssetFile.Image("K11oneapp_al_back"),
            backgroundTintColor = R.color.common_white_100,
            statusBarColor = R.color.al_blue_6
        )

        binding.editTextThemeModel = OneAppEditTextPickerThemeModel.themeModel
        binding.btnThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.AL)
        binding.loadingModel = OneAppLoadingDisplayModel(
            loadingSize = OneAppLoadingSize.size72x72,
            loadingType = OneAppLoadingType.Light,
            appStyle = AppStyle.AL
        )
        binding.expandGridViewThemeModel = OneAppExpandableGridViewThemeModel(
            gradient = R.drawable.drawable_read_more_gradient_overlay,
            buttonFont = Style1.iconText,
            buttonColor = R.color.al_brown_4,
            itemBg = R.drawable.bg_round_border_radius_20,
            itemTextFont = Style1.iconText,
            itemTextColor = R.color.al_blue_6,
            itemPlaceHolder = AssetFile.Image("K11oneapp_al_nework_facility_placeholder")
        )
    }

    private fun handleBottomDrawerResult(requestKey: String, bundle: Bundle){
        updateResultFromBottomDrawer(requestKey, bundle)
    }

    private fun updateResultFromBottomDrawer(requestKey: String, bundle: Bundle) {
        Timber.d("[DEBUG] on fragment result $requestKey ; $bundle")
        // An empty result bundle changes nothing. Otherwise the first picker index is read and
        // sent to the update method for that key, and unknown keys fall through to the empty
        // branch.
        if (!bundle.isEmpty) {
            when (requestKey) {
                REQUEST_KEY_PICKER_VENUE -> viewModel.updateSelectedVenue(
                    OneAppSinglePickerBottomSheetDialog.getFirstPickerIndex(bundle))
                REQUEST_KEY_PICKER_DATE -> viewModel.updateSelectedDate(
                    OneAppSinglePickerBottomSheetDialog.getFirstPickerIndex(bundle))
                REQUEST_KEY_PICKER_START_TIME -> viewModel.updateSelectedStartTime(
                    OneAppSinglePickerBottomSheetDialog.getFirstPickerIndex(bundle))
                REQUEST_KEY_PICKER_END_TIME -> viewModel.updateSelectedEndTime(
                    OneAppSinglePickerBottomSheetDialog.getFirstPickerIndex(bundle))
                else -> {}
            }
        }
    }

    override fun observe() {
        super.observe()

        // General errors go through resolve with an empty callback, so nothing extra happens here
        // after it handles them.
        viewModel.errorLiveData.observe(viewLifecycleOwner, resolve(AppStyle.AL) { })
        // The pair's first value decides whether a dialog is shown and the second is an error code
        // compared case-insensitively. Codes outside the matched ones leave the message empty, but
        // the dialog is still shown.
        viewModel.showCustomErrorLiveData.observe(viewLifecycleOwner, {
            if (it.first) {
                val errorMessage = when {
                    it.second.equalsIgnoreCase("1002") || it.second.equalsIgnoreCase("1005") -> getAppString("v4_al_nework_facilities_details_fail_popup_exceed_max_hour_per_day_msg")
                    it.second.equalsIgnoreCase("1003") -> getAppString("v4_al_nework_facilities_details_fail_popup_not_authorized_msg")
                    it.second.equalsIgnoreCase("1007") -> getAppString("v4_al_nework_facilities_details_fail_popup_booked_overlay_timeslot_msg")
                    else -> ""
                }
                // When dialogManager() returns null no dialog appears, and the dismiss callback is
                // empty either way.
                dialogManager()?.showSingleButtonDialog(
                    appStyle = AppStyle.AL,
                    message = errorMessage,
                    positiveButtonMsg = getAppString("v4_general_popup_default_dismiss_button"),
                    title = getAppString("v4_general_popup_default_title")) {
                }
            }
        })

        // Each picker reads its selected index and list straight from the view model at click
        // time. A null LiveData value becomes an empty list, while the stored index is passed
        // unchanged.
        viewModel.buttonClickLiveData.observe(viewLifecycleOwner, {
            when (it) {
                KEY_PICKER_VENUE_CLICK -> {
                    openPicker(
                        REQUEST_KEY_PICKER_VENUE,
                        "v4_al_nework_facilities_details_select_venue_title",
                        "v4_al_general_pickerView_done_button",
                        viewModel.selectedVenueIndex,
                        viewModel.venueListLiveData.value?.map { data -> data.name } ?: listOf()
                    )
                }
                // Dates come from venueDetailLiveData rather than a list of their own, so the
                // options follow whatever venue detail the view model currently holds.
                KEY_PICKER_DATE_CLICK -> {
                    openPicker(
                        REQUEST_KEY_PICKER_DATE,
                        "v4_al_nework_facilities_details_select_date_title",
                        "v4_al_general_pickerView_done_button",
                        viewModel.selectedDateIndex,
                        viewModel.venueDetailLiveData.value?.dateList?.map { data -> data.displayPickerDate() } ?: listOf()
                    )
                }
                KEY_PICKER_START_TIME_CLICK -> {
                    openPicker(
                        REQUEST_KEY_PICKER_START_TIME,
                        "v4_al_nework_facilities_details_select_start_time_title",
                        "v4_al_general_pickerView_done_button",
                        viewModel.selectedStartTimeIndex,
                        viewModel.venueStartTimeLiveData.value?.map { data -> data.displayPickerStartTime() } ?: listOf()
                    )
                }
                KEY_PICKER_END_TIME_CLICK -> {
                    openPicker(
                        REQUEST_KEY_PICKER_END_TIME,
                        "v4_al_nework_facilities_details_select_end_time_title",
                        "v4_al_general_pickerView_done_button",
                        viewModel.selectedEndTimeIndex,
                        viewModel.venueEndTimeLiveData.value?.map { data -> data.displayPickerEndTime() } ?: listOf()
                    )
                }
                // Reserve does not book directly; it hands over to the confirm booking page with
                // this fragment as the caller.
                KEY_BUTTON_RESERVE_CLICK -> {
                    FacilitiesRoutine.goToConFirmBookingPage(this)
                }
            }
        })

        // Each emitted booking result logs a success event with the facility id and title from the
        // arguments and the current mall sub-location. It then opens the approve dialog with the
        // result's refNO.
        viewModel.createFacilityBookingLiveData.observe(viewLifecycleOwner, {
            analyticsTracker.logEvent("nework_facility_book_success"){
                putString("neworkfacility_id", detailBundle.facilitiesId.toString())
                putString("neworkfacility_name", detailBundle.actionBarTitle)
                putString("screen_location", AppStyle.AL.screenLocation)
                putString("current_app_location", GlobalOneAppData.getCurLocationMallCode().subLocation)
            }
            // isNoNeedApprove picks the status: true gives APPROVED, false gives RECEIVED.
            FacilitiesRoutine.showApproveDialog(this, ConfirmBookApproveBundle(if (viewModel.isNoNeedApprove) RequestStatus.APPROVED else RequestStatus.RECEIVED, it.refNO))
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This listener is registered once per fragment instance and tied to the fragment's
        // lifecycle rather than its view, unlike the picker listeners set in afterView.
        childFragmentManager.setFragmentResultListener(REQUEST_KEY_APPROVE_DIALOG, this) { requestKey, result -> handleApproveDialogResult(requestKey, result) }
    }

    private fun handleApproveDialogResult(requestKey: String, result: Bundle){
        when(requestKey){
            REQUEST_KEY_APPROVE_DIALOG -> {
                // The result goes out under the list fragment's simple class name with
                // "result_change_tab" set to "my_booking". If the activity is not a
                // FacilitiesActivity, only the result is set and no navigation happens.
                setFragmentResult(FacilitiesListALFragment::class.java.simpleName, bundleOf("result_change_tab" to "my_booking"))
                (requireActivity() as? FacilitiesActivity)?.let {
                    with(FacilitiesRoutine) { it.backToListPage(FacilitiesListALFragment::class.java.simpleName) }
                }
            }
        }
    }

    /**
     * Returning true marks the back press as consumed, after the activity pops this fragment.
     */
    override fun onFragmentBackPressed(): Boolean {
        onBackClick()
        return true
    }

    private fun onBackClick() {
        (requireActivity() as FacilitiesActivity).popFragment()
    }

    /**
     * Title and button text are passed on as the key strings given by the call sites, not run
     * through getAppString here. The theme is always the AL picker theme.
     */
    private fun openPicker(
        requestKey: String,
        title: String,
        btnTitle: String,
        itemSelectedIndex: Int,
        itemList: List<String>
    ) {
        FacilitiesRoutine.goToPicker(
            this,
            OneAppSinglePickerBundle(
                requestKey,
                OneAppSinglePickerThemeModel.getThemeModel(AppStyle.AL),
                OneAppSinglePickerDisplayModel(
                    title,
                    btnTitle,
                    itemSelectedIndex,
                    itemList
                )
            )
        )
    }
}
