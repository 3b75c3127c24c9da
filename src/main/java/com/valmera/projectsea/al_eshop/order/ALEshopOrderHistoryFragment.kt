/*
 * Shows the user's eshop orders as two swipeable pages in a ViewPager2: page 0 lists processing
 * orders and page 1 lists completed orders, each backed by its own list adapter. afterView sets up
 * the action bar, pager and tab layout, then collects the view model's order, loading and error
 * flows for the view's lifetime. After that it applies the navigation argument's initial tab once
 * and registers a page callback that re-reports the screen view and updates test identifiers. The
 * analytics properties read the pager's current page. Back press either finishes the host activity
 * or pops the navigation back stack.
 */
package com.valmera.projectsea.al_eshop.order

import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.valmera.projectsea.al_eshop.ALEshopActivity
import com.valmera.projectsea.al_eshop.R
import com.valmera.projectsea.al_eshop.base.BaseALEshopFragment
import com.valmera.projectsea.al_eshop.common.util.ResUtil
import com.valmera.projectsea.al_eshop.databinding.FragmentAlEshopOrderHistoryBinding
import com.valmera.projectsea.al_eshop.model.SimpleOrder
import com.valmera.projectsea.al_eshop.ui.ALEshopActionBar
import com.valmera.projectsea.al_eshop.ui.ALEshopTabLayout
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.aleshop.ALEshopEndPoint
import com.valmera.projectsea.base.bundle.aleshop.ALEshopOrderDetailBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.launchCollect
import com.valmera.projectsea.base.utils.removeOverScroll
import kotlinx.coroutines.flow.combine
import org.koin.android.viewmodel.ext.android.viewModel

internal class ALEshopOrderHistoryFragment : BaseALEshopFragment<FragmentAlEshopOrderHistoryBinding>() {
    override fun layout(): Int = R.layout.fragment_al_eshop_order_history

    override val viewModel: ALEshopOrderHistoryViewModel by viewModel()

    /**
     * Navigates only while this fragment is still the current destination, so a second quick tap
     * after navigation has started is ignored. The order id is passed to the detail bundle as a
     * string.
     */
    private val onOrderClick = { order: SimpleOrder ->
        if (findNavController().currentDestination?.id == R.id.aLEshopOrderHistoryFragment) {
            val action = ALEshopOrderHistoryFragmentDirections.toOrderDetail(
                ALEshopOrderDetailBundle(orderId = order.id.toString())
            )
            findNavController().navigate(action)
        }
    }
    /**
     * Both adapters share one click handler and live as long as the fragment, not the view. The
     * pager receives them in a fixed order, processing at index 0 and completed at index 1, and
     * the tab colours, screen names and content descriptions all depend on that order.
     */
    private val processingAdapter = OrderHistoryListAdapter(onOrderClick)
    private val completedAdapter = OrderHistoryListAdapter(onOrderClick)
    private val pagerAdapter = ALEshopOrderHistoryPagerAdapter(
        listOf(
            ALEshopOrderHistoryPagerAdapter.OrderHistoryPagerAdapterDisplayModel(processingAdapter),
            ALEshopOrderHistoryPagerAdapter.OrderHistoryPagerAdapterDisplayModel(completedAdapter)
        )
    )

    /** True after Safe Args have been consumed once - prevents tab reset on recreation. */
    private var argumentsHandled = false

    /**
     * Applies the initial tab from Safe Args, but only on first view creation.
     * Guarded by [argumentsHandled] so that view recreations (which re-deliver
     * the same arguments Bundle) don't reset the user's current tab position.
     */
    private fun applyInitialTab() {
        if (argumentsHandled) return
        argumentsHandled = true
        // Missing or unparseable arguments are swallowed and the pager keeps its default page.
        // Because argumentsHandled is already true at this point, the parse is never retried.
        val args = try {
            arguments?.let { ALEshopOrderHistoryFragmentArgs.fromBundle(it) }
        } catch (_: Throwable) { null } ?: return
        val bundle = args.alEshopShopOrderHistoryBundle
        // A null initialTab is treated the same as Processing and opens page 0.
        when (bundle.initialTab) {
            ALEshopEndPoint.OrderHistory.InitialTab.Processing,
            null -> binding.viewPager.currentItem = 0
            ALEshopEndPoint.OrderHistory.InitialTab.Completed -> binding.viewPager.currentItem = 1
        }
        binding.viewPager.contentDescription = "scroll_aLEshopMyOrder_processing"
    }

    override fun afterView() {
        super.afterView()

        binding.actionBar.setUp(
            ALEshopActionBar.AlEShopActionBarDisplayModel(
                leftIcons = listOf(
                    ALEshopActionBar.AlEShopActionBarDisplayModel.Icon(
                        id = "button_general_back",
                        icon = AssetFile.Image("K11oneapp_al_back"),
                        null,
                        onClick = { handleOnBackPressed() }
                    )
                ),
                title = ALEshopActionBar.AlEShopActionBarDisplayModel.Title(
                    text = getAppString("v5_al_eshop_my_order_header_title"),
                    id = "text_aLEshopMyOrder_header"
                )
            )
        )

        binding.viewPager.also {
            it.adapter = pagerAdapter
            it.removeOverScroll()
        }
        binding.tabLayout.setUpWithViewPager(binding.viewPager)
        // combine waits until both flows have emitted at least once. After that it emits a new
        // pair whenever either flow changes, always pairing the latest values of both.
        val achievedDataCallback = combine(
            viewModel.processingOrder,
            viewModel.completedOrder
        ) { p, c -> p to c }

        // For each list, null produces no rows at all and an empty list produces a single
        // placeholder row. For example, processing = [] shows the processing empty message, while
        // processing = null shows nothing. The tabs are rebuilt on every emission so the
        // processing badge follows the current count.
        achievedDataCallback.launchCollect(viewLifecycleOwner) { (processing, completed) ->
            processingAdapter.submitList(
                processing?.map { OrderHistoryListDisplayModel.ProcessingOrder(it) }?.ifEmpty {
                    listOf(
                        OrderHistoryListDisplayModel.Empty(
                            emptyTextKey = "v5_al_eshop_my_order_empty_state_title",
                            contentDescription = "text_aLEshopMyOrder_processingPlaceHolder"
                        )
                    )
                } ?: emptyList()
            )
            completedAdapter.submitList(
                completed?.map { OrderHistoryListDisplayModel.CompletedOrder(it) }?.ifEmpty {
                    listOf(
                        OrderHistoryListDisplayModel.Empty(
                            emptyTextKey = "v5_al_eshop_my_order_completed_empty_msg",
                            contentDescription = "text_aLEshopMyOrder_completedPlaceHolder"
                        )
                    )
                } ?: emptyList()
            )
            setupTabs(processing)
        }

        // While loading, the tab strip is hidden. A new loading display model is built on every
        // emission, carrying the current flag.
        viewModel.isLoading.launchCollect(viewLifecycleOwner) { isLoading ->
            binding.tabLayout.visibility = if (isLoading) View.GONE else View.VISIBLE
            binding.loadingView.model = (
                OneAppLoadingDisplayModel(
                    size = OneAppLoadingSize.size72x72,
                    type = OneAppLoadingType.Light,
                    appStyle = AppStyle.AL,
                    isLoading = isLoading,
                )
            )
        }

        // Every error emission opens the reminder popup. The error value itself is not used.
        viewModel.error.launchCollect(viewLifecycleOwner) { error ->
            showReminderPopup()
        }

        // Runs after the pager adapter is attached, so the chosen page index can be applied.
        applyInitialTab()

        // skippedFirst ignores the first onPageSelected so the first selection does not report the
        // screen view twice. Later swipes or tab taps call viewCreatedForFirebase, which then
        // reads screenName for the newly current page.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            var skippedFirst = false

            override fun onPageSelected(position: Int) {
                // When paging one tab to the other, report the screen view again
                if (skippedFirst) {
                    viewCreatedForFirebase()
                }
                skippedFirst = true
                // View identifier for automation tests
                binding.viewPager.contentDescription = when (position) {
                    0 -> "scroll_aLEshopMyOrder_processing"
                    1 -> "scroll_aLEshopMyOrder_completed"
                    else -> ""
                }
            }
        })
    }

    /**
     * The badge appears only on the processing tab and shows the order count: 3 orders gives "3",
     * while 0 or null gives no badge. Each colour lambda receives an index and uses the
     * highlighted colour only when that index equals the tab's own position (0 or 1). The colour
     * passed as setup's second argument, al_brown_4, is the same one the processing badge uses
     * when index is 0.
     */
    private fun setupTabs(processing: List<SimpleOrder>?) {
        val tabs = listOf(
            ALEshopTabLayout.Tab(
                title = getAppString("v5_al_eshop_my_order_processing_title"),
                titleColor = { index ->
                    val color = if (index == 0) R.color.al_blue_6 else R.color.al_blue_5
                    ResUtil.getColor(binding.tabLayout.context, color)
                },
                badgeText = processing?.size?.takeIf { it != 0 }?.toString(),
                badgeBackgroundColor = { index ->
                    val color = if (index == 0) R.color.al_brown_4 else R.color.al_blue_5
                    ResUtil.getColor(binding.tabLayout.context, color)
                },
                tabContentDescription = "button_aLEshopMyOrder_processingTab"
            ),
            ALEshopTabLayout.Tab(
                title = getAppString("v5_al_eshop_my_order_completed_title"),
                titleColor = { index ->
                    val color = if (index == 1) R.color.al_blue_6 else R.color.al_blue_5
                    ResUtil.getColor(binding.tabLayout.context, color)
                },
                badgeText = null,
                badgeBackgroundColor = null,
                tabContentDescription = "button_aLEshopMyOrder_completedTab"
            )
        )

        binding.tabLayout.setup(tabs, ResUtil.getColor(binding.tabLayout.context, R.color.al_brown_4))
    }

    /**
     * No dialog is shown when dialogManager is null. The button action is empty, so tapping the
     * button does nothing further here.
     */
    private fun showReminderPopup() {
        dialogManager?.showSingleButtonDialog(
            appStyle = AppStyle.AL,
            positiveButtonText = getAppString("v5_al_eshop_order_details_reminder_popup_btn"),
            buttonAction = {
            }
        )
    }

    /**
     * Both pages share one category id. Any other page index yields null.
     */
    override val screenCategoryPageId: String?
        get() = when (binding.viewPager.currentItem) {
            0, 1 -> "al-eshop"
            else -> null
        }

    override val screenLocation: String get() = AppStyle.AL.screenLocation


    /**
     * The analytics screen name follows the page currently selected in the pager, so it changes as
     * the user switches tabs.
     */
    override val screenName: String?
        get() = when (binding.viewPager.currentItem) {
            0 -> "al-eshop-myorders-processing"
            1 -> "al-eshop-myorders-completed"
            else -> null
        }

    override val shouldOverrideBackPress: Boolean
        get() = true

    /**
     * The cast throws if the host activity is not an ALEshopActivity. When the nav graph back
     * stack count is zero, the whole activity is finished with the left-in/left-out transition;
     * otherwise only this destination is popped.
     */
    override fun handleOnBackPressed() {
        val activity = requireActivity() as ALEshopActivity
        if (activity.navGraphBackstackCount() == 0) {
            activity.finish(NavigationEnterStyle.LeftInLeftOut)
        } else {
            findNavController().popBackStack()
        }
    }

    /**
     * Saves all loaded pages' scroll positions before the view is destroyed.
     */
    override fun onDestroyView() {
        // Runs before super.onDestroyView, while the pager's views still exist.
        pagerAdapter.saveAllScrollState()
        super.onDestroyView()
    }

    companion object
}
