/*
 * Shows the reservation detail screen for a residence facility in the AL style, building its view
 * model from a FacilitiesResidenceDetailBundle read out of the fragment arguments. Click events
 * from the view model's buttonClickLiveData open a single-choice bottom picker for date, time or
 * venue. The choice comes back as a fragment result under the same request key and is handed to
 * the matching view model update method. A booking emitted by onCreateBookingSuccess leads on to
 * the payment method screen, and back navigation pops this fragment from the hosting
 * FacilitiesActivity.
 */
package com.valmera.projectsea.facilities.al.residence.detail

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.valmera.projectsea.base.appflow.AssetFile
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
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.launchCollect
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.facilities.R
import com.valmera.projectsea.facilities.al.FacilitiesActivity
import com.valmera.projectsea.facilities.al.FacilitiesRoutine
import com.valmera.projectsea.facilities.al.residence.detail.viewmodel.FacilitiesResidenceDetailALViewModel
import com.valmera.projectsea.facilities.al.residence.payment.ResidenceFacilitiesPaymentMethodBundle
import com.valmera.projectsea.facilities.databinding.FragmentResidenceFacilitiesDetailAlBinding
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class FacilitiesResidenceDetailALFragment :
    BaseFragment<FragmentResidenceFacilitiesDetailAlBinding>() {

    /**
     * Read lazily, so the arguments set by create are present when the value is first used;
     * toBundle throws if they are missing.
     */
    private val bundle by lazy { toBundle(arguments) }
    /**
     * The view model gets the bundle as its creation parameter, so the first use of viewModel also
     * reads and checks the arguments.
     */
    private val viewModel: FacilitiesResidenceDetailALViewModel by viewModel { parametersOf(bundle) }

    /**
     * Each key serves two roles: it is an event name from buttonClickLiveData and the request key
     * of a picker result. The strings must stay identical to those matched in observe and
     * updateResultFromBottomDrawer.
     */
    private val pickerRequestKeys = listOf(
        "ACTION_DATE_PICKER_CLICK",
        "ACTION_TIME_PICKER_CLICK",
        "ACTION_VENUE_PICKER_CLICK",
    )

    private val fragmentViewModel get() = viewModel
    private val fragmentBundle get() = bundle

    override fun layout(): Int = R.layout.fragment_residence_facilities_detail_al

    override val screenName: String get() = "al-resi-facilities-reservation"

    override val screenLocation: String get() = AppStyle.AL.screenLocation

    override val screenCategoryPageId: String get() = "al-resi-facilities"

    /**
     * Returning true marks the back press as handled, so onBackClick's pop is the only navigation
     * that happens.
     */
    override fun onFragmentBackPressed(): Boolean {
        onBackClick()
        return true
    }

    override fun afterView() {
        super.afterView()

        // Listeners are registered on childFragmentManager with this fragment as lifecycle owner.
        // Only results set on that manager under one of these keys reach
        // updateResultFromBottomDrawer.
        pickerRequestKeys.forEach { key ->
            childFragmentManager.setFragmentResultListener(key, this) { requestKey, result ->
                updateResultFromBottomDrawer(requestKey, result)
            }
        }
        binding.vm = fragmentViewModel
        binding.actionbarModel = OneAppActionBarDisplayModel(
            title = fragmentBundle.item.name,
            iconSize = OneAppActionBarIconSize.size40x40,
            onCloseClick = ::onBackClick
        )
        binding.actionbarThemeModel = OneAppActionBarThemeModel(
            title_text_style = Style2.heading3,
            close_image = AssetFile.Image("K11oneapp_al_back"),
            action_image = null,
            title_text_color = R.color.common_white_100,
            background_color = R.color.al_blue_6
        )
        binding.editTextThemeModel = OneAppEditTextPickerThemeModel.getThemeModel()
        binding.btnThemeModel = OneAppButtonThemeModel.getThemeModel(style = AppStyle.AL)
    }

    override fun observe() {
        fragmentViewModel.errorFlow.observe(
            viewLifecycleOwner,
            resolve(
                appStyle = AppStyle.AL,
            ) {
            }
        )
        fragmentViewModel.buttonClickLiveData.observe(viewLifecycleOwner) { eventName ->
            when (eventName) {
                "ACTION_DATE_PICKER_CLICK" -> {
                    // The picker opens only when there are at least two dates. With null data or a
                    // single date, return@let leaves the click without effect, because there is
                    // nothing to choose between.
                    fragmentViewModel.availableDateFlow.value.data?.let { dateList ->
                        if (dateList.size <= 1) return@let

                        showPicker(
                            "ACTION_DATE_PICKER_CLICK",
                            getAppString("v4_al_facilities_reservation_select_date_title"),
                            getAppString("v4_al_general_pickerView_done_button"),
                            fragmentViewModel.selectedDateIndex.value,
                            fragmentViewModel.availableDateFlow.value.data?.mapNotNull {
                                it.formattedDate
                            } ?: listOf()
                        )
                    }
                }

                "ACTION_TIME_PICKER_CLICK" -> {
                    // Same guard as for dates: fewer than two time slots means no picker.
                    fragmentViewModel.availableTimeFlow.value.data?.let { timeList ->
                        if (timeList.size <= 1) return@let

                        showPicker(
                            "ACTION_TIME_PICKER_CLICK",
                            getAppString("v4_al_facilities_reservation_select_time_title"),
                            getAppString("v4_al_general_pickerView_done_button"),
                            fragmentViewModel.selectedTimeIndex.value,
                            fragmentViewModel.availableTimeFlow.value.data?.map {
                                it.timeRange
                            } ?: listOf()
                        )
                    }
                }

                "ACTION_VENUE_PICKER_CLICK" -> {
                    // Same guard for venues. For example, with one venue the size check returns
                    // early and nothing opens.
                    fragmentViewModel.availableVenueFlow.value.data?.let { venueList ->
                        if (venueList.size <= 1) return@let

                        showPicker(
                            "ACTION_VENUE_PICKER_CLICK",
                            getAppString("v4_al_facilities_reservation_select_venue_title"),
                            getAppString("v4_al_general_pickerView_done_button"),
                            fragmentViewModel.selectedVenueIndex.value,
                            fragmentViewModel.availableVenueFlow.value.data?.map {
                                it.name
                            } ?: listOf()
                        )
                    }
                }

                "ACTION_SHOW_CONFIRM_DIALOG" -> {
                    // The confirm dialog event needs no picker and goes straight to the confirm
                    // booking page.
                    FacilitiesRoutine.goToResidenceFacilitiesConfirmBookingPage(fragment = this)
                }
            }
        }

        // Text and visibility are set from the same value. A null error clears the text and hides
        // the view, and a non-null one shows its message.
        fragmentViewModel.dateTimeSelectionError.launchCollect(viewLifecycleOwner) { error ->
            binding.tvDateTimeSelectionError.text = error?.errorMessage ?: ""
            binding.tvDateTimeSelectionError.isVisible = error != null
        }

        // Each emitted booking detail is passed on as the item of the payment method bundle,
        // marked as coming from booking creation.
        fragmentViewModel.onCreateBookingSuccess.launchCollect(viewLifecycleOwner) { detail ->
            val parentActivity = requireActivity() as FacilitiesActivity

            with(FacilitiesRoutine) { parentActivity.goToResidencePaymentMethod(
                bundle = ResidenceFacilitiesPaymentMethodBundle(
                    estateId = fragmentBundle.estateId,
                    unitId = fragmentBundle.selectedFlat.unitId ?: return@launchCollect,
                    item = detail,
                    isFromCreateBooking = true
                ),
            ) }
        }
    }

    /**
     * Builds an AL-themed single picker bundle whose display model carries the title, action
     * label, preselected row and labels. The request key set here is the one the picker result
     * returns under.
     */
    private fun showPicker(
        requestKey: String,
        title: String,
        action: String,
        selectedIndex: Int,
        list: List<String>
    ) {
        FacilitiesRoutine.goToPicker(
            fragment = this,
            bundle = OneAppSinglePickerBundle(
                requestKey,
                OneAppSinglePickerThemeModel.getThemeModel(AppStyle.AL),
                OneAppSinglePickerDisplayModel(
                    title, action, selectedIndex, list
                ),
            )
        )
    }

    private fun onBackClick() {
        // The cast throws ClassCastException if the fragment is hosted by any activity other than
        // FacilitiesActivity.
        with(requireActivity() as FacilitiesActivity) {
            popFragment()
        }
    }

    private fun updateResultFromBottomDrawer(requestKey: String, result: Bundle) {
        // Logs the raw result bundle at debug level before it is routed.
        Timber.d("[DEBUG] on fragment result $requestKey ; $result")
        // Unmatched request keys are ignored, since the when has no else branch.
        when (requestKey) {
            "ACTION_DATE_PICKER_CLICK" -> {
                // An empty result means no selection was delivered, so the current date index is
                // kept. Otherwise the first picked index is passed on.
                if (!result.isEmpty) {
                    fragmentViewModel.updateSelectedDate(OneAppSinglePickerBottomSheetDialog.getFirstPickerIndex(result))
                }
            }

            "ACTION_TIME_PICKER_CLICK" -> {
                // Same rule for time: an empty bundle leaves the selection unchanged.
                if (!result.isEmpty) {
                    fragmentViewModel.updateSelectedTime(OneAppSinglePickerBottomSheetDialog.getFirstPickerIndex(result))
                }
            }

            "ACTION_VENUE_PICKER_CLICK" -> {
                // Same rule for venue.
                if (!result.isEmpty) {
                    fragmentViewModel.updateSelectedVenue(OneAppSinglePickerBottomSheetDialog.getFirstPickerIndex(result))
                }
            }
        }
    }

    companion object {
        /**
         * Stores the bundle under the key that toBundle reads back, so fragments built here always
         * carry their argument.
         */
        fun create(bundle: FacilitiesResidenceDetailBundle) =
            FacilitiesResidenceDetailALFragment().apply {
                arguments = bundleOf("BUNDLE_FACILITIES_RESIDENCE_DETAIL" to bundle)
            }

        /**
         * Null arguments, or arguments without the parcelable under that key, end in
         * Exception("Missing Argument") instead of a null bundle.
         */
        fun toBundle(bundle: Bundle?) = bundle?.run {
            getParcelable<FacilitiesResidenceDetailBundle>("BUNDLE_FACILITIES_RESIDENCE_DETAIL")
        } ?: throw Exception("Missing Argument")
    }
}
