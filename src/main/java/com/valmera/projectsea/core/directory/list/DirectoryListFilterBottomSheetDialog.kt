/*
 * Runs a full-height bottom-sheet filter in which the user toggles shop categories, restaurant
 * categories and floors, and sees a live count of matching shops. onCreate copies the saved
 * selections from DirectoryListFilterDataHolder into local working lists. The click handlers and
 * clearFilter edit those lists and then call refreshFilters, which runs updateResults to filter
 * the holder's shops and redraw the title and button text. The holder is only overwritten when
 * apply is tapped. After that, analytics are logged, a FilterUpdateEvent is posted and the sheet
 * is dismissed, so closing the sheet any other way discards the edits.
 */
package com.valmera.projectsea.core.directory.list

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.valmera.projectsea.R
import com.valmera.projectsea.base.tracking.AnalyticsTracker
import com.valmera.projectsea.base.tracking.elevenskies.FnbFilter
import com.valmera.projectsea.base.tracking.param
import com.valmera.projectsea.base.utils.setTextColorRes
import com.valmera.projectsea.common.model.DirectoryCategory
import com.valmera.projectsea.common.model.DirectoryShops
import com.valmera.projectsea.common.util.DIYDebug
import com.valmera.projectsea.common.util.LayoutUtil
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.onSingleClick
import com.valmera.projectsea.common.view.layout.FilterOptionItemView
import com.valmera.projectsea.databinding.DirectoryListFilterBinding
import com.nex3z.flowlayout.FlowLayout
import nwg.kdp.base.utils.getAppString
import nwg.kdp.base.utils.hide
import org.greenrobot.eventbus.EventBus
import org.koin.java.KoinJavaComponent
import java.util.Locale

/**
 * Reads the is_eleven_skies boolean argument to switch between 11 Skies mode, where only floor
 * filtering is offered, and Directory mode.
 */
class DirectoryListFilterBottomSheetDialog : BottomSheetDialogFragment() {
    companion object {
        const val EXTRA_KEY_DIRECTORY_IS_ELEVEN_SKIES = "is_eleven_skies"
    }

    private lateinit var binding: DirectoryListFilterBinding

    /** if true -> show 11 Skies FnB, if false -> show Directory */
    private var isElevenSkies = false

    /**
     * Union of the shop and restaurant selections, rebuilt by refreshFilters on every change; the
     * apply handler also reads it when building the shop_category analytics text.
     */
    private var allSelectedCategories = arrayListOf<SelectedCategory>()
    /**
     * These three lists are working copies edited while the sheet is open;
     * DirectoryListFilterDataHolder keeps the previous selections until apply copies these back.
     */
    private var selectedShopCategories = arrayListOf<SelectedCategory>()
    private var selectedRestaurantCategories = arrayListOf<SelectedCategory>()
    private var selectedFloors = arrayListOf<String>()

    private val analyticsTracker: AnalyticsTracker by KoinJavaComponent.inject(AnalyticsTracker::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val args = arguments
        // A missing arguments bundle or a missing key both fall back to Directory mode.
        isElevenSkies = args?.getBoolean(EXTRA_KEY_DIRECTORY_IS_ELEVEN_SKIES, false) ?: false

        // In 11 Skies mode only floors are restored, so both category lists start empty. Apply
        // then writes those empty lists back to the holder's category selections.
        if (!isElevenSkies) {
            selectedShopCategories.addAll(DirectoryListFilterDataHolder.selectedShopCategoryList)
            selectedRestaurantCategories.addAll(DirectoryListFilterDataHolder.selectedRestaurantCategoryList)
        }
        selectedFloors.addAll(DirectoryListFilterDataHolder.selectedFloorList)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // The behavior is configured on show because the design_bottom_sheet container is looked
        // up inside the shown dialog.
        dialog.setOnShowListener { di ->
            val bottomSheet = (di as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            bottomSheet.apply {
                BottomSheetBehavior.from(this).state =
                    BottomSheetBehavior.STATE_EXPANDED
                // skipCollapsed makes a downward drag hide the sheet instead of stopping at the
                // collapsed state. A peek height equal to the screen height leaves no partly open
                // resting point.
                BottomSheetBehavior.from(this).skipCollapsed = true
                BottomSheetBehavior.from(this).peekHeight = LayoutUtil.getScreenHeight(requireContext())
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The super return value is ignored. The view comes from the binding, which must be
        // assigned here before onViewCreated and the click handlers touch it.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DirectoryListFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        analyticsTracker.logEvent("screen_view") {
            param("screen_name", "filter_pop_up")
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // setupViews builds the option views from the restored selections before refreshFilters
        // computes the first count, so the title and button reflect saved state as soon as the
        // sheet appears.
        setupViews()

        refreshFilters()
    }

    private fun setupViews() {
        binding.directoryListFilter.minimumHeight = LayoutUtil.getScreenHeight(requireContext())

        binding.ivCloseFilter.onSingleClick {
            this@DirectoryListFilterBottomSheetDialog.dismiss()
        }

        binding.tvClearAll.apply {
            visibility = if (isElevenSkies) {
                View.GONE
            } else {
                View.VISIBLE
            }
            text = ResUtil.getString("v3_common_reset")
            this.onSingleClick {
                clearFilter("all")
            }
        }

        binding.tvShopCategory.apply {
            text = ResUtil.getString("v3_directory_filter_section_title_shop_category")
        }

        binding.tvClearCategory.apply {
            text = ResUtil.getString("v3_common_clear")
            this.onSingleClick {
                clearFilter("shopCategory")
            }
        }

        if (isElevenSkies) {
            binding.vLine2.hide()
        }

        // Each option view takes the category id as its view id, and onShopCategoryClick reads
        // that id back to build the SelectedCategory. A view starts selected only when a saved
        // entry matches both the id and the type, so the same id under a different type is not
        // treated as selected.
        binding.flCategory.apply {
            removeAllViews()
            DirectoryListFilterDataHolder.shopCategories.forEach { category ->
                val optionView = FilterOptionItemView(requireContext(), null).apply {
                    // Categories must have a non-null name and id here; the !! operators throw
                    // otherwise.
                    setOptionTitle(category.name!!)
                    id = category.id!!
                    setOnClickListener { onShopCategoryClick(category, this@DirectoryListFilterBottomSheetDialog, this) }

                    selectedShopCategories.forEach {
                        if (category.id == it.id && category.type == it.classType.apiKey) {
                            isSelected = true
                        }
                    }
                }
                addView(optionView)
            }
        }

        if (isElevenSkies) {
            binding.groupShopCategory.visibility = View.GONE
        } else {
            // The whole shop-category section is hidden when the holder has no shop categories,
            // and always in 11 Skies mode.
            binding.groupShopCategory.visibility = if (DirectoryListFilterDataHolder.shopCategories.isEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }

        binding.tvRestaurantCategory.apply {
            text = ResUtil.getString("v3_directory_filter_section_title_restaurant_category")
        }

        binding.tvClearRestaurant.apply {
            text = ResUtil.getString("v3_common_clear")
            this.onSingleClick {
                clearFilter("restaurantCategory")
            }
        }

        binding.flRestaurantCategory.apply {
            removeAllViews()
            DirectoryListFilterDataHolder.restaurantCategories.forEach { category ->
                val optionView = FilterOptionItemView(requireContext(), null).apply {
                    setOptionTitle(category.name!!)
                    id = category.id!!
                    setOnClickListener { onRestaurantCategoryClick(category, this@DirectoryListFilterBottomSheetDialog, this) }

                    selectedRestaurantCategories.forEach {
                        if (category.id == it.id && category.type == it.classType.apiKey) {
                            isSelected = true
                        }
                    }
                }
                addView(optionView)
            }
        }

        if (isElevenSkies) {
            binding.groupRestaurantCategory.visibility = View.GONE
        } else {
            binding.groupRestaurantCategory.visibility = if (DirectoryListFilterDataHolder.restaurantCategories.isEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }

        binding.tvClearFloor.apply {
            if (isElevenSkies) {
                setTextColorRes(R.color.k11_gold_4)
            }
        }

        binding.tvFloor.apply {
            if (isElevenSkies) {
                text = getAppString("v5_k11_11skies_taste_filter_floor")
            } else {
                text = ResUtil.getString("v3_directory_filter_section_title_floor")
            }
        }

        binding.tvClearFloor.apply {
            if (isElevenSkies) {
                text = getAppString("v5_k11_11skies_taste_filter_floor_clear")
            } else {
                text = ResUtil.getString("v3_common_clear")
            }
            this.onSingleClick {
                clearFilter("floor")
            }
        }

        binding.flFloor.apply {
            removeAllViews()
            // Floor options are preselected by exact string equality with the saved floors,
            // whereas filterShops compares floors ignoring case.
            DirectoryListFilterDataHolder.floors.forEach { floor ->
                val optionView = FilterOptionItemView(requireContext(), null).apply {
                    setOptionTitle(floor)
                    setOnClickListener { onFloorClick(floor, this@DirectoryListFilterBottomSheetDialog, this) }
                    selectedFloors.forEach {
                        if (floor == it) {
                            isSelected = true
                        }
                    }
                }
                addView(optionView)
            }
        }

        // The apply flow runs in a fixed order: write the selections to the holder, log analytics,
        // post the event, then dismiss.
        binding.btnApplyFilter?.apply {
            this.onSingleClick {
                DIYDebug.log("selectedShopCategoryList: ${selectedShopCategories.size}, selectedRestaurantCategoryList: ${selectedRestaurantCategories.size}, selectedFloorList: ${selectedFloors.size}")

                // update DirectoryListFilterDataHolder
                DirectoryListFilterDataHolder.apply {
                    // The holder is updated before FilterUpdateEvent is posted, so any subscriber
                    // that reads the holder on that event sees the new selections.
                    selectedShopCategoryList.clear()
                    selectedShopCategoryList.addAll(selectedShopCategories)
                    selectedRestaurantCategoryList.clear()
                    selectedRestaurantCategoryList.addAll(selectedRestaurantCategories)
                    selectedFloorList.clear()
                    selectedFloorList.addAll(selectedFloors)
                }

                // Names are resolved from allSelectedCategories against the holder's
                // shopCategories; mapNotNull drops any selection with no matching id and type
                // there. chunked(100) splits the joined text into 100-character pieces. For
                // example, 230 characters become pieces of 100, 100 and 30 characters, logged as
                // shop_category_1 to shop_category_3.
                val selectedShopCategoriesToString = allSelectedCategories.mapNotNull { selected ->
                    DirectoryListFilterDataHolder.shopCategories.find { category ->
                        selected.id == category.id && selected.classType.apiKey == category.type
                    }
                }.joinToString(", ", transform = { it.name.orEmpty() })
                    .chunked(100) // max length 100

                val selectedRestaurantCategoriesToString = selectedRestaurantCategories.mapNotNull { selected ->
                    DirectoryListFilterDataHolder.restaurantCategories.find { category ->
                        selected.id == category.id && selected.classType.apiKey == category.type
                    }
                }.joinToString(", ", transform = { it.name.orEmpty() })

                // Only floors still present in the holder's floor list are kept, joined with ", ".
                val selectedFloorToString = selectedFloors.mapNotNull { selected ->
                    DirectoryListFilterDataHolder.floors.find { floor ->
                        selected == floor
                    }
                }.joinToString(", ", transform = { it })

                // 11 Skies mode logs only the floor text through FnbFilter, while Directory mode
                // logs categories and floors under filter_used.
                if (isElevenSkies) {
                    // for 11 Skies FnB
                    analyticsTracker.logEvent(FnbFilter(selectedFloorToString))
                } else {
                    // for Directory
                    analyticsTracker.logEvent("filter_used") {
                        selectedShopCategoriesToString.forEachIndexed { index, chunk ->
                            param("shop_category_${index + 1}", chunk)
                        }
                        param("restaurant_category", selectedRestaurantCategoriesToString)
                        param("floor", selectedFloorToString)
                    }
                }

                // update directory list to apply filter
                EventBus.getDefault()
                    .post(FilterUpdateEvent())
                dismiss()
            }
        }
    }

    private fun onShopCategoryClick(
        category: DirectoryCategory,
        dialog: DirectoryListFilterBottomSheetDialog,
        optionView: FilterOptionItemView
    ) {
        optionView.apply {
            // The toggle happens first, and the branch then follows the new state: it adds the
            // category on select and removes it on deselect.
            isSelected = !isSelected

            if (isSelected) {
                // The view id set in setupViews is used as the category id. Removal only succeeds
                // when the newly built SelectedCategory is equal to the stored entry under
                // ArrayList.remove's equals check.
                SelectedCategory.toModelByStringType(category.type, id)?.let { dialog.selectedShopCategories.add(it) }
            } else {
                SelectedCategory.toModelByStringType(category.type, id)?.let { dialog.selectedShopCategories.remove(it) }
            }
        }

        // Every toggle recomputes the live result count and the title badge.
        dialog.refreshFilters()
    }

    private fun onFloorClick(
        floor: String,
        dialog: DirectoryListFilterBottomSheetDialog,
        optionView: FilterOptionItemView
    ) {
        optionView.apply {
            isSelected = !isSelected

            if (isSelected) {
                // A floor is stored as its display string, which filterShops later matches against
                // shop.floor ignoring case.
                dialog.selectedFloors.add(floor)
            } else {
                dialog.selectedFloors.remove(floor)
            }
        }

        dialog.refreshFilters()
    }

    private fun onRestaurantCategoryClick(
        category: DirectoryCategory,
        dialog: DirectoryListFilterBottomSheetDialog,
        optionView: FilterOptionItemView
    ) {
        optionView.apply {
            isSelected = !isSelected

            if (isSelected) {
                SelectedCategory.toModelByStringType(category.type, id)?.let { dialog.selectedRestaurantCategories.add(it) }
            } else {
                SelectedCategory.toModelByStringType(category.type, id)?.let { dialog.selectedRestaurantCategories.remove(it) }
            }
        }

        dialog.refreshFilters()
    }

    /**
     * Accepted keys are "all", "shopCategory", "restaurantCategory" and "floor". Each one clears
     * both the data list and the matching option views, so the two stay in step.
     */
    fun clearFilter(type: String) {
        when (type) {
            "all" -> {
                selectedShopCategories.clear()
                selectedRestaurantCategories.clear()
                selectedFloors.clear()
                binding.flCategory.deselectAll()
                binding.flRestaurantCategory.deselectAll()
                binding.flFloor.deselectAll()
            }
            "shopCategory" -> {
                selectedShopCategories.clear()
                binding.flCategory.deselectAll()
            }
            "restaurantCategory" -> {
                selectedRestaurantCategories.clear()
                binding.flRestaurantCategory.deselectAll()
            }
            "floor" -> {
                selectedFloors.clear()
                binding.flFloor.deselectAll()
            }
            else -> {}
        }

        // The refresh runs even for an unknown key, which leaves the selections unchanged but
        // recomputes the same count.
        refreshFilters()
    }

    fun FlowLayout.deselectAll() {
        // Each child is cast to FilterOptionItemView; setupViews adds only that view type to these
        // FlowLayouts.
        repeat(childCount) {
            (getChildAt(it) as FilterOptionItemView).isSelected = false
        }
    }

    fun refreshFilters() {
        allSelectedCategories.clear()
        allSelectedCategories.addAll(selectedShopCategories)
        allSelectedCategories.addAll(selectedRestaurantCategories)
        // Shop and restaurant selections are passed as one list, so a shop passes the category
        // step if it carries any selected category of either kind.
        updateResults(DirectoryListFilterDataHolder.shops,
            allSelectedCategories,
            selectedFloors,
            DirectoryListFilterDataHolder.searchKeyword)
    }

    fun updateResults(
        shopList: List<DirectoryShops>?,
        selectedCategoryList: ArrayList<SelectedCategory>,
        selectedFloorList: ArrayList<String>,
        searchKeyword: String,
    ) {
        // The category pass runs first, and its output goes through the floor pass. A shop must
        // therefore satisfy both filters, while within a filter any single match is enough. Both
        // passes can add a shop more than once, and distinctBy on unitID collapses those repeats.
        // The keyword check then keeps shops whose English, Traditional or Simplified Chinese name
        // contains the keyword ignoring case; a shop with all three names null is dropped.
        val filteredShopList = shopList
            .filterShops("category", selectedCategoryList, selectedFloorList)
            .filterShops("floor", selectedCategoryList, selectedFloorList)
            // remove duplicate shops
            .distinctBy { it.unitID }
            // search shops by searchKeyword
            .filter { shop ->
                listOf(
                    shop.name_en,
                    shop.name_zh_hk,
                    shop.name_zh_cn
                ).any { name -> name?.lowercase(Locale.ROOT)?.contains(searchKeyword.lowercase(Locale.ROOT)) ?: false }
            }

        // Logs the size and each shop's details through DIYDebug; these calls do not affect the
        // result.
        DIYDebug.log("filteredShopList: ${filteredShopList.size}")
        filteredShopList.forEach { shop ->
            DIYDebug.log("Shop name: ${shop.name}, unitID: ${shop.unitID}, categories: ${Gson().toJson(shop.categories)}, floor: ${shop.floor}")
        }

        // The badge counts selections, not shops. For example, two categories and one floor give
        // the filter title followed by " (3)".
        binding.tvFilter.text = if (selectedCategoryList.size + selectedFloorList.size > 0) {
            ResUtil.getString("v3_common_filter") + " (${selectedCategoryList.size + selectedFloorList.size})"
        } else {
            ResUtil.getString("v3_common_filter")
        }

        val viewResultString = if (isElevenSkies) {
            ResUtil.getString("v5_k11_11skies_taste_filter_btn_view_result")
        } else {
            ResUtil.getString("shops_n_products_filter_btn_view_result")
        }
        // The localized template for the current mode is filled with the number of shops that
        // survived all filters.
        binding.btnApplyFilter.text = String.format(viewResultString, filteredShopList.size)
    }

    /**
     * A null receiver yields an empty list. An unknown type also yields an empty list, because
     * result is never filled.
     */
    fun List<DirectoryShops>?.filterShops(
        type: String,
        selectedCategoryList: ArrayList<SelectedCategory>?,
        selectedFloorList: ArrayList<String>?,
    ): List<DirectoryShops> {
        val result = mutableListOf<DirectoryShops>()

        when (type) {
            "category" -> {
                // Every pair of a shop category id and a selected entry is checked, so a shop
                // matching two selections is added twice. Each id is parsed with toInt, so a
                // non-numeric id throws. The type is compared against the shop's class_type rather
                // than a per-category type.
                this?.forEach { shop ->
                    shop.categories?.forEach { id ->
                        selectedCategoryList?.forEach { selected ->
                            if (id.toInt() == selected.id && selected.classType.apiKey == shop.class_type) {
                                result.add(shop)
                            }
                        }
                    }
                }
                // With no category selected the whole list passes unchanged. With a selection that
                // nothing matches, the result is empty.
                if (!this.isNullOrEmpty() && selectedCategoryList.isNullOrEmpty()) {
                    // show all shops if no selected category
                    result.addAll(this)
                }
            }
            "floor" -> {
                // A shop is added once for each selected floor equal to its floor ignoring case,
                // so "g" matches "G".
                this?.forEach { shop ->
                    selectedFloorList?.forEach { floor ->
                        if (shop.floor.equals(floor, ignoreCase = true)) {
                            result.add(shop)
                        }
                    }
                }
                // With no floor selected the category result passes through unchanged.
                if (!this.isNullOrEmpty() && selectedFloorList.isNullOrEmpty()) {
                    // show all shops if no selected floor
                    result.addAll(this)
                }
            }
            else -> {}
        }

        DIYDebug.log("Filter type: $type, result: ${result.size}")

        return result
    }
}
