/*
 * Shows one order's detail screen: a ViewPager2 with a delivery-status tab and a
 * transaction-detail tab, plus a pickup-code button. afterView sets up the action bar, sends
 * OnPageInit with the order id from the navigation arguments, and binds the tab layout to the
 * pager. observe then rebuilds the adapter and tab models each time a non-null order state
 * arrives. The pickup button's visibility comes from the latest state combined with the current
 * page. The first non-null state also moves the pager once to the tab requested in the arguments.
 */
package com.valmera.projectsea.al_eshop.order

import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.valmera.projectsea.al_eshop.R
import com.valmera.projectsea.al_eshop.base.BaseALEshopFragment
import com.valmera.projectsea.al_eshop.common.util.ResUtil
import com.valmera.projectsea.al_eshop.databinding.FragmentAlEshopOrderDetailPageBinding
import com.valmera.projectsea.al_eshop.ui.ALEshopActionBar.AlEShopActionBarDisplayModel
import com.valmera.projectsea.al_eshop.ui.ALEshopTabLayout
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.aleshop.ALEshopEndPoint
import com.valmera.projectsea.base.bundle.aleshop.ALEshopPickUpCodeBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.launchCollect
import com.valmera.projectsea.base.utils.resolve
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ALEshopOrderDetailFragment :
    BaseALEshopFragment<FragmentAlEshopOrderDetailPageBinding>() {

    override val viewModel by viewModel<ALEshopOrderDetailViewModel> { parametersOf() }

    val navArgs by navArgs<ALEshopOrderDetailFragmentArgs>()

    /**
     * Set on the first call to applyInitialTab and never cleared here, so later state emissions
     * rebuild the tabs without moving the pager back to the requested tab.
     */
    private var initialTabApplied = false

    override val shouldOverrideBackPress: Boolean
        get() = false

    override fun layout(): Int {
        return R.layout.fragment_al_eshop_order_detail_page
    }

    override fun afterView() {
        super.afterView()
        binding.actionBar.setUp(
            AlEShopActionBarDisplayModel(
                leftIcons = listOf(
                    AlEShopActionBarDisplayModel.Icon(
                        "button_general_back",
                        AssetFile.Image("K11oneapp_al_back"),
                        null,
                        {
                            // The back icon goes through the activity's back dispatcher, so it
                            // takes the same path as a system back press.
                            activity?.onBackPressedDispatcher?.onBackPressed()
                        }
                    )
                ),
                title = AlEShopActionBarDisplayModel.Title(
                    text = getAppString("v5_al_eshop_order_details_header_title"),
                    id = "text_aLEshopOrderDetail_header"
                )
            )
        )
        // The order id comes from the navigation bundle; the states collected in observe are read
        // from this view model.
        viewModel.handleEvent(
            ALEshopOrderDetailViewModel.ALEshopOrderDetailEvent.OnPageInit(
                orderId = navArgs.alEshopOrderDetailBundle.orderId
            )
        )
        binding.vm = viewModel

        binding.btnThemeModel = OneAppButtonThemeModel.getThemeModel(
            appStyle = AppStyle.AL
        )

        // The tab layout is bound while the pager still has no adapter; the adapter is only
        // attached in observe once a state exists.
        binding.tabLayout.setUpWithViewPager(binding.vp2)
        binding.vp2.contentDescription = "scroll_aLEshopOrderDetail_status"
    }

    override fun observe() {
        super.observe()
        viewModel.isLoading.launchCollect(viewLifecycleOwner) { loading ->
            binding.loadingView.model = OneAppLoadingDisplayModel(
                size = OneAppLoadingSize.size72x72,
                type = OneAppLoadingType.Light,
                appStyle = AppStyle.AL,
                isVisible = loading
            )
        }
        // Null states are skipped, so the pager stays empty until the first real state. Every
        // later non-null state replaces the adapter and the tab models with new ones.
        viewModel.orderDetailViewState.launchCollect(viewLifecycleOwner) { state ->
            if (state == null) return@launchCollect
            val tabLayout = binding.tabLayout
            binding.vp2.adapter = ALEShopOrderDetailAdapter(
                fragmentManager = childFragmentManager,
                lifecycle = lifecycle,
                tabs = mutableListOf(
                    ALEShopDetailTab.DeliveryDetail,
                    ALEShopDetailTab.TransactionDetail
                ),
                orderDetailPage = state,
            )
            // The badge shows only a non-zero count: a tabStatusCount of 3 shows "3", while 0 or
            // null shows no badge. The title and badge colours depend on whether the position
            // passed to the lambda is 0, this tab's index.
            val tab1 = ALEshopTabLayout.Tab(
                title = getAppString("v5_al_eshop_order_details_delivery_status_title"),
                titleColor = { position ->
                    ResUtil.getColor(
                        binding.tabLayout.context,
                        if (position == 0) R.color.al_blue_6 else R.color.al_blue_5
                    )
                },
                badgeText = state.deliveryStatusViewState.tabStatusCount?.takeIf { it != 0 }?.toString(),
                badgeBackgroundColor = { position ->
                    ResUtil.getColor(
                        binding.tabLayout.context,
                        if (position == 0) R.color.al_brown_4 else R.color.al_blue_5
                    )
                },
                tabContentDescription = "button_aLEshopOrderDetail_statusTab"
            )
            // Same colour rule as the first tab, but keyed on index 1. This tab never has a badge.
            val tab2 = ALEshopTabLayout.Tab(
                title = getAppString("v5_al_eshop_order_details_transaction_detail_title"),
                titleColor = { position ->
                    ResUtil.getColor(
                        binding.tabLayout.context,
                        if (position == 1) R.color.al_blue_6 else R.color.al_blue_5
                    )
                },
                badgeText = null,
                badgeBackgroundColor = null,
                tabContentDescription = "button_aLEshopOrderDetail_detailTab"
            )
            tabLayout.setup(
                tabs = listOf(tab1, tab2),
                indicatorColor = ResUtil.getColor(binding.tabLayout.context, R.color.al_brown_4)
            )
            // Runs after the adapter and tabs exist, so setting currentItem has pages to select.
            // The flag limits it to the first non-null state.
            applyInitialTab()
        }
        // Errors are shown through resolve in the AL style; both callbacks do nothing.
        viewModel.errorLiveData.observe(
            viewLifecycleOwner,
            resolve(
                AppStyle.AL,
                dialogActionCallback = {},
                callback = {}
            )
        )

        // Emits the current page first, then every page selection
        val pagePositionFlow = callbackFlow<Int> {
            // Sending the current item before registering gives combine a position before any
            // swipe. Without it, combine would wait for a page change before emitting anything,
            // and the pickup button would stay unset.
            val pageChangedListener = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    trySend(position)
                }
            }
            trySend(binding.vp2.currentItem)
            binding.vp2.registerOnPageChangeCallback(pageChangedListener)
            // Runs when the collector is cancelled with the view lifecycle, so the callback does
            // not outlive the pager.
            awaitClose {
                binding.vp2.unregisterOnPageChangeCallback(pageChangedListener)
            }
        }
        viewModel.orderDetailViewState
            .combine(pagePositionFlow) { page, position -> page to position }
            .launchCollect(viewLifecycleOwner) { (page, position) ->
                val pickupCode = page?.pickupCode
                // Example: a pickup code of "" or null hides the button. A non-empty code on page
                // 1 also hides it. A non-empty code on page 0 shows it.
                val showPickupButton = page != null &&
                    !pickupCode.isNullOrEmpty() &&
                    position == 0
                binding.btnPickUp.isVisible = showPickupButton
                // The listener is replaced on every emission, so a click uses the page captured
                // from the latest state.
                binding.btnPickUp.listener = object : OneAppButtonDisplayModel.OneAppButtonClickListener {
                    override fun onButtonClick() {
                        // This only checks for null; an empty code cannot be clicked because the
                        // button is hidden in that case.
                        if (page?.pickupCode != null) {
                            navigateToPickUpCode(
                                orderNumber = page.transactionViewState.orderNum,
                                pickupCode = page.pickupCode
                            )
                        }
                    }
                }
            }
    }

    fun navigateToPickUpCode(orderNumber: String, pickupCode: String) {
        // Skips navigation when the controller is no longer on this destination, for example after
        // a quick second tap. navigate would otherwise look up toPickUpCode from a destination
        // that may not have it.
        if (findNavController().currentDestination?.id != R.id.alEshopOrderDetailFragment) return
        findNavController().navigate(
            ALEshopOrderDetailFragmentDirections.toPickUpCode(
                ALEshopPickUpCodeBundle(orderNumber = orderNumber, pickupCode = pickupCode)
            )
        )
    }

    fun applyInitialTab() {
        if (initialTabApplied) return
        initialTabApplied = true
        // With no arguments the flag stays set anyway, so the initial tab is never retried.
        val args = arguments ?: return
        // If the arguments cannot be parsed, the failure is swallowed and treated as no requested
        // tab.
        val initialTab = runCatching {
            ALEshopOrderDetailFragmentArgs.fromBundle(args).alEshopOrderDetailBundle.initialTab
        }.getOrNull()
        // TransactionDetail selects page 1. DeliveryStatus or a missing value selects page 0.
        binding.vp2.currentItem = when (initialTab) {
            ALEshopEndPoint.OrderDetail.InitialTab.TransactionDetail -> 1
            ALEshopEndPoint.OrderDetail.InitialTab.DeliveryStatus,
            null -> 0
        }
    }
}
