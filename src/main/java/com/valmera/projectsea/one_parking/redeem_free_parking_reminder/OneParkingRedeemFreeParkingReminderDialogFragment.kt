/*
 * Shows a full-screen reminder popup that cannot be cancelled and lists possible free-parking
 * offers taken from navigation arguments. afterView logs a popup-view analytics event, sets up the
 * OK button and inflates one row per reminder into lyOfferList. onCreateDialog and onStart shape
 * the window together: a transparent background and a match-parent size.
 */
package com.valmera.projectsea.one_parking.redeem_free_parking_reminder

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.navigation.fragment.navArgs
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.one_parking.PopupView
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.ui.BaseDialogFragment
import com.valmera.projectsea.base.utils.dpToPxFloat
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.setLayoutMarginTop
import com.valmera.projectsea.one_parking.R
import com.valmera.projectsea.one_parking.databinding.FragmentOneParkingRedeemFreeParkingReminderBinding
import com.valmera.projectsea.one_parking.databinding.ViewOneParkingRedeemFreeParkingReminderItemBinding

class OneParkingRedeemFreeParkingReminderDialogFragment : BaseDialogFragment<FragmentOneParkingRedeemFreeParkingReminderBinding>() {
    /**
     * Read lazily from the fragment's arguments Bundle on first access. The reminder bundle inside
     * it supplies both the tracked mall and the rows.
     */
    private val args: OneParkingRedeemFreeParkingReminderDialogFragmentArgs by navArgs()
    override val layout = R.layout.fragment_one_parking_redeem_free_parking_reminder

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The transparent background lets the layout's own shapes show instead of the default
            // dialog frame.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Blocks cancelling with the back button. With the next line, tapping outside also
            // does nothing, so the OK button is the way out that this class provides.
            this@OneParkingRedeemFreeParkingReminderDialogFragment.setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart, which shows the dialog, so the full-screen size replaces the
        // default size of the dialog window.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
    }

    override fun observe() {
    }

    override fun afterView() {
        super.afterView()
        // If there is no parking mall, the location is sent as an empty string and the event is
        // still logged.
        analyticsTracker.logEvent(PopupView(
            carparkLocation = args.oneParkingRedeemFreeParkingReminderDialogBundle.parkingMall?.firebaseMallName.orEmpty(),
            popupMessage = getAppString("v5_k11_parkingV3_redeemFreeParking_possibleOffer_popup_title"),
        ))
        binding.apply {
            btnOK.text = getAppString("v5_k11_parkingV3_redeemFreeParking_possibleOffer_popup_ok_button")
            btnOK.onSingleClick {
                // The click event is logged only when parkingMall is non-null, but dismiss runs in
                // both cases.
                args.oneParkingRedeemFreeParkingReminderDialogBundle.parkingMall?.let { parkingMall ->
                    analyticsTracker.logEvent("redeem_no_offer_click") {
                        putParamString("carpark_location", parkingMall.firebaseMallName)
                        putParamString("screen_location", AppStyle.K11.screenLocation)
                        putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
                    }
                }
                dismiss()
            }
            context?.let {
                // Clears rows left from an earlier run so they do not appear twice.
                lyOfferList.removeAllViews()
                args.oneParkingRedeemFreeParkingReminderDialogBundle.reminders.forEachIndexed { index, item ->
                    ViewOneParkingRedeemFreeParkingReminderItemBinding.inflate(LayoutInflater.from(it), lyOfferList, false).let { binding ->
                        binding.itemReminder = item
                        // The index gives each row its own label. For example, the third reminder
                        // gets view_rdmFreeParking_possibleOffer2.
                        binding.cvReminderItem.contentDescription = "view_rdmFreeParking_possibleOffer${index}"
                        binding.tvReminderItemTitle.contentDescription = "text_rdmFreeParking_possibleOfferHour${index}"
                        binding.root.apply {
                            // Inflating with the parent but without attaching gives the root the
                            // container's layout params, which this margin depends on. Every row,
                            // including the first, gets 12dp converted to pixels.
                            setLayoutMarginTop(dimen = 12F.dpToPxFloat(it))
                        }
                        lyOfferList.addView(binding.root)
                    }
                }
            }
        }
    }
}
