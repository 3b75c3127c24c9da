/*
 * Shows one resident facility booking and routes its action button. The view model is built by
 * Koin with the bundle read lazily from the fragment's arguments. afterView binds the action bar,
 * loading and button themes and then starts the detail load. observe reacts to button clicks by
 * reading the already loaded detail's status: a pending booking opens the payment method page, and
 * a paid one opens a calendar insert. Back handling depends on whether the page was reached from
 * payment and on how deep the back stack is.
 */
package com.valmera.projectsea.facilities.al.residence.detail

import android.content.Intent
import android.provider.CalendarContract
import androidx.core.os.bundleOf
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.facilities.R
import com.valmera.projectsea.facilities.al.FacilitiesActivity
import com.valmera.projectsea.facilities.al.FacilitiesRoutine
import com.valmera.projectsea.facilities.al.residence.detail.model.ResidenceFacilitiesMyBookingDetail
import com.valmera.projectsea.facilities.al.residence.detail.viewmodel.ResidenceFacilitiesMyBookingDetailALViewModel
import com.valmera.projectsea.facilities.al.residence.list.model.ResidenceFacilitiesBookingStatus
import com.valmera.projectsea.facilities.al.residence.payment.ResidenceFacilitiesPaymentMethodBundle
import com.valmera.projectsea.facilities.databinding.FragmentResidenceFacilitiesMyBookingDetailAlBinding
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * A resident's facility booking: the detail the view model loads for the bundle's estate and
 * booking, with the action button the booking's status gives (pay a pending booking, add a paid
 * one to the calendar). Shown under its class name as tag, which FacilitiesRoutine and
 * FacilitiesActivity look it up by.
 */
class ResidenceFacilitiesMyBookingDetailALFragment :
    BaseFragment<FragmentResidenceFacilitiesMyBookingDetailAlBinding>() {

    companion object {
        /**
         * Build the fragment only through this factory: it stores the bundle under the same
         * argument key that the bundle property reads back.
         */
        fun create(bundle: ResidenceFacilitiesMyBookingDetailBundle) =
            ResidenceFacilitiesMyBookingDetailALFragment().apply {
                arguments = bundleOf("BUNDLE_FACILITIES_RESIDENCE_MY_BOOKING_DETAIL" to bundle)
            }
    }

    /**
     * Lazy, so the arguments are read on first access, which happens when the view model is
     * created. A missing argument, or one of another type, throws there.
     */
    private val bundle: ResidenceFacilitiesMyBookingDetailBundle by lazy {
        arguments?.get("BUNDLE_FACILITIES_RESIDENCE_MY_BOOKING_DETAIL") as? ResidenceFacilitiesMyBookingDetailBundle
            ?: throw Exception("missing bundle")
    }

    /**
     * parametersOf passes the bundle to the destructured parameter of this view model's definition
     * in facilitiesModule.
     */
    private val myBookingDetailViewModel by viewModel<ResidenceFacilitiesMyBookingDetailALViewModel> { parametersOf(bundle) }

    override fun layout(): Int {
        return R.layout.fragment_residence_facilities_my_booking_detail_al
    }

    override fun afterView() {
        super.afterView()

        binding.vm = myBookingDetailViewModel
        binding.actionbarModel = OneAppActionBarDisplayModel(
            size = OneAppActionBarIconSize.size40x40,
            onClickIconLeft = { onBackClick() },
            title = getAppString("v4_al_facilities_booking_details_header")
        )
        binding.actionbarThemeModel = OneAppActionBarThemeModel(
            fontTitle = Style2.heading3,
            iconLeft = AssetFile.Image("K11oneapp_al_back"),
            colorBg = R.color.common_white_100,
            colorText = R.color.al_blue_6
        )
        binding.loadingModel = OneAppLoadingDisplayModel(
            size = OneAppLoadingSize.size72x72,
            type = OneAppLoadingType.Light
        )
        binding.btnThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.AL)
        // Runs after binding.vm is set, so the layout bound to the view model receives the result
        // of this load.
        myBookingDetailViewModel.getResidenceBookingDetail()
    }

    override fun observe() {
        super.observe()
        // Errors are handled by the AL-styled resolver, with no extra action afterwards.
        myBookingDetailViewModel.errorFlow.observe(viewLifecycleOwner, resolve(AppStyle.AL) {})

        myBookingDetailViewModel.buttonClickLiveData.observe(viewLifecycleOwner) {
            // A click that arrives before the detail has loaded is ignored.
            val detail = myBookingDetailViewModel.myBookingDetail.value ?: return@observe
            when (detail.status) {
                // A missing unitId is sent as 0. isFromCreateBooking is false because the payment
                // is started from an existing booking.
                ResidenceFacilitiesBookingStatus.PEND -> with(FacilitiesRoutine) {
                    (requireActivity() as FacilitiesActivity).goToResidencePaymentMethod(
                        ResidenceFacilitiesPaymentMethodBundle(
                            estateId = bundle.estateId,
                            unitId = detail.unitId ?: 0,
                            item = detail,
                            isFromCreateBooking = false
                        )
                    )
                }
                // Cancelled bookings, and any other status, give the button no action.
                ResidenceFacilitiesBookingStatus.PAID -> addToCalendar(detail)
                else -> {}
            }
        }
    }

    /**
     * Opens the device calendar's new-event page with the booking's name, venue and times.
     */
    private fun addToCalendar(detail: ResidenceFacilitiesMyBookingDetail) {
        val intent = Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI).apply {
            putExtra(CalendarContract.Events.TITLE, detail.name)
            putExtra(CalendarContract.Events.EVENT_LOCATION, detail.venue)
            putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, detail.eventStartDateEpochSecond)
            putExtra(CalendarContract.EXTRA_EVENT_END_TIME, detail.eventEndDateEpochSecond)
        }
        // The intent is started only if some app can handle it, so a device with no calendar app
        // does nothing instead of throwing ActivityNotFoundException.
        if (intent.resolveActivity(requireContext().packageManager) != null) {
            startActivity(intent)
        }
    }

    override fun onFragmentBackPressed(): Boolean {
        // The system back press takes the same path as the action bar's back icon.
        onBackClick()
        return true
    }

    /**
     * Opened after a payment, back returns to the residence list; otherwise this page is popped,
     * or the facilities flow closed when it is the last page.
     */
    private fun onBackClick() {
        val facilitiesActivity = (requireActivity() as FacilitiesActivity)
        if (bundle.isFromPaymentMethod) {
            with(FacilitiesRoutine) { facilitiesActivity.backToResidenceListPage() }
        } else if (facilitiesActivity.supportFragmentManager.backStackEntryCount <= 1) {
            with(FacilitiesRoutine) { facilitiesActivity.close() }
        } else {
            facilitiesActivity.popFragment()
        }
    }
}
