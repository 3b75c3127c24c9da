/*
 * Shows an estate's trade-platform list as tabbed pages, with tabs and pages built from the view
 * model's tabItemList and tab selections forwarded to onTabChange. After the pager's first layout
 * and resume, it waits 150 ms and jumps once to the tab whose key matches the bundle's
 * scrollTabKey. Fragment results switch to or reload the "my" tab. The flags viewDestroyed and
 * needScrollToTab are shared by the tab listener, layout callbacks, delayed coroutines and
 * onDestroyView. Navigation goes through TradeRoutine extensions on the hosting TradeActivity.
 */
package com.valmera.projectsea.trade.al.residence.tradeplatform.list

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.trade.R
import com.valmera.projectsea.trade.TradeActivity
import com.valmera.projectsea.trade.TradeRoutine
import com.valmera.projectsea.trade.al.residence.tradeplatform.base.BaseTradePlatformFragment
import com.valmera.projectsea.trade.al.residence.tradeplatform.list.adapter.ALResidenceTradePlatformPageAdapter
import com.valmera.projectsea.trade.al.residence.tradeplatform.list.viewmodel.ALResidenceTradePlatformViewModel
import com.valmera.projectsea.trade.databinding.FragmentAlResidenceTradePlatformBinding
import kotlinx.coroutines.delay
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class ALResidenceTradePlatformFragment(
) : BaseTradePlatformFragment<FragmentAlResidenceTradePlatformBinding>(
) {
    /**
     * Read lazily from the arguments set by create(); the first access throws if the entry is
     * absent or of another type.
     */
    private val bundle: ALResidenceTradePlatformBundle by lazy {
        arguments?.get(BUNDLE_KEY) as? ALResidenceTradePlatformBundle
            ?: throw Exception("missing bundle")
    }

    /**
     * Koin passes the bundle as a parameter, so creating the view model also resolves the bundle.
     */
    private val listViewModel by viewModel<ALResidenceTradePlatformViewModel> {
        parametersOf(bundle)
    }
    /**
     * Set in onDestroyView and cleared by the delayed scroll coroutine; while true, tab selections
     * are not forwarded to the view model.
     */
    var viewDestroyed = false

    /**
     * A getter, so a new model is built on each read; the right button opens the add-item screen
     * for bundle.estateId.
     */
    override val actionbarModel: OneAppActionBarDisplayModel
        get() = OneAppActionBarDisplayModel(
            iconSize = OneAppActionBarIconSize.size40x40,
            onLeftBtnClick = { onBackClick() },
            onRightBtnClick = {
                with(TradeRoutine) {
                    (requireActivity() as TradeActivity).goToALResidenceTradePlatformAddItem(
                        estateId = bundle.estateId,
                    )
                }
            },
            title = getAppString("v4_al_resi_trade_header"),
        )

    override val actionbarThemeModel: OneAppActionBarThemeModel
        get() = OneAppActionBarThemeModel(
            fontTitle = Style2.heading3,
            iconLeft = AssetFile.Image(fileName = "K11oneapp_al_back"),
            iconRight = AssetFile.Image(fileName = "K11oneapp_al_add_style4"),
            null,
            colorBg = R.color.common_white_100,
            colorTintComponent = R.color.al_blue_6,
        )

    override fun layout() = R.layout.fragment_al_residence_trade_platform

    override fun afterView() {
        super.afterView()

        binding.apply {
            tabThemeModel = OneAppBasicTabsThemeModel.getTheme(style = AppStyle.AL)
            // The adapter and the tab binding use the same tabItemList, so a page index is also a
            // tab index; the index lookups below depend on this.
            vp2Content.adapter = ALResidenceTradePlatformPageAdapter(
                fragment = this@ALResidenceTradePlatformFragment,
                tabList = listViewModel.tabItemList
            )
            tabLayout.bindWithViewPager2(
                viewPager2 = binding.vp2Content,
                items = listViewModel.tabItemList
            )
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Selections fired while the view is being recreated are ignored until the
                    // scroll coroutine clears the flag.
                    if (viewDestroyed) {
                    } else {
                        tab?.position?.let { listViewModel.onTabChange(position = it) }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }
            })
            // If the pager already has a completed layout, the scroll is scheduled now; otherwise
            // it waits for the next layout pass.
            if (vp2Content.isLaidOut && !vp2Content.isLayoutRequested) {
                lifecycleScope.launchWhenResumed {
                    // Give the pager time to settle before jumping to the requested tab
                    delay(150)
                    if (needScrollToTab) {
                        // indexOfFirst returns -1 for an unknown key, which maxOf turns into 0;
                        // with keys [a, my, b] and scrollTabKey "my" the result is 1.
                        val selectedIndex = maxOf(
                            0,
                            listViewModel.tabItemList.indexOfFirst { it.key == bundle.scrollTabKey }
                        )
                        vp2Content.currentItem = selectedIndex
                        // ViewPager2 ignores a request for the page it already shows, so no tab
                        // selection fires for page 0 and the first tab is loaded here directly.
                        if (selectedIndex == 0) {
                            listViewModel.onTabChange(selectedIndex)
                        }
                        // Kept on the fragment rather than the view, so the jump happens only once
                        // even if the view is recreated.
                        needScrollToTab = false
                    }
                    // Re-enables tab forwarding once the recreated view is resumed and settled.
                    if (viewDestroyed) {
                        viewDestroyed = false
                    }
                }
            } else {
                vp2Content.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removed at once so the scroll is scheduled on the first layout only.
                        view.removeOnLayoutChangeListener(this)
                        // Same steps as the already-laid-out branch above.
                        lifecycleScope.launchWhenResumed {
                            delay(150)
                            if (needScrollToTab) {
                                val selectedIndex = maxOf(
                                    0,
                                    listViewModel.tabItemList.indexOfFirst { it.key == bundle.scrollTabKey }
                                )
                                vp2Content.currentItem = selectedIndex
                                if (selectedIndex == 0) {
                                    listViewModel.onTabChange(selectedIndex)
                                }
                                needScrollToTab = false
                            }
                            if (viewDestroyed) {
                                viewDestroyed = false
                            }
                        }
                    }
                })
            }
        }
    }

    override fun observe() {
        super.observe()
        listViewModel.apply {
            // Opens the detail screen for the emitted item, passing the bundle's scrollTabKey as
            // the tab to return to.
            deepLinkTradeItem.observe(viewLifecycleOwner) { itemBundle ->
                with(TradeRoutine) {
                    (requireActivity() as TradeActivity).goToALResidenceTradePlatformDetail(
                        item = itemBundle,
                        tabKey = this@ALResidenceTradePlatformFragment.bundle.scrollTabKey
                    )
                }
            }
            // Errors are handled by the shared resolve observer in the AL style.
            errorLiveData.observe(
                viewLifecycleOwner,
                this@ALResidenceTradePlatformFragment.resolve(AppStyle.AL) {}
            )
        }
    }
    /**
     * Starts true for each new fragment instance and is cleared after the first scroll.
     */
    var needScrollToTab = true

    /**
     * The parameter shadows the bundle property and is only logged; results always target the tab
     * keyed "my", and without such a tab nothing happens.
     */
    override fun onFragmentResult(bundle: Bundle) {
        Timber.d("[DEBUG] onFragmentResult : $bundle")
        val myTabItem = listViewModel.tabItemList.firstOrNull {
            it.key == "my"
        } ?: return
        with(binding) {
            if (vp2Content.isLaidOut && !vp2Content.isLayoutRequested) {
                // If the "my" page is already shown, its list is reloaded; otherwise changing the
                // page fires the tab listener, which calls onTabChange.
                if (listViewModel.tabItemList.indexOf(myTabItem) == vp2Content.currentItem) {
                    listViewModel.getTradeItemList(isBookmark = false, isMyList = true)
                } else {
                    vp2Content.currentItem = listViewModel.tabItemList.indexOf(myTabItem)
                }
            } else {
                // Before layout the switch is deferred to the first layout, and the listener
                // removes itself so it runs once.
                vp2Content.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        view.removeOnLayoutChangeListener(this)
                        if (listViewModel.tabItemList.indexOf(myTabItem) == vp2Content.currentItem) {
                            listViewModel.getTradeItemList(isBookmark = false, isMyList = true)
                        } else {
                            vp2Content.currentItem = listViewModel.tabItemList.indexOf(myTabItem)
                        }
                    }
                })
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The flag stays true until the next scroll coroutine resets it.
        viewDestroyed = true
    }

    override fun onBackClick() {
        // The bundle's navigationEnterStyle from the activity view model is reused as the exit
        // style.
        with(TradeRoutine) { (requireActivity() as TradeActivity).popBackOrClose(
            exitStyle = activityViewModel.bundle.navigationEnterStyle
        ) }
    }

    override fun onFragmentBackPressed(): Boolean {
        onBackClick()
        // Returning true marks the back press as handled here.
        return true
    }

    companion object {
        private const val BUNDLE_KEY = "al_residence_trade_platform"

        /**
         * bundleOf stores the bundle under BUNDLE_KEY, where the lazy bundle property reads it
         * back.
         */
        fun create(bundle: ALResidenceTradePlatformBundle) = ALResidenceTradePlatformFragment().apply {
            arguments = bundleOf(BUNDLE_KEY to bundle)
        }
    }
}
