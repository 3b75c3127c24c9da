/*
 * Shows a booking confirmation bottom sheet that shares its view model with the parent fragment,
 * so it sees the same booking and button state. The sheet opens fully expanded and cannot be
 * dragged or cancelled by tapping outside. While the confirm button is loading, the close icon
 * does nothing and the back-press hook reports true. When the view model emits a successful
 * booking, the sheet logs an analytics event and dismisses itself.
 */
package com.valmera.projectsea.facilities.al.residence.detail

import android.app.Dialog
import android.os.Bundle
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseBottomFragment
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.utils.launchCollect
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.facilities.R
import com.valmera.projectsea.facilities.al.residence.detail.viewmodel.FacilitiesResidenceDetailALViewModel
import com.valmera.projectsea.facilities.databinding.FragmentResidenceFacilitiesConfirmBookingAlBinding
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.viewModel

class ResidenceFacilitiesConfirmBookingBottomFragment : BaseBottomFragment<FragmentResidenceFacilitiesConfirmBookingAlBinding>() {
    override val layout: Int = R.layout.fragment_residence_facilities_confirm_booking_al

    // Shared with the parent fragment so the booking state is the same instance
    val viewModel: FacilitiesResidenceDetailALViewModel by viewModel(
        owner = { ViewModelOwner.from(requireParentFragment()) }
    )

    /**
     * Skipping the collapsed state and turning off dragging means the sheet opens at full height
     * and cannot be swiped down.
     */
    override fun BottomSheetBehavior<FrameLayout>.initBehaviour() {
        state = BottomSheetBehavior.STATE_EXPANDED
        skipCollapsed = true
        isDraggable = false
    }

    override fun onBottomSheetBackPressed(): Boolean {
        // This is true only while the confirm button status is LOADING; a null button state gives
        // false.
        return viewModel.confirmButtonLiveData.value?.status == OneAppButtonStatus.LOADING
    }

    /**
     * Scales 406 out of an 812 reference height to the real screen, which is half the screen: a
     * 1600 px screen gives 800. Without a context it falls back to 812, which gives 406.
     */
    override val bottomSheetHeight: Float get() {
        val screenHeight = context?.let {
            GlobalOneAppData.getOneAppScreenHeight(it)
        } ?: SCREEN_HEIGHT
        return screenHeight * DEFAULT_HEIGHT / SCREEN_HEIGHT
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Outside taps never cancel the sheet, whether or not a request is loading.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun afterView() {
        super.afterView()
        binding.vm = viewModel
        binding.btnThemeModel =
            OneAppButtonThemeModel.getThemeModel(AppStyle.AL)

        binding.ivClose.onSingleClick {
            // Close taps are ignored while a booking request is in flight.
            if (viewModel.confirmButtonLiveData.value?.status == OneAppButtonStatus.LOADING) {
                return@onSingleClick
            }
            dismissBottomSheet()
        }
    }

    override fun observe() {
        super.observe()
        // The estate id comes from the view model's bundle, while the other fields come from the
        // emitted booking detail.
        viewModel.onCreateBookingSuccess.launchCollect(viewLifecycleOwner) { myBookingDetail ->
            analyticsTracker.logEvent("resident_facility_book_success") {
                putString("estate_id", viewModel.bundle.estateId.toString())
                putString("property_name", myBookingDetail.estateName)
                putString("facility_name", myBookingDetail.name)
                putString("facility_area", myBookingDetail.venue)
                putString("facility_amt", myBookingDetail.fee.toString())
                putString("screen_location", AppStyle.AL.screenLocation)
                putString(
                    "current_app_location",
                    GlobalOneAppData.curLocationMallCode.subLocation
                )
            }
            dismissBottomSheet()
        }
    }

    companion object {
        fun create(): ResidenceFacilitiesConfirmBookingBottomFragment {
            return ResidenceFacilitiesConfirmBookingBottomFragment()
        }

        /**
         * This is the reference height that DEFAULT_HEIGHT is scaled against.
         */
        private const val SCREEN_HEIGHT = 812f
        private const val DEFAULT_HEIGHT = 406f
    }
}
