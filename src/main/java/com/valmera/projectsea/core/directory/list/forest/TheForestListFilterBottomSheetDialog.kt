/*
 * Shows a full-height bottom sheet where the user toggles floors to filter a shop directory, with
 * a live count of matching shops. onCreate copies the committed floor choice from
 * DirectoryListFilterDataHolder into the local selectedFloors list. setupViews builds one toggle
 * per floor, and refreshResults recounts matches against the holder's shops and search keyword
 * after each change. Only the apply button writes the selection back to the holder, logs a filter
 * event and posts FilterUpdateEvent on EventBus; dismissing any other way leaves the holder as it
 * was.
 */
package com.valmera.projectsea.core.directory.list.forest

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.valmera.projectsea.R
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.AnalyticsTracker
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.utils.loadImage
import com.valmera.projectsea.common.model.DirectoryShops
import com.valmera.projectsea.common.util.DIYDebug
import com.valmera.projectsea.common.util.LayoutUtil
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.onSingleClick
import com.valmera.projectsea.common.view.layout.TheForestFilterOptionItemView
import com.valmera.projectsea.core.directory.list.DirectoryListFilterDataHolder
import com.valmera.projectsea.core.directory.list.FilterUpdateEvent
import com.valmera.projectsea.databinding.TheForestDirectoryListFilterBinding
import com.nex3z.flowlayout.FlowLayout
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.koin.java.KoinJavaComponent
import java.util.Locale

class TheForestListFilterBottomSheetDialog : BottomSheetDialogFragment() {
    private val analyticsTracker: AnalyticsTracker by KoinJavaComponent.inject(AnalyticsTracker::class.java)
    lateinit var binding: TheForestDirectoryListFilterBinding
    val screenName = "forest-Directory-Filter"
    val pageCategory = "Forest-Directory"
    /**
     * Working copy of the floor selection, edited by the option toggles and clearFilter, and
     * pushed to the holder only on apply.
     */
    var selectedFloors: ArrayList<String> = ArrayList()



    /**
     * "all" and "floor" do the same thing because floor is the only filter here; any other type
     * clears nothing but still recounts.
     */
    private fun clearFilter(type: String) {
        when (type) {
            "all" -> {
                selectedFloors.clear()
                deselectAllOptions(binding.flFloor)
            }

            "floor" -> {
                selectedFloors.clear()
                deselectAllOptions(binding.flFloor)
            }
        }
        refreshResults()
    }

    /**
     * Casts every child to TheForestFilterOptionItemView, so flFloor must hold only those views; a
     * null layout is skipped.
     */
    private fun deselectAllOptions(flowLayout: FlowLayout?) {
        flowLayout?.let {
            for (i in 0 until it.childCount) {
                val child = it.getChildAt(i) as TheForestFilterOptionItemView
                child.isSelected = false
            }
        }
    }

    private fun setupViews() {
        binding.confirmButtonModel = OneAppButtonThemeModel.getThemeModel(AppStyle.FOREST)

        val screenHeight = LayoutUtil.getScreenHeight(requireContext())
        // Forces the content to screen height, matching the full-screen peek height set in
        // expandBottomSheet.
        binding.directoryListFilter.minimumHeight = screenHeight

        binding.ivCloseFilter.loadImage(AssetFile.Image("K11oneapp_gen_close"))
        binding.ivCloseFilter.onSingleClick {
            dismiss()
        }

        binding.tvFloor.text = ResUtil.getString("v5_forest_directory_filter_floor_label")
        binding.tvClearFloor.text = ResUtil.getString("v3_common_clear")
        binding.tvClearFloor.onSingleClick {
            clearFilter("floor")
        }

        // Cleared first so that building the options again does not add duplicate toggles.
        binding.flFloor.removeAllViews()
        // Runs in lifecycleScope, so building the options stops if the fragment's lifecycle is
        // destroyed.
        lifecycleScope.launch {
            for (floor in DirectoryListFilterDataHolder.floors) {
                val optionView = TheForestFilterOptionItemView(requireContext(), null)
                optionView.setOptionTitle(floor)
                optionView.setOnClickListener {
                    // Flips the toggle and keeps selectedFloors in step; remove drops only the
                    // first matching entry.
                    optionView.isSelected = !optionView.isSelected
                    if (optionView.isSelected) {
                        selectedFloors.add(floor)
                    } else {
                        selectedFloors.remove(floor)
                    }
                    refreshResults()
                }
                // Restores the committed selection: if selectedFloors holds "G", the "G" option
                // starts selected.
                for (selectedFloor in selectedFloors) {
                    if (floor == selectedFloor) {
                        optionView.isSelected = true
                    }
                }
                binding.flFloor.addView(optionView)
            }
        }

        binding.btnApplyFilter.setListener(object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                // Clears any category filter set elsewhere, because this sheet offers only floors.
                DirectoryListFilterDataHolder.selectedShopCategoryList.clear()

                DirectoryListFilterDataHolder.selectedFloorList.clear()
                DirectoryListFilterDataHolder.selectedFloorList.addAll(selectedFloors)

                // Keeps only selected floors still listed in the holder, in selection order:
                // selected ["3F","G"] with floors ["G","1F"] gives ["G"].
                val floorList: List<String> = selectedFloors.mapNotNull { floor ->
                    DirectoryListFilterDataHolder.floors.find { it == floor }
                }

                // Two matching floors are logged as "3F, G"; an empty selection logs an empty
                // string.
                val floorString: String = floorList.joinToString(separator = ", ") { text -> text }

                analyticsTracker.logEvent("filter_used") {
                    putParamString("floor", floorString)
                    putParamString("screen_location", AppStyle.FOREST.screenLocation)
                    putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
                }

                // Tells subscribers that the holder's selection has changed, so they can read it
                // again.
                EventBus.getDefault().post(FilterUpdateEvent())
                dismiss()
            }
        })
    }

    private fun refreshResults() {
        // Combines the holder's shops and search keyword with the local, not yet applied, floor
        // selection.
        applyShopFilter(DirectoryListFilterDataHolder.shops, selectedFloors, DirectoryListFilterDataHolder.searchKeyword)
    }

    /**
     * Counts the shops matching the current selection and keyword, then updates the filter label
     * and apply button text. It does not change the holder.
     */
    fun applyShopFilter(shopList: List<DirectoryShops>?, selectedFloorList: ArrayList<String>, searchKeyword: String) {
        var filteredShopList = filterShopsByFloor(shopList, "floor", selectedFloorList)
        filteredShopList = filterShopsByFloor(filteredShopList, "floor", selectedFloorList)
        // A shop is added once for each selected floor it matches, so this keeps only the first
        // shop per unitID.
        filteredShopList = filteredShopList.distinctBy { it.unitID }.toMutableList()

        // An empty keyword matches any shop with at least one non-null name, because contains("")
        // is true; shops with all three names null are dropped.
        val searchTerm = searchKeyword.lowercase()
        filteredShopList = filteredShopList.filter { shop ->
            shop.name_en?.lowercase()?.contains(searchTerm) == true ||
                    shop.name_zh_hk?.lowercase()?.contains(searchTerm) == true ||
                    shop.name_zh_cn?.lowercase()?.contains(searchTerm) == true
        }

        DIYDebug.log("filteredShopList: " + filteredShopList.size)
        for (shop in filteredShopList) {
            DIYDebug.log("Shop name: " + shop.name + ", unitID: " + shop.unitID + ", categories: " + Gson().toJson(shop.categories) + ", floor: " + shop.floor)
        }

        // With two floors selected the label reads the filter text followed by " (2)".
        val filterCount = if (selectedFloorList.size > 0) {
            ResUtil.getString("v3_common_filter") + " (" + selectedFloorList.size + ")"
        } else {
            ResUtil.getString("v3_common_filter")
        }
        binding.tvFilter.text = filterCount

        // The resource string must have an integer placeholder for the match count.
        val btnText = String.format(ResUtil.getString("shops_n_products_filter_btn_view_result"), filteredShopList.size)
        binding.btnApplyFilter.model = OneAppButtonDisplayModel(btnText, OneAppButtonStatus.ENABLE)
    }

    /**
     * Returns the shops whose floor equals a selected floor, ignoring case, so shop floor "g"
     * matches "G". Only the "floor" type is handled; any other type or a null shop list gives an
     * empty list.
     */
    fun filterShopsByFloor(shopList: List<DirectoryShops>?, type: String, selectedFloorList: ArrayList<String>?): List<DirectoryShops> {
        val filteredShopList = mutableListOf<DirectoryShops>()

        when (type) {
            "floor" -> {
                if (shopList != null) {
                    for (shop in shopList) {
                        if (selectedFloorList != null) {
                            for (floor in selectedFloorList) {
                                if (shop.floor.equals(floor, ignoreCase = true)) {
                                    filteredShopList.add(shop)
                                }
                            }
                        }
                    }
                }
                // No floor selected: keep every shop
                if (shopList != null && shopList.isNotEmpty() && (selectedFloorList == null || selectedFloorList.isEmpty())) {
                    // In this case the loop above added nothing, so the result is the input list
                    // in its original order.
                    filteredShopList.addAll(shopList)
                }
            }
        }

        DIYDebug.log("Filter type: " + type + ", result: " + filteredShopList.size)

        return filteredShopList
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before onViewCreated, so the toggles built in setupViews can show the committed
        // selection.
        selectedFloors.addAll(DirectoryListFilterDataHolder.selectedFloorList)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet container exists only once the dialog is shown, so it is expanded here.
        dialog.setOnShowListener { dialogInterface ->
            expandBottomSheet(this, dialogInterface)
        }
        return dialog
    }

    companion object {
        /**
         * Finds the Material bottom sheet container and opens it fully. skipCollapsed makes a
         * downward drag hide the sheet instead of stopping at the collapsed state, and the
         * screen-height peek keeps it full height.
         */
        private fun expandBottomSheet(dialog: TheForestListFilterBottomSheetDialog, dialogInterface: DialogInterface) {
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout

            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            BottomSheetBehavior.from(bottomSheet).skipCollapsed = true

            val screenHeight = LayoutUtil.getScreenHeight(dialog.requireContext())
            BottomSheetBehavior.from(bottomSheet).peekHeight = screenHeight
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // binding is lateinit, so setupViews and applyShopFilter must not run before this
        // assignment.
        binding = TheForestDirectoryListFilterBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        analyticsTracker.logEvent("screen_view") {
            // Locale.ROOT keeps the lowercased analytics values the same whatever the device
            // locale is.
            putString("screen_category_pageid", pageCategory.lowercase(Locale.ROOT))
            putString("screen_location", AppStyle.FOREST.screenLocation)
            putString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
            putString("screen_name", screenName.lowercase(Locale.ROOT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupViews attaches the listeners first; refreshResults then sets the first label and
        // the count on the button.
        setupViews()

        refreshResults()
    }
}
