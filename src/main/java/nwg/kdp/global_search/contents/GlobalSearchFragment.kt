/*
 * Shows suggested search keywords and a live preview of search results, and sends taps to detail
 * screens. createView binds the view model, sets up both lists, asks for keywords and wires the
 * search bar so each text change passes the keyword to the view model and clears the old preview
 * rows. observe collects three view-model flows while the view is resumed. Keywords fill a
 * wrapping chip list, and preview results become header-plus-item sections or one no-result row. A
 * true retry flag hides the keyboard. Row taps log an analytics event, then navigate or show a
 * dialog.
 */
package nwg.kdp.global_search.contents

import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.valmera.projectsea.base.model.KdpAppPageCode
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import nwd.kdp.shared.network.ResultState
import nwg.kdp.base.BaseFragment
import nwg.kdp.base.ItemClick
import nwg.kdp.base.ciam.OneLoginUserManager
import nwg.kdp.base.model.NotSupportFeatureType
import nwg.kdp.base.utils.hideKeyboard
import nwg.kdp.base.utils.injectOneLoginUserManager
import nwg.kdp.base.utils.onClickDebounce
import nwg.kdp.base.utils.safeNavigate
import nwg.kdp.base.utils.showKeyboard
import nwg.kdp.branch.details.BranchDetailBundle
import nwg.kdp.global_search.R
import nwg.kdp.global_search.adapter.GlobalSearchAdapter
import nwg.kdp.global_search.adapter.QuickSearchKeywordAdapter
import nwg.kdp.global_search.adapter.QuickSearchKeywordClickListener
import nwg.kdp.global_search.databinding.FragmentGlobalSearchBinding
import nwg.kdp.global_search.model.GlobalSearchUIModel
import nwg.kdp.global_search.viewmodel.GlobalSearchViewModel
import org.koin.android.viewmodel.ext.android.viewModel

class GlobalSearchFragment : BaseFragment<FragmentGlobalSearchBinding>() {

    override val layout: Int = R.layout.fragment_global_search

    override val pageName: String = "kdp-search"

    override val viewModel: GlobalSearchViewModel by viewModel()

    private val oneLoginUserManager: OneLoginUserManager by injectOneLoginUserManager()

    private val keywordAdapter = QuickSearchKeywordAdapter()

    /**
     * Built on first access and kept for the fragment instance's life, like keywordAdapter, so it
     * outlives any single view.
     */
    private val searchAdapter by lazy {
        GlobalSearchAdapter()
    }

    override fun createView() {
        binding.vm = viewModel
        setupKeywordRecycler()
        // The keyword list fills from the quickSearchKeywordsFlow collector in observe, not from
        // this call's return.
        viewModel.getQuickSearchKeywords()
        setupSearchResults()

        binding.globalSearchBar.apply {
            // A null text is ignored. Any non-null text, including an empty one, is sent to the
            // view model and the preview rows are cleared at once, so rows from the previous
            // keyword do not stay on screen beside the new input.
            onSearchFieldChanged = {
                it?.let {
                    viewModel.onSearchKeywordUpdate(it)
                    searchAdapter.submitList(emptyList())
                }
            }
            // Resets the keyword to empty and clears the preview, matching what a change to empty
            // text does in the handler above.
            onEmptySearchField = {
                viewModel.onSearchKeywordUpdate("")
                searchAdapter.submitList(emptyList())
            }
            // Only a non-empty keyword navigates. The other arguments of the action are left at
            // their defaults because only keyword is named.
            onSearchBtnClicked = {
                if (!it.isNullOrEmpty()) {
                    findNavController().safeNavigate(
                        GlobalSearchFragmentDirections.actionToGlobalSearchDetail(keyword = it)
                    )
                }
            }
        }
        // The keyboard opens as soon as the view is created, so the user can type without tapping
        // the bar first.
        binding.globalSearchBar.showKeyboard()
    }

    private fun setupSearchResults() {
        binding.rvSearchResult.adapter = searchAdapter
        // With no item animator, each resubmitted list replaces the rows without change
        // animations.
        binding.rvSearchResult.itemAnimator = null
        // click ids: 0 offer, 1 branch, 2 mission, 3 preview header "see all"
        searchAdapter.onItemClickListener = { clickItem: ItemClick ->
            val model = searchAdapter.getItem(clickItem.position)
            when (clickItem.id) {
                // Maps the header's type to the same numbering used for row click ids (offer 0,
                // merchant 1, mission 2). That index is passed with the current bar text. For
                // example, tapping the merchant header while the bar holds "coffee" navigates with
                // ("coffee", 1).
                3 -> {
                    // The row is looked up by position at tap time. If it is not of the expected
                    // type, the tap does nothing, and the same holds in every branch below.
                    if (model is GlobalSearchUIModel.PreviewHeader) {
                        findNavController().safeNavigate(
                            GlobalSearchFragmentDirections.actionToGlobalSearchDetail(
                                binding.globalSearchBar.searchBarInput,
                                when (model.type) {
                                    GlobalSearchUIModel.PreviewHeader.Type.Merchant -> 1
                                    GlobalSearchUIModel.PreviewHeader.Type.Offer -> 0
                                    GlobalSearchUIModel.PreviewHeader.Type.Mission -> 2
                                }
                            )
                        )
                    }
                }

                // An offer tap logs the offer id with the current search text, then opens the
                // offer detail page with the id as a string.
                0 -> {
                    if (model is GlobalSearchUIModel.Offer) {
                        analyticsTracker.logEvent(
                            "search_result_click",
                            bundleOf(
                                "search_text" to binding.globalSearchBar.searchBarInput,
                                "search_result_type" to "offer",
                                "offer_id" to model.item.id.toString()
                            )
                        )
                        appNavigator.navigateTo(
                            KdpAppPageCode.OfferDetail,
                            bundleOf(
                                "extra_destination_data" to model.item.id.toString()
                            )
                        )
                    }
                }

                // A branch tap logs the branch id, then opens branch detail with a
                // BranchDetailBundle holding the id and name.
                1 -> {
                    if (model is GlobalSearchUIModel.Branches) {
                        analyticsTracker.logEvent(
                            "search_result_click",
                            bundleOf(
                                "search_text" to binding.globalSearchBar.searchBarInput,
                                "search_result_type" to "merchant",
                                "shop_id" to model.item.id.toString()
                            )
                        )
                        appNavigator.navigateTo(
                            KdpAppPageCode.BranchDetail,
                            bundleOf(
                                "extra_destination_data" to BranchDetailBundle(
                                    model.item.id.toString(),
                                    model.item.name
                                )
                            )
                        )
                    }
                }

                // A mission tap logs the event but does not navigate. It shows the dialog from
                // notSupportFeatureToKdpAppDialog with the mission id.
                2 -> {
                    if (model is GlobalSearchUIModel.Missions) {
                        analyticsTracker.logEvent(
                            "search_result_click",
                            bundleOf(
                                "search_text" to binding.globalSearchBar.searchBarInput,
                                "search_result_type" to "mission",
                                "mission_id" to model.item.id.toString()
                            )
                        )

                        notSupportFeatureToKdpAppDialog(NotSupportFeatureType.Mission(model.item.id.toString()))
                    }
                }

                else -> {}
            }
        }
    }

    private fun setupKeywordRecycler() {
        // Chips flow left to right, wrap onto new lines when a row is full, and each line is
        // centred.
        val layoutManager = FlexboxLayoutManager(requireContext()).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            justifyContent = JustifyContent.CENTER
        }
        binding.rvQuickSearchKeywords.apply {
            this.layoutManager = layoutManager
            adapter = keywordAdapter
        }

        // A suggested keyword skips the preview and goes straight to the search detail destination
        // with that keyword.
        keywordAdapter.keywordClickListener = object : QuickSearchKeywordClickListener {
            override fun onClickKeyword(keyword: String) {
                analyticsTracker.logEvent(
                    "suggested_keyword_click",
                    bundleOf("search_text" to keyword)
                )
                findNavController().safeNavigate(
                    GlobalSearchFragmentDirections.actionToGlobalSearchDetail(keyword = keyword)
                )
            }
        }
    }

    override fun observe() {
        val quickSearchKeywordsFlow = viewModel.quickSearchKeywordsFlow
        // Each collector starts when the view reaches RESUMED and is cancelled when it drops
        // below. collectLatest abandons work on an older value once a newer one arrives.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                quickSearchKeywordsFlow.collectLatest {
                    // A keyword emission also clears the retry flag, so a successful keyword load
                    // hides the retry state.
                    viewModel.setShowRetry(false)
                    keywordAdapter.submitList(it)
                    // Asks the flexbox list to lay out again after new chips are submitted.
                    binding.rvQuickSearchKeywords.requestLayout()
                }
            }
        }

        val globalSearchPreviewResultFlow = viewModel.globalSearchPreviewResultFlow
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                globalSearchPreviewResultFlow.collectLatest { data ->
                    when (data) {
                        is ResultState.Success -> {
                            data.data.let { previewData ->
                                viewModel.setShowRetry(false)
                                // A fresh list is built for each emission, so nothing from an
                                // earlier result is kept.
                                searchAdapter.submitList(ArrayList<GlobalSearchUIModel>().apply {
                                    val resultList = previewData.run {
                                        // No-result when offers and branches are both null or
                                        // empty and missions either are null or empty or are not
                                        // shown because the user is logged out. For example, a
                                        // logged-out user with empty offers, empty branches and
                                        // three missions gets the single NoResult row.
                                        if (
                                            (offers.isNullOrEmpty()) &&
                                            (branches.isNullOrEmpty()) &&
                                            (!oneLoginUserManager.isLogin() || missions.isNullOrEmpty())
                                        )
                                            listOf(GlobalSearchUIModel.NoResult())
                                        else
                                            null
                                    }
                                    if (resultList != null) {
                                        addAll(resultList)
                                    } else {
                                        // Otherwise sections are added in a fixed order: offers,
                                        // then branches, then missions. Each section is a header
                                        // followed by its items, and a null or empty section is
                                        // skipped. For example, two offers, no branches and one
                                        // mission while logged in give five rows: header, offer,
                                        // offer, header, mission.
                                        previewData.offers?.let {
                                            if (it.isNotEmpty()) {
                                                this.add(
                                                    GlobalSearchUIModel.PreviewHeader(
                                                        "v5_search_offer_lbl",
                                                        "v5_search_offer_see_all",
                                                        GlobalSearchUIModel.PreviewHeader.Type.Offer
                                                    )
                                                )
                                                this.addAll(it.map { res -> GlobalSearchUIModel.Offer(res) })
                                            }
                                        }
                                        previewData.branches?.let {
                                            if (it.isNotEmpty()) {
                                                this.add(
                                                    GlobalSearchUIModel.PreviewHeader(
                                                        "v5_search_merchant_lbl",
                                                        "v5_search_merchant_see_all",
                                                        GlobalSearchUIModel.PreviewHeader.Type.Merchant
                                                    )
                                                )
                                                this.addAll(it.map { res -> GlobalSearchUIModel.Branches(res) })
                                            }
                                        }
                                        // Missions only appear when logged in, which matches the
                                        // login test in the no-result check above.
                                        if (oneLoginUserManager.isLogin()) {
                                            previewData.missions?.let {
                                                if (it.isNotEmpty()) {
                                                    this.add(
                                                        GlobalSearchUIModel.PreviewHeader(
                                                            "v5_search_mission_lbl",
                                                            "v5_search_mission_see_all",
                                                            GlobalSearchUIModel.PreviewHeader.Type.Mission
                                                        )
                                                    )
                                                    this.addAll(it.map { res -> GlobalSearchUIModel.Missions(res) })
                                                }
                                            }
                                        }
                                    }
                                })
                            }
                        }
                        is ResultState.Error -> {
                            // An error clears the preview rows, binds the retry button and raises
                            // the retry flag, which in turn hides the keyboard.
                            searchAdapter.submitList(emptyList())
                            // The listener is set again on every error. The lambda reads the bar
                            // text when tapped, so retry searches whatever is typed at that
                            // moment.
                            binding.btnLoadingFailedRetry.onClickDebounce {
                                viewModel.executeSearch(binding.globalSearchBar.searchBarInput)
                            }
                            viewModel.setShowRetry(true)
                        }
                        else -> {}
                    }
                    // Runs after every emitted state, including states handled by the empty else
                    // branch, so the main loading indicator is hidden for each of them.
                    viewModel.hideMainLoading()
                }
            }
        }

        val showRetry = viewModel.isShowRetry
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                showRetry.collectLatest {
                    // Only a true value acts. False leaves the keyboard as it is.
                    if (it) {
                        binding.globalSearchBar.hideKeyboard()
                    }
                }
            }
        }
    }

}
