/*
 * Shows a full-screen dialog that cannot be cancelled and asks the user to confirm a free-parking
 * redemption. Its view model is built from the navigation bundle and bound to the layout. The
 * fragment reacts to the view model's flows by showing an error popup, opening the loading screen
 * with the emitted value, or dismissing itself. It logs three kinds of analytics: a screen view, a
 * popup view after setup, and redemption events with per-offer details. The screen view and the
 * redemption events are sent only when the bundle has a parking mall code.
 */
package com.valmera.projectsea.one_parking.redeem_free_parking_confirmation

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.one_parking.PopupView
import com.valmera.projectsea.base.tracking.putParamInt
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.ui.BaseDialogFragment
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.launchCollect
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.one_parking.R
import com.valmera.projectsea.one_parking.databinding.FragmentOneParkingRedeemFreeParkingConfirmationBinding
import com.valmera.projectsea.one_parking.redeem_free_parking_confirmation.viewmodel.OneParkingRedeemFreeParkingConfirmationViewModel
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.util.Locale

class OneParkingRedeemFreeParkingConfirmationFragment :
    BaseDialogFragment<FragmentOneParkingRedeemFreeParkingConfirmationBinding>() {

    override val layout: Int = R.layout.fragment_one_parking_redeem_free_parking_confirmation

    /**
     * Koin builds the view model with the bundle as its parameter. Both delegates are lazy, so
     * `args` is read only when the view model is first used, even though it is declared below.
     */
    private val viewModel: OneParkingRedeemFreeParkingConfirmationViewModel by viewModel {
        parametersOf(args.oneParkingRedeemFreeParkingConfirmationBundle)
    }

    private val args: OneParkingRedeemFreeParkingConfirmationFragmentArgs by navArgs()

    override val screenName: String = "K11-ParkingV3-RedeemFreeParking-Confirmation"

    override fun observe() {
        super.observe()
        with(viewModel) {
            // Errors go through the shared K11 resolver, and this screen adds no callback of its
            // own.
            errorFlow.observe(
                viewLifecycleOwner,
                this@OneParkingRedeemFreeParkingConfirmationFragment.resolve(AppStyle.K11) { }
            )
            // Closing the popup also dismisses this confirmation dialog, so the user cannot retry
            // here after this error.
            popupTRN001Error.launchCollect(viewLifecycleOwner) { errorMessage ->
                dialogManager?.showSingleButtonDialog(
                    style = AppStyle.K11,
                    body = errorMessage,
                    positiveButtonText = getAppString("v4_general_popup_default_dismiss_button"),
                ) { dismiss() }
            }
            goToRedeemLoading.launchCollect(viewLifecycleOwner) {
                findNavController().navigate(
                    OneParkingRedeemFreeParkingConfirmationFragmentDirections.toLoading(it)
                )
            }
            goToDismiss.launchCollect(viewLifecycleOwner) {
                dismiss()
            }
            // If the bundle has no mall code, the event is dropped without logging anything.
            analyticsTrackerEvent.launchCollect(viewLifecycleOwner) { eventModel ->
                args.oneParkingRedeemFreeParkingConfirmationBundle.parkingMallCode?.let { parkingMallCode ->
                    analyticsTracker.logEvent(eventModel.eventName) {
                        putParamInt("redeemed_parking_hours", eventModel.totalHours)
                        putParamString(
                            "carpark_location",
                            parkingMallCode.firebaseMallName
                        )
                        putParamString(
                            "screen_location",
                            AppStyle.K11.screenLocation
                        )
                        putParamString(
                            "current_app_location",
                            GlobalOneAppData.curLocationMallCode.subLocation
                        )
                        // Offer keys are numbered from 1 by list position. An entry with a null
                        // name or null hours is skipped but still uses up its number. For example,
                        // [A 2h, null, B 3h] gives only `_1` and `_3`.
                        eventModel.redeemedOfferList?.forEachIndexed { i, rule ->
                            if (rule?.name != null && rule.normalHours != null) {
                                putParamString(
                                    String.format("redeemed_parking_offer_detail_%d", i + 1),
                                    "${rule.name}, ${rule.normalHours}"
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    override fun viewCreatedForFirebase() {
        args.oneParkingRedeemFreeParkingConfirmationBundle.parkingMallCode?.let { parkingMallCode ->
            analyticsTracker.logEvent(
                "screen_view"
            ) {
                // An empty Firebase name falls back to the API mall code. The redemption event
                // above sends the Firebase name without this fallback.
                putParamString(
                    "carpark_location",
                    parkingMallCode.firebaseMallName.takeIf { it.isNotEmpty() } ?: parkingMallCode.keyApiMallCode
                )
                putParamString(
                    "screen_location",
                    screenLocation
                )
                putParamString(
                    "current_app_location",
                    screenSubLocation
                )
                // Lowercasing with `Locale.ROOT` gives the same result on every device locale, for
                // example `k11-parkingv3-redeemfreeparking-confirmation`.
                putParamString("screen_name", screenName.lowercase(Locale.ROOT))
            }
        }
    }

    override fun afterView() {
        super.afterView()

        // This event is logged even without a mall code, and then it sends an empty carpark
        // location.
        analyticsTracker.logEvent(
            PopupView(
                carparkLocation = args.oneParkingRedeemFreeParkingConfirmationBundle.parkingMallCode?.firebaseMallName ?: "",
                popupMessage = getAppString("v5_k11_parkingv3_confirmation_popup_heading"),
            )
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The window is transparent so that only the layout's own background and card are
            // visible.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Back presses and taps outside the dialog do not close it, so it only closes through
            // the view model's flows or the error popup.
            isCancelable = false
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState).apply {
            // `super` inflates and assigns the binding first, so `vm` can be set afterwards for
            // the layout's data-binding expressions.
            binding.vm = viewModel
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        // The layout size is set in `onStart`, after the dialog's window exists, so that the
        // dialog fills the whole screen instead of using the default dialog size.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }
}
