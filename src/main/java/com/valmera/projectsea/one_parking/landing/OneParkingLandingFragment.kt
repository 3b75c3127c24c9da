/*
 * Builds the parking landing screen from six lists: banners, car cards, per-car parking info, two
 * icon sets and vacancy rows. afterView gives each RecyclerView its layout manager, adapter, snap
 * helper and listeners. observe then feeds the adapters: it collects the view model's flows only
 * while the view is STARTED and observes its LiveData on the view lifecycle. When scrolling
 * settles on a banner or car card, that item goes back to the view model as the selection. Icon,
 * banner and sticky-button events each become an analytics event and a navigation that carries the
 * view model's mall code.
 */
package com.valmera.projectsea.one_parking.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavArgsLazy
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.bundle.webview.WebViewBundle
import com.valmera.projectsea.base.bundle.webview.WebViewFragmentArgument
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.model.WebViewType
import com.valmera.projectsea.base.tracking.constants.AnalyticsValue
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.style.theme.getWebViewTheme
import com.valmera.projectsea.one_parking.R
import com.valmera.projectsea.one_parking.base.BaseOneParkingFragment
import com.valmera.projectsea.one_parking.databinding.FragmentOneParkingLandingBinding
import com.valmera.projectsea.one_parking.evcharging_service.OneParkingEvChargingServiceBundle
import com.valmera.projectsea.one_parking.cardless_entry.model.OneParkingCardlessEntryPreLoadingBundle
import com.valmera.projectsea.one_parking.landing.model.OneParkingLandingCarParkingInfo
import com.valmera.projectsea.one_parking.landing.model.OneParkingLandingHorizonIcon
import com.valmera.projectsea.one_parking.landing.model.OneParkingLandingVerticalIcon
import com.valmera.projectsea.one_parking.landing.model.banner.OneParkingLandingBannerItem
import com.valmera.projectsea.one_parking.landing.viewmodel.OneParkingLandingViewModel
import com.valmera.projectsea.one_parking.location_route.pager.OneParkingLocationRoutePagerBundle
import com.valmera.projectsea.one_parking.parking_fees.OneParkingParkingFeesBundle
import com.valmera.projectsea.one_parking.parking_offer.OneParkingParkingOfferBundle
import com.valmera.projectsea.one_parking.pay_with_k_dollar.model.OneParkingPayWithKDollarPreLoadingBundle
import com.valmera.projectsea.one_parking.redeem_free_parking.model.OneParkingRedeemFreeParkingBundle
import com.valmera.projectsea.one_parking.redemption_history.OneParkingRedemptionHistoryBundle
import com.valmera.projectsea.one_parking.reservation.model.OneParkingReservationPreLoadingBundle
import com.valmera.projectsea.one_parking.user_guide.OneParkingRedeemFreeParkingUserGuideBundle
import kotlinx.coroutines.launch
import org.koin.core.parameter.parametersOf
import timber.log.Timber
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The one-parking landing: the parked cars' carousel for a signed-in member with cars, otherwise
 * the mall's banners and vacancy; the function icons and the sticky redeem button below. Written
 * from its binding, adapters, runnables and view model (the class is not in the tree).
 */
class OneParkingLandingFragment : BaseOneParkingFragment<FragmentOneParkingLandingBinding>() {

    override val shouldOverrideBackPress: Boolean = false

    val logTag = "OneParkingLanding"

    /**
     * Resolved from the fragment's arguments on first read. Creating the view model reads it, so
     * the arguments must already hold the landing bundle when viewModel is first touched.
     */
    private val navArgs by NavArgsLazy(OneParkingLandingFragmentArgs::class, FragmentArgumentsProvider(this))

    /**
     * The mall this landing was opened for (parameter 0) and its optional bundle (parameter 1),
     * as LandingViewModelDefinition reads them.
     */
    val viewModel: OneParkingLandingViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // LazyThreadSafetyMode.NONE skips locking, so the first read must happen on a single
        // thread; here that is the main thread, in onCreateView, where binding.vm reads it. The
        // result is cast, so a definition that yields another type fails with ClassCastException
        // at that first read.
        LandingViewModelProvider(this, null, ViewModelOwnerProvider(this)) {
            parametersOf(parkingMallCode, navArgs.oneParkingLandingBundle)
        }.invoke() as OneParkingLandingViewModel
    }

    /** While false, a snap of the car cards is not mirrored onto the parking info list. */
    val scrollSyncEnabled = AtomicBoolean(true)

    /**
     * Neither setter is called in this class. Both write an AtomicBoolean, so a caller on any
     * thread sees the change without extra locking.
     */
    fun disableCarInfoScrollSync() = scrollSyncEnabled.set(false)

    fun enableCarInfoScrollSync() = scrollSyncEnabled.set(true)

    /**
     * Each adapter is built by its factory on first use, which is afterView. As fragment fields,
     * the same adapters, with their last submitted list, are set on whichever RecyclerViews
     * afterView configures.
     */
    private val bannerAdapter by lazy(BannerAdapterFactory)
    private val carInfoAdapter by lazy(CarInfoAdapterFactory)
    private val carParkingInfoAdapter by lazy(CarParkingInfoAdapterFactory)
    private val horizonIconAdapter by lazy(HorizonIconAdapterFactory)
    private val verticalIconAdapter by lazy(VerticalIconAdapterFactory)
    private val vacancyAdapter by lazy(VacancyAdapterFactory)

    /**
     * There is one PagerSnapHelper per list, because a helper serves a single RecyclerView at a
     * time; each makes a fling settle on exactly one item.
     */
    private val carInfoSnapHelper = PagerSnapHelper()
    private val bannerSnapHelper = PagerSnapHelper()
    /**
     * Created with the fragment. carInfoScrollListener tells it each new car-card snap position,
     * together with that frame's dx and dy.
     */
    private val snapPositionListener = SnapPositionListener(this)
    /**
     * The last car-card position reported. It starts at NO_POSITION, so the first real snap counts
     * as a change, even on card 0.
     */
    private var carInfoSnapPosition = RecyclerView.NO_POSITION

    override val screenName: String
        get() = "K11-ParkingV3-Home"
    override val screenCategoryPageId: String
        get() = "K11-ParkingV3"
    override val screenLocation: String
        get() = AppStyle.K11.screenLocation

    override fun layout(): Int = R.layout.fragment_one_parking_landing

    /**
     * super creates the binding, so every binding write must come after it. binding.vm is the
     * first read of viewModel here, and that read builds the view model with its Koin parameters.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = super.onCreateView(inflater, container, savedInstanceState)
        binding.actionbarThemeModel = OneAppActionBarThemeModel(
            fontTitle = Style2.heading3,
            iconResTitle = AssetFile.Image("K11oneapp_gen_back"),
            colorBg = R.color.common_white_100,
            colorText = R.color.common_neutral_6
        )
        // The title stays empty until navTitle emits; each emission replaces the whole model
        // through actionBarModel.
        binding.actionbarModel = actionBarModel("")
        binding.loadingModel = OneAppLoadingDisplayModel(OneAppLoadingSize.size72x72, OneAppLoadingType.Light)
        binding.vm = viewModel
        return v
    }

    /**
     * Returns a new display model on every call; only the title varies. The back icon goes through
     * the activity's back press, not the nav controller.
     */
    private fun actionBarModel(title: String) = OneAppActionBarDisplayModel(
        iconSize = OneAppActionBarIconSize.size40x40,
        title = title,
        onButtonBack = {
            requireActivity().onBackPressed()
        },
        leftIconContentDesc = "button_general_back",
        titleContentDesc = "text_parking_header"
    )

    /**
     * Only sets up views and listeners; data arrives through observe. carInfoScrollListener is
     * declared below but is already set, because class properties are initialised when the
     * fragment is constructed, before this runs.
     */
    override fun afterView() {
        super.afterView()
        binding.rvBannerList.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = bannerAdapter
            bannerSnapHelper.attachToRecyclerView(this)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Acts only once a drag or fling has settled. findSnapView is null when the
                    // list has no laid-out children, so an empty banner list reports nothing.
                    if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                    val snapView = bannerSnapHelper.findSnapView(layoutManager) ?: return
                    val position = recyclerView.getChildAdapterPosition(snapView)
                    // The range check drops NO_POSITION (-1) and any position past a list that has
                    // since shrunk: with 3 banners, only 0, 1 and 2 reach the view model.
                    if (position in 0 until bannerAdapter.itemCount) {
                        viewModel.updateSelectedBannerFromScroll(bannerAdapter.getItem(position))
                    }
                }
            })
        }
        // The dots follow the banner list's scroll; the car cards get their own indicator below.
        binding.dotsIndicatorBanner.attachToRecyclerView(binding.rvBannerList)
        bannerAdapter.listener = object : OneParkingLandingBannerAdapter.ItemListener {
            override fun onClickBtn(item: OneParkingLandingBannerItem.Item) {
                openBanner(item)
            }
        }

        // Car cards use their own layout manager, a centring decoration and the snap helper;
        // carInfoScrollListener turns their snaps into selection updates.
        binding.rvCarInfoList.run {
            layoutManager = OneParkingCarInfoLayoutManager(context)
            adapter = carInfoAdapter
            carInfoSnapHelper.attachToRecyclerView(this)
            addItemDecoration(OneParkingLandingCarInfoAdapter.ItemCenterDecoration())
            addOnScrollListener(carInfoScrollListener)
        }
        binding.dotsIndicatorCarInfo.attachToRecyclerView(binding.rvCarInfoList)

        // This list has no snap helper or scroll listener of its own, so the fragment never reads
        // a selection from it.
        binding.rvCarParkingInfoList.run {
            layoutManager = OneParkingParkingInfoLayoutManager(context)
            adapter = carParkingInfoAdapter
            addItemDecoration(OneParkingLandingCarParkingInfoAdapter.ItemCenterDecoration())
        }
        // Every error row's retry goes to the same viewModel.onRetry; the tapped item is not
        // passed on.
        carParkingInfoAdapter.listener = object : OneParkingLandingCarParkingInfoAdapter.ItemListener {
            override fun onClickRetry(item: OneParkingLandingCarParkingInfo.Error) {
                viewModel.onRetry()
            }
        }

        binding.rvHorizonIcon.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = horizonIconAdapter
            addItemDecoration(OneParkingLandingHorizonIconAdapter.ItemCenterDecoration())
        }
        horizonIconAdapter.itemListener = object : OneParkingLandingHorizonIconAdapter.ItemListener {
            override fun onClick(item: OneParkingLandingHorizonIcon) {
                onClickHorizonIcon(item)
            }
        }

        binding.rvVerticalIcon.run {
            layoutManager = LinearLayoutManager(context)
            adapter = verticalIconAdapter
        }
        verticalIconAdapter.itemListener = object : OneParkingLandingVerticalIconAdapter.ItemListener {
            override fun onClick(item: OneParkingLandingVerticalIcon) {
                onClickVerticalIcon(item)
            }
        }

        // With no item animator, vacancy rows changed by submitList are redrawn in place, without
        // change or move animations.
        binding.rvVacancySection.run {
            layoutManager = LinearLayoutManager(context)
            adapter = vacancyAdapter
            itemAnimator = null
        }
    }

    /**
     * Reports the car card that the snap settles on, once per change of position.
     */
    private val carInfoScrollListener = object : RecyclerView.OnScrollListener() {
        // Runs on every scroll frame. findSnapView returns the card nearest the snap point, so
        // while dragging from card 0 to card 1 it keeps returning 0 until card 1 is nearer. Only
        // then is the listener called, once, with 1.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val snapView = carInfoSnapHelper.findSnapView(recyclerView.layoutManager) ?: return
            val position = recyclerView.getChildAdapterPosition(snapView)
            if (position != RecyclerView.NO_POSITION && position != carInfoSnapPosition) {
                carInfoSnapPosition = position
                snapPositionListener.onSnapPositionChange(position, dx, dy)
            }
        }

        // On idle it uses the position that onScrolled stored rather than finding the snap view
        // again. It reports on every settle, even when the card did not change, and the range
        // check guards against a list replaced in the meantime.
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState != RecyclerView.SCROLL_STATE_IDLE) return
            val position = carInfoSnapPosition
            if (position in 0 until carInfoAdapter.itemCount) {
                viewModel.updateSelectedCarParkingInfoFromScroll(carInfoAdapter.getItem(position))
            }
        }
    }

    /**
     * Flow collectors run inside repeatOnLifecycle(STARTED): they are cancelled at onStop and
     * started again at onStart. A value emitted while stopped therefore reaches them only if its
     * flow keeps it. The LiveData observers below are bound to the view lifecycle instead.
     */
    override fun observe() {
        super.observe()
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.navTitle.collect { title ->
                        binding.actionbarModel = actionBarModel(title)
                    }
                }
                launch {
                    viewModel.banners.collect { bannerAdapter.submitList(it) }
                }
                launch {
                    // The submitList callback runs once the new list is committed. doOnPreDraw
                    // then waits for the next layout, so PreDrawSelectionRunnable works on
                    // laid-out car cards with the list just submitted.
                    viewModel.carInfos.collect { list ->
                        carInfoAdapter.submitList(list) {
                            val view = binding.rvCarInfoList
                            view.doOnPreDraw { PreDrawSelectionRunnable(view, this@OneParkingLandingFragment, list).run() }
                        }
                    }
                }
                launch {
                    // An index outside the current banner list is dropped: with 3 banners, -1 or 3
                    // does nothing.
                    viewModel.autoScrollBannerIndexEvent.collect { index ->
                        if (index in 0 until bannerAdapter.itemCount) {
                            binding.rvBannerList.scrollToPosition(index)
                        }
                    }
                }
                launch {
                    // Logs the same event name and ClickTrackingLambda as trackClick, with the
                    // RedeemFreeParking type and the current mall code.
                    viewModel.trackStickyButtonClickEvent.collect {
                        analyticsTracker.logEvent("parking_button_click", ClickTrackingLambda(
                            AnalyticsValue.OneParkingLandingClickType.RedeemFreeParking, viewModel.getParkingMallCode()))
                    }
                }
                launch {
                    // Sends the selected car's epanNo (null when no car is selected), the mall
                    // code and selectedCarPlate; the third bundle field is left null.
                    viewModel.routeToRedeemFreeParkingPage.collect {
                        val car = viewModel.getSelectedCar()
                        navigate(OneParkingLandingFragmentDirections.actionLandingToRedeemFreeParking(
                            OneParkingRedeemFreeParkingBundle(car?.epanNo, viewModel.getParkingMallCode(), null, viewModel.selectedCarPlate)))
                    }
                }
                launch {
                    // Goes to the same destination with neither a car number nor a plate, only the
                    // mall code.
                    viewModel.routeToRedeemFreeParkingPageNoCarPlate.collect {
                        navigate(OneParkingLandingFragmentDirections.actionLandingToRedeemFreeParking(
                            OneParkingRedeemFreeParkingBundle(null, viewModel.getParkingMallCode(), null, null)))
                    }
                }
                launch {
                    viewModel.routeToRedemptionHistoryPage.collect { routeToRedemptionHistory() }
                }
                launch {
                    // Each emission rechecks the sign-in state at that moment, in
                    // showLoginReminder.
                    viewModel.showRedeemFreeParkingReminderPopup.collect { showLoginReminder() }
                }
            }
        }

        // LiveData hands its latest value to a new observer, so after the view is recreated these
        // lists fill again at once, without a new emission.
        viewModel.carParkingInfos.observe(viewLifecycleOwner) { carParkingInfoAdapter.submitList(it) }
        viewModel.iconsHorizon.observe(viewLifecycleOwner) { horizonIconAdapter.submitList(it) }
        viewModel.iconsVertical.observe(viewLifecycleOwner) { verticalIconAdapter.submitList(it) }
        viewModel.vacancyListLiveData.observe(viewLifecycleOwner) { vacancyAdapter.submitList(it) }
        // Logs one screen_view event per value of analyticsTrackForScreen, built from the fragment
        // and that list of cars.
        viewModel.analyticsTrackForScreen.observe(viewLifecycleOwner) { cars ->
            analyticsTracker.logEvent("screen_view", ParkedCarsLogLambda(this, cars))
        }
    }

    /**
     * Time updates run only while the page is resumed. onResumeAction runs on every resume,
     * including a return from any page opened from here.
     */
    override fun onResume() {
        super.onResume()
        viewModel.startUpdateCurrentTime()
        viewModel.onResumeAction()
    }

    override fun onPause() {
        super.onPause()
        viewModel.stopUpdateCurrentTime()
    }

    /**
     * Every page change in this fragment goes through the fragment's own nav controller.
     */
    private fun navigate(directions: NavDirections) {
        findNavController().navigate(directions)
    }

    /**
     * Uses the same event name as the sticky button's tracking; only the click type differs, and
     * the mall code is read at click time.
     */
    private fun trackClick(type: AnalyticsValue.OneParkingLandingClickType) {
        analyticsTracker.logEvent("parking_button_click", ClickTrackingLambda(type, viewModel.getParkingMallCode()))
    }

    /**
     * Each branch tracks its click type and then navigates, using the mall code read once before
     * the when. The location-route branch does its tracking inside routeToLocationRoute.
     */
    private fun onClickHorizonIcon(item: OneParkingLandingHorizonIcon) {
        Timber.d("$logTag onClickHorizonIcon $item")
        val mall = viewModel.getParkingMallCode()
        when (item) {
            OneParkingLandingHorizonIcon.CardlessEntry -> {
                trackClick(AnalyticsValue.OneParkingLandingClickType.CardlessEntry)
                navigate(OneParkingLandingFragmentDirections.actionOneParkingLandingFragmentToOneParkingCardlessEntryPreLoadingFragment(
                    OneParkingCardlessEntryPreLoadingBundle(mall)))
            }
            OneParkingLandingHorizonIcon.ParkingReservation -> {
                trackClick(AnalyticsValue.OneParkingLandingClickType.ParkingReservation)
                navigate(OneParkingLandingFragmentDirections.actionOneParkingLandingFragmentToOneParkingReservationPreLoadingFragment(
                    OneParkingReservationPreLoadingBundle(mall)))
            }
            OneParkingLandingHorizonIcon.ParkingLocationRoute -> routeToLocationRoute()
            OneParkingLandingHorizonIcon.MyRegisteredCar -> {
                trackClick(AnalyticsValue.OneParkingLandingClickType.MyRegisteredCar)
                navigate(OneParkingLandingFragmentDirections.actionOneParkingLandingFragmentToOneParkingRegisterCarListPreLoadingFragment())
            }
            OneParkingLandingHorizonIcon.PayByKDollar -> {
                trackClick(AnalyticsValue.OneParkingLandingClickType.PayByKDollar)
                // Picks the car in myCars' second list whose plate equals selectedCarPlate. With
                // no match, or no value in myCars, car is null and the bundle goes out without
                // one. For plates AB1 and CD2 with CD2 selected, the second car is sent.
                val car = viewModel.myCars.value?.second?.firstOrNull { it.car_plate == viewModel.selectedCarPlate }
                navigate(OneParkingLandingFragmentDirections.actionOneParkingLandingFragmentToOneParkingPayWithKDollarPreLoadingFragment(
                    OneParkingPayWithKDollarPreLoadingBundle(false, car)))
            }
        }
    }

    /**
     * CardlessEntry and ParkingReservation reuse the horizontal handler, so they track with the
     * same click types and log twice to Timber. The mall read here is used only by the offers,
     * fees, EV charging and user-guide branches.
     */
    private fun onClickVerticalIcon(item: OneParkingLandingVerticalIcon) {
        Timber.d("$logTag onClickVerticalIcon $item")
        val mall = viewModel.getParkingMallCode()
        when (item) {
            OneParkingLandingVerticalIcon.CardlessEntry -> onClickHorizonIcon(OneParkingLandingHorizonIcon.CardlessEntry)
            OneParkingLandingVerticalIcon.ParkingReservation -> onClickHorizonIcon(OneParkingLandingHorizonIcon.ParkingReservation)
            OneParkingLandingVerticalIcon.ParkingLocationRoute -> routeToLocationRoute()
            OneParkingLandingVerticalIcon.ParkingOffers -> {
                trackClick(AnalyticsValue.OneParkingLandingClickType.ParkingOffers)
                navigate(OneParkingLandingFragmentDirections.actionOneParkingLandingFragmentToOneParkingParkingOfferFragment(
                    OneParkingParkingOfferBundle(null, mall)))
            }
            OneParkingLandingVerticalIcon.ParkingFees -> {
                trackClick(AnalyticsValue.OneParkingLandingClickType.ParkingFees)
                navigate(OneParkingLandingFragmentDirections.actionOneParkingLandingFragmentToOneParkingParkingFeesFragment(
                    OneParkingParkingFeesBundle(mall)))
            }
            OneParkingLandingVerticalIcon.EVCharging -> {
                trackClick(AnalyticsValue.OneParkingLandingClickType.EVCharging)
                navigate(OneParkingLandingFragmentDirections.actionOneParkingLandingFragmentToOneParkingEvChargingServiceFragment(
                    OneParkingEvChargingServiceBundle(mall)))
            }
            // Tracked here, whereas the view model's routeToRedemptionHistoryPage path calls
            // routeToRedemptionHistory without tracking.
            OneParkingLandingVerticalIcon.RedemptionHistory -> {
                trackClick(AnalyticsValue.OneParkingLandingClickType.RedemptionHistory)
                routeToRedemptionHistory()
            }
            OneParkingLandingVerticalIcon.RedemmFreeParkingUserGuide -> {
                trackClick(AnalyticsValue.OneParkingLandingClickType.RedeemFreeParkingUserGuide)
                navigate(OneParkingLandingFragmentDirections.actionOneParkingLandingFragmentToOneParkingRedeemFreeParkingUserGuideFragment(
                    OneParkingRedeemFreeParkingUserGuideBundle(mall)))
            }
        }
    }

    /**
     * Shared by both icon kinds, so a location-route tap is tracked the same way from either list;
     * the bundle's first field is null.
     */
    private fun routeToLocationRoute() {
        trackClick(AnalyticsValue.OneParkingLandingClickType.ParkingLocationRoute)
        navigate(OneParkingLandingFragmentDirections.actionOneParkingLandingFragmentToOneParkingLocationRouteFragment(
            OneParkingLocationRoutePagerBundle(null, viewModel.getParkingMallCode())))
    }

    /**
     * Does no tracking itself; callers that need tracking do it first.
     */
    private fun routeToRedemptionHistory() {
        navigate(OneParkingLandingFragmentDirections.actionOneParkingLandingFragmentToOneParkingRedemptionHistoryFragment(
            OneParkingRedemptionHistoryBundle(viewModel.getParkingMallCode())))
    }

    /**
     * A signed-out member is asked to sign in before redeeming; a signed-in one (back from that
     * sign-in with no parked car) goes on to the redeem page without a plate.
     */
    private fun showLoginReminder() {
        // Sign-in is checked when the event arrives, not when the page opened.
        if (K11UserManager.isLogin()) {
            navigate(OneParkingLandingFragmentDirections.actionLandingToRedeemFreeParking(
                OneParkingRedeemFreeParkingBundle(null, viewModel.getParkingMallCode(), null, null)))
            return
        }
        // When dialogManager is null, no dialog is shown and the tap has no effect. The negative
        // button's action is empty.
        dialogManager?.showDoubleButtonDialog(
            appStyle = AppStyle.K11,
            message = getAppString("v5_k11_parkingV3_registerCar_not_login_reminder_msg"),
            title = getAppString("v5_k11_parkingV3_registerCar_not_login_reminder_title"),
            primaryButtonText = getAppString("v5_k11_parkingV3_registerCar_not_login_reminder_login_btn"),
            negativeButtonText = getAppString("v5_k11_parkingV3_registerCar_not_login_reminder_cancel_btn"),
            primaryButtonAction = RedeemLoginNavigator(this),
            negativeButtonAction = {},
        )
    }

    /**
     * An app destination takes precedence over the web link; with neither the tap does nothing.
     */
    private fun openBanner(item: OneParkingLandingBannerItem.Item) {
        val banner = item.banner
        // Logged before the destination check, so a banner with neither destination is still
        // counted.
        analyticsTracker.logEvent("parking_banner_click", MallLogEventLambda(viewModel.getParkingMallCode()))
        if (banner.appDestinationId.isNotEmpty()) {
            // The banner's own destinationId goes in as the dataId.
            routeToPage(AnyPageAppBundle(destinationId = banner.appDestinationId, dataId = banner.destinationId))
        } else if (banner.targetLink.isNotEmpty()) {
            // Web links open in a K11 web view with controller and header, with no mall code and a
            // theme derived from that same view type.
            val style = AppStyle.K11
            val type = WebViewType.WITH_CONTROLLER_AND_HEADER
            routeToPage(
                WebViewBundle(
                    style,
                    MallCode.Empty,
                    PageCode.WEBVIEW,
                    WebViewFragmentArgument(
                        style.getWebViewTheme(type),
                        NavigationEnterStyle.LeftInLeftOut,
                        url = banner.targetLink,
                        type = type
                    )
                )
            )
        }
    }
}
