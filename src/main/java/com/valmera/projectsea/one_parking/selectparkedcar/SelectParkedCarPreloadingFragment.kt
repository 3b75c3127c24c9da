/*
 * Acts as a loading step before choosing a parked car: it reads a reward certificate id from the
 * activity's shared bundle, hands it to a Koin-built view model, and turns the view model's events
 * into navigation or popups. `afterView` binds the view model and shows the loading view, and
 * `observe` then routes each event. An event either opens the parked-car list, opens the
 * free-parking redeem landing after storing the mall on the activity view model, or shows a popup
 * that is logged to analytics and usually backs out. A fragment result under the companion key
 * makes the view model fetch parked cars again.
 */
package com.valmera.projectsea.one_parking.selectparkedcar

import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.valmera.projectsea.api.api.k11.model.OneParkingMyCar
import com.valmera.projectsea.base.bundle.one_parking.OneParkingBundle
import com.valmera.projectsea.base.bundle.one_parking.OneParkingEndPoint
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.one_parking.PopupView
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.launchCollect
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.one_parking.OneParkingActivity
import com.valmera.projectsea.one_parking.R
import com.valmera.projectsea.one_parking.base.BaseOneParkingFragment
import com.valmera.projectsea.one_parking.databinding.FragmentOneParkingSelectParkedCarPreloadingBinding
import com.valmera.projectsea.one_parking.redeem_free_parking.model.OneParkingRedeemFreeParkingBundle
import com.valmera.projectsea.one_parking.register_car.landing.model.OneParkingRegisterCarLandingBundle
import com.valmera.projectsea.one_parking.selectparkedcar.viewModel.SelectParkedCarPreloadingViewModel
import com.valmera.projectsea.one_parking.selectparkedcar.viewModel.SelectParkedCarPreloadingViewModelEvent.AlreadyRedeemed
import com.valmera.projectsea.one_parking.selectparkedcar.viewModel.SelectParkedCarPreloadingViewModelEvent.Idle
import com.valmera.projectsea.one_parking.selectparkedcar.viewModel.SelectParkedCarPreloadingViewModelEvent.NoParkedCar
import com.valmera.projectsea.one_parking.selectparkedcar.viewModel.SelectParkedCarPreloadingViewModelEvent.NoRegCar
import com.valmera.projectsea.one_parking.selectparkedcar.viewModel.SelectParkedCarPreloadingViewModelEvent.RouteToRedeemFreeParkingLanding
import com.valmera.projectsea.one_parking.selectparkedcar.viewModel.SelectParkedCarPreloadingViewModelEvent.RouteToSelectParkedCarPage
import com.valmera.projectsea.one_parking.selectparkedcar.viewModel.SelectParkedCarPreloadingViewModelEvent.UnableUseCoupon
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import kotlinx.coroutines.flow.drop

class SelectParkedCarPreloadingFragment : BaseOneParkingFragment<FragmentOneParkingSelectParkedCarPreloadingBinding>() {
    override val shouldOverrideBackPress: Boolean = true

    /**
     * Koin's `by viewModel` is lazy, so `rewardCertId`, and through it `bundle` and
     * `activityViewModel`, are only read when `viewModel` is first used, in `afterView` or
     * `observe`.
     */
    private val viewModel: SelectParkedCarPreloadingViewModel by viewModel {
        parametersOf(rewardCertId)
    }

    private val bundle: OneParkingBundle by lazy {
        activityViewModel.bundle
    }

    /**
     * `takeIf` yields null unless the endpoint is `SelectParkedCar`, and the safe cast then gives
     * it the narrower type. For any other endpoint, `rewardCertId` and `eligibleMall` below
     * resolve to null. Being lazy, the endpoint is read only once.
     */
    private val selectParkedCarEndPoint by lazy {
        bundle
            .endPoint
            .takeIf {
                it is OneParkingEndPoint.SelectParkedCar
            }
            as? OneParkingEndPoint.SelectParkedCar
    }

    /**
     * A getter rather than a stored value, but it reads the cached endpoint, so it returns the
     * same id on every call.
     */
    private val rewardCertId: String?
        get() = selectParkedCarEndPoint?.rewardCertId

    override fun afterView() {
        // Registered before loading starts. When a fragment result arrives with this key, parked
        // cars are fetched again, and the view model's next event is handled by the collector in
        // `observe`.
        setFragmentResultListener(REQUEST_CODE_ONE_PARKING_REGISTER_FROM_PRELOADING) { _, _ ->
            viewModel.getParkingCars()
        }
        // The loading view is shown here, and nothing in this class hides it. Every event leads to
        // a navigation, a popup or nothing.
        binding.vm = viewModel
        binding.loadingView.show()
        super.afterView()
    }

    override fun observe() {
        // `drop(1)` skips the first value delivered to each new collector. If the flow replays its
        // latest value, this keeps a recreated view from repeating the last popup or navigation.
        viewModel
            .event
            .drop(1)
            .launchCollect(viewLifecycleOwner) { event ->
                when (event) {
                    Idle -> Unit
                    AlreadyRedeemed -> showAlreadyRedeemedPopup()
                    NoRegCar -> showNoRegisteredCarPopup()
                    NoParkedCar -> showNoParkedCarPopup()
                    UnableUseCoupon -> showUnableUseCouponPopup()
                    RouteToSelectParkedCarPage -> {
                        // The car list is read when the event arrives, so it reflects whatever the
                        // view model holds at that moment.
                        val listOfCar = viewModel.carList.value
                        navigateToSelectParkedCar(listOfCar)
                    }
                    is RouteToRedeemFreeParkingLanding -> {
                        navigateToRedeemFreeParking(
                            event.epanNo,
                            event.parkingMall,
                            event.carPlate,
                        )
                    }
                }
            }
        // Errors are shown in the KDP style. The dialog's action leaves the screen through
        // `onBackPressed`, and the other callback does nothing.
        viewModel
            .errorFlow
            .observe(
                viewLifecycleOwner,
                resolve(
                    AppStyle.KDP,
                    dialogActionCallback = {
                        requireActivity().onBackPressed()
                    },
                    callback = {},
                ),
            )
        super.observe()
    }

    /**
     * A null `rewardCertId` is passed as an empty string, because the bundle here takes a non-null
     * id.
     */
    private fun navigateToSelectParkedCar(listOfCar: List<OneParkingMyCar>) {
        findNavController().navigate(
            SelectParkedCarPreloadingFragmentDirections.actionToSelectParkedCar(
                SelectParkedCarBundle(listOfCar, rewardCertId.orEmpty()),
            ),
        )
    }

    private fun navigateToRedeemFreeParking(
        epanNo: String,
        parkingMall: OneParkingMall,
        carPlate: String?,
    ) {
        // The mall is stored on the shared activity view model before navigating, so the next
        // screen sees the updated endpoint.
        activityViewModel.updateSelectParkedCarEndPointParkingMall(parkingMall)
        findNavController().navigate(
            SelectParkedCarPreloadingFragmentDirections.actionToRedeemFreeParkingLanding(
                OneParkingRedeemFreeParkingBundle(
                    epanNo = epanNo,
                    parkingMallCode = parkingMall,
                    preSelectedCouponCode = rewardCertId,
                    carPlate = carPlate,
                ),
            ),
        )
    }

    /**
     * The analytics event records the popup title and the eligible malls joined by commas. For
     * example, ["A","B"] becomes "A,B", and a missing list or endpoint becomes "". The register
     * button opens car registration with an empty list and dismisses the dialog, while the later
     * button leaves the screen.
     */
    private fun showNoRegisteredCarPopup() {
        val message = getAppString("v5_k11_parkingv3_use_coupon_no_registered_car_popup_message")
        val title = getAppString("v5_k11_parkingv3_use_coupon_no_registered_car_popup_title")
        analyticsTracker.logEvent(
            PopupView(
                carparkLocation = selectParkedCarEndPoint?.eligibleMall?.joinToString(",").orEmpty(),
                popupMessage = title,
            ),
        )
        dialogManager()?.showDoubleButtonDialog(
            appStyle = AppStyle.K11,
            message = message,
            title = getAppString("v5_k11_parkingv3_use_coupon_no_registered_car_popup_title"),
            primaryButtonText = getAppString("v5_k11_parkingv3_use_coupon_no_registered_car_registered_car_popup_register_button"),
            negativeButtonText = getAppString("v5_k11_parkingv3_use_coupon_no_registered_car_later_popup_later_button"),
            primaryButtonAction = {
                findNavController().navigate(
                    SelectParkedCarPreloadingFragmentDirections.actionToRegisterCarLanding(
                        OneParkingRegisterCarLandingBundle(emptyList()),
                    ),
                )
                dialogManager?.dismissCurrentDialog()
            },
            negativeButtonAction = {
                requireActivity().onBackPressed()
            },
        )
    }

    /**
     * Shown when the user has registered cars but none is parked. It is logged in the same way,
     * and its only button leaves the screen.
     */
    private fun showNoParkedCarPopup() {
        val message = getAppString("v5_k11_parkingv3_use_coupon_no_parked_car_popup_message")
        val title = getAppString("v5_k11_parkingv3_use_coupon_no_parked_car_popup_title")
        analyticsTracker.logEvent(
            PopupView(
                carparkLocation = selectParkedCarEndPoint?.eligibleMall?.joinToString(",").orEmpty(),
                popupMessage = title,
            ),
        )
        dialogManager()?.showSingleButtonDialog(
            appStyle = AppStyle.K11,
            message = message,
            title = title,
            buttonText = getAppString("v5_k11_parkingv3_use_coupon_no_parked_car_popup_ok_button"),
            onButtonClick = {
                requireActivity().onBackPressed()
            },
        )
    }

    /**
     * Shown when the coupon has already been redeemed. It is logged in the same way, and its only
     * button leaves the screen.
     */
    private fun showAlreadyRedeemedPopup() {
        val message = getAppString("v5_k11_parkingv3_use_coupon_redeemed_popup_message")
        val title = getAppString("v5_k11_parkingv3_use_coupon_redeemed_popup_title")
        analyticsTracker.logEvent(
            PopupView(
                carparkLocation = selectParkedCarEndPoint?.eligibleMall?.joinToString(",").orEmpty(),
                popupMessage = title,
            ),
        )
        dialogManager()?.showSingleButtonDialog(
            appStyle = AppStyle.K11,
            message = message,
            title = title,
            buttonText = getAppString("v5_k11_parkingv3_use_coupon_redeemed_popup_ok_button"),
            onButtonClick = {
                requireActivity().onBackPressed()
            },
        )
    }

    /**
     * Shown when the coupon can't be used. It is logged in the same way, and its only button
     * leaves the screen.
     */
    private fun showUnableUseCouponPopup() {
        val message =
            getAppString("v5_k11_parkingv3_use_coupon_dissatisfied_popup_message")
        val title = getAppString("v5_k11_parkingv3_use_coupon_dissatisfied_popup_title")
        analyticsTracker.logEvent(
            PopupView(
                carparkLocation = selectParkedCarEndPoint?.eligibleMall?.joinToString(",").orEmpty(),
                popupMessage = title,
            ),
        )
        dialogManager()?.showSingleButtonDialog(
            appStyle = AppStyle.K11,
            message = message,
            title = title,
            buttonText = getAppString("v5_k11_parkingv3_use_coupon_dissatisfied_popup_ok_button"),
            onButtonClick = {
                requireActivity().onBackPressed()
            },
        )
    }

    companion object {
        /**
         * The request key that the listener in `afterView` waits on. Any fragment result set under
         * this string triggers a reload of parked cars.
         */
        const val REQUEST_CODE_ONE_PARKING_REGISTER_FROM_PRELOADING = "REQUEST_CODE_ONE_PARKING_REGISTER_FROM_PRELOADING"
    }

    /**
     * If the host is a `OneParkingActivity`, it is finished with a fade before the base back
     * handling runs. With any other host, only the base handling happens.
     */
    override fun handleOnBackPressed() {
        (requireActivity() as? OneParkingActivity)
            ?.finish(NavigationEnterStyle.FadeInFadeOut)
        super.handleOnBackPressed()
    }

    /**
     * Supplies the layout that backs the generated
     * `FragmentOneParkingSelectParkedCarPreloadingBinding`.
     */
    override fun layout(): Int = R.layout.fragment_one_parking_select_parked_car_preloading
}
