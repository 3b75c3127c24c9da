/*
 * Runs a free-parking redemption behind a full-screen loading dialog that the user cannot cancel,
 * and reacts to what the view model reports. The navigation-argument bundle is read lazily and
 * handed to the view model as a Koin parameter. observe() registers collectors for errors,
 * unavailable-coupon popups, success navigation and analytics, and only then sends Init. On
 * success the dialog navigates on with the emitted value. On a popup or error, its button either
 * re-requests or dismisses the dialog.
 */
package com.valmera.projectsea.one_parking.redeem_free_parking_loading

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.one_parking.PopupView
import com.valmera.projectsea.base.tracking.putParamInt
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.ui.BaseDialogFragment
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.launchCollect
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.one_parking.R
import com.valmera.projectsea.one_parking.databinding.FragmentOneParkingRedeemFreeParkingLoadingBinding
import com.valmera.projectsea.one_parking.redeem_free_parking_loading.model.OneParkingRedeemFreeParkingLoadingBundle
import com.valmera.projectsea.one_parking.redeem_free_parking_loading.viewmodel.OneParkingRedeemFreeParkingLoadingEvent
import com.valmera.projectsea.one_parking.redeem_free_parking_loading.viewmodel.OneParkingRedeemFreeParkingLoadingViewModel
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class OneParkingRedeemFreeParkingLoadingFragment :
    BaseDialogFragment<FragmentOneParkingRedeemFreeParkingLoadingBinding>() {

    override val layout: Int = R.layout.fragment_one_parking_redeem_free_parking_loading

    private val navArgs by navArgs<OneParkingRedeemFreeParkingLoadingFragmentArgs>()
    /**
     * Lazy, so the navigation arguments are read only on first use, by the view-model factory or a
     * collector, not while the fragment is being constructed.
     */
    private val redeemBundle: OneParkingRedeemFreeParkingLoadingBundle by lazy { navArgs.oneParkingRedeemFreeParkingLoadingBundle }

    private val viewModel by viewModel<OneParkingRedeemFreeParkingLoadingViewModel> {
        parametersOf(redeemBundle)
    }

    override fun observe() {
        super.observe()
        // When an error is resolved, a PopupView with the default title is logged, using an empty
        // carpark location if there is no mall code. The dialog's action dismisses this loading
        // screen.
        viewModel.errorFlow.observe(viewLifecycleOwner, resolve(
            appStyle = AppStyle.K11,
            errorCallback = {
                analyticsTracker.logEvent(
                    PopupView(
                        carparkLocation = redeemBundle.parkingMallCode?.firebaseMallName ?: "",
                        popupMessage = getAppString("v4_general_popup_default_title")
                    )
                )
            },
            dialogActionCallback = {
                dismiss()
            }
        ) { })

        // true means CONS004: OK sends ReRequestForCONS004 and keeps the loading dialog open.
        // false (CONS005) makes OK dismiss it. Both cases show the same title and message.
        viewModel.popupCONS004or005Error.launchCollect(viewLifecycleOwner) { isCONS004 ->
            val message = getAppString("v5_k11_parkingv3_unavailable_coupon_popup_message")
            val popupTitle = getAppString("v5_k11_parkingv3_unavailable_coupon_popup_title")

            // The popup title, not the message body, is logged as popupMessage.
            analyticsTracker.logEvent(
                PopupView(
                    carparkLocation = redeemBundle.parkingMallCode?.firebaseMallName ?: "",
                    popupMessage = popupTitle
                )
            )

            // If dialogManager is null, no popup appears and the loading dialog stays up with no
            // way out.
            dialogManager?.showSingleButtonDialog(
                style = AppStyle.K11,
                title = popupTitle,
                message = message,
                yesTitle = getAppString("v5_k11_parkingv3_unavailable_coupon_popup_ok_button"),
                action = {
                    if (isCONS004)
                        viewModel.handleEvents(OneParkingRedeemFreeParkingLoadingEvent.ReRequestForCONS004)
                    else
                        dismiss()
                }
            )
        }

        viewModel.gotoRedeemFreeParkingOfferSuccess.launchCollect(viewLifecycleOwner) {
            findNavController().navigate(OneParkingRedeemFreeParkingLoadingFragmentDirections.toSuccess(it))
        }

        viewModel.analyticsTrackerEvent.launchCollect(viewLifecycleOwner) { model ->
            redeemBundle.parkingMallCode?.let { code ->
                analyticsTracker.logEvent(model.eventName) {
                    putParamInt("redeemed_parking_hours", model.totalHours)
                    putParamString("carpark_location", code.keyApiMallCode)
                    putParamString("screen_location", AppStyle.K11.screenLocation)
                    putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)

                    model.redeemedOfferList?.forEachIndexed { index, rule ->
                        val paramIndex = index + 1
                        if (rule?.name != null && rule.normalHours != null) {
                            putParamString(
                                "redeemed_parking_offer_detail_%d".format(paramIndex),
                                "${rule.name}, ${rule.normalHours}"
                            )
                        }
                    }
                }
            }
        }

        // Sent last, so every collector above is registered before the view model starts the
        // redemption.
        viewModel.handleEvents(OneParkingRedeemFreeParkingLoadingEvent.Init)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A transparent window background lets only the layout's own loading content show.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Together with the next line this blocks both back-press and outside-touch dismissal. The
        // dialog closes only through dismiss() or navigation.
        isCancelable = false
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Set after super.onCreateView, which the binding depends on. The 72x72 light spinner is
        // shown from the start.
        binding.loadingModel = OneAppLoadingDisplayModel(
            size = OneAppLoadingSize.size72x72,
            type = OneAppLoadingType.Light,
            isShow = true
        )
        return view
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, once the dialog window exists, to stretch it from the default
        // wrap-content size to the full screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
