/*
 * Shows a coupon wallet with three tabs (redeemable, available and used), backed by two view
 * models: CouponListViewModel feeds the available and used tabs through rvCoupon, and
 * RedeemableListViewModel feeds the redeemable tab through rvRedeemable. Each view model's
 * isSelectTab flag marks which list owns the screen. Tab selection sets both flags, and each
 * render method returns early unless its own flag is set, so both lists can share the llEmpty
 * view. createView builds the tabs and lists, and observe starts collectors that re-render from
 * the view models' current values. Results posted by redeem screens reload the data and set
 * initialTab.
 */
package com.valmera.projectsea.al_coupon.list

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.valmera.projectsea.al_coupon.AlCouponActivity
import com.valmera.projectsea.al_coupon.CouponNavGraphDirections
import com.valmera.projectsea.al_coupon.R
import com.valmera.projectsea.al_coupon.databinding.FragmentAlCouponWalletListBinding
import com.valmera.projectsea.al_coupon.list.viewmodel.CouponListViewModel
import com.valmera.projectsea.al_coupon.preloading.model.CouponDetailBundle
import com.valmera.projectsea.al_coupon.redeemable.giftlist.RedeemableGiftListBundle
import com.valmera.projectsea.al_coupon.redeemable.list.adapter.RedeemableListAdapter
import com.valmera.projectsea.al_coupon.redeemable.list.adapter.RedeemableListAdapterItem
import com.valmera.projectsea.al_coupon.redeemable.list.viewmodel.RedeemableListViewModel
import com.valmera.projectsea.api.api.al.model.coupon.AlFormattedCouponListModel
import com.valmera.projectsea.api.api.al.model.coupon.AlFormattedCouponListScreenModel
import com.valmera.projectsea.base.bundle.alcoupon.AlCouponActivityBundle
import com.valmera.projectsea.base.bundle.onewallet.OneWalletBundle
import com.valmera.projectsea.base.bundle.onewallet.OneWalletEndPoint
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.general.ErrorHandlingInterface
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.ui.dialog.DialogManagerInterface
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.launchCollect
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import nwg.kdp.base.BaseFragment
import nwg.kdp.base.common.manager.AppDialogManager
import nwg.kdp.base.common.manager.OneAppDialogManagerImpl
import nwg.kdp.base.model.UIState
import nwg.kdp.base.utils.gone
import nwg.kdp.base.utils.onClickDebounce
import nwg.kdp.base.utils.safeNavigate
import nwg.kdp.base.utils.show
import nwg.kdp.base.view.KDPAppBar
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CouponWalletListFragment : BaseFragment<FragmentAlCouponWalletListBinding>(), ErrorHandlingInterface {

    override val viewModel: CouponListViewModel by viewModel()
    override val appStyle: AppStyle
        get() = AppStyle.AL
    override val appDialogManager: AppDialogManager by lazy { OneAppDialogManagerImpl(appStyle) }
    override val layout: Int
        get() = R.layout.fragment_al_coupon_wallet_list
    override val pageName: String
        get() = "al-couponwallet-list"
    override val isLightStatusBar: Boolean
        get() = false

    private val navArgs: CouponWalletListFragmentArgs by navArgs()
    /**
     * Null when the navigation arguments carry no destination data. setupTabs then falls back to
     * the current view-model state.
     */
    private val destinationBundle: CouponWalletListFragmentBundle? by lazy { navArgs.extraDestinationData }
    private val redeemableViewModel: RedeemableListViewModel by viewModel()
    private val couponAdapter: CouponListAdapter by lazy { CouponListAdapter() }
    private val redeemableAdapter: RedeemableListAdapter by lazy { RedeemableListAdapter() }
    /**
     * Resolved on first use, which is the app bar button click. The cast throws if the fragment is
     * not hosted by an AlCouponActivity.
     */
    private val activityBundle: AlCouponActivityBundle by lazy {
        val activity = activity as AlCouponActivity
        activity.activityBundle
    }
    /**
     * Holds a tab position from the companion constants. It is written only by the fragment-result
     * listeners in onCreate.
     */
    internal var initialTab: Int = 0

    /**
     * Stays null until createView resolves it from Koin with the hosting activity as a parameter.
     */
    var dialogManager: DialogManagerInterface? = null
    override fun dialogManager(): DialogManagerInterface? {
        return dialogManager
    }

    override fun createView() {
        dialogManager = getKoin().get<DialogManagerInterface>(parameters = { parametersOf(requireActivity()) })
        binding.viewModelCoupon = viewModel
        binding.viewModelRedeemable = redeemableViewModel
        setupTabs()
        binding.appBar.setToolBarRightBtnClickListener {
            // The event is logged before routing to the manual-redeem wallet page, which uses the
            // host activity's style and mall code.
            analyticsTracker.logEvent(
                "add_code_click", bundleOf(
                    "screen_location" to AppStyle.AL.screenLocation,
                    "current_app_location" to GlobalOneAppData.curLocationMallCode.appLocation
                )
            )
            routeToPage(
                OneWalletBundle(
                    activityBundle.appStyle,
                    activityBundle.mallCode,
                    PageCode.K11_PROMOTION_CODE_APPLY,
                    endPoint = OneWalletEndPoint.ManualRedeem
                )
            )
        }
        binding.appBar.apply {
            // post queues the styling on the app bar's message queue, so it runs after createView
            // has returned rather than during view setup.
            post {
                styleToolbar(this, this@CouponWalletListFragment)
            }
        }
        setupCouponList()
        setupRedeemableList()
    }

    private fun setupCouponList() = with(binding.rvCoupon) {
        layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL, false
        )
        adapter = couponAdapter
        // With no item animator, a resubmitted list swaps its rows without change animations.
        itemAnimator = null
        couponAdapter.setOnItemClickListener {
            val model = (couponAdapter.getItem(it.position) as CouponListUiModel).listModel
            onCouponClicked(model)
            // Every click reaches onCouponClicked. Only a model with an active status item goes on
            // to the preloading detail screen.
            if (model.hasActiveStatusItem()) {
                findNavController().safeNavigate(
                    CouponNavGraphDirections.actionCouponPreloading(
                        CouponDetailBundle(
                            id = model.id,
                            isSet = model.isSet
                        )
                    ),
                )
            }
        }
    }

    private fun setupRedeemableList() = with(binding.rvRedeemable) {
        layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL, false
        )
        adapter = redeemableAdapter
        itemAnimator = null
        redeemableAdapter.setOnItemClickListener {
            // Only Item entries are clickable. Any other RedeemableListAdapterItem kind makes the
            // listener return without navigating.
            val item = redeemableAdapter.getItem(it.position) as? RedeemableListAdapterItem.Item ?: return@setOnItemClickListener
            // The gift list receives the id rendered as a string. A null desc becomes an empty
            // title.
            findNavController().navigate(CouponNavGraphDirections.toGiftList(
                RedeemableGiftListBundle(
                    promotionId = "${item.id}",
                    type = item.type,
                    title = item.desc ?: "",
                )
            ))
        }
    }

    override fun observe() {
        // Each flow gets its own coroutine in the view's lifecycle scope, so the collectors stop
        // when the view is destroyed.
        with(viewModel) {
            viewLifecycleOwner.lifecycleScope.launch { couponList.observeCouponList() }
            // After a redemption (the result listeners set initialTab), the reloaded list opens on its tab.
            viewLifecycleOwner.lifecycleScope.launch { ObserveTabSelection(this@CouponWalletListFragment, Lifecycle.State.RESUMED, couponList, this@CouponWalletListFragment)() }
            viewLifecycleOwner.lifecycleScope.launch { displayCouponList.observeDisplayCouponList() }
            viewLifecycleOwner.lifecycleScope.launch { isSelectTab.observeSelectTab() }
            viewLifecycleOwner.lifecycleScope.launch { showAvailable.observeShowAvailable() }
            viewLifecycleOwner.lifecycleScope.launch { showError.observeShowError() }
        }
        // The redeemable view model is observed through launchCollect and LiveData rather than
        // through the RESUMED-gated collectors above.
        redeemableViewModel.observeRedeemable()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These listeners are registered in onCreate rather than in the view callbacks, so they
        // stay in place when the view is recreated. They only react when the result bundle holds
        // true under extra_destination_data; a missing key counts as false.
        setFragmentResultListener(REQUEST_KEY_REDEEM_COUPON) { _, bundle ->
            if (bundle.getBoolean(
                    "extra_destination_data",
                    false
                )
            ) {
                // Redeeming from the available tab sets initialTab to TAB_POS_USED (2). Redeeming
                // while the used tab is showing leaves initialTab unchanged. Either way, the
                // coupon list is reloaded.
                if (viewModel.showAvailable.value) {
                    initialTab = TAB_POS_USED
                }
                viewModel.getCouponList()
            }
        }
        setFragmentResultListener(REQUEST_KEY_REDEEM_GIFT) { _, bundle ->
            if (bundle.getBoolean(
                    "extra_destination_data",
                    false
                )
            ) {
                // Both selection flags are set before the reloads, so the coupon list owns the
                // screen when the refreshed data arrives. The redeemable list is fetched again as
                // well.
                initialTab = TAB_POS_AVAILABLE
                viewModel.isSelectTab.value = true
                redeemableViewModel.isSelectTab.value = false
                redeemableViewModel.getRedeemableItem()
                viewModel.getCouponList()
            }
        }
    }

    private fun onCouponClicked(couponModel: AlFormattedCouponListModel) {
    }

    private fun onTabClicked(tab: TabLayout.Tab) {
    }

    /**
     * onTabUnselected also routes here, but the isSelected check drops the tab being left, so only
     * the newly selected tab changes state. Each branch sets both flags to opposite values, so
     * exactly one render method passes its guard. The branch also swaps the shared empty message.
     */
    private fun onTabSelectionChanged(tab: TabLayout.Tab?) {
        if (tab?.isSelected == true) {
            when (tab.position) {
                TAB_POS_REDEEMABLE -> {
                    viewModel.isSelectTab.value = false
                    redeemableViewModel.isSelectTab.value = true
                    binding.tvEmptyMsg.setText(getAppString("v5_al_coupon_list_wallet_tab_redeemable_empty"))
                }
                TAB_POS_AVAILABLE -> {
                    viewModel.isSelectTab.value = true
                    redeemableViewModel.isSelectTab.value = false
                    viewModel.selectAvailable(true)
                    binding.tvEmptyMsg.setText(getAppString("v5_al_coupon_list_wallet_tab_available_empty"))
                }
                else -> {
                    viewModel.isSelectTab.value = true
                    redeemableViewModel.isSelectTab.value = false
                    viewModel.selectAvailable(false)
                    binding.tvEmptyMsg.setText(getAppString("v5_al_coupon_list_wallet_tab_used_empty"))
                }
            }
        }
    }

    private fun setupTabs(): Unit = with(binding) {
        // If the binding already has tabs, they are not added a second time.
        if (tabLayout.tabCount > 0) return
        // Tab to open: available unless the bundle asks otherwise (first view only), then redeemable or used from the current state
        val bundle = destinationBundle
        var selectedTab = TAB_POS_AVAILABLE
        // Example: with no bundle, redeemable isSelectTab false and showAvailable false, the used
        // tab (2) is chosen. With a bundle whose goToRedeemList is true and the view not yet
        // created, the redeemable tab (0) is chosen regardless of state.
        if (bundle == null || !bundle.goToRedeemList || isViewCreated) {
            if (redeemableViewModel.isSelectTab.value) {
                selectedTab = TAB_POS_REDEEMABLE
            } else if (!viewModel.showAvailable.value) {
                selectedTab = TAB_POS_USED
            }
        } else {
            selectedTab = TAB_POS_REDEEMABLE
        }
        val redeemableTab = tabLayout.newTab().apply {
            text = getAppString("v5_al_coupon_list_wallet_tab_redeemable")
            view.onClickDebounce { onTabClicked(this) }
        }
        // Tabs are added in redeemable, available, used order, which is what the TAB_POS constants
        // index. The redeemable tab is added with selection explicitly off.
        tabLayout.addTab(redeemableTab, false)
        val availableTab = tabLayout.newTab().apply {
            text = getAppString("v5_al_coupon_list_wallet_tab_available")
            view.onClickDebounce { onTabClicked(this) }
        }
        tabLayout.addTab(availableTab)
        val usedTab = tabLayout.newTab().apply {
            text = getAppString("v5_al_coupon_list_wallet_tab_used")
            view.onClickDebounce { onTabClicked(this) }
        }
        tabLayout.addTab(usedTab)
        // The listener is attached before selectTab below, so the initial selection also goes
        // through onTabSelectionChanged and sets the view-model flags and the empty message.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                // no op
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                onTabSelectionChanged(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                onTabSelectionChanged(tab)
            }
        })

        tabLayout.apply {
            selectTab(getTabAt(selectedTab))
        }
    }

    /**
     * repeatOnLifecycle here runs on the fragment's own lifecycle. Collection starts on each
     * resume and is cancelled on pause, so every resume re-renders from the current values.
     */
    private suspend fun Flow<UIState<AlFormattedCouponListScreenModel>>.observeCouponList() =
        repeatOnLifecycle(Lifecycle.State.RESUMED) {
            // The emitted value is ignored. renderCouponList reads displayCouponList instead, so a
            // change to the screen model only triggers a redraw.
            collect { renderCouponList() }
        }

    private suspend fun Flow<UIState<List<CouponListUiModel>>>.observeDisplayCouponList() =
        repeatOnLifecycle(Lifecycle.State.RESUMED) {
            collect { renderCouponList() }
        }

    private suspend fun Flow<Boolean>.observeSelectTab() =
        repeatOnLifecycle(Lifecycle.State.RESUMED) {
            collect { renderCouponList() }
        }

    private suspend fun Flow<Boolean>.observeShowAvailable() =
        repeatOnLifecycle(Lifecycle.State.RESUMED) {
            // Emissions need no handling here
            collect { }
        }

    private suspend fun Flow<Boolean>.observeShowError() =
        repeatOnLifecycle(Lifecycle.State.RESUMED) {
            collect { renderCouponList() }
        }

    private fun RedeemableListViewModel.observeRedeemable() = with(this) {
        isSelectTab.launchCollect(viewLifecycleOwner) { renderRedeemableList() }
        contentItemsStateFlow.launchCollect(viewLifecycleOwner) { renderRedeemableList() }
        errorLiveData.observe(
            viewLifecycleOwner,
            resolve<Unit>(AppStyle.AL, dialogActionCallback = { activity?.finish() }) { }
        )
    }

    /**
     * Returns unless the coupon view model owns the screen. Success with null or empty data shows
     * llEmpty and hides rvCoupon. Loading hides only llEmpty, so the previous rows stay visible.
     * Error hides both views.
     */
    internal fun renderCouponList() {
        if (!viewModel.isSelectTab.value) return
        val uiState = viewModel.displayCouponList.value
        when (uiState) {
            is UIState.Success -> {
                if (uiState.data.isNullOrEmpty()) {
                    binding.llEmpty.show()
                    binding.rvCoupon.gone()
                } else {
                    binding.llEmpty.gone()
                    binding.rvCoupon.show()
                    couponAdapter.submitList(uiState.data)
                }
            }
            is UIState.Loading -> {
                binding.llEmpty.gone()
            }
            is UIState.Error -> {
                binding.llEmpty.gone()
                binding.rvCoupon.gone()
            }
        }
    }

    private fun renderRedeemableList() {
        if (!redeemableViewModel.isSelectTab.value) return
        // The list is submitted before the empty check, so the adapter is cleared even when the
        // empty view takes over.
        redeemableAdapter.submitList(redeemableViewModel.contentItemsStateFlow.value)
        if (redeemableViewModel.contentItemsStateFlow.value.isEmpty()) {
            binding.llEmpty.show()
            binding.rvRedeemable.gone()
        } else {
            binding.llEmpty.gone()
            binding.rvRedeemable.show()
        }
    }

    companion object {
        const val REQUEST_KEY_REDEEM_COUPON = "key_redeem_code"
        const val REQUEST_KEY_REDEEM_GIFT = "key_redeem_gift"
        /**
         * These positions must match the order in which setupTabs adds the tabs.
         * TAB_POS_REDEEMABLE is also the default value of initialTab.
         */
        const val TAB_POS_REDEEMABLE = 0
        const val TAB_POS_AVAILABLE = 1
        const val TAB_POS_USED = 2
        private fun styleToolbar(appBar: KDPAppBar, fragment: CouponWalletListFragment) {
            appBar.toolBarTextColor = ContextCompat.getColor(fragment.requireContext(), R.color.al_blue_6)
            appBar.setTitleFont(Style2.heading3)
        }
    }
}
