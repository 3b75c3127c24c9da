/*
 * Shows the confirmation screen for paying for parking with K Dollars. When the view is created it
 * sets up the action bar and button theme and binds a Koin-provided view model built from the mall
 * code and the navigation bundle. It then observes that view model's errors and its success
 * signal. On success it logs an analytics event and navigates to the success screen with the
 * emitted data. Back navigation pops this screen, and a screen-view event tied to the car's mall
 * is logged once the view exists.
 */
package com.valmera.projectsea.one_parking.pay_with_k_dollar_confirm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.putParamInt
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.one_parking.R
import com.valmera.projectsea.one_parking.base.BaseOneParkingFragment
import com.valmera.projectsea.one_parking.databinding.FragmentOneParkingPayWithKdollarConfirmBinding
import com.valmera.projectsea.one_parking.pay_with_k_dollar_confirm.viewmodel.OneParkingPayWithKDollarConfirmViewModel
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class OneParkingPayWithKDollarConfirmFragment : BaseOneParkingFragment<FragmentOneParkingPayWithKdollarConfirmBinding>() {


    override val shouldOverrideBackPress: Boolean = true
    private val args: OneParkingPayWithKDollarConfirmFragmentArgs by navArgs()
    /**
     * Created on first access, which happens in onCreateView, and receives parkingMallCode and the
     * confirm bundle as its parameters.
     */
    private val viewModelLazy by viewModel<OneParkingPayWithKDollarConfirmViewModel> {
        parametersOf(parkingMallCode, args.oneParkingPayWithKDollarConfirmBundle)
    }

    override val screenName: String
        get() = "K11-ParkingV3-PayWithKDollar-Confirmation"

    override fun layout() = R.layout.fragment_one_parking_pay_with_kdollar_confirm

    override fun afterView() {
        super.afterView()
        with(binding) { }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The binding fields are set inside also, after the base call returns the view, so the
        // view returned is unchanged.
        return super.onCreateView(inflater, container, savedInstanceState).also {
            binding.actionbarThemeModel = OneAppTextBtnActionBarThemeModel(
                leftText = Style2.heading3,
                leftIcon = AssetFile.Image("K11oneapp_gen_back"),
                colorTitle = R.color.common_white_100,
                colorBackground = R.color.common_neutral_6,
            )

            // The back icon goes through the activity's back dispatch instead of popping directly,
            // so it takes the same path as the system back key.
            binding.actionbarModel = OneAppTextBtnActionBarDisplayModel(
                iconSize = OneAppActionBarIconSize.size40x40,
                onTapLeftIcon = { requireActivity().onBackPressed() },
                title = getAppString(
                    key = "v5_k11_parkingV3_payWithKDollar_confirmation_header",
                ),
                screenNameLogTextIdentifier = "text_payByKdConfirm_header",
                screenNameLogButtonIdentifier = "button_general_back"
            )
            binding.vm = viewModelLazy
            binding.btnThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.K11)
        }
    }

    override fun observe() {
        super.observe()

        viewModelLazy.errorFlow.observe(
            viewLifecycleOwner,
            resolve(AppStyle.K11) { }
        )

        // Observed with the fragment as lifecycle owner, unlike errorFlow, which uses
        // viewLifecycleOwner. The emitted value carries the redeemed hours and the K Dollar spend,
        // and it is also passed as the navigation argument.
        viewModelLazy.routeToPayWithKDollarSuccessPage.observe(this) {
            // If the bundle has no parkingMall, neither the event nor the navigation happens, so
            // the user stays on this screen.
            args.oneParkingPayWithKDollarConfirmBundle.parkingMall?.let { carpark ->
                analyticsTracker.logEvent("parking_pay_with_kd_success") {
                    putParamInt(
                        "redeemed_parking_hours",
                        it.redeemParkingHours
                    )
                    putParamInt(
                        "kd_spent",
                        it.kDollarToBeSpent
                    )
                    putParamString(
                        "carpark_location",
                        carpark.firebaseMallName
                    )

                    putParamString(
                        "screen_location",
                        AppStyle.K11.screenLocation
                    )
                    // Reads the app-wide current mall location, not the carpark's location.
                    putParamString(
                        "current_app_location",
                        GlobalOneAppData.curLocationMallCode.subLocation
                    )
                }

                findNavController().navigate(OneParkingPayWithKDollarConfirmFragmentDirections.actionOneParkingPayWithKDollarConfirmFragmentToOneParkingPayWithKDollarSuccessFragment(
                    it)
                )
            }

        }
    }

    /**
     * Runs the base back handling first and then pops this destination.
     */
    override fun handleOnBackPressed() {
        super.handleOnBackPressed()

        findNavController().popBackStack()
    }

    override fun viewCreatedForFirebase() {
        // Looks up the mall by the current car's mall code, using an empty string when the code is
        // null. If no mall matches, no screen_view event is logged.
        OneParkingMall.getParkingMallByMallCode(args.oneParkingPayWithKDollarConfirmBundle.currentMyCar?.mall_code.orEmpty())?.let { carpark ->
            analyticsTracker.logEvent("screen_view") {
                putParamString(
                    "carpark_location",
                    carpark.firebaseMallName.ifEmpty {
                        args.oneParkingPayWithKDollarConfirmBundle.currentMyCar?.mall_code
                    }
                )
                putParamString("screen_location", screenLocation)
                putParamString(
                    "current_app_location",
                    screenSubLocation)
                putParamString(
                    "screen_name",
                    screenName.lowercase()
                )
            }
        }
    }
}
