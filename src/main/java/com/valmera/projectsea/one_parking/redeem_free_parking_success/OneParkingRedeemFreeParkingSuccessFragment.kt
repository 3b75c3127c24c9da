/*
 * Shows the screen that confirms a free-parking redemption and decides where the user goes next.
 * afterView fills in the action bar and the OK button. When the host activity was opened with the
 * parking-success request code, afterView also sets the matching result. The OK listener returns
 * to the landing screen, either by popping back to it or by opening a new one.
 * viewCreatedForFirebase logs a screen_view event built from the navigation bundle.
 */
package com.valmera.projectsea.one_parking.redeem_free_parking_success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.valmera.projectsea.base.bundle.one_parking.OneParkingBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.isFragmentInBackStack
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.one_parking.R
import com.valmera.projectsea.one_parking.base.BaseOneParkingFragment
import com.valmera.projectsea.one_parking.databinding.FragmentOneParkingRedeemFreeParkingSuccessBinding
import com.valmera.projectsea.one_parking.landing.model.OneParkingLandingBundle
import com.valmera.projectsea.one_parking.redeem_free_parking_success.model.OneParkingRedeemFreeParkingSuccessBundle

class OneParkingRedeemFreeParkingSuccessFragment :
    BaseOneParkingFragment<FragmentOneParkingRedeemFreeParkingSuccessBinding>() {

    private val args by navArgs<OneParkingRedeemFreeParkingSuccessFragmentArgs>()

    /**
     * Resolved on first access rather than at construction, so the navigation arguments are read
     * only when the bundle is first needed.
     */
    private val bundle by lazy {
        args.oneParkingRedeemFreeParkingSuccessBundle
    }

    override val shouldOverrideBackPress: Boolean
        get() = true

    /**
     * Also sent, lowercased, as the analytics screen_name, giving
     * k11-parkingv3-redeemfreeparking-success.
     */
    override val screenName: String
        get() = "K11-ParkingV3-RedeemFreeParking-Success"

    private val buttonTheme: OneAppButtonThemeModel by lazy {
        OneAppButtonThemeModel.getThemeModel(AppStyle.K11)
    }

    override fun layout(): Int =
        R.layout.fragment_one_parking_redeem_free_parking_success

    override fun observe() {
        super.observe()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The theme is set on the binding once the base class has returned the view; afterView
        // later supplies the button's listener and display model.
        binding.btnThemeModel = buttonTheme
        return view
    }

    override fun afterView() {
        super.afterView()

        binding.actionbarModel = OneAppActionBarDisplayModel(
            titleText = getAppString("v5_k11_parkingV3_redeemFreeParking_success_title"),
            eventLabel = "text_payByKdSuccess_header"
        )

        binding.actionbarThemeModel = OneAppActionBarThemeModel(
            titleTextStyle = Style2.heading3,
            backgroundColor = R.color.common_white_100,
            iconColor = R.color.common_neutral_6
        )

        // buttonListener is declared further down, but as a property initializer it is built when
        // the fragment is constructed, so it is already set by the time afterView runs.
        binding.btnOK.apply {
            listener = buttonListener
            model = OneAppButtonDisplayModel(
                buttonLabel = getAppString("v5_k11_parkingV3_redeemFreeParking_success_successRedeem_ok_button"),
                status = OneAppButtonStatus.ENABLE,
                eventLabel = "button_payByKdSuccess_ok"
            )
        }

        // The success result is reported only when the activity was started with
        // REQUEST_CODE_PARKING_SUCCESS; otherwise the activity's result is left untouched, and no
        // data intent is attached.
        if (activityViewModel.bundle.requestCode == OneParkingBundle.REQUEST_CODE_PARKING_SUCCESS) {
            activity?.setResult(OneParkingBundle.RESULT_CODE_PARKING_SUCCESS)
        }
    }

    private val buttonListener = object : OneAppButtonDisplayModel.OneAppButtonClickListener {
        override fun onButtonClick() {
            // If the landing screen is already in the back stack, everything above it is popped
            // and the landing screen itself is kept (inclusive = false), so its existing instance
            // is reused.
            if (findNavController().isFragmentInBackStack(R.id.oneParkingLandingFragment)){
                findNavController().popBackStack(destinationId = R.id.oneParkingLandingFragment, inclusive = false)
            } else {
                // With a car plate, a new landing screen receives it in a OneParkingLandingBundle;
                // with a null plate, the landing action is sent without any bundle.
                bundle.carPlate?.let {
                    findNavController().navigate(OneParkingRedeemFreeParkingSuccessFragmentDirections.toLanding()
                        .setOneParkingLandingBundle(OneParkingLandingBundle(it))
                    )
                } ?:findNavController().navigate(OneParkingRedeemFreeParkingSuccessFragmentDirections.toLanding())

            }
        }
    }

    override fun viewCreatedForFirebase() {
        // screen_view is logged only when parkingMallCode is non-null; carpark_location falls back
        // to keyApiMallCode when firebaseMallName is an empty string.
        args.oneParkingRedeemFreeParkingSuccessBundle.parkingMallCode?.let { propperty->
            analyticsTracker.logEvent("screen_view") {
                putParamString("carpark_location", propperty.firebaseMallName.ifEmpty { propperty.keyApiMallCode })
                putParamString("screen_location", screenLocation)
                putParamString("current_app_location", screenSubLocation)
                putParamString("screen_name", screenName.lowercase())
            }
        }
    }
}
