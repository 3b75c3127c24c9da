/*
 * Builds a confirmation screen that shows a localized header and a single OK button, and logs one
 * analytics screen view tied to the car's mall. onCreateView puts the action bar and button theme
 * models on the binding. afterView then attaches the click listener and the button model. The car
 * comes from the navigation argument bundle. On OK, the screen either closes its host activity or
 * pops back to the landing screen, handing it the car plate.
 */
package com.valmera.projectsea.one_parking.pay_with_k_dollar_success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.valmera.projectsea.base.bundle.one_parking.OneParkingEndPoint
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.one_parking.R
import com.valmera.projectsea.one_parking.base.BaseOneParkingFragment
import com.valmera.projectsea.one_parking.databinding.FragmentOneParkingPayWithKdollarSuccessBinding

class OneParkingPayWithKDollarSuccessFragment : BaseOneParkingFragment<FragmentOneParkingPayWithKdollarSuccessBinding>() {

    private val args: OneParkingPayWithKDollarSuccessFragmentArgs by navArgs()

    override val screenName
        get() = "K11-ParkingV3-PayWithKDollar-Success"

    override val shouldOverrideBackPress = true

    override fun afterView() {
        super.afterView()
        // The listener is set before the model, so the button already has a click handler when its
        // display model arrives.
        binding.btnOK.setListener(buttonListener)
        binding.btnOK.model = (
            OneAppButtonDisplayModel(
                buttonText = getAppString("v5_k11_parkingV3_payWithKDollar_success_ok_btn"),
                status = OneAppButtonStatus.ENABLE,
                tag = "button_payByKdSuccess_ok",
            )
        )
    }

    override fun layout(): Int {
        return R.layout.fragment_one_parking_pay_with_kdollar_success
    }

    override fun observe() {
        super.observe()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The theme and display models are assigned to the binding after the base call, and the
        // view it returns is passed back unchanged.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.actionbarThemeModel = OneAppTextBtnActionBarThemeModel(
            textStyle = Style2.heading3,
            backBtnBackgroundColor = R.color.common_white_100,
            backBtnColor = R.color.common_neutral_6
        )
        binding.actionbarModel = OneAppTextBtnActionBarDisplayModel(
            iconSize = OneAppActionBarIconSize.size40x40,
            header = getAppString("v5_k11_parkingV3_payWithKDollar_success_header"),
            headerTag = "text_payByKdSuccess_header",
            backBtnTag = "button_general_back"
        )
        binding.btnThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.K11)
        return view
    }

    override fun viewCreatedForFirebase() {
        // A null car becomes an empty mall code. If no mall matches the code, the let block is
        // skipped and no screen_view event is logged.
        OneParkingMall.getParkingMallByMallCode(args.oneParkingPayWithKDollarSuccessBundle.currentMyCar?.mall_code ?: "")?.let { mall ->
            analyticsTracker.logEvent("screen_view") {
                // If the mall's analytics name is empty, the car's raw mall code is logged
                // instead. That value may be null when there is no car.
                putParamString("carpark_location", mall.firebaseMallName.ifEmpty { argsCurrentMyCar?.mall_code })
                putParamString("screen_location", screenLocation)
                putParamString("current_app_location", screenSubLocation)
                // The name is lowercased, so the event records
                // "k11-parkingv3-paywithkdollar-success".
                putParamString("screen_name", screenName.lowercase())
            }
        }
    }

    /**
     * This getter reads the navigation arguments again on every access rather than caching the
     * car.
     */
    private val argsCurrentMyCar get() = args.oneParkingPayWithKDollarSuccessBundle.currentMyCar

    private val buttonListener =
        object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                // When the flow was entered through the RegisterCar endpoint, the whole activity
                // is closed instead of navigating inside it.
                val isFromK11App = activityViewModel.bundle.endPoint is OneParkingEndPoint.RegisterCar
                if (isFromK11App) {
                    (requireActivity() as? BaseBindingActivity<*>)?.finish(NavigationEnterStyle.LeftInLeftOut)
                } else {
                    // getBackStackEntry throws when the landing destination is not on the back
                    // stack. The catch then closes the activity.
                    try {
                        val carPlate = argsCurrentMyCar?.car_plate
                        // The plate, possibly null, is written to the landing entry's saved state
                        // before popping, so it is there when the landing screen resumes.
                        findNavController().getBackStackEntry(R.id.oneParkingLandingFragment).savedStateHandle["KEY_PASS_DATA_CAR_PLATE"] = carPlate
                        // Passing false keeps the landing destination itself and removes only the
                        // screens above it.
                        findNavController().popBackStack(R.id.oneParkingLandingFragment, false)
                    } catch (e: Exception) {
                        (requireActivity() as? BaseBindingActivity<*>)?.finish(NavigationEnterStyle.LeftInLeftOut)
                    }
                }
            }
        }
}
