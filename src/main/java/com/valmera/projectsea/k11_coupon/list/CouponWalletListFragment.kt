/*
 * Shows a coupon wallet list with an available tab and a used/expired tab, backed by
 * CouponListViewModel. Selecting a tab tells the view model which set to show through
 * selectAvailable and swaps the empty message, while displayCouponList decides whether the list,
 * the empty view or neither is visible. Tapping a coupon logs an event and opens the preloading
 * destination, but only when the model reports an active status item. A redeem result with
 * extra_destination_data true reloads the list and, if the available tab was showing, switches to
 * the used tab after the next successful couponList emission.
 */
package com.valmera.projectsea.k11_coupon.list

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayout
import com.valmera.projectsea.api.api.k11.model.coupon.K11FormattedCouponListModel
import com.valmera.projectsea.base.bundle.k11coupon.K11CouponActivityBundle
import com.valmera.projectsea.base.bundle.onewallet.OneWalletBundle
import com.valmera.projectsea.base.bundle.onewallet.OneWalletEndPoint
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.k11_coupon.CouponNavGraphDirections
import com.valmera.projectsea.k11_coupon.K11CouponActivity
import com.valmera.projectsea.k11_coupon.R
import com.valmera.projectsea.k11_coupon.databinding.FragmentK11CouponWalletListBinding
import com.valmera.projectsea.k11_coupon.list.viewmodel.CouponListViewModel
import com.valmera.projectsea.k11_coupon.preloading.model.CouponDetailBundle
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import nwg.kdp.base.BaseFragment
import nwg.kdp.base.ItemClick
import nwg.kdp.base.common.manager.AppDialogManager
import nwg.kdp.base.common.manager.OneAppDialogManagerImpl
import nwg.kdp.base.common.manager.showGeneralError
import nwg.kdp.base.model.UIState
import nwg.kdp.base.utils.gone
import nwg.kdp.base.utils.onClickDebounce
import nwg.kdp.base.utils.safeNavigate
import nwg.kdp.base.utils.show
import nwg.kdp.base.view.KDPAppBar
import org.koin.android.viewmodel.ext.android.viewModel

class CouponWalletListFragment :
    BaseFragment<FragmentK11CouponWalletListBinding>() {

    companion object {
        /** FragmentResult 요청 키. */
        const val REQUEST_KEY_REDEEM_COUPON = "key_redeem_code"
    }

    override val layout = R.layout.fragment_k11_coupon_wallet_list

    override val appStyle = AppStyle.K11

    override val appDialogManager: AppDialogManager by lazy { OneAppDialogManagerImpl(appStyle) }

    override val viewModel: CouponListViewModel by viewModel()

    /**
     * Requires the host activity to be K11CouponActivity; lazy, so the cast runs only on first
     * use, in the app bar button click, and throws there if the host differs.
     */
    private val activityBundle: K11CouponActivityBundle by lazy { (activity as K11CouponActivity).activityBundle }

    /**
     * Created once per fragment instance and reused when the view is recreated, because lazy keeps
     * the first value.
     */
    private val adapter by lazy { CouponListAdapter() }

    /**
     * Set by the redeem result listener and cleared by the first Success from couponList, so the
     * tab switch happens once, after fresh data has arrived.
     */
    private var pendingSelectUsedTab = false

    override val isLightStatusBar: Boolean = false

    override val pageName: String? = "k11-couponwallet-list"

    private fun KDPAppBar.applyAppBarFonts() {
        setTitleFont(Style2.heading3)
        setToolBarRightBtnFont(Style1.buttonText)
    }

    /**
     * Runs for both the selected and unselected callbacks but acts only on a tab that is currently
     * selected. Position 0 maps to available and any other position to used, e.g. tab 1 gives
     * selectAvailable(false) and the used empty text.
     */
    private fun updateEmptyMessage(tab: TabLayout.Tab?) {
        tab?.let {
            if (tab.isSelected) {
                viewModel.selectAvailable(tab.position == 0)
                if (tab.position == 0) {
                    binding.tvEmptyMsg.text = getAppString("v5_k11_coupon_list_wallet_tab_available_empty")
                } else {
                    binding.tvEmptyMsg.text = getAppString("v5_k11_coupon_list_wallet_tab_used_empty")
                }
            }
        }
    }

    /**
     * section_tab_id comes from position only: 0 logs "Available", every other position logs
     * "Used/Expired".
     */
    private fun logTabClick(tab: TabLayout.Tab) {
        analyticsTracker.logEvent(
            "tab_click",
            bundleOf(
                "screen_location" to AppStyle.K11.screenLocation,
                "screen_name" to pageName,
                "section_tab" to tab.text,
                "section_tab_id" to if (tab.position == 0) "Available" else "Used/Expired",
                "current_app_location" to GlobalOneAppData.curLocationMallCode.appLocation,
            )
        )
    }

    private fun setupTabs() {
        // Skips setup when tabs already exist, so tabs and the selection listener are added only
        // once per TabLayout.
        if (binding.tabLayout.tabCount > 0) return

        // The view model outlives the view, so a recreated view reopens the tab last chosen.
        val selectedIndex = if (viewModel.showAvailable.value) 0 else 1

        with(binding.tabLayout) {
            addTab(newTab().apply {
                text = getAppString("v5_k11_coupon_list_wallet_tab_available")
                view.onClickDebounce { logTabClick(this) }
            })
            addTab(newTab().apply {
                text = getAppString("v5_k11_coupon_list_wallet_tab_used")
                view.onClickDebounce { logTabClick(this) }
            })
            // Added before selectTab so the initial selection below reaches updateEmptyMessage.
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    updateEmptyMessage(tab)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    updateEmptyMessage(tab)
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
            // addTab already selects the first tab added. For index 1 this fires onTabUnselected
            // for tab 0 and onTabSelected for tab 1. For index 0 it is a reselection, which the
            // listener ignores.
            selectTab(getTabAt(selectedIndex))
        }
    }

    override fun createView() {
        binding.vm = viewModel
        setupTabs()
        binding.appBar.apply {
            setToolBarRightBtnClickListener {
                analyticsTracker.logEvent(
                    "add_code_click",
                    bundleOf(
                        "screen_location" to AppStyle.K11.screenLocation,
                        "current_app_location" to GlobalOneAppData.curLocationMallCode.appLocation,
                    )
                )
                // Opens the manual redeem endpoint with the mall and style from the activity
                // bundle.
                routeToPage(
                    OneWalletBundle(
                        appStyle = activityBundle.appStyle,
                        mallCode = activityBundle.mallCode,
                        pageCode = PageCode.K11_PROMOTION_CODE_APPLY,
                        endPoint = OneWalletEndPoint.ManualRedeem
                    )
                )
            }
            // Deferred with post so the fonts are applied on a later main-thread pass, after the
            // current setup has finished.
            post {
                applyAppBarFonts()
            }
        }
        binding.rvCoupon.adapter = adapter
        // Casts by adapter position, so every item in the list must be a CouponListUiModel or the
        // click throws.
        adapter.setOnItemClickListener { itemClick: ItemClick ->
            val listModel = (adapter.getItem(itemClick.position) as CouponListUiModel).listModel
            logCouponClick(listModel)
            // The click is logged for every coupon, but navigation happens only for coupons with
            // an active status item.
            if (listModel.hasActiveStatusItem()) {
                findNavController().safeNavigate(
                    CouponNavGraphDirections.actionCouponPreloading(
                        CouponDetailBundle(
                            id = listModel.id,
                            isSet = listModel.isSet,
                        )
                    )
                )
            }
        }
    }

    private fun logCouponClick(coupon: K11FormattedCouponListModel) {
        analyticsTracker.logEvent(
            "coupon_list_click",
            bundleOf(
                "coupon_id" to coupon.id,
                "screen_location" to AppStyle.K11.screenLocation,
                "current_app_location" to GlobalOneAppData.curLocationMallCode.appLocation,
            )
        )
    }

    /**
     * Each collector runs only while the view is resumed and restarts on every resume.
     * collectLatest cancels unfinished handling when a newer value arrives.
     */
    override fun observe() {
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.couponList.collectLatest {
                    if (it is UIState.Success) {
                        if (pendingSelectUsedTab) {
                            pendingSelectUsedTab = false
                            // selectTab below also reaches updateEmptyMessage, which calls
                            // selectAvailable(false) again and sets the used empty text.
                            viewModel.selectAvailable(false)
                            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(1))
                        }
                    }
                }
            }
        }
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.displayCouponList.collectLatest {
                    when(it) {
                        is UIState.Error -> {
                            // An error hides both the list and the empty view.
                            binding.llEmpty.gone()
                            binding.rvCoupon.gone()
                        }
                        is UIState.Loading -> {
                            // Loading hides only the empty view and leaves the list in its
                            // previous visibility.
                            binding.llEmpty.gone()
                        }
                        is UIState.Success -> {
                            // A null or empty list shows the empty view instead of the list.
                            if (!it.data.isNullOrEmpty()) {
                                binding.llEmpty.gone()
                                binding.rvCoupon.show()
                                adapter.submitList(it.data)
                            } else {
                                binding.llEmpty.show()
                                binding.rvCoupon.gone()
                            }
                        }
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
                viewModel.showError.collectLatest {
                    // Only true shows the dialog. Its primary button dismisses it and finishes the
                    // host activity, leaving the whole coupon flow.
                    if (it) {
                        appDialogManager.showGeneralError(requireActivity(), primaryBtnAction = { dialog ->
                            dialog.dismiss()
                            activity?.finish()
                        })
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate rather than createView, so the listener stays attached across
        // view recreation. A missing flag reads as false and is ignored.
        setFragmentResultListener(REQUEST_KEY_REDEEM_COUPON) { _, bundle ->
            if (bundle.getBoolean("extra_destination_data", false)) {
                // The switch to the used tab is queued only when the available tab is showing. The
                // list is reloaded in either case.
                if (viewModel.showAvailable.value) {
                    pendingSelectUsedTab = true
                }
                viewModel.getCouponList()
            }
        }
    }
}
