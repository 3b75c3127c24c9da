/*
 * Shows the directory in one RecyclerView, either as a category list or as a filtered shop list,
 * and showList swaps the adapter and header texts between the two. On view creation loadData
 * copies the host activity's shops, categories and floors into the shared
 * DirectoryListFilterDataHolder, narrowed by the shop-only or restaurant-only arguments, and every
 * later pass reads from that holder. The search box, the clear-filter link, category taps and the
 * EventBus events write the holder and then reach updateFilterState. That method filters by
 * category, floor and keyword and refreshes the adapter, badge, empty message and count line.
 * EventBus stays registered from onCreate to onDestroy, so events can arrive while no view exists,
 * which is why showList and updateFilterState check _binding.
 */
package com.valmera.projectsea.core.directory.list

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.valmera.projectsea.common.model.DirectoryCategory
import com.valmera.projectsea.common.model.DirectoryShops
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.onSingleClick
import com.valmera.projectsea.databinding.DirectoryListFragmentBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Locale

/**
 * The directory list inside DirectoryListActivity: the shop and restaurant categories first, then
 * the shops of a tapped category (or of all categories), narrowed by the filter sheet's categories
 * and floors and by the search keyword. The shop data comes from the activity; the filter state is
 * kept in DirectoryListFilterDataHolder, which the filter sheet edits.
 */
class DirectoryListFragment : Fragment() {

    /**
     * The two modes of the single RecyclerView; showList picks the adapter and header texts for
     * each.
     */
    enum class Type {
        CATEGORY_LIST, SHOP_LIST
    }

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window, so methods reachable from events test _binding first.
     */
    private var _binding: DirectoryListFragmentBinding? = null
    private val binding get() = _binding!!

    /**
     * showList records the mode before its binding check, so a mode set while the view is gone is
     * restored by onViewCreated's showList(currentType).
     */
    var currentType = Type.CATEGORY_LIST
        private set

    /**
     * These fields are read once from the arguments in onCreate and keep these defaults when no
     * arguments are given.
     */
    private var mallCode = ""
    private var isFilterShopList = false
    private var isFilterRestaurantList = false
    private var isElevenSkies = false

    /** The category tapped in the category list; null shows the shops of every category. */
    private var selectedCategory: DirectoryCategory? = null

    /**
     * Both adapters are built in onViewCreated and are null before then, so later uses go through
     * safe calls.
     */
    private var categoryAdapter: DirectoryCategoryListItemAdapter? = null
    private var shopAdapter: DirectoryShopListItemAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mallCode = it.getString(DirectoryListActivity.EXTRA_KEY_DIRECTORY_MALL_CODE, "")
            isFilterShopList = it.getBoolean(DirectoryListActivity.EXTRA_KEY_FILTER_SHOP_LIST, false)
            isFilterRestaurantList = it.getBoolean(DirectoryListActivity.EXTRA_KEY_FILTER_RESTAURANT_LIST, false)
            isElevenSkies = it.getBoolean(DirectoryListActivity.EXTRA_KEY_DIRECTORY_IS_ELEVEN_SKIES, false)
        }
        // Registered for the fragment's whole lifetime, not only the view's; this pairs with the
        // unregister in onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DirectoryListFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the category adapter is built, because categories() reads the holder
        // lists that loadData fills.
        loadData()

        binding.clSearch.edtSearch.hint = ResUtil.getString("v3_directory_search_placeholder")
        // The saved keyword is restored before the watcher is attached, so restoring it does not
        // by itself switch to the shop list.
        binding.clSearch.edtSearch.setText(DirectoryListFilterDataHolder.searchKeyword)
        binding.clSearch.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Example: typing "a" in category mode switches to SHOP_LIST, whose showList runs the
            // filter. In shop mode, or when the text becomes empty, only the filter runs, and in
            // category mode that pass refreshes just the badge.
            override fun afterTextChanged(s: Editable?) {
                if (s == null) return
                DirectoryListFilterDataHolder.searchKeyword = s.toString()
                // A keyword searches shops, so the category list gives way to the shop list.
                if (s.isNotEmpty() && currentType == Type.CATEGORY_LIST) {
                    showList(Type.SHOP_LIST)
                } else {
                    updateFilterState()
                }
                binding.clSearch.ivClear.isVisible = s.isNotEmpty()
            }
        })
        binding.clSearch.ivClear.isVisible = DirectoryListFilterDataHolder.searchKeyword.isNotEmpty()
        // Clearing the text goes through the watcher above, which writes the empty keyword to the
        // holder and refilters.
        binding.clSearch.ivClear.onSingleClick {
            binding.clSearch.edtSearch.text.clear()
        }

        binding.badgeBtnFilter.setBadgeCount(DirectoryListFilterDataHolder.getSelectedItemSize())
        binding.badgeBtnFilter.onSingleClick {
            // Only the Eleven Skies flag is passed to the sheet in its arguments.
            DirectoryListFilterBottomSheetDialog().apply {
                arguments = Bundle().apply {
                    putBoolean(DirectoryListFilterBottomSheetDialog.EXTRA_KEY_DIRECTORY_IS_ELEVEN_SKIES, isElevenSkies)
                }
            }.show(childFragmentManager, "directoryListFilter")
        }

        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        // A tap goes through selectCategory, which marks the category as selected and opens its
        // shops.
        categoryAdapter = DirectoryCategoryListItemAdapter(categories()).apply {
            onItemClickListener = { category -> selectCategory(category) }
        }
        // Starts empty; showList fills it through updateFilterState.
        shopAdapter = DirectoryShopListItemAdapter(emptyList(), mallCode, isElevenSkies)

        // A list opened for shops only, restaurants only or for Eleven Skies skips the categories.
        if (isFilterShopList || isFilterRestaurantList || isElevenSkies) {
            showList(Type.SHOP_LIST)
        } else {
            showList(currentType)
        }
    }

    /** Copies the activity's fetched lists into the filter holder that the filter sheet reads. */
    private fun loadData() {
        // Safe cast: when the host is not a DirectoryListActivity, shops fall back to
        // holder.fullShops and categories and floors become empty.
        val activity = activity as? DirectoryListActivity
        val shops = activity?.getShopList() ?: DirectoryListFilterDataHolder.fullShops
        // isFilterShopList is tested first, so if both flags are set only class_type "shop"
        // remains; with neither flag every shop stays.
        DirectoryListFilterDataHolder.shops = when {
            isFilterShopList -> shops.filter { it.class_type == SelectedCategory.ClassType.SHOP.apiKey }
            isFilterRestaurantList -> shops.filter { it.class_type == SelectedCategory.ClassType.RESTAURANT.apiKey }
            else -> shops
        }
        // onEach stamps each category object with its class key, which selectCategoryIds later
        // needs to build a SelectedCategory; restaurant-only and Eleven Skies lists get no shop
        // categories.
        DirectoryListFilterDataHolder.shopCategories =
            if (isFilterRestaurantList || isElevenSkies) emptyList()
            else (activity?.getShopCategories() ?: emptyList()).onEach { it.type = SelectedCategory.ClassType.SHOP.apiKey }
        DirectoryListFilterDataHolder.restaurantCategories =
            if (isFilterShopList) emptyList()
            else (activity?.getRestaurantCategories() ?: emptyList()).onEach { it.type = SelectedCategory.ClassType.RESTAURANT.apiKey }
        DirectoryListFilterDataHolder.floors = activity?.getFloors() ?: emptyList()
    }

    /**
     * Shop categories come first, then restaurant categories; the result is empty when loadData
     * emptied both.
     */
    private fun categories(): List<DirectoryCategory> =
        DirectoryListFilterDataHolder.shopCategories + DirectoryListFilterDataHolder.restaurantCategories

    /**
     * The mode is stored even without a view, and every view update after that needs the binding.
     */
    fun showList(type: Type) {
        currentType = type
        if (_binding == null) return
        if (type == Type.CATEGORY_LIST) {
            binding.tvCategory.text = ResUtil.getString("v3_directory_search_action_title_browse_shop_category")
            binding.tvRight.isVisible = true
            binding.tvRight.text = ResUtil.getString("v3_directory_search_action_button_title_see_all_shop")
            // "See all" drops only the tapped category; the holder's sheet selections stay
            // applied.
            binding.tvRight.onSingleClick {
                selectedCategory = null
                showList(Type.SHOP_LIST)
            }
            binding.tvSearchResult.isVisible = false
            binding.rvList.adapter = categoryAdapter
            categoryAdapter?.updateData(categories())
            // The empty message shows when both category lists are empty.
            showEmptyMessage(categories().isEmpty(), ResUtil.getString("v3_directory_search_category_empty_title"))
        } else {
            val categoryName = selectedCategory?.name
            binding.tvCategory.text = if (categoryName.isNullOrEmpty()) {
                ResUtil.getString("v3_directory_search_action_title_showing_all_shop")
            } else {
                String.format(ResUtil.getString("v3_directory_search_action_title_showing_category"), categoryName)
            }
            binding.tvRight.text = ResUtil.getString("v3_directory_search_action_button_title_clear_filter")
            // All three selections are emptied, then selectCategoryIds puts the tapped category
            // back. Example: after tapping a category and clearing, that category stays as the
            // only selection.
            binding.tvRight.onSingleClick {
                DirectoryListFilterDataHolder.selectedShopCategoryList.clear()
                DirectoryListFilterDataHolder.selectedRestaurantCategoryList.clear()
                DirectoryListFilterDataHolder.selectedFloorList.clear()
                selectCategoryIds()
                updateFilterState()
            }
            binding.rvList.adapter = shopAdapter
            // Fills the shop adapter and sets the clear link, the empty message and the count line
            // for this mode.
            updateFilterState()
        }
    }

    /** A tapped category becomes the only selected category of its class, and its shops show. */
    private fun selectCategory(category: DirectoryCategory) {
        selectedCategory = category
        selectCategoryIds()
        showList(Type.SHOP_LIST)
    }

    /** Puts the tapped category (if any) back into the holder's selection after a clear. */
    private fun selectCategoryIds() {
        // Nothing is added when no category was tapped, its id is null, or its type is neither
        // "shop" nor "restaurant".
        val category = selectedCategory ?: return
        val selected = SelectedCategory.toModelByStringType(category.type, category.id ?: return) ?: return
        val list = if (selected.classType == SelectedCategory.ClassType.SHOP) {
            DirectoryListFilterDataHolder.selectedShopCategoryList
        } else {
            DirectoryListFilterDataHolder.selectedRestaurantCategoryList
        }
        // contains relies on data-class equality of id and class, so tapping the same category
        // twice adds it once.
        if (!list.contains(selected)) list.add(selected)
    }

    /** Back from the shop list: the filters and the keyword are dropped and the categories show. */
    fun backToCategoryList() {
        // The holder is reset before the views, so the watcher fired by clearing the text sees an
        // empty keyword and a shop-list mode.
        selectedCategory = null
        DirectoryListFilterDataHolder.selectedShopCategoryList.clear()
        DirectoryListFilterDataHolder.selectedRestaurantCategoryList.clear()
        DirectoryListFilterDataHolder.selectedFloorList.clear()
        DirectoryListFilterDataHolder.searchKeyword = ""
        // The views are touched only when they exist; the holder is reset either way.
        if (_binding != null) {
            binding.clSearch.edtSearch.text.clear()
            binding.badgeBtnFilter.setBadgeCount(0)
        }
        showList(Type.CATEGORY_LIST)
    }

    /**
     * Applies the holder's categories, floors and keyword to the shops (the same rules as the
     * filter sheet's preview count) and shows the result.
     */
    fun updateFilterState() {
        if (_binding == null) return
        val holder = DirectoryListFilterDataHolder
        val selectedCategories = ArrayList<SelectedCategory>().apply {
            addAll(holder.selectedShopCategoryList)
            addAll(holder.selectedRestaurantCategoryList)
        }
        // The badge updates in both modes, but the list, clear link and count line only in shop
        // mode.
        binding.badgeBtnFilter.setBadgeCount(holder.getSelectedItemSize())
        if (currentType != Type.SHOP_LIST) return

        val allShops = holder.shops
        val result = filterShops(allShops, selectedCategories, holder.selectedFloorList, holder.searchKeyword)
        shopAdapter?.updateData(result)

        // Replaces the unconditional visibility that category mode gave tvRight.
        binding.tvRight.isVisible = holder.getSelectedItemSize() > 0
        showEmptyMessage(result.isEmpty(), ResUtil.getString("v3_directory_search_shop_empty_title"))
        // "x of y" shows only when the list is a part of all shops.
        binding.tvSearchResult.isVisible = result.isNotEmpty() && result.size != allShops.size
        binding.tvSearchResult.text = String.format(
            ResUtil.getString("v3_directory_search_action_title_showing_partially"), result.size, allShops.size
        )
    }

    private fun filterShops(
        shops: List<DirectoryShops>,
        selectedCategories: List<SelectedCategory>,
        selectedFloors: List<String>,
        keyword: String,
    ): List<DirectoryShops> {
        // A shop passes when one of its category ids equals a selected id whose class key equals
        // the shop's class_type. Example: a "restaurant" shop with categories [5] passes for
        // SelectedCategory(5, RESTAURANT) but not for SelectedCategory(5, SHOP); shops with null
        // categories fail once anything is selected.
        val byCategory = if (selectedCategories.isEmpty()) shops else shops.filter { shop ->
            shop.categories?.any { id -> selectedCategories.any { it.id == id && it.classType.apiKey == shop.class_type } } == true
        }
        // Floors compare ignoring case; an empty selection keeps all shops.
        val byFloor = if (selectedFloors.isEmpty()) byCategory else byCategory.filter { shop ->
            selectedFloors.any { shop.floor.equals(it, ignoreCase = true) }
        }
        // Locale.ROOT keeps lowercasing independent of the device language.
        val lowerKeyword = keyword.lowercase(Locale.ROOT)
        // The first shop per unitID is kept before the keyword test. An empty keyword matches any
        // shop with at least one non-null name, because contains("") is true.
        return byFloor.distinctBy { it.unitID }.filter { shop ->
            listOf(shop.name_en, shop.name_zh_hk, shop.name_zh_cn)
                .any { name -> name?.lowercase(Locale.ROOT)?.contains(lowerKeyword) ?: false }
        }
    }

    private fun showEmptyMessage(isShow: Boolean, message: String) {
        binding.tvErrorMsg.isVisible = isShow
        binding.tvErrorMsg.text = message
    }

    /**
     * MAIN thread mode delivers on the main thread, so the views may be touched here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFilterUpdateEvent(event: FilterUpdateEvent?) {
        // The sheet has written its selection to the holder; the filtered shops show.
        if (currentType != Type.SHOP_LIST) showList(Type.SHOP_LIST) else updateFilterState()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOpenStoreTabEvent(event: OpenStoreTabEvent?) {
        // The tapped category is dropped but the holder's sheet selections are kept.
        selectedCategory = null
        showList(Type.SHOP_LIST)
    }
}
