/*
 * Shows a transparent, full-screen dialog that the user cannot cancel, with a loading indicator,
 * while a view model built from the navigation argument bundle prepares reservation data. The
 * fragment only reacts to that view model. It toggles the loading view, and on an error, a mall,
 * or a detail pair it first leaves through onBackPressed. For a mall or a detail pair it then
 * routes to the reservation info or detail page, using the mall code from the activity view
 * model's bundle.
 */
package com.valmera.projectsea.one_parking.reservation

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.valmera.projectsea.one_parking.R
import com.valmera.projectsea.base.bundle.one_parking.OneParkingEndPoint
import com.valmera.projectsea.base.bundle.one_parking.OneParkingReservationDetailBundle
import com.valmera.projectsea.base.bundle.one_parking.OneParkingReservationInfoBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.one_parking.base.BaseOneParkingDialogFragment
import com.valmera.projectsea.one_parking.databinding.FragmentOneParkingPreLoadingBinding
import com.valmera.projectsea.one_parking.reservation.viewmodel.OneParkingReservationPreLoadingViewModel

import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class OneParkingReservationPreLoadingFragment : BaseOneParkingDialogFragment<FragmentOneParkingPreLoadingBinding>() {

    private val logTag = "OneParkingReservationPreLoadingFragment"

    override val layout: Int = R.layout.fragment_one_parking_pre_loading

    private val args: OneParkingReservationPreLoadingFragmentArgs by navArgs()

    /**
     * The view model receives the navigation argument bundle as its Koin parameter, so args must
     * be readable when the view model is first accessed.
     */
    private val preLoadingViewModel: OneParkingReservationPreLoadingViewModel by viewModel {
        parametersOf(args.oneParkingReservationPreLoadingBundle)
    }
    /**
     * When the activity's endpoint is a reservation, back handling goes to the activity; for any
     * other endpoint, only this destination is popped from the nav stack.
     */
    private fun onBackPressed() {
        if (activityViewModel.bundle.endPoint is OneParkingEndPoint.Reservation)
            requireActivity().onBackPressed()
        else
            findNavController().popBackStack()
    }
    override fun afterView() {
        super.afterView()
    }

    override fun observe() {
        super.observe()
        // Confirming the error dialog's action leaves the pre-loading screen the same way a
        // successful load does.
        preLoadingViewModel.errorFlow.observe(viewLifecycleOwner, resolve(AppStyle.K11, dialogActionCallback = {
            onBackPressed()
        }) { })
        preLoadingViewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading)
                binding.vLoading.show()
            else binding.vLoading.hide()
        }
        // The screen is left before routing, and the reservation info page gets the emitted mall.
        preLoadingViewModel.gotoReservationInfoPage.observe(viewLifecycleOwner) { mall ->
            onBackPressed()
            routeToPage(
                OneParkingReservationInfoBundle(
                    AppStyle.K11,
                    activityViewModel.bundle.mallCode,
                    mall
                )
            )
        }
        // The data is a pair: its first item is passed through as-is, and the booking fields of
        // its second item are copied into the detail bundle.
        preLoadingViewModel.gotoReservationDetailPage.observe(viewLifecycleOwner) { data ->
            onBackPressed()
            routeToPage(
                OneParkingReservationDetailBundle(
                    AppStyle.K11,
                    activityViewModel.bundle.mallCode,
                    data.first,
                    false,
                    OneParkingReservationDetailBundle.OneParkingReservationDetail(
                        data.second.id,
                        data.second.zoneId,
                        data.second.bookingId,
                        data.second.lpn,
                        data.second.bookingTimeslot,
                    )
                )
            )
        }
    }

    /**
     * Back and outside touches cannot cancel the dialog, so the only ways out are the observers'
     * onBackPressed calls.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val d = super.onCreateDialog(savedInstanceState)
        d.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        d.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        isCancelable = false
        d.setCanceledOnTouchOutside(false)
        return d
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The binding is set up by the superclass call, so the loading model can only be assigned
        // after it.
        val v = super.onCreateView(inflater, container, savedInstanceState)
        binding.loadingModel = (OneAppLoadingDisplayModel(
            OneAppLoadingSize.size72x72,
            OneAppLoadingType.Light,
            AppStyle.K11
        ))
        return v
    }
    override fun onStart() {
        super.onStart()
        // The layout is applied in onStart, once the dialog window exists, so the transparent
        // overlay spans the whole screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
    override fun onResume() {
        super.onResume()
    }
}
