/*
 * Shows one tab of a trade list inside a parent fragment, with the tab chosen by a key string
 * given to create(). That key picks which list and loading flag of the shared view model are
 * observed, which screen name is reported, and how a bookmark tap behaves. The adapter reports
 * taps with an id: 0 opens the detail screen, 99 toggles a bookmark and 100 requests the trading
 * status. Reloads arrive as fragment results carrying the tab key to refetch.
 */
package com.valmera.projectsea.trade.al.residence.tradeplatform.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.trade.R
import com.valmera.projectsea.trade.TradeActivity
import com.valmera.projectsea.trade.TradeRoutine
import com.valmera.projectsea.trade.al.residence.tradeplatform.base.model.TradePlatformListItem
import com.valmera.projectsea.trade.al.residence.tradeplatform.list.adapter.ALResidenceTradePlatformContentListAdapter
import com.valmera.projectsea.trade.al.residence.tradeplatform.list.viewmodel.ALResidenceTradePlatformViewModel
import com.valmera.projectsea.trade.databinding.FragmentAlResidenceTradePlatformContentListBinding
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * 리스트 화면의 리스트
 */
class ALResidenceTradePlatformContentListFragment : BaseFragment<FragmentAlResidenceTradePlatformContentListBinding>() {
    companion object {
        private const val KEY_TRADE_PLATFORM_CONTENT_LIST = "key_trade_platform_content_list"
        /**
         * Bundle key under which a result sender names the tab to reload; onFragmentResult reads
         * it.
         */
        const val FRAGMENT_RESULT_TAB_KEY = "tab_key"

        /**
         * The key goes into arguments so it survives fragment recreation; tabKey reads it back.
         */
        fun create(key: String) = ALResidenceTradePlatformContentListFragment().apply {
            arguments = bundleOf(KEY_TRADE_PLATFORM_CONTENT_LIST to key)
        }
    }

    override fun layout() = R.layout.fragment_al_residence_trade_platform_content_list

    /**
     * Falls back to an empty string when arguments are missing or the value is not a String. An
     * empty key matches no tab, so observe registers nothing and screenName is empty.
     */
    private val tabKey by lazy {
        arguments?.get(KEY_TRADE_PLATFORM_CONTENT_LIST) as? String ?: ""
    }

    /**
     * The owner is the parent fragment, so every tab under that parent shares one view model
     * instance and its lists.
     */
    private val viewModel: ALResidenceTradePlatformViewModel by viewModel(
        owner = { ViewModelOwner.from(requireParentFragment()) }
    )

    /**
     * The adapter receives the tab key so it can vary its rows per tab.
     */
    private val adapter by lazy {
        ALResidenceTradePlatformContentListAdapter(tabKey)
    }

    override fun afterView() {
        super.afterView()

        binding.loadingModel = OneAppLoadingDisplayModel(
            OneAppLoadingSize.size72x72,
            OneAppLoadingType.Light,
            AppStyle.AL
        )

        setupList(binding)
    }

    override val screenCategoryPageId: String
        get() = "al-resi"
    override val screenLocation: String
        get() = AppStyle.AL.screenLocation
    /**
     * Any key other than the three known tabs reports an empty screen name.
     */
    override val screenName: String
        get() = when(tabKey) {
            "all" -> "al-resi-trade-all-list"
            "my" -> "al-resi-trade-my-list"
            "bookmarked" -> "al-resi-trade-favorite-list"
            else -> ""
        }
    private fun setupList(binding: FragmentAlResidenceTradePlatformContentListBinding) {
        binding.rvTradeItemList.adapter = adapter
        adapter.setOnItemClickListener {
            when (it.id) {
                // 아이템 클릭 시 상세 화면으로 이동
                0 -> {
                    // Only TradeItem rows navigate. Other row types, or a null from the safe cast,
                    // do nothing.
                    with(adapter.getItem(it.position) as? TradePlatformListItem) item@{
                        if (this is TradePlatformListItem.TradeItem) {
                            // Requires the host activity to be a TradeActivity.
                            with(TradeRoutine) { (requireActivity() as TradeActivity).goToALResidenceTradePlatformDetail(
                                this@item as TradePlatformListItem.TradeItem,
                                tabKey
                            ) }
                        }
                    }
                }
                // 북마크 아이콘 클릭 시
                99 -> {
                    val item = adapter.getItem(it.position) as? TradePlatformListItem.TradeItem
                    // In the bookmarked tab the row is removed instead of toggled, because
                    // un-bookmarking takes it off this list. The "my" tab ignores bookmark taps.
                    if (tabKey == "bookmarked") {
                        viewModel.updateTradeItemBookmarkStatus(item?.tradingId?.toString())
                        if (item != null) viewModel.removeItemFromBookmarkList(it.position)
                    } else if (tabKey == "all") {
                        if (item != null) {
                            // The "all" tab flips the flag locally and redraws the row with
                            // payload 0 before the view model is told.
                            item.isBookmark = !item.isBookmark
                            adapter.notifyItemChanged(it.position, 0)
                        }
                        viewModel.updateTradeItemBookmarkStatus(item?.tradingId?.toString())
                    }
                }
                // In the "my" tab, a successful status result opens the filter bottom sheet (see
                // observe).
                100 -> viewModel.getTradingStatus()
            }
        }
    }

    override fun observe() {
        super.observe()

        if (tabKey == "my") {
            viewModel.onGetStatusSuccess.observe(viewLifecycleOwner) {
                // The sheet opens only for a non-null value, and clearFilterPageRouting is called
                // right after it is shown.
                if (it != null) {
                    ALResidenceTradePlatformListFilterBottomSheetFragment.create().show(childFragmentManager, null)
                    viewModel.clearFilterPageRouting()
                }
            }
        }

        // For an unknown key this returns from observe, so neither the list nor the loading flag
        // is observed.
        val tradeItems = when (tabKey) {
            "bookmarked" -> viewModel.bookmarkedTradeItem
            "my" -> viewModel.myTradeItem
            "all" -> viewModel.allTradeItem
            else -> return
        }

        tradeItems.observe(viewLifecycleOwner) {
            adapter.submitList(it)
            // Shows the empty-state group whenever the submitted list is empty.
            binding.groupEmpty.isVisible = it.isEmpty()
        }

        val listLoading = when (tabKey) {
            "bookmarked" -> viewModel.bookmarkedListLoading
            "my" -> viewModel.myListLoading
            "all" -> viewModel.allListLoading
            else -> return
        }

        listLoading.observe(viewLifecycleOwner) {
            binding.vLoading.isVisible = it
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The listener sits on the parent fragment's parentFragmentManager under this class's
        // simple name and is tied to this fragment's lifecycle.
        requireParentFragment().parentFragmentManager.setFragmentResultListener(ALResidenceTradePlatformContentListFragment::class.java.simpleName, this) { key, bundle ->
            Timber.i("OnFragmentResult: $key , $bundle")
            onFragmentResult(bundle)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onFragmentResult(bundle: Bundle) {
        // The bundle's key, not this fragment's tabKey, picks the reload: bookmarked gives (true,
        // false), my gives (false, true) and all gives (false, false). Because the view model is
        // shared, any tab receiving the result can refresh any list. A missing or unknown key does
        // nothing.
        when (bundle[FRAGMENT_RESULT_TAB_KEY] as? String) {
            "bookmarked" -> {
                viewModel.getTradeItemList(true, false)
            }
            "my" -> {
                viewModel.getTradeItemList(false, true)
            }
            "all" -> {
                viewModel.getTradeItemList(false, false)
            }
        }
    }
}
