/*
 * Shows the user's parked cars and lets them pick one before going on to redeem free parking. The
 * navigation bundle both builds the view model and supplies the coupon code that is passed
 * forward. The view model's car list feeds the adapter, and tapping a row asks the view model to
 * select that car. The continue button reads the selected car back, updates the shared activity
 * view model, logs an event and navigates with a new bundle. Back press closes the host activity
 * when it is a OneParkingActivity.
 */
package com.valmera.projectsea.one_parking.selectparkedcar

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.tracking.one_parking.K11Parkingv3RedeemfreeparkingCouponSelectParkedCar
import com.valmera.projectsea.base.tracking.one_parking.RedeemSelectParkedCar
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.launchCollect
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.one_parking.OneParkingActivity
import com.valmera.projectsea.one_parking.R
import com.valmera.projectsea.one_parking.base.BaseOneParkingFragment
import com.valmera.projectsea.one_parking.databinding.FragmentOneParkingSelectParkedCarBinding
import com.valmera.projectsea.one_parking.redeem_free_parking.model.OneParkingRedeemFreeParkingBundle
import com.valmera.projectsea.one_parking.selectparkedcar.viewModel.ParkedCarModel
import com.valmera.projectsea.one_parking.selectparkedcar.viewModel.SelectParkedCarViewModel
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SelectParkedCarFragment : BaseOneParkingFragment<FragmentOneParkingSelectParkedCarBinding>() {

    override val shouldOverrideBackPress: Boolean = true

    private val args: SelectParkedCarFragmentArgs by navArgs()
    /**
     * Lazy, so the navigation arguments are read only on first use, once the fragment has them.
     */
    private val bundle by lazy { args.selectParkedCarBundle }
    private val adapter by lazy {
        SelectParkedCarAdapter()
    }

    override val analyticScreenViewEvent = K11Parkingv3RedeemfreeparkingCouponSelectParkedCar()

    /**
     * The view model receives the same bundle from the arguments as a Koin parameter, so it works
     * from the same input as this fragment.
     */
    private val getParkedCarViewModel by viewModel<SelectParkedCarViewModel>(
        parameters = {
            parametersOf(args.selectParkedCarBundle)
        }
    )

    private val actionbarModel by lazy {
        OneAppActionBarDisplayModel(
            size = OneAppActionBarIconSize.size40x40,
            onBackClick = { requireActivity().onBackPressed() },
            title = getAppString("v5_k11_parkingv3_coupon_select_parked_car_header")
        )
    }

    private val actionbarThemeModel by lazy {
        OneAppActionBarThemeModel(
            titleStyle = Style2.heading3,
            backIcon = AssetFile.Image("K11oneapp_gen_back"),
            titleTextColor = R.color.common_neutral_1,
            subTitleTextColor = R.color.common_neutral_6
        )
    }

    override fun layout() = R.layout.fragment_one_parking_select_parked_car

    override fun afterView() {
        super.afterView()
        adapter.setOnItemClickListener {
            // The click's position indexes the adapter's current list, and the cast assumes every
            // row is a ParkedCarModel.
            getParkedCarViewModel.selectCar(adapter.currentList[it.position] as ParkedCarModel)
        }
        binding.carList.adapter = adapter
        // With no item animator, a resubmitted list, such as one with a new selection, redraws
        // without the default change animations.
        binding.carList.itemAnimator = null
        binding.actionbarModel = actionbarModel
        binding.actionbarThemeModel = actionbarThemeModel

        binding.btnThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.K11)
        binding.btnModel = OneAppButtonDisplayModel(
            getAppString("v5_k11_parkingv3_coupon_select_parked_car_continue_button"),
            OneAppButtonStatus.ENABLE
        )
        binding.selectParkedCarSubTitle.text = getAppString("v5_k11_parkingv3_coupon_select_parked_car_remind_msg")
        binding.btnContinue.listener = object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                // If no car is selected, or the selected car has no parkingMall, the let block is
                // skipped and the click does nothing.
                getParkedCarViewModel.selectedCar.value?.parkingMall?.let { parkingMall ->
                    activityViewModel.updateSelectParkedCarEndPointParkingMall(parkingMall)
                    analyticsTracker.logEvent(RedeemSelectParkedCar(parkingMall.firebaseMallName))
                    // The epanNo and carPlate are read again from the selected car and may be
                    // null, while the mall is already known to be non-null here.
                    findNavController().navigate(
                        SelectParkedCarFragmentDirections.actionToRedeemFreeParkingLanding(
                            OneParkingRedeemFreeParkingBundle(
                                epanNo = getParkedCarViewModel.selectedCar.value?.epanNo,
                                parkingMallCode = parkingMall,
                                preSelectedCouponCode = bundle.couponCode,
                                carPlate = getParkedCarViewModel.selectedCar.value?.carPlate
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * If the host is not a OneParkingActivity, the safe cast yields null and only the base back
     * handling runs.
     */
    override fun handleOnBackPressed() {
        (requireActivity() as? OneParkingActivity)?.finish(
            endStyle = NavigationEnterStyle.LeftInLeftOut
        )
        super.handleOnBackPressed()
    }

    override fun observe() {
        super.observe()

        // Collection is tied to the view lifecycle, so it stops when the view is destroyed. Each
        // emitted list replaces the adapter's contents.
        getParkedCarViewModel.carList.launchCollect(viewLifecycleOwner) {
            adapter.submitList(it)
        }
    }

    companion object
}
