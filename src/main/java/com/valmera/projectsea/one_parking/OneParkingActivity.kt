/*
 * Hosts the parking feature as one activity whose screens are fragments in a navigation graph. A
 * OneParkingBundle is read once from the launching intent's extras. That bundle feeds the
 * Koin-provided view model, decides the start screen and supplies the mall code the base activity
 * asks for. setupLayout initialises the view model and then inflates the graph, choosing the start
 * destination and its arguments from the bundle's endpoint. Touch events, back-stack queries and
 * activity results all go through the NavHostFragment at nav_host_fragment.
 */
package com.valmera.projectsea.one_parking

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MotionEvent
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.valmera.projectsea.base.bundle.one_parking.OneParkingBundle
import com.valmera.projectsea.base.bundle.one_parking.OneParkingEndPoint
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.utils.toNavigationBundle
import com.valmera.projectsea.one_parking.R
import com.valmera.projectsea.one_parking.base.BaseOneParkingFragment
import com.valmera.projectsea.one_parking.cardless_entry.model.OneParkingCardlessEntryPreLoadingBundle
import com.valmera.projectsea.one_parking.databinding.ActivityOneParkingBinding
import com.valmera.projectsea.one_parking.evcharging_service.OneParkingEvChargingServiceBundle
import com.valmera.projectsea.one_parking.landing.model.OneParkingLandingBundle
import com.valmera.projectsea.one_parking.location_route.pager.OneParkingLocationRoutePagerBundle
import com.valmera.projectsea.one_parking.parking_fees.OneParkingParkingFeesBundle
import com.valmera.projectsea.one_parking.parking_offer.OneParkingParkingOfferBundle
import com.valmera.projectsea.one_parking.redemption_history.model.OneParkingRedemptionHistoryPreLoadingBundle
import com.valmera.projectsea.one_parking.register_car.landing.model.OneParkingRegisterCarLandingPreLoadingBundle
import com.valmera.projectsea.one_parking.reservation.model.OneParkingReservationPreLoadingBundle
import com.valmera.projectsea.one_parking.user_guide.OneParkingRedeemFreeParkingUserGuideBundle
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

/**
 * Callers should build the launch intent with getIntent so that the extra getBundle expects is
 * present.
 */
class OneParkingActivity : BaseBindingActivity<ActivityOneParkingBinding>() {

    //Nav graph handle
    private fun setupNavGraph() {
        // The cast throws if the layout has no NavHostFragment under this id, so this must run
        // after the layout is set.
        val navHost = supportFragmentManager.findFragmentById(
            R.id.nav_host_fragment
        ) as NavHostFragment

        val oneParkingNavController = navHost.navController
        // The graph is inflated first and set later, so its start destination can be changed
        // before the controller receives it.
        val navGraphInflater = oneParkingNavController.navInflater.inflate(
            R.navigation.one_parking_nav_graph
        )

        // Stays empty for CarList and SelectParkedCar, and for a Landing endpoint without a car
        // plate.
        var startDestinationBundle = Bundle()

        // Each branch casts the endpoint again with as? after the is check, and that cast cannot
        // fail there. So each listed branch sets a start destination, and every branch except
        // CarList and SelectParkedCar also builds that screen's argument bundle.
        when (parkingBundle.endPoint) {
            is OneParkingEndPoint.Landing -> {
                (parkingBundle.endPoint as? OneParkingEndPoint.Landing)?.carPlate?.run {
                    startDestinationBundle = OneParkingLandingBundle(carPlate = this)
                        .toNavigationBundle()
                }
                navGraphInflater.setStartDestination(R.id.oneParkingLandingFragment)
            }
            is OneParkingEndPoint.RegisterCar -> {
                (parkingBundle.endPoint as? OneParkingEndPoint.RegisterCar)?.run {
                    // userCars is passed as null, so this screen starts with no userCars supplied.
                    startDestinationBundle = OneParkingRegisterCarLandingPreLoadingBundle(
                        userCars = null
                    ).toNavigationBundle()
                    navGraphInflater.setStartDestination(
                        R.id.oneParkingRegisterCarLandingPreLoadingFragment
                    )
                }
            }
            is OneParkingEndPoint.EvCharging -> {

                (parkingBundle.endPoint as? OneParkingEndPoint.EvCharging)?.let {
                    startDestinationBundle = OneParkingEvChargingServiceBundle(
                        parkingMall = it.parkingMall
                    ).toNavigationBundle()

                    navGraphInflater.setStartDestination(R.id.oneParkingEvChargingServiceFragment)
                }
            }
            is OneParkingEndPoint.ParkingFee -> {
                (parkingBundle.endPoint as? OneParkingEndPoint.ParkingFee)?.let {
                    startDestinationBundle = OneParkingParkingFeesBundle(
                        parkingMall = it.parkingMall
                    ).toNavigationBundle()
                    navGraphInflater.setStartDestination(R.id.oneParkingParkingFeesFragment)
                }

            }
            is OneParkingEndPoint.ParkingUserGuide -> {
                (parkingBundle.endPoint as? OneParkingEndPoint.ParkingUserGuide)?.let {
                    startDestinationBundle = OneParkingRedeemFreeParkingUserGuideBundle(
                        parkingMall = it.parkingMall
                    ).toNavigationBundle()
                    navGraphInflater.setStartDestination(R.id.oneParkingRedeemFreeParkingUserGuideFragment)
                }
            }
            is OneParkingEndPoint.ParkingOffer -> {
                (parkingBundle.endPoint as? OneParkingEndPoint.ParkingOffer)?.let {
                    startDestinationBundle = OneParkingParkingOfferBundle(
                        offerTab = it.oneParkingParkingOfferTab,
                        parkingMall = it.parkingMall
                    ).toNavigationBundle()
                    navGraphInflater.setStartDestination(R.id.oneParkingParkingOfferFragment)
                }
            }
            is OneParkingEndPoint.LocationRoute -> {
                (parkingBundle.endPoint as? OneParkingEndPoint.LocationRoute)?.let {
                    // The arguments here are positional: the tab comes first, then the mall.
                    startDestinationBundle = OneParkingLocationRoutePagerBundle(
                        it.locationPagerTab,
                        it.parkingMall
                    ).toNavigationBundle()
                    navGraphInflater.setStartDestination(R.id.oneParkingLocationRouteFragment)
                }
            }
            is OneParkingEndPoint.CarList -> {
                (parkingBundle.endPoint as? OneParkingEndPoint.CarList)?.run {
                    navGraphInflater.setStartDestination(R.id.oneParkingRegisterCarListPreLoadingFragment)
                }
            }
            is OneParkingEndPoint.CardlessEntry -> {
                (parkingBundle.endPoint as? OneParkingEndPoint.CardlessEntry)?.run {
                    startDestinationBundle = OneParkingCardlessEntryPreLoadingBundle(this.parkingMall)
                        .toNavigationBundle()
                    navGraphInflater.setStartDestination(R.id.oneParkingCardlessEntryPreLoadingFragment)
                }
            }
            is OneParkingEndPoint.Reservation -> {
                (parkingBundle.endPoint as? OneParkingEndPoint.Reservation)?.run {
                    // The endpoint's parkingMall is passed under the name parkingMallCode.
                    startDestinationBundle = OneParkingReservationPreLoadingBundle(
                        parkingMallCode = this.parkingMall
                    ).toNavigationBundle()
                    navGraphInflater.setStartDestination(R.id.oneParkingReservationPreLoadingFragment)
                }
            }
            is OneParkingEndPoint.RedemptionHistory -> {
                (parkingBundle.endPoint as? OneParkingEndPoint.RedemptionHistory)?.run {
                    startDestinationBundle = OneParkingRedemptionHistoryPreLoadingBundle(
                        parkingMall = this.parkingMall
                    ).toNavigationBundle()
                    navGraphInflater.setStartDestination(R.id.oneParkingRedemptionHistoryPreLoadingFragment)
                }

            }
            is OneParkingEndPoint.SelectParkedCar -> {
                (parkingBundle.endPoint as? OneParkingEndPoint.SelectParkedCar)?.run {
                    navGraphInflater.setStartDestination(R.id.selectParkedCarPreloadingFragment)
                }
            }
        }

        // Setting the graph together with the bundle gives the chosen start destination these
        // arguments.
        oneParkingNavController.setGraph(navGraphInflater, startDestinationBundle)
    }

    /**
     * The bundle is read on first access. getBundle throws if the intent lacks it, so an early
     * read such as getCurMallCode fails the same way.
     */
    val parkingBundle: OneParkingBundle
        get() = bundleLazy.value

    /**
     * Uses the default synchronized lazy, so the intent is parsed only once for each activity
     * instance.
     */
    private val bundleLazy = lazy { getBundle(intent) }

    /**
     * Created without locking on its first read in setupLayout. Koin scopes it to this activity
     * and passes parkingBundle as the activityBundle constructor argument.
     */
    private val viewModelLazy: Lazy<OneParkingActivityViewModel> = lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<OneParkingActivityViewModel>(owner = { ViewModelOwner.from(this) }) {
            parametersOf(parkingBundle)
        }
    }
    private val viewModel: OneParkingActivityViewModel
        get() = viewModelLazy.value

    override fun getCurMallCode(): MallCode = parkingBundle.mallCode

    override fun layout(): Int = R.layout.activity_one_parking


    /**
     * The order matters. The base setup runs first, then the view model is initialised, and the
     * graph is set last because it looks up the nav host fragment.
     */
    override fun setupLayout() {
        super.setupLayout()
        viewModel.init()
        setupNavGraph()
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val navHost = supportFragmentManager.findFragmentById(
            R.id.nav_host_fragment
        ) as NavHostFragment
        // The last fragment added to the nav host is taken as the current screen. Only fragments
        // that extend BaseOneParkingFragment get the chance to hide the keyboard.
        val fragment =
            navHost.childFragmentManager.fragments.lastOrNull()
        if (fragment is BaseOneParkingFragment<*>) {
            fragment.hideKeyboardEvent(currentFocus, event)
        }

        // The event is always passed on, so hiding the keyboard never consumes the touch.
        return super.dispatchTouchEvent(event)
    }


    /**
     * Counts entries on the nav host's child fragment back stack, not on the activity's own
     * fragment manager.
     */
    fun navGraphBackstackCount(): Int {
        val navHost =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return navHost.childFragmentManager.backStackEntryCount

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val navHost =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Forwards the result to the nav host's primary navigation fragment. If none is set, the
        // result goes no further than super.
        navHost.childFragmentManager.primaryNavigationFragment?.onActivityResult(
            requestCode,
            resultCode,
            data
        )
    }

    companion object {
        /**
         * The same key is used by getIntent to write the bundle and by getBundle to read it.
         */
        private const val EXTRA_ONE_PARKING_BUNDLE = "EXTRA_ONE_PARKING_BUNDLE"

        /**
         * Throws when the extra is absent or is some other Parcelable, because the as? cast turns
         * both cases into null before the elvis.
         */
        fun getBundle(intent: Intent): OneParkingBundle = intent.getParcelableExtra<Parcelable>(
            EXTRA_ONE_PARKING_BUNDLE
        ) as? OneParkingBundle ?: throw Exception("missing argument")

        fun getIntent(
            context: Context,
            bundle: OneParkingBundle
        ): Intent = Intent(
            context,
            OneParkingActivity::class.java
        ).apply {
            // The parcelable is put in a Bundle that is merged into the intent's extras, so
            // getParcelableExtra finds it under the same key.
            putExtras(
                Bundle().also {
                    it.putParcelable(
                        EXTRA_ONE_PARKING_BUNDLE,
                        bundle
                    )
                }
            )
        }
    }
}
