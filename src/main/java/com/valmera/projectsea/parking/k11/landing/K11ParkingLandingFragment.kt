/*
 * Runs the parking landing screen for one parking mall: a banner carousel, a paged strip of car
 * info cards and two bottom function lists, each filled from LiveData exposed by the landing view
 * model. Taps are turned into view-model events, which the fragment observes and routes either
 * through routeToPage with a bundle or through K11ParkingRoutine helpers on the hosting
 * K11ParkingActivity. Results from other screens come back as EventBus events and are forwarded
 * into the view model. Call order matters: onCreate registers the EventBus subscriber and
 * initialises the view model, onCreateView binds the display models, and onResume and onPause
 * start and stop the current-time updates.
 */
package com.valmera.projectsea.parking.k11.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.bundle.k11parking.K11ParkingBundle
import com.valmera.projectsea.base.bundle.k11parking.K11ParkingEndPoint
import com.valmera.projectsea.base.bundle.k11parking.K11ParkingMall
import com.valmera.projectsea.base.bundle.k11parking.K11ParkingMyCarItem
import com.valmera.projectsea.base.bundle.webview.WebViewBundle
import com.valmera.projectsea.base.bundle.webview.WebViewFragmentArgument
import com.valmera.projectsea.base.event.k11.FindMyCarCompleteEvent
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.model.WebViewType
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.style.theme.getWebViewTheme
import com.valmera.projectsea.parking.R
import com.valmera.projectsea.parking.databinding.FragmentK11ParkingLandingBinding
import com.valmera.projectsea.parking.k11.K11ParkingActivity
import com.valmera.projectsea.parking.k11.K11ParkingRoutine
import com.valmera.projectsea.parking.k11.K11ParkingViewModel
import com.valmera.projectsea.parking.k11.event.DialogCancelEvent
import com.valmera.projectsea.parking.k11.event.RefreshCarParkingLandingUIEvent
import com.valmera.projectsea.parking.k11.parkingfeeandoffers.K11ParkingFeeAndOfferBundle
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class K11ParkingLandingFragment : BaseFragment<FragmentK11ParkingLandingBinding>() {

    companion object {
        const val BUNDLE_K11_PARKING_LANDING = "BUNDLE_K11_PARKING_LANDING"

        /**
         * Throws when the arguments are null or lack the key. Because bundle is lazy, the
         * exception surfaces on first access, which is landingViewModel creation in onCreate.
         */
        fun toBundle(argument: Bundle?): K11ParkingLandingBundle =
            argument?.getParcelable(BUNDLE_K11_PARKING_LANDING) ?: throw Exception("Argument is missing")

        /**
         * A null bundle is still stored under the key. It then fails in toBundle later, not here.
         */
        fun create(bundle: K11ParkingLandingBundle?): K11ParkingLandingFragment =
            K11ParkingLandingFragment().also {
                it.arguments = Bundle().apply {
                    putParcelable(BUNDLE_K11_PARKING_LANDING, bundle)
                }
            }
    }

    /**
     * Prefix for every Timber line, so this screen's logs can be filtered together.
     */
    private val tag = "ParkingLanding"

    /**
     * Lazy, so the arguments are read only after create has attached them and the fragment has
     * started using them.
     */
    private val bundle: K11ParkingLandingBundle by lazy { toBundle(arguments) }

    /**
     * The parking view model is shared with the activity and supplies the mall code for outgoing
     * K11ParkingBundle routes. The landing view model is scoped to this fragment and built by Koin
     * with the bundle as its constructor parameter.
     */
    private val parkingViewModel: K11ParkingViewModel by activityViewModels()
    private val landingViewModel: K11ParkingLandingViewModel by viewModel { parametersOf(bundle) }

    private val actionBarThemeModel by lazy {
        OneAppActionBarThemeModel(
            titleTextStyle = Style2.heading3,
            buttonLeft = AssetFile.Image("K11oneapp_gen_back"),
            colorBg = R.color.common_white_100,
            colorText = R.color.common_neutral_6
        )
    }

    /**
     * Built once on first access in onCreateView. The title is therefore fixed from
     * bundle.parkingMall at that moment.
     */
    private val actionBarModel by lazy {
        OneAppActionBarDisplayModel(
             onClickIconLeft = { onBackClick() },
            title = actionBarTitle
        )
    }

    private val loadingModel by lazy {
        OneAppLoadingDisplayModel(
            size = OneAppLoadingSize.size40x40,
            type = OneAppLoadingType.Light,
            isLoading = true
        )
    }

    /**
     * Set by onCancelDialog and consumed by the next onResume. That resume skips one page-appear
     * refresh and resets the flag.
     */
    private var dialogCancelled: Boolean = false

    private val bannerAdapter by lazy {
        K11ParkingLandingBannerAdapter(object : K11ParkingLandingBannerAdapter.ItemListener {
            override fun onClickBtn(item: K11ParkingLandingBannerItem.Item) {
                // appDestinationId takes precedence over targetLink. For example, a banner with
                // both set opens the in-app page, not the web view. A banner with neither set does
                // nothing when tapped.
                val appDestinationID = item.banner.appDestinationId.orEmpty()
                val destinationID = item.banner.destinationId
                val linkUrl = item.banner.targetLink.orEmpty()
                if (appDestinationID.isNotEmpty()) {
                    routeToPage(
                        AnyPageAppBundle(
                            destinationId = appDestinationID,
                            dataId = destinationID
                        )
                    )
                } else if (linkUrl.isNotEmpty()) {
                    // A link opens a K11-styled web view with controller and header, using
                    // MallCode.Empty because the link is not tied to a mall.
                    val style = AppStyle.K11
                    val wvType = WebViewType.WITH_CONTROLLER_AND_HEADER
                    val theme = style.getWebViewTheme(wvType)
                    routeToPage(
                        WebViewBundle(
                            style,
                            MallCode.Empty,
                            PageCode.WEBVIEW,
                            WebViewFragmentArgument(
                                theme,
                                NavigationEnterStyle.LeftInLeftOut,
                                url = linkUrl,
                                type = wvType
                            )
                        )
                    )
                }

            }

        })
    }

    private val carInfoAdapter by lazy {
        K11ParkingLandingCarInfoAdapter()
    }

    /**
     * Adapter position of the card that last came to rest. It is null while the user drags, so the
     * next idle state always counts as a new selection.
     */
    private var selectedCarIndex: Int? = null

    private val carInfoScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Falls back to 0 when no adapter is attached, which blocks both the hide and the
            // select branches below.
            val itemCount = recyclerView.adapter?.itemCount ?: 0
            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE -> {
                    val layoutManager = recyclerView.layoutManager as? K11ParkingCarInfoLayoutManager
                    // Any other layout manager yields NO_POSITION, which the >= 0 check below
                    // rejects.
                    val firstVisibleItemPosition = layoutManager?.findFirstCompletelyVisibleItemPosition() ?: RecyclerView.NO_POSITION
                    Timber.d("$tag SCROLL_STATE_IDLE")

                    // Example with three cars while card 0 is selected: a drag sets the index to
                    // null and fades the card out. When scrolling stops on card 1, the index
                    // becomes 1, the card fades in and the view model is told. With a single car,
                    // itemCount is 1, so neither branch runs and the card stays visible.
                    if ((selectedCarIndex != firstVisibleItemPosition || selectedCarIndex == null)
                        && firstVisibleItemPosition >= 0
                        && itemCount > 1
                    ) {
                        selectedCarIndex = firstVisibleItemPosition
                        showCarInfoCard()
                        landingViewModel.updateSelectedCarInfoFromScroll(firstVisibleItemPosition)
                    }
                }
                RecyclerView.SCROLL_STATE_DRAGGING -> {
                    Timber.d("$tag SCROLL_STATE_DRAGGING")
                    // Limited to lists with more than one card, so a drag on a lone card that
                    // cannot page does not hide its info.
                    if (itemCount > 1) {
                        selectedCarIndex = null
                        hideCarInfoCard()
                    }
                }
                RecyclerView.SCROLL_STATE_SETTLING -> {
                    Timber.d("$tag SCROLL_STATE_SETTLING")
                }
            }
        }
    }

    private val bottomHistoryAdapter by lazy {
        K11ParkingLandingBottomFunctionAdapter()
    }

    private val bottomInfoAdapter by lazy {
        K11ParkingLandingBottomFunctionAdapter()
    }

    /**
     * Closing is done by the activity through K11ParkingRoutine. If the host is not a
     * K11ParkingActivity, the call does nothing.
     */
    private fun onBackClick() {
        (requireActivity() as? K11ParkingActivity)?.let { with(K11ParkingRoutine) { it.goToClose(NavigationEnterStyle.LeftInLeftOut) } }
    }

    override val screenCategoryPageId: String
        get() = "k11-parkingv2"

    override val screenLocation: String
        get() = AppStyle.K11.screenLocation

    override val screenName: String
        get() = "k11-parkingv2-home"

    override fun layout(): Int = R.layout.fragment_k11_parking_landing

    override fun afterView() {
        super.afterView()
        // The snap helper stops the banner list on one page per fling, and the dots indicator
        // follows the same RecyclerView.
        binding.rvBannerList.run {
            adapter = bannerAdapter
            PagerSnapHelper().attachToRecyclerView(this)
        }
        binding.dotsIndicatorBanner.attachToRecyclerView(binding.rvBannerList)

        // The scroll listener casts to K11ParkingCarInfoLayoutManager, so this layout manager must
        // stay. The snap helper and the centring decoration make the card at rest the one found by
        // findFirstCompletelyVisibleItemPosition.
        binding.rvCarInfoList.run {
            val snapHelper = PagerSnapHelper()
            layoutManager = K11ParkingCarInfoLayoutManager(context)
            adapter = carInfoAdapter
            snapHelper.attachToRecyclerView(this)
            addItemDecoration(K11ParkingLandingCarInfoAdapter.ItemCenterDecoration())
            addOnScrollListener(carInfoScrollListener)
        }

        binding.dotsIndicatorCarInfo.attachToRecyclerView(binding.rvCarInfoList)

        // The page-level retry and the car-card retry both call the same onClickRetry in the view
        // model.
        binding.btnRetry.setListener(object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                Timber.d("$tag btnRetry onButtonClick")
                landingViewModel.onClickRetry()
            }
        })

        binding.viewCarInfo.btnRetryCarInfo.setListener(object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                Timber.d("$tag btnRetryCarInfo onButtonClick")
                landingViewModel.onClickRetry()
            }
        })

        // Two separate instances of one adapter class, because each RecyclerView needs its own
        // adapter holding its own list.
        binding.rvBottomParkingHistory.adapter = bottomHistoryAdapter
        binding.rvBottomParkingInfo.adapter = bottomInfoAdapter
    }

    /**
     * Any running fade is cancelled, and alpha is set to the start value first, so a hide that
     * interrupts a show still runs from full opacity. Hiding takes 500 ms.
     */
    private fun hideCarInfoCard() {
        binding.viewCarInfo.root.run {
            animate().cancel()
            alpha = 1f
            animate().alpha(0f).setDuration(500).start()
        }

    }

    /**
     * Fades in over 1000 ms, twice as long as the hide.
     */
    private fun showCarInfoCard() {
        binding.viewCarInfo.root.run {
            animate().cancel()
            alpha = 0f
            animate().alpha(1f).setDuration(1000).start()
        }
    }

    private val actionBarTitle: String
        get() {
            // Evaluated on each access from the parking mall in the bundle. In practice it is read
            // once, by the lazy actionBarModel.
            return when(bundle.parkingMall) {
                K11ParkingMall.MUSEA -> getAppString("")
                K11ParkingMall.ART_MALL -> getAppString("")
                K11ParkingMall.ELEVEN_SKIES -> getAppString("v5_k11_parkingV2_home_11skies_header")
                else -> getAppString("")
            }
        }

    private fun getMyCarItems(): List<K11ParkingMyCarItem> {
        // Takes the view model's current car list and gives the next screen plate, entry time and
        // K-dollar hours. The result is an empty list when the LiveData has no value yet.
        return landingViewModel.getMyCarsLiveData().value?.myCars?.map { car ->
            K11ParkingMyCarItem(
                lpn = car.namePlate,
                entryTime = car.entryTime,
                kDollarHours = car.kDollarHours
            )
        }.orEmpty()
    }

    private fun observeClickEvents() {
        // The arrow events carry the target index. smoothScrollToPosition passes through SETTLING,
        // not DRAGGING, so the card is not hidden, and the IDLE branch then records the new
        // selection.
        landingViewModel.getOnClickArrowLeftEvent().observe(viewLifecycleOwner) { index ->
            Timber.d("$tag onClickArrowLeftEvent $index")
            binding.rvCarInfoList.smoothScrollToPosition(index)
        }

        landingViewModel.getOnClickArrowRightEvent().observe(viewLifecycleOwner) { index ->
            Timber.d("$tag onClickArrowRightEvent $index")
            binding.rvCarInfoList.smoothScrollToPosition(index)
        }

        // Find-my-car and redemption both build a K11ParkingBundle with the shared mall code and
        // an end point carrying this mall and a fresh snapshot of the cars.
        landingViewModel.getOnClickFindMyCarEvent().observe(viewLifecycleOwner) {
            Timber.d("$tag onClickFindMyCarEvent")
            routeToPage(
                K11ParkingBundle(
                    AppStyle.K11,
                    parkingViewModel.bundle.mallCode,
                    PageCode.K11_PARKING_LANDING,
                    K11ParkingEndPoint.BeforeFindMyCar(bundle.parkingMall, getMyCarItems()),
                    NavigationEnterStyle.LeftInLeftOut,
                )
            )
        }

        landingViewModel.getOnClickRedeemFreeParkingEvent().observe(viewLifecycleOwner) {
            Timber.d("$tag onClickRedeemFreeParkingEvent")
            routeToPage(
                K11ParkingBundle(
                    AppStyle.K11,
                    parkingViewModel.bundle.mallCode,
                    PageCode.K11_PARKING_LANDING,
                    K11ParkingEndPoint.BeforeRedemption(bundle.parkingMall, getMyCarItems()),
                    NavigationEnterStyle.LeftInLeftOut,
                )
            )
        }

        // These destinations are opened through K11ParkingRoutine on the activity and are ignored
        // when the host is a different activity.
        landingViewModel.getOnClickRedemptionHistoryEvent().observe(viewLifecycleOwner) {
            Timber.d("$tag onClickRedemptionHistoryEvent")
            (requireActivity() as? K11ParkingActivity)?.let { with(K11ParkingRoutine) { it.goToRedemptionHistory() } }
        }

        landingViewModel.getOnClickLocationRouteEvent().observe(viewLifecycleOwner) {
            Timber.d("$tag onClickLocationRouteEvent")
            (requireActivity() as? K11ParkingActivity)?.let { with(K11ParkingRoutine) { it.goToLocation() } }
        }

        landingViewModel.getOnClickFeeOfferEvent().observe(viewLifecycleOwner) {
            Timber.d("$tag onClickFeeOfferEvent")
            (requireActivity() as? K11ParkingActivity)?.let {
                with(K11ParkingRoutine) { it.goToParkingFeeAndOffer(K11ParkingFeeAndOfferBundle("")) }
            }
        }

        landingViewModel.getOnClickEVChargingEvent().observe(viewLifecycleOwner) {
            Timber.d("$tag onClickEVChargingEvent")
            (requireActivity() as? K11ParkingActivity)?.let { with(K11ParkingRoutine) { it.goToEVCharging() } }
        }
    }

    /**
     * Observers are tied to viewLifecycleOwner, so they are dropped when the view is destroyed and
     * registered again with a new view.
     */
    override fun observe() {
        super.observe()

        landingViewModel.getMyCarsDisplayLiveData().observe(viewLifecycleOwner) { list ->
            carInfoAdapter.submitList(list)
        }

        landingViewModel.isShowDotsIndicatorCarInfo().observe(viewLifecycleOwner) {
            binding.dotsIndicatorCarInfo.visibility = if (it) View.VISIBLE else View.GONE
        }

        landingViewModel.scrollSelectedCarIndexEvent.observe(viewLifecycleOwner) { index ->
            Timber.d("$tag scrollSelectedCarIndexEvent $index")
            // The scroll is posted to run 250 ms later on the list view rather than inside the
            // observer call.
            binding.rvCarInfoList.postDelayed({
                binding.rvCarInfoList.smoothScrollToPosition(index)
            }, 250)
        }

        landingViewModel.getBannersDisplayLiveData().observe(viewLifecycleOwner) {
            bannerAdapter.submitList(it)
        }

        landingViewModel.getBottomParkingHistoryLiveData().observe(viewLifecycleOwner) {
            bottomHistoryAdapter.submitList(it)
        }

        landingViewModel.getBottomParkingInfoLiveData().observe(viewLifecycleOwner) {
            bottomInfoAdapter.submitList(it)
        }

        observeClickEvents()
    }

    /**
     * EventBus delivers on the main thread. A null event is ignored, and a non-null one stores
     * whether the dialog was cancelled, for onResume to read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCancelDialog(event: DialogCancelEvent?) {
        event?.run {
            Timber.d("$tag onCancelDialog $isCancelDialog")
            dialogCancelled = isCancelDialog
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshUI(event: RefreshCarParkingLandingUIEvent?) {
        event?.run {
            Timber.d("$tag onRefreshUI $k11MyCar")
            // Forwards the car only when the event carries one. A refresh without a car leaves the
            // screen unchanged.
            k11MyCar?.run {
                landingViewModel.updateParkingInfoSectionByRedemptionAfterLogin(this)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFindMyCarAPIComplete(event: FindMyCarCompleteEvent?) {
        event?.run {
            Timber.d("$tag onFindMyCarAPIComplete $lpn")
            // Passes the plate and lookup method so the view model can select the matching car.
            // That may emit scrollSelectedCarIndexEvent.
            landingViewModel.updateSelectedCarInfoFromFindMyCar(lpn, method)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here and unregistering in onDestroy keeps events flowing while the fragment
        // exists, even when its view is gone. init also forces creation of the view model and
        // therefore the first read of the bundle.
        EventBus.getDefault().register(this)
        landingViewModel.init()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding exists only after super.onCreateView has inflated it, so the data-binding
        // models are assigned inside also.
        return super.onCreateView(inflater, container, savedInstanceState).also {
            binding.vm = landingViewModel
            binding.actionbarThemeModel = actionBarThemeModel
            binding.actionbarModel = actionBarModel
            binding.loadingModel = loadingModel
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Example: after a cancel event sets the flag, the next resume neither calls onPageAppear
        // nor restarts the time updates that onPause stopped, and it clears the flag. The resume
        // after that proceeds normally.
        if (dialogCancelled.not()) {
            landingViewModel.onPageAppear()
            landingViewModel.startUpdateCurrentTime()
        } else {
            dialogCancelled = false
        }
    }

    override fun onPause() {
        super.onPause()
        landingViewModel.stopUpdateCurrentTime()
    }

    /**
     * Returns true so the back press is consumed and handled the same way as the action-bar back
     * button.
     */
    override fun onFragmentBackPressed(): Boolean {
        onBackClick()
        return true
    }

}
