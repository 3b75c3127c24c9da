/*
 * Shows the confirmation screen after a car is registered, filling the plate and entry-method
 * fields from a navigation argument that is either an Octopus or a CreditCard variant. The OK
 * button's listener reads the same argument for the plate, then branches on the endpoint held by
 * the activity view model. A RegisterCar entry finishes the activity and routes to a new landing
 * page, a SelectParkedCar entry posts a fragment result and moves to the preloading screen, and
 * any other entry hands the plate back to the landing fragment on the back stack. Screen-view
 * tracking also draws its entry method from that argument.
 */
package com.valmera.projectsea.one_parking.register_car.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.valmera.projectsea.base.bundle.one_parking.OneParkingBundle
import com.valmera.projectsea.base.bundle.one_parking.OneParkingEndPoint
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.one_parking.R
import com.valmera.projectsea.one_parking.base.BaseOneParkingFragment
import com.valmera.projectsea.one_parking.databinding.FragmentOneParkingRegisterCarSuccessBinding
import com.valmera.projectsea.one_parking.register_car.success.model.OneParkingRegisterCarSuccessBundle
import com.valmera.projectsea.one_parking.register_car.success.model.toTrackingValue

class OneParkingRegisterCarSuccessFragment : BaseOneParkingFragment<FragmentOneParkingRegisterCarSuccessBinding>() {

    override val shouldOverrideBackPress: Boolean
        get() = true

    val pageName: String = "OneParkingRegisterCarSuccess"
    private val navArgs: OneParkingRegisterCarSuccessFragmentArgs by navArgs()
    private val args get() = navArgs

    /**
     * Built once, on first access in onCreateView, and then reused.
     */
    private val themeModel by lazy { OneAppButtonThemeModel.getThemeModel(AppStyle.K11) }

    private val buttonListener = object : OneAppButtonDisplayModel.OneAppButtonClickListener {
        override fun onButtonClick() {
            // Both variants carry carPlate, so the plate is the same whichever payment method was
            // used; a new variant would have to be added to this when.
            val carPlate = when (val bundle = args.oneParkingRegisterCarSuccessBundle) {
                is OneParkingRegisterCarSuccessBundle.Octopus -> bundle.carPlate
                is OneParkingRegisterCarSuccessBundle.CreditCard -> bundle.carPlate
            }

            when (activityViewModel.bundle.endPoint) {
                is OneParkingEndPoint.RegisterCar -> {
                    val bundle = activityViewModel.bundle
                    val parkingMall = bundle.endPoint.parkingMall
                    // The activity is finished first, and only when it is a BaseBindingActivity;
                    // otherwise routeToPage still runs and the activity stays open.
                    requireActivity().let { activity ->
                        if (activity is BaseBindingActivity<*>) {
                            activity.finish(NavigationEnterStyle.LeftInLeftOut)
                        }
                    }
                    // The new bundle keeps appStyle and mallCode from the current one but replaces
                    // the page code, and makes the endpoint Landing with the same parking mall and
                    // the registered plate.
                    routeToPage(
                        bundle = OneParkingBundle(
                            appStyle = bundle.appStyle,
                            mallCode = bundle.mallCode,
                            pageCode = PageCode.ONE_PARKING_LANDING,
                            endPoint = OneParkingEndPoint.Landing(
                                parkingMall = parkingMall,
                                carPlate = carPlate
                            )
                        )
                    )
                }

                is OneParkingEndPoint.SelectParkedCar -> {
                    // The result bundle is empty, so the request key itself is the only signal
                    // sent to the listener for that key.
                    setFragmentResult(
                        "REQUEST_CODE_ONE_PARKING_REGISTER_FROM_PRELOADING",
                        bundleOf()
                    )
                    findNavController().navigate(
                        OneParkingRegisterCarSuccessFragmentDirections
                            .actionOneParkingRegisterCarSuccessFragmentToSelectParkedCarPreloadingFragment()
                    )
                }

                else -> {
                    // getBackStackEntry throws when oneParkingLandingFragment is not on the back
                    // stack; the catch then finishes the activity so the user does not stay on
                    // this success screen.
                    try {
                        // The plate is written into the landing entry's SavedStateHandle under
                        // this key before popping, so the landing screen can read it once it is
                        // back on top; inclusive = false keeps the landing destination itself.
                        findNavController().getBackStackEntry(R.id.oneParkingLandingFragment)
                            .savedStateHandle
                            .set("KEY_PASS_DATA_CAR_PLATE", carPlate)
                        findNavController().popBackStack(R.id.oneParkingLandingFragment, inclusive = false)
                    } catch (e: Exception) {
                        requireActivity().let { activity ->
                            if (activity is BaseBindingActivity<*>) {
                                activity.finish(NavigationEnterStyle.LeftInLeftOut)
                            }
                        }
                    }
                }
            }
        }
    }

    override val screenName = "K11-ParkingV3-RegisterCar-Success"
    override val screenCategoryPageId = "K11-ParkingV3"
    override val screenLocation = AppStyle.K11.screenLocation

    /**
     * This getter builds a new map on every read, with the argument variant mapped by
     * toTrackingValue.
     */
    override val screenViewedTrackingExtraParam: Map<String, String> get() {
        return mapOf(
            "entry_method" to
                    args.oneParkingRegisterCarSuccessBundle.toTrackingValue()
        )
    }

    override fun layout() = R.layout.fragment_one_parking_register_car_success

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Assigned only after super.onCreateView returns, since that call produces the view this
        // method returns.
        binding.btnThemeModel = themeModel
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is attached before the model that sets the title, status and tracking id,
        // and the button starts enabled.
        binding.btnOK.setListener(buttonListener)
        binding.btnOK.model = (
            OneAppButtonDisplayModel(
                title = getAppString("v5_k11_parkingV3_registerCar_success_ok_btn"),
                buttonStatus = OneAppButtonStatus.ENABLE,
                trackingId = "button_registerCarSuccess_okay"
            )
        )

        // Each variant shows the plate, plus its own label and number: numOctopus for Octopus,
        // numCreditCard for CreditCard.
        when (val bundle = args.oneParkingRegisterCarSuccessBundle) {
            is OneParkingRegisterCarSuccessBundle.Octopus -> {
                binding.tvCarPlate.text = bundle.carPlate
                binding.tvLabelEntryMethod.text =
                    getAppString("v5_k11_parkingV3_registerCar_success_octopus_lbl")
                binding.tvEntryMethod.text = bundle.numOctopus
            }

            is OneParkingRegisterCarSuccessBundle.CreditCard -> {
                binding.tvCarPlate.text = bundle.carPlate
                binding.tvLabelEntryMethod.text =
                    getAppString("v5_k11_parkingV3_registerCar_success_creditCard_lbl")
                binding.tvEntryMethod.text = bundle.numCreditCard
            }
        }
    }

    /**
     * Adds nothing to the base behaviour; it only delegates.
     */
    override fun observe() {
        super.observe()
    }
}
