/*
 * Shows the K Dollar parking payment screen. It takes a bundle from the navigation arguments,
 * builds a view model from it and hands that view model to the layout binding, along with action
 * bar, loading and button styling. When the view model emits a route value, the screen navigates
 * to the confirmation fragment with that value. A back press pops the navigation stack. Once the
 * view is created, the screen logs a screen_view analytics event that names the car's mall.
 */
package com.valmera.projectsea.one_parking.pay_with_k_dollar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.one_parking.R
import com.valmera.projectsea.one_parking.base.BaseOneParkingFragment
import com.valmera.projectsea.one_parking.databinding.FragmentOneParkingPayWithKdollarBinding
import com.valmera.projectsea.one_parking.pay_with_k_dollar.viewmodel.OneParkingPayWithKDollarViewModel
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class OneParkingPayWithKDollarFragment : BaseOneParkingFragment<FragmentOneParkingPayWithKdollarBinding>() {

    private val navArgs by navArgs<OneParkingPayWithKDollarFragmentArgs>()
    /**
     * The Koin view model is created lazily from the navigation argument bundle, so it must not be
     * read before the fragment's arguments are present.
     */
    private val viewModel by viewModel<OneParkingPayWithKDollarViewModel> { parametersOf(navArgs.oneParkingPayWithKDollarBundle) }

    override val shouldOverrideBackPress: Boolean
        get() = true

    override fun layout() = R.layout.fragment_one_parking_pay_with_kdollar

    override fun afterView() {
        super.afterView()
    }

    override fun observe() {
        super.observe()

        // The fragment itself is the lifecycle owner here, and each emitted value becomes the
        // argument of the navigation to the confirm fragment.
        viewModel.routeToPayWithKDollarConfirmationPage.observe(this) {
            findNavController().navigate(
                OneParkingPayWithKDollarFragmentDirections
                    .actionOneParkingPayWithKDollarFragmentToOneParkingPayWithKDollarConfirmFragment(it)
            )
        }
    }
    /**
     * This name is sent lowercased in the analytics event, as "k11-parkingv3-paywithkdollar".
     */
    override val screenName: String
        get() = "K11-ParkingV3-PayWithKDollar"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is used only after this super call, which this method relies on to have
        // inflated the layout and created the binding.
        val retView = super.onCreateView(inflater, container, savedInstanceState)
        binding.apply {
            actionbarThemeModel =
                OneAppTextBtnActionBarThemeModel(
                    textStyle = Style2.heading3,
                    iconLeft = AssetFile.Image("K11oneapp_gen_back"),
                    bgColor = R.color.common_white_100,
                    textColor = R.color.common_neutral_6,
                )
            // The title comes from an app string key, and the two descriptions are fixed
            // identifier strings rather than looked-up text.
            actionbarModel = OneAppTextBtnActionBarDisplayModel(
                size = OneAppActionBarIconSize.size40x40,
                onClickLeft = { requireActivity().onBackPressed() },
                title = getAppString("v5_k11_parkingV3_payWithKDollar_header"),
                titleContDesc = "text_payByKd_header",
                backContentDescp = "button_general_back"
            )

            loadingModel = OneAppLoadingDisplayModel(
                size = OneAppLoadingSize.size72x72, type = OneAppLoadingType.Light
            )
            // This assignment gives the layout's data-binding expressions access to the view
            // model.
            vm = viewModel
            btnThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.K11)
        }

        return retView
    }

    override fun onResume() {
        super.onResume()
    }

    override fun handleOnBackPressed() {
        super.handleOnBackPressed()
        // The stack is popped after the base handling has run.
        findNavController().popBackStack()
    }

    override fun viewCreatedForFirebase() {
        // The mall code is null when the bundle has no current car, and a null code is looked up
        // as an empty code.
        val mallCode = navArgs.oneParkingPayWithKDollarBundle.currentMyCar?.mall_code
        val mallFromBundle = OneParkingMall.getParkingMallByMallCode(mallCode ?: "")
        // No screen_view event is logged when no mall matches the code.
        mallFromBundle?.let { mall ->
            analyticsTracker.logEvent("screen_view") {
                // Falls back to the car's mall code when the mall has no analytics name
                putParamString(
                    "carpark_location",
                    mall.firebaseMallName.ifEmpty { navArgs.oneParkingPayWithKDollarBundle.currentMyCar?.mall_code }
                )
                // The location values come from the base fragment, not from the bundle.
                putParamString("screen_location", screenLocation)
                putParamString("current_app_location", screenSubLocation)
                putParamString("screen_name", screenName.lowercase())
            }
        }
    }
}
