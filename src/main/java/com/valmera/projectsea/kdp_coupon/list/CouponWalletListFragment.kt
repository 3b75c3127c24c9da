/*
 * Shows the user's coupon wallet as two tabs, available and used/expired, over a single list whose
 * contents and empty state come from CouponListViewModel flows. Tab selection is pushed into the
 * view model through selectAvailable, and the fragment only renders what displayCouponList emits.
 * Analytics events are logged for tab clicks, list item clicks and the toolbar's add-code button.
 * Returning from the redeem-code page with a positive result reloads the list, and the
 * selectUsedOnResult flag shared between onCreate and observe moves the user to the used/expired
 * tab once the reload succeeds.
 */
package com.valmera.projectsea.kdp_coupon.list

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayout
import com.valmera.projectsea.api.api.kdp.model.coupon.KDPFormattedCouponListModel
import com.valmera.projectsea.base.bundle.kdp_redeem_code.KDPRedeemCodeBundle
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.kdp_coupon.CouponNavGraphDirections
import com.valmera.projectsea.kdp_coupon.R
import com.valmera.projectsea.kdp_coupon.databinding.FragmentCouponWalletListBinding
import com.valmera.projectsea.kdp_coupon.list.viewmodel.CouponListViewModel
import com.valmera.projectsea.kdp_coupon.preloading.model.CouponDetailBundle
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import nwg.kdp.base.BaseFragment
import nwg.kdp.base.common.manager.AppDialogManager
import nwg.kdp.base.common.manager.OneAppDialogManagerImpl
import nwg.kdp.base.common.manager.showGeneralError
import nwg.kdp.base.model.UIState
import nwg.kdp.base.utils.gone
import nwg.kdp.base.utils.onClickDebounce
import nwg.kdp.base.utils.safeNavigate
import nwg.kdp.base.utils.show
import org.koin.android.viewmodel.ext.android.viewModel

class CouponWalletListFragment : BaseFragment<FragmentCouponWalletListBinding>() {
    // Set when a code was redeemed from the available tab, so the used/expired tab is shown after the reload
    private var selectUsedOnResult = false
    override val layout: Int
        get() = R.layout.fragment_coupon_wallet_list
    override val appStyle: AppStyle
        get() = AppStyle.KDP
    override val appDialogManager: AppDialogManager by lazy {
        OneAppDialogManagerImpl(
            appStyle,
        )
    }
    override val viewModel: CouponListViewModel by viewModel()
    val couponAdapter by lazy { CouponListAdapter() }

    companion object {
        /**
         * Request key the fragment result listener in onCreate is registered under; the
         * redeem-code page must deliver its result under this same key for the reload to happen.
         */
        const val REQUEST_KEY_REDEEM_COUPON = "key_redeem_code"
    }

    /**
     * Runs the tab setup before the adapter is attached, so the initial tab selection reaches the
     * view model as soon as the view exists.
     */
    override fun createView() {
        binding?.let {
            it.vm = viewModel
            setupTabs()
            it.appBar.setToolBarRightBtnClickListener {
                analyticsTracker.logEvent(
                    "add_code_click",
                    bundleOf(
                        "screen_location" to AppStyle.KDP.screenLocation,
                        "current_app_location" to GlobalOneAppData.curLocationMallCode.appLocation,
                    ),
                )
                routeToPage(
                    KDPRedeemCodeBundle(
                        AppStyle.getStyleByAppApplication(),
                        MallCode.getMallCodeByAppApplication(),
                        PageCode.KDP_REDEEM_CODE,
                        8880
                    )
                )
            }
            it.rvCoupon.adapter = couponAdapter

            couponAdapter.setOnItemClickListener {
                // The clicked item is cast to CouponListUiModel, so the adapter must hold only
                // that type or this cast throws.
                val item = couponAdapter.getItem(it.position) as CouponListUiModel
                val couponModel = item.listModel
                logCouponListClick(couponModel)
                // Items without an active status item are logged as clicks but open no detail
                // page.
                if (couponModel.hasActiveStatusItem()) {
                    findNavController().safeNavigate(
                        CouponNavGraphDirections.actionCouponPreloading(
                            CouponDetailBundle(
                                couponModel.id,
                                couponModel.isSet
                            )
                        )
                    )
                }
            }
        }
    }

    private fun setupTabs() {

        binding?.tabLayout?.let {
            // Returning early when tabs already exist keeps a second call from adding duplicate
            // tabs and a second selection listener.
            if(it.tabCount > 0)
                return
            // The starting tab mirrors the view model: showAvailable true gives tab 0, false gives
            // tab 1, so a view model that keeps its state keeps the user's tab.
            val tabPosition = if(viewModel.showAvailable.value) 0 else 1
             it.newTab().apply {
                text = getAppString("v5_coupon_list_wallet_available_tab")
                contentDescription = "button_kdpMemberCouponList_availableTab"
                 // Clicks on the tab view are only logged here; the tab switch itself comes from
                 // TabLayout and reaches the listener added below, and `this` is the tab being
                 // built.
                 view.onClickDebounce {
                     logTabClick(this)
                 }
            }.let {
                 tab->
                 it.addTab(tab)
             }


            it.newTab().apply {
                text = getAppString("v5_coupon_list_wallet_used_expired_tab")
                contentDescription = "button_kdpMemberCouponList_usedExpiredTab"
                view.onClickDebounce {
                    logTabClick(this)
                }
            }.let { tab ->
                it.addTab(tab)
            }

            it.addOnTabSelectedListener(
                object : TabLayout.OnTabSelectedListener {
                    override fun onTabReselected(tab: TabLayout.Tab?) {}
                    // Selection and unselection share one handler; the handler acts only on a tab
                    // whose isSelected is true, so the unselect call for the old tab does nothing.
                    override fun onTabSelected(tab: TabLayout.Tab?) = onTabSelectionChanged(tab)
                    override fun onTabUnselected(tab: TabLayout.Tab?) = onTabSelectionChanged(tab)
                },
            )
            // The listener is attached before this call, so the selection reaches
            // onTabSelectionChanged and the view model; a tab that is already selected is
            // passed there directly.
            val startTab = it.getTabAt(tabPosition)
            if (startTab?.isSelected == true) onTabSelectionChanged(startTab) else it.selectTab(startTab)

        }

    }

    /**
     * For the selected tab, sets the view model's filter and swaps the empty-state text and its
     * accessibility label to match: position 0 is available, any other position is used/expired.
     */
    private fun onTabSelectionChanged(tab: TabLayout.Tab?) {
        tab?.let { t ->
            if (t.isSelected) {
                if (t.position == 0) {
                    viewModel.selectAvailable(true)
                    binding?.tvEmptyMsg?.apply {
                        text = getAppString("v5_coupon_list_coupon_no_availabe_coupon_msg")
                        contentDescription = "text_kdpMemberCouponList_availablePlaceHolder"
                    }
                } else {
                    viewModel.selectAvailable(false)
                    binding?.tvEmptyMsg?.apply {
                        text = getAppString("v5_coupon_list_coupon_no_used_expired_coupon_msg")
                        contentDescription = "text_kdpMemberCouponList_usedExpiredPlaceHolder"
                    }
                }
            }
        }


    }

    /**
     * section_tab carries the tab's shown text while section_tab_id carries a fixed label by
     * position, so the id stays the same whatever text is shown.
     */
    private fun logTabClick(tab: TabLayout.Tab) {
        analyticsTracker.logEvent(
            "tab_click",
            bundleOf(
                "screen_location" to AppStyle.KDP.screenLocation,
                "screen_name" to pageName,
                "section_tab" to tab.text,
                "section_tab_id" to if (tab.position == 0) "Available" else "Used/Expired",
                "current_app_location" to GlobalOneAppData.curLocationMallCode.appLocation,
            ),
        )
    }

    override fun observe() {
        // Each collector runs only while the view is resumed; repeatOnLifecycle cancels it on
        // pause and starts a fresh collection on the next resume, and collectLatest drops an
        // unfinished handler when a newer value arrives.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.couponList.collectLatest { uiState ->
                    if(uiState is UIState.Success ){
                        val couponList = uiState.data
                        // The flag is cleared before switching tabs, so later emissions of
                        // couponList do not move the user again; it is set only by the redeem
                        // result in onCreate.
                        if(selectUsedOnResult){
                            selectUsedOnResult = false
                            viewModel.selectAvailable(false)
                            binding?.tabLayout?.apply {
                                // selectTab also fires the tab listener, which calls
                                // selectAvailable(false) again and swaps the empty-state text for
                                // the used/expired tab.
                                selectTab(getTabAt(1))
                            }

                        }
                    }
                }
            }
        }

        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.displayCouponList.collectLatest { uiState ->
                    when (uiState) {
                        is UIState.Success -> {
                            // A null or empty list shows the empty layout and hides the list;
                            // otherwise the list is shown and the new data is handed to the
                            // adapter.
                            if (uiState.data.isNullOrEmpty()) {
                                binding?.let {
                                    it.llEmpty.show()
                                    it.rvCoupon.gone()
                                }
                            } else {
                                binding?.let {
                                    it.llEmpty.gone()
                                    it.rvCoupon.show()
                                }
                                couponAdapter.submitList(uiState.data)
                            }
                        }

                        is UIState.Loading -> {
                            binding?.let {
                                // While loading, only the empty layout is hidden; the list keeps
                                // its current visibility and contents.
                                it.llEmpty.gone()

                            }
                        }

                        is UIState.Error -> {
                            // On error both views are hidden; any dialog comes from the separate
                            // showError flow below.
                            binding?.let {
                                it.llEmpty.gone()
                                it.rvCoupon.gone()
                            }
                        }

                        else -> {}
                    }
                }
            }
        }

        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.showAvailable.collectLatest {
                }
            }
        }

        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.showError.collectLatest { isShow ->
                    if (isShow) {
                        // The general error dialog's button dismisses it and finishes the whole
                        // activity, so the user leaves the wallet instead of retrying here.
                        appDialogManager.showGeneralError(
                            requireActivity(),
                            primaryBtnAction = {
                                it.dismiss()
                                activity?.finish()
                            }
                        )
                    }
                }
            }
        }
    }

    private fun logCouponListClick(coupon: KDPFormattedCouponListModel) {
        analyticsTracker.logEvent(
            "coupon_list_click",
            bundleOf(
                "coupon_id" to coupon.id,
                "screen_location" to AppStyle.KDP.screenLocation,
                "current_app_location" to GlobalOneAppData.curLocationMallCode.appLocation,
            ),
        )
    }

    override val pageName: String?
        get() = "kdp-couponwallet-list"

    /**
     * The result listener is registered in onCreate and not in createView, so a result delivered
     * while the view is being rebuilt still sets the flag and triggers the reload.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFragmentResultListener(REQUEST_KEY_REDEEM_COUPON) { _, result ->

            if (result.getBoolean("extra_destination_data", false)) {
                // Only a redeem made from the available tab asks for the switch to used/expired;
                // if that tab is already showing, the list is simply reloaded.
                if(viewModel.showAvailable.value)
                    selectUsedOnResult = true
                viewModel.loadCouponList()
            }
        }
    }
}
