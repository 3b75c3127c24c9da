/*
 * Shows the instant-earn card list in a three-column grid, sends taps to the view model as events
 * or straight to navigation, and logs analytics for them. The list bundle from the navigation
 * arguments is passed to the Koin-built view model. The view model's flows then drive the screen:
 * adapter items go to the adapter, navigation directions and CTA actions are routed, and
 * card-limit signals open a dialog. The `itemsLoaded` flag is shared between the item collector
 * and `logScreenView`. The flag is set on each emission before the screen view is logged.
 */
package com.valmera.projectsea.kdpinstantearn.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.kdpapp.KdpAppActivityBundle
import com.valmera.projectsea.base.bundle.kdpapp.KdpAppActivityEndPoint
import com.valmera.projectsea.base.bundle.kdpinstantearn.KdpInstantEarnBundle
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.tracking.constants.AnalyticsValue
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.launchCollect
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.toSafeFormat
import com.valmera.projectsea.kdpinstantearn.KdpInstantEarnConstants
import com.valmera.projectsea.kdpinstantearn.R
import com.valmera.projectsea.kdpinstantearn.base.BaseKdpInstantEarnFragment
import com.valmera.projectsea.kdpinstantearn.databinding.FragmentKdpInstantEarnListBinding
import com.valmera.projectsea.kdpinstantearn.detail.KdpInstantEarnDetailBundle
import com.valmera.projectsea.kdpinstantearn.list.adapter.AdapterItemCommonCard
import com.valmera.projectsea.kdpinstantearn.list.adapter.AdapterItemPromotionBanner
import com.valmera.projectsea.kdpinstantearn.list.adapter.KdpInstantEarnListAdapter
import com.valmera.projectsea.kdpinstantearn.list.viewmodel.KdpInstantEarnListViewModel
import com.valmera.projectsea.kdpinstantearn.list.viewmodel.KdpInstantEarnListViewModelEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class KdpInstantEarnListFragment : BaseKdpInstantEarnFragment<FragmentKdpInstantEarnListBinding>() {
    private val navArgs by navArgs<KdpInstantEarnListFragmentArgs>()
    /**
     * Read lazily, so the navigation arguments are touched only when the view model factory first
     * asks for the bundle.
     */
    private val listBundle by lazy {
        navArgs.kdpInstantEarnListBundle
    }
    /**
     * Koin builds the view model with `listBundle` as its parameter, so the view model gets the
     * bundle this screen was opened with.
     */
    private val viewModel by viewModel<KdpInstantEarnListViewModel> { parametersOf(listBundle) }
    /**
     * Created with the fragment instance, not the view, so it outlives view recreation. Its
     * callbacks use `findNavController` and `viewModel`, which work only while the fragment is
     * attached.
     */
    private val adapter = KdpInstantEarnListAdapter(
        object : KdpInstantEarnListAdapter.ItemListener {
            // Fills the add-card event bundle with the screen and app location. `GlobalOneAppData`
            // is read when the tracker is invoked, so the location is the one current at click
            // time.
            private val AddCardClickTracker = object : (Bundle) -> Unit {
                private fun Bundle.fillTrackingParams() {
                    putParamString("screen_location", AppStyle.KDP.screenLocation)
                    putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
                }

                override fun invoke(p1: Bundle) {
                    p1.fillTrackingParams()
                }
            }

            // Maps one card type to a tracker, an event name and a landing type. Each `when` is an
            // expression with no `else`, so a new card type will not compile until all three are
            // extended. For example, `Master` logs "master_eligible_mer_click" and opens the
            // landing page with `Type.Master`.
            override fun onClickMerchantCard(which: KdpInstantEarnListAdapter.MerchantCardType) {
                // The tracker properties are declared below this method, but they are set up when
                // the listener object is built, so they hold values before any click can arrive.
                val tracker: (Bundle) -> Unit = when (which) {
                    KdpInstantEarnListAdapter.MerchantCardType.Visa -> VisaClickTracker
                    KdpInstantEarnListAdapter.MerchantCardType.Master -> MasterClickTracker
                    KdpInstantEarnListAdapter.MerchantCardType.Octopus -> OctopusClickTracker
                }
                analyticsTracker.logEvent(
                    when (which) {
                        KdpInstantEarnListAdapter.MerchantCardType.Visa -> "visa_eligible_mer_click"
                        KdpInstantEarnListAdapter.MerchantCardType.Master -> "master_eligible_mer_click"
                        KdpInstantEarnListAdapter.MerchantCardType.Octopus -> "octopus_eligible_mer_click"
                    },
                    tracker,
                )
                // Opens the merchant category landing page with `isInstantEarn` set, rather than
                // using this fragment's nav graph.
                routeToPage(
                    KdpAppActivityBundle(
                        pageCode = PageCode.KDP_APP_MERCHANT_CATEGORY_LANDING,
                        kdpAppActivityEndPoint = KdpAppActivityEndPoint.MerchantCategoryLanding(
                            isInstantEarn = true,
                            cardType = when (which) {
                                KdpInstantEarnListAdapter.MerchantCardType.Visa -> KdpAppActivityEndPoint.MerchantCategoryLanding.Type.Visa
                                KdpInstantEarnListAdapter.MerchantCardType.Master -> KdpAppActivityEndPoint.MerchantCategoryLanding.Type.Master
                                KdpInstantEarnListAdapter.MerchantCardType.Octopus -> KdpAppActivityEndPoint.MerchantCategoryLanding.Type.Octopus
                            }
                        )
                    )
                )
            }

            // The Visa, Master and Octopus trackers put the same two params as the add-card
            // tracker. The event name alone tells the card type apart in analytics.
            private val VisaClickTracker = object : (Bundle) -> Unit {
                private fun Bundle.fillTrackingParams() {
                    putParamString("screen_location", AppStyle.KDP.screenLocation)
                    putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
                }

                override fun invoke(p1: Bundle) {
                    p1.fillTrackingParams()
                }
            }

            private val MasterClickTracker = object : (Bundle) -> Unit {
                private fun Bundle.fillTrackingParams() {
                    putParamString("screen_location", AppStyle.KDP.screenLocation)
                    putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
                }

                override fun invoke(p1: Bundle) {
                    p1.fillTrackingParams()
                }
            }

            private val OctopusClickTracker = object : (Bundle) -> Unit {
                private fun Bundle.fillTrackingParams() {
                    putParamString("screen_location", AppStyle.KDP.screenLocation)
                    putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
                }

                override fun invoke(p1: Bundle) {
                    p1.fillTrackingParams()
                }
            }

            // Passes the card and its offer from the tapped adapter item to the detail screen
            // through Safe Args directions.
            override fun onClickItem(item: AdapterItemCommonCard) {
                findNavController().navigate(
                    KdpInstantEarnListFragmentDirections.toDetail(
                        KdpInstantEarnDetailBundle(
                            card = item.item,
                            offer = item.offer,
                        )
                    )
                )
            }

            // The empty-state button sends the same event as `onClickAddCardButton` but logs no
            // analytics event.
            override fun onClickEmptyListAddCardButton() {
                viewModel.handleEvent(KdpInstantEarnListViewModelEvent.OnGoToAddCard)
            }

            override fun onClickAddCardButton() {
                analyticsTracker.logEvent(
                    eventName = "general_add_card_click",
                    params = AddCardClickTracker,
                )
                viewModel.handleEvent(KdpInstantEarnListViewModelEvent.OnGoToAddCard)

            }

            // Destination params depend on the CTA type. For example, type "app_page" with id "X"
            // and data id "7" logs destination=X and data_id=7. Any other type logs only
            // destination set to the CTA URL.
            override fun onClickPromotionBanner(item: AdapterItemPromotionBanner) {
                analyticsTracker.logEvent("instant_earn_banner_click") {
                    putParamString("destination_type", AnalyticsValue.ctaActionDestinationTypeValue(item.banner.ctaDestinationType))
                    if (item.banner.ctaDestinationType == "app_page") {
                        putParamString("destination", item.banner.ctaDestinationId)
                        putParamString("data_id", item.banner.ctaDestinationDataId)
                    } else {
                        putParamString("destination", item.banner.ctaDestinationUrl)
                    }
                    putParamString("screen_location", AppStyle.KDP.screenLocation)
                    putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
                }
                // The fragment does not navigate here; it hands the banner to the view model after
                // the event is logged.
                viewModel.handleEvent(KdpInstantEarnListViewModelEvent.OnClickPromotionBanner(item.banner))
            }
        }
    )
    /**
     * False until the item flow first emits, and `logScreenView` returns early while it is false.
     * Nothing resets it in `onDestroyView`, so it stays true across view recreation for the same
     * fragment instance.
     */
    private var itemsLoaded = false

    override fun layout(): Int = R.layout.fragment_kdp_instant_earn_list

    override fun afterView() {
        super.afterView()
        val recyclerView = binding.recyclerView
        recyclerView.adapter = adapter
        // The decoration offsets depend on the list contents, which is why the item collector
        // invalidates decorations after each submit.
        recyclerView.addItemDecoration(adapter.cardStackItemDecoration)

        // The grid has three spans per row. The lookup below gives view type 3 one span, so three
        // such items share a row, and every other type fills a whole row. For example, view types
        // [0,3,3,3,3] lay out as one full row, a row of three, then a row holding one item.
        recyclerView.layoutManager = GridLayoutManager(requireContext(), 3, GridLayoutManager.VERTICAL, false).apply {
            this.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // View type 3 takes one column, everything else spans the full row
                    return if (adapter.getItemViewType(position) == 3) 1 else 3
                }
            }
        }

        // Removing the item animator turns off change and move animations when a new list is
        // applied.
        recyclerView.itemAnimator = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in `onCreate`, so the listener is tied to the fragment's lifecycle rather
        // than its view. The boolean is read under the same key; if the key is missing,
        // `getBoolean` returns false and no event is sent.
        setFragmentResultListener("REQUEST_KEY_REMOVED_CARD") { _, bundle ->
            Timber.d("onFragmentResult: KdpInstantEarnListFragment")
            if (bundle.getBoolean("REQUEST_KEY_REMOVED_CARD")) {
                viewModel.handleEvent(KdpInstantEarnListViewModelEvent.OnRemovedCard)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // `binding` is used only inside `also`, after the base implementation has returned the
        // view.
        return super.onCreateView(inflater, container, savedInstanceState).also {
            binding.actionbarThemeModel = (OneAppActionBarThemeModel(
                leftButtonTextStyle = Style1.heading3,
                leftButtonBackground = AssetFile.Image("K11oneapp_gen_back"),
                rightButtonBackground = AssetFile.Image("K11oneapp_gen_info_darkgrey"),
                actionBarBackgroundId = R.color.common_white_100,
                titleColorId = R.color.common_neutral_6,
            ))
            binding.actionbarModel = OneAppActionBarDisplayModel(
                iconSize = OneAppActionBarIconSize.size40x40,
                leftClick = { handleOnBackPressed() },
                rightClick = {
                    findNavController().navigate(
                        KdpInstantEarnListFragmentDirections.toInfo()
                    )
                },
                titleText = getAppString("v5_kdp_instantearn_landing_title"),
                leftButtonText = "",
                rightButtonText = "",
            )
            // Exposes the view model to the layout's data bindings.
            binding.vm = viewModel

            binding.loadingModelGetCard = OneAppLoadingDisplayModel(
                size = OneAppLoadingSize.size72x72,
                type = OneAppLoadingType.Light
            )

            // Same as the card loading model, plus a semi-transparent background so it covers the
            // whole screen.
            binding.loadingModelFullscreen = OneAppLoadingDisplayModel(
                size = OneAppLoadingSize.size72x72,
                type = OneAppLoadingType.Light,
                backgroundColorRes = R.color.black_opacity_50,
            )
        }
    }

    override fun observe() {
        super.observe()
        viewModel.errorLiveData.observe(
            viewLifecycleOwner,
            resolve(
                appStyle = AppStyle.KDP,
            ) {

            }
        )
        // Each emission marks items as loaded, then logs a screen view only when the list is
        // non-empty. An empty list logs nothing, and every later non-empty emission logs again.
        // The post inside the submit callback runs the decoration invalidation on a later pass,
        // after the diff has been applied.
        viewModel.getAdapterItemsStateFlow().launchCollect(viewLifecycleOwner) { items ->
            itemsLoaded = true
            if (items.isNotEmpty()) {
                logScreenView()
            }
            adapter.submitList(items) {
                binding.recyclerView.post {
                    binding.recyclerView.invalidateItemDecorations()
                }
            }
        }
        viewModel.navDirectionsEventFlow.launchCollect(viewLifecycleOwner) { navDirections ->
            findNavController().navigate(navDirections)
        }
        viewModel.getPageLoadFlow().launchCollect(viewLifecycleOwner) { pageLoadData ->

        }
        // CTA actions are routed by the parent activity with the KDP style, not by this fragment's
        // nav controller.
        viewModel.ctaActionFlow.launchCollect(viewLifecycleOwner) { cta ->
            parentActivity().routeToPage(ctaAction = cta, appStyle = AppStyle.KDP)
        }
        // The card-limit event is logged before the dialog is built. If `dialogManager` is null,
        // the event is still logged but no dialog appears. The title, message and button text come
        // from the constants lookup for the given limit type.
        viewModel.cardLimitExceededFlow.launchCollect(viewLifecycleOwner) { which ->
            logReachCardLimit(analyticsTracker)
            val resources = KdpInstantEarnConstants.CardLimitExceededTypeMessage.getMessage(which)
            dialogManager?.showSingleButtonDialog(
                appStyle = AppStyle.KDP,
                title = resources.title,
                message = resources.message,
                buttonText = resources.positiveButton,
            ) {
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        // The adapter is a fragment field that outlives the view, so it is detached before the
        // view is destroyed to drop the RecyclerView's link to it.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override val shouldOverrideBackPress: Boolean = true
    /**
     * `super` runs first. While `loadingState` is true the method returns without popping. When
     * Visa and Mastercard are both disabled, the activity result is set to refresh before popping,
     * so the caller receives `REQUEST_RESULT_CODE_REFRESH`.
     */
    override fun handleOnBackPressed() {
        super.handleOnBackPressed()
        if (viewModel.loadingState.value == true) {
            return
        }

        if (!KdpInstantEarnConstants.visaEnabled() && !KdpInstantEarnConstants.mastercardEnabled()) {
            activity?.setResult(KdpInstantEarnBundle.REQUEST_RESULT_CODE_REFRESH)
        }

        popBackStack()
    }

    override val screenName: String
        get() = "kdp-instantearn-landing"
    override val screenCategoryPageId: String
        get() = "kdp-instantearn-landing"
    override val screenLocation: String
        get() = AppStyle.KDP.screenLocation

    /**
     * Takes a snapshot of the card items when called, not of the adapter list, and logs from the
     * view lifecycle scope on the main dispatcher. Issuer keys are numbered from 1. For example,
     * two cards give card_1_issuer, card_2_issuer and num_of_added_credit_card=2. If
     * `toSafeFormat` returns null, the key falls back to an empty string.
     */
    private fun logScreenView() {
        if (!itemsLoaded) {
            return
        }
        val cardItems = viewModel.getCardItemsStateFlow().value

        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            analyticsTracker.logEvent("screen_view") {
                cardItems.forEachIndexed { addedCardIndex, item ->
                    putParamString(
                        key = "card_%d_issuer".toSafeFormat(addedCardIndex + 1) ?: "",
                        value = item.item.cardIinName,
                    )
                }
                putParamString("screen_location", screenLocation)
                putParamString("current_app_location", screenSubLocation)
                putParamString("screen_name", screenName.lowercase())
                putParamString("num_of_added_credit_card", cardItems.size.toString())
            }
        }

    }
}
