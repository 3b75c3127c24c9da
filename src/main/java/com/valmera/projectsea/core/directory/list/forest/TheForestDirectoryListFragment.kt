/*
 * Lists The Forest's shops in one RecyclerView, with a floor filter and a keyword search but no
 * categories. showList copies the host activity's shops into DirectoryListFilterDataHolder.shops,
 * narrowed to one class when listFilter is set, and then calls updateFilterState. That method
 * filters the copied shops by the holder's floors and keyword and refreshes the adapter, badge,
 * clear link, empty message and count line. FilterUpdateEvent leads to updateFilterState and
 * OpenStoreTabEvent to an unfiltered showList. EventBus stays registered from onCreate to
 * onDestroy, past the view's life, so updateFilterState checks _binding first.
 */
package com.valmera.projectsea.core.directory.list.forest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.valmera.projectsea.base.tracking.AnalyticsTracker
import com.valmera.projectsea.common.model.DirectoryShops
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.onSingleClick
import com.valmera.projectsea.core.directory.list.DirectoryListActivity
import com.valmera.projectsea.core.directory.list.DirectoryListFilterDataHolder
import com.valmera.projectsea.core.directory.list.FilterUpdateEvent
import com.valmera.projectsea.core.directory.list.OpenStoreTabEvent
import com.valmera.projectsea.core.directory.list.SelectedCategory
import com.valmera.projectsea.core.directory.list.forest.adapter.TheForestDirectoryListItemAdapter
import com.valmera.projectsea.databinding.TheForestDirectoryListFragmentBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.java.KoinJavaComponent
import java.util.Locale

/**
 * The Forest's directory list inside DirectoryListActivity: the mall's shops (or only its
 * restaurants), narrowed by the floor filter sheet and the search keyword kept in
 * DirectoryListFilterDataHolder.
 */
class TheForestDirectoryListFragment : Fragment() {

    /**
     * A single mode; showList still takes it so the call shape matches the other directory list.
     */
    enum class Type {
        SHOP_LIST
    }

    /**
     * Resolved from Koin lazily, on its first use.
     */
    private val analyticsTracker: AnalyticsTracker by KoinJavaComponent.inject(AnalyticsTracker::class.java)

    private var _binding: TheForestDirectoryListFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; the getter throws outside that window.
     */
    private val binding get() = _binding!!

    private var mallCode = ""

    var currentType = Type.SHOP_LIST
        private set

    /** The class of shops listed: restaurants only when opened with the restaurant flag, else all (null). */
    var listFilter: SelectedCategory.ClassType? = null
        private set

    private var adapter: TheForestDirectoryListItemAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mallCode = it.getString(DirectoryListActivity.EXTRA_KEY_DIRECTORY_MALL_CODE, "")
            // Only the restaurant flag is read here; without it listFilter stays null and every
            // class is listed.
            if (it.getBoolean(DirectoryListActivity.EXTRA_KEY_FILTER_RESTAURANT_LIST, false)) {
                listFilter = SelectedCategory.ClassType.RESTAURANT
            }
        }
        // Paired with the unregister in onDestroy, not with the view's lifetime.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = TheForestDirectoryListFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so returning to this page logs the screen again.
        analyticsTracker.logEvent("screen_view", ForestScreenLogger.instance)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = activity as? DirectoryListActivity
        // Floors are copied into the holder first; without a DirectoryListActivity host they are
        // empty.
        DirectoryListFilterDataHolder.floors = activity?.getFloors() ?: emptyList()

        binding.clSearch.edtSearch.hint = ResUtil.getString("v3_directory_search_placeholder")
        binding.clSearch.edtSearch.addTextChangedListener(SearchKeywordWatcher(binding.clSearch.edtSearch, this))
        // Only the search action with a non-empty keyword is logged; returning false leaves the
        // action to its default handling.
        binding.clSearch.edtSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH && DirectoryListFilterDataHolder.searchKeyword.isNotEmpty()) {
                analyticsTracker.logEvent("directory_search", SearchKeywordLogger(DirectoryListFilterDataHolder.searchKeyword))
            }
            false
        }
        binding.clSearch.ivClear.onSingleClick(ClearSearchAction(binding))

        binding.tvClearFilter.text = ResUtil.getString("v3_directory_search_action_button_title_clear_filter")
        binding.tvClearFilter.onSingleClick(ResetFiltersAction(binding.tvClearFilter, this, binding))

        // The badge starts from whatever selection the holder already keeps.
        binding.badgeBtnFilter.setBadgeCount(DirectoryListFilterDataHolder.getSelectedItemSize())
        binding.badgeBtnFilter.onSingleClick {
            TheForestListFilterBottomSheetDialog().show(childFragmentManager, "theForestListFilter")
        }

        // Starts empty; the showList call below fills it.
        adapter = TheForestDirectoryListItemAdapter(emptyList(), mallCode)
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvList.adapter = adapter

        // Applies the restaurant filter read from the arguments, if any.
        showList(currentType, listFilter)
    }

    /** Lists the shops of the given class (null: every class) and applies the filters. */
    fun showList(type: Type, filter: SelectedCategory.ClassType?) {
        currentType = type
        listFilter = filter
        // Without a DirectoryListActivity host the holder's fullShops are used.
        val shops = (activity as? DirectoryListActivity)?.getShopList() ?: DirectoryListFilterDataHolder.fullShops
        // Example: RESTAURANT keeps only class_type "restaurant"; null keeps all. The holder's
        // shops are also the total in the count line.
        DirectoryListFilterDataHolder.shops = if (filter == null) shops else shops.filter { it.class_type == filter.apiKey }
        updateFilterState()
    }

    /** Applies the holder's floors and keyword to the listed shops and shows the result. */
    fun updateFilterState() {
        // Events can call this while no view exists.
        if (_binding == null) return
        val holder = DirectoryListFilterDataHolder
        val allShops = holder.shops
        val keyword = holder.searchKeyword.lowercase(Locale.ROOT)
        // Floor filter first, ignoring case and skipped when no floor is selected; then the first
        // shop per unitID; then the keyword.
        val result = allShops
            .filter { shop -> holder.selectedFloorList.isEmpty() || holder.selectedFloorList.any { shop.floor.equals(it, ignoreCase = true) } }
            .distinctBy { it.unitID }
            .filter { shop -> matches(shop, keyword) }
        adapter?.updateData(result)

        binding.badgeBtnFilter.setBadgeCount(holder.getSelectedItemSize())
        // The clear link shows only while at least one filter item is selected.
        binding.tvClearFilter.isVisible = holder.getSelectedItemSize() > 0
        binding.tvErrorMsg.isVisible = result.isEmpty()
        binding.tvErrorMsg.text = ResUtil.getString("v3_directory_search_shop_empty_title")
        // Example: 5 of 40 shows the count line; 40 of 40 or 0 results hide it.
        binding.tvSearchResult.isVisible = result.isNotEmpty() && result.size != allShops.size
        binding.tvSearchResult.text = String.format(
            ResUtil.getString("v3_directory_search_action_title_showing_partially"), result.size, allShops.size
        )
    }

    /**
     * The keyword arrives already lowercased; an empty keyword matches any shop with at least one
     * non-null name.
     */
    private fun matches(shop: DirectoryShops, keyword: String): Boolean =
        listOf(shop.name_en, shop.name_zh_hk, shop.name_zh_cn)
            .any { name -> name?.lowercase(Locale.ROOT)?.contains(keyword) ?: false }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFilterUpdateEvent(event: FilterUpdateEvent?) {
        updateFilterState()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOpenStoreTabEvent(event: OpenStoreTabEvent?) {
        // Drops the restaurant-only filter and lists every class.
        showList(Type.SHOP_LIST, null)
    }
}
