/*
 * Shows global search results in offer, merchant and mission tabs below a search bar prefilled
 * from the navigation keyword. createView builds the pager and tabs. On first creation it also
 * starts a search and selects the tab given by the navigation argument. observe selects the first
 * tab index the view model emits, once per fragment instance. It also keeps each tab's count label
 * in step with that tab's pagination flow while the view is resumed.
 */
package nwg.kdp.global_search.contents

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import nwd.kdp.shared.network.response.kdp.global_search.GlobalSearchPagination
import nwg.kdp.base.BaseFragment
import nwg.kdp.base.ciam.OneLoginUserManager
import nwg.kdp.base.utils.getAppString
import nwg.kdp.global_search.R
import nwg.kdp.global_search.adapter.GlobalSearchDetailViewPagerAdapter
import nwg.kdp.global_search.databinding.FragmentGlobalSearchDetailBaseBinding
import nwg.kdp.global_search.viewmodel.GlobalSearchDetailViewModel
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class GlobalSearchDetailBaseFragment :
    BaseFragment<FragmentGlobalSearchDetailBaseBinding>() {

    /**
     * Lives on the fragment rather than the view, so a recreated view does not repeat the initial
     * tab selection in observe.
     */
    private var isInitialTabSelected = false

    override val viewModel: GlobalSearchDetailViewModel by viewModel()
    private val userManager: OneLoginUserManager by inject()
    private val args: GlobalSearchDetailBaseFragmentArgs by navArgs()

    override val layout: Int get() {
        return R.layout.fragment_global_search_detail_base
    }

    override val pageName: String get() {
        return "kdp-search-result"
    }

    private fun setupSearchBar() {
        binding.globalSearchBar.searchBarInput = args.keyword
        binding.globalSearchBar.onSearchFieldChanged = { }
        // Null input is ignored. The logged text is untrimmed while the search uses the trimmed
        // keyword. The page count is reset first so the new search starts over.
        binding.globalSearchBar.onSearchBtnClicked = {
            if (it != null) {
                analyticsTracker.logEvent(
                    "search_keyword",
                    bundleOf("search_text" to it)
                )

                viewModel.resetPageCount()
                viewModel.getAllResults(it.trim())
            }
        }
        binding.globalSearchBar.onEmptySearchField = { }
    }

    private fun setupViewPager() {
        // Order must match the index constants (offer 0, merchant 1, mission 2), because tab
        // labels and count updates are chosen by position.
        val adapter = mutableListOf<Fragment>(
            GlobalSearchOfferDetailFragment(),
            GlobalSearchMerchantDetailFragment(),
            GlobalSearchMissionDetailFragment()
        )

        binding.viewPagerGlobalSearchDetail.adapter =
            GlobalSearchDetailViewPagerAdapter(this, adapter)

        //Attach Viewpager to TabLayout
        TabLayoutMediator(
            binding.globalSearchTab,
            binding.viewPagerGlobalSearchDetail
        ) { tab, position ->
            val tabLabelKey = when (position) {
                OFFER_TAB_INDEX -> "v5_search_offer_tab_lbl"
                BRANCH_TAB_INDEX -> "v5_search_merchant_tab_lbl"
                else -> "v5_search_mission_tab_lbl"
            }

            // Each label starts with a count of "0" until updateTabCount receives a pagination
            // with a total.
            tab.text = String.format(getAppString(tabLabelKey), "0")
        }.attach()
    }

    override fun createView() {
        binding.vm = viewModel
        setupViewPager()
        setupSearchBar()

        // The search and tab selection run only when isViewCreated is false, so a returning view
        // keeps its results and current tab.
        if (!isViewCreated) {
            viewModel.getAllResults(binding.globalSearchBar.searchBarInput)
            selectTab(args.destination)
        }
    }

    private fun updateTabCount(
        paginationObject: GlobalSearchPagination?,
        tabIndex: Int
    ) {
        // A null pagination, or one without a total, leaves the tab's current label unchanged.
        if (paginationObject?.totalItems != null) {
            val tabLabelKey = when (tabIndex) {
                OFFER_TAB_INDEX -> "v5_search_offer_tab_lbl"
                BRANCH_TAB_INDEX -> "v5_search_merchant_tab_lbl"
                else -> "v5_search_mission_tab_lbl"
            }

            val tab: TabLayout.Tab? = binding.globalSearchTab.getTabAt(tabIndex)

            // For example, a totalItems of 12 on tab 1 fills the merchant label's format with
            // "12".
            tab?.text = String.format(
                getAppString(tabLabelKey),
                paginationObject.totalItems.toString()
            )
        }
    }

    override fun observe() {
        if (!isInitialTabSelected) {
            isInitialTabSelected = true
            lifecycleScope.launch {
                val firstTabIndexWithItemCount =
                    viewModel.firstTabLocationWithItem

                // first() suspends until the view model emits an index, then selects that tab.
                // Negative indices are ignored by selectTab.
                selectTab(firstTabIndexWithItemCount.first())
            }
        }

        val offerPaginationFlow = viewModel.offerPaginationFlow
        val state = Lifecycle.State.RESUMED
        lifecycleScope.launch {
            // Collection runs only while the view is at least RESUMED. It is cancelled below that
            // state and restarts on resume. collectLatest drops an unfinished update when a newer
            // pagination arrives.
            viewLifecycleOwner.repeatOnLifecycle(state) {
                offerPaginationFlow.collectLatest {
                    updateTabCount(it, OFFER_TAB_INDEX)
                }
            }
        }

        val branchPaginationFlow = viewModel.branchPaginationFlow
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(state) {
                branchPaginationFlow.collectLatest {
                    updateTabCount(it, BRANCH_TAB_INDEX)
                }
            }
        }

        val missionPaginationFlow = viewModel.missionPaginationFlow
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(state) {
                missionPaginationFlow.collectLatest {
                    updateTabCount(it, MISSION_TAB_INDEX)
                }
            }
        }
    }

    private fun selectTab(pageIndex: Int) {
        // A negative index means no selection. getTabAt returns null past the last tab, so
        // out-of-range indices do nothing.
        if (pageIndex >= 0) {
            binding.globalSearchTab.getTabAt(pageIndex)?.select()
        }
    }

    companion object {
        const val OFFER_TAB_INDEX = 0
        const val BRANCH_TAB_INDEX = 1
        const val MISSION_TAB_INDEX = 2
    }
}
